// SKELETON
package app.foundation;

public class NoOverscroll {
}
