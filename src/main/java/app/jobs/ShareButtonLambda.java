/*
 * A callback that draws one button through n0.f0_2.e and wires it to onClick. The button's content
 * is ShareLambdas.lambda37 when kind is 0 and lambda38 otherwise. Both branches use the same skip
 * check and return V3.o_2.a.
 */
package app.jobs;

public final class ShareButtonLambda implements j4.e_2 {
    public final int kind;
    public final j4.a_2 onClick;

    public ShareButtonLambda(j4.a_2 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        q0.o_2 composer;
        V3.o_2 unit = V3.o_2.a;
        // Any kind other than 0, such as 1 or -3, falls to default and gets lambda38.
        switch (this.kind) {
            case 0:
                composer = (q0.o_2) obj;
                // When the low bits of obj2 equal 2 and composer.B() is true, only P() runs and no
                // button is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    y0.a_2 content = ShareLambdas.lambda37;
                    n0.f0_2.e(this.onClick, null, false, null, null, content, composer, 196608, 30);
                }
                break;
            default:
                composer = (q0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    y0.a_2 content = ShareLambdas.lambda38;
                    n0.f0_2.e(this.onClick, null, false, null, null, content, composer, 196608, 30);
                }
                break;
        }
        return unit;
    }
}
