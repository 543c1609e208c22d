/*
 * Singleton handler whose static initializer chains five HashCombiner maps keyed by MessageType,
 * each built from the previous map and the next tag from 1 to 5, and freezes the last. Every call
 * to a throws HashCombiner.encodingFailure(value), so output is never written.
 */
package app.core;

import java.util.HashMap;

import app.util.hash.HashCombiner;

public final class ThrowingHandlerThree implements f3.d_2 {
    public static final ThrowingHandlerThree INSTANCE = new ThrowingHandlerThree();

    static {
        HashMap tag1Map = HashCombiner.mapOf(MessageType.class, new FieldSpec(1));
        HashMap tag2Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag1Map, 2));
        HashMap tag3Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag2Map, 3));
        HashMap tag4Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag3Map, 4));
        HashMap tag5Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag4Map, 5));
        HashCombiner.freeze(tag5Map);
    }

    @Override
    public final void a(Object value, Object output) {
        throw HashCombiner.encodingFailure(value);
    }
}
