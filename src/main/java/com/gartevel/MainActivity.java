package com.gartevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.capture.MediaCaptureScreen;

import app.events.ToastEvent;

/**
 * The app's start: sets the capture screen, the root composable, as its content and hands each new
 * intent on to it (the progress notification opens the reconstruction detail this way).
 */
public class MainActivity extends Activity implements androidx.lifecycle.v_2 {
    /** The activity as LifecycleOwner (LocalLifecycleOwner): back handlers and the scanner follow it. */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    private final q0.U_2 intentState = q0.d_2.M(null, q0.O_2.O);

    /** The app event shown as a toast by the capture screen. */
    public final q0.U_2 eventState = q0.d_2.M(null, q0.O_2.O);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentState.setValue(getIntent());
        q0.ComposeHost.setContent(this, (composer, changed) -> {
            MediaCaptureScreen.CaptureScreen((Intent) intentState.getValue(), (ToastEvent) eventState.getValue(),
                    (q0.o_2) composer, 0);
            return V3.o_2.a;
        });
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        intentState.setValue(intent);
    }

    /** Results of what the capture screen's launchers started (picker, camera, document tree). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        d.h_2.dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        d.h_2.dispatchPermissions(requestCode, permissions, grantResults);
    }

    /** Back goes to the screen's back handlers first (dialogs, navigation), then to the activity. */
    @Override
    public void onBackPressed() {
        if (!c.y_2.dispatchBack()) {
            super.onBackPressed();
        }
    }
}
