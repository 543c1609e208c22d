// Stand-in for the persistent hash map of the Compose runtime (y0.c_2), kept here as a plain map.
package y0;

public class c_2 extends java.util.LinkedHashMap<Object, Object> {
}
