// Stand-in for firebase-encoders' ObjectEncoder under the name app.encoding.TypeAdapter, whose
// implementations name encode(value, context) either encode or write; each form hands on to the other.
package app.encoding;

import java.io.IOException;

public interface TypeAdapter {
    default void encode(Object value, Object context) throws IOException {
        write(value, context);
    }

    default void write(Object value, Object context) throws IOException {
        encode(value, context);
    }
}
