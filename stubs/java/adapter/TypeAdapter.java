// Stand-in for firebase-encoders' ObjectEncoder under the name adapter.TypeAdapter: write(value, context) encodes value.
package adapter;

import java.io.IOException;

public interface TypeAdapter {
    void write(Object value, Object context) throws IOException;
}
