package io.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Caps the bytes read or skipped at maxBytes; a negative limit means unlimited. Mark and reset
 * restore the byte count along with the stream position.
 */
public final class LimitedInputStream extends FilterInputStream {
    public final long maxBytes;
    public long totalRead = 0;
    public long mark;
    public boolean closeUnderlying;

    /**
     * Constructs a {@code LimitedInputStream} with the given maximum byte limit.
     * 
     * @param inputStream The input stream to limit.
     * @param maxBytes    The maximum number of bytes to read; a negative value means no limit.
     */
    public LimitedInputStream(InputStream inputStream, long maxBytes) {
        super(inputStream);
        this.maxBytes = maxBytes;
        closeUnderlying = true;
        // The final value is false, so close() leaves the wrapped stream open unless a caller sets
        // the public field.
        closeUnderlying = false;
    }

    /**
     * Checks if the maximum byte limit has been reached.
     * 
     * @return {@code true} if the limit is reached, {@code false} otherwise.
     */
    public boolean isLimitReached() {
        // With maxBytes 0 the limit is reached at once, so every read returns -1.
        return maxBytes >= 0 && getBytesRead() >= maxBytes;
    }

    /**
     * Returns the number of bytes read or skipped from the underlying stream.
     * 
     * @return The number of bytes consumed.
     */
    public synchronized long getBytesRead() {
        return totalRead;
    }

    /**
     * Reads a single byte from the input stream if the byte limit has not been reached.
     * 
     * @return The next byte of data, or -1 if the end of the stream is reached or
     *         the limit is reached.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public int read() throws IOException {
        if (isLimitReached()) {
            getBytesRead();
            return -1;
        }
        return readSingleByte();
    }

    /**
     * Reads up to {@code buffer.length} bytes, bounded by the byte limit.
     * 
     * @param buffer The buffer into which the data is read.
     * @return The total number of bytes read into the buffer, or -1 if the end of
     *         the stream is reached or the limit is reached.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    /**
     * Reads up to a specified number of bytes starting from a given offset into an
     * array.
     * 
     * @param buffer The buffer into which the data is read.
     * @param offset The start offset in the buffer at which the data is written.
     * @param length The maximum number of bytes to read.
     * @return The total number of bytes read into the buffer, or -1 if the end of
     *         the stream is reached or the limit is reached.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (isLimitReached()) {
            getBytesRead();
            return -1;
        }
        // Example: maxBytes 100, 90 read, length 64 gives a read of at most 10. The int cast is
        // safe because the result never exceeds length.
        int lengthToRead = (int) (maxBytes >= 0 ? Math.min(length, maxBytes - getBytesRead()) : length);
        return readAndCount(buffer, offset, lengthToRead);
    }

    /**
     * Returns an estimate of the number of bytes that can be read (or skipped over)
     * without blocking.
     * 
     * @return An estimate of the number of bytes that can be read.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public int available() throws IOException {
        if (isLimitReached()) {
            getBytesRead();
            return 0;
        }
        // The wrapped stream's estimate is returned unchanged, so it may exceed the bytes left
        // under the limit.
        return in.available();
    }

    /**
     * Closes the underlying stream only if {@code closeUnderlying} is set.
     * 
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public void close() throws IOException {
        if (closeUnderlying) {
            in.close();
        }
    }

    /**
     * Reads a single byte and updates the count of bytes read.
     * 
     * @return The byte read as an integer in the range 0 to 255, or -1 if the end of the stream is reached.
     * @throws IOException If an I/O error occurs.
     */
    public int readSingleByte() throws IOException {
        int b = in.read();
        // End of stream adds nothing to the count.
        int count = b != -1 ? 1 : -1;
        synchronized (this) {
            if (count != -1) {
                totalRead += count;
            }
        }
        return b;
    }

    /**
     * Reads bytes from the input stream into a buffer and updates the count of bytes read.
     * 
     * @param buffer The buffer into which the data is read.
     * @param offset The start offset in the buffer at which the data is written.
     * @param length The maximum number of bytes to read.
     * @return The total number of bytes read into the buffer, or -1 if the end of the stream is reached.
     * @throws IOException If an I/O error occurs.
     */
    public int readAndCount(byte[] buffer, int offset, int length) throws IOException {
        // The count grows by what the wrapped stream actually returned, which can be less than
        // requested. A -1 adds nothing.
        int bytesRead = in.read(buffer, offset, length);
        synchronized (this) {
            if (bytesRead != -1) {
                totalRead += bytesRead;
            }
        }
        return bytesRead;
    }

    @Override
    public synchronized void mark(int readlimit) {
        in.mark(readlimit);
        // The count is saved with the mark so reset rewinds both.
        mark = totalRead;
    }

    @Override
    public boolean markSupported() {
        // Mark support depends entirely on the wrapped stream.
        return in.markSupported();
    }

    @Override
    public synchronized void reset() throws IOException {
        in.reset();
        totalRead = mark;
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        // Skips are capped like reads, so at the limit this asks for 0 bytes. The count grows by
        // what was actually skipped.
        long toSkip = maxBytes >= 0 ? Math.min(n, maxBytes - getBytesRead()) : n;
        long skipped = in.skip(toSkip);
        totalRead += skipped;
        return skipped;
    }

    @Override
    public String toString() {
        return in.toString();
    }
}
