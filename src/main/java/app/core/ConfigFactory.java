/*
 * Builds a new Config on each call whose defaults field points at the shared Defaults.INSTANCE.
 */
package app.core;

import app.config.Config;
import app.config.Defaults;

public abstract class ConfigFactory {
   public static final Config createDefaultConfig() {
      Defaults defaults = Defaults.INSTANCE;
      Config config = new Config();
      config.defaults = defaults;
      return config;
   }
}
