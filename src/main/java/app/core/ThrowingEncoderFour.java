/*
 * encode always throws HashCombiner.createError(obj). Class initialization passes
 * HashCombiner.register a single MessageType-to-FieldSpec(1) map with no nesting.
 */
package app.core;

import encoders.TypeAdapter;

import app.util.hash.HashCombiner;

public final class ThrowingEncoderFour implements TypeAdapter {
    public static final ThrowingEncoderFour INSTANCE = new ThrowingEncoderFour();

    static {
        HashCombiner.register(HashCombiner.singletonMap(MessageType.class, new FieldSpec(1)));
    }

    @Override 
    public final void encode(Object obj, Object obj2) {
        throw HashCombiner.createError(obj);
    }
}
