/*
 * Singleton TypeAdapter: loading the class hands retain a four-level chain, each level a
 * HashCombiner.of over MessageType, with FieldSpec(1) innermost and then steps 2, 3 and 4 wrapping
 * outward in turn. Its write method always throws HashCombiner.expected(obj).
 */
package app.core;

import adapter.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ChainedAccessorDepth4 implements TypeAdapter {
    public static final ChainedAccessorDepth4 INSTANCE = new ChainedAccessorDepth4();

    static {
        HashCombiner.retain(HashCombiner.of(MessageType.class,
                HashCombiner.then(HashCombiner.of(MessageType.class,
                        HashCombiner.then(HashCombiner.of(MessageType.class,
                                HashCombiner.then(HashCombiner.of(MessageType.class, new FieldSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public void write(Object obj, Object other) {
        throw HashCombiner.expected(obj);
    }
}
