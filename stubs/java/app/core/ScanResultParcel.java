// Stand-in for ML Kit's BarcodeParcel (invented name app.core.ScanResultParcel): rawValue is the
// code's raw text (Barcode.getRawValue).
package app.core;

public final class ScanResultParcel {
    public final String rawValue;

    public ScanResultParcel(String rawValue) {
        this.rawValue = rawValue;
    }
}
