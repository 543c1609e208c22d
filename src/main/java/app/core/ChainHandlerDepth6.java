/*
 * Shared TypeAdapter whose encode never returns normally. Initializing the class, which happens on
 * first use of INSTANCE, builds and finishes the deepest HashCombiner chain over MessageType in
 * this package and keeps no reference to it.
 */
package app.core;

import adapters.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ChainHandlerDepth6 implements TypeAdapter {
    public static final ChainHandlerDepth6 INSTANCE = new ChainHandlerDepth6();

    static {
        Class<MessageType> innermost = MessageType.class;
        Class<MessageType> level2 = MessageType.class;
        Class<MessageType> level3 = MessageType.class;
        Class<MessageType> level4 = MessageType.class;
        Class<MessageType> level5 = MessageType.class;
        Class<MessageType> level6 = MessageType.class;
        // Read from the inside out: FieldSpec(1) is bound to innermost, and each withIndex tag
        // from 2 through 7 is followed by one more bind, seven binds in all. Each level variable
        // is MessageType.class.
        HashCombiner.finish(HashCombiner.bind(MessageType.class,
                HashCombiner.withIndex(HashCombiner.bind(level6,
                HashCombiner.withIndex(HashCombiner.bind(level5,
                HashCombiner.withIndex(HashCombiner.bind(level4,
                HashCombiner.withIndex(HashCombiner.bind(level3, HashCombiner.withIndex(HashCombiner.bind(level2,
                HashCombiner.withIndex(HashCombiner.bind(innermost, new FieldSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object o, Object f) {
        throw HashCombiner.unsupported(o);
    }
}
