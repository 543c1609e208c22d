// SKELETON
package relocation;

public class RevealKeys {
}
