// Stand-in for the R8 outline class A.e_2, shared steps of library code merged into one class:
// - generated hashCode steps: a/b/c mix a double/float/int value as (hash(value) + acc) * factor,
//   d/e mix a long/boolean as (acc + hash(value)) * factor;
// - string steps: k concatenates, o appends two strings and returns the text, z starts a StringBuilder;
// - Compose: t writes the composite key hash of the node being emitted (remember it, then set it);
// - firebase-encoders descriptor building: p one-entry property map, g a protobuf tag descriptor built on
//   the properties, x the finished field descriptor, j the "no encoder" exception.
package A;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    public static int a(double value, int acc, int factor) {
        return (Double.hashCode(value) + acc) * factor;
    }

    public static int b(float value, int acc, int factor) {
        return (Float.hashCode(value) + acc) * factor;
    }

    public static int c(int value, int acc, int factor) {
        return (Integer.hashCode(value) + acc) * factor;
    }

    public static int d(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int e(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static String k(String first, String second) {
        return first + second;
    }

    public static String o(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder z(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb;
    }

    /** Updater.set(compositeKeyHash): remembers the hash and sets it on the node being emitted. */
    public static void t(int hash, Object composer, int value, Object setter) {
        runtime.Composer c = (runtime.Composer) composer;
        c.e0(hash);
        c.set(setter, value);
    }

    public static HashMap p(Class annotationType, Object annotation) {
        HashMap properties = new HashMap();
        properties.put(annotationType, annotation);
        return properties;
    }

    public static FieldDescriptor g(HashMap properties, int tag) {
        return new FieldDescriptor(properties, tag);
    }

    public static FieldDescriptor x(HashMap properties) {
        return new FieldDescriptor(properties, 0);
    }

    public static RuntimeException j(Object value) {
        return new IllegalStateException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    /** com.google.firebase.encoders.FieldDescriptor: its properties (by annotation type) and protobuf tag. */
    public static final class FieldDescriptor {
        public final Map properties;
        public final int tag;

        FieldDescriptor(Map properties, int tag) {
            this.properties = Collections.unmodifiableMap(new HashMap(properties));
            this.tag = tag;
        }
    }
}
