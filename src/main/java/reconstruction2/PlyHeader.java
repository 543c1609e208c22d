/*
 * Holds the same header model as PlyFileHeader, but built from PlyProperty entries, and exposes
 * the row size a second time as vertexStride. The constructor sums the property sizes once.
 * findProperty resolves a property by name, and withVertexCount yields header text carrying a new
 * vertex count.
 */
package reconstruction2;

import app.util.hash.HashCombiner;

import support.HashBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PlyHeader {
    public final String text;
    public final int headerByteCount;
    public final String format;
    public final int vertexCount;
    public final ArrayList properties;
    public final ArrayList otherElements;
    public final int propertyRowSize;
    /**
     * vertexStride is the sum of the property sizes, so float x, y, z of 4 bytes each give a
     * stride of 12.
     */
    public final int vertexStride;

    public PlyHeader(String text, int headerByteCount, String format, int vertexCount, ArrayList properties, ArrayList otherElements) {
        this.text = text;
        this.headerByteCount = headerByteCount;
        this.format = format;
        this.vertexCount = vertexCount;
        this.properties = properties;
        this.otherElements = otherElements;
        int sum = 0;
        // Each element must be a PlyProperty or the cast throws ClassCastException; an empty list
        // leaves both sizes at 0.
        for (Object element : properties) {
            sum += ((PlyProperty) element).size;
        }
        this.propertyRowSize = sum;
        // vertexStride and propertyRowSize always hold the same sum, and neither is compared in
        // equals or hashed.
        this.vertexStride = sum;
    }

    public final PlyProperty findProperty(String name) {
        Object element;
        Iterator it = this.properties.iterator();
        // The loop walks the list in order and keeps the first property whose name matches; no
        // match leaves element null.
        do {
            if (!it.hasNext()) {
                element = null;
                break;
            }
            element = it.next();
        } while (!Intrinsics.areEqual(((PlyProperty) element).name, name));
        PlyProperty ply = (PlyProperty) element;
        if (ply == null) {
            // This throws instead of returning null, and the message names the missing property.
            throw new IllegalStateException("PLY missing property: ".concat(name).toString());
        }
        return ply;
    }

    public final String withVertexCount(int count) {
        Pattern nativePattern = Pattern.compile("element vertex \\d+");
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(...)");
        String replacement = "element vertex " + count;
        String text = this.text;
        Intrinsics.checkNotNullParameter(text, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        Matcher matcher = nativePattern.matcher(text);
        // replaceFirst changes only the first match and returns the text as it is when no line
        // matches; "element vertex 500" with count 480 becomes "element vertex 480".
        String replaceFirst = matcher.replaceFirst(replacement);
        Intrinsics.checkNotNullExpressionValue(replaceFirst, "replaceFirst(...)");
        // headerByteCount is not recomputed, so when the digit count changes, for example from
        // 1000 to 999, the new text is one byte shorter than headerByteCount.
        return replaceFirst;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlyHeader)) {
            return false;
        }
        PlyHeader that = (PlyHeader) other;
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
        // The hash folds in text, headerByteCount, format, vertexCount, properties and
        // otherElements in that order with factor 31, the same fields equals compares.
        return this.otherElements.hashCode() + ((this.properties.hashCode() + HashCombiner.combineInt(this.vertexCount, HashBuilder.combineString(HashCombiner.combineInt(this.headerByteCount, this.text.hashCode() * 31, 31), 31, this.format), 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label and layout are the same as PlyFileHeader.toString.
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
