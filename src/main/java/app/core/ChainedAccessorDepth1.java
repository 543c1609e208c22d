/*
 * Singleton TypeAdapter: loading the class hands retain a one-level HashCombiner.of chain over
 * MessageType and FieldSpec(1), and write always throws HashCombiner.expected(obj).
 */
package app.core;

import adapter.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ChainedAccessorDepth1 implements TypeAdapter {
    public static final ChainedAccessorDepth1 INSTANCE = new ChainedAccessorDepth1();

    static {
        HashCombiner.retain(HashCombiner.of(MessageType.class, new FieldSpec(1)));
    }

    @Override
    public void write(Object obj, Object other) {
        throw HashCombiner.expected(obj);
    }
}
