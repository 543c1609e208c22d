/*
 * Singleton TypeAdapter: loading the class hands retain a two-level HashCombiner chain over
 * MessageType, FieldSpec(1) at its core and step 2 joining the levels, and write always throws
 * HashCombiner.expected(obj).
 */
package app.core;

import adapter.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ChainedAccessorDepth2 implements TypeAdapter {
    public static final ChainedAccessorDepth2 INSTANCE = new ChainedAccessorDepth2();

    static {
        HashCombiner.retain(HashCombiner.of(MessageType.class,
                HashCombiner.then(HashCombiner.of(MessageType.class, new FieldSpec(1)), 2)));
    }

    @Override
    public void write(Object obj, Object other) {
        throw HashCombiner.expected(obj);
    }
}
