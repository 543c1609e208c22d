// SKELETON
package app.foundation;

public class OverscrollLocals {
}
