// Stand-in for firebase-encoders' ObjectEncoderContext under the name f3.e_2: c writes one field of the object being encoded.
package f3;

import java.io.IOException;

public interface e_2 {
    e_2 c(c_2 field, Object value) throws IOException;
}
