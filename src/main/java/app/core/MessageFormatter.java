/*
 * Builds a message by replacing each literal %s in the template with the next argument, and does
 * not fail when an argument's toString throws. Arguments are first turned into strings inside the
 * array itself, then substituted left to right. Only %s is recognized, so other specifiers stay as
 * written.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter {
    public static String formatMessage(final String str, Object... array) {
        for (int i = 0; i < array.length; ++i) {
            final Object obj = array[i];
            String string;
            if (obj == null) {
                string = "null";
            }
            else {
                try {
                    string = obj.toString();
                }
                catch (Exception ex) {
                    // System.identityHashCode does not call the object's own hashCode, so this
                    // fallback text cannot throw the way toString did.
                    final String description = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    final Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    final Level warning = Level.WARNING;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Exception during lenientFormat for ");
                    sb.append(description);
                    logger.logp(warning, "com.google.common.base.Strings", "lenientToString", sb.toString(), ex);
                    string = "<" + description + " threw " + ex.getClass().getName() + ">";
                }
            }
            // The text replaces the argument in the array that was passed, and a caller that
            // passed an array directly sees that change.
            array[i] = string;
        }
        final StringBuilder builder = new StringBuilder(array.length * 16 + str.length());
        int argIndex = 0;
        int start = 0;
        // Replace each "%s" placeholder with the next argument.
        while (argIndex < array.length) {
            final int index = str.indexOf("%s", start);
            if (index == -1) {
                break;
            }
            builder.append(str, start, index);
            builder.append(array[argIndex]);
            start = index + 2;
            ++argIndex;
        }
        builder.append(str, start, str.length());
        // Arguments without a placeholder are appended in brackets.
        if (argIndex < array.length) {
            builder.append(" [");
            builder.append(array[argIndex]);
            for (int j = argIndex + 1; j < array.length; ++j) {
                builder.append(", ");
                builder.append(array[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
