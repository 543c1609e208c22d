// Stand-in for androidx.compose.ui.text.TextStyle under the invented name app.text.TextStyleSpec: a type that k1.H_2
// implements.
package app.text;

public interface TextStyleSpec {
}
