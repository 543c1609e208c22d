/*
 * Returns i2 when obj is null, when itemList.a() is 0, or when i2 is below a() and c(i2) equals
 * obj; otherwise returns b(obj), or i2 when that gives -1.
 */
package app.core;

public abstract class IndexLookup {
    public static final int indexOfKey(int i2, e0.v_2 itemList, Object obj) {
        if (obj == null || itemList.a() == 0) {
            return i2;
        }
        if (i2 < itemList.a() && obj.equals(itemList.c(i2))) {
            return i2;
        }
        int iIndexOf = itemList.b(obj);
        return iIndexOf != -1 ? iIndexOf : i2;
    }
}
