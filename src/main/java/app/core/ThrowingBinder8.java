/*
 * Singleton TypeAdapter that registers one binding at class initialization and rejects every
 * write.
 */
package app.core;

import app.util.hash.HashCombiner;
import app.encoding.TypeAdapter;

public final class ThrowingBinder8 implements TypeAdapter {
    public static final ThrowingBinder8 INSTANCE = new ThrowingBinder8();

    static {
        // A single MessageType binding of FieldSpec(1), with no wrap.
        HashCombiner.register(
                HashCombiner.bind(MessageType.class, new FieldSpec(1)));
    }

    @Override
    public final void write(Object value, Object context) {
        throw HashCombiner.unsupported(value);
    }
}
