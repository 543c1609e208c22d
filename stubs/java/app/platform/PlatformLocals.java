// SKELETON
package app.platform;

public class PlatformLocals {
}
