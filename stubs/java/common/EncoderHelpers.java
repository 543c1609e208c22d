// Stand-in for the firebase-encoders descriptor steps of the outline class A.e_2 under the alias name
// common.EncoderHelpers: annotate, withTag, build and unsupported hand on to A.e_2 p, g, x and j.
package common;

import A.e_2;
import java.util.HashMap;

public final class EncoderHelpers {
    public static HashMap annotate(Class annotationType, Object annotation) {
        return e_2.p(annotationType, annotation);
    }

    public static e_2.FieldDescriptor withTag(HashMap properties, int tag) {
        return e_2.g(properties, tag);
    }

    public static e_2.FieldDescriptor build(HashMap properties) {
        return e_2.x(properties);
    }

    public static RuntimeException unsupported(Object value) {
        return e_2.j(value);
    }
}
