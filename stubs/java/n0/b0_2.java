// Stand-in for androidx.compose.material3.IconKt (n0.b0_2): a is Icon(painter, contentDescription,
// modifier, tint): an "icon" node showing its description.
package n0;

public class b0_2 {
    public static void a(Object painter, String contentDescription, Object modifier, long tint,
            runtime.Composer composer, int changed) {
        q0.Node n = Ui.begin(composer, "icon", modifier);
        n.description = contentDescription;
        composer.endNode();
    }
}
