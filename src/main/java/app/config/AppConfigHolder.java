/*
 * Registers a ReconstructionHelper, built with an F.a_2 provider, in the shared HashRegistry under
 * the primary instance key, while navigator starts out null.
 */
package app.config;

import app.core.SingletonProvider;
import app.util.hash.HashRegistry;
import app.util.hash.ReconstructionHelper;
import app.util.hash.UrlPathRouter;

public abstract class AppConfigHolder {
    public static volatile UrlPathRouter navigator;

    static {
        final HashRegistry registry = HashRegistry.instance;
        final C.a_2 key = SingletonProvider.getPrimaryInstance();
        final F.a_2 provider = new F.a_2(1);
        final ReconstructionHelper helper = new ReconstructionHelper(0, provider);
        // Runs only once, when the class is first initialized.
        registry.entries.register(key, helper);
    }
}
