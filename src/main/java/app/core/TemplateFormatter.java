/*
 * Builds a message by filling %s placeholders with argument strings, turning nulls and failing
 * toString calls into text instead of exceptions. All arguments are turned into strings first, and
 * then matched to placeholders from left to right.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class TemplateFormatter {
   // Replaces each %s in order; arguments left over are appended in square brackets.
   public static String formatTemplate(String template, Object... args) {
      for(int i = 0; i < args.length; ++i) {
         Object arg = args[i];
         String text;
         if (arg == null) {
            text = "null";
         } else {
            try {
               text = arg.toString();
            } catch (Exception e) {
               // When toString throws, a warning is logged and the argument is shown as its class
               // name and identity hash, in the form <Name@hash threw ExceptionName>.
               String pos = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
               Logger logger = Logger.getLogger("com.google.common.base.Strings");
               logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(pos), e);
               text = "<" + pos + " threw " + e.getClass().getName() + '>';
            }
         }

         // The args array is overwritten with the strings, so an array passed directly as varargs
         // is changed for the caller.
         args[i] = text;
      }

      // The capacity guesses 16 characters per argument and only sizes the buffer.
      StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
      int templateStart = 0;

      int prevArg;
      for(prevArg = 0; prevArg < args.length; ++prevArg) {
         int placeholderStart = template.indexOf("%s", templateStart);
         // Running out of placeholders stops substitution, so ("a %s b", 1, 2) yields "a 1 b [2]".
         if (placeholderStart == -1) {
            break;
         }

         builder.append(template, templateStart, placeholderStart);
         builder.append(args[prevArg]);
         templateStart = placeholderStart + 2;
      }

      // Placeholders with no argument stay literal, so ("%s-%s", "x") yields "x-%s".
      builder.append(template, templateStart, template.length());
      if (prevArg < args.length) {
         builder.append(" [");
         builder.append(args[prevArg++]);

         while(prevArg < args.length) {
            builder.append(", ");
            builder.append(args[prevArg++]);
         }

         builder.append(']');
      }

      return builder.toString();
   }
}
