// Stand-in for firebase-encoders' ValueEncoderContext under the name app.encoding.EncoderContext: adds one primitive value.
package app.encoding;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext addString(String value) throws IOException;

    EncoderContext addBoolean(boolean value) throws IOException;
}
