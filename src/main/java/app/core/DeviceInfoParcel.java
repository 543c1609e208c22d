/*
 * Parcelable record of fourteen string fields covering renderer, pipeline, shader, streaming,
 * cache, WebView, WebGL, Chrome and Android details. writeToParcel writes each field under its own
 * numeric id between a call to P4.g with 20293 and a closing call to P4.h, and CREATOR comes from
 * a_2 built with 27.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import V2.P4;

public final class DeviceInfoParcel extends J2.a_2 {

    public static final Parcelable.Creator<DeviceInfoParcel> CREATOR = new a_2(27);

    public String arcName;
    public String arcVersion;
    public String layer;
    public String rendererImpl;
    public String pipelinePreset;
    public String shaderPreset;
    public String streamingPolicy;
    public String shPolicy;
    public String indexPreset;
    public String cacheState;
    public String webViewVersion;
    public String webGlLimits;
    public String chromeVer;
    public String androidVer;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed back to P4.h after the last field, so every field
        // write must stay between these two calls.
        int headerPosition = P4.g(parcel, 20293);
        // Ids run 2 through 15 in declaration order, one per field; an id must not be reused for a
        // different field.
        P4.c(parcel, 2, arcName);
        P4.c(parcel, 3, arcVersion);
        P4.c(parcel, 4, layer);
        P4.c(parcel, 5, rendererImpl);
        P4.c(parcel, 6, pipelinePreset);
        P4.c(parcel, 7, shaderPreset);
        P4.c(parcel, 8, streamingPolicy);
        P4.c(parcel, 9, shPolicy);
        P4.c(parcel, 10, indexPreset);
        P4.c(parcel, 11, cacheState);
        P4.c(parcel, 12, webViewVersion);
        P4.c(parcel, 13, webGlLimits);
        P4.c(parcel, 14, chromeVer);
        P4.c(parcel, 15, androidVer);
        P4.h(parcel, headerPosition);
    }
}
