/*
 * Builds the update card: a column with padding 18 and spacing 10 that holds a headline, a status
 * line and optional details, followed by a row with spacing 12 for the buttons. Each layout node
 * is created or reused, then receives its policy, locals, key hash and modifier, in that order.
 * Every composer2.U group must be closed by a p(false) on all paths.
 */
package app.jobs;

import app.update.AppUpdateDownloadState;
import app.update.AppUpdateInfo;
import app.update.DownloadStatus;
import app.util.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusCard implements j4.e_2 {
    public final AppUpdateInfo updateInfo;
    public final boolean isChecking;
    public final String message;
    public final j4.a_2 onAction;
    public final AppUpdateDownloadState downloadStatus;
    public final boolean hasUpdate;
    public final j4.a_2 extraContent;

    public UpdateStatusCard(AppUpdateInfo info, boolean isChecking, String message,
            j4.a_2 action, AppUpdateDownloadState download, boolean hasUpdate,
            j4.a_2 extraContent) {
        this.updateInfo = info;
        this.isChecking = isChecking;
        this.message = message;
        this.onAction = action;
        this.downloadStatus = download;
        this.hasUpdate = hasUpdate;
        this.extraContent = extraContent;
    }

    @Override
    public final Object j(Object composer, Object arg1) {
        q0.o_2 composer2 = (q0.o_2) composer;
        // Only when bits 1 and 2 of arg1 read 2 and composer2.B() is true does the body reduce to
        // composer2.P(); for example, arg1 2 qualifies but 3 does not.
        if ((((Number) arg1).intValue() & 3) == 2 && composer2.B()) {
            composer2.P();
        } else {
            C0.l_2 companion = C0.l_2.a;
            float padding = 18;
            C0.o_2 modifier = androidx.compose.foundation.layout.a_2.h(companion, padding, padding);
            b0.b_2 arrangement = b0.j_2.a;
            b0.u_2 columnPolicy = b0.s_2.a(new b0.g_2(10), C0.b_2.U, composer2, 6);
            int keyHash = composer2.P;
            q0.e0_2 locals = composer2.m();
            C0.o_2 materialized = C0.a_2.d(modifier, composer2);
            b1.j_2.G.getClass();
            b1.n_2 createNode = b1.i.b;
            composer2.Y();
            // When composer2.O is true the node is made with createNode; otherwise composer2.h0()
            // runs instead.
            if (composer2.O) {
                composer2.l(createNode);
            } else {
                composer2.h0();
            }
            b1.h_2 applyPolicy = b1.i.e;
            q0.d_2.U(applyPolicy, columnPolicy, composer2);
            b1.h_2 applyLocals = b1.i.d;
            q0.d_2.U(applyLocals, locals, composer2);
            b1.h_2 applyKeyHash = b1.i.f;
            // The key hash is written only when composer2.O is true or the value from
            // composer2.K() differs from keyHash, so an unchanged stored hash skips the write.
            if (composer2.O || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(keyHash))) {
                HashCombiner.updateCompositeKeyHash(keyHash, composer2, keyHash, applyKeyHash);
            }
            b1.h_2 applyModifier = b1.i.c;
            q0.d_2.U(applyModifier, materialized, composer2);
            AppUpdateInfo appUpdateInfo = this.updateInfo;
            String str = appUpdateInfo != null ? appUpdateInfo.headline : null;
            // The headline falls back to "检测升级" when updateInfo or its headline is null.
            String str2 = str == null ? "检测升级" : str;
            q0.M0_2 typography = app.geometry.D1_2.a;
            app.geometry.B1_2.b(str2, null, J0.J_2.d(4279114283L), 0L, null,
                    p1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((app.geometry.C1_2) composer2.k(typography)).h, composer2, 196992, 0, 65498);
            boolean z = this.isChecking;
            String str3 = this.message;
            String formatText;
            // The status text is chosen in this order: the checking text first, then message when
            // it is non-null and s4.h_2.p is false for it, then the text for a missing updateInfo,
            // then a comparison against the fixed installed version.
            if (z) {
                formatText = "正在检测最新版本...";
            } else if (str3 == null || s4.h_2.p(str3)) {
                AppUpdateInfo appUpdateInfo2 = this.updateInfo;
                if (appUpdateInfo2 == null) {
                    formatText = "暂时无法获取更新信息";
                } else {
                    int i = appUpdateInfo2.versionCode;
                    String str4 = appUpdateInfo2.versionName;
                    // A versionCode above 6 counts as a newer release. At 6 or below, versionName
                    // "0.0.6" gives the up-to-date text, and any other name, such as "0.0.5", is
                    // placed after the fixed "当前已安装 0.0.6" prefix.
                    if (i > 6) {
                        formatText = HashCombiner.formatText("发现新版本 ", str4);
                    } else {
                        formatText = Intrinsics.areEqual(str4, "0.0.6")
                                ? "当前已是最新版本" : HashCombiner.formatText("当前已安装 0.0.6，最新发布记录为 ", str4);
                    }
                }
            } else {
                formatText = str3;
            }
            app.geometry.B1_2.b(formatText, null,
                    J0.J_2.d((str3 == null || s4.h_2.p(str3)) ? 4284903557L : 4290386458L), 0L, null,
                    null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ((app.geometry.C1_2) composer2.k(typography)).k,
                    composer2, 0, 0, 65530);
            // This group is closed by the p(false) after the if block, so it stays balanced
            // whether or not updateInfo is null.
            composer2.U(-1799208104);
            AppUpdateInfo appUpdateInfo3 = this.updateInfo;
            if (appUpdateInfo3 != null) {
                String sizeText = P2.a_2.a(appUpdateInfo3.apkSizeBytes);
                String str5 = "最新版本 " + appUpdateInfo3.versionName;
                // details joins the version label, the formatted size and publishedAt with " · ".
                String details = W3.m_2.y(
                        W3.k_2.j(new String[] {str5, sizeText, appUpdateInfo3.publishedAt}),
                        " · ", null, null, 0, null, 62);
                composer2.U(-1799196877);
                // The details line is drawn only when s4.h_2.p(details) is false; the group opened
                // just above is closed inside this if block.
                if (!s4.h_2.p(details)) {
                    app.geometry.B1_2.b(details, null, J0.J_2.d(4286349446L), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ((app.geometry.C1_2) composer2.k(typography)).l, composer2,
                            384, 0, 65530);
                }
                composer2.p(false);
            }
            composer2.p(false);
            // The row reuses createNode and the apply steps fetched for the column, with the plain
            // companion modifier.
            b0.T_2 rowPolicy = b0.S_2.a(new b0.g_2(12), C0.b_2.S, composer2, 6);
            int keyHash2 = composer2.P;
            q0.e0_2 locals2 = composer2.m();
            C0.o_2 materialized2 = C0.a_2.d(companion, composer2);
            composer2.Y();
            if (composer2.O) {
                composer2.l(createNode);
            } else {
                composer2.h0();
            }
            q0.d_2.U(applyPolicy, rowPolicy, composer2);
            q0.d_2.U(applyLocals, locals2, composer2);
            if (composer2.O || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(keyHash2))) {
                HashCombiner.updateCompositeKeyHash(keyHash2, composer2, keyHash2, applyKeyHash);
            }
            q0.d_2.U(applyModifier, materialized2, composer2);
            // The check button is enabled only when no check is running and downloadStatus.status
            // is not Downloading; its label comes from CheckButtonLabel.
            n0.f0_2.h(this.onAction, null,
                    !this.isChecking && this.downloadStatus.status != DownloadStatus.Downloading,
                    null, null, null, null, null, null,
                    y0.f_2.b(389759392, new CheckButtonLabel(this.isChecking), composer2),
                    composer2, 805306368, 506);
            composer2.U(1894794835);
            // The second button appears only when hasUpdate is true, is disabled while the
            // download status is Downloading, and takes extraContent where the first button takes
            // onAction.
            if (this.hasUpdate) {
                n0.f0_2.h(this.extraContent, null,
                        this.downloadStatus.status != DownloadStatus.Downloading, null, null,
                        null, null, null, null, DownloadButtonLabel.content, composer2, 805306368, 506);
            }
            // Closes the group opened before hasUpdate; the two p(true) calls then close the row
            // and the column.
            composer2.p(false);
            composer2.p(true);
            composer2.p(true);
        }
        return V3.o_2.a;
    }
}
