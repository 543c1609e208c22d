/*
 * Shared TypeAdapter whose encode never returns normally. Class initialization builds and finishes
 * a HashCombiner chain over MessageType and discards the result.
 */
package app.core;

import adapters.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ChainHandlerDepth2 implements TypeAdapter {
    public static final ChainHandlerDepth2 INSTANCE = new ChainHandlerDepth2();

    static {
        Class<MessageType> innermost = MessageType.class;
        Class<MessageType> level2 = MessageType.class;
        // Read from the inside out: FieldSpec(1) is bound to innermost, tagged with index 2, bound
        // to level2, tagged 3, then bound to MessageType, which makes three binds.
        HashCombiner.finish(HashCombiner.bind(MessageType.class, HashCombiner.withIndex(HashCombiner.bind(level2,
                HashCombiner.withIndex(HashCombiner.bind(innermost, new FieldSpec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object o, Object f) {
        throw HashCombiner.unsupported(o);
    }
}
