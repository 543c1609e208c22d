// Stand-in for kotlin.collections.AbstractList (obfuscated name W3.z_2): read-only list base; the group values of a regex match are one (app.collections.IndexedList).
package W3;

public abstract class z_2 extends java.util.AbstractList {
}
