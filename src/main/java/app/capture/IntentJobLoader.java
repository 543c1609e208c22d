/*
 * Opens the reconstruction detail screen when the launch Intent asks for it with a job id. l reads
 * two extras. Only when the boolean flag is true and s4.h_2.p returns false for the id string does
 * it reset the job, project and asset states, reload the saved media for that job into
 * uploadRecords, and navigate. A null Intent or missing extras change nothing.
 */
package app.capture;

import app.core.ResultUtil;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class IntentJobLoader extends c4.j_2 implements j4.e_2 {
    public final /* synthetic */ q0.U_2 $assetId$delegate;
    public final /* synthetic */ q0.U_2 $jobId$delegate;

    public final /* synthetic */ q0.U_2 $localProjectState;

    public final /* synthetic */ q0.U_2 $uploadRecords;

    public final /* synthetic */ Context $context;

    public final /* synthetic */ Intent $launchIntent;

    public final /* synthetic */ g2.B_2 $nav;

    public IntentJobLoader(Intent intent, g2.B_2 navController, q0.U_2 jobIdState, q0.U_2 localProjectState, q0.U_2 assetIdState, Context context, q0.U_2 uploadRecords, a4.d_2 continuation) {
        super(2, continuation);
        this.$launchIntent = intent;
        this.$nav = navController;
        this.$jobId$delegate = jobIdState;
        this.$localProjectState = localProjectState;
        this.$assetId$delegate = assetIdState;
        this.$context = context;
        this.$uploadRecords = uploadRecords;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object scope) {
        return new IntentJobLoader(this.$launchIntent, this.$nav, this.$jobId$delegate, this.$localProjectState, this.$assetId$delegate, this.$context, this.$uploadRecords, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        V3.o_2 unit = V3.o_2.a;
        ((IntentJobLoader) f((a4.d_2) continuation, (t4.v_2) scope)).l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultUtil.throwIfFailed(result);
        Intent intent = this.$launchIntent;
        String jobId = null;
        // A null intent reads as false, so the id extra is then ignored.
        final boolean openDetail = intent != null ? intent.getBooleanExtra("com.gartevel.extra.OPEN_RECONSTRUCTION_DETAIL", false) : false;
        Intent launchIntent = this.$launchIntent;
        String stringExtra = launchIntent != null ? launchIntent.getStringExtra("com.gartevel.extra.JOB_ID") : null;
        // jobId stays null unless all three conditions hold; for example, a false flag with an id
        // present still skips everything below.
        if (openDetail && stringExtra != null && !s4.h_2.p(stringExtra)) {
            jobId = stringExtra;
        }
        if (jobId != null) {
            q0.U_2 jobIdState = this.$jobId$delegate;
            q0.U_2 localProjectState = this.$localProjectState;
            q0.U_2 assetIdState = this.$assetId$delegate;
            Context context = this.$context;
            q0.U_2 uploadRecords = this.$uploadRecords;
            n0.x_2 colorScheme = MediaCaptureScreen.colorScheme;
            // The jobId state is set to null and the id goes into localProjectState, and both
            // writes happen before navigation.
            jobIdState.setValue(null);
            localProjectState.setValue(jobId);
            MediaCaptureScreen.clearFlag(assetIdState);
            // The records that MediaCaptureScreen.restoreSelectedMedia returns for this job
            // replace uploadRecords in one setValue.
            List records = MediaCaptureScreen.restoreSelectedMedia(context, jobId);
            uploadRecords.setValue(records);
            // Navigation to the reconstruction_detail route comes last, after every state above
            // has been set.
            this.$nav.l("reconstruction_detail", new NavOptionsConfigurer(9));
        }
        return V3.o_2.a;
    }
}
