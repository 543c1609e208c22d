/*
 * Pulls one field's value out of JSON text with a regex rather than a parser, returning the first
 * match's captured text or null when nothing matches.
 */
package app.core;

import app.collections.IndexedList;
import app.util.hash.HashCombiner;
import app.text.Regex;
import app.text.RegexMatch;

public abstract class JsonFieldExtractor {
    /**
     * Accepts an optional minus, digits and an optional fraction, so exponents are not captured;
     * e.g. "n": -3.5 yields -3.5 as text.
     */
    public static final String extractNumberField(String json, String fieldName) {
        RegexMatch match = Regex.find(new Regex(HashCombiner.concat("\"", fieldName, "\"\\s*:\\s*(-?\\d+(?:\\.\\d+)?)")), json);
        if (match != null) {
            return (String) ((IndexedList) match.getGroups()).get(1);
        }
        return null;
    }

    /**
     * Captures text up to the next double quote, with no unescaping.
     */
    public static final String extractStringField(String json, String fieldName) {
        RegexMatch match = Regex.find(new Regex(HashCombiner.concat("\"", fieldName, "\"\\s*:\\s*\"([^\"]*)\"")), json);
        if (match != null) {
            return (String) ((IndexedList) match.getGroups()).get(1);
        }
        return null;
    }
}
