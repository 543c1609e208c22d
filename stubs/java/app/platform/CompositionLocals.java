// SKELETON
package app.platform;

public class CompositionLocals {
}
