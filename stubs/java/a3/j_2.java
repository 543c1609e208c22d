// Stand-in for com.google.android.gms.tasks.Task (obfuscated a3.j_2): the same thing as the anchor
// stand-in tasks.Task (its outcome and completion flag).
package a3;

public class j_2 extends tasks.Task {
}
