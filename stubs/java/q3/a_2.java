// Stand-in for com.google.mlkit.vision.barcode.BarcodeScanner (obfuscated q3.a_2): process a camera
// frame; the task's result is the list of barcodes (scanning.LinkItem) found in it.
package q3;

public interface a_2 {
    tasks.ResultTask process(usecase.Frame frame);
}
