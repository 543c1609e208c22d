/*
 * Builds a message by replacing each %s in the template with the next argument's string form, and
 * never fails on a bad argument. A null argument becomes "null"; a toString that throws is logged
 * as a warning and replaced by a marker naming the object and the exception. The args array is
 * overwritten in place with these strings.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {
    public static String format(String template, Object ... args) {

        for (int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            if (arg == null) {
                args[i] = "null";
                continue;
            }
            try {
                args[i] = arg.toString();
            }
            catch (Exception throwable) {
                // The class@hex form uses the identity hash and never calls the object's own
                // methods, since its toString has just failed.
                String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectToString, throwable);
                args[i] = "<" + objectToString + " threw " + throwable.getClass().getName() + ">";
            }
        }
        // Allows 16 extra characters per argument; this only sizes the buffer.
        StringBuilder stringBuilder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int argIndex = 0;
        // Each pass consumes one %s and one argument, and stops when arguments run out or no %s
        // remains, so surplus placeholders stay literal; format("a %s b %s", 1) gives "a 1 b %s".
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            stringBuilder.append(template, templateStart, placeholderStart);
            stringBuilder.append(args[argIndex]);
            ++argIndex;
            templateStart = placeholderStart + 2;
        }
        stringBuilder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (argIndex < args.length) {
            // For example format("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
            stringBuilder.append(" [");
            stringBuilder.append(args[argIndex++]);
            while (argIndex < args.length) {
                stringBuilder.append(", ");
                stringBuilder.append(args[argIndex++]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }
}
