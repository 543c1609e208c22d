// Stand-in for kotlin.NoWhenBranchMatchedException (invented alias errors.UnsupportedOrdinalException): a thin subclass of J1.j_2.
package errors;

public class UnsupportedOrdinalException extends J1.j_2 {
    public UnsupportedOrdinalException(int kind) {
        super(kind);
    }
}
