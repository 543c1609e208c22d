// Stand-in for firebase-encoders' ObjectEncoderContext: add writes one field of the object being encoded.
package encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
