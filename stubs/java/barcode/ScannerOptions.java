// Stand-in for com.google.mlkit.vision.barcode.BarcodeScannerOptions (invented name barcode.ScannerOptions): the
// barcode formats to detect (256 is FORMAT_QR_CODE).
package barcode;

public final class ScannerOptions {
    public final int formats;

    public ScannerOptions(int formats) {
        this.formats = formats;
    }
}
