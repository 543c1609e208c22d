// SKELETON
package layouts;

public class ColumnPolicies {
}
