package com.gartevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.capture.MediaCaptureScreen;

import events.AppEvent;

/**
 * The app's start: sets the capture screen, the root composable, as its content and hands each new
 * intent on to it (the progress notification opens the reconstruction detail this way).
 */
public class MainActivity extends Activity {
    private final q0.U_2 intentState = q0.d_2.M(null, q0.O_2.O);

    /** The app event shown as a toast by the capture screen. */
    public final q0.U_2 eventState = q0.d_2.M(null, q0.O_2.O);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentState.setValue(getIntent());
        q0.ComposeHost.setContent(this, (composer, changed) -> {
            MediaCaptureScreen.CaptureScreen((Intent) intentState.getValue(), (AppEvent) eventState.getValue(),
                    (q0.o_2) composer, 0);
            return V3.o_2.a;
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        intentState.setValue(intent);
    }
}
