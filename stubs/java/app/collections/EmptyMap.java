// Stand-in for kotlin.collections.EmptyMap (invented name app.collections.EmptyMap): alias of W3.v_2.
package app.collections;

public interface EmptyMap extends java.util.Map {
    EmptyMap EMPTY = W3.v_2.J;
}
