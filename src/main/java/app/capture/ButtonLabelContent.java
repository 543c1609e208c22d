/*
 * Draws the text inside one of five button labels, picked by the classId of the shared instance
 * used. Each instance is a three-argument callback: the first argument is cast but unused, the
 * second is the composer that B1_2.b draws into, and the third carries changed flags that decide
 * whether drawing is skipped. Every branch ends by returning V3.o_2.a.
 */
package app.capture;

import app.geometry.B1_2;

public final class ButtonLabelContent implements j4.f_2 {
    public static final ButtonLabelContent UploadLabel = new ButtonLabelContent(0);
    public static final ButtonLabelContent CancelLabel = new ButtonLabelContent(1);
    public static final ButtonLabelContent RetryCancelLabel = new ButtonLabelContent(2);
    public static final ButtonLabelContent DeletePreviousLabel = new ButtonLabelContent(3);
    public static final ButtonLabelContent ContinueShootingLabel = new ButtonLabelContent(4);
    /**
     * Selects the label text: 0 is start upload, 1 and 2 are cancel, 3 is delete previous, and any
     * other value, including 4, falls through to continue shooting.
     */
    public final int classId;

    public ButtonLabelContent(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object i(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.classId) {
            case 0: {
                b0.U_2 textButtonScope = (b0.U_2) scopeObj;
                q0.o_2 composer = (q0.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Drawing is skipped only when changed masked with 17 equals 16 and composer.B()
                // is true, in which case composer.P() runs instead; for example, changed 16 gives
                // 16 and may skip, while changed 17 gives 17 and always draws.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("开始上传", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }
            case 1: {
                b0.U_2 textButtonScope = (b0.U_2) scopeObj;
                q0.o_2 composer = (q0.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }
            case 2: {
                b0.U_2 textButtonScope = (b0.U_2) scopeObj;
                q0.o_2 composer = (q0.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Case 2 draws the same cancel text as case 1, and editing one branch does not
                // change the other.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }
            case 3: {
                b0.U_2 textButtonScope = (b0.U_2) scopeObj;
                q0.o_2 composer = (q0.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("删除上一张", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }
            // Default covers classId 4 and any unlisted value, so an out-of-range id still draws
            // the continue-shooting text instead of failing.
            default: {
                b0.U_2 textButtonScope = (b0.U_2) scopeObj;
                q0.o_2 composer = (q0.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("继续拍照", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }
        }
        return V3.o_2.a;
    }
}
