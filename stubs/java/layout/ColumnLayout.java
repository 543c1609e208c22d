// SKELETON
package layout;

public class ColumnLayout {
}
