/*
 * Holds five application components taken from a builder, casting each builder field to its
 * concrete type; a builder field of any other type makes the constructor throw ClassCastException.
 */
package app.core;

import app.util.hash.ComponentsBuilder;

public final class AppComponents {
    public final Storage storage;
    public final ArrayKey keyHolder;
    public final PlyVertex clock;
    public final PlyVertex scheduler;
    public final Dispatcher dispatcher;

    public AppComponents(ComponentsBuilder builder) {
        storage = (Storage) builder.storage;
        keyHolder = (ArrayKey) builder.keyHolder;
        clock = (PlyVertex) builder.clock;
        scheduler = (PlyVertex) builder.scheduler;
        dispatcher = (Dispatcher) builder.dispatcher;
    }
}
