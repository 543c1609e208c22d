/*
 * Singleton f3.d_2 whose static block nests FieldSpec(1) in annotate and withTag calls for tags 2
 * through 7 and passes the result to EncoderHelpers.build.
 */
package app.core;

import common.EncoderHelpers;

public final class ReflectionGuardFive implements f3.d_2 {
    public static final ReflectionGuardFive INSTANCE = new ReflectionGuardFive();

    static {
        // Runs after INSTANCE is assigned, since static initializers run in textual order.
        EncoderHelpers.build(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class, new FieldSpec(1)),
                2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void a(Object obj, Object context) {
        // Every call ends in a throw, and no path returns normally.
        throw EncoderHelpers.unsupported(obj);
    }
}
