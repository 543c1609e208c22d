package app.materials;

import android.content.Context;

import app.capture.MediaCaptureScreen;
import kotlin.jvm.internal.Intrinsics;

/**
 * The reference context::restoreSelectedMedia: given a job id, the materials saved for that job
 * with refreshed subtitles, or the empty list when they cannot be read.
 */
public final class MaterialRestorer extends k4.g_2 implements j4.c_2 {
    public final Context context;

    public MaterialRestorer(Context context) {
        super(1, MediaCaptureScreen.class, "restoreSelectedMedia", "restoreSelectedMedia(Landroid/content/Context;Ljava/lang/String;)Ljava/util/List;", 0);
        this.context = context;
    }

    @Override
    public final Object k(Object jobId) {
        String id = (String) jobId;
        Intrinsics.checkNotNullParameter(id, "p0");
        return MediaCaptureScreen.restoreSelectedMedia(this.context, id);
    }
}
