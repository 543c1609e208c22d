// Stand-in for com.google.mlkit.vision.barcode.common.Barcode (invented name scanning.LinkItem): its
// source is payload, a barcode source holding the parcel with the raw value (kind 12), or for a ZXing
// decode the vision Barcode parcel (kind 0, app.core.DetectionResultParcel) with ML Kit's format and value type.
package scanning;

public final class LinkItem {
    public final results.ResultWrapper payload;

    public LinkItem(results.ResultWrapper payload) {
        this.payload = payload;
    }

    public static LinkItem of(String rawValue) {
        return new LinkItem(new results.ResultWrapper(12, new app.core.ScanResultParcel(rawValue)));
    }

    public static LinkItem of(com.google.zxing.Result result) {
        app.core.DetectionResultParcel parcel = new app.core.DetectionResultParcel();
        com.google.zxing.client.result.ParsedResult parsed = com.google.zxing.client.result.ResultParser.parseResult(result);
        parcel.value = result.getText();
        parcel.displayValue = parsed.getDisplayResult();
        parcel.format = format(result.getBarcodeFormat());
        parcel.valueType = valueType(parsed.getType());
        // Only URI results get a structured pair (title and url) here, while ML Kit's Barcode also
        // fills typed details such as email, phone or Wi-Fi for those value types, which this stub
        // leaves unset.
        if (parsed instanceof com.google.zxing.client.result.URIParsedResult) {
            // Barcode.UrlBookmark: title and url
            app.core.ParcelableStringPair url = new app.core.ParcelableStringPair();
            url.first = ((com.google.zxing.client.result.URIParsedResult) parsed).getTitle();
            url.second = ((com.google.zxing.client.result.URIParsedResult) parsed).getURI();
            parcel.stringPair = url;
        }
        return new LinkItem(new results.ResultWrapper(0, parcel));
    }

    // Barcode.FORMAT_* constants
    private static int format(com.google.zxing.BarcodeFormat format) {
        switch (format) {
            case CODE_128: return 1;
            case CODE_39: return 2;
            case CODE_93: return 4;
            case CODABAR: return 8;
            case DATA_MATRIX: return 16;
            case EAN_13: return 32;
            case EAN_8: return 64;
            case ITF: return 128;
            case QR_CODE: return 256;
            case UPC_A: return 512;
            case UPC_E: return 1024;
            case PDF_417: return 2048;
            case AZTEC: return 4096;
            default: return -1;
        }
    }

    // Barcode.TYPE_* constants
    private static int valueType(com.google.zxing.client.result.ParsedResultType type) {
        switch (type) {
            case ADDRESSBOOK: return 1;
            case EMAIL_ADDRESS: return 2;
            case ISBN: return 3;
            case TEL: return 4;
            case PRODUCT: return 5;
            case SMS: return 6;
            case URI: return 8;
            case WIFI: return 9;
            case GEO: return 10;
            case CALENDAR: return 11;
            default: return 7;
        }
    }
}
