/*
 * At class load this builds a chain of property maps keyed by MessageType.class, starting from
 * FieldSpec(1), then finishes the last map without keeping it. Method a always throws the value
 * HashCombiner.unsupported gives for the argument.
 */
package app.core;

import app.util.hash.HashCombiner;
import java.util.HashMap;

public final class SchemaDescriptorDepth5 implements f3.d_2 {
    public static final SchemaDescriptorDepth5 INSTANCE = new SchemaDescriptorDepth5();

    static {
        HashMap map = HashCombiner.newPropertyMap(MessageType.class, new FieldSpec(1));
        // Each step wraps nextProperty of the previous map, numbered 2 through 6 in order.
        map = HashCombiner.newPropertyMap(MessageType.class, HashCombiner.nextProperty(map, 2));
        map = HashCombiner.newPropertyMap(MessageType.class, HashCombiner.nextProperty(map, 3));
        map = HashCombiner.newPropertyMap(MessageType.class, HashCombiner.nextProperty(map, 4));
        map = HashCombiner.newPropertyMap(MessageType.class, HashCombiner.nextProperty(map, 5));
        map = HashCombiner.newPropertyMap(MessageType.class, HashCombiner.nextProperty(map, 6));
        HashCombiner.finishProperties(map);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw HashCombiner.unsupported(obj);
    }
}
