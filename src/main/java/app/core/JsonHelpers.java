package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonHelpers {

    /**
     * Puts value under key and returns the same object. A null value is written as JSON null, so
     * the key stays in the output instead of being dropped as put(key, null) would.
     */
    public static JSONObject putOptional(JSONObject object, String key, Object value) throws JSONException {
        return object.put(key, value != null ? value : JSONObject.NULL);
    }
}
