/*
 * Packs three deferred actions into one Function0: kind picks the action and captured is the only
 * input. Kind 0 sends a back-press intent to the category item list view model, kind 1 returns a
 * site id, and any other kind looks up a navigation router. invoke() casts captured to the type
 * its branch needs, so a wrong pairing throws ClassCastException when it is called, not when it is
 * built.
 */
package app.categoryitems;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.DefaultCategoryItemListScreenViewModel;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;
import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed;
import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ScreenActionThunk implements Function0 {
    // Selects which action invoke() runs on the captured object.
    public final int kind;
    /**
     * Untyped target of the action; its runtime type must match the cast in the branch chosen by
     * kind.
     */
    public final Object captured;

    public ScreenActionThunk(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.captured;
        switch (i) {
            case 0:
                ((DefaultCategoryItemListScreenViewModel) obj).onIntent(CommonIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Goes from the coordinator to its configuration provider, cast to
                // AppConfigurationProviderImpl, then to the tenant configuration, and returns that
                // configuration's site id.
                return ((AppConfigurationProviderImpl) ((DefaultAnalyticsCoordinator) obj).getAppConfigurationProvider()).getTenantConfiguration().getSiteId();
            default:
                // Reached for any kind other than 0 or 1; asks the Koin scope for the
                // BaseNavigationRouter bound under the qualifier from
                // QualifiersKt.getTordaTecToolNavigationRouter(), with no parameters.
                Scope scope = (Scope) obj;
                StringQualifier qualifier = QualifiersKt.getTordaTecToolNavigationRouter();
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        }
    }
}
