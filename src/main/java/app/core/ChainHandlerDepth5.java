/*
 * Shared TypeAdapter whose encode never returns normally. Initializing the class, which happens on
 * first use of INSTANCE, builds and finishes a deep HashCombiner chain over MessageType and keeps
 * no reference to it.
 */
package app.core;

import adapters.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ChainHandlerDepth5 implements TypeAdapter {
    public static final ChainHandlerDepth5 INSTANCE = new ChainHandlerDepth5();

    static {
        Class<MessageType> innermost = MessageType.class;
        Class<MessageType> level2 = MessageType.class;
        Class<MessageType> level3 = MessageType.class;
        Class<MessageType> level4 = MessageType.class;
        Class<MessageType> level5 = MessageType.class;
        // Read from the inside out: FieldSpec(1) is bound to innermost, and each withIndex tag
        // from 2 through 6 is followed by one more bind, six binds in all. Every level variable
        // holds MessageType.class.
        HashCombiner.finish(HashCombiner.bind(MessageType.class,
                HashCombiner.withIndex(HashCombiner.bind(level5,
                HashCombiner.withIndex(HashCombiner.bind(level4,
                HashCombiner.withIndex(HashCombiner.bind(level3, HashCombiner.withIndex(HashCombiner.bind(level2,
                HashCombiner.withIndex(HashCombiner.bind(innermost, new FieldSpec(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object o, Object f) {
        throw HashCombiner.unsupported(o);
    }
}
