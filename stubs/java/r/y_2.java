// Stand-in for a camera2 LiveData value holder (obfuscated r.y_2): h takes the new value.
package r;

public interface y_2 {
    void h(Object value);
}
