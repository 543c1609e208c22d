/*
 * A singleton TypeAdapter whose encode always throws the exception that HashCombiner.toException
 * builds from its first argument; the second argument is ignored.
 */
package app.core;

import app.util.hash.HashCombiner;
import encoding.TypeAdapter;

public final class ThrowingAction4 implements TypeAdapter {
    public static final ThrowingAction4 INSTANCE;

    static {
        INSTANCE = new ThrowingAction4();
        Class<MessageType> type = MessageType.class;
        // Class initialization also runs a HashCombiner chain over MessageType with FieldSpec(1)
        // and one mix step of 2; its result is not kept.
        HashCombiner.finish(HashCombiner.combine(MessageType.class, HashCombiner.mix(HashCombiner.combine(type, new FieldSpec(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw HashCombiner.toException(object);
    }
}
