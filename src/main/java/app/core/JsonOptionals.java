/*
 * Boxed numeric readers for JSONObject that return null when a key is missing or holds JSON null,
 * and otherwise return the value from the matching org.json opt conversion.
 */
package app.core;

import org.json.JSONObject;

public abstract class JsonOptionals {
    public static final Double optDouble(JSONObject jSONObject, String string) {
        Double d;
        // Both checks are needed because has is true for a key set to JSON null; for example {"a":
        // null} yields null here instead of the NaN that optDouble gives.
        if (jSONObject.has(string) && !jSONObject.isNull(string)) {
            d = jSONObject.optDouble(string);
        } else {
            d = null;
        }
        return d;
    }

    public static final Integer optInteger(JSONObject jSONObject, String string) {
        Integer n;
        if (jSONObject.has(string) && !jSONObject.isNull(string)) {
            // A value that cannot convert, such as the string "abc", still passes both checks and
            // yields optInt's default of 0.
            n = jSONObject.optInt(string);
        } else {
            n = null;
        }
        return n;
    }

    public static final Long optLong(JSONObject jSONObject, String string) {
        Long l;
        if (jSONObject.has(string) && !jSONObject.isNull(string)) {
            l = jSONObject.optLong(string);
        } else {
            l = null;
        }
        return l;
    }
}
