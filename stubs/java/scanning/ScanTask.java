// Stand-in for ML Kit's BarcodeScannerTaskExtension / detector task (invented name scanning.ScanTask): the per-options
// detector that ScannerClient runs on (decoding itself is ZXing's there).
package scanning;

public final class ScanTask {
    public final Object options;

    public ScanTask(Object options) {
        this.options = options;
    }
}
