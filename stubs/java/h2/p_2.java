// Stand-in for androidx.navigation.compose.ComposeNavigator (h2.p_2): the navigator of composable routes.
package h2;

public class p_2 extends g2.I_2 {
}
