package jobs;

import static host.AppHost.*;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Pose tab of a job whose pose step finished shows what it read from the dataset. */
@RunWith(RobolectricTestRunner.class)
public class PoseTabTest {
    @Test
    public void poseTabShowsCamerasReadFromTheDataset() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        support.PoseJob.write(files, "job1", "盒子", false);
        start(null);
        tap("盒子");
        assertTrue(screen(), PoseEstimationTest.shows(" 位姿"));
        String shown = screen();
        assertTrue(shown, shown.contains("空三信息"));
        assertTrue(shown, shown.contains("重建完成"));
        // The points file's name is hidden in the code, so only the cameras from images.txt load.
        assertTrue(shown, shown.contains("0 点 / " + support.PoseJob.VIEWS + " 位姿"));
        // Without points there is nothing to crop.
        assertTrue(shown, shown.matches("(?s).*button \\[click\\] \\[disabled\\]\\s+icon \\(裁剪训练区域\\).*"));
    }
}
