/*
 * Returns a plain Boolean rather than a V3.j_2 wrapper. The result is true only when the job's
 * upload report JSON exists, records ok as true with an uploadId for which s4.h_2.p returns false,
 * and holds a baseUrl that either passes that check or equals the current pairing's baseUrl.
 * StartDatasetSync writes this same file with these keys. Any exception while reading or parsing
 * yields false.
 */
package app.capture;

import app.core.ResultUtil;
import app.core.JobFileLayout;
import app.sync.ReceiverPairing;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

// 判断本地上传报告是否记录了向当前接收端的成功上传。
public final class SessionValidityChecker extends c4.j_2 implements j4.e_2 {
    public final /* synthetic */ ReceiverPairing $config;

    public final /* synthetic */ Context $context;

    public final /* synthetic */ String $sessionName;

    public SessionValidityChecker(Context context, String sessionName, ReceiverPairing receiverPairing, a4.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$sessionName = sessionName;
        this.$config = receiverPairing;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object scope) {
        return new SessionValidityChecker(this.$context, this.$sessionName, this.$config, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((SessionValidityChecker) f((a4.d_2) continuation, (t4.v_2) scope)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object result) {
        ResultUtil.throwIfFailed(result);
        File reportFile = JobFileLayout.forJob(this.$context.getFilesDir(), this.$sessionName).uploadReportJson;
        String baseUrl = this.$config.baseUrl;
        n0.x_2 colorScheme = MediaCaptureScreen.colorScheme;
        boolean valid = false;
        // A missing report, or a directory at that path, gives false without any read.
        if (reportFile.isFile()) {
            Object outcome;
            try {
                JSONObject jSONObject = new JSONObject(h4.k_2.k(reportFile));
                if (jSONObject.optBoolean("ok", false)) {
                    String uploadId = jSONObject.optString("uploadId");
                    if (!s4.h_2.p(uploadId)) {
                        String savedBaseUrl = jSONObject.optString("baseUrl");
                        // A saved baseUrl for which s4.h_2.p returns true matches any receiver;
                        // otherwise it must equal the current baseUrl exactly, so saved A against
                        // current B gives false.
                        if (s4.h_2.p(savedBaseUrl) || savedBaseUrl.equals(baseUrl)) {
                            valid = true;
                        }
                    }
                }
                outcome = Boolean.valueOf(valid);
            } catch (Throwable e) {
                outcome = ResultUtil.failure(e);
            }
            // Any throwable goes through ResultUtil.failure, and an outcome that is a V3.i becomes
            // false instead of being cast.
            valid = (Boolean) (outcome instanceof V3.i ? Boolean.FALSE : outcome);
        }
        return Boolean.valueOf(valid);
    }
}
