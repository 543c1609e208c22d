/*
 * Singleton whose static block passes one annotated FieldSpec(1) to EncoderHelpers.build, and
 * whose a method always throws EncoderHelpers.unsupported(obj).
 */
package app.core;

import common.EncoderHelpers;

public final class ReflectionGuardFour implements f3.d_2 {
    public static final ReflectionGuardFour INSTANCE = new ReflectionGuardFour();

    static {
        EncoderHelpers.build(EncoderHelpers.annotate(NotificationType.class, new FieldSpec(1)));
    }

    @Override
    public final void a(Object obj, Object context) {
        throw EncoderHelpers.unsupported(obj);
    }
}
