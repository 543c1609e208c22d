/*
 * Turns a bit mask into names joined by "|", checking 4, then 1, then 2. For example, 5 gives
 * "IMAGE_CAPTURE|PREVIEW", and 0 gives an empty string.
 */
package app.core;

import java.util.ArrayList;

public abstract class CaptureFlags {
    public static String describeFlags(int flags) {
        ArrayList names = new ArrayList();
        if ((flags & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        if ((flags & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((flags & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        return String.join("|", names);
    }
}
