/*
 * A singleton TypeAdapter whose encode always throws the exception built by
 * HashCombiner.invalidValue. Its static initializer builds two nested structures of singleton maps
 * keyed by MessageType.class. Only the second structure is passed to HashCombiner.register.
 */
package app.core;

import A.HashCombiner;
import f3.TypeAdapter;
import java.util.Collections;
import java.util.HashMap;

public final class ThrowingHandlerTwo2 implements TypeAdapter {
    public static final ThrowingHandlerTwo2 INSTANCE = new ThrowingHandlerTwo2();

    static {
        Class cls = MessageType.class;
        Class cls2 = MessageType.class;
        Class cls3 = MessageType.class;
        Class cls4 = MessageType.class;
        Class cls5 = MessageType.class;
        Class cls6 = MessageType.class;
        Class cls7 = MessageType.class;
        Class cls8 = MessageType.class;
        Class cls9 = MessageType.class;
        Class cls10 = MessageType.class;
        // Eleven singleton maps are nested inside one another, with FieldSpec(1) innermost and
        // nesting steps numbered 2 up to 11 going outward.
        HashMap map = HashCombiner.singletonMap(MessageType.class,
                HashCombiner.nested(HashCombiner.singletonMap(cls10,
                HashCombiner.nested(HashCombiner.singletonMap(cls9,
                HashCombiner.nested(HashCombiner.singletonMap(cls8,
                HashCombiner.nested(HashCombiner.singletonMap(cls7,
                HashCombiner.nested(HashCombiner.singletonMap(cls6,
                HashCombiner.nested(HashCombiner.singletonMap(cls5,
                HashCombiner.nested(HashCombiner.singletonMap(cls4,
                HashCombiner.nested(HashCombiner.singletonMap(cls3,
                HashCombiner.nested(HashCombiner.singletonMap(cls2,
                HashCombiner.nested(HashCombiner.singletonMap(cls, new FieldSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap(map));
        Class cls11 = MessageType.class;
        Class cls12 = MessageType.class;
        // The registered structure is three maps deep, with FieldSpec(12) innermost and nesting
        // steps 13 and 14.
        HashCombiner.register(HashCombiner.singletonMap(MessageType.class, HashCombiner.nested(HashCombiner.singletonMap(cls12, HashCombiner.nested(HashCombiner.singletonMap(cls11, new FieldSpec(12)), 13)), 14)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No value is accepted, so encode never returns normally.
        throw HashCombiner.invalidValue(value);
    }
}
