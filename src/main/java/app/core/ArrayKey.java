/*
 * Wraps one PlyVertex, read from a helper's state, as a value key: two keys are equal when their
 * values are equal or both null.
 */
package app.core;

import app.util.hash.ReconstructionHelper;

import java.util.Arrays;

public final class ArrayKey {
    public final PlyVertex value;

    public ArrayKey(ReconstructionHelper helper) {
        value = (PlyVertex) helper.state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArrayKey)) {
            return false;
        }
        ArrayKey that = (ArrayKey) obj;
        return ObjectsUtil.equalsNullSafe(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of one element gives 31 plus the element's hash, or 31 when the value is
        // null.
        Object[] arr = new Object[1];
        arr[0] = this.value;
        return Arrays.hashCode(arr);
    }
}
