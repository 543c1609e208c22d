package app.util.hash;

import java.util.HashMap;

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

    // firebase-encoders descriptor steps (A.e_2 p, g, x, j): a one-entry property map, a tagged
    // descriptor on it, the finished descriptor, and the "no encoder" exception.
    public static HashMap annotate(Class annotationType, Object annotation) {
        return A.e_2.p(annotationType, annotation);
    }

    public static HashMap bind(Class annotationType, Object annotation) {
        return A.e_2.p(annotationType, annotation);
    }

    public static HashMap combine(Class annotationType, Object annotation) {
        return A.e_2.p(annotationType, annotation);
    }

    public static HashMap mapOf(Class annotationType, Object annotation) {
        return A.e_2.p(annotationType, annotation);
    }

    public static HashMap newPropertyMap(Class annotationType, Object annotation) {
        return A.e_2.p(annotationType, annotation);
    }

    public static HashMap of(Class annotationType, Object annotation) {
        return A.e_2.p(annotationType, annotation);
    }

    public static HashMap singletonMap(Class annotationType, Object annotation) {
        return A.e_2.p(annotationType, annotation);
    }

    public static A.e_2.FieldDescriptor withTag(HashMap properties, int tag) {
        return A.e_2.g(properties, tag);
    }

    public static A.e_2.FieldDescriptor mix(HashMap properties, int tag) {
        return A.e_2.g(properties, tag);
    }

    public static A.e_2.FieldDescriptor nested(HashMap properties, int tag) {
        return A.e_2.g(properties, tag);
    }

    public static A.e_2.FieldDescriptor nextProperty(HashMap properties, int tag) {
        return A.e_2.g(properties, tag);
    }

    public static A.e_2.FieldDescriptor nextTag(HashMap properties, int tag) {
        return A.e_2.g(properties, tag);
    }

    public static A.e_2.FieldDescriptor step(HashMap properties, int tag) {
        return A.e_2.g(properties, tag);
    }

    public static A.e_2.FieldDescriptor then(HashMap properties, int tag) {
        return A.e_2.g(properties, tag);
    }

    public static A.e_2.FieldDescriptor withIndex(HashMap properties, int tag) {
        return A.e_2.g(properties, tag);
    }

    public static A.e_2.FieldDescriptor wrap(HashMap properties, int tag) {
        return A.e_2.g(properties, tag);
    }

    public static A.e_2.FieldDescriptor finish(HashMap properties) {
        return A.e_2.x(properties);
    }

    public static A.e_2.FieldDescriptor finishProperties(HashMap properties) {
        return A.e_2.x(properties);
    }

    public static A.e_2.FieldDescriptor freeze(HashMap properties) {
        return A.e_2.x(properties);
    }

    public static A.e_2.FieldDescriptor register(HashMap properties) {
        return A.e_2.x(properties);
    }

    public static A.e_2.FieldDescriptor retain(HashMap properties) {
        return A.e_2.x(properties);
    }

    public static HashMap register(Class annotationType, Object annotation) {
        return A.e_2.p(annotationType, annotation);
    }

    public static A.e_2.FieldDescriptor tag(HashMap properties, int tag) {
        return A.e_2.g(properties, tag);
    }

    public static A.e_2.FieldDescriptor field(HashMap properties) {
        return A.e_2.x(properties);
    }

    /** A field descriptor's properties: an unmodifiable copy of the map. */
    public static java.util.Map toProperties(HashMap properties) {
        return java.util.Collections.unmodifiableMap(new HashMap(properties));
    }

    public static RuntimeException unsupported(Object value) {
        return A.e_2.j(value);
    }

    public static RuntimeException createError(Object value) {
        return A.e_2.j(value);
    }

    public static RuntimeException encodingFailure(Object value) {
        return A.e_2.j(value);
    }

    public static RuntimeException error(Object value) {
        return A.e_2.j(value);
    }

    public static RuntimeException expected(Object value) {
        return A.e_2.j(value);
    }

    public static RuntimeException invalidValue(Object value) {
        return A.e_2.j(value);
    }

    public static RuntimeException toException(Object value) {
        return A.e_2.j(value);
    }

    public static RuntimeException unsupportedType(Object value) {
        return A.e_2.j(value);
    }
}
