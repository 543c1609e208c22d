// Stand-in for kotlin.collections.EmptyList (invented name W3.EmptyLists): alias of W3.u_2.
package W3;

public interface EmptyLists extends java.util.List {
    EmptyLists EMPTY_LIST = u_2.J;
}
