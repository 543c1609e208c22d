// Stand-in for androidx.core.view.accessibility.AccessibilityNodeProviderCompat (obfuscated O1.j_2):
// wraps the object that creates nodes.
package O1;

public final class j_2 {
    public final Object a;

    public j_2(Object provider) {
        a = provider;
    }
}
