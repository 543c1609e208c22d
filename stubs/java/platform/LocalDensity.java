// SKELETON
package platform;

public class LocalDensity {
}
