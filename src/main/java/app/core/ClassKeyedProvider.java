/*
 * Looks up a TypeProvider per class through two abstract hooks and returns what it supplies; get
 * returns null when no provider exists, while getSet calls its provider without a null check.
 */
package app.core;

import java.util.Set;
import providers.TypeProvider;

public abstract class ClassKeyedProvider {
    public Object get(Class clazz) {
        TypeProvider typeProvider = this.getProvider(clazz);
        if (typeProvider == null) {
            return null;
        }
        return typeProvider.get();
    }

    public abstract TypeProvider getProvider(Class clazz);

    public Set getSet(Class clazz) {
        return (Set)this.getSetProvider(clazz).get();
    }

    public abstract TypeProvider getSetProvider(Class clazz);
}
