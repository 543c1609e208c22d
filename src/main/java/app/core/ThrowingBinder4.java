/*
 * Singleton TypeAdapter that registers a two-level MessageType binding at class initialization and
 * rejects every write.
 */
package app.core;

import app.util.hash.HashCombiner;
import app.encoding.TypeAdapter;

public final class ThrowingBinder4 implements TypeAdapter {
    public static final ThrowingBinder4 INSTANCE = new ThrowingBinder4();

    static {
        // FieldSpec(1) is bound innermost and wrapped with index 2.
        HashCombiner.register(
                HashCombiner.bind(MessageType.class,
                        HashCombiner.wrap(
                                HashCombiner.bind(MessageType.class, new FieldSpec(1)),
                                2)));
    }

    @Override
    public final void write(Object value, Object context) {
        throw HashCombiner.unsupported(value);
    }
}
