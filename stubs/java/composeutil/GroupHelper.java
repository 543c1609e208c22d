// Stand-in for the Compose compiler's inlined group switch (invented name composeutil.GroupHelper.nextRememberedValue):
// ends the current replace group, starts the one keyed key and returns its remembered value.
package composeutil;

public final class GroupHelper {
    public static Object nextRememberedValue(runtime.Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
