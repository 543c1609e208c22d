// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (c.z_2): b() is its dispatcher.
package c;

public interface z_2 {
    y_2 b();
}
