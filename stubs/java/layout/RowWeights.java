// SKELETON
package layout;

public class RowWeights {
}
