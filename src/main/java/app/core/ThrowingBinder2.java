/*
 * Singleton TypeAdapter that registers a seven-level MessageType binding once, when the class is
 * initialized, and rejects every write.
 */
package app.core;

import app.util.hash.HashCombiner;
import app.encoding.TypeAdapter;

public final class ThrowingBinder2 implements TypeAdapter {
    /**
     * Shared instance; reading it first triggers the static registration.
     */
    public static final ThrowingBinder2 INSTANCE = new ThrowingBinder2();

    static {
        // Seven MessageType levels: the innermost binds FieldSpec(1), and wraps with indices 2
        // through 7 each enclose the previous binding, so the outermost level carries 7.
        HashCombiner.register(
                HashCombiner.bind(MessageType.class,
                        HashCombiner.wrap(
                                HashCombiner.bind(MessageType.class,
                                        HashCombiner.wrap(
                                                HashCombiner.bind(MessageType.class,
                                                        HashCombiner.wrap(
                                                                HashCombiner.bind(MessageType.class,
                                                                        HashCombiner.wrap(
                                                                                HashCombiner.bind(MessageType.class,
                                                                                        HashCombiner.wrap(
                                                                                                HashCombiner.bind(MessageType.class,
                                                                                                        HashCombiner.wrap(
                                                                                                                HashCombiner.bind(MessageType.class, new FieldSpec(1)),
                                                                                                                2)),
                                                                                                3)),
                                                                                4)),
                                                                5)),
                                                6)),
                                7)));
    }

    @Override
    public final void write(Object value, Object context) {
        // Always throws the exception HashCombiner.unsupported builds for the value, so this
        // adapter can never write.
        throw HashCombiner.unsupported(value);
    }
}
