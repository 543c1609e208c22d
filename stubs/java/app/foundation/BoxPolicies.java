// SKELETON
package app.foundation;

public class BoxPolicies {
}
