/*
 * Singleton whose static block finishes a MessageType property map holding FieldSpec(1) and keeps
 * no result. Method a never returns normally; it throws what unsupported gives.
 */
package app.core;

import app.util.hash.HashCombiner;

public final class SchemaDescriptorDepth1 implements f3.d_2 {
    public static final SchemaDescriptorDepth1 INSTANCE = new SchemaDescriptorDepth1();

    static {
        HashCombiner.finishProperties(HashCombiner.newPropertyMap(
                MessageType.class, new FieldSpec(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw HashCombiner.unsupported(obj);
    }
}
