/*
 * Encoder context that accepts exactly one value and forwards it to its delegate under the current
 * field name and nullable flag. The kind fixed at construction picks the delegate's type: 0 means
 * FieldEncoder and any other value FieldWriter, and a delegate of the other type fails the cast on
 * the first add. A second add of any kind throws EncodeException, and a boolean is written as the
 * int 1 or 0.
 */
package app.core;

import app.encoding.EncodeException;
import app.encoding.EncoderContext;
import app.encoding.EncoderTarget;
import app.encoding.FieldInfo;
import app.util.FieldWriter;

import java.io.IOException;

public final class ValueEncoderContext implements EncoderContext {
    public final EncoderTarget delegate;
    public final int kind;
    /**
     * Read at the moment a value is added, so it and nullable must be set beforehand; both stay
     * public and mutable.
     */
    public FieldInfo name;
    public boolean nullable;
    /**
     * Shared by every add method, so a string followed by a boolean also counts as a second value.
     */
    public boolean written;

    public ValueEncoderContext(EncoderTarget delegate, int kind) {
        this.kind = kind;
        this.written = false;
        this.nullable = false;
        this.delegate = delegate;
    }

    @Override
    public final EncoderContext addString(String value) throws IOException {
        switch (kind) {
            case 0: {
                if (this.written) {
                    throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
                }
                // The flag is set before the delegate writes, so a write that throws still blocks
                // any retry on this context.
                this.written = true;
                ((FieldEncoder) this.delegate).writeString(this.name, value, this.nullable);
                return this;
            }
            default: {
                if (this.written) {
                    throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.written = true;
                ((FieldWriter) this.delegate).writeString(this.name, value, this.nullable);
                return this;
            }
        }
    }

    @Override
    public final EncoderContext addBoolean(boolean z) throws IOException {
        // Mirrors addString: only the delegate cast differs between the branches.
        switch (kind) {
            case 0: {
                if (this.written) {
                    throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.written = true;
                ((FieldEncoder) this.delegate).writeInt(this.name, z ? 1 : 0, this.nullable);
                return this;
            }
            default: {
                if (this.written) {
                    throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.written = true;
                ((FieldWriter) this.delegate).writeInt(this.name, z ? 1 : 0, this.nullable);
                return this;
            }
        }
    }
}
