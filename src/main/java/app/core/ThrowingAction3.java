/*
 * A singleton TypeAdapter whose encode always throws the exception that HashCombiner.toException
 * builds from its first argument; the second argument is ignored.
 */
package app.core;

import app.util.hash.HashCombiner;
import encoding.TypeAdapter;

public final class ThrowingAction3 implements TypeAdapter {
    public static final ThrowingAction3 INSTANCE;

    static {
        INSTANCE = new ThrowingAction3();
        Class<MessageType> type = MessageType.class;
        // Class initialization also runs a HashCombiner chain over MessageType with FieldSpec(1)
        // and mix steps 2 and 3; its result is not kept.
        HashCombiner.finish(HashCombiner.combine(MessageType.class, HashCombiner.mix(HashCombiner.combine(type, HashCombiner.mix(HashCombiner.combine(type, new FieldSpec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw HashCombiner.toException(object);
    }
}
