package app.viewer;

/**
 * Two display modes, each carrying the text ViewerUrl sends as the mode query value.
 */
public enum ViewerMode {
    Normal("normal"),
    Hologram("hologram");

    public final String queryValue;

    ViewerMode(String queryValue) {
        this.queryValue = queryValue;
    }
}
