// Stand-in for androidx.navigation.PopUpToBuilder (g2.K_2): a is inclusive.
package g2;

public class K_2 {
    public boolean a;
}
