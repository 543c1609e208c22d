/*
 * Shared TypeAdapter whose encode never returns normally; class initialization builds and finishes
 * a two-bind HashCombiner chain over MessageType, starting from FieldSpec(1) with index 2 between
 * the binds, and discards the result.
 */
package app.core;

import adapters.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ChainHandlerDepth1B implements TypeAdapter {
    public static final ChainHandlerDepth1B INSTANCE = new ChainHandlerDepth1B();

    static {
        Class<MessageType> innermost = MessageType.class;
        HashCombiner.finish(HashCombiner.bind(MessageType.class, HashCombiner.withIndex(HashCombiner.bind(innermost, new FieldSpec(1)), 2)));
    }

    @Override
    public final void encode(Object o, Object f) {
        throw HashCombiner.unsupported(o);
    }
}
