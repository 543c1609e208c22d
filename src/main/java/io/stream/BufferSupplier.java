/*
 * Supplies buffers chosen by kind. Kind 1 gives the pool's shared scratch array zeroed, kinds 0
 * and 2 give a new 8192-byte array, and any other kind gives a new 8192-char array.
 */
package io.stream;

import buffers.BufferPool;

import java.util.function.Supplier;

public final class BufferSupplier implements Supplier {

    public final int kind;

    public BufferSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                // The same array held in the pool's static field is returned, not a copy. It is
                // cleared so earlier contents are not seen by the next user.
                byte[] dataBuf = BufferPool.scratchBuffer;
                java.util.Arrays.fill(dataBuf, (byte) 0);
                return dataBuf;
            case 0:
                // Reading the field loads the pool class.
                byte[] buffer = BufferPool.byteBuffer;
                return new byte[8192];
            case 2:
                return new byte[8192];
            default:
                return new char[8192];
        }
    }
}
