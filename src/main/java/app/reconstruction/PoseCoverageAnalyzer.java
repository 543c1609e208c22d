/*
 * Compares the image files in a frames directory with the frame names recorded in a scene
 * dataset's images.txt to find which input frames did not register. analyze lists and sorts the
 * input names, then reads the registered names through RecordFileParser and works out a clamped
 * registered ratio. It then calls estimateMatchBreakRisk for a risk level and builds reason and
 * recommendation lists from where the failures fall in the sorted sequence. All working state is
 * local to each call.
 */
package app.reconstruction;

import app.core.RecordFileParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 位姿状态分析器。
 *
 * 这里只做“输入帧覆盖结果”的近似判断：
 * - 未出现在 images.txt 中的输入帧会作为“注册失败候选”展示；
 * - 匹配断开风险先用注册比例和失败图片在序列中的连续段做估计。
 */
public final class PoseCoverageAnalyzer {
    /**
     * Extensions are lower-cased before this check, so a file named with .JPG is accepted, and
     * files with any other extension are ignored.
     */
    public static final Set<String> IMAGE_EXTENSIONS = Set.of(
            "jpg", "jpeg", "png"
    );

    public static PoseCoverageSummary analyze(File framesDir, File sceneDatasetDir) throws FileNotFoundException {
        var inputFrameNames = listInputFrameNames(framesDir);
        var inputFilterFile = new File(sceneDatasetDir, "images.txt");
        var registeredFrameNames = new ArrayList<String>();
        // Each record is cast to sfm.ImageEntry, and its name is later compared with file names by
        // exact string equality, so extension and case must match.
        for (var entry : RecordFileParser.readRecordsFromFile(inputFilterFile)) {
            registeredFrameNames.add(((sfm.ImageEntry) entry).name);
        }
        // 注册失败候选按输入帧顺序输出。
        var failedImageNames = inputFrameNames.stream()
                .filter(name -> !registeredFrameNames.contains(name))
                .collect(Collectors.toCollection(ArrayList::new));
        // The ratio is the registered count over the input count, clamped to the range 0 to 1.
        // Registered entries need not be input files, so 12 registered names against 10 inputs
        // gives 1.0, not 1.2. An empty input gives 0.
        var registeredRatio = inputFrameNames.isEmpty()
                ? 0.0d
                : Math.min(Math.max((double) registeredFrameNames.size() / inputFrameNames.size(), 0.0d), 1.0d);
        var matchBreakRisk = estimateMatchBreakRisk(inputFrameNames, failedImageNames, registeredRatio);
        // Reasons are added in order: the low-ratio reason first, then one positional reason
        // whenever any frame failed.
        var riskReasons = new ArrayList<String>();
        if (registeredRatio < 0.6d) {
            riskReasons.add("\u6ce8\u518c\u6bd4\u4f8b\u4f4e\u4e8e 60%");
        }
        if (!failedImageNames.isEmpty()) {
            // With n inputs, the middle range is n/3 to 2n/3 inclusive under integer division. For
            // n = 10 that is indices 3 to 6, so 0 to 2 count as the start and 7 to 9 as the end.
            // The middle test runs first, so one middle failure outranks any failures at the start
            // or the end.
            var failureIndices = failedImageNames.stream()
                    .map(inputFrameNames::indexOf)
                    .filter(index -> index >= 0)
                    .collect(Collectors.toList());
            // 三段切分用于判断失败图片落在开头、中段、结尾，从而给出不同补拍方向。
            if (!failureIndices.isEmpty() && failureIndices.stream().anyMatch(i -> i >= inputFrameNames.size() / 3 && i <= inputFrameNames.size() * 2 / 3)) {
                riskReasons.add("\u4e2d\u6bb5\u8fde\u7eed\u6ce8\u518c\u5931\u8d25\uff0c\u53ef\u80fd\u79fb\u52a8\u8fc7\u5feb\u6216\u76f8\u90bb\u89c6\u89d2\u91cd\u53e0\u4e0d\u8db3");
            } else if (!failureIndices.isEmpty() && failureIndices.stream().anyMatch(i -> i < inputFrameNames.size() / 3)) {
                riskReasons.add("\u8d77\u59cb\u65b9\u5411\u6ce8\u518c\u5931\u8d25\uff0c\u5efa\u8bae\u8865\u62cd\u8d77\u59cb\u65b9\u5411");
            } else if (!failureIndices.isEmpty() && failureIndices.stream().anyMatch(i -> i >= inputFrameNames.size() * 2 / 3)) {
                riskReasons.add("\u7ed3\u675f\u65b9\u5411\u6ce8\u518c\u5931\u8d25\uff0c\u5efa\u8bae\u8865\u62cd\u7ed3\u675f\u65b9\u5411");
            } else {
                riskReasons.add("\u5b58\u5728\u6ce8\u518c\u5931\u8d25\u56fe\u7247");
            }
        }
        // With no reasons, one default recommendation is returned. Otherwise each reason is mapped
        // to a recommendation by substring tests on its text, and the ratio decides the fallback.
        // distinct then drops repeats and keeps the first-seen order.
        var recommendations = riskReasons.isEmpty()
                ? Collections.singletonList("\u8986\u76d6\u57fa\u672c\u53ef\u7528\uff0c\u53ef\u4ee5\u7ee7\u7eed\u5feb\u901f\u9884\u89c8\u6216\u6b63\u5f0f\u8bad\u7ec3")
                : riskReasons.stream()
                .map(reason -> reason.contains("\u4e2d\u6bb5")
                        ? "\u4e2d\u6bb5\u8986\u76d6\u65ad\u88c2\uff0c\u5efa\u8bae\u6162\u901f\u8865\u62cd\u5e76\u589e\u52a0\u76f8\u90bb\u89c6\u89d2\u91cd\u53e0"
                        : reason.contains("\u8d77\u59cb")
                        ? "\u8865\u62cd\u8d77\u59cb\u65b9\u5411\u5e76\u4fdd\u6301\u4e0e\u5df2\u6709\u5e27\u91cd\u53e0"
                        : reason.contains("\u7ed3\u675f")
                        ? "\u8865\u62cd\u7ed3\u675f\u65b9\u5411\u5e76\u4fdd\u6301\u4e0e\u5df2\u6709\u5e27\u91cd\u53e0"
                        : (registeredRatio < 0.6d
                        ? "\u6ce8\u518c\u6bd4\u4f8b\u504f\u4f4e\uff0c\u5efa\u8bae\u8865\u62cd\u6216\u5220\u9664\u660e\u663e\u574f\u5e27\u540e\u590d\u8dd1"
                        : "\u68c0\u67e5\u6ce8\u518c\u5931\u8d25\u56fe\u7247\uff0c\u5220\u9664\u574f\u5e27\u6216\u8865\u62cd\u5bf9\u5e94\u89c6\u89d2"))
                .collect(Collectors.toUnmodifiableList())
                .stream()
                .distinct()
                .collect(Collectors.toUnmodifiableList());
        // The failed-name and reason ArrayLists built here are handed to the summary without
        // copying.
        return new PoseCoverageSummary(
                inputFrameNames.size(),
                registeredFrameNames.size(),
                registeredRatio,
                failedImageNames,
                matchBreakRisk,
                riskReasons,
                recommendations
        );
    }

    // 注册比例低于 60% 或失败图片连续 2 帧以上为高风险；比例不低于 80% 且没有失败图片为低风险，其余为中风险。
    private static MatchBreakRisk estimateMatchBreakRisk(List<String> inputFrameNames, List<String> failedImageNames, double registeredRatio) {
        // The ratio test alone would also catch an empty input, since analyze reports a ratio of 0
        // in that case.
        if (inputFrameNames.isEmpty() || registeredRatio < 0.6d) {
            return MatchBreakRisk.High;
        }
        // This finds the longest run of consecutive failed frames in sorted input order. Failures
        // at positions 4 and 5 give a run of 2 and return High, while failures at 2 and 5 give
        // only 1.
        Set<String> failedNames = new HashSet<>(failedImageNames);
        int longestFailedRun = 0;
        int currentFailedRun = 0;
        for (String name : inputFrameNames) {
            if (!failedNames.contains(name)) {
                currentFailedRun = 0;
                continue;
            }
            currentFailedRun++;
            longestFailedRun = Math.max(longestFailedRun, currentFailedRun);
        }
        if (longestFailedRun >= 2) {
            return MatchBreakRisk.High;
        }
        // This is reached only when the ratio is at least 0.6 and no run reaches 2. A ratio of 0.9
        // with one isolated failure is Medium, and a ratio of 0.7 with no failures is also Medium.
        return !(registeredRatio < 0.8d) && failedImageNames.isEmpty() ? MatchBreakRisk.Low : MatchBreakRisk.Medium;
    }

    // 输入帧按文件名排序。
    private static List<String> listInputFrameNames(File framesDir) {
        // listFiles returns null when the path is not a readable directory; that becomes an empty
        // list, which leads to a ratio of 0 and High risk.
        var files = framesDir.listFiles();
        if (files == null) {
            return Collections.emptyList();
        }
        // Natural String order puts frame_10 before frame_2 unless names are zero-padded, and this
        // order drives both the run logic and the thirds logic.
        return Arrays.stream(files)
                .filter(File::isFile)
                .filter(file -> IMAGE_EXTENSIONS.contains(extensionOf(file).toLowerCase(Locale.ROOT)))
                .map(File::getName)
                .sorted()
                .collect(Collectors.toList());
    }

    // 文件名最后一个点之后的部分，没有点时为空串。
    private static String extensionOf(File file) {
        var name = file.getName();
        var dot = name.lastIndexOf('.');
        // A name ending in a dot gives an empty extension, and a name such as .png gives png.
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
