/*
 * Two content blocks for an update dialog in one class: $profileIndex 0 draws a title for the
 * current AppUpdateDownloadState status, and any other value draws a column of body details. Both
 * branches map status ordinals 0 to 3 to fixed texts and throw J1.j_2 for any other ordinal. The
 * body shows the state's message or a fallback text. While downloading (ordinal 1), it shows a
 * progress bar and percentage when progressPercent is known and a spinner row when it is not,
 * followed by a downloaded/total size line. Each composer.U group is closed by a matching
 * p(false), and each node that is started is closed by p(true).
 */
package app.jobs;

import app.update.AppUpdateDownloadState;
import app.geometry.B1_2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProgressContent implements j4.e_2 {
    public final int $profileIndex;
    public final AppUpdateDownloadState $updateState;

    /**
     * Arguments come in the order state, index, which is the reverse of the field order.
     */
    public UpdateProgressContent(AppUpdateDownloadState appUpdateDownloadState, int i) {
        this.$profileIndex = i;
        this.$updateState = appUpdateDownloadState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        V3.o_2 unit = V3.o_2.a;
        AppUpdateDownloadState appUpdateDownloadState = this.$updateState;
        // Only 0 selects the title; every other value, not just 1, falls through to the body
        // column.
        switch (this.$profileIndex) {
            case 0: {
                // Title text for the current update status
                q0.o_2 composer = (q0.o_2) obj;
                // A mask whose low two bits equal 2, together with composer.B(), means the title
                // can be skipped through P(); masks such as 0 or 3 redraw it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    int ordinal = appUpdateDownloadState.status.ordinal();
                    String str;
                    // Ordinal 0 gives the app-update title, 1 downloading, 2 download complete and
                    // 3 update failed; for example, ordinal 2 sets str to "下载完成".
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new J1.j_2(0);
                                }
                                str = "更新失败";
                            } else {
                                str = "下载完成";
                            }
                        } else {
                            str = "正在下载更新";
                        }
                    } else {
                        str = "应用更新";
                    }
                    B1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                // Body column with message, progress and size details
                q0.o_2 composer2 = (q0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    b0.b_2 arrangement = b0.j_2.a;
                    // The same 12-unit gap is reused below for the spinner row.
                    float spacing = 12;
                    b0.g_2 columnSpacing = new b0.g_2(spacing);
                    C0.l_2 modifier = C0.l_2.a;
                    b0.u_2 columnPolicy = b0.s_2.a(columnSpacing, C0.b_2.U, composer2, 6);
                    int keyHash = composer2.P;
                    q0.e0_2 localMap = composer2.m();
                    C0.o_2 columnModifier = C0.a_2.d(modifier, composer2);
                    b1.j_2.G.getClass();
                    b1.n_2 nodeFactory = b1.i.b;
                    // composer.O is true while the node is being inserted, so a new node is made
                    // with nodeFactory; otherwise the existing node is reused through h0().
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    b1.h_2 setPolicy = b1.i.e;
                    q0.d_2.U(setPolicy, columnPolicy, composer2);
                    b1.h_2 setLocalMap = b1.i.d;
                    q0.d_2.U(setLocalMap, localMap, composer2);
                    b1.h_2 setKeyHash = b1.i.f;
                    // The key hash is written only on insertion or when the value stored in the
                    // composer differs from keyHash, which avoids rewriting an unchanged value.
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(keyHash))) {
                        A.e_2.t(keyHash, composer2, keyHash, setKeyHash);
                    }
                    b1.h_2 setModifier = b1.i.c;
                    q0.d_2.U(setModifier, columnModifier, composer2);
                    int ordinal = appUpdateDownloadState.status.ordinal();
                    String message = appUpdateDownloadState.message;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // An unknown ordinal still closes the group it opened before
                                    // throwing, so the U/p pairing holds even on this path.
                                    composer2.U(-1056032636);
                                    composer2.p(false);
                                    throw new J1.j_2(0);
                                }
                                composer2.U(1624340514);
                                // Ordinal 3 shows the message when it is non-null; when it is
                                // null, the fixed download-failed retry text is shown instead.
                                B1_2.b(message == null ? "下载更新失败，请稍后重试。" : message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                                composer2.p(false);
                            } else {
                                composer2.U(1624184646);
                                // Ordinal 2 shows the message or the fixed "package downloaded"
                                // fallback.
                                B1_2.b(message == null ? "安装包已下载完成。" : message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                                composer2.p(false);
                            }
                        } else {
                            // This group stays open through both progress sub-branches and the
                            // size line, and it is closed at the end of the ordinal-1 branch.
                            composer2.U(1622800496);
                            Integer progress = appUpdateDownloadState.progressPercent;
                            if (progress != null) {
                                composer2.U(1622842718);
                                composer2.U(-1056025837);
                                // The stored ProgressFraction is reused unless h reports a changed
                                // state or K() returns the q0.l_2.a marker.
                                boolean changed = composer2.h(appUpdateDownloadState);
                                Object remembered = composer2.K();
                                if (changed || remembered == q0.l_2.a) {
                                    remembered = new ProgressFraction(progress);
                                    composer2.e0(remembered);
                                }
                                kotlin.jvm.functions.Function0 progressProvider = (kotlin.jvm.functions.Function0) remembered;
                                composer2.p(false);
                                // The progress indicator gets the remembered provider rather than
                                // the raw number, so it reads the value through ProgressFraction.
                                n0.d1.c(progressProvider, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null, composer2, 48, 124);
                                // The percentage label passes progress through W2.K_2.f with the
                                // bounds 0 and 100, then places the result between the "已下载 "
                                // prefix and the "%" suffix.
                                B1_2.b(r.t_2.c(W2.K_2.f(progress, 0, 100), "已下载 ", "%"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                                composer2.p(false);
                            } else {
                                // No known progress: spinner row with a waiting hint
                                composer2.U(1623241595);
                                // The row uses the same 12 gap and the C0.b_2.T alignment, and it
                                // follows the same insert-or-reuse steps as the column above.
                                b0.T_2 rowPolicy = b0.S_2.a(new b0.g_2(spacing), C0.b_2.T, composer2, 54);
                                int rowKeyHash = composer2.P;
                                q0.e0_2 rowLocalMap = composer2.m();
                                C0.o_2 rowModifier = C0.a_2.d(modifier, composer2);
                                composer2.Y();
                                if (composer2.O) {
                                    composer2.l(nodeFactory);
                                } else {
                                    composer2.h0();
                                }
                                q0.d_2.U(setPolicy, rowPolicy, composer2);
                                q0.d_2.U(setLocalMap, rowLocalMap, composer2);
                                if (composer2.O || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(rowKeyHash))) {
                                    A.e_2.t(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                                }
                                q0.d_2.U(setModifier, rowModifier, composer2);
                                // The spinner is sized 20, and the waiting text sits beside it in
                                // the row.
                                n0.d1.b(androidx.compose.foundation.layout.c_2.f(modifier, 20), 0L, 0.0F, 0L, 0, composer2, 6, 30);
                                B1_2.b("正在下载，请稍候...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                                // p(true) ends the row node and p(false) ends group 1623241595, in
                                // that order.
                                composer2.p(true);
                                composer2.p(false);
                            }
                            // Both byte counts are formatted by P2.a_2.a and joined with " / ".
                            // For example, the two formatted parts "5 MB" and "20 MB" would give
                            // "5 MB / 20 MB".
                            String sizeText = W3.m_2.y(W3.k_2.j(new String[]{P2.a_2.a(appUpdateDownloadState.downloadedBytes), P2.a_2.a(appUpdateDownloadState.totalBytes)}), " / ", null, null, 0, null, 62);
                            // The size line is left out when s4.h_2.p returns true for sizeText.
                            // It appears only in the ordinal-1 branch, whether or not the progress
                            // is known.
                            if (!s4.h_2.p(sizeText)) {
                                B1_2.b(sizeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                            }
                            composer2.p(false);
                        }
                    } else {
                        composer2.U(1624498056);
                        // Ordinal 0 shows the message or the fixed "ready to start update"
                        // fallback.
                        B1_2.b(message == null ? "准备开始更新。" : message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        composer2.p(false);
                    }
                    // Closes the column node started before the ordinal branches, after whichever
                    // branch has run.
                    composer2.p(true);
                }
                return unit;
            }
        }
    }
}
