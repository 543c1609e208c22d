package ui;

import app.capture.PhotoCaptureDraft;
import app.geometry.B1_2;

/**
 * Title of the capture screen's photo draft dialog: whether the photos will be appended to the
 * current project or start a new one (the draft's append flag).
 */
public final class PhotoDraftTitle implements j4.e_2 {
    public final int kind;
    public final PhotoCaptureDraft draft;

    public PhotoDraftTitle(int kind, PhotoCaptureDraft draft) {
        this.kind = kind;
        this.draft = draft;
    }

    @Override
    public final Object j(Object composerObj, Object changedFlags) {
        q0.o_2 composer = (q0.o_2) composerObj;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            B1_2.b(this.draft.append ? "追加拍照素材" : "拍照创建项目", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return V3.o_2.a;
    }
}
