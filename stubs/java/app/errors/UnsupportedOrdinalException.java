// Stand-in for kotlin.NoWhenBranchMatchedException (invented alias app.errors.UnsupportedOrdinalException): a thin subclass of J1.j_2.
package app.errors;

public class UnsupportedOrdinalException extends J1.j_2 {
    public UnsupportedOrdinalException(int kind) {
        super(kind);
    }
}
