/*
 * Wraps an XML resource parser and builds up a bitmask of the configuration changes reported by
 * each TypedArray read through it. getAttributeFloat returns the attribute's float only when
 * F1.b_2.b accepts the parser and name, and otherwise returns the default. Equality and hash use
 * only the parser and the mask, not the scratch helper.
 */
package app.vector;

import app.util.hash.HashCombiner;
import app.util.hash.ReconstructionHelper;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import kotlin.jvm.internal.Intrinsics;

public final class VectorParser {

    public final XmlResourceParser parser;
    public final ReconstructionHelper scratch;
    public int configChanges;

    public VectorParser(final XmlResourceParser xmlParser) {
        this.parser = xmlParser;
        configChanges = 0;
        ReconstructionHelper obj = new ReconstructionHelper(20, false);
        // Replaces the helper's state with a 64-float buffer.
        obj.state = new float[64];
        this.scratch = obj;
    }

    public final void addConfigChanges(final int configChanges){
        // OR keeps earlier bits: masks 0x1 and then 0x4 give 0x5.
        this.configChanges = this.configChanges | configChanges;
    }

    public final float getAttributeFloat(final TypedArray a, final String name, final int index, final float defaultValue) {
        float mr = defaultValue;
        if (F1.b_2.b(this.parser, name))
            mr=a.getFloat(index, defaultValue);
        // The mask is updated even when the default value is returned.
        final int configChanges = a.getChangingConfigurations();
        addConfigChanges(configChanges);
        return mr;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VectorParser)) {
            return false;
        }
        final VectorParser other = (VectorParser) o;
        if (!Intrinsics.areEqual(this.parser, other.parser)) {
            return false;
        }
        return configChanges == other.configChanges;
    }

    @Override
    public final int hashCode() {
        // This uses the usual 31-multiplier combination, and leaving scratch out keeps the hash
        // consistent with equals.
        final int result = parser.hashCode() * 31;
        return Integer.hashCode(configChanges) + result;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("AndroidVectorParser(xmlParser=").append(parser).append(", config="), configChanges, ')');
    }
}
