// Stand-in for com.google.mlkit.vision.barcode.common.Barcode (invented name scanning.LinkItem): its
// source is payload, a barcode source of kind 12 holding the parcel with the raw value.
package scanning;

public final class LinkItem {
    public final results.ResultWrapper payload;

    public LinkItem(results.ResultWrapper payload) {
        this.payload = payload;
    }

    public static LinkItem of(String rawValue) {
        return new LinkItem(new results.ResultWrapper(12, new app.core.ScanResultParcel(rawValue)));
    }
}
