/*
 * Singleton TypeAdapter that on class load passes retain a three-level HashCombiner chain over
 * MessageType: FieldSpec(1) at the core, wrapped by then steps 2 and 3 in that order; write always
 * throws HashCombiner.expected(obj).
 */
package app.core;

import adapter.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ChainedAccessorDepth3Alt implements TypeAdapter {
    public static final ChainedAccessorDepth3Alt INSTANCE = new ChainedAccessorDepth3Alt();

    static {
        HashCombiner.retain(HashCombiner.of(MessageType.class,
                HashCombiner.then(HashCombiner.of(MessageType.class,
                        HashCombiner.then(HashCombiner.of(MessageType.class, new FieldSpec(1)), 2)), 3)));
    }

    @Override
    public void write(Object obj, Object other) {
        throw HashCombiner.expected(obj);
    }
}
