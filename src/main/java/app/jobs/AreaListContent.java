/*
 * Forwards a j4.e_2 call to CropPreview.ProgressOverlay with the stored area, index, both j4.c_2
 * values and modifier. It uses obj as the q0.o_2 and passes flags, with bit 0 set, through
 * q0.d_2.Y; the return is always V3.o_2.a.
 */
package app.jobs;

public final class AreaListContent implements j4.e_2 {
    public final I0.d_2 area;
    public final int index;
    public final j4.c_2 first;
    public final j4.c_2 second;
    public final C0.o_2 modifier;
    public final int flags;

    public AreaListContent(I0.d_2 area, int index, j4.c_2 first, j4.c_2 second, C0.o_2 modifier, int flags) {
        this.area = area;
        this.index = index;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        ((Integer) obj2).getClass();
        int changed = q0.d_2.Y(this.flags | 1);
        // second, not first, is the value passed in the onClampBox position.
        j4.c_2 onClampBox = this.second;
        CropPreview.ProgressOverlay(this.area, this.index, this.first, onClampBox, this.modifier, composer, changed);
        return V3.o_2.a;
    }
}
