// Stand-in for androidx.compose.ui.text.TextStyle under the invented name textstyle.TextStyleSpec: a type that k1.H_2
// implements.
package textstyle;

public interface TextStyleSpec {
}
