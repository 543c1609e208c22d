/*
 * At class load this builds a chained property map: FieldSpec(1) first, then a map keyed by
 * MessageType.class holding nextProperty of the previous map with 2. That map goes to
 * finishProperties and is not kept. Method a always throws.
 */
package app.core;

import app.util.hash.HashCombiner;
import java.util.HashMap;

public final class SchemaDescriptorDepth2 implements f3.d_2 {
    public static final SchemaDescriptorDepth2 INSTANCE = new SchemaDescriptorDepth2();

    static {
        HashMap map = HashCombiner.newPropertyMap(MessageType.class, new FieldSpec(1));
        map = HashCombiner.newPropertyMap(MessageType.class, HashCombiner.nextProperty(map, 2));
        HashCombiner.finishProperties(map);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw HashCombiner.unsupported(obj);
    }
}
