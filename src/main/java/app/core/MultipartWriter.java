package app.core;

import app.sync.ProgressListener;
import app.sync.UploadEntry;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes multipart/form-data parts. Each part opens with "--" plus the boundary and CRLF, and ends
 * with a CRLF.
 */
public abstract class MultipartWriter {
    /**
     * Streams the file in 8192-byte chunks. After each chunk it reports the running byte count
     * against uploadEntry.size, so the two can differ if the file changed after the entry was
     * built.
     */
    public static final void writeFilePart(
            OutputStream outputStream,
            String str,
            UploadEntry uploadEntry,
            ProgressListener progressListener) throws IOException {
        writeString(outputStream, "--" + str + "\r\n");
        File file = uploadEntry.file;
        writeString(
                outputStream,
                "Content-Disposition: form-data; name=\"file\"; filename=\""
                        + file.getName()
                        + "\"\r\n");
        writeString(outputStream, "Content-Type: application/octet-stream\r\n\r\n");
        // The stream is closed through CloseableHelper on both paths. On failure the original
        // error is rethrown after closing.
        FileInputStream fileInputStreamA = new FileInputStream(file);
        try {
            byte[] bArr = new byte[8192];
            long j2 = 0;
            while (true) {
                int i2 = fileInputStreamA.read(bArr);
                if (i2 <= 0) {
                    break;
                }
                outputStream.write(bArr, 0, i2);
                j2 += i2;
                progressListener.onProgress(j2, uploadEntry.size);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableHelper.closeFinally(fileInputStreamA, th);
            }
        }
        CloseableHelper.closeFinally(fileInputStreamA, null);
        // This CRLF ends the part body so the next boundary line starts on its own line.
        writeString(outputStream, "\r\n");
    }

    /**
     * Header, blank line, then the raw value, in that order.
     */
    public static final void writeFormField(
            OutputStream outputStream, String str, String str2, String str3) throws IOException {
        writeString(outputStream, "--" + str + "\r\n");
        writeString(outputStream, "Content-Disposition: form-data; name=\"" + str2 + "\"\r\n\r\n");
        writeString(outputStream, str3);
        writeString(outputStream, "\r\n");
    }

    public static final void writeString(OutputStream outputStream, String str) throws IOException {
        Charset charset = s4.a_2.a;
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        outputStream.write(bytes);
    }
}
