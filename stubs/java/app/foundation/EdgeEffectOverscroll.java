// SKELETON
package app.foundation;

public class EdgeEffectOverscroll {
}
