/*
 * Tests of PlyParser.parsePly on PLY files written byte by byte. They check the vertex count and
 * coordinate bounds of a binary little-endian file, and that an ascii file and a missing path are
 * refused.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import reconstruction2.PlyDiagnosticsResult;

public class PlyParserTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The header declares seven float properties. Each row must therefore hold exactly 7 values,
     * written in header order as little-endian floats after end_header.
     */
    File ply(String format, float[][] rows) throws Exception {
        String header = "ply\nformat " + format + " 1.0\nelement vertex " + rows.length
                + "\nproperty float x\nproperty float y\nproperty float z\nproperty float opacity\n"
                + "property float scale_0\nproperty float scale_1\nproperty float scale_2\nend_header\n";
        // 7 floats of 4 bytes each make 28 bytes per vertex. A longer row overflows the buffer.
        ByteBuffer body = ByteBuffer.allocate(rows.length * 28).order(ByteOrder.LITTLE_ENDIAN);
        for (float[] row : rows) for (float v : row) body.putFloat(v);
        File file = dir.newFile();
        byte[] head = header.getBytes(StandardCharsets.US_ASCII);
        // The file is the ASCII header followed directly by the binary body, with nothing between
        // them.
        byte[] all = new byte[head.length + body.capacity()];
        System.arraycopy(head, 0, all, 0, head.length);
        System.arraycopy(body.array(), 0, all, head.length, body.capacity());
        Files.write(file.toPath(), all);
        return file;
    }

    @Test
    public void readsVertexCountAndBounds() throws Exception {
        // The x values -1, 3, 0 give min -1 and max 3. The y values 2, -2, 0 give min -2. The z
        // values 0.5, 1.5, 0 give max 1.5.
        PlyDiagnosticsResult result = PlyParser.parsePly(ply("binary_little_endian", new float[][] {
                {-1f, 2f, 0.5f, 3f, -4f, -4f, -4f},
                {3f, -2f, 1.5f, 3f, -4f, -4f, -4f},
                {0f, 0f, 0f, 3f, -4f, -4f, -4f}}));
        assertEquals(3, result.vertexCount);
        assertEquals(-1.0, result.minX, 1e-6);
        assertEquals(3.0, result.maxX, 1e-6);
        assertEquals(-2.0, result.minY, 1e-6);
        assertEquals(1.5, result.maxZ, 1e-6);
    }

    @Test
    public void rejectsAsciiAndMissingFiles() throws Exception {
        // The ascii header is refused even when it declares no vertices.
        assertThrows(IllegalArgumentException.class, () -> PlyParser.parsePly(ply("ascii", new float[0][])));
        assertThrows(IllegalArgumentException.class, () -> PlyParser.parsePly(new File(dir.getRoot(), "none.ply")));
    }
}
