/*
 * Abstract f_2 base whose constructor calls the S2.b_2 constructor with null and 0.
 */
package app.core;

public abstract class AbstractBarcodeService extends S2.b_2 implements f_2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractBarcodeService() {
        super(null, 0);
    }
}
