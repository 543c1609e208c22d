// SKELETON
package ui;

public class Owner {
}
