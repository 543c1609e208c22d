/*
 * A singleton TypeAdapter whose write always throws the exception that HashCombiner.error builds
 * from the field type, ignoring value. Its static initializer binds MessageType four times around
 * FieldSpec(1), with steps 2 to 4, and discards the result.
 */
package app.core;

import app.util.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ExceptionThrowerFour implements TypeAdapter {
   public static final ExceptionThrowerFour INSTANCE = new ExceptionThrowerFour();

   @Override
   public final void write(Object $fieldType, Object value) {
      throw HashCombiner.error($fieldType);
   }

   static {
      HashCombiner.finish(HashCombiner.bind(MessageType.class, HashCombiner.step(HashCombiner.bind(MessageType.class, HashCombiner.step(HashCombiner.bind(MessageType.class, HashCombiner.step(HashCombiner.bind(MessageType.class, new FieldSpec(1)), 2)), 3)), 4)));
   }
}
