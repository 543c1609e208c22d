/*
 * An immutable holder of three strings, with value equality over all three, a hash that mixes all
 * three, and a readable text form.
 */
package app.jobs;

import app.util.hash.HashCombiner;
import support.HashBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ModelShareUploadResponse {
    public final String id;
    public final String url;
    public final String status;

    public ModelShareUploadResponse(String id, String url, String status) {
        this.id = id;
        this.url = url;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ModelShareUploadResponse)) return false;
        ModelShareUploadResponse other = (ModelShareUploadResponse) obj;
        // Intrinsics.areEqual accepts nulls on either side, so two instances whose ids are both
        // null still count as equal.
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (!Intrinsics.areEqual(this.status, other.status)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 goes to HashBuilder.addHash together with url, and the status hash
        // is added after it. The hash calls id.hashCode() and status.hashCode() directly, so a
        // null in either field throws NullPointerException here, even though equals accepts nulls.
        int partial = HashBuilder.addHash(this.id.hashCode() * 31, 31, this.url);
        return this.status.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModelShareUploadResponse(id=");

        sb.append(this.id).append(", url=");

        sb.append(this.url).append(", status=");

        // The result has the form ModelShareUploadResponse(id=..., url=..., status=...); status
        // and the closing ")" are passed to HashCombiner.appendAndBuild to finish it.
        return HashCombiner.appendAndBuild(sb, this.status, ")");
    }
}
