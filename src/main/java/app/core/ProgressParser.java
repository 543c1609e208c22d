package app.core;

import org.json.JSONException;
import org.json.JSONObject;
import scene.train.SceneEngineProgress;

/**
 * Reads one progress report of the scene engine, a JSON object such as
 * {"stage":"training","iteration":50,"max_iterations":2000,"loss":0.12,"num_gaussians":8000,
 * "elapsed_ms":1500,"message":"","refine_stats":"..."}.
 */
public abstract class ProgressParser {

    /**
     * Throws JSONException when the text is not a JSON object. Absent fields give an empty stage
     * and message, zero counts and time, and null loss, gaussian count and refine stats.
     */
    public static SceneEngineProgress parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Long elapsed = JsonOptionals.optLong(object, "elapsed_ms");
        return new SceneEngineProgress(
                object.optString("stage", ""),
                object.optInt("iteration", 0),
                object.optInt("max_iterations", 0),
                JsonOptionals.optDouble(object, "loss"),
                JsonOptionals.optInteger(object, "num_gaussians"),
                elapsed != null ? elapsed : 0L,
                object.optString("message", ""),
                object.isNull("refine_stats") ? null : object.optString("refine_stats"));
    }
}
