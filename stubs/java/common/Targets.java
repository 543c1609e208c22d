// Stand-in for androidx.camera.core.processing.TargetUtils.getHumanReadableName (invented name common.Targets): names of the use-case target bits.
package common;

import java.util.ArrayList;

public abstract class Targets {
    public static String describe(int targets) {
        ArrayList<String> names = new ArrayList<>();
        if ((targets & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        return String.join("|", names);
    }
}
