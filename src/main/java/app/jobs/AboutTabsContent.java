/*
 * Renders three bullet lists, for the about, help and changelog items, as children of one parent
 * node, and marks the list whose section equals selectedSection as selected. Each list gets its
 * own click object, built from onSelect with index 1, 2 or 3. That object is kept between calls by
 * reading composer.K() and writing composer.e0(), and is rebuilt when composer.f reports that
 * onSelect changed. The parent node is opened with composer.Y() before the lists and closed with
 * composer.p(true) after them.
 */
package app.jobs;

import app.sync.NavigationAction;
import app.core.UpdateComposables;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AboutTabsContent implements j4.e_2 {
    public final InfoSection selectedSection;
    public final List aboutItems;
    public final j4.c_2 onSelect;
    public final List helpItems;
    public final List changelogItems;

    public AboutTabsContent(InfoSection selectedSection, List aboutItems, j4.c_2 onSelect, List helpItems, List changelogItems) {
        this.selectedSection = selectedSection;
        this.aboutItems = aboutItems;
        this.onSelect = onSelect;
        this.helpItems = helpItems;
        this.changelogItems = changelogItems;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        // When the low two bits of the flags are 2 (flags 6, for example) and composer.B() returns
        // true, only composer.P() runs and nothing is emitted. Flags 7 give 3, so they always take
        // the rendering branch.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            C0.l_2 modifier = C0.l_2.a;
            b0.u_2 columnPolicy = b0.s_2.a(b0.j_2.c, C0.b_2.U, composer, 0);
            int keyHash = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 columnModifier = C0.a_2.d(modifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            composer.Y();
            // composer.O chooses between composer.l with the node factory and composer.h0(). Both
            // paths then run the same four setter calls.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q0.d_2.U(b1.i.e, columnPolicy, composer);
            q0.d_2.U(b1.i.d, localMap, composer);
            b1.h_2 setKeyHash = b1.i.f;
            // The key-hash setter runs only when composer.O is true or composer.K() is not keyHash
            // boxed. With keyHash 42 and a stored 42, it is skipped.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                A.e_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            q0.d_2.U(b1.i.c, columnModifier, composer);
            InfoSection aboutSection = InfoSection.About;
            InfoSection currentSection = this.selectedSection;
            // All three flags compare the same field by identity against different constants, so
            // at most one list is marked selected. A null or any other section marks none.
            boolean aboutSelected = currentSection == aboutSection;
            composer.U(-1799139683);
            j4.c_2 callback = this.onSelect;
            boolean aboutChanged = composer.f(callback);
            Object aboutRemembered = composer.K();
            q0.O_2 empty = q0.l_2.a;
            // A new NavigationAction is built and stored only when onSelect changed or the value
            // read is the q0.l_2.a sentinel. Otherwise the stored object is cast and reused.
            if (aboutChanged || aboutRemembered == empty) {
                aboutRemembered = new NavigationAction(1, callback);
                composer.e0(aboutRemembered);
            }
            j4.a_2 onAboutClick = (j4.a_2) aboutRemembered;
            composer.p(false);
            UpdateComposables.showBulletList("关于介绍", aboutSelected, this.aboutItems, onAboutClick, composer, 390);
            // n0.f0_2.d runs between the first and second lists and between the second and third,
            // but not after the last.
            n0.f0_2.d(null, 0.0f, J0.J_2.d(4293389038L), composer, 384);
            boolean helpSelected = currentSection == InfoSection.Help;
            composer.U(-1799126692);
            boolean helpChanged = composer.f(callback);
            Object helpRemembered = composer.K();
            if (helpChanged || helpRemembered == empty) {
                // Index 2 tells this action apart from the about action built with 1 and the
                // changelog action built with 3. All three capture the same onSelect.
                helpRemembered = new NavigationAction(2, callback);
                composer.e0(helpRemembered);
            }
            j4.a_2 onHelpClick = (j4.a_2) helpRemembered;
            composer.p(false);
            UpdateComposables.showBulletList("帮助信息", helpSelected, this.helpItems, onHelpClick, composer, 390);
            n0.f0_2.d(null, 0.0f, J0.J_2.d(4293389038L), composer, 384);
            boolean changelogSelected = currentSection == InfoSection.Changelog;
            composer.U(-1799113247);
            boolean changelogChanged = composer.f(callback);
            Object changelogRemembered = composer.K();
            if (changelogChanged || changelogRemembered == empty) {
                changelogRemembered = new NavigationAction(3, callback);
                composer.e0(changelogRemembered);
            }
            j4.a_2 onChangelogClick = (j4.a_2) changelogRemembered;
            composer.p(false);
            // This list passes 6 as its final int, where the other two lists pass 390.
            UpdateComposables.showBulletList("版本更新", changelogSelected, this.changelogItems, onChangelogClick, composer, 6);
            // Pairs with the composer.Y() call above. A list emitted after this line would no
            // longer be a child of that parent node.
            composer.p(true);
        }
        return V3.o_2.a;
    }
}
