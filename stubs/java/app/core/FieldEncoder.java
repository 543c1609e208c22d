// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext under the name app.core.FieldEncoder: writes a field's value.
package app.core;

import app.encoding.EncoderTarget;
import app.encoding.FieldInfo;
import java.io.IOException;

public interface FieldEncoder extends EncoderTarget {
    void writeString(FieldInfo field, String value, boolean skipDefault) throws IOException;

    void writeInt(FieldInfo field, int value, boolean skipDefault) throws IOException;
}
