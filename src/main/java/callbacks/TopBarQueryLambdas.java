package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The top-bar search bar sample's (String) -> Unit callbacks; kind picks one. The sample only shows the
 * bar, so each takes the text and does nothing with it.
 */
public final class TopBarQueryLambdas implements Function1 {
    public final int kind;

    public TopBarQueryLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        return Unit.INSTANCE;
    }
}
