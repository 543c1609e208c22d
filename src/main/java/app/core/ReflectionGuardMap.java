/*
 * Singleton f3.d_2 whose static block builds two separate annotate and withTag chains over
 * NotificationType, and whose a method throws on every call.
 */
package app.core;

import common.EncoderHelpers;
import java.util.Collections;
import java.util.HashMap;

public final class ReflectionGuardMap implements f3.d_2 {
    public static final ReflectionGuardMap INSTANCE = new ReflectionGuardMap();

    static {
        // FieldSpec(1) is wrapped for tags 2 through 11, so descriptors is the result of eleven
        // nested annotate calls, typed as a HashMap.
        final HashMap descriptors = EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class, new FieldSpec(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap<>(descriptors));
        // This chain does not use descriptors: it starts again from FieldSpec(12), wraps it for
        // tags 13 through 15, and does not store the build result.
        EncoderHelpers.build(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class,
                EncoderHelpers.withTag(EncoderHelpers.annotate(NotificationType.class, new FieldSpec(12)),
                13)), 14)), 15)));
    }

    @Override
    public final void a(Object obj, Object context) {
        // Every call throws whatever EncoderHelpers.unsupported builds for obj.
        throw EncoderHelpers.unsupported(obj);
    }
}
