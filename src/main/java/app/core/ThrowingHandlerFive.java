/*
 * Singleton handler whose static initializer chains eleven HashCombiner maps keyed by MessageType,
 * with tags 1 to 11, each built from the previous map and the next tag number. Every call to a
 * throws HashCombiner.encodingFailure(value) and never writes to output.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;

import app.util.hash.HashCombiner;

public final class ThrowingHandlerFive implements f3.d_2 {
    public static final ThrowingHandlerFive INSTANCE = new ThrowingHandlerFive();

    static {
        HashMap tag1Map = HashCombiner.mapOf(MessageType.class, new FieldSpec(1));
        HashMap tag2Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag1Map, 2));
        HashMap tag3Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag2Map, 3));
        HashMap tag4Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag3Map, 4));
        HashMap tag5Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag4Map, 5));
        HashMap tag6Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag5Map, 6));
        HashMap tag7Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag6Map, 7));
        HashMap tag8Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag7Map, 8));
        HashMap tag9Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag8Map, 9));
        HashMap tag10Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag9Map, 10));
        HashMap tag11Map = HashCombiner.mapOf(MessageType.class, HashCombiner.nextTag(tag10Map, 11));
        // The last map is copied into a new HashMap and wrapped as unmodifiable instead of being
        // passed to HashCombiner.freeze.
        Collections.unmodifiableMap(new HashMap<>(tag11Map));
    }

    @Override
    public final void a(Object value, Object output) {
        // Whatever value is passed, this never returns normally.
        throw HashCombiner.encodingFailure(value);
    }
}
