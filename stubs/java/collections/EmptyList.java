// Stand-in for kotlin.collections.EmptyList (invented name collections.EmptyList): alias of W3.u_2.
package collections;

public interface EmptyList extends java.util.List {
    EmptyList INSTANCE = W3.u_2.J;
}
