// SKELETON
package app.platform;

public class StyleFlags {
}
