/*
 * Supplies the command-line prefix that SceneEngineRunner.trainViaCli uses for its fallback route.
 * Calling c() on INSTANCE reads the system property gartevel.scene.cli, and reads the environment
 * variable GARTEVEL_SCENE_CLI only when that property is absent.
 */
package scene.train;

import W3.u_2;

// 从系统属性或环境变量读取外部 CLI 命令；未配置时返回空列表。
public final class SceneCliCommand extends k4.g_2 implements j4.a_2 {
    public static final SceneCliCommand INSTANCE = new SceneCliCommand(0, SceneEngineRunnerKt.class,
            "defaultCliCommand", "defaultCliCommand()Ljava/util/List;", 1);

    @Override
    public final Object c() {
        String raw = System.getProperty("gartevel.scene.cli");
        // A set system property wins even when it is blank, so the environment variable is then
        // never consulted.
        if (raw == null) {
            raw = System.getenv("GARTEVEL_SCENE_CLI");
        }
        if (raw != null) {
            String trimmed = s4.h_2.D(raw).toString();
            if (trimmed != null) {
                // A value of length zero after D is handled like an unset one and falls through to
                // u_2.J.
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    // Each run of whitespace separates two command parts.
                    s4.e_2 whitespace = new s4.e_2("\\s+");
                    return whitespace.c(trimmed, 0);
                }
            }
        }
        return u_2.J;
    }

    public SceneCliCommand(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
