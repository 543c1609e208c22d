// Stand-in for kotlin.collections.IntIterator (obfuscated name W3.x_2): a() is nextInt().
package W3;

public abstract class x_2 extends collections.IndexIterator {
    public abstract int a();

    @Override
    public int nextInt() {
        return a();
    }
}
