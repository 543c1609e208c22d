/*
 * Acts on two U_2 holders, chosen by kind. Kinds 0 and 1 both stop scanning and send a
 * cancellation message asking the user to paste the desktop receive link. Kind 2 stops scanning
 * only when CropPreview.readProgressValue returns false. Other kinds recompute a hidden-controls
 * flag.
 */
package app.sync;

import app.jobs.CropPreview;

import q0.U_2;

public final class ScanToggleAction implements j4.a_2 {
    public final int kind;
    public final U_2 messageHolder;
    public final U_2 scanningFlag;

    public ScanToggleAction(U_2 messageHolder, U_2 scanningFlag, int kind) {
        this.kind = kind;
        this.messageHolder = messageHolder;
        this.scanningFlag = scanningFlag;
    }

    @Override // j4.a_2
    public final Object c() {
        switch (this.kind) {
            case 0:
                this.scanningFlag.setValue(Boolean.FALSE);
                ((j4.c_2) this.messageHolder.getValue()).k("扫码已取消，请粘贴电脑接收链接。");
                return V3.o_2.a;
            case 1:
                this.scanningFlag.setValue(Boolean.FALSE);
                ((j4.c_2) this.messageHolder.getValue()).k("扫码已取消，请粘贴电脑接收链接。");
                return V3.o_2.a;
            case 2:
                // If the read returns true, scanningFlag is left as it is.
                if (!CropPreview.readProgressValue(this.messageHolder)) {
                    this.scanningFlag.setValue(Boolean.FALSE);
                }
                return V3.o_2.a;
            default:
                U_2 controlsHidden = this.messageHolder;
                boolean current = ((Boolean) controlsHidden.getValue()).booleanValue();
                // controlsHidden becomes true only when scanningFlag and its own current value are
                // both false; any true input gives false.
                controlsHidden.setValue(Boolean.valueOf(!((Boolean) this.scanningFlag.getValue()).booleanValue() && !current));
                return V3.o_2.a;
        }
    }
}
