/*
 * Singleton TypeAdapter: loading the class hands retain a five-level chain, each level a
 * HashCombiner.of over MessageType, starting from FieldSpec(1) and wrapped outward by then steps
 * 2, 3, 4 and 5 in that order. Its write method always throws HashCombiner.expected(obj) and
 * writes nothing.
 */
package app.core;

import adapter.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ChainedAccessorDepth5 implements TypeAdapter {
    public static final ChainedAccessorDepth5 INSTANCE = new ChainedAccessorDepth5();

    static {
        HashCombiner.retain(HashCombiner.of(MessageType.class,
                HashCombiner.then(HashCombiner.of(MessageType.class,
                        HashCombiner.then(HashCombiner.of(MessageType.class,
                                HashCombiner.then(HashCombiner.of(MessageType.class,
                                        HashCombiner.then(HashCombiner.of(MessageType.class, new FieldSpec(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void write(Object obj, Object other) {
        throw HashCombiner.expected(obj);
    }
}
