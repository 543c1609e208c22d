/*
 * Singleton handler whose static initializer chains three HashCombiner maps keyed by MessageType,
 * with tags 1 to 3, and passes the last one to freeze. Every call to a throws
 * HashCombiner.encodingFailure(value) and never touches output.
 */
package app.core;

import java.util.HashMap;

import app.util.hash.HashCombiner;

public final class ThrowingHandlerSix implements f3.d_2 {
    public static final ThrowingHandlerSix INSTANCE = new ThrowingHandlerSix();

    static {
        HashMap tag1Map = HashCombiner.mapOf(MessageType.class, new FieldSpec(1));
        HashMap tag2Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag1Map, 2));
        HashMap tag3Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag2Map, 3));
        HashCombiner.freeze(tag3Map);
    }

    @Override
    public final void a(Object value, Object output) {
        throw HashCombiner.encodingFailure(value);
    }
}
