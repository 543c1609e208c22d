/*
 * Writes multipart form-data parts to an OutputStream: a file part streamed from disk with
 * progress callbacks, and a plain text field. Each part begins with "--", the boundary and CRLF,
 * and ends with a CRLF. Neither method writes a closing boundary. All text goes through
 * writeString, which encodes with the charset s4.a_2.a.
 */
package app.core;

import app.sync.ProgressListener;
import app.sync.UploadEntry;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public abstract class MultipartWriter {
    public static final void writeFilePart(
            OutputStream outputStream,
            String boundary,
            UploadEntry uploadEntry,
            ProgressListener progressListener) throws IOException {
        writeString(outputStream, "--" + boundary + "\r\n");
        File file = uploadEntry.file;
        writeString(
                outputStream,
                "Content-Disposition: form-data; name=\"file\"; filename=\""
                        + file.getName()
                        + "\"\r\n");
        writeString(outputStream, "Content-Type: application/octet-stream\r\n\r\n");
        // The input stream is closed on both paths. On failure the throwable is passed to
        // closeFinally before it propagates; on success closeFinally gets null.
        FileInputStream input = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            long written = 0;
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
                written += read;
                // Progress reports the running total after each chunk. A 20000-byte file with size
                // 20000 reports 8192, 16384, then 20000.
                progressListener.onProgress(written, uploadEntry.size);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableHelper.closeFinally(input, th);
            }
        }
        CloseableHelper.closeFinally(input, null);
        writeString(outputStream, "\r\n");
    }

    public static final void writeFormField(
            OutputStream outputStream, String boundary, String name, String value) throws IOException {
        writeString(outputStream, "--" + boundary + "\r\n");
        writeString(outputStream, "Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n");
        // The value is written unchanged, between the blank line that ends the headers and the
        // closing CRLF.
        writeString(outputStream, value);
        writeString(outputStream, "\r\n");
    }

    public static final void writeString(OutputStream outputStream, String text) throws IOException {
        Charset charset = s4.a_2.a;
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        outputStream.write(bytes);
    }
}
