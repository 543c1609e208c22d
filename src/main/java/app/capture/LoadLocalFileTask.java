/*
 * Saves a ModelResultSyncLink into the output directory of a job folder under the app's files
 * directory, as a suspendable task. JobFileLayout.forJob resolves the folder with $fileName as the
 * job name, and ModelResultLinks.save does the write. Whatever save returns, or a failure value
 * from ResultUtil.failure if anything throws, is wrapped in V3.j_2.
 */
package app.capture;

import app.core.ResultUtil;
import app.core.JobFileLayout;
import app.core.ModelResultLinks;
import app.sync.ModelResultSyncLink;

import android.content.Context;

public final class LoadLocalFileTask extends c4.j_2 implements j4.e_2 {
    public final /* synthetic */ Context $context;
    public final /* synthetic */ ModelResultSyncLink $result;
    public final /* synthetic */ String $fileName;

    public Object L$0;

    public LoadLocalFileTask(Context context, String name, ModelResultSyncLink link, a4.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileName = name;
        this.$result = link;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object scope) {
        LoadLocalFileTask task = new LoadLocalFileTask(this.$context, this.$fileName, this.$result, continuation);
        task.L$0 = scope;
        return task;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((LoadLocalFileTask) f((a4.d_2) continuation, (t4.v_2) scope)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object result) {
        ResultUtil.throwIfFailed(result);
        t4.v_2 coroutineScope = (t4.v_2) this.L$0;
        Object outcome;
        try {
            // An exception from forJob or from save comes back as a failure value instead of
            // escaping l.
            outcome = ModelResultLinks.save(JobFileLayout.forJob(this.$context.getFilesDir(), this.$fileName).outputDir, this.$result);
        } catch (Throwable e) {
            outcome = ResultUtil.failure(e);
        }
        return new V3.j_2(outcome);
    }
}
