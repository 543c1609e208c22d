package app.sync;

import app.geometry.B1_2;

import java.io.File;

/**
 * Body of the file row dialog (kind 1): the label, the model in the viewer's hologram mode, the
 * file's full path and a close button that runs onTap.
 */
public final class SyncStatusLambda implements j4.e_2 {
    public final File file;
    public final j4.a_2 onTap;
    public final String label;
    public final int kind;

    public SyncStatusLambda(File file, Object onTap, String label, int kind) {
        this.file = file;
        this.onTap = (j4.a_2) onTap;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            B1_2.b(this.label, null, 0L, 0L, null, p1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 65502);
            if (this.file != null) {
                app.core.ViewerScreen.show(this.file, true, null, app.viewer.ViewerMode.Hologram, null, composer, 0, 20);
            }
            String path = this.file != null ? this.file.getAbsolutePath() : "";
            B1_2.b(path, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            n0.f0_2.h(this.onTap, null, false, null, null, null, null, null, null,
                    y0.f_2.b(-1240417610, new app.jobs.TrainingPanelContent(2, "\u5173\u95ed"), composer), composer, 805306368, 510);
        }
        return V3.o_2.a;
    }
}
