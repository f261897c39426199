package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search bar sample's (String) -> Unit callbacks; kind picks one. The sample only shows the
 * bar, so each takes the text and does nothing with it.
 */
public final class QueryChangeLambdas implements Function1 {
    public final int kind;

    public QueryChangeLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        return Unit.INSTANCE;
    }
}
