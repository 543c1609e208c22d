// Stand-in for ML Kit's check whether the barcode model is bundled in the app (invented name scanning.ScannerAvailability):
// the ZXing-backed stand-in is always bundled.
package scanning;

public final class ScannerAvailability {
    public static boolean isBundled() {
        return true;
    }
}
