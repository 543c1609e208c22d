// Stand-in for the PositionCalculator of Compose pointer input (obfuscated c1.w): C is
// screenToLocal.
package c1;

public interface w {
    long C(long positionOnScreen);
}
