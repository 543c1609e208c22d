// Stand-in for androidx.activity.result.PickVisualMediaRequest under the invented name app.config.Config:
// a thin subclass of f.g_2.
package app.config;

public class Config extends f.g_2 {
}
