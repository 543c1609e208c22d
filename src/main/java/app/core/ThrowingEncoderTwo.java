/*
 * encode always throws HashCombiner.createError(obj). Class initialization, after INSTANCE is
 * created, passes HashCombiner.register MessageType maps nesting FieldSpec(1) under tags 2, 3 and
 * 4, innermost first.
 */
package app.core;

import encoders.TypeAdapter;

import app.util.hash.HashCombiner;

public final class ThrowingEncoderTwo implements TypeAdapter {
    public static final ThrowingEncoderTwo INSTANCE = new ThrowingEncoderTwo();

    static {
        HashCombiner.register(HashCombiner.singletonMap(MessageType.class, HashCombiner.withTag(HashCombiner.singletonMap(MessageType.class, HashCombiner.withTag(HashCombiner.singletonMap(MessageType.class, HashCombiner.withTag(HashCombiner.singletonMap(MessageType.class, new FieldSpec(1)), 2)), 3)), 4)));
    }

    @Override 
    public final void encode(Object obj, Object obj2) {
        throw HashCombiner.createError(obj);
    }
}
