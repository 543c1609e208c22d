// Stand-in for androidx.compose.foundation.layout.Arrangement's arrangements (b0.g_2 is SpacedAligned, made
// with a spacing in dp; the named ones Start/Top/End/SpaceBetween... are instances too). They only place
// children while measuring, so nothing visible. Every Arrangement alias is an interface it implements.
package b0;

public class g_2 implements b_2, d_2, layout.HorizontalArrangement, layout.VerticalArrangement, layout.LayoutSupport {
    public final String name;
    public final float space;

    public g_2(float space) {
        this("spacedBy", space);
    }

    public g_2(String name, float space) {
        this.name = name;
        this.space = space;
    }

    @Override
    public String toString() {
        return name + "(" + space + ")";
    }
}
