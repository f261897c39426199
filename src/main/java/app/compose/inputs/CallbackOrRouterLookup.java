/*
 * One no-argument lambda with two behaviors chosen by kind: with kind 0 it runs a nullable
 * callback and returns Unit, and with any other kind it fetches the BaseNavigationRouter qualified
 * by getFlyersNavigationRouter from a Koin scope and returns it.
 */
package app.compose.inputs;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class CallbackOrRouterLookup implements Function0 {
    public final int kind;
    public final Object context;
    /**
     * The context must match the kind, a Function0 or null for 0 and a Scope otherwise; a mismatch
     * fails with ClassCastException when invoke runs.
     */
    public CallbackOrRouterLookup(Object ctx, int k) {
        kind = k;
        context = ctx;
    }

    @Override
    public Object invoke() {
        // Kind 0 runs the optional callback; any other kind resolves the router from the Koin scope.
        if (kind != 0) {
        Scope scope = (Scope)context;
        return (BaseNavigationRouter)scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.getFlyersNavigationRouter(), null);
        }
        Function0 action = (Function0)context;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
