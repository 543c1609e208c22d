/*
 * Turns a job stage, a raw progress number and an optional message into a
 * ReconstructionProgressDisplay. The stage's ordinal picks a fixed short label, and progress is
 * bounded by 0 and 100. A missing message, or one that s4.h_2.p accepts, is replaced by a fixed
 * text for the same stage, so the result always carries a label and a message.
 */
package app.core;

import reconstruction.JobStage;
import reconstruction2.ReconstructionProgressDisplay;
import kotlin.jvm.internal.Intrinsics;

public abstract class StageStatusMapper {

    public static ReconstructionProgressDisplay buildStageStatus(JobStage jobStage, int progress, String message) {
        Intrinsics.checkNotNullParameter(jobStage, "stage");
        String label;
        // Cases 0 to 8 follow JobStage's declaration order, and any other ordinal throws J1.j_2. A
        // new or reordered constant therefore needs matching changes here and in the message
        // switch below.
        switch (jobStage.ordinal()) {
            case 0:
                label = "\u5df2\u521b\u5efa";
                break;
            case 1:
                label = "\u6574\u7406\u7d20\u6750";
                break;
            case 2:
                label = "\u62bd\u5e27";
                break;
            case 3:
                label = "\u7a7a\u4e09\u8ba1\u7b97";
                break;
            case 4:
                label = "\u6574\u7406\u6570\u636e";
                break;
            case 5:
                label = "\u672c\u673a\u8bad\u7ec3";
                break;
            case 6:
                label = "\u5bfc\u51fa PLY";
                break;
            case 7:
                label = "\u5df2\u5b8c\u6210";
                break;
            case 8:
                label = "\u5931\u8d25";
                break;
            default:
                throw new J1.j_2(0);
        }
        // W2.K_2.f receives the bounds 0 and 100, and its result is the progress shown.
        int clampedProgress = W2.K_2.f(progress, 0, 100);
        // A null message, or one that s4.h_2.p returns true for, counts as absent.
        if (message == null || s4.h_2.p(message)) {
            message = null;
        }
        if (message == null) {
            // The default is picked by the same ordinal and only when no message survived above,
            // so a caller's usable message always wins.
            switch (jobStage.ordinal()) {
                case 0:
                    message = "\u4efb\u52a1\u5df2\u521b\u5efa";
                    break;
                case 1:
                    message = "\u6b63\u5728\u4fdd\u5b58\u548c\u6574\u7406\u8f93\u5165\u7d20\u6750";
                    break;
                case 2:
                    message = "\u6b63\u5728\u4ece\u89c6\u9891\u6216\u56fe\u7247\u4e2d\u51c6\u5907\u8bad\u7ec3\u5e27";
                    break;
                case 3:
                    message = "\u6b63\u5728\u8ba1\u7b97\u76f8\u673a\u4f4d\u59ff\u548c\u7a00\u758f\u70b9\u4e91";
                    break;
                case 4:
                    message = "\u6b63\u5728\u6574\u7406\u8bad\u7ec3\u6570\u636e";
                    break;
                case 5:
                    message = "\u6b63\u5728\u672c\u673a\u8bad\u7ec3\uff0c\u8bf7\u4fdd\u6301\u5e94\u7528\u5728\u524d\u53f0";
                    break;
                case 6:
                    message = "\u6b63\u5728\u6821\u9a8c\u548c\u5bfc\u51fa PLY";
                    break;
                case 7:
                    message = "\u8bad\u7ec3\u5b8c\u6210\uff0c\u7ed3\u679c\u5df2\u5199\u5165\u8d44\u4ea7";
                    break;
                case 8:
                    message = "\u8bad\u7ec3\u5931\u8d25";
                    break;
                default:
                    throw new J1.j_2(0);
            }
        }
        // Arguments go in the order progress, label, message.
        return new ReconstructionProgressDisplay(clampedProgress, label, message);
    }
}
