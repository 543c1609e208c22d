package app.core;

import java.util.ArrayList;

public abstract class CaptureFlags {
    /**
     * Joins the names of set bits with "|" in a fixed order. Example: 7 gives
     * "IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE", and 0 gives "". Other bits are ignored.
     */
    public static String describeFlags(int i) {
        ArrayList arrayList = new ArrayList();
        if ((i & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((i & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((i & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        return String.join("|", arrayList);
    }
}
