// SKELETON
package androidx.compose.ui.viewinterop;

public class a_2 {
}
