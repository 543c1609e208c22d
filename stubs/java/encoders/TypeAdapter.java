// Stand-in for firebase-encoders' ObjectEncoder under the name encoders.TypeAdapter: encode(value, context) encodes value.
package encoders;

import java.io.IOException;

public interface TypeAdapter {
    void encode(Object value, Object context) throws IOException;
}
