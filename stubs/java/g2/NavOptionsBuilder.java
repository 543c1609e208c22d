// Stand-in for androidx.navigation.NavOptionsBuilder under the name g2.NavOptionsBuilder: b is
// launchSingleTop; popUpTo/inclusive say which entries navigate pops first. g2.F_2 is the instance class.
package g2;

public class NavOptionsBuilder {
    public boolean b;
    String popUpTo;
    boolean inclusive;
}
