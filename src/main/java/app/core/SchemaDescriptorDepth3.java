/*
 * At class load this chains four property maps keyed by MessageType.class. It starts from
 * FieldSpec(1), and each later map wraps nextProperty of the previous one numbered 2, 3 and 4. The
 * last map goes to finishProperties and is not kept. Method a always throws the value
 * HashCombiner.unsupported gives.
 */
package app.core;

import app.util.hash.HashCombiner;
import java.util.HashMap;

public final class SchemaDescriptorDepth3 implements f3.d_2 {
    public static final SchemaDescriptorDepth3 INSTANCE = new SchemaDescriptorDepth3();

    static {
        HashMap map = HashCombiner.newPropertyMap(MessageType.class, new FieldSpec(1));
        map = HashCombiner.newPropertyMap(MessageType.class, HashCombiner.nextProperty(map, 2));
        map = HashCombiner.newPropertyMap(MessageType.class, HashCombiner.nextProperty(map, 3));
        map = HashCombiner.newPropertyMap(MessageType.class, HashCombiner.nextProperty(map, 4));
        HashCombiner.finishProperties(map);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw HashCombiner.unsupported(obj);
    }
}
