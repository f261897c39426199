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
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;
import app.compose.support.ViewModelResolver;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Navigation destination for the coupons category menu. The nav host calls it with the animated
 * scope, the back stack entry, the composer and the changed flags.
 */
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
        ScreenArgumentChecks.checkComposableArguments((Integer) changed, scope, "$this$composable", entry, "it");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(impl);
        // A view model can be resolved only inside a composition that provides a
        // ViewModelStoreOwner. Without one this throws IllegalStateException.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl);
        Scope koinScope = KoinApplicationKt.currentKoinScope(impl);
        // Resolution uses the owner, its default extras and the current Koin scope, so it must
        // come after the owner check.
        AndroidCouponsCategoriesMenuViewModel model = (AndroidCouponsCategoriesMenuViewModel) ViewModelResolver.resolveViewModel(current,
                Reflection.getOrCreateKotlinClass(AndroidCouponsCategoriesMenuViewModel.class), extras, koinScope, impl);
        // Both content lambdas capture the same model instance.
        ComposableLambdaImpl impl1 = ComposableLambdaKt.rememberComposableLambda(-1382954453, new CouponsMenuSlotContent(model, 0), impl);
        ComposableLambdaImpl impl2 = ComposableLambdaKt.rememberComposableLambda(-1178000467, new CouponsMenuMainContent(model, 0), impl);
        // The menu reads nothing from the back stack entry and always opens with the single
        // CouponsCategoryMenuArgument instance.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(model, CouponsCategoryMenuArgument.INSTANCE, router, true, 0L, impl1, null, impl2,
                impl, 12782592, 80);
        return Unit.INSTANCE;
    }
}
