// SKELETON
package ui;

public class Modifiers {
}
