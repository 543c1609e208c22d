/*
 * Checks scanned QR text by trying the receiver pairing parser first and the model link parser
 * only if that fails, and returns the trimmed text when either one accepts it.
 */
package app.core;

import app.util.Failure;
import app.util.text.StringUtils;

public abstract class QrContentValidator {
   // Accepts either a receiver pairing link or a model link.
   public static String validateQrContent(String input) {
      String value;
      if (input != null) {
         value = StringUtils.trim(input).toString();
      } else {
         value = null;
      }

      // Null input is treated as empty and gets the same empty-content error.
      if (value == null) {
         value = "";
      }

      if (value.length() <= 0) {
         throw new IllegalArgumentException("二维码内容为空");
      } else {
         Object pairing;
         try {
            // Any throwable is captured as a Failure value instead of propagating, so a bad
            // pairing link falls through to the model link check.
            pairing = ConnectionUrlParser.parseConnectionInput(value);
         } catch (Throwable e) {
            pairing = ResultUtil.createFailure(e);
         }

         if (pairing instanceof Failure) {
            Object modelLink;
            try {
               modelLink = ModelLinkParserKt.parseModelLink(value);
            } catch (Throwable e) {
               modelLink = ResultUtil.createFailure(e);
            }

            if (modelLink instanceof Failure) {
               throw new IllegalArgumentException("不是有效的 GarteVel 二维码");
            }
         }

         // The parsed result is discarded; callers get only the trimmed string.
         return value;
      }
   }
}
