/*
 * Shared TypeAdapter whose encode never returns normally; initializing the class builds and
 * finishes a HashCombiner chain of two MessageType binds around FieldSpec(1), with index 2 between
 * them, and discards the result.
 */
package app.core;

import adapters.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ChainHandlerDepth1 implements TypeAdapter {
    public static final ChainHandlerDepth1 INSTANCE = new ChainHandlerDepth1();

    static {
        Class<MessageType> innermost = MessageType.class;
        HashCombiner.finish(HashCombiner.bind(MessageType.class, HashCombiner.withIndex(HashCombiner.bind(innermost, new FieldSpec(1)), 2)));
    }

    @Override
    public final void encode(Object o, Object f) {
        // Whatever HashCombiner.unsupported(o) returns is thrown.
        throw HashCombiner.unsupported(o);
    }
}
