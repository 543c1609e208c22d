// SKELETON
package insets;

public class InsetsCallbackImpl {
}
