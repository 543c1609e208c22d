// SKELETON
package insets;

public class InsetValues {
}
