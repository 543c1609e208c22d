/*
 * Holds whether the frame writer pipeline is on and how many jobs its queue may hold; the
 * no-argument constructor fixes these at true and 2.
 */
package app.media.importer;

public final class FrameWriterPipelineConfig {
    public final boolean enabled;
    public final int queueCapacity;

    public FrameWriterPipelineConfig() {
        this.enabled = true;
        this.queueCapacity = 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameWriterPipelineConfig)) {
            return false;
        }
        FrameWriterPipelineConfig frameWriterPipelineConfig = (FrameWriterPipelineConfig) obj;
        if (this.enabled != frameWriterPipelineConfig.enabled) {
            return false;
        }
        return this.queueCapacity == frameWriterPipelineConfig.queueCapacity;
    }

    @Override
    public final int hashCode() {
        // Boolean hash times 31 plus capacity: for the defaults, 1231 × 31 + 2 = 38163.
        return Integer.hashCode(this.queueCapacity) + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "FrameWriterPipelineConfig(enabled=" + this.enabled + ", queueCapacity=" + this.queueCapacity + ")";
    }
}
