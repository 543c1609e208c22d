/*
 * Builds the content of a source-picking sheet as a composable lambda. It draws a column with a
 * title, a body line and three SourceCard options wired to the video, image and directory
 * callbacks, followed by a full-width control drawn by f0_2.b. Clicking that control runs a
 * remembered FlagSetter built from expandedState. expandedState is the only state the lambda
 * reads, and it reads it twice: once to pick the column height and once to decide whether a row
 * with the camera and recording options is emitted.
 */
package app.training.ui;

import J0.J_2;

import app.jobs.FlagSetter;

import app.core.SourceCard;

import androidx.compose.foundation.layout.FillElement;

import b0.N_2;
import b0.S_2;
import b0.T_2;
import b0.a0_2;
import b0.c0_2;
import b0.s_2;
import b0.u_2;

import java.util.WeakHashMap;

import k1.H_2;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import app.geometry.f0_2;
import app.geometry.x_2;
import app.geometry.z_2;

import q0.M0_2;
import q0.U_2;
import q0.e0_2;

import app.util.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final. Between calls to i, only the value read from expandedState can change what
 * is drawn.
 */
public final class SourcePickerSheet implements j4.f_2 {
    public final U_2 expandedState;
    public final j4.a_2 onVideoClick;
    public final j4.a_2 onImageClick;
    public final j4.a_2 onDirClick;
    public final j4.a_2 onCameraClick;
    public final j4.a_2 onRecordClick;

    public SourcePickerSheet(U_2 expandedState, j4.a_2 onVideoClick, j4.a_2 onImageClick, j4.a_2 onDirClick, j4.a_2 onCameraClick, j4.a_2 onRecordClick) {
        this.expandedState = expandedState;
        this.onVideoClick = onVideoClick;
        this.onImageClick = onImageClick;
        this.onDirClick = onDirClick;
        this.onCameraClick = onCameraClick;
        this.onRecordClick = onRecordClick;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skip only when nothing changed and the composer allows skipping.
        if ((intValue & 17) != 16 || !composer.B()) {
            C0.l_2 emptyModifier = C0.l_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The sheet is taller while the camera options are shown.
            C0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.d(fillWidth,
                    ((Boolean) this.expandedState.getValue()).booleanValue() ? 520 : 430, Float.NaN);
            // sheetPadding is reused as the size for the shape given to f0_2.b, so changing it
            // moves both the sheet padding and that shape.
            float sheetPadding = 18;
            C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(sizedModifier, sheetPadding, 10);
            WeakHashMap windowInsets = a0_2.v;
            C0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.j(c0_2.a(paddedModifier, b0.b_2.e(composer).e), 0.0F, 0.0F, 0.0F, 24, 7);
            b0.b_2 arrangement = b0.j_2.a;
            float spacing = 12;
            // spacing (12) is shared with the camera row's arrangement, so the column and the row
            // stay evenly spaced.
            u_2 columnPolicy = s_2.a(new b0.g_2(spacing), C0.b_2.U, composer, 6);
            int columnKey = composer.P;
            e0_2 columnLocals = composer.m();
            C0.o_2 columnMaterialized = C0.a_2.d(columnModifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            // The node started here stays open until the last composer.p(true) in this branch.
            // Every child emitted in between nests inside this column, so removing or reordering
            // any of those closing calls breaks the nesting.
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
            // The key hash is only written when the composer is inserting or when the stored value
            // differs from columnKey. On an unchanged recomposition the write is skipped.
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKey)) {
                HashCombiner.apply(columnKey, composer, columnKey, setKeyHash);
            }
            b1.h_2 setModifier = b1.i.c;
            q0.d_2.U(setModifier, columnMaterialized, composer);
            M0_2 typography = D1_2.a;
            H_2 titleStyle = ((C1_2) composer.k(typography)).g;
            p1.k_2 bold = p1.k_2.O;
            B1_2.b("\u521b\u5efa\u65b0\u626b\u63cf", null, J_2.d(4279114283L), 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196998, 0, 65498);
            H_2 bodyStyle = ((C1_2) composer.k(typography)).l;
            B1_2.b("\u9009\u62e9\u7d20\u6750\u6765\u6e90\uff0c\u7cfb\u7edf\u4f1a\u521b\u5efa\u65b0\u7684\u91c7\u96c6\u4efb\u52a1\u3002", null, J_2.d(4285298549L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 0, 65530);
            SourceCard.SourceOption("VID", "\u9009\u62e9\u89c6\u9891", "\u652f\u6301\u591a\u9009\u89c6\u9891\uff0c\u9002\u5408\u73af\u7ed5\u62cd\u6444\u7d20\u6750", this.onVideoClick, null, composer, 438, 16);
            SourceCard.SourceOption("IMG", "\u9009\u62e9\u56fe\u7247", "\u652f\u6301\u591a\u9009\u56fe\u7247\uff0c\u9002\u5408\u5df2\u6709\u7167\u7247\u96c6", this.onImageClick, null, composer, 438, 16);
            SourceCard.SourceOption("DIR", "\u9009\u62e9\u6587\u4ef6\u5939", "\u4ece\u7cfb\u7edf\u76ee\u5f55\u5bfc\u5165\u6574\u7ec4\u7d20\u6750", this.onDirClick, null, composer, 438, 16);
            // This group holds only the remembered click action and is closed by the
            // composer.p(false) right after the cast.
            composer.U(-1358711598);
            Object remembered = composer.K();
            // The slot is only filled while it holds the q0.l_2.a marker. After that, the same
            // FlagSetter instance is returned on every recomposition.
            if (remembered == q0.l_2.a) {
                remembered = new FlagSetter(this.expandedState, 26);
                composer.e0(remembered);
            }
            j4.a_2 onExpand = (j4.a_2) remembered;
            composer.p(false);
            g0.d_2 shape = g0.e_2.a(sheetPadding);
            N_2 buttonDefaults = n0.n_2.a;
            long containerColor = J_2.d(4278221416L);
            long contentColor = J0.u_2.c;
            long disabledColor = J0.u_2.g;
            n0.m_2 defaults = n0.n_2.a((x_2) composer.k(z_2.a));
            // 16 is the unspecified color; fall back to the theme defaults then.
            f0_2.b(onExpand, fillWidth, false, shape, new n0.m_2(containerColor == 16L ? defaults.a : containerColor, contentColor == 16L ? defaults.b : contentColor, disabledColor == 16L ? defaults.c : disabledColor, disabledColor == 16L ? defaults.d : disabledColor), null, null, null, null, SourcePickerComposables.expandButtonContent, composer, 805306422, 484);
            // The group wraps the optional row, so it is emitted whether or not the row is
            // present. It is closed by the composer.p(false) after the if.
            composer.U(-1358698205);
            if (((Boolean) this.expandedState.getValue()).booleanValue()) {
                T_2 rowPolicy = S_2.a(new b0.g_2(spacing), C0.b_2.S, composer, 6);
                int rowKey = composer.P;
                e0_2 rowLocals = composer.m();
                C0.o_2 rowMaterialized = C0.a_2.d(fillWidth, composer);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                q0.d_2.U(setMeasurePolicy, rowPolicy, composer);
                q0.d_2.U(setLocals, rowLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.K(), rowKey)) {
                    HashCombiner.apply(rowKey, composer, rowKey, setKeyHash);
                }
                q0.d_2.U(setModifier, rowMaterialized, composer);
                // Both camera options get the same modifier from b0.U_2.a(emptyModifier), so they
                // are treated alike within the row.
                SourceCard.SourceOption("PIC", "\u62cd\u7167", "\u8c03\u7528\u7cfb\u7edf\u76f8\u673a\u62cd\u6444\u7167\u7247", this.onCameraClick, b0.U_2.a(emptyModifier), composer, 438, 0);
                SourceCard.SourceOption("REC", "\u5f55\u89c6\u9891", "\u8c03\u7528\u7cfb\u7edf\u76f8\u673a\u5f55\u5236\u89c6\u9891", this.onRecordClick, b0.U_2.a(emptyModifier), composer, 438, 0);
                // This ends the row node. The next composer.p(false) closes the group, and the
                // final composer.p(true) closes the column.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            // When skipping, nothing is emitted. The callbacks and expandedState are not read on
            // this path.
            composer.P();
        }
        return V3.o_2.a;
    }
}
