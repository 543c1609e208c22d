/*
 * A singleton TypeAdapter whose encode always throws HashCombiner.invalidValue(value). Class
 * loading registers one map from MessageType.class to FieldSpec(1).
 */
package app.core;

import A.HashCombiner;
import f3.TypeAdapter;

public final class ThrowingHandlerThree2 implements TypeAdapter {
    public static final ThrowingHandlerThree2 INSTANCE = new ThrowingHandlerThree2();

    static {
        HashCombiner.register(HashCombiner.singletonMap(MessageType.class, new FieldSpec(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw HashCombiner.invalidValue(value);
    }
}
