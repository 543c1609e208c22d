// SKELETON
package app.foundation;

public class OverscrollSettings {
}
