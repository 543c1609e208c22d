// Stand-in for androidx.core.view.ViewCompat's reflected-field holder (obfuscated N1.C_2): a is the
// lazily reflected listener field, null until looked up.
package N1;

import java.lang.reflect.Field;

public final class C_2 {
    public static Field a;
}
