/*
 * Holds four deferred bodies selected by kind. They resolve the coupons navigation router from a
 * Koin Scope, read a value from remote config through AirshipRuntimeConfig, run a wrapped
 * Function0, or build a not-found message for a deferred Uri.
 */
package app.navigation.deferred;

import android.net.Uri;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.config.AirshipRuntimeConfig;
import com.urbanairship.remoteconfig.IAAConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class DeferredActionSupplier implements Function0 {
    // selects the body that invoke() runs
    public final int kind;
    public final Object target;

    public DeferredActionSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Looks up the BaseNavigationRouter bound under the coupons qualifier, passing no
                // parameters, so that binding must resolve without arguments.
                return (BaseNavigationRouter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.getCouponsNavigationRouter(), null);
            case 1:
                IAAConfig iAAConfig = ((AirshipRuntimeConfig) obj).c.getRemoteConfig().g;
                // Yields null instead of throwing when the remote config's g value is null.
                return iAAConfig != null ? iAAConfig.a : null;
            case 2:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            // Any kind of 3 or more, and any negative kind, lands here. Uri.toString() sits
            // between the fixed prefix and the ". Not found." suffix.
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to resolve deferred: ");
                sb.append((Uri) obj);
                sb.append(". Not found.");
                return sb.toString();
        }
    }
}
