// SKELETON
package layout;

public class RowPolicies {
}
