// Stand-in for com.google.mlkit.vision.barcode.BarcodeScanner (invented name barcode.CodeScanner): the q3.a_2 scanner, closeable.
package barcode;

public interface CodeScanner extends q3.a_2, java.io.Closeable {
}
