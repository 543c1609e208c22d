/*
 * A platform Fragment that keeps a map from String keys to lifecycle callbacks. Each lifecycle
 * method first lets the Fragment superclass run and then walks every registered callback. Saved
 * state is kept per key: onSaveInstanceState stores a separate Bundle under each map key, and
 * onCreate reads the Bundle under that same key when saved state exists. J is wrapped by
 * Collections.synchronizedMap, so single puts and lookups from different threads are serialized.
 */
package H2;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class z_2 extends Fragment implements e_2 {
   /**
    * Keys double as Bundle keys for saved state, and values must be LifecycleCallback instances,
    * as the casts in every loop require.
    */
   public final Map J = Collections.synchronizedMap(new S.f_2(0));

   static {
      new WeakHashMap<>();
   }

   @Override
   public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
      super.dump(prefix, descriptor, writer, args);
      for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.J.values()) {
         callback.getClass();
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.J.values()) {
         callback.getClass();
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      for (Map.Entry entry : (Set<Map.Entry>) this.J.entrySet()) {
         LifecycleCallback callback = (LifecycleCallback) entry.getValue();
         // A null bundle means there is no saved state, so no per-key lookup is made.
         if (bundle != null) {
            bundle.getBundle((String) entry.getKey());
         }
         callback.getClass();
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.J.values()) {
         callback.getClass();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.J.values()) {
         callback.getClass();
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      super.onSaveInstanceState(bundle);
      // Nothing is written when the platform passes no bundle.
      if (bundle != null) {
         for (Map.Entry entry : (Set<Map.Entry>) this.J.entrySet()) {
            // Each key gets its own fresh Bundle, and because map keys are unique, no two
            // callbacks share saved state.
            Bundle callbackState = new Bundle();
            ((LifecycleCallback) entry.getValue()).getClass();
            bundle.putBundle((String) entry.getKey(), callbackState);
         }
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.J.values()) {
         callback.getClass();
      }
   }

   @Override
   public final void onStop() {
      super.onStop();
      for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.J.values()) {
         callback.getClass();
      }
   }
}
