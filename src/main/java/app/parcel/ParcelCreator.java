/*
 * Android Parcelable creator that serves three types, chosen by kind. Kind 0 checks that the
 * parcel's leading parcelable is null and then returns the shared c_2.K instance. Kind 1 builds a
 * z0_2, and every other value builds an O0_2. Both createFromParcel overloads use the same switch;
 * the one without a loader passes null onward. newArray follows the same mapping.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import l.O0_2;
import l.z0_2;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
   /**
    * Fixed at construction; every value other than 0 and 1, including negative ones, falls to the
    * O0_2 branch.
    */
   public final int kind;

   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   public final Object createFromParcel(Parcel in) {
      Object result;
      switch (this.kind) {
         case 0:
            // The saved super state has to be absent; a non-null value fails the read instead of
            // being discarded, so c_2.K is returned only for empty super state.
            Parcelable superState = in.readParcelable(null);
            if (superState != null) {
               throw new IllegalStateException("superState must be null");
            }

            result = c_2.K;
            break;
         case 1:
            result = new z0_2(in, null);
            break;
         default:
            result = new O0_2(in, null);
      }

      return result;
   }

   public final Object createFromParcel(Parcel in, ClassLoader loader) {
      Object result;
      switch (this.kind) {
         case 0:
            Parcelable superState = in.readParcelable(loader);
            if (superState != null) {
               throw new IllegalStateException("superState must be null");
            }

            result = c_2.K;
            break;
         case 1:
            result = new z0_2(in, loader);
            break;
         default:
            result = new O0_2(in, loader);
      }

      return result;
   }

   public final Object[] newArray(int size) {
      Object[] result;
      switch (this.kind) {
         case 0:
            // Kind 0 still gets a typed c_2 array, even though createFromParcel always hands back
            // the single K instance.
            result = new c_2[size];
            break;
         case 1:
            result = new z0_2[size];
            break;
         default:
            result = new O0_2[size];
      }

      return result;
   }
}
