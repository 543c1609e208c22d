/*
 * Encodes an ArrayKey by writing its value under one field descriptor named "format". The
 * descriptor's properties map MessageType to a FieldSpec built with 1. The single INSTANCE holds
 * no state. encode casts its arguments and throws ClassCastException for other types.
 */
package app.core;

import java.io.IOException;

import app.util.hash.HashCombiner;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import encoders.TypeAdapter;

public final class FormatFieldEncoder implements TypeAdapter {
    public static final FormatFieldEncoder INSTANCE = new FormatFieldEncoder();
    public static final FieldDescriptor FORMAT_DESCRIPTOR = new FieldDescriptor("format", HashCombiner.toProperties(HashCombiner.singletonMap(MessageType.class, new FieldSpec(1))));

    @Override 
    public final void encode(Object obj, Object obj2) throws IOException {
        ArrayKey arrayKey = (ArrayKey) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(FORMAT_DESCRIPTOR, arrayKey.value);
    }
}
