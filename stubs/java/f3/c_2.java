// Stand-in for firebase-encoders' FieldDescriptor under the name f3.c_2: a field's name and its properties.
package f3;

import java.util.Map;

public final class c_2 {
    public final String name;
    public final Map properties;

    public c_2(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
