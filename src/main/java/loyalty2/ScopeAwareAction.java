/*
 * A single no-argument callback class that does one of two jobs, chosen by classId: it either runs
 * a wrapped callback or looks up the coupons navigation router in a Koin scope.
 */
package loyalty2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ScopeAwareAction implements Function0 {
    public final int classId;
    /**
     * Its runtime type must match classId, a Function0 for 0 and a Koin Scope for anything else,
     * or invoke throws ClassCastException.
     */
    public final Object onNavigateToCoupons;

    public ScopeAwareAction(Object obj, int i) {
        this.classId = i;
        this.onNavigateToCoupons = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.onNavigateToCoupons;
        // classId 0 wraps a callback; any other value resolves the router from a Koin scope
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                // Returns the resolved router itself, whereas case 0 returns Unit; the null
                // argument means no injection parameters.
                return (BaseNavigationRouter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.getCouponsNavigationRouter(), null);
        }
    }
}
