package text.charset;

import java.util.function.Predicate;

public final class CaseInsensitiveMatcher implements Predicate {

   public final String expected;

   public CaseInsensitiveMatcher(String expected) {
      super();
      this.expected = expected;
   }

   @Override
   public final boolean test(Object obj) {
      // A non-String argument throws ClassCastException and a null argument throws
      // NullPointerException, while a null expected value simply gives false.
      return ((String) obj).equalsIgnoreCase(expected);
   }
}
