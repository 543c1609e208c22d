// Stand-in for kotlin.collections.EmptyList (invented name app.collections.EmptyLists): alias of W3.u_2.
package app.collections;

public interface EmptyLists extends java.util.List {
    EmptyLists EMPTY = W3.u_2.J;
}
