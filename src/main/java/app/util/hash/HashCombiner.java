package app.util.hash;

/**
 * Shared steps of generated hashCode and toString bodies. Each hash step adds the value's hash to
 * the running result and multiplies by the factor: (hash(value) + acc) * factor. The forms with
 * the value last take (acc, factor, value).
 */
public abstract class HashCombiner {
    public static int mixObject(Object value, int acc, int factor) {
        return ((value == null ? 0 : value.hashCode()) + acc) * factor;
    }

    public static int addObject(Object value, int acc, int factor) {
        return mixObject(value, acc, factor);
    }

    public static int mixInt(int value, int acc, int factor) {
        return (Integer.hashCode(value) + acc) * factor;
    }

    public static int combineInt(int value, int acc, int factor) {
        return mixInt(value, acc, factor);
    }

    public static int addInt(int value, int acc, int factor) {
        return mixInt(value, acc, factor);
    }

    public static int addIntHash(int value, int acc, int factor) {
        return mixInt(value, acc, factor);
    }

    public static int mixFloat(float value, int acc, int factor) {
        return (Float.hashCode(value) + acc) * factor;
    }

    public static int addFloatHash(float value, int acc, int factor) {
        return mixFloat(value, acc, factor);
    }

    public static int combine(float value, int acc, int factor) {
        return mixFloat(value, acc, factor);
    }

    public static int mixDouble(double value, int acc, int factor) {
        return (Double.hashCode(value) + acc) * factor;
    }

    public static int combineDouble(double value, int acc, int factor) {
        return mixDouble(value, acc, factor);
    }

    public static int addDouble(double value, int acc, int factor) {
        return mixDouble(value, acc, factor);
    }

    public static int mixLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineLong(int acc, int factor, long value) {
        return mixLong(acc, factor, value);
    }

    public static int mixBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int combineBoolean(int acc, int factor, boolean value) {
        return mixBoolean(acc, factor, value);
    }

    public static int addBooleanHash(int acc, int factor, boolean value) {
        return mixBoolean(acc, factor, value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String withSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String formatText(String prefix, String value) {
        return prefix + value;
    }

    /** Appends the last field and the closing text, then builds the string. */
    public static String finishString(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        return finishString(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return finishString(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendToString(StringBuilder sb, Object value, String end) {
        return finishString(sb, value, end);
    }

    public static String appendTail(StringBuilder sb, Object value, String end) {
        return finishString(sb, value, end);
    }

    public static String closeWithString(StringBuilder sb, Object value, String end) {
        return finishString(sb, value, end);
    }
    /** Compose Updater.set(compositeKeyHash) outline (A.e_2.t): remember the hash, set it on the node. */
    public static void updateKeyHash(int hash, Object composer, int value, Object setter) {
        A.e_2.t(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        A.e_2.t(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Object composer, int value, Object setter) {
        A.e_2.t(hash, composer, value, setter);
    }

    public static void applyIfChanged(int hash, Object composer, int value, Object setter) {
        A.e_2.t(hash, composer, value, setter);
    }

    public static void apply(int hash, Object composer, int value, Object setter) {
        A.e_2.t(hash, composer, value, setter);
    }
}
