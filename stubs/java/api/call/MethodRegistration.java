// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall.Builder (Play services; invented name api.call.MethodRegistration): the call's fields, built into a call object.
package api.call;

public final class MethodRegistration {
    public int methodKey;
    public Object[] features;
    public boolean autoResolveMissingFeatures = true;
    public Object remoteCall;

    public Object build() {
        if (this.remoteCall == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
