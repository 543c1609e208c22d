/*
 * A two-argument callback in which caseIndex picks one of five layouts, and the type of the two
 * stored values changes with it. Case 0 takes two click handlers; case 1 a StorageLocation and a
 * j4.c_2; case 2 a TaskWorkflowState and a j4.c_2; case 3 a MaterialType and a String; any other
 * index a nullable Bitmap and a UiMaterialItem. Each node is emitted in the same order of calls:
 * read P and m(), call Y(), then l(factory) or h0(), set four b1.i values, and finally close with
 * p(true). Every case returns V3.o_2.a.
 */
package app.jobs;

import android.graphics.Bitmap;

import V2.J7;
import V2.v6;

import app.core.MaterialScreens;
import app.sync.NavigationAction;
import app.ui.model.MaterialType;
import app.ui.model.PipelinePhase;
import app.ui.model.TaskWorkflowState;
import app.ui.model.UiMaterialItem;
import app.util.hash.HashCombiner;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import app.geometry.w1_2;
import kotlin.jvm.internal.Intrinsics;

public final class ShareContentLambda implements j4.e_2 {
    /**
     * Selects the branch in j: 0 to 3 each have their own layout, and every other value, negative
     * ones included, goes to default.
     */
    public final int caseIndex;
    /**
     * Both values are cast inside j according to caseIndex, so a value of the wrong type for the
     * chosen index throws ClassCastException there.
     */
    public final Object primaryValue;
    public final Object secondaryValue;

    /**
     * The arguments come in the order value, index, value, which differs from the field order.
     */
    public ShareContentLambda(Object primaryValue, int caseIndex, Object secondaryValue) {
        this.caseIndex = caseIndex;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Compared by identity with what composer.K() returns, to detect that no action has been
        // stored yet.
        q0.O_2 emptyValue = q0.l_2.a;
        V3.o_2 unit = V3.o_2.a;
        C0.l_2 modifier = C0.l_2.a;
        Object secondary = this.secondaryValue;
        Object primary = this.primaryValue;

        switch (this.caseIndex) {
            case 0: {
                q0.o_2 composer = (q0.o_2) obj;
                // With obj2 = 2 and B() true only P() runs; with obj2 = 0, 0 & 3 is 0, so the row
                // is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    float spacing = 8;
                    // The spacing value 8 feeds both this helper and the b0.g_2 arrangement below,
                    // so one edit changes both.
                    C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, spacing, 6);
                    b0.b_2 defaultArrangement = b0.j_2.a;
                    b0.T_2 rowPolicy = b0.S_2.a(new b0.g_2(spacing), C0.b_2.T, composer, 54);
                    int keyHash = composer.P;
                    q0.e0_2 localMap = composer.m();
                    C0.o_2 materialized = C0.a_2.d(paddedModifier, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 factory = b1.i.b;
                    composer.Y();
                    // O decides whether l(factory) or h0() is called; the four setters below run
                    // in both cases.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(b1.i.e, rowPolicy, composer);
                    q0.d_2.U(b1.i.d, localMap, composer);
                    b1.h_2 keyHashSetter = b1.i.f;
                    // The key hash is written only when O is true or the stored value differs from
                    // keyHash. For example, a stored 17 against a keyHash of 42 calls
                    // HashCombiner.updateKeyHash, while equal values skip the call.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                        HashCombiner.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    q0.d_2.U(b1.i.c, materialized, composer);
                    y0.a_2 firstContent = ShareLambdas.lambda35;
                    // primary is the first button's handler, with lambda35 as content. secondary
                    // drives the second button, which also gets the shape from g0.e_2.a(999) and
                    // lambda36.
                    n0.f0_2.h((j4.a_2) primary, null, false, null, null, null, null, null, null, firstContent, composer, 805306368, 510);
                    g0.d_2 roundShape = g0.e_2.a(999);
                    y0.a_2 secondContent = ShareLambdas.lambda36;
                    n0.f0_2.b((j4.a_2) secondary, null, false, roundShape, null, null, null, null, null, secondContent, composer, 805306368, 502);
                    // Closes the row node opened by Y() above.
                    composer.p(true);
                }
                break;
            }
            case 1: {
                q0.o_2 composer = (q0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 4);
                    C0.f_2 verticalAlignment = C0.b_2.T;
                    // This row takes b0.j_2.a as its arrangement, instead of the b0.g_2 spacing
                    // used in cases 0 and 2.
                    b0.T_2 rowPolicy = b0.S_2.a(b0.j_2.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    q0.e0_2 localMap = composer.m();
                    C0.o_2 materialized = C0.a_2.d(paddedModifier, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 factory = b1.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(b1.i.e, rowPolicy, composer);
                    q0.d_2.U(b1.i.d, localMap, composer);
                    b1.h_2 keyHashSetter = b1.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                        HashCombiner.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    q0.d_2.U(b1.i.c, materialized, composer);
                    // Local / Cloud selector
                    StorageLocation local = StorageLocation.Local;
                    StorageLocation location = (StorageLocation) primary;
                    boolean localSelected = location == local;
                    // The group opened by U and closed by p(false) holds a cached
                    // NavigationAction. It is rebuilt with code 4 only when f reports that
                    // onSelect changed or nothing is stored yet, and it is saved through e0 so
                    // later passes reuse it.
                    composer.U(-907383064);
                    j4.c_2 onSelect = (j4.c_2) secondary;
                    boolean localChanged = composer.f(onSelect);
                    Object localAction = composer.K();
                    if (localChanged || localAction == emptyValue) {
                        localAction = new NavigationAction(4, onSelect);
                        composer.e0(localAction);
                    }
                    j4.a_2 onLocal = (j4.a_2) localAction;
                    composer.p(false);
                    // The first button is selected only when the location is exactly
                    // StorageLocation.Local; any other value, null included, leaves it unselected.
                    CropPreview.showActionButton("本地", localSelected, onLocal, composer, 6);
                    k1.H_2 textStyle = ((C1_2) composer.k(D1_2.a)).n;
                    long separatorColor = CropPreview.colorGray;
                    // A "/" drawn in CropPreview.colorGray sits between the two buttons, styled
                    // with the n style read from D1_2.a.
                    B1_2.b("/", androidx.compose.foundation.layout.a_2.i(modifier, 2, 0.0F, 2), separatorColor, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 438, 0, 65528);
                    boolean cloudSelected = location == StorageLocation.Cloud;
                    composer.U(-907368792);
                    boolean cloudChanged = composer.f(onSelect);
                    Object cloudAction = composer.K();
                    if (cloudChanged || cloudAction == emptyValue) {
                        // Same caching as the first button, but with code 5 and a different group
                        // key, so each button keeps its own stored action.
                        cloudAction = new NavigationAction(5, onSelect);
                        composer.e0(cloudAction);
                    }
                    j4.a_2 onCloud = (j4.a_2) cloudAction;
                    composer.p(false);
                    // This button is selected only when the location is Cloud, so a null location
                    // leaves both buttons unselected.
                    CropPreview.showActionButton("高清", cloudSelected, onCloud, composer, 6);
                    // Closes the row; both U groups were already closed by their own p(false)
                    // calls.
                    composer.p(true);
                }
                break;
            }
            case 2: {
                q0.o_2 composer = (q0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    float spacing = 6;
                    // The spacing value 6 feeds both this padding helper and the b0.g_2 gap
                    // between tabs.
                    C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, spacing);
                    b0.b_2 defaultArrangement = b0.j_2.a;
                    b0.T_2 rowPolicy = b0.S_2.a(new b0.g_2(spacing), C0.b_2.S, composer, 6);
                    int keyHash = composer.P;
                    q0.e0_2 localMap = composer.m();
                    C0.o_2 materialized = C0.a_2.d(paddedModifier, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 factory = b1.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(b1.i.e, rowPolicy, composer);
                    q0.d_2.U(b1.i.d, localMap, composer);
                    b1.h_2 keyHashSetter = b1.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                        HashCombiner.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    q0.d_2.U(b1.i.c, materialized, composer);
                    // This group wraps the whole loop. It is closed by the p(false) after the
                    // loop, before p(true) closes the row.
                    composer.U(2045736171);
                    // One entry per tab; only tabs up to the highest unlocked one are clickable.
                    for (PipelinePhase pipelinePhase : (Iterable<PipelinePhase>) PipelinePhase.ENTRIES) {
                        TaskWorkflowState taskWorkflowState = (TaskWorkflowState) primary;
                        Intrinsics.checkNotNullParameter(pipelinePhase, "tab");
                        // Ordinals are compared: with highestUnlockedTab at ordinal 2, the phases
                        // at ordinals 0, 1 and 2 are unlocked and ordinal 3 is not.
                        boolean unlocked = pipelinePhase.ordinal() <= taskWorkflowState.highestUnlockedTab.ordinal();
                        boolean selected = pipelinePhase == taskWorkflowState.selectedTab;
                        C0.o_2 weighted = b0.U_2.a(modifier);
                        composer.U(1213193869);
                        j4.c_2 onSelect = (j4.c_2) secondary;
                        // The non-short-circuit | makes f run for both onSelect and the phase on
                        // every pass. A change in either one rebuilds this tab's ActionRunner2
                        // with code 4.
                        boolean changed = composer.f(onSelect) | composer.f(pipelinePhase);
                        Object tabAction = composer.K();
                        if (changed || tabAction == emptyValue) {
                            tabAction = new ActionRunner2(onSelect, 4, pipelinePhase);
                            composer.e0(tabAction);
                        }
                        j4.a_2 onTabClick = (j4.a_2) tabAction;
                        composer.p(false);
                        // unlocked goes to androidx.compose.foundation.a_2.e together with
                        // onTabClick. The third argument is accentColor whenever the tab is
                        // selected, even if it is locked; otherwise tealColor when unlocked, and
                        // otherwise the constant given to J0.J_2.d. StatusRowContent receives the
                        // same phase, selected and unlocked values under its own y0.f_2.b key.
                        w1_2.a(androidx.compose.foundation.a_2.e(weighted, unlocked, null, onTabClick, 6), g0.e_2.a(18),
                                selected ? CropPreview.accentColor : unlocked ? CropPreview.tealColor : J0.J_2.d(4293455083L), 0L, 0.0F, 0.0F, null,
                                y0.f_2.b(1702291269, new StatusRowContent(pipelinePhase, selected, unlocked), composer), composer, 12582912, 120);
                    }
                    composer.p(false);
                    // Closes the row only after the loop group has been closed.
                    composer.p(true);
                }
                break;
            }
            case 3: {
                q0.o_2 composer = (q0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    C0.g_2 center = C0.b_2.N;
                    // Three nested nodes follow: an outer node from b0.o_2.e, a node from b0.s_2.a
                    // inside it, and a badge node from b0.o_2.e again. Each is opened with Y() and
                    // later closed with p(true).
                    Z0.F_2 outerBoxPolicy = b0.o_2.e(center, false);
                    int outerKeyHash = composer.P;
                    q0.e0_2 outerLocalMap = composer.m();
                    C0.o_2 outerMaterialized = C0.a_2.d(modifier, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 factory = b1.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    // The setters and factory are kept in locals because the two inner nodes reuse
                    // them for their own Y() and setter steps.
                    b1.h_2 policySetter = b1.i.e;
                    q0.d_2.U(policySetter, outerBoxPolicy, composer);
                    b1.h_2 localMapSetter = b1.i.d;
                    q0.d_2.U(localMapSetter, outerLocalMap, composer);
                    b1.h_2 keyHashSetter = b1.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(outerKeyHash))) {
                        HashCombiner.updateKeyHash(outerKeyHash, composer, outerKeyHash, keyHashSetter);
                    }
                    b1.h_2 modifierSetter = b1.i.c;
                    q0.d_2.U(modifierSetter, outerMaterialized, composer);
                    C0.e_2 horizontalAlignment = C0.b_2.V;
                    b0.u_2 columnPolicy = b0.s_2.a(b0.j_2.c, horizontalAlignment, composer, 48);
                    int columnKeyHash = composer.P;
                    q0.e0_2 columnLocalMap = composer.m();
                    C0.o_2 columnMaterialized = C0.a_2.d(modifier, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(policySetter, columnPolicy, composer);
                    q0.d_2.U(localMapSetter, columnLocalMap, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnKeyHash))) {
                        HashCombiner.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                    }
                    q0.d_2.U(modifierSetter, columnMaterialized, composer);
                    C0.o_2 badgeModifier = androidx.compose.foundation.a_2.a(V2.t0_2.a(androidx.compose.foundation.layout.c_2.f(modifier,
                            44), g0.e_2.a(14)), J0.u_2.b(0.42F, J0.u_2.c), J0.J_2.a);
                    Z0.F_2 badgeBoxPolicy = b0.o_2.e(center, false);
                    int badgeKeyHash = composer.P;
                    q0.e0_2 badgeLocalMap = composer.m();
                    C0.o_2 badgeMaterialized = C0.a_2.d(badgeModifier, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(policySetter, badgeBoxPolicy, composer);
                    q0.d_2.U(localMapSetter, badgeLocalMap, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(badgeKeyHash))) {
                        HashCombiner.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, keyHashSetter);
                    }
                    q0.d_2.U(modifierSetter, badgeMaterialized, composer);
                    q0.M0_2 textStyleKey = D1_2.a;
                    k1.H_2 badgeTextStyle = ((C1_2) composer.k(textStyleKey)).n;
                    p1.k_2 fontWeight = p1.k_2.P;
                    // secondary is drawn in the badge with font weight p1.k_2.P; a value that is
                    // not a String throws ClassCastException here.
                    B1_2.b((String) secondary, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeTextStyle,
                            composer, 196608, 0, 65502);
                    // Closes only the badge, so the spacer from c_2.c(modifier, 6) and the label
                    // after it are emitted into the b0.s_2.a node, following the badge.
                    composer.p(true);
                    b0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 6), composer);
                    // The second text is the label of the MaterialType held in primary.
                    B1_2.b(((MaterialType) primary).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((C1_2) composer.k(textStyleKey)).n, composer, 0, 0, 65534);
                    // These two closes end the b0.s_2.a node and then the outer node, matching the
                    // three Y() calls in this case.
                    composer.p(true);
                    composer.p(true);
                }
                break;
            }
            default: {
                q0.o_2 composer = (q0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // A non-null bitmap takes priority, so secondary is never read in that branch.
                    Bitmap bitmap = (Bitmap) primary;
                    if (bitmap != null) {
                        // Each of the three branches opens a group with its own key through U and
                        // closes it with p(false), so no two branches share a group key.
                        composer.U(909363821);
                        v6.b(new J0.g_2(bitmap), null, androidx.compose.foundation.layout.c_2.b, composer);
                        composer.p(false);
                    } else {
                        UiMaterialItem uiMaterialItem = (UiMaterialItem) secondary;
                        MaterialType folder = MaterialType.Folder;
                        MaterialType type = uiMaterialItem.type;
                        // secondary must be non-null here because .type is read from it. The check
                        // is an identity comparison with MaterialType.Folder, so a null type goes
                        // to MaterialTypeLabel.
                        if (type == folder) {
                            composer.U(909651036);
                            Z0.F_2 boxPolicy = b0.o_2.e(C0.b_2.N, false);
                            int keyHash = composer.P;
                            q0.e0_2 localMap = composer.m();
                            C0.o_2 materialized = C0.a_2.d(modifier, composer);
                            b1.j_2.G.getClass();
                            b1.n_2 factory = b1.i.b;
                            composer.Y();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.h0();
                            }
                            q0.d_2.U(b1.i.e, boxPolicy, composer);
                            q0.d_2.U(b1.i.d, localMap, composer);
                            b1.h_2 keyHashSetter = b1.i.f;
                            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                                HashCombiner.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                            }
                            q0.d_2.U(b1.i.c, materialized, composer);
                            // The icon comes from the resource id passed to J7.a. It is drawn at
                            // c_2.f(modifier, 30) with tint J0.u_2.g and the description "文件夹".
                            O0.b_2 folderIcon = J7.a(2131165302, composer);
                            long tint = J0.u_2.g;
                            n0.b0_2.a(folderIcon, "文件夹", androidx.compose.foundation.layout.c_2.f(modifier, 30),
                                    tint, composer, 3504);
                            // p(true) ends the node before p(false) ends this branch's U group,
                            // because the node was opened inside that group.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.U(909994392);
                            // Every type other than Folder goes straight to
                            // MaterialScreens.MaterialTypeLabel, with no surrounding node.
                            MaterialScreens.MaterialTypeLabel(type, null, composer, 0);
                            composer.p(false);
                        }
                    }
                }
                break;
            }
        }
        return unit;
    }
}
