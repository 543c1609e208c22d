// Stand-in for androidx.camera.core.processing.util.OutConfig (invented name processing.OutConfig): its use-case target bits.
package processing;

public class OutConfig {
    public int target;
}
