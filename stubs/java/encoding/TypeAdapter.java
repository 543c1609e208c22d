// Stand-in for firebase-encoders' ObjectEncoder under the name encoding.TypeAdapter: encode(value, context) encodes value.
package encoding;

import java.io.IOException;

public interface TypeAdapter {
    void encode(Object value, Object context) throws IOException;
}
