/*
 * Writes one Failed report with ReconstructionReport.writeReport and reads it back as JSON. The
 * checks cover a message with quotes surviving the round trip, a null ratio written as JSON null,
 * and the failed image names, error code and user message being kept. Because the job folder does
 * not exist beforehand, the write must also create it.
 */
package reconstruction2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import reconstruction.JobMode;
import reconstruction.JobStage;
import reconstruction.ReconstructionError;
import reconstruction.ReconstructionErrorCode;

/**
 * Runs as plain JUnit without Robolectric, since only file and JSON work is involved.
 */
public class ReconstructionReportTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void writesReportAsJsonWithTheError() throws Exception {
        File file = new File(dir.getRoot(), "job/report.json");
        new ReconstructionReport("j1", JobStage.Failed, 30, JobMode.CoverageCheck, 3, 12, "say \"hi\"", null, 0.5,
                null, List.of("a.jpg"), null, null, null, null, List.of(), null, null, null, 1L, null,
                new ReconstructionError(ReconstructionErrorCode.PosePipelineMatchFailed, "tech", "用户"), 256)
                .writeReport(file);
        JSONObject json = new JSONObject(Files.readString(file.toPath()));
        assertEquals("Failed", json.getString("stage"));
        assertEquals("say \"hi\"", json.getString("currentMessage"));
        assertTrue(json.isNull("registeredRatio"));
        assertEquals("a.jpg", json.getJSONArray("failedImageNames").getString(0));
        assertEquals("PosePipelineMatchFailed", json.getJSONObject("error").getString("code"));
        assertEquals("用户", json.getJSONObject("error").getString("userMessage"));
        // After writing, no report.json.tmp file may be left next to the report.
        assertFalse(new File(file.getPath() + ".tmp").exists());
    }
}
