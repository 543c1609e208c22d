// Stand-in for the ML Kit logging options builder (invented name app.util.hash.ComponentsBuilder) that
// app.core.AppComponents copies: its five settable fields, unset (null) at first.
package app.util.hash;

public final class ComponentsBuilder {
    public Object storage;
    public Object keyHolder;
    public Object clock;
    public Object scheduler;
    public Object dispatcher;
}
