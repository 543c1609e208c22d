/*
 * Encodes BoundingBox values through an f3.e_2 encoder, using one shared singleton. The static
 * block builds five f3.c_2 field descriptors. Each pairs a name with properties made from a map
 * keyed by MessageType.class that holds a FieldSpec numbered 1 to 5. Method a casts its two
 * arguments and rejects a null box, then hands every descriptor to the encoder's c in that
 * numbered order.
 */
package app.core;

import app.util.hash.HashCombiner;
import java.io.IOException;
import java.util.HashMap;

public final class BoundingBoxSerializer implements f3.d_2 {
    public static final BoundingBoxSerializer INSTANCE = new BoundingBoxSerializer();
    public static final f3.c_2 xMinField;
    public static final f3.c_2 yMinField;
    public static final f3.c_2 xMaxField;
    public static final f3.c_2 yMaxField;
    public static final f3.c_2 confidenceField;

    static {
        // Each descriptor gets its own fresh map. The fifth is published under the name
        // confidenceScore rather than its Java field name.
        HashMap xMinProperties = HashCombiner.newPropertyMap(
                MessageType.class, new FieldSpec(1));
        xMinField = new f3.c_2("xMin", HashCombiner.toProperties(xMinProperties));
        HashMap yMinProperties = HashCombiner.newPropertyMap(
                MessageType.class, new FieldSpec(2));
        yMinField = new f3.c_2("yMin", HashCombiner.toProperties(yMinProperties));
        HashMap xMaxProperties = HashCombiner.newPropertyMap(
                MessageType.class, new FieldSpec(3));
        xMaxField = new f3.c_2("xMax", HashCombiner.toProperties(xMaxProperties));
        HashMap yMaxProperties = HashCombiner.newPropertyMap(
                MessageType.class, new FieldSpec(4));
        yMaxField = new f3.c_2("yMax", HashCombiner.toProperties(yMaxProperties));
        HashMap confidenceProperties = HashCombiner.newPropertyMap(
                MessageType.class, new FieldSpec(5));
        confidenceField = new f3.c_2("confidenceScore", HashCombiner.toProperties(confidenceProperties));
    }

    @Override
    public final void a(Object value, Object encoder) throws IOException {
        BoundingBox boundingBox = (BoundingBox) value;
        f3.e_2 objectEncoder = (f3.e_2) encoder;
        // Only a null check. A null value throws NullPointerException before anything is written.
        boundingBox.getClass();
        // The five calls follow FieldSpec numbers 1 to 5, each with null as the second argument.
        objectEncoder.c(xMinField, null);
        objectEncoder.c(yMinField, null);
        objectEncoder.c(xMaxField, null);
        objectEncoder.c(yMaxField, null);
        objectEncoder.c(confidenceField, null);
    }
}
