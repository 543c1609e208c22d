package scene.train;

import java.util.List;

/** Top-level helpers of the scene engine runner. */
public final class SceneEngineRunnerKt {
    private SceneEngineRunnerKt() {
    }

    /** The configured CLI command (gartevel.scene.cli / GARTEVEL_SCENE_CLI), empty when unset. */
    public static List defaultCliCommand() {
        return (List) SceneCliCommand.INSTANCE.c();
    }

    /** "name" at the line start or after whitespace, then ':' or '=', then the value group. */
    public static s4.e_2 fieldPattern(String name, String valuePattern) {
        return new s4.e_2("(?:^|\\s)" + name + "\\s*[:=]\\s*" + valuePattern, 0);
    }

    /** The integer after "name=" or "name:" in line, or null when absent or out of int range. */
    public static Integer findIntField(String line, String name) {
        java.util.regex.Matcher matcher = fieldPattern(name, "(\\d+)").pattern().matcher(line);
        if (!matcher.find()) {
            return null;
        }
        try {
            return Integer.valueOf(matcher.group(1));
        } catch (NumberFormatException tooLarge) {
            return null;
        }
    }
}
