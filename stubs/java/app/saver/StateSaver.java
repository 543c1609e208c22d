// Stand-in for androidx.compose.runtime.saveable.Saver under the alias name app.saver.StateSaver (see b1.W_2).
package app.saver;

public interface StateSaver {
}
