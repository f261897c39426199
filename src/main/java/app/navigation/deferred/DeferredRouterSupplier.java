/*
 * Kind 0 resolves the products navigation router from a Koin Scope. Kind 1 runs a wrapped
 * Function0 and returns Unit. Other kinds build an out-of-date message for a deferred Uri.
 */
package app.navigation.deferred;

import android.net.Uri;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class DeferredRouterSupplier implements Function0 {
    // selects the body that invoke() runs
    public final int kind;
    public final Object target;

    public DeferredRouterSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Passes null parameters, so the binding under the products qualifier must be
                // resolvable without arguments.
                return (BaseNavigationRouter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.getProductsNavigationRouter(), null);
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            // Kinds 2 and above, plus negative kinds, reach this message. target must be a Uri
            // here, or the cast throws.
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to resolve deferred: ");
                sb.append((Uri) obj);
                sb.append(". Out of date.");
                return sb.toString();
        }
    }
}
