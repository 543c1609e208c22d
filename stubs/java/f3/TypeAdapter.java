// Stand-in for firebase-encoders' ObjectEncoder under the name f3.TypeAdapter: encode(value, context) encodes value.
package f3;

import java.io.IOException;

public interface TypeAdapter {
    void encode(Object value, Object context) throws IOException;
}
