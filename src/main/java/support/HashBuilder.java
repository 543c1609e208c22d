/*
 * Static helpers that generated hashCode and toString bodies call. Every hash step ends in
 * combineString, and every string step appends to a StringBuilder the caller supplies, in the
 * order the arguments are given.
 */
package support;

/**
 * Shared steps of generated hashCode and toString bodies for String and int fields. A hash step
 * takes (acc, factor, value) and gives (acc + hash(value)) * factor, a null value hashing to 0.
 */
public abstract class HashBuilder {
    /**
     * Int arithmetic wraps on overflow, as hash codes allow. For example, acc 0, factor 31 and
     * value "a" (hash 97) give (0 + 97) * 31 = 3007, while acc 0 with a null value gives 0.
     */
    public static int combineString(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * This and the four methods below give the same result as combineString for the same
     * arguments, so callers may use any of them.
     */
    public static int addString(int acc, int factor, Object value) {
        return combineString(acc, factor, value);
    }

    public static int addStringHash(int acc, int factor, Object value) {
        return combineString(acc, factor, value);
    }

    public static int mixString(int acc, int factor, Object value) {
        return combineString(acc, factor, value);
    }

    public static int addHash(int acc, int factor, Object value) {
        return combineString(acc, factor, value);
    }

    public static int combine(int acc, int factor, Object value) {
        return combineString(acc, factor, value);
    }

    /** Appends the last field and the closing text, then builds the string. */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * The int overload appends the number as decimal digits. For example, sb holding "Point(x="
     * with value 5 and end ")" gives "Point(x=5)". The three methods below delegate here.
     */
    public static String appendAndBuild(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String closeWithInt(StringBuilder sb, int value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String finishInt(StringBuilder sb, int value, String end) {
        return appendAndBuild(sb, value, end);
    }

    /**
     * Unlike the build helpers, this returns nothing and leaves sb open for further fields. The
     * three strings follow the number in the order given.
     */
    public static void appendFields(StringBuilder sb, int value, String first, String second, String third) {
        sb.append(value);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    /**
     * Starts a new builder. For example, value 3, prefix "Size(w=" and suffix ", h=" give a
     * builder holding "Size(w=3, h=", ready for the next field.
     */
    public static StringBuilder prefixed(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String format(String message, Object value) {
        return message + value;
    }

    /**
     * Each label comes before its number. For example, 2, 1, "from " and " to " give "from 2 to
     * 1".
     */
    public static String formatRangeMessage(int fromIndex, int toIndex, String fromLabel, String toLabel) {
        return fromLabel + fromIndex + toLabel + toIndex;
    }

    /** prefix, the number, then suffix, as one string. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
