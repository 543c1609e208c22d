// Stand-in for firebase-encoders' ObjectEncoder under the name adapters.TypeAdapter: encode(value, context) encodes value.
package adapters;

import java.io.IOException;

public interface TypeAdapter {
    void encode(Object value, Object context) throws IOException;
}
