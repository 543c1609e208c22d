/*
 * Encodes text as a quoted JSON string and decodes a JSON array of flat objects into AssetRecord
 * values. parseAssetList reads the input in one pass through a JsonCursor. It stores each object
 * as an insertion-ordered map whose values are quoted strings, the literal null, or signed digit
 * runs. It then builds one AssetRecord per map, with requireField guarding the mandatory fields
 * and plain lookups letting plyPath and thumbnailPath be absent or null.
 */
package app.core;

import W2.P2_2;
import asset.AssetRecord;
import asset.AssetStatus;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import json.JsonCursor;
import kotlin.jvm.internal.Intrinsics;

/** Minimal JSON codec for the asset index. */
public abstract class AssetJson {
    public static void appendJsonString(StringBuilder sb, String text) {
        sb.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\"') sb.append("\\\"");
            else if (c == '\\') sb.append("\\\\");
            else if (c == '\n') sb.append("\\n");
            else if (c == '\r') sb.append("\\r");
            else if (c == '\t') sb.append("\\t");
            else if (Intrinsics.compare(c, 32) < 0) {
                sb.append("\\u");
                P2_2.a(16);
                String hex = Integer.toString(c, 16);
                Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
                sb.append(s4.h_2.s(hex, 4));
            } else {
                sb.append(c);
            }
        }
        sb.append('"');
    }

    /**
     * Input [] returns an empty list; malformed input, a missing or null required field, a bad
     * number or an unknown status all throw.
     */
    public static ArrayList<AssetRecord> parseAssetList(String json) {
        JsonCursor reader = new JsonCursor(json);
        reader.skipWhitespace();
        reader.expect('[');
        ArrayList<Map<String, String>> assets = new ArrayList();
        reader.skipWhitespace();
        if (!reader.tryConsume(']')) {
            while (true) {
                reader.skipWhitespace();
                reader.expect('{');
                // A repeated key overwrites its earlier value here.
                Map<String, String> fields = new LinkedHashMap();
                reader.skipWhitespace();
                if (!reader.tryConsume('}')) {
                    while (true) {
                        String key = reader.readString();
                        reader.skipWhitespace();
                        reader.expect(':');
                        reader.skipWhitespace();
                        String value = null;
                        int valueStart = reader.position;
                        String source = (String) reader.source;
                        if (valueStart >= source.length()) {
                            throw new IllegalStateException("Unexpected end of JSON");
                        }
                        char read = source.charAt(reader.position);
                        if (read == '\"') {
                            value = reader.readString();
                        } else if (read == 'n') {
                            if (!source.startsWith("null", reader.position)) {
                                throw new IllegalStateException(("Expected 'null' at index " + reader.position).toString());
                            }
                            // Skips the four letters of null and leaves value null.
                            reader.position += 4;
                        } else {
                            // Anything else is read as an optional minus and digits, so true,
                            // false, fractions and nested values are rejected; for 12.5 only 12 is
                            // taken and the cursor stops at the dot.
                            int start = reader.position;
                            if (valueStart >= source.length()) {
                                throw new IllegalStateException("Unexpected end of JSON");
                            }
                            if (source.charAt(reader.position) == '-') {
                                reader.position++;
                            }
                            while (true) {
                                int current = reader.position;
                                if (current >= source.length() || !Character.isDigit(source.charAt(current))) break;
                                reader.position++;
                            }
                            // Rejects an empty digit run or a bare minus, for example the text -
                            // or a value starting with t.
                            if (start == reader.position || (source.charAt(start) == '-' && start + 1 == reader.position)) {
                                throw new IllegalStateException(("Expected JSON value at index " + start).toString());
                            }
                            value = source.substring(start, reader.position);
                            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                        }
                        fields.put(key, value);
                        reader.skipWhitespace();
                        if (reader.tryConsume('}')) break;
                        reader.expect(',');
                    }
                }
                assets.add(fields);
                reader.skipWhitespace();
                if (reader.tryConsume(']')) break;
                reader.expect(',');
            }
        }
        ArrayList<AssetRecord> result = new ArrayList(W3.o_2.k(assets, 10));
        // createdAtMillis and fileSizeBytes go through Long.parseLong, which throws for non-digits
        // or values beyond the long range, and status must exactly match an AssetStatus constant
        // name.
        for (Map<String, String> map : assets) {
            result.add(new AssetRecord(
                    requireField("id", map),
                    requireField("name", map),
                    Long.parseLong(requireField("createdAtMillis", map)),
                    requireField("preset", map),
                    map.get("plyPath"),
                    map.get("thumbnailPath"),
                    Long.parseLong(requireField("fileSizeBytes", map)),
                    AssetStatus.valueOf(requireField("status", map))
            ));
        }
        return result;
    }

    /**
     * An absent key and an explicit JSON null give the same error.
     */
    public static String requireField(String key, Map<String, String> map) {
        String value = map.get(key);
        if (value == null) throw new IllegalStateException(("Missing asset field: " + key).toString());
        return value;
    }
}
