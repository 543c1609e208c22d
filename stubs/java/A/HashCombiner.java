// Stand-in for the firebase-encoders descriptor steps of the outline class A.e_2 under the alias name
// A.HashCombiner: singletonMap, nested, register and invalidValue hand on to A.e_2 p, g, x and j.
package A;

import java.util.HashMap;

public final class HashCombiner {
    public static HashMap singletonMap(Class annotationType, Object annotation) {
        return e_2.p(annotationType, annotation);
    }

    public static e_2.FieldDescriptor nested(HashMap properties, int tag) {
        return e_2.g(properties, tag);
    }

    public static e_2.FieldDescriptor register(HashMap properties) {
        return e_2.x(properties);
    }

    public static RuntimeException invalidValue(Object value) {
        return e_2.j(value);
    }
}
