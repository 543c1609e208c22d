// SKELETON
package layout;

public class InsetsPadding {
}
