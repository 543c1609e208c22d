/*
 * Builds a new state source on each call: a connection set whose stroke type, thick or thin,
 * follows a platform style flag, with theme data wrapping a new provider that shares this
 * provider's theme source.
 */
package app.core;

import app.connection.ApiConnectionSet;
import app.platform.StyleFlags;
import app.state.StateSource;

public final class ThemeConfigProvider implements SourceProvider {
    public ThemeConfig themeSource;

    @Override
    public StateSource getSource() {
        ApiConnectionSet connectionSet = new ApiConnectionSet();
        connectionSet.type = StyleFlags.preferThick() ? StrokeType.TYPE_THICK : StrokeType.TYPE_THIN;
        ThemeConfigProvider provider = new ThemeConfigProvider();
        provider.themeSource = this.themeSource;
        connectionSet.data = new ThemeData(provider);
        return new StateSource(connectionSet, 0);
    }
}
