// Stand-in for kotlin.NoWhenBranchMatchedException (invented alias errors.UnexpectedBranchException): a thin subclass of J1.j_2.
package errors;

public class UnexpectedBranchException extends J1.j_2 {
    public UnexpectedBranchException(int kind) {
        super(kind);
    }
}
