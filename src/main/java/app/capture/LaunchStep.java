/*
 * Two launch steps: launch directly, or request permission first.
 */
package app.capture;

public enum LaunchStep {
    Launch,
    RequestPermission
}
