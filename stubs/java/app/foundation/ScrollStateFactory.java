// Stand-in for the rememberScrollState initializer lambda under the alias name app.foundation.ScrollStateFactory:
// makes a ScrollState at the initial position.
package app.foundation;

public final class ScrollStateFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int initial;

    public ScrollStateFactory(int initial) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return new ScrollStateHolder(initial);
    }
}
