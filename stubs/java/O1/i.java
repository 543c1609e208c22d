// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (obfuscated O1.i).
package O1;

public class i {
}
