/*
 * Draws the text of one of two link buttons, chosen by classId: 0 gives the paste-receiver-link
 * text and any other value gives the upload-link text. Each instance is a two-argument callback
 * taking the composer and the changed flags.
 */
package app.capture;

import app.geometry.B1_2;

public final class LinkButtonContent implements j4.e_2 {
    public static final LinkButtonContent PasteLinkContent = new LinkButtonContent(0);
    public static final LinkButtonContent UploadLinkContent = new LinkButtonContent(1);
    public final int classId;

    public LinkButtonContent(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        switch (this.classId) {
            case 0: {
                q0.o_2 composer = (q0.o_2) composerObj;
                // Drawing is skipped only when the flags masked with 3 equal 2 and composer.B() is
                // true; for example, flags 2 may skip, while flags 3 always draw.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("粘贴电脑接收链接", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }
            default: {
                q0.o_2 composer = (q0.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("上传链接", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }
        }
        return V3.o_2.a;
    }
}
