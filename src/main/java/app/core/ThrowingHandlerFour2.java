/*
 * A singleton TypeAdapter whose encode always throws. Loading the class registers with
 * HashCombiner three singleton maps keyed by MessageType.class, nested around FieldSpec(3) with
 * nesting steps 4 and 5.
 */
package app.core;

import A.HashCombiner;
import f3.TypeAdapter;

public final class ThrowingHandlerFour2 implements TypeAdapter {
    public static final ThrowingHandlerFour2 INSTANCE = new ThrowingHandlerFour2();

    static {
        Class cls = MessageType.class;
        Class cls2 = MessageType.class;
        HashCombiner.register(HashCombiner.singletonMap(MessageType.class, HashCombiner.nested(HashCombiner.singletonMap(cls2, HashCombiner.nested(HashCombiner.singletonMap(cls, new FieldSpec(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No value is accepted, so encode never returns normally.
        throw HashCombiner.invalidValue(value);
    }
}
