/*
 * Checks app start-up in three ways. With no intent, the workspace shows the empty-assets hint. An
 * intent carrying the open-detail flag and a job id opens that job's detail with its one saved
 * material. A ToastEvent set on the activity's event state appears as a toast once the looper
 * idles.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import app.core.JobFileLayout;
import app.core.SelectedMediaStore;
import app.events.ToastEvent;
import app.events.ToastKind;
import app.media.importer.MediaType;
import app.media.importer.SelectedMedia;
import com.gartevel.MainActivity;
import host.AppHost;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import support.SceneImages;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsOnWorkspaceOpensNotifiedJobAndShowsEvents() throws Exception {
        AppHost.start(null);
        assertTrue(AppHost.screen(), AppHost.screen().contains("还没有资产，点击下方创建新扫描"));

        Application app = RuntimeEnvironment.getApplication();
        File photo = SceneImages.write(new File(app.getCacheDir(), "photos"), 1).get(0);
        // Media must be saved for job-42 before the intent is sent, because the detail screen
        // lists the job's saved materials.
        SelectedMediaStore.saveSelectedMedia(app, JobFileLayout.forJob(app.getFilesDir(), "job-42"),
                List.of(new SelectedMedia(Uri.fromFile(photo).toString(), MediaType.Image, "view0.jpg", null, null)));
        AppHost.start(new Intent(app, MainActivity.class)
                .putExtra("com.gartevel.extra.OPEN_RECONSTRUCTION_DETAIL", true)
                .putExtra("com.gartevel.extra.JOB_ID", "job-42"));
        String detail = AppHost.screen();
        assertTrue(detail, detail.contains("1 个素材") && detail.contains("view0.jpg"));

        AppHost.activity.eventState.setValue(new ToastEvent(ToastKind.Message, "已保存"));
        // Lets the main looper run so the posted event is handled before the latest toast is read.
        AppHost.idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }
}
