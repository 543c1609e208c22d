/*
 * Describes one external process invocation: an executable file, its argument list and the
 * directory it runs in. buildCommandLine turns it into an argument vector, and the class provides
 * value equality over all three fields.
 */
package pose.pipeline;

import core.Lists;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PosePipelineCommand {
    public final List args;
    public final File executable;
    public final File workingDir;

    public PosePipelineCommand(File executable, List args, File workingDir) {
        super();
        this.executable = executable;
        this.args = args;
        this.workingDir = workingDir;
    }

    /**
     * Puts the executable's absolute path first, then the arguments in list order. For example,
     * executable bin/feat with args [-i, in] gives [/abs/bin/feat, -i, in]. The working directory
     * is not part of the result.
     */
    public final ArrayList buildCommandLine() {
        return CollectionUtils.plus(Lists.listOf(this.executable.getAbsolutePath()), this.args);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PosePipelineCommand)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.executable, ((PosePipelineCommand)other).executable)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.args, ((PosePipelineCommand)other).args)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.workingDir, ((PosePipelineCommand)other).workingDir)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains executable, args and workingDir with multiplier 31. All three are dereferenced,
        // so none may be null when hashing.
        return this.workingDir.hashCode() + (this.args.hashCode() + this.executable.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "PosePipelineCommand(executable=" + this.executable + ", args=" + this.args + ", workingDir=" + this.workingDir + ")";
    }
}
