/*
 * Value type for one vertex property, compared and hashed on all four fields. The constructor
 * takes offset and size first, then name and type, which differs from the field order, so
 * positional calls must follow the constructor's order.
 */
package reconstruction2;

import app.util.hash.HashCombiner;

import support.HashBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * One vertex property: name, type, offset and size.
 * Holds the same fields as PlyPropertyInfo, without isFloat. The toString text is identical, but
 * the two types are never equal to each other.
 */
public final class PlyProperty {
    public final String name;
    public final String type;
    public final int offset;
    public final int size;

    public PlyProperty(int offset, int size, String name, String type) {
        // Only name is checked for null; type is stored as given.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.type = type;
        this.offset = offset;
        this.size = size;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlyProperty)) {
            return false;
        }
        PlyProperty that = (PlyProperty) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // areEqual is null-safe, so a null type equals another null type.
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        // Offset and size are both compared, so the same name at a different offset counts as a
        // different property.
        if (this.offset != that.offset) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // name can be hashed directly because the constructor rejects a null name.
        int result = this.name.hashCode() * 31;
        return Integer.hashCode(this.size) + HashCombiner.combineInt(this.offset, HashBuilder.combineString(result, 31, this.type), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlyProperty(");
        sb.append("name=").append(this.name);
        sb.append(", type=").append(this.type);
        sb.append(", offset=").append(this.offset);
        sb.append(", size=");
        return HashBuilder.finishInt(sb, this.size, ")");
    }
}
