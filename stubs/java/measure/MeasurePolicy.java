// SKELETON
package measure;

public interface MeasurePolicy {
}
