// SKELETON
package layouts;

public class BoxPolicies {
}
