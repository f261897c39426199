/*
 * Shows the coupon category menu destination. It checks that the scope and entry are non-null,
 * resolves the categories menu view model in the current Koin scope inside a replaceable group,
 * and closes that group before building two remembered lambdas that capture the model.
 * SwiftlyScreen then gets the model, the shared menu argument instance, the router and those
 * lambdas. The screen reads no navigation arguments.
 */
package app.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel;
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuArgument;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import app.compose.support.ViewModelResolver;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class CouponsCategoryMenuScreen implements Function4 {
    public final BaseNavigationRouter router;

    public CouponsCategoryMenuScreen(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object contentScope, Object backStackEntry, Object composerArg, Object changed) {
        AnimatedContentScope scope = (AnimatedContentScope) contentScope;
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerArg;
        // Kotlin's null check throws at once if the receiver scope or the entry is null, before
        // the composer is touched.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        ComposerImpl impl = (ComposerImpl) composer;
        // The group spans only the view model lookup and ends at the matching call before the
        // lambdas are remembered.
        impl.startReplaceableGroup(-1614864554);
        // With no store owner in the composition the lookup cannot proceed, so composition fails
        // with an exception.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
        Scope koinScope = KoinApplicationKt.currentKoinScope(impl, 0);
        AndroidCouponsCategoriesMenuViewModel model = (AndroidCouponsCategoriesMenuViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidCouponsCategoriesMenuViewModel.class), current, extras, koinScope);
        impl.endReplaceableGroup();
        // Both lambdas capture the model and the value 0, and their fixed keys let the composer
        // keep the same instance across recompositions.
        ComposableLambdaImpl impl1 = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1382954453, true, new MenuAndWelcomeScreenLambda(model, 0), impl, 54);
        ComposableLambdaImpl impl2 = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1178000467, true, new CategoryMenuOrFennoRiaLambda(model, 0), impl, 54);
        // Unlike the details screen this passes true, and it uses a single shared argument object,
        // so every visit opens the menu with the same arguments.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(model, CouponsCategoryMenuArgument.instance, router, true, 0L, (Function4) impl1, null, (Function4) impl2,
                impl, 12782592, 80);
        return Unit.INSTANCE;
    }
}
