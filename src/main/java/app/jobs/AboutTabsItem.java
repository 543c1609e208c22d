/*
 * Wraps an AboutTabsContent, built from the same five fields, in a y0.f_2.b holder with a fixed
 * key. It hands that holder to w1_2.a together with g0.e_2.a(24). All list rendering happens
 * inside AboutTabsContent.
 */
package app.jobs;

import java.util.List;

import app.geometry.w1_2;
import kotlin.jvm.internal.Intrinsics;

public final class AboutTabsItem implements j4.f_2 {
    public final InfoSection selectedSection;
    public final List aboutItems;
    public final j4.c_2 onSelect;
    public final List helpItems;
    public final List changelogItems;

    public AboutTabsItem(InfoSection selectedSection, List aboutItems, j4.c_2 onSelect, List helpItems, List changelogItems) {
        this.selectedSection = selectedSection;
        this.aboutItems = aboutItems;
        this.onSelect = onSelect;
        this.helpItems = helpItems;
        this.changelogItems = changelogItems;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        q0.o_2 composer = (q0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter((c0.b_2) obj, "$this$item");
        // Flags 16 give 16 & 17 == 16, so if composer.B() is true only composer.P() runs. Flags 0
        // or 17 give a result other than 16 and always render.
        if ((changed & 17) != 16 || !composer.B()) {
            w1_2.a(androidx.compose.foundation.layout.c_2.a, g0.e_2.a(24), J0.u_2.c, 0L, 0.0f, 0.0f, null, y0.f_2.b(1219735192, new AboutTabsContent(this.selectedSection, this.aboutItems, this.onSelect, this.helpItems, this.changelogItems), composer), composer, 12583302, 120);
        } else {
            composer.P();
        }
        return V3.o_2.a;
    }
}
