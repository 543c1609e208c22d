/*
 * Singleton f3.d_2 whose class initialization builds FieldSpec(1) wrapped by annotate and withTag
 * for tags 2 and 3, and whose a method ends in a throw on every call.
 */
package app.core;

import common.EncoderHelpers;

public final class ReflectionGuardThree implements f3.d_2 {
    public static final ReflectionGuardThree INSTANCE = new ReflectionGuardThree();

    static {
        EncoderHelpers.build(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class, new FieldSpec(1)),
                2)), 3)));
    }

    @Override
    public final void a(Object obj, Object context) {
        throw EncoderHelpers.unsupported(obj);
    }
}
