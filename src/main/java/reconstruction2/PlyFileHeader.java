/*
 * Describes a parsed PLY header: its raw text and byte length, format, vertex count, per-vertex
 * properties as PlyPropertyInfo, and the remaining elements. The constructor derives the byte size
 * of one vertex row from the property sizes. findProperty looks a property up by name, and
 * withVertexCount rewrites the header text for a new vertex count. It mirrors PlyHeader field for
 * field, but with PlyPropertyInfo entries and no vertexStride.
 */
package reconstruction2;

import app.util.hash.HashCombiner;

import support.HashBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PlyFileHeader {
    public final String text;
    public final int headerByteCount;
    public final String format;
    public final int vertexCount;
    public final ArrayList properties;
    public final ArrayList otherElements;
    /**
     * This value is derived in the constructor, not passed in, and is left out of equals, hashCode
     * and toString.
     */
    public final int propertyRowSize;

    public PlyFileHeader(String text, int headerByteCount, String format, int vertexCount, ArrayList properties, ArrayList otherElements) {
        this.text = text;
        this.headerByteCount = headerByteCount;
        this.format = format;
        this.vertexCount = vertexCount;
        this.properties = properties;
        this.otherElements = otherElements;
        int sum = 0;
        // Each list entry must be a PlyPropertyInfo or the loop throws ClassCastException. An
        // empty list gives a row size of 0, and three 4-byte properties give 12.
        for (PlyPropertyInfo element : (ArrayList<PlyPropertyInfo>) properties) {
            sum += element.size;
        }
        this.propertyRowSize = sum;
    }

    public final PlyPropertyInfo findProperty(String name) {
        Object element;
        Iterator it = this.properties.iterator();
        // The scan runs in list order and stops at the first name match; an empty list leaves
        // element null on the first check.
        do {
            if (!it.hasNext()) {
                element = null;
                break;
            }
            element = it.next();
        } while (!Intrinsics.areEqual(((PlyPropertyInfo) element).name, name));
        PlyPropertyInfo ply = (PlyPropertyInfo) element;
        if (ply == null) {
            // A missing name is an error rather than a null result, so callers can use the
            // returned property directly.
            throw new IllegalStateException("PLY missing property: ".concat(name).toString());
        }
        return ply;
    }

    public final String withVertexCount(int count) {
        Pattern nativePattern = Pattern.compile("element vertex \\d+");
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(...)");
        String replacement = "element vertex " + count;
        String input = this.text;
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        Matcher matcher = nativePattern.matcher(input);
        // Only the first "element vertex N" line is replaced, and text without that exact
        // single-spaced form comes back unchanged; for example, "element vertex 10000" with count
        // 9999 becomes "element vertex 9999".
        String replaceFirst = matcher.replaceFirst(replacement);
        Intrinsics.checkNotNullExpressionValue(replaceFirst, "replaceFirst(...)");
        // The text field and headerByteCount are not changed, so the returned text can differ in
        // length from headerByteCount, one byte shorter in the example above.
        return replaceFirst;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlyFileHeader)) {
            return false;
        }
        PlyFileHeader that = (PlyFileHeader) other;
        if (!this.text.equals(that.text)) {
            return false;
        }
        if (this.headerByteCount != that.headerByteCount) {
            return false;
        }
        if (!this.format.equals(that.format)) {
            return false;
        }
        if (this.vertexCount != that.vertexCount) {
            return false;
        }
        if (!this.properties.equals(that.properties)) {
            return false;
        }
        if (!this.otherElements.equals(that.otherElements)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.text.hashCode();
        result = HashCombiner.combineInt(this.headerByteCount, result * 31, 31);
        result = HashBuilder.combineString(result, 31, this.format);
        int combined = HashCombiner.combineInt(this.vertexCount, result, 31);
        combined = (combined + this.properties.hashCode()) * 31;
        return combined + this.otherElements.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // PlyHeader prints the same label, so log lines do not show which of the two types was
        // printed.
        sb.append("PlyHeader(");
        sb.append("text=").append(this.text);
        sb.append(", headerByteCount=").append(this.headerByteCount);
        sb.append(", format=").append(this.format);
        sb.append(", vertexCount=").append(this.vertexCount);
        sb.append(", properties=").append(this.properties);
        sb.append(", otherElements=").append(this.otherElements);
        sb.append(')');

        return sb.toString();
    }
}
