/*
 * encode always throws HashCombiner.createError(obj). Class initialization, after INSTANCE is
 * created, passes HashCombiner.register MessageType maps nesting FieldSpec(1) under tags 2, 3, 4
 * and 5, with tag 2 innermost and tag 5 outermost.
 */
package app.core;

import encoders.TypeAdapter;

import app.util.hash.HashCombiner;

public final class ThrowingEncoderThree implements TypeAdapter {
    public static final ThrowingEncoderThree INSTANCE = new ThrowingEncoderThree();

    static {
        HashCombiner.register(HashCombiner.singletonMap(MessageType.class, HashCombiner.withTag(HashCombiner.singletonMap(MessageType.class, HashCombiner.withTag(HashCombiner.singletonMap(MessageType.class, HashCombiner.withTag(HashCombiner.singletonMap(MessageType.class, HashCombiner.withTag(HashCombiner.singletonMap(MessageType.class, new FieldSpec(1)), 2)), 3)), 4)), 5)));
    }

    @Override 
    public final void encode(Object obj, Object obj2) {
        throw HashCombiner.createError(obj);
    }
}
