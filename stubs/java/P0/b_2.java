// Stand-in for the tables of Compose's FastFloatParser (obfuscated P0.b_2): a holds 10^0..10^10 as
// floats; b the top 64 bits of the normalized significand of 10^q for q = -325..324 (index q + 325).
package P0;

import java.math.BigInteger;

public final class b_2 {
    public static final float[] a = {1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f};
    public static final long[] b = new long[650];

    static {
        BigInteger ten = BigInteger.TEN;
        for (int q = -325; q <= 324; q++) {
            BigInteger top;
            if (q >= 0) {
                BigInteger p = ten.pow(q);
                int shift = p.bitLength() - 64;
                top = shift >= 0 ? p.shiftRight(shift) : p.shiftLeft(-shift);
            } else {
                BigInteger p = ten.pow(-q);
                // 2^k / 10^-q with k large enough to keep 64 significant bits, rounded up.
                int k = p.bitLength() + 64;
                BigInteger[] qr = BigInteger.ONE.shiftLeft(k).divideAndRemainder(p);
                BigInteger v = qr[1].signum() == 0 ? qr[0] : qr[0].add(BigInteger.ONE);
                int shift = v.bitLength() - 64;
                top = shift >= 0 ? v.shiftRight(shift) : v.shiftLeft(-shift);
            }
            b[q + 325] = top.longValue();
        }
    }

    private b_2() {
    }
}
