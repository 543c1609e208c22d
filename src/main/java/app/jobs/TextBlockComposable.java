/*
 * Holds 27 small Compose content lambdas in one class, picked by an integer index, each emitting
 * one icon, one text, or a small laid-out group. Each call of j casts its first argument to the
 * composer and reads the low two bits of the second. It then either takes the skip path or emits
 * content for its case, and every case returns V3.o_2.a. Icon cases pass a painter from J7.a with
 * a resource id, a description string, a modifier from c_2.f and a color to n0.b0_2.a. Text cases
 * pass the string and, in some cases, a style read from the typography local D1_2.a to B1_2.b.
 */
package app.jobs;

import V2.J7;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import kotlin.jvm.internal.Intrinsics;

public final class TextBlockComposable implements j4.e_2 {
    /**
     * There is one shared instance for each index from 0 to 26, so callers can reuse these
     * constants instead of building new ones; ENTRY_26 is the one that reaches the default branch.
     */
    public static final TextBlockComposable ENTRY_00 = new TextBlockComposable(0);
    public static final TextBlockComposable ENTRY_01 = new TextBlockComposable(1);
    public static final TextBlockComposable ENTRY_02 = new TextBlockComposable(2);
    public static final TextBlockComposable ENTRY_03 = new TextBlockComposable(3);
    public static final TextBlockComposable ENTRY_04 = new TextBlockComposable(4);
    public static final TextBlockComposable ENTRY_05 = new TextBlockComposable(5);
    public static final TextBlockComposable ENTRY_06 = new TextBlockComposable(6);
    public static final TextBlockComposable ENTRY_07 = new TextBlockComposable(7);
    public static final TextBlockComposable ENTRY_08 = new TextBlockComposable(8);
    public static final TextBlockComposable ENTRY_09 = new TextBlockComposable(9);
    public static final TextBlockComposable ENTRY_10 = new TextBlockComposable(10);
    public static final TextBlockComposable ENTRY_11 = new TextBlockComposable(11);
    public static final TextBlockComposable ENTRY_12 = new TextBlockComposable(12);
    public static final TextBlockComposable ENTRY_13 = new TextBlockComposable(13);
    public static final TextBlockComposable ENTRY_14 = new TextBlockComposable(14);
    public static final TextBlockComposable ENTRY_15 = new TextBlockComposable(15);
    public static final TextBlockComposable ENTRY_16 = new TextBlockComposable(16);
    public static final TextBlockComposable ENTRY_17 = new TextBlockComposable(17);
    public static final TextBlockComposable ENTRY_18 = new TextBlockComposable(18);
    public static final TextBlockComposable ENTRY_19 = new TextBlockComposable(19);
    public static final TextBlockComposable ENTRY_20 = new TextBlockComposable(20);
    public static final TextBlockComposable ENTRY_21 = new TextBlockComposable(21);
    public static final TextBlockComposable ENTRY_22 = new TextBlockComposable(22);
    public static final TextBlockComposable ENTRY_23 = new TextBlockComposable(23);
    public static final TextBlockComposable ENTRY_24 = new TextBlockComposable(24);
    public static final TextBlockComposable ENTRY_25 = new TextBlockComposable(25);
    public static final TextBlockComposable ENTRY_26 = new TextBlockComposable(26);
    /**
     * Fixed at construction and only read by the switch in j, so one instance always emits the
     * same content.
     */
    public final int index;

    public TextBlockComposable(int index) {
        this.index = index;
    }

    /**
     * Called with the composer and an Integer of change flags. The flag argument is cast through
     * Number, so passing anything else throws ClassCastException before any content is emitted.
     */
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        // Every case builds its modifiers on this base value, so changing it alters all padded or
        // sized content in one place.
        C0.l_2 modifier = C0.l_2.a;
        V3.o_2 unit = V3.o_2.a;
        // Cases 0 to 25 match their index exactly. Because the constructor is public and takes any
        // int, index 26 and any negative or larger value all fall to the default branch.
        switch (this.index) {
            case 0: {
                // The skip test masks the flags with 3 and looks for 2: flags of 6 give 6 & 3 = 2
                // and take the P() path when B() is true, while flags of 1 or 3 give 1 or 3 and
                // always emit.
                q0.o_2 composer = (q0.o_2) composerArg;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The description strings here and in the other icon cases are the
                    // accessibility text for the icon; this one reads "toggle point cloud color".
                    O0.b_2 painter = J7.a(2131165303, composer);
                    n0.b0_2.a(painter, "切换点云颜色", androidx.compose.foundation.layout.c_2.f(modifier, 23), J0.u_2.c, composer, 3504);
                }
                return unit;
            }
            case 1: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    O0.b_2 painter = J7.a(2131165298, composer);
                    n0.b0_2.a(painter, "切换相机位姿", androidx.compose.foundation.layout.c_2.f(modifier, 24), J0.u_2.c, composer, 3504);
                }
                return unit;
            }
            case 2: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    k1.H_2 style = ((C1_2) composer.k(D1_2.a)).n;
                    // Reads "synced in HD, SOG preview not supported yet". It uses the n text
                    // style from the typography local and CropPreview.colorGray, and passes a_2.h
                    // with 12 and 8.
                    B1_2.b("已同步高清，暂不支持 SOG 预览", androidx.compose.foundation.layout.a_2.h(modifier, 12, 8), CropPreview.colorGray,
                            0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, style, composer, 438, 0, 65528);
                }
                return unit;
            }
            case 3: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The same value 10 goes both to a_2.h as its second amount and to b0.g_2, so
                    // editing one keeps the two in step only if both keep using this local.
                    float spacing = 10;
                    C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 14, spacing);
                    C0.f_2 alignment = C0.b_2.T;
                    b0.b_2 arrangement = b0.j_2.a;
                    b0.T_2 measurePolicy = b0.S_2.a(new b0.g_2(spacing), alignment, composer, 54);
                    // The key hash and the local map are read before Y() is called, so they
                    // describe the composer's position at the start of this group.
                    int keyHash = composer.P;
                    q0.e0_2 locals = composer.m();
                    C0.o_2 materializedModifier = C0.a_2.d(paddedModifier, composer);
                    b1.n_2 constructor = b1.i.b;
                    // Emit the layout node, then apply its measure policy, locals and modifier.
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    // The measure policy, the locals and the materialized modifier are applied in
                    // this order after the node is created or reused. The key-hash setter runs
                    // between the locals and the modifier.
                    q0.d_2.U(b1.i.e, measurePolicy, composer);
                    q0.d_2.U(b1.i.d, locals, composer);
                    b1.h_2 setKeyHash = b1.i.f;
                    // The key-hash setter runs when O is set, or when Intrinsics.areEqual fails for K() against
                    // the captured hash. Otherwise it is not reapplied.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        A.e_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    q0.d_2.U(b1.i.c, materializedModifier, composer);
                    // The n0.d1.b call takes a c_2.f modifier of 18 and CropPreview.accentColor,
                    // and is followed in the same group by the text "loading model...".
                    n0.d1.b(androidx.compose.foundation.layout.c_2.f(modifier, 18), CropPreview.accentColor, 2, 0L, 0, composer, 438, 24);
                    k1.H_2 style = ((C1_2) composer.k(D1_2.a)).n;
                    B1_2.b("正在加载模型...", null, CropPreview.colorGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
                    // Called after both children, matching the Y() at the start of this branch;
                    // the default branch ends the same way.
                    composer.p(true);
                }
                return unit;
            }
            case 4: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    O0.b_2 painter = J7.a(2131165310, composer);
                    // This color value is built inline with J0.J_2.d rather than taken from
                    // J0.u_2.c, and case 5 uses the same value.
                    long color = J0.J_2.d(4282664004L);
                    n0.b0_2.a(painter, "全屏查看", androidx.compose.foundation.layout.c_2.f(modifier, 26), color, composer, 3504);
                }
                return unit;
            }
            case 5: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Cases 5 and 19 share resource 2131165311 and the description "hologram
                    // mode". They differ only in the c_2.f amount (26 here, 28 there) and the
                    // color, so an edit to one does not carry over to the other.
                    O0.b_2 painter = J7.a(2131165311, composer);
                    long color = J0.J_2.d(4282664004L);
                    n0.b0_2.a(painter, "全息模式", androidx.compose.foundation.layout.c_2.f(modifier, 26), color, composer, 3504);
                }
                return unit;
            }
            case 6: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Cases 6, 7, 8, 13, 15, 20 and 23 each pass only a fixed string, with every
                    // other argument left at its default value. These strings read "share model",
                    // "title", "description", "edit title", "gesture tips", "task title" and
                    // "delete task".
                    B1_2.b("分享模型", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 7: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("标题", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 8: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("描述", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 9: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Cases 9 and 10 load the same resource 2131165305 but give it different
                    // descriptions ("exit hologram mode" and "back to home"), so the image alone
                    // does not tell the two apart.
                    O0.b_2 painter = J7.a(2131165305, composer);
                    n0.b0_2.a(painter, "退出全息模式", androidx.compose.foundation.layout.c_2.f(modifier, 26), J0.u_2.c, composer, 3504);
                }
                return unit;
            }
            case 10: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    O0.b_2 painter = J7.a(2131165305, composer);
                    n0.b0_2.a(painter, "返回首页", androidx.compose.foundation.layout.c_2.f(modifier, 26), J0.u_2.c, composer, 3504);
                }
                return unit;
            }
            case 11: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Resource 2131165312 goes with "operation tips". Cases 12, 14 and 18 follow
                    // the same pattern with "edit display area", "view details" and "clear
                    // screen".
                    O0.b_2 painter = J7.a(2131165312, composer);
                    n0.b0_2.a(painter, "操作提示", androidx.compose.foundation.layout.c_2.f(modifier, 26), J0.u_2.c, composer, 3504);
                }
                return unit;
            }
            case 12: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    O0.b_2 painter = J7.a(2131165309, composer);
                    n0.b0_2.a(painter, "编辑显示区域", androidx.compose.foundation.layout.c_2.f(modifier, 26), J0.u_2.c, composer, 3504);
                }
                return unit;
            }
            case 13: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("修改标题", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 14: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    O0.b_2 painter = J7.a(2131165308, composer);
                    n0.b0_2.a(painter, "查看详情", androidx.compose.foundation.layout.c_2.f(modifier, 26), J0.u_2.c, composer, 3504);
                }
                return unit;
            }
            case 15: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("手势操作提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 16: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The help text lists the gesture and joystick controls over several lines
                    // split by \n. It ends with advice to tilt to a top-down view before dragging
                    // the crop rectangle. Unlike the other plain-text cases, this call passes 0
                    // instead of 6 in its flag argument.
                    B1_2.b(
                            "单指拖动：旋转视角\n双指捏合：缩放模型\n左侧摇杆：移动位置\n右侧摇杆：调整视角\n旋转按钮：模型绕中心自动旋转\n手动操作会自动停止旋转\n\n编辑裁剪时，建议先调整到俯视或接近俯视角度，再拖拽矩形框。",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 17: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The text reads "drag the dots to adjust the display area". It is padded by
                    // a_2.h with 12 and 7, drawn in J0.u_2.c and uses the n style.
                    C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 12, 7);
                    k1.H_2 style = ((C1_2) composer.k(D1_2.a)).n;
                    B1_2.b("拖拽圆点调整显示区域", paddedModifier, J0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 438, 0, 65528);
                }
                return unit;
            }
            case 18: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    O0.b_2 painter = J7.a(2131165306, composer);
                    n0.b0_2.a(painter, "清屏显示", androidx.compose.foundation.layout.c_2.f(modifier, 26), J0.u_2.c, composer, 3504);
                }
                return unit;
            }
            case 19: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    O0.b_2 painter = J7.a(2131165311, composer);
                    n0.b0_2.a(painter, "全息模式", androidx.compose.foundation.layout.c_2.f(modifier, 28), J0.u_2.c, composer, 3504);
                }
                return unit;
            }
            case 20: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("任务标题", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 21: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 10, 6);
                    // This case takes the o style from the typography local, where cases 2, 3 and
                    // 17 take n, so its hint "one finger rotates, two fingers pan/zoom" can look
                    // different from theirs.
                    k1.H_2 style = ((C1_2) composer.k(D1_2.a)).o;
                    B1_2.b("单指旋转 双指平移/缩放", paddedModifier, J0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 438, 0, 65528);
                }
                return unit;
            }
            case 22: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    O0.b_2 painter = J7.a(2131165307, composer);
                    // The description reads "clear title". This icon uses a c_2.f amount of 18,
                    // smaller than the 26 used by most icon cases, and a color built inline.
                    long color = J0.J_2.d(4286285184L);
                    n0.b0_2.a(painter, "清空标题", androidx.compose.foundation.layout.c_2.f(modifier, 18), color, composer, 3504);
                }
                return unit;
            }
            case 23: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    B1_2.b("删除任务", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 24: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The confirmation text warns that deleting removes the current task and its
                    // local cache from this device's list.
                    B1_2.b("确定删除当前任务和本机缓存吗？删除后本机列表会移除该任务。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 25: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    k1.H_2 style = ((C1_2) composer.k(D1_2.a)).e;
                    // A lone "+" in the e style, with p1.k_2.L passed in the sixth argument where
                    // the other text calls pass null. Its flag and mask arguments differ from the
                    // other text calls to match that extra argument.
                    B1_2.b("+", null, 0L, 0L, null, p1.k_2.L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196614, 0, 65502);
                }
                return unit;
            }
            // Besides index 26, this branch takes any index no case above matches. It emits an
            // empty-state group whose layout follows the same create-or-reuse steps as case 3.
            default: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The group is padded by a_2.h with 28 and 40, and its children are spaced by
                    // b0.g_2(10) under alignment C0.b_2.V, built with b0.s_2.a where case 3 uses
                    // b0.S_2.a.
                    C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 28, 40);
                    C0.e_2 alignment = C0.b_2.V;
                    b0.b_2 arrangement = b0.j_2.a;
                    b0.u_2 measurePolicy = b0.s_2.a(new b0.g_2(10), alignment, composer, 54);
                    int keyHash = composer.P;
                    q0.e0_2 locals = composer.m();
                    C0.o_2 materializedModifier = C0.a_2.d(paddedModifier, composer);
                    b1.n_2 constructor = b1.i.b;
                    // Emit the layout node, then apply its measure policy, locals and modifier.
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(b1.i.e, measurePolicy, composer);
                    q0.d_2.U(b1.i.d, locals, composer);
                    b1.h_2 setKeyHash = b1.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        A.e_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    q0.d_2.U(b1.i.c, materializedModifier, composer);
                    q0.M0_2 typographyLocal = D1_2.a;
                    // The typography local is read twice in this branch: h styles the title "no 3D
                    // scene yet" with p1.k_2.O, and k styles the body text.
                    k1.H_2 titleStyle = ((C1_2) composer.k(typographyLocal)).h;
                    p1.k_2 textAlign = p1.k_2.O;
                    B1_2.b("暂无 3D 场景", null, CropPreview.ColorTitle, 0L, null, textAlign, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196998, 0, 65498);
                    k1.H_2 bodyStyle = ((C1_2) composer.k(typographyLocal)).k;
                    // The body text tells the user to tap the + at the bottom right to create a
                    // capture task from video, images, a folder or the system camera.
                    B1_2.b("点击右下角 +，从视频、图片、文件夹或系统相机创建采集任务。", null, CropPreview.colorGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 0, 65530);
                    // Ends the group opened by Y() above, after both texts have been emitted.
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
