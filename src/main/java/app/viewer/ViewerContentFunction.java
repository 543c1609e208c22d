/*
 * Stores the arguments of one ViewerScreen.show call so the composition can replay it; invoke
 * takes a composer, ignores its second argument and returns Unit.
 */
package app.viewer;

import C0.Modifier;

import app.core.ViewerScreen;

import V3.Unit;

import java.io.File;

import j4.Function2;

import q0.Composer;

/**
 * Re-invokes ViewerScreen with the captured arguments.
 */
public final class ViewerContentFunction implements Function2 {
    public final File plyFile;
    public final boolean controls;
    public final CropRect crop;
    public final ViewerMode viewerMode;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ViewerContentFunction(File plyFile, boolean controls, CropRect crop, ViewerMode viewerMode,
            Modifier modifier, int changedFlags, int defaultFlags) {
        this.plyFile = plyFile;
        this.controls = controls;
        this.crop = crop;
        this.viewerMode = viewerMode;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        // The replay's changed value comes from the stored flags with bit 1 set, passed through
        // q0.d_2.Y, not from changedArgument.
        int changed = q0.d_2.Y(changedFlags | 1);
        // The modifier and composer are cast to the types ViewerScreen.show declares, so any other
        // runtime type throws ClassCastException here.
        ViewerScreen.show(plyFile, controls, crop, viewerMode, (C0.o_2) modifier, (q0.o_2) composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
