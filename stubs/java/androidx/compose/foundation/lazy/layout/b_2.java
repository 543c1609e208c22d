// SKELETON
package androidx.compose.foundation.lazy.layout;

public class b_2 {
}
