/*
 * Immutable path value: name, path data, fill type, fill and stroke with their alphas, stroke
 * width, line cap, line join, miter limit and three trim values. equals requires the exact class
 * and compares every field, using J0.J_2.s and t for cap and join, and checks path data last.
 * hashCode covers the same fields in constructor order, with a null fill or stroke contributing 0.
 */
package P0;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class J_2 extends H_2 {
    public final String J;
    /**
     * Declared as Object although the constructor receives a List; equals and hashCode rely on
     * that object's own equals and hashCode.
     */
    public final Object K;
    public final int L;
    public final J0.p_2 M;
    public final float N;
    public final J0.p_2 O;
    public final float P;
    public final float Q;
    public final int R;
    public final int S;
    public final float T;
    public final float U;
    public final float V;
    public final float W;

    public J_2(
            String name,
            List pathData,
            int fillType,
            J0.p_2 fill,
            float fillAlpha,
            J0.p_2 stroke,
            float strokeAlpha,
            float strokeWidth,
            int strokeLineCap,
            int strokeLineJoin,
            float strokeMiterLimit,
            float trimPathStart,
            float trimPathEnd,
            float trimPathOffset) {
        J = name;
        K = pathData;
        L = fillType;
        M = fill;
        N = fillAlpha;
        O = stroke;
        P = strokeAlpha;
        Q = strokeWidth;
        R = strokeLineCap;
        S = strokeLineJoin;
        T = strokeMiterLimit;
        U = trimPathStart;
        V = trimPathEnd;
        W = trimPathOffset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses the exact class rather than instanceof. The float fields below are compared with
        // ==, so NaN never matches and 0.0 equals -0.0.
        if (object == null || J_2.class != object.getClass()) {
            return false;
        }
        J_2 other = (J_2) object;
        if (!J.equals(other.J)) {
            return false;
        }
        if (!Intrinsics.areEqual(M, other.M)) {
            return false;
        }
        if (N != other.N) {
            return false;
        }
        if (!Intrinsics.areEqual(O, other.O)) {
            return false;
        }
        if (P != other.P || Q != other.Q) {
            return false;
        }
        if (!J0.J_2.s(R, other.R)) {
            return false;
        }
        if (!J0.J_2.t(S, other.S)) {
            return false;
        }
        if (T != other.T || U != other.U || V != other.V || W != other.W || L != other.L) {
            return false;
        }
        return Intrinsics.areEqual(K, other.K);
    }

    @Override
    public final int hashCode() {
        int result = J.hashCode() * 31;
        result = (K.hashCode() + result) * 31;
        J0.p_2 fill = M;
        result = (result + (fill != null ? fill.hashCode() : 0)) * 31;
        result = A.e_2.b(N, result, 31);
        J0.p_2 stroke = O;
        result = (result + (stroke != null ? stroke.hashCode() : 0)) * 31;
        result = A.e_2.b(P, result, 31);
        result = A.e_2.b(Q, result, 31);
        // Cap and join, both ints, are mixed with A.e_2.c rather than A.e_2.b.
        result = A.e_2.c(R, result, 31);
        result = A.e_2.c(S, result, 31);
        result = A.e_2.b(T, result, 31);
        result = A.e_2.b(U, result, 31);
        result = A.e_2.b(V, result, 31);
        result = A.e_2.b(W, result, 31);
        // The fill type L comes last, added through Integer.hashCode without a further multiply.
        return Integer.hashCode(L) + result;
    }
}
