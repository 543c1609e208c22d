// SKELETON
package app.foundation;

public class ClipModifiers {
}
