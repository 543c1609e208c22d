/*
 * Crops a binary little-endian PLY point file in place, keeping only the vertices inside a
 * SceneCropRegion. crop reads the header up to end_header and parses the format, the vertex count
 * and the vertex property layout. It rejects files that are not binary little-endian, that declare
 * elements other than vertex, or whose x, y or z is not floating point. It then reads each
 * fixed-width vertex row, decodes x, y and z through readCoordinate and writes the kept rows to a
 * body temporary. A header with the new count plus that body go to a second temporary, which
 * replaces the source file, and both temporaries are deleted whether crop returns or throws.
 */
package app.core;

import app.util.hash.HashCombiner;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import reconstruction2.PlyCropResult;
import reconstruction2.PlyFileHeader;
import reconstruction2.PlyPropertyInfo;
import reconstruction2.SceneCropRegion;

public abstract class PlyCropper {

    /**
     * Decodes one coordinate from a vertex row using the property's byte offset and size in
     * little-endian order; a float at offset 4 is read from row bytes 4 to 7 and widened to
     * double. Integer types throw, which is why crop checks isFloat before it reads any rows.
     */
    public static double readCoordinate(byte[] bytes, PlyPropertyInfo info) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes, info.offset, info.size).order(ByteOrder.LITTLE_ENDIAN);
        switch (info.type) {
            case "float32":
            case "float":
                return (double) buffer.getFloat();
            case "float64":
            case "double":
                return buffer.getDouble();
            default:
                throw new IllegalStateException("Unsupported floating point type: ".concat(info.type));
        }
    }

    public static PlyCropResult crop(File file, SceneCropRegion region) throws IOException {
        // This also rejects directories and paths that do not exist.
        if (!file.isFile()) {
            throw new IllegalStateException("PLY file does not exist: " + file.getAbsolutePath());
        }
        byte[] headerEndMarker = "end_header\n".getBytes(s4.a_2.a);

        // Read byte by byte until the last bytes read equal the header terminator.
        byte[] headerBytes;
        ByteArrayOutputStream headerOut = new ByteArrayOutputStream();
        W3.j_2 tail = new W3.j_2();
        FileInputStream input = new FileInputStream(file);
        try {
            while (true) {
                int b = input.read();
                // Reaching end of file before the terminator means the header never ends.
                if (b < 0) {
                    throw new IllegalArgumentException("PLY missing end_header: " + file.getAbsolutePath());
                }
                headerOut.write(b);
                tail.addLast((byte) b);
                if (tail.L > headerEndMarker.length) {
                    tail.removeFirst();
                }
                if (tail.L == headerEndMarker.length
                        && Arrays.equals(W3.m_2.L(tail), headerEndMarker)) {
                    break;
                }
            }
            // headerBytes includes the terminator line, so its length is the byte offset of the
            // first vertex row.
            headerBytes = headerOut.toByteArray();
        } catch (Throwable t) {
            CloseableHelper.closeFinally(input, t);
            throw t;
        }
        // Every stream below follows this pattern: on failure, the stream and the pending
        // throwable go to closeFinally before the rethrow; on success, closeFinally gets null, so
        // each stream reaches it exactly once on either path.
        CloseableHelper.closeFinally(input, null);

        int headerSize = headerBytes.length;
        // The header is decoded with the same charset that encoded the terminator bytes, and is
        // then split into lines.
        String headerText = new String(headerBytes, s4.a_2.a);
        Iterable<String> headerLines = r4.k_2.h(s4.h_2.r(headerText));
        String formatLine = null;
        // The first line starting with "format " wins; if there is none, or its format token is
        // missing, control falls through to the missing-format exception at the end.
        Iterator formatIterator = headerLines.iterator();
        while (formatIterator.hasNext()) {
            Object line = formatIterator.next();
            if (s4.o_2.h((String) line, "format ")) {
                formatLine = (String) line;
                break;
            }
        }
        if (formatLine != null) {
            String format = (String) W3.m_2.u(1, new s4.e_2("\\s+").c(formatLine, 0));
            if (format != null) {
                String vertexCountLine = null;
                // Likewise, a missing "element vertex " line, a missing count token or a count
                // that is not an integer all end in the missing-vertex-count exception.
                Iterator vertexIterator = headerLines.iterator();
                while (vertexIterator.hasNext()) {
                    Object line = vertexIterator.next();
                    if (s4.o_2.h((String) line, "element vertex ")) {
                        vertexCountLine = (String) line;
                        break;
                    }
                }
                if (vertexCountLine != null) {
                    String vertexCountText = (String) W3.m_2.u(2, new s4.e_2("\\s+").c(vertexCountLine, 0));
                    if (vertexCountText != null) {
                        Integer parsedCount = s4.o_2.i(vertexCountText);
                        if (parsedCount != null) {
                            int vertexCount = parsedCount;
                            ArrayList properties = new ArrayList();
                            ArrayList otherLines = new ArrayList();
                            // runningOffset is the byte position of the next vertex property
                            // within a row; inVertexBlock is true only between the "element vertex
                            // " line and the next element line.
                            int runningOffset = 0;
                            boolean inVertexBlock = false;
                            for (String headerLine : headerLines) {
                                // This test must come before the generic "element " test, or the
                                // vertex element would be recorded as another element.
                                if (s4.o_2.h(headerLine, "element vertex ")) {
                                    inVertexBlock = true;
                                    continue;
                                }
                                // Any other element ends the vertex block and is remembered, which
                                // later makes crop reject the file.
                                if (s4.o_2.h(headerLine, "element ")) {
                                    if (s4.o_2.h(headerLine, "element vertex ")) continue;
                                    otherLines.add(headerLine);
                                    inVertexBlock = false;
                                    continue;
                                }
                                // Property lines outside the vertex block, and other lines such as
                                // comments, are skipped.
                                if (inVertexBlock && s4.o_2.h(headerLine, "property ")) {
                                    List parts = new s4.e_2("\\s+").c(s4.h_2.D(headerLine).toString(), 0);
                                    // Only scalar properties of the form "property type name" are
                                    // accepted; a list property line splits into more than three
                                    // tokens and throws.
                                    if (parts.size() != 3) {
                                        throw new IllegalArgumentException("Unsupported PLY vertex property: ".concat(headerLine));
                                    }
                                    String type = (String) parts.get(1);
                                    int propSize;
                                    // Sizes are the PLY scalar type widths in bytes; any other
                                    // type name throws.
                                    switch (type) {
                                        case "char":
                                        case "int8":
                                        case "uchar":
                                        case "uint8":
                                            propSize = 1;
                                            break;
                                        case "short":
                                        case "int16":
                                        case "ushort":
                                        case "uint16":
                                            propSize = 2;
                                            break;
                                        case "int":
                                        case "int32":
                                        case "uint":
                                        case "uint32":
                                        case "float":
                                        case "float32":
                                            propSize = 4;
                                            break;
                                        case "double":
                                        case "float64":
                                            propSize = 8;
                                            break;
                                        default:
                                            throw new IllegalStateException("Unsupported PLY property type: ".concat(type));
                                    }
                                    // Offsets accumulate in header order; x, y and z as floats
                                    // followed by a uchar red give offsets 0, 4, 8 and 12, with 13
                                    // bytes of properties in all.
                                    properties.add(new PlyPropertyInfo(runningOffset, propSize, (String) parts.get(2), type));
                                    runningOffset += propSize;
                                    continue;
                                }
                            }
                            PlyFileHeader header = new PlyFileHeader(headerText, headerSize, format, vertexCount, properties, otherLines);
                            // ASCII and big-endian files are refused because rows are read as
                            // fixed-width little-endian records.
                            if (!format.equals("binary_little_endian")) {
                                throw new IllegalArgumentException(HashCombiner.concat("Only binary_little_endian PLY crop is supported: ", file.getAbsolutePath()));
                            }
                            // Only vertexCount rows are copied, so data for any other element
                            // would be lost; such files are refused.
                            if (!otherLines.isEmpty()) {
                                throw new IllegalArgumentException(HashCombiner.concat("Only vertex-only PLY crop is supported: ", file.getAbsolutePath()));
                            }
                            PlyPropertyInfo xInfo = header.findProperty("x");
                            PlyPropertyInfo yInfo = header.findProperty("y");
                            PlyPropertyInfo zInfo = header.findProperty("z");
                            // readCoordinate decodes only float and double, so integer coordinates
                            // are refused here instead of failing partway through the rows.
                            if (!xInfo.isFloat || !yInfo.isFloat || !zInfo.isFloat) {
                                throw new IllegalArgumentException(HashCombiner.concat("PLY x/y/z properties must be float or double: ", file.getAbsolutePath()));
                            }
                            // Both temporaries sit next to the source file, so the final rename
                            // stays within one directory.
                            File vertexTemp = new File(file.getParentFile(), HashCombiner.appendSuffix(file.getName(), ".crop-body.tmp"));
                            File outputTemp = new File(file.getParentFile(), HashCombiner.appendSuffix(file.getName(), ".crop.tmp"));
                            try {
                                FileInputStream reader = new FileInputStream(file);
                                int keptCount = 0;
                                try {
                                    // The file is reopened and headerSize bytes are skipped so
                                    // that reading starts at the first vertex row.
                                    long remaining = (long) headerSize;
                                    while (remaining > 0L) {
                                        long skipped = reader.skip(remaining);
                                        // skip may return 0 without being at end of file; reading
                                        // one byte tells the two cases apart, throwing at end of
                                        // file and otherwise counting that byte as skipped.
                                        if (skipped <= 0L) {
                                            if (reader.read() < 0) {
                                                throw new IllegalStateException("Unexpected EOF while skipping PLY header");
                                            }
                                            skipped = 1L;
                                        }
                                        remaining -= skipped;
                                    }
                                    // Keep only the vertex rows whose position lies inside the region.
                                    FileOutputStream vertexOut = new FileOutputStream(vertexTemp);
                                    try {
                                        byte[] row = new byte[header.propertyRowSize];
                                        for (int vertexIndex = 0; vertexIndex < header.vertexCount; ++vertexIndex) {
                                            int offset;
                                            int read;
                                            // read can return fewer bytes than requested, so this
                                            // loops until the row is full; -1 throws because the
                                            // file then holds fewer rows than the header declares.
                                            for (offset = 0; offset < row.length; offset += read) {
                                                read = reader.read(row, offset, row.length - offset);
                                                if (read < 0) {
                                                    throw new IllegalStateException("Unexpected EOF while reading PLY vertex data: " + file.getAbsolutePath());
                                                }
                                            }
                                            // Rows outside the region are dropped; kept rows are
                                            // written byte for byte, so their other properties are
                                            // preserved.
                                            if (!region.contains(PlyCropper.readCoordinate(row, xInfo), PlyCropper.readCoordinate(row, yInfo), PlyCropper.readCoordinate(row, zInfo))) continue;
                                            vertexOut.write(row);
                                            ++keptCount;
                                        }
                                    } catch (Throwable writeError) {
                                        CloseableHelper.closeFinally(vertexOut, writeError);
                                        throw writeError;
                                    }
                                    CloseableHelper.closeFinally(vertexOut, null);
                                } catch (Throwable readError) {
                                    CloseableHelper.closeFinally(reader, readError);
                                    throw readError;
                                }
                                CloseableHelper.closeFinally(reader, null);
                                // Write the header with the new vertex count, then the kept rows.
                                FileOutputStream writer = new FileOutputStream(outputTemp);
                                try {
                                    // The rewritten header carries keptCount, for example 250 when
                                    // 250 of 1000 vertices lie inside the region.
                                    String croppedHeader = header.withVertexCount(keptCount);
                                    byte[] bytes = croppedHeader.getBytes(s4.a_2.a);
                                    writer.write(bytes);
                                    FileInputStream bodyReader = new FileInputStream(vertexTemp);
                                    try {
                                        StreamCopier.copy(bodyReader, writer, 8192);
                                    } catch (Throwable copyError) {
                                        CloseableHelper.closeFinally(bodyReader, copyError);
                                        throw copyError;
                                    }
                                    CloseableHelper.closeFinally(bodyReader, null);
                                } catch (Throwable outputError) {
                                    CloseableHelper.closeFinally(writer, outputError);
                                    throw outputError;
                                }
                                CloseableHelper.closeFinally(writer, null);
                                // If renameTo fails, the fallback call below is made with the
                                // temporary and the source file, and the temporary is then
                                // deleted.
                                if (!outputTemp.renameTo(file)) {
                                    h4.k_2.d(outputTemp, file, true);
                                    outputTemp.delete();
                                }
                                // Reports the original and kept vertex counts, such as 1000 and
                                // 250.
                                return new PlyCropResult(header.vertexCount, keptCount);
                            } finally {
                                // This runs on success too; after a successful rename outputTemp
                                // no longer exists, so its delete does nothing.
                                vertexTemp.delete();
                                outputTemp.delete();
                            }
                        }
                    }
                }
                // Reached when the vertex count line, its token or its number is missing.
                throw new IllegalStateException("PLY missing vertex count: " + file.getAbsolutePath());
            }
        }
        throw new IllegalStateException("PLY missing format: " + file.getAbsolutePath());
    }
}
