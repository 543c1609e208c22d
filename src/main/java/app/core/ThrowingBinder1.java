/*
 * Singleton TypeAdapter that registers a nested MessageType binding once, when the class is
 * initialized, and refuses to write any value.
 */
package app.core;

import app.util.hash.HashCombiner;
import app.encoding.TypeAdapter;

public final class ThrowingBinder1 implements TypeAdapter {
    public static final ThrowingBinder1 INSTANCE = new ThrowingBinder1();

    static {
        // The innermost bind holds FieldSpec(1), and each outer level wraps the previous binding
        // with index 2, then 3.
        HashCombiner.register(
                HashCombiner.bind(MessageType.class,
                        HashCombiner.wrap(
                                HashCombiner.bind(MessageType.class,
                                        HashCombiner.wrap(
                                                HashCombiner.bind(MessageType.class, new FieldSpec(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void write(Object value, Object context) {
        // Always throws the exception HashCombiner.unsupported builds for the value.
        throw HashCombiner.unsupported(value);
    }
}
