// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext under the name app.util.FieldWriter: writes a field's value.
package app.util;

import app.encoding.EncoderTarget;
import app.encoding.FieldInfo;
import java.io.IOException;

public interface FieldWriter extends EncoderTarget {
    void writeString(FieldInfo field, String value, boolean skipDefault) throws IOException;

    void writeInt(FieldInfo field, int value, boolean skipDefault) throws IOException;
}
