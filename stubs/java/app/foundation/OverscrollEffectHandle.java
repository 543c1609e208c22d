// SKELETON
package app.foundation;

public interface OverscrollEffectHandle {
}
