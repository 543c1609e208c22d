// Stand-in for firebase-encoders' ObjectEncoder under the name f3.d_2: a(value, context) encodes value.
package f3;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
