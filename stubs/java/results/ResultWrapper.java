// Stand-in for ML Kit's barcode source holder (the BarcodeSource behind
// com.google.mlkit.vision.barcode.common.Barcode; invented name results.ResultWrapper): kind says which
// parcel payload is (12: app.core.ScanResultParcel, else app.core.DetectionResultParcel).
package results;

public final class ResultWrapper {
    public final int kind;
    public final Object payload;

    public ResultWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
