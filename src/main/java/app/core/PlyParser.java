/*
 * Reads a PLY point file and computes summary statistics for diagnostics. parsePly copies raw
 * bytes up to the header terminator, parses the format, vertex count and vertex property layout
 * into a PlyHeader, and rejects anything but binary little-endian vertex-only files. It then
 * reopens the file, skips the header bytes and reads fixed-size vertex records, updating an x/y/z
 * bounding box and collecting a logistic-transformed opacity and the largest exponentiated scale
 * per vertex. Those lists are reduced with percentile and fractionMatching, and readProperty
 * decodes each typed field using the offsets fixed during header parsing.
 */
package app.core;

import app.update.LineParsers;
import app.util.hash.HashCombiner;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import reconstruction2.OpacityThresholdPredicate;
import reconstruction2.PlyDiagnosticsResult;
import reconstruction2.PlyHeader;
import reconstruction2.PlyProperty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class PlyParser {

    /**
     * Throws IllegalArgumentException for a missing file, a missing terminator, a non-scalar
     * property line, a format other than binary_little_endian or extra elements, and
     * IllegalStateException for a missing format or vertex count, an unknown type or truncated
     * vertex data.
     */
    public static PlyDiagnosticsResult parsePly(final File plyFile) throws IOException {
        Intrinsics.checkNotNullParameter(plyFile, "plyFile");
        if (!plyFile.isFile()) {
            String notFound = HashCombiner.concat("PLY file does not exist: ", plyFile.getAbsolutePath()).toString();
            throw new IllegalArgumentException(notFound);
        }

        // Only an LF-terminated end_header line matches, so a header written with CRLF endings
        // reads to EOF and raises the missing end_header error.
        byte[] endMarker = "end_header\n".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(endMarker, "getBytes(...)");

        // Copy bytes until the most recent ones spell "end_header\n"
        ByteArrayOutputStream headerOut = new ByteArrayOutputStream();
        // Holds the last endMarker.length bytes read; the loop stops when that window matches the
        // marker, so headerBytes ends with the terminator and its length equals the offset of the
        // first vertex record.
        ArrayDeque<Byte> tail = new ArrayDeque<>();
        InputStream headerStream = new FileInputStream(plyFile);
        byte[] headerBytes;

        try {
            do {
                int read = headerStream.read();
                if (read < 0) {
                    String missingEnd = "PLY missing end_header: " + plyFile.getAbsolutePath();
                    throw new IllegalArgumentException(missingEnd.toString());
                }

                headerOut.write(read);
                tail.addLast((byte) read);
                if (tail.size() > endMarker.length) {
                    tail.removeFirst();
                }
            } while (tail.size() != endMarker.length || !Arrays.equals(W3.m_2.L(tail), endMarker));

            headerBytes = headerOut.toByteArray();
            Intrinsics.checkNotNullExpressionValue(headerBytes, "toByteArray(...)");
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(headerStream, e);
            }
        }

        // On success the stream is closed with no pending cause.
        CloseableKt.closeFinally(headerStream, null);
        Charset charset = Charsets.UTF_8;
        String header = new String(headerBytes, charset);

        // The header lines are materialised once because the format search, the vertex-count
        // search and the property pass each iterate them separately.
        Iterable lines = SequencesKt.toList(StringsKt.lineSequence(header));

        // Takes the first line for which s4.o_2.h with "format " holds; splitting e.g. "format
        // binary_little_endian 1.0" on whitespace gives three tokens, and W3.m_2.u is asked for
        // position 1.
        Iterator formatIterator = lines.iterator();
        Object formatMatch;
        do {
            if (!formatIterator.hasNext()) {
                formatMatch = null;
                break;
            }
            formatMatch = formatIterator.next();
        } while (!s4.o_2.h((String) formatMatch, "format "));

        String formatLine = (String) formatMatch;
        if (formatLine == null) {
            String missingFormat = "PLY missing format: " + plyFile.getAbsolutePath();
            throw new IllegalStateException(missingFormat.toString());
        }

        // A null token is reported with the same missing-format message as a missing line.
        String format = (String) W3.m_2.u(1, new Regex("\\s+").split(formatLine, 0));
        if (format == null) {
            String missingFormat = "PLY missing format: " + plyFile.getAbsolutePath();
            throw new IllegalStateException(missingFormat.toString());
        }

        Iterator vertexIterator = lines.iterator();
        Object vertexMatch;
        do {
            if (!vertexIterator.hasNext()) {
                vertexMatch = null;
                break;
            }
            vertexMatch = vertexIterator.next();
        } while (!s4.o_2.h((String) vertexMatch, "element vertex "));

        String vertexLine = (String) vertexMatch;
        if (vertexLine == null) {
            String missingCount = "PLY missing vertex count: " + plyFile.getAbsolutePath();
            throw new IllegalStateException(missingCount.toString());
        }

        // For e.g. "element vertex 1000" the split gives three tokens and position 2 holds the
        // count; a null token or a null from s4.o_2.i both produce the missing-count error.
        String countText = (String) W3.m_2.u(2, new Regex("\\s+").split(vertexLine, 0));
        if (countText == null) {
            String missingCount = "PLY missing vertex count: " + plyFile.getAbsolutePath();
            throw new IllegalStateException(missingCount.toString());
        }

        Integer parsedCount = s4.o_2.i(countText);
        if (parsedCount == null) {
            String missingCount = "PLY missing vertex count: " + plyFile.getAbsolutePath();
            throw new IllegalStateException(missingCount.toString());
        }

        // The file must contain at least this many vertex records after the header, or the read
        // loop below fails with the EOF error.
        int vertexCount = parsedCount;

        // Vertex properties receive consecutive byte offsets in header order; e.g. float x, float
        // y, float z, uchar red gives offsets 0, 4, 8, 12 with sizes 4, 4, 4, 1.
        ArrayList properties = new ArrayList<>();
        ArrayList otherElements = new ArrayList<>();
        // True only from an "element vertex" line until the next other element line, so properties
        // of other elements are never given offsets; those elements are recorded instead.
        boolean inVertexElement = false;
        int offset = 0;

        for (String line : (Iterable<String>) lines) {
            if (s4.o_2.h(line, "element vertex ")) {
                inVertexElement = true;
            } else if (s4.o_2.h(line, "element ")) {
                if (!s4.o_2.h(line, "element vertex ")) {
                    otherElements.add(line);
                    inVertexElement = false;
                }
            } else if (inVertexElement && s4.o_2.h(line, "property ")) {
                String trimmed = StringsKt.trim(line).toString();
                List parts = new Regex("\\s+").split(trimmed, 0);

                // Only scalar lines of the form "property <type> <name>" are accepted; a list
                // property such as "property list uchar int vertex_indices" has five tokens and
                // throws.
                if (parts.size() != 3) {
                    String unsupported = "Unsupported PLY vertex property: ".concat(line);
                    throw new IllegalArgumentException(unsupported.toString());
                }

                String type = (String) parts.get(1);

                int size;
                // Maps both classic and sized PLY type spellings to byte widths; any other type
                // name throws.
                switch (type) {
                    case "char":
                    case "int8":
                    case "uchar":
                    case "uint8":
                        size = 1;
                        break;
                    case "double":
                    case "float64":
                        size = 8;
                        break;
                    case "float":
                    case "float32":
                    case "int":
                    case "int32":
                    case "uint":
                    case "uint32":
                        size = 4;
                        break;
                    case "int16":
                    case "short":
                    case "uint16":
                    case "ushort":
                        size = 2;
                        break;
                    default:
                        String unsupportedType = "Unsupported PLY property type: ".concat(type);
                        throw new IllegalStateException(unsupportedType.toString());
                }

                String name = (String) parts.get(2);
                properties.add(new PlyProperty(offset, size, name, type));
                offset += size;
            }
        }

        // Includes the end_header line, so this is the byte offset where vertex data starts.
        int headerLength = headerBytes.length;

        PlyHeader plyHeader = new PlyHeader(header, headerLength, format, vertexCount, properties, otherElements);

        // These checks run after the whole header has been parsed, so header errors above take
        // precedence over format and element errors.
        if (!format.equals("binary_little_endian")) {
            String wrongFormat = HashCombiner.concat("Only binary_little_endian PLY diagnostics is supported: ",
                    plyFile.getAbsolutePath()).toString();
            throw new IllegalArgumentException(wrongFormat);
        }
        if (!otherElements.isEmpty()) {
            String extraElements = HashCombiner.concat("Only vertex-only PLY diagnostics is supported: ",
                    plyFile.getAbsolutePath()).toString();
            throw new IllegalArgumentException(extraElements);
        }

        // x, y and z are looked up through plyHeader.findProperty and read for every vertex,
        // whereas opacity and the scale properties below come from a linear name scan that leaves
        // null when a name is absent, which skips their statistics.
        PlyProperty xProperty = plyHeader.findProperty("x");
        PlyProperty yProperty = plyHeader.findProperty("y");
        PlyProperty zProperty = plyHeader.findProperty("z");

        Iterator opacityIterator = properties.iterator();
        Object opacityMatch;
        do {
            if (!opacityIterator.hasNext()) {
                opacityMatch = null;
                break;
            }
            opacityMatch = opacityIterator.next();
        } while (!Intrinsics.areEqual(((PlyProperty) opacityMatch).name, "opacity"));
        PlyProperty opacityProperty = (PlyProperty) opacityMatch;

        ArrayList headerProperties = plyHeader.properties;

        Iterator scale0Iterator = headerProperties.iterator();
        Object scale0Match;
        do {
            if (!scale0Iterator.hasNext()) {
                scale0Match = null;
                break;
            }
            scale0Match = scale0Iterator.next();
        } while (!Intrinsics.areEqual(((PlyProperty) scale0Match).name, "scale_0"));
        PlyProperty scale0Property = (PlyProperty) scale0Match;

        Iterator scale1Iterator = headerProperties.iterator();
        Object scale1Match;
        do {
            if (!scale1Iterator.hasNext()) {
                scale1Match = null;
                break;
            }
            scale1Match = scale1Iterator.next();
        } while (!Intrinsics.areEqual(((PlyProperty) scale1Match).name, "scale_1"));
        PlyProperty scale1Property = (PlyProperty) scale1Match;

        Iterator scale2Iterator = headerProperties.iterator();
        Object scale2Match;
        do {
            if (!scale2Iterator.hasNext()) {
                scale2Match = null;
                break;
            }
            scale2Match = scale2Iterator.next();
        } while (!Intrinsics.areEqual(((PlyProperty) scale2Match).name, "scale_2"));
        PlyProperty scale2Property = (PlyProperty) scale2Match;

        int count = plyHeader.vertexCount;
        // Capacity is the vertex count, the most entries either list can receive since each vertex
        // adds at most one.
        ArrayList opacities = new ArrayList<>(count);
        ArrayList scales = new ArrayList<>(count);

        // Bounds start at opposite infinities so the first vertex sets both; with zero vertices
        // they are returned still infinite.
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double minZ = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        double maxZ = Double.NEGATIVE_INFINITY;

        InputStream dataStream = new FileInputStream(plyFile);
        try {
            // skip may return 0 before EOF, so a single read advances one byte and detects a real
            // EOF instead of looping without progress.
            long remaining = plyHeader.headerByteCount;
            while (remaining > 0L) {
                long skipped = dataStream.skip(remaining);
                if (skipped <= 0L) {
                    if (dataStream.read() < 0) {
                        throw new IllegalStateException("Unexpected EOF while skipping PLY header");
                    }
                    remaining -= 1L;
                    continue;
                }
                remaining -= skipped;
            }

            // read may return fewer bytes than requested, so the inner loop keeps filling until a
            // whole record of vertexStride bytes is present.
            int stride = plyHeader.vertexStride;
            byte[] record = new byte[stride];

            // Only the declared number of records is read; any trailing bytes are ignored.
            for (int vertex = 0; vertex < count; vertex++) {
                int filled = 0;
                while (filled < stride) {
                    int read = dataStream.read(record, filled, stride - filled);
                    if (read < 0) {
                        String truncated = "Unexpected EOF while reading PLY vertex data: " + plyFile.getAbsolutePath();
                        throw new IllegalStateException(truncated.toString());
                    }
                    filled += read;
                }

                double x = readProperty(record, xProperty);
                double y = readProperty(record, yProperty);
                double z = readProperty(record, zProperty);

                // Math.min and Math.max propagate NaN, so one NaN coordinate turns that axis's
                // bounds into NaN.
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                minZ = Math.min(minZ, z);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
                maxZ = Math.max(maxZ, z);

                if (opacityProperty != null) {
                    // Logistic function of the stored opacity value
                    double opacity = 1.0 / (Math.exp(-readProperty(record, opacityProperty)) + 1.0);
                    // The sigmoid lies between 0 and 1, e.g. stored 0 gives 0.5 and stored 2 gives
                    // about 0.881; only a NaN result, such as from a NaN stored value, is dropped.
                    if (!Double.isInfinite(opacity) && !Double.isNaN(opacity)) {
                        opacities.add(Double.valueOf(opacity));
                    }
                }

                if (scale0Property != null && scale1Property != null && scale2Property != null) {
                    double exp0 = Math.exp(readProperty(record, scale0Property));
                    double exp1 = Math.exp(readProperty(record, scale1Property));
                    double exp2 = Math.exp(readProperty(record, scale2Property));

                    // Largest of the three exponentiated scale values
                    double maxScale = Math.max(
                            exp0,
                            Math.max(exp1, exp2)
                    );
                    // E.g. stored -2, -1, 0 give about 0.135, 0.368 and 1.0, so 1.0 is kept; a
                    // stored value above about 709.78 overflows exp to Infinity and the vertex
                    // contributes no scale.
                    if (!Double.isInfinite(maxScale) && !Double.isNaN(maxScale)) {
                        scales.add(Double.valueOf(maxScale));
                    }
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(dataStream, e);
            }
        }

        CloseableKt.closeFinally(dataStream, null);

        // Each percentile is NaN when its list is empty, as happens when the file lacks opacity or
        // any of the three scale properties.
        double opacityP10 = percentile(opacities, 0.1D);
        double opacityP50 = percentile(opacities, 0.5D);
        double opacityP90 = percentile(opacities, 0.9D);
        double scaleP50 = percentile(scales, 0.5D);
        double scaleP90 = percentile(scales, 0.9D);
        double scaleP99 = percentile(scales, 0.99D);
        // The opacity fraction counts values accepted by a LineParsers built with 14; the scale
        // fraction counts values accepted by an OpacityThresholdPredicate built from the
        // 90th-percentile scale just computed.
        double matchingOpacityFraction = fractionMatching(opacities, new LineParsers(14));
        double matchingScaleFraction = fractionMatching(scales, new OpacityThresholdPredicate(scaleP90));
        return new PlyDiagnosticsResult(plyHeader.vertexCount, minX, minY, minZ, maxX, maxY, maxZ,
                opacityP10, opacityP50, opacityP90, matchingOpacityFraction, scaleP50, scaleP90, scaleP99,
                matchingScaleFraction);
    }

    /**
     * Nearest-rank percentile on the list from W3.m_2.H: index is round(lastIndex × fraction),
     * after passing fraction through W2.K_2.d with bounds 0 and 1. E.g. 11 values at 0.9 give
     * lastIndex 10 and index 9, and 4 values at 0.5 give 1.5, which rounds to index 2.
     */
    public static double percentile(final ArrayList values, final double fraction) {
        if (values.isEmpty()) {
            return Double.NaN;
        }
        List sortedValues = W3.m_2.H(values);
        int index = MathKt.roundToInt(CollectionsKt.getLastIndex(sortedValues) * W2.K_2.d(fraction, 0.0D, 1.0D));
        return ((Number) sortedValues.get(index)).doubleValue();
    }

    /**
     * Returns the matching count divided by the list size, e.g. 3 accepted out of 4 gives 0.75,
     * and NaN for an empty list; the overflow branch fires only if the count passes
     * Integer.MAX_VALUE.
     */
    public static double fractionMatching(final ArrayList values, final Function1 predicate) {
        if (values.isEmpty()) {
            return Double.NaN;
        }
        boolean empty = values.isEmpty();
        int matches = 0;
        if (!empty) {
            for (Object element : values) {
                if ((Boolean) predicate.invoke(element) && ++matches < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return (double) matches / values.size();
    }

    /**
     * wrap with an offset positions the buffer at the property's start, so each relative get reads
     * there in little-endian order; unsigned types are widened by masking, e.g. a uchar 0xFF gives
     * 255 and a uint 0xFFFFFFFF gives 4294967295.
     */
    public static double readProperty(final byte[] record, final PlyProperty property) {
        int size = property.size;
        ByteBuffer buffer = ByteBuffer.wrap(record, property.offset, size).order(ByteOrder.LITTLE_ENDIAN);
        String type = property.type;

        switch (type) {
            case "char":
            case "int8":
                return (double) buffer.get();
            case "uchar":
            case "uint8":
                return (double) (buffer.get() & 255);
            case "short":
            case "int16":
                return (double) buffer.getShort();
            case "ushort":
            case "uint16":
                return (double) (buffer.getShort() & '\uffff');
            case "int":
            case "int32":
                return (double) buffer.getInt();
            case "float":
            case "float32":
                return (double) buffer.getFloat();
            case "double":
            case "float64":
                return buffer.getDouble();
            case "uint":
            case "uint32":
                return (double) (buffer.getInt() & 4294967295L);
            default:
                // The type names here mirror the size table in parsePly; a type added there also
                // needs a case here.
                throw new IllegalStateException(("Unsupported PLY property type: " + type).toString());
        }

    }
}
