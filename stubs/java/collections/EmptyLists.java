// Stand-in for kotlin.collections.EmptyList (invented name collections.EmptyLists): alias of W3.u_2.
package collections;

public interface EmptyLists extends java.util.List {
    EmptyLists INSTANCE = W3.u_2.J;
}
