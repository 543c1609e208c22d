/*
 * Appends JSON object members to a caller's StringBuilder, one member per line, each with a
 * two-space indent, a quoted key and a trailing comma and newline. Values go through escapeJson in
 * the string and array writers, but keys are appended as given, so a quote or backslash in a key
 * is written raw. The opening and closing braces, and the comma after the final member, are left
 * to whoever owns the builder.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonWriter {
    /**
     * For key ids and list ["a", "b"] this writes   "ids": ["a", "b"], and an empty list gives [].
     * Each element is cast to String, so any other type throws ClassCastException, and a null
     * element fails inside escapeJson.
     */
    public static final void appendJsonArray(StringBuilder stringBuilder, String key, List list) {
        stringBuilder.append("  \"");
        stringBuilder.append(key);
        stringBuilder.append("\": [");
        int index = 0;
        for (final Object next : list) {
            final int nextIndex = index + 1;
            if (index < 0) {
                W3.n_2.j();
                throw null;
            }
            final String value = (String) next;
            // The separator goes before every element except the first, so no stray comma appears
            // inside the brackets.
            if (index > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("\"");
            stringBuilder.append(escapeJson(value));
            stringBuilder.append("\"");
            index = nextIndex;
        }
        stringBuilder.append("]");
        stringBuilder.append(",");
        stringBuilder.append("\n");
    }

    /**
     * Writes the number's toString text unquoted, or the literal null for a null number, so a
     * Double NaN is written as NaN.
     */
    public static final void appendJsonNumber(final StringBuilder stringBuilder, final String key, final Number number) {
        String numberText = "null";
        stringBuilder.append("  \"");
        stringBuilder.append(key);
        stringBuilder.append("\": ");
        if (number != null) {
            final String text = number.toString();
            if (text != null) {
                numberText = text;
            }
        }
        stringBuilder.append(numberText);
        stringBuilder.append(",");
        stringBuilder.append("\n");
    }

    public static final void appendJsonString(final StringBuilder stringBuilder, final String key, final String value) {
        stringBuilder.append("  \"");
        stringBuilder.append(key);
        stringBuilder.append("\": ");
        // A null value becomes an unquoted null, while an empty string becomes "".
        if (value == null) {
            stringBuilder.append("null");
        }
        else {
            stringBuilder.append("\"");
            stringBuilder.append(escapeJson(value));
            stringBuilder.append("\"");
        }
        stringBuilder.append(",");
        stringBuilder.append("\n");
    }

    public static final String escapeJson(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            final char ch = s.charAt(i);
            // Each escape branch breaks out of this block and skips the raw append at its end.
            // Only characters that match no branch reach that append, so everything from space
            // upward, including non-ASCII, is copied unchanged.
            escape: {
                if (ch != '\"') {
                    if (ch == '\\') {
                        sb.append("\\\\");
                        break escape;
                    }
                    if (ch == '\b') {
                        sb.append("\\b");
                        break escape;
                    }
                    if (ch == '\f') {
                        sb.append("\\f");
                        break escape;
                    }
                    if (ch == '\n') {
                        sb.append("\\n");
                        break escape;
                    }
                    if (ch == '\r') {
                        sb.append("\\r");
                        break escape;
                    }
                    if (ch == '\t') {
                        sb.append("\\t");
                        break escape;
                    }
                    // Other control characters become \\uXXXX escapes.
                    if (Intrinsics.compare(ch, 32) < 0) {
                        sb.append("\\u");
                        W2.P2_2.a(16);
                        // Integer.toString gives lowercase hex without leading zeros, for example
                        // 1 for U+0001 and 1f for U+001F, before it is passed with 4 to s4.h_2.s.
                        final String hexString = Integer.toString(ch, 16);
                        sb.append(s4.h_2.s(hexString, 4));
                        break escape;
                    }
                }
                else {
                    sb.append("\\\"");
                    break escape;
                }
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}
