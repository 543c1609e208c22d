/*
 * Immutable group value: a name, rotation, pivot, scale and translation, clip path data and a list
 * of children. equals and hashCode compare by value over all ten fields. Iteration yields the
 * children through E_2 mode 0, which does not allow removal.
 */
package P0;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class F_2 extends H_2 implements Iterable, l4.a_2 {
    public final String J;
    public final float K;
    public final float L;
    public final float M;
    public final float N;
    public final float O;
    public final float P;
    public final float Q;
    public final List R;
    public final List S;

    public F_2(
            String name,
            float rotation,
            float pivotX,
            float pivotY,
            float scaleX,
            float scaleY,
            float translationX,
            float translationY,
            List clipPathData,
            List children) {
        J = name;
        K = rotation;
        L = pivotX;
        M = pivotY;
        N = scaleX;
        O = scaleY;
        P = translationX;
        Q = translationY;
        R = clipPathData;
        S = children;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && object instanceof F_2) {
            F_2 other = (F_2) object;
            if (!Intrinsics.areEqual(J, other.J)) {
                return false;
            }
            // Float fields are compared with ==, so a NaN field makes two distinct instances
            // unequal, while 0.0 and -0.0 compare equal.
            if (K == other.K && L == other.L && M == other.M && N == other.N
                    && O == other.O && P == other.P && Q == other.Q) {
                if (!Intrinsics.areEqual(R, other.R)) {
                    return false;
                }
                if (!Intrinsics.areEqual(S, other.S)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the name, then the seven floats through A.e_2.b, then clip data and children,
        // multiplying by 31 between steps.
        int result = J.hashCode() * 31;
        result = A.e_2.b(K, result, 31);
        result = A.e_2.b(L, result, 31);
        result = A.e_2.b(M, result, 31);
        result = A.e_2.b(N, result, 31);
        result = A.e_2.b(O, result, 31);
        result = A.e_2.b(P, result, 31);
        result = A.e_2.b(Q, result, 31);
        result = (R.hashCode() + result) * 31;
        return S.hashCode() + result;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh iterator over the children list S.
        return new E_2(this);
    }
}
