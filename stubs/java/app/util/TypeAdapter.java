// Stand-in for firebase-encoders' ObjectEncoder under the name app.util.TypeAdapter: write(value, context) encodes value.
package app.util;

import java.io.IOException;

public interface TypeAdapter {
    void write(Object value, Object context) throws IOException;
}
