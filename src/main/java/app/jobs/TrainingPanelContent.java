/*
 * Supplies the bodies of several UI slots through one j4.f_2 class. kind picks which body i
 * builds, and the single state field carries that body's data, cast to the type for that kind.
 * Kind 0 builds a row holding a clickable box with an icon; kinds 1, 2 and the default each emit
 * one text; kind 3 builds a thumbnail, an optional overlay and a name bar; kind 4 builds a padded
 * column of two texts. Nested nodes are emitted with a fixed call sequence on the q0.o_2, and each
 * is matched later by composer.p(true).
 */
package app.jobs;

import V2.J7;
import V2.v6;

import app.capture.PhotoCaptureDraft;
import app.ui.model.AssetStatus;
import app.ui.model.TaskSource;
import app.ui.model.UiAssetItem;

import androidx.compose.foundation.layout.FillElement;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingPanelContent implements j4.f_2 {
    /**
     * 0 to 4 select the matching case in i; any other value falls to the PhotoCaptureDraft label.
     */
    public final int kind;
    /**
     * Its type depends on kind: j4.a_2 for 0, q0.U_2 for 1, String for 2, UiAssetItem for 3,
     * TaskSource for 4 and PhotoCaptureDraft otherwise. Any other pairing throws
     * ClassCastException when i reaches the cast.
     */
    public final Object state;

    public TrainingPanelContent(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // Read once and shared: the C0.l_2.a base that the modifiers in cases 0 and 4 start from,
        // and the V3.o_2.a value every case returns.
        C0.l_2 modifierCompanion = C0.l_2.a;
        V3.o_2 unit = V3.o_2.a;
        Object state = this.state;
        switch (this.kind) {
            case 0: {
                c0.b_2 lazyItemScope = (c0.b_2) obj;
                q0.o_2 composer = (q0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0x11) == 16 && composer.B()) {
                    // With & 0x11 the test passes only when bit 4 is set and bit 0 is clear.
                    // changed 16 or 48 can skip, while 17 or 0 always run the else branch, and
                    // composer.B() is not even called.
                    composer.P();
                } else {
                    C0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a,
                            0.0F, 10, 0.0F, 0.0F, 13);
                    C0.f_2 verticalAlignment = C0.b_2.T;
                    // Row policy from b0.j_2.a and the C0.b_2.T alignment; it is installed below
                    // through setMeasurePolicy.
                    b0.T_2 rowPolicy = b0.S_2.a(b0.j_2.a, verticalAlignment, composer, 48);
                    // The key hash and locals are read before composer.Y() and applied to the node
                    // after it is created or reused.
                    int rowKeyHash = composer.P;
                    q0.e0_2 rowLocals = composer.m();
                    C0.o_2 rowMaterialized = C0.a_2.d(rowModifier, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 nodeFactory = b1.i.b;
                    composer.Y();
                    // composer.O picks composer.l(nodeFactory) or composer.h0(). The same flag
                    // later forces the key-hash write, so when O is true that write always runs.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    b1.h_2 setMeasurePolicy = b1.i.e;
                    q0.d_2.U(setMeasurePolicy, rowPolicy, composer);
                    b1.h_2 setLocals = b1.i.d;
                    q0.d_2.U(setLocals, rowLocals, composer);
                    b1.h_2 setKeyHash = b1.i.f;
                    // Apart from the O case, A.e_2.t runs only when composer.K() differs from
                    // rowKeyHash, so an equal stored value skips the write.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                        A.e_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    b1.h_2 setModifier = b1.i.c;
                    q0.d_2.U(setModifier, rowMaterialized, composer);
                    // state is cast to j4.a_2 and handed to foundation.a_2.e along with the
                    // c_2.f(…, 44) modifier, so kind 0 needs a j4.a_2 as state.
                    C0.o_2 backButton = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 44),
                            false, null, (j4.a_2) state, 7);
                    // Box policy from C0.b_2.N and false. It runs the same setter sequence as the
                    // row, reusing nodeFactory and the setters fetched there.
                    Z0.F_2 boxPolicy = b0.o_2.e(C0.b_2.N, false);
                    int boxKeyHash = composer.P;
                    q0.e0_2 boxLocals = composer.m();
                    C0.o_2 boxMaterialized = C0.a_2.d(backButton, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(setMeasurePolicy, boxPolicy, composer);
                    q0.d_2.U(setLocals, boxLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                        A.e_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    q0.d_2.U(setModifier, boxMaterialized, composer);
                    // The icon comes from J7.a(2131165305) with its description string and a
                    // c_2.f(…, 24) modifier, inside the box built with 44.
                    v6.a(J7.a(2131165305, composer), "返回", androidx.compose.foundation.layout.c_2.f(modifierCompanion, 24),
                            null, null, 0.0F, null, composer, 432, 120);
                    // These two calls match the two composer.Y() calls above, the first for the
                    // box and the second for the row. Adding or removing a nested node needs one
                    // more or one fewer.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                b0.U_2 button = (b0.U_2) obj;
                q0.o_2 composer = (q0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                // The q0.U_2 cast of state sits in the else branch, so a skipped run never reads
                // or casts it.
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The label depends on CropPreview.readProgressValue(state), read each time this body
                    // runs.
                    B1_2.b(CropPreview.readProgressValue((q0.U_2) state) ? "上传中" : "云端链接", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                b0.U_2 textButton = (b0.U_2) obj;
                q0.o_2 composer = (q0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Kind 2 needs a String state, passed straight to B1_2.b with every other
                    // argument left at the values shown.
                    B1_2.b((String) state, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                b0.v_2 card = (b0.v_2) obj;
                q0.o_2 composer = (q0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // fillMaxSize serves the outer column and later the processing overlay;
                    // horizontalAlignment is reused by the name bar's policy.
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                    b0.d_2 verticalArrangement = b0.j_2.c;
                    C0.e_2 horizontalAlignment = C0.b_2.U;
                    b0.u_2 columnPolicy = b0.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int columnKeyHash = composer.P;
                    q0.e0_2 columnLocals = composer.m();
                    C0.o_2 columnMaterialized = C0.a_2.d(fillMaxSize, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 nodeFactory = b1.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    b1.h_2 setMeasurePolicy = b1.i.e;
                    q0.d_2.U(setMeasurePolicy, columnPolicy, composer);
                    b1.h_2 setLocals = b1.i.d;
                    q0.d_2.U(setLocals, columnLocals, composer);
                    b1.h_2 setKeyHash = b1.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                        A.e_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    b1.h_2 setModifier = b1.i.c;
                    q0.d_2.U(setModifier, columnMaterialized, composer);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    C0.o_2 weightedModifier = b0.v_2.b(fillMaxWidth);
                    float cornerRadius = 12;
                    float noRadius = 0;
                    g0.d_2 defaultShape = g0.e_2.a;
                    // cornerRadius 12 goes to the first two g0.b_2 values and noRadius 0 to the
                    // last two.
                    C0.o_2 clippedModifier = V2.t0_2.a(weightedModifier,
                            new g0.d_2(new g0.b_2(cornerRadius), new g0.b_2(cornerRadius), new g0.b_2(noRadius), new g0.b_2(noRadius)));
                    long darkBackground = J0.J_2.d(4279247135L);
                    F2.g_2 rectangleShape = J0.J_2.a;
                    C0.o_2 thumbnailBox = androidx.compose.foundation.a_2.a(clippedModifier, darkBackground, rectangleShape);
                    // Thumbnail box aligned by C0.b_2.J; it holds AssetThumbnail and, for a
                    // processing asset, the overlay box.
                    Z0.F_2 thumbnailPolicy = b0.o_2.e(C0.b_2.J, false);
                    int thumbnailKeyHash = composer.P;
                    q0.e0_2 thumbnailLocals = composer.m();
                    C0.o_2 thumbnailMaterialized = C0.a_2.d(thumbnailBox, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(setMeasurePolicy, thumbnailPolicy, composer);
                    q0.d_2.U(setLocals, thumbnailLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), thumbnailKeyHash)) {
                        A.e_2.t(thumbnailKeyHash, composer, thumbnailKeyHash, setKeyHash);
                    }
                    q0.d_2.U(setModifier, thumbnailMaterialized, composer);
                    // state is cast to UiAssetItem only on a run that is not skipped.
                    // thumbnailPath feeds the thumbnail, status the overlay test, and name the
                    // bar.
                    UiAssetItem asset = (UiAssetItem) state;
                    AssetGallery.AssetThumbnail(asset.thumbnailPath, composer, 0);
                    // composer.U(1762854103) here and composer.p(false) below bracket the
                    // conditional overlay, so the same pair runs whether or not the asset is
                    // Processing.
                    composer.U(1762854103);
                    AssetStatus processing = AssetStatus.Processing;
                    // Dim the thumbnail with a label while the asset is being rebuilt.
                    if (asset.status == processing) {
                        // Only AssetStatus.Processing adds this box. It reuses fillMaxSize with a
                        // rectangleShape background from J0.J_2.d(2566914048L).
                        C0.o_2 overlay = androidx.compose.foundation.a_2.a(fillMaxSize, J0.J_2.d(2566914048L), rectangleShape);
                        Z0.F_2 overlayPolicy = b0.o_2.e(C0.b_2.N, false);
                        int overlayKeyHash = composer.P;
                        q0.e0_2 overlayLocals = composer.m();
                        C0.o_2 overlayMaterialized = C0.a_2.d(overlay, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        q0.d_2.U(setMeasurePolicy, overlayPolicy, composer);
                        q0.d_2.U(setLocals, overlayLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), overlayKeyHash)) {
                            A.e_2.t(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                        }
                        q0.d_2.U(setModifier, overlayMaterialized, composer);
                        // Uses field n of the C1_2 read from D1_2.a, the same style the name text
                        // reads below.
                        k1.H_2 textStyle = ((C1_2) composer.k(D1_2.a)).n;
                        p1.k_2 textAlign = p1.k_2.O;
                        B1_2.b("重建中", null, J0.u_2.c, 0L, null, textAlign, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle, composer, 196998, 0, 65498);
                        // Matches the overlay box's composer.Y(), so it runs only inside the
                        // Processing branch.
                        composer.p(true);
                    }
                    // p(false) ends the U bracket; the next p(true) matches the thumbnail box's
                    // composer.Y(), before the name bar is opened.
                    composer.p(false);
                    composer.p(true);
                    // Built inside out: c_2.c(…, 28) applies to fillMaxWidth first, the background
                    // wraps that, and a_2.h(…, 7, 1) wraps both.
                    C0.o_2 nameBar = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(fillMaxWidth,
                            28), J0.J_2.d(4293323752L), rectangleShape), 7, 1);
                    b0.u_2 nameBarPolicy = b0.s_2.a(b0.j_2.d, horizontalAlignment, composer, 6);
                    int nameBarKeyHash = composer.P;
                    q0.e0_2 nameBarLocals = composer.m();
                    C0.o_2 nameBarMaterialized = C0.a_2.d(nameBar, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(setMeasurePolicy, nameBarPolicy, composer);
                    q0.d_2.U(setLocals, nameBarLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), nameBarKeyHash)) {
                        A.e_2.t(nameBarKeyHash, composer, nameBarKeyHash, setKeyHash);
                    }
                    q0.d_2.U(setModifier, nameBarMaterialized, composer);
                    k1.H_2 textStyle2 = ((C1_2) composer.k(D1_2.a)).n;
                    p1.k_2 textAlign2 = p1.k_2.O;
                    long nameColor = AssetGallery.assetNameColor;
                    // asset.name is drawn with AssetGallery.assetNameColor and the same style and
                    // alignment as the overlay label.
                    B1_2.b(asset.name, null, nameColor, 0L, null, textAlign2, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer,
                            196992, 3120, 55258);
                    // The first p(true) matches the name bar and the second the outer column,
                    // which leaves every composer.Y() of case 3 matched.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 4: {
                b0.v_2 card = (b0.v_2) obj;
                q0.o_2 composer = (q0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Padded column: layout.a_2.g applies 12 to the base, and the policy uses
                    // b0.j_2.c and C0.b_2.U, like case 3's outer column.
                    C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 12);
                    b0.u_2 columnPolicy = b0.s_2.a(b0.j_2.c, C0.b_2.U, composer, 0);
                    int columnKeyHash = composer.P;
                    q0.e0_2 columnLocals = composer.m();
                    C0.o_2 columnMaterialized = C0.a_2.d(paddedModifier, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 nodeFactory = b1.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(b1.i.e, columnPolicy, composer);
                    q0.d_2.U(b1.i.d, columnLocals, composer);
                    b1.h_2 setKeyHash = b1.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                        A.e_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    q0.d_2.U(b1.i.c, columnMaterialized, composer);
                    // As a TaskSource, state's label becomes the first line in style i_2 and its
                    // title the second line, so the field named title is shown under the label.
                    TaskSource source = (TaskSource) state;
                    String title = source.label;
                    q0.M0_2 localTypography = D1_2.a;
                    k1.H_2 titleStyle = ((C1_2) composer.k(localTypography)).i_2;
                    B1_2.b(title, null, 0L, 0L, null, p1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            196608, 0, 65502);
                    // b0.c_2.a puts a node built with c_2.c(base, 6) between the two texts.
                    b0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 6), composer);
                    k1.H_2 bodyStyle = ((C1_2) composer.k(localTypography)).l;
                    // The second line's color is field s of the n0.x_2 read through n0.z_2.a, and
                    // its style is field l of the typography.
                    long subtleColor = ((n0.x_2) composer.k(n0.z_2.a)).s;
                    B1_2.b(source.title, null, subtleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            0, 0, 65530);
                    // One p(true), because case 4 opens one node.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                b0.U_2 textButton = (b0.U_2) obj;
                q0.o_2 composer = (q0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // PhotoCaptureDraft.append picks the label: true gives the first string, false
                    // the second.
                    B1_2.b(((PhotoCaptureDraft) state).append ? "确认追加" : "确认创建", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
