/*
 * Singleton handler whose static initializer builds one HashCombiner map for MessageType with
 * FieldSpec(1) and freezes it. Calls to a always throw.
 */
package app.core;

import java.util.HashMap;

import app.util.hash.HashCombiner;

public final class ThrowingHandlerNine implements f3.d_2 {
    public static final ThrowingHandlerNine INSTANCE = new ThrowingHandlerNine();

    static {
        HashMap tag1Map = HashCombiner.mapOf(MessageType.class, new FieldSpec(1));
        HashCombiner.freeze(tag1Map);
    }

    @Override
    public final void a(Object value, Object output) {
        throw HashCombiner.encodingFailure(value);
    }
}
