/*
 * A singleton TypeAdapter whose write always throws the exception that HashCombiner.error builds
 * from the field type. Its static initializer binds MessageType twice around FieldSpec(1), with
 * step 2.
 */
package app.core;

import app.util.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ExceptionThrowerSeven implements TypeAdapter {
   public static final ExceptionThrowerSeven INSTANCE = new ExceptionThrowerSeven();

   @Override
   public final void write(Object $fieldType, Object value) {
      throw HashCombiner.error($fieldType);
   }

   static {
      HashCombiner.finish(HashCombiner.bind(MessageType.class, HashCombiner.step(HashCombiner.bind(MessageType.class, new FieldSpec(1)), 2)));
   }
}
