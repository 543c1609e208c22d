/*
 * A singleton TypeAdapter whose encode always throws. Loading the class registers with
 * HashCombiner three singleton maps keyed by MessageType.class, nested around FieldSpec(1) with
 * nesting steps 2 and 3.
 */
package app.core;

import A.HashCombiner;
import f3.TypeAdapter;

public final class ThrowingHandlerOne2 implements TypeAdapter {
    public static final ThrowingHandlerOne2 INSTANCE = new ThrowingHandlerOne2();

    static {
        Class cls = MessageType.class;
        Class cls2 = MessageType.class;
        HashCombiner.register(HashCombiner.singletonMap(MessageType.class, HashCombiner.nested(HashCombiner.singletonMap(cls2, HashCombiner.nested(HashCombiner.singletonMap(cls, new FieldSpec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No value is accepted, so encode never returns normally.
        throw HashCombiner.invalidValue(value);
    }
}
