/*
 * Checks that SceneEngineRunner.parseProgress reads both forms the engine prints: a JSON object
 * after a prefix, and space-separated key=value pairs. It also checks that findIntField returns a
 * value only when it fits an int and sits under the exact key.
 */
package scene.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The engine's progress lines: JSON objects, key=value text, and the stage words. */
public class ProgressLineTest {
    @Test
    public void jsonLine() {
        SceneEngineProgress progress = SceneEngineRunner.parseProgress(
                "engine: {\"stage\":\"training\",\"iteration\":50,\"max_iterations\":600,\"num_gaussians\":1200,\"elapsed_ms\":1500,\"loss\":0.5}", 3000);
        assertEquals("training", progress.stage);
        assertEquals(50, progress.iteration);
        assertEquals(600, progress.maxIterations);
        assertEquals(Integer.valueOf(1200), progress.numGaussians);
        assertEquals(1500L, progress.elapsedMillis);
        assertEquals(Double.valueOf(0.5), progress.loss);
    }

    @Test
    public void keyValueLine() {
        SceneEngineProgress progress = SceneEngineRunner.parseProgress(
                "stage=done iter=2000/2000 num_gaussians=300 elapsed_ms=10 loss=0.25 message=ok", 3000);
        assertEquals("done", progress.stage);
        assertEquals(2000, progress.maxIterations);
        assertEquals(Integer.valueOf(300), progress.numGaussians);
        assertEquals(Double.valueOf(0.25), progress.loss);
        // Without a slash total, the second argument (3000) becomes maxIterations. A line with no
        // stage counts as training, and the shorter key gaussians is read as numGaussians.
        SceneEngineProgress noTotal = SceneEngineRunner.parseProgress("iter=5 gaussians=7", 3000);
        assertEquals(3000, noTotal.maxIterations);
        assertEquals("training", noTotal.stage);
        assertEquals(Integer.valueOf(7), noTotal.numGaussians);
        // A line with no progress fields gives null, not an empty progress.
        assertNull(SceneEngineRunner.parseProgress("loading dataset", 3000));
    }

    @Test
    public void integerFieldsOutOfRangeAreAbsent() {
        // A colon after the key is accepted as well as an equals sign.
        assertEquals(Integer.valueOf(12), SceneEngineRunnerKt.findIntField("a=1 num_gaussians: 12", "num_gaussians"));
        // Eleven digits exceed Integer.MAX_VALUE, so the field is absent. A key glued to a longer
        // word, as in the next line, does not match either.
        assertNull(SceneEngineRunnerKt.findIntField("num_gaussians=99999999999", "num_gaussians"));
        assertNull(SceneEngineRunnerKt.findIntField("xnum_gaussians=5", "num_gaussians"));
    }
}
