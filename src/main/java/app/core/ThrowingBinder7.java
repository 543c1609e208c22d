/*
 * Singleton TypeAdapter that registers a four-level MessageType binding once, when the class is
 * initialized, and refuses to write any value.
 */
package app.core;

import app.util.hash.HashCombiner;
import app.encoding.TypeAdapter;

public final class ThrowingBinder7 implements TypeAdapter {
    public static final ThrowingBinder7 INSTANCE = new ThrowingBinder7();

    static {
        // The innermost bind holds FieldSpec(1), and wraps with indices 2, 3 and 4 each enclose
        // the previous binding.
        HashCombiner.register(
                HashCombiner.bind(MessageType.class,
                        HashCombiner.wrap(
                                HashCombiner.bind(MessageType.class,
                                        HashCombiner.wrap(
                                                HashCombiner.bind(MessageType.class,
                                                        HashCombiner.wrap(
                                                                HashCombiner.bind(MessageType.class, new FieldSpec(1)),
                                                                2)),
                                                3)),
                                4)));
    }

    @Override
    public final void write(Object value, Object context) {
        // Always throws the exception HashCombiner.unsupported builds for the value.
        throw HashCombiner.unsupported(value);
    }
}
