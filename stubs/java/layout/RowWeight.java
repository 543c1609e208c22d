// SKELETON
package layout;

public class RowWeight {
}
