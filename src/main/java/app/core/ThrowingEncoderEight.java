/*
 * encode always throws HashCombiner.createError(obj). Class initialization, after INSTANCE is
 * created, passes HashCombiner.register a MessageType map that nests FieldSpec(1) one level under
 * tag 2.
 */
package app.core;

import encoders.TypeAdapter;

import app.util.hash.HashCombiner;

public final class ThrowingEncoderEight implements TypeAdapter {
    public static final ThrowingEncoderEight INSTANCE = new ThrowingEncoderEight();

    static {
        HashCombiner.register(HashCombiner.singletonMap(MessageType.class, HashCombiner.withTag(HashCombiner.singletonMap(MessageType.class, new FieldSpec(1)), 2)));
    }

    @Override 
    public final void encode(Object obj, Object obj2) {
        throw HashCombiner.createError(obj);
    }
}
