/*
 * Singleton handler whose static initializer chains six HashCombiner maps keyed by MessageType,
 * each built from the previous map and the next tag from 1 to 6, and freezes the last one. Every
 * call to a throws HashCombiner.encodingFailure(value), so output is never written.
 */
package app.core;

import java.util.HashMap;

import app.util.hash.HashCombiner;

public final class ThrowingHandlerTwo implements f3.d_2 {
    public static final ThrowingHandlerTwo INSTANCE = new ThrowingHandlerTwo();

    static {
        HashMap tag1Map = HashCombiner.mapOf(MessageType.class, new FieldSpec(1));
        HashMap tag2Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag1Map, 2));
        HashMap tag3Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag2Map, 3));
        HashMap tag4Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag3Map, 4));
        HashMap tag5Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag4Map, 5));
        HashMap tag6Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag5Map, 6));
        HashCombiner.freeze(tag6Map);
    }

    @Override
    public final void a(Object value, Object output) {
        throw HashCombiner.encodingFailure(value);
    }
}
