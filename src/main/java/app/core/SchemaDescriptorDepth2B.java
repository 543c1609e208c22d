/*
 * At class load this chains three property maps keyed by MessageType.class. It starts from
 * FieldSpec(1), and each later map holds nextProperty of the previous one with 2, then 3. The last
 * map is finished and discarded. Method a always throws the value unsupported gives.
 */
package app.core;

import app.util.hash.HashCombiner;
import java.util.HashMap;

public final class SchemaDescriptorDepth2B implements f3.d_2 {
    public static final SchemaDescriptorDepth2B INSTANCE = new SchemaDescriptorDepth2B();

    static {
        HashMap map = HashCombiner.newPropertyMap(MessageType.class, new FieldSpec(1));
        map = HashCombiner.newPropertyMap(MessageType.class, HashCombiner.nextProperty(map, 2));
        map = HashCombiner.newPropertyMap(MessageType.class, HashCombiner.nextProperty(map, 3));
        HashCombiner.finishProperties(map);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw HashCombiner.unsupported(obj);
    }
}
