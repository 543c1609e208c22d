/*
 * Fills a card scope with one of two layouts. Each layout node is emitted through the same
 * sequence: read composer.P and composer.m(), build the modifier with C0.a_2.d, call Y(), then l
 * or h0, then the policy, locals, key-hash and modifier setters, with the key-hash setter
 * conditional. Every Y() is later matched by a composer.p(true) in reverse order, so where those
 * calls sit decides which node each child belongs to.
 */
package app.jobs;

import androidx.compose.foundation.layout.FillElement;

import app.ui.model.UiReconstructionProgress;
import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import app.geometry.w1_2;
import diagnostics.DiagSyncTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card body with two layouts chosen by variant. Variant 0 reads extra as a UiReconstructionProgress and
 * leading as the thumbnail source. Any other variant reads extra as a String subtitle and leading
 * as the icon label. A variant that does not match the extra passed throws ClassCastException
 * while rendering.
 */
public final class ProgressCardContent implements j4.f_2 {
    public final int variant;
    public final String leading;
    public final String title;
    public final Object extra;

    /**
     * variant is the last constructor argument, although it is declared as the first field.
     * Swapping leading and title at a call site still compiles, because both are String.
     */
    public ProgressCardContent(String leading, String title, Object extra, int variant) {
        this.variant = variant;
        this.leading = leading;
        this.title = title;
        this.extra = extra;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // These four values are read before the switch so both branches can use them. extraValue
        // is cast only inside the branch that needs it.
        V3.o_2 unit = V3.o_2.a;
        Object extraValue = this.extra;
        String str = this.leading;
        C0.l_2 modifier = C0.l_2.a;
        switch (this.variant) {
            case 0: {
                b0.v_2 cardScope = (b0.v_2) obj;
                q0.o_2 composer = (q0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // The skip path through composer.P() is possible only for flags whose 1-bit is 0
                // and 16-bit is 1, such as 16 or 48.
                if ((changed & 17) != 16 || !composer.B()) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                    C0.g_2 center = C0.b_2.N;
                    Z0.F_2 boxPolicy = b0.o_2.e(center, false);
                    int keyHash = composer.P;
                    q0.e0_2 localMap = composer.m();
                    // Only the outer node and the later b0.o_2.a call receive fillElement. The
                    // column and inner node are built from the plain modifier.
                    C0.o_2 boxModifier = C0.a_2.d(fillElement, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 nodeFactory = b1.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    // The setters and nodeFactory captured here are reused for the column and the
                    // inner node. Each node receives policy, locals, key hash and modifier in the
                    // same order.
                    b1.h_2 setPolicy = b1.i.e;
                    q0.d_2.U(setPolicy, boxPolicy, composer);
                    b1.h_2 setLocals = b1.i.d;
                    q0.d_2.U(setLocals, localMap, composer);
                    b1.h_2 setKeyHash = b1.i.f;
                    // The key hash is written only on the composer.O path or when the stored value
                    // differs. With keyHash 42 and a stored 42, the call is skipped.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                        A.e_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    b1.h_2 setModifier = b1.i.c;
                    q0.d_2.U(setModifier, boxModifier, composer);
                    // AssetGallery.AssetThumbnail is the outer node's first child. The b0.o_2.a
                    // call with fillElement and the J0.J_2.d colour follows as its second child,
                    // before the column.
                    AssetGallery.AssetThumbnail(str, composer, 0);
                    b0.o_2.a(androidx.compose.foundation.a_2.a(fillElement, J0.J_2.d(2566914048L), J0.J_2.a), composer, 6);
                    C0.e_2 centerHorizontally = C0.b_2.V;
                    b0.b_2 topArrangement = b0.j_2.a;
                    // The column policy is built from b0.g_2(10) and centerHorizontally, with 54
                    // as the last int.
                    b0.u_2 columnPolicy = b0.s_2.a(new b0.g_2(10), centerHorizontally, composer, 54);
                    int columnKeyHash = composer.P;
                    q0.e0_2 columnLocalMap = composer.m();
                    C0.o_2 columnModifier = C0.a_2.d(modifier, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(setPolicy, columnPolicy, composer);
                    q0.d_2.U(setLocals, columnLocalMap, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnKeyHash))) {
                        A.e_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    q0.d_2.U(setModifier, columnModifier, composer);
                    Z0.F_2 innerBoxPolicy = b0.o_2.e(center, false);
                    int innerKeyHash = composer.P;
                    q0.e0_2 innerLocalMap = composer.m();
                    C0.o_2 innerModifier = C0.a_2.d(modifier, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(setPolicy, innerBoxPolicy, composer);
                    q0.d_2.U(setLocals, innerLocalMap, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(innerKeyHash))) {
                        A.e_2.t(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    q0.d_2.U(setModifier, innerModifier, composer);
                    // The U and p(false) calls bracket the cached lookup. A new DiagSyncTask with
                    // index 2 is built only when composer.h(progress) reports a change or the
                    // value read is the q0.l_2.a sentinel. Otherwise the stored object is reused.
                    composer.U(-1845450635);
                    // This cast runs after the outer node, the thumbnail and the column have
                    // already been emitted. A mismatched extra therefore fails partway through the
                    // layout.
                    UiReconstructionProgress progress = (UiReconstructionProgress) extraValue;
                    boolean progressChanged = composer.h(progress);
                    Object remembered = composer.K();
                    if (progressChanged || remembered == q0.l_2.a) {
                        remembered = new DiagSyncTask(2, progress);
                        composer.e0(remembered);
                    }
                    j4.a_2 progressProvider = (j4.a_2) remembered;
                    composer.p(false);
                    C0.o_2 indicatorModifier = androidx.compose.foundation.layout.c_2.f(modifier, 44);
                    long textColor = J0.u_2.c;
                    // n0.d1.a receives the cached provider rather than progress itself, together
                    // with c_2.f(modifier, 44). textColor is shared with the percent and title
                    // texts.
                    n0.d1.a(progressProvider, indicatorModifier, textColor, 0.0f, J0.J_2.c(1728053247), 0, 0.0f, composer, 25008);
                    // progress.percent goes to W2.K_2.f with 0 and 100. String concatenation
                    // converts the returned value before "%" is appended.
                    String percentText = W2.K_2.f(progress.percent, 0, 100) + "%";
                    q0.M0_2 localTypography = D1_2.a;
                    k1.H_2 percentStyle = ((C1_2) composer.k(localTypography)).o;
                    p1.k_2 fontWeight = p1.k_2.O;
                    B1_2.b(percentText, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 196992, 0, 65498);
                    // Closes the inner node, so the title below is its sibling inside the column.
                    // The next two p(true) calls close the column and then the outer node.
                    composer.p(true);
                    k1.H_2 titleStyle = ((C1_2) composer.k(localTypography)).k;
                    // The title uses style field k instead of o and passes 2, false, 1 where the
                    // percent text passes 0, false, 0. It keeps the same fontWeight and textColor.
                    B1_2.b(this.title, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196992, 3120, 55258);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.P();
                }
                return unit;
            }
            default: {
                // Same cast and flag check as variant 0. extraValue is not read until the
                // subtitle.
                b0.v_2 cardScope = (b0.v_2) obj;
                q0.o_2 composer = (q0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.B()) {
                    C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 14, 13);
                    C0.f_2 centerVertically = C0.b_2.T;
                    b0.T_2 rowPolicy = b0.S_2.a(b0.j_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
                    q0.e0_2 localMap = composer.m();
                    C0.o_2 rowModifier = C0.a_2.d(paddedModifier, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 nodeFactory = b1.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    b1.h_2 setPolicy = b1.i.e;
                    q0.d_2.U(setPolicy, rowPolicy, composer);
                    b1.h_2 setLocals = b1.i.d;
                    q0.d_2.U(setLocals, localMap, composer);
                    b1.h_2 setKeyHash = b1.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                        A.e_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    b1.h_2 setModifier = b1.i.c;
                    q0.d_2.U(setModifier, rowModifier, composer);
                    C0.o_2 iconModifier = androidx.compose.foundation.layout.c_2.f(modifier, 44);
                    g0.d_2 iconShape = g0.e_2.a;
                    long iconBackground = J0.J_2.d(4292473324L);
                    // leading is shown through TextLabel with index 1, held under key -330397523
                    // and passed to w1_2.a with c_2.f(modifier, 44) and g0.e_2.a.
                    y0.a_2 iconContent = y0.f_2.b(-330397523, new TextLabel(str, 1), composer);
                    w1_2.a(iconModifier, iconShape, iconBackground, 0L, 0.0f, 0.0f, null, iconContent, composer, 12583302, 120);
                    // b0.c_2.a with c_2.f(modifier, 12) is emitted as a separate row child between
                    // the icon and the text column.
                    b0.c_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 12), composer);
                    // The text column's modifier starts from b0.U_2.a(modifier) and goes through
                    // C0.a_2.d before its node is created.
                    C0.o_2 weightedModifier = b0.U_2.a(modifier);
                    b0.u_2 columnPolicy = b0.s_2.a(b0.j_2.c, C0.b_2.U, composer, 0);
                    int columnKeyHash = composer.P;
                    q0.e0_2 columnLocalMap = composer.m();
                    C0.o_2 columnModifier = C0.a_2.d(weightedModifier, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    // The setters and nodeFactory captured for the row are reused for the column,
                    // in the same order.
                    q0.d_2.U(setPolicy, columnPolicy, composer);
                    q0.d_2.U(setLocals, columnLocalMap, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnKeyHash))) {
                        A.e_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    q0.d_2.U(setModifier, columnModifier, composer);
                    q0.M0_2 localTypography = D1_2.a;
                    k1.H_2 titleStyle = ((C1_2) composer.k(localTypography)).i_2;
                    p1.k_2 fontWeight = p1.k_2.O;
                    long titleColor = J0.J_2.d(4279114283L);
                    B1_2.b(this.title, null, titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196992, 0, 65498);
                    k1.H_2 subtitleStyle = ((C1_2) composer.k(localTypography)).l;
                    long subtitleColor = J0.J_2.d(4285298549L);
                    // extra is cast to String only on this path. A UiReconstructionProgress passed with a
                    // non-zero variant fails here.
                    B1_2.b((String) extraValue, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 384, 0, 65530);
                    // Closes the column, so the arrow text that follows becomes the row's last
                    // child, after the column.
                    composer.p(true);
                    k1.H_2 arrowStyle = ((C1_2) composer.k(localTypography)).f;
                    B1_2.b("\u203a", null, J0.J_2.d(4278221416L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, arrowStyle, composer, 390, 0, 65530);
                    // Closes the row. This branch has two Y() calls, and these two p(true) calls
                    // balance them.
                    composer.p(true);
                } else {
                    composer.P();
                }
                return unit;
            }
        }
    }
}
