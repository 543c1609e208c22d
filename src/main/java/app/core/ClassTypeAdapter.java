/*
 * Provides one shared instance whose interface method a always throws whatever
 * HashCombiner.unsupported returns for the data; loading the class runs a static block that feeds
 * three nested HashCombiner.register calls on S_2.class, tagged 2 then 3, into HashCombiner.field.
 */
package app.core;

import app.util.hash.HashCombiner;

import V2.N_2;
import V2.S_2;

public final class ClassTypeAdapter implements f3.d_2 {

    public static final ClassTypeAdapter INSTANCE = new ClassTypeAdapter();

    @Override
    public final void a(final Object data, final Object dataMap) {
        throw HashCombiner.unsupported(data);
    }

    static  {
        final Class innerType = S_2.class;
        final Class outerType = S_2.class;

        HashCombiner.field(HashCombiner.register(S_2.class, HashCombiner.tag(
                HashCombiner.register(outerType, HashCombiner.tag(
                        HashCombiner.register(innerType, new N_2(1)), 2)), 3)));
    }
}
