/*
 * When $deleteOnToggle is set, c flips a boolean held in a q0.U_2 and deletes the file when that
 * flag goes from true to false. When $deleteOnToggle is false, c changes nothing and returns
 * V3.o_2.a.
 */
package app.jobs;

import java.io.File;

public final class FileToggleAction implements j4.a_2 {

    public final boolean $deleteOnToggle;

    public final File $file;

    public final q0.U_2 $flagState;

    public FileToggleAction(boolean deleteOnToggle, File file, q0.U_2 mutableState) {
        this.$deleteOnToggle = deleteOnToggle;
        this.$file = file;
        this.$flagState = mutableState;
    }

    @Override
    public final Object c() {
        if (this.$deleteOnToggle) {
            q0.U_2 mutableState = this.$flagState;
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            // The old value was read before this write, so the check below tests the value the
            // flag had before the toggle.
            mutableState.setValue(Boolean.valueOf(!booleanValue));
            // Turning the flag off removes the file.
            if (booleanValue) {
                File file = this.$file;
                if (file != null) {
                    file.delete();
                }
            }
        }
        return V3.o_2.a;
    }
}
