/*
 * Base for codecs that ties AbstractCodec to Codec by calling super with null and 0.
 */
package app.core;

import app.util.codec.AbstractCodec;

public abstract class BaseCodec extends AbstractCodec implements Codec {
   public static final int DEFAULT_FLAGS = 0;

   protected BaseCodec() {
      super(null, 0);
   }
}
