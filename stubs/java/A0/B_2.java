// Stand-in for the Compose lambda type A0.B_2 that VNode (P0.B_2) keeps as its invalidate listener:
// a Function1 that is handed the node.
package A0;

public interface B_2 extends j4.c_2 {
}
