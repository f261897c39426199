/*
 * Builds one of two navigation destinations from a back stack entry, chosen by the mode fixed at
 * construction. Both branches run in the same order. First they check the composable arguments.
 * Then they resolve a view model through Koin inside a replaceable group for the current
 * ViewModelStoreOwner. Finally they hand the view model, the screen arguments and the captured
 * router to a shared screen wrapper. Mode 0 reads an optional delivery address id and renders a
 * full screen with a remembered composable body, and any other mode renders the tenant login list
 * screen with a content lambda cached in the composition.
 */
package app.priretix.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.ViewModelResolver;

import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressArguments;
import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantLoginViewModel;
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.priretix.presentation.delivery.AndroidInputDeliveryAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class AddressOrTenantLoginRoute implements Function4 {
    // 0 shows the delivery address input, any other value the tenant login
    public final int mode;
    public final BaseNavigationRouter router;

    /**
     * The mode is stored as given, so any value other than 0 selects the tenant login branch.
     */
    public AddressOrTenantLoginRoute(BaseNavigationRouter baseNavigationRouter, int mode) {
        this.mode = mode;
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        String string;
        switch (this.mode) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The view model lookup sits in its own replaceable group, which is closed right
                // after resolution and before the bundle is read or the screen is composed.
                composerImpl.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                // A null owner from LocalViewModelStoreOwner skips straight to the
                // IllegalStateException below, and nothing is rendered.
                if (current != null) {
                    CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
                    Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                    // ViewModelResolver gets the Kotlin class, the owner, the default creation
                    // extras and the current Koin scope, and its result is cast to the concrete
                    // view model type.
                    AndroidInputDeliveryAddressViewModel androidInputDeliveryAddressViewModel = (AndroidInputDeliveryAddressViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidInputDeliveryAddressViewModel.class), current, defaultExtras, currentKoinScope);
                    composerImpl.endReplaceableGroup();
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    // A missing bundle and a missing deliveryAddressId key both fall back to an
                    // empty string, so InputDeliveryAddressArguments never gets a null id.
                    if (arguments == null || (string = arguments.getString("deliveryAddressId")) == null) {
                        string = "";
                    }
                    InputDeliveryAddressArguments inputDeliveryAddressArguments = new InputDeliveryAddressArguments(string);
                    // The body lambda is remembered with tracking on and wraps the resolved view
                    // model, so recompositions reuse the same ComposableLambdaImpl.
                    ComposableLambdaImpl rememberComposableLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1757020999, true, new DeliveryAddressScreenFunction(androidInputDeliveryAddressViewModel), composerImpl, 54);
                    // Only the view model, the arguments, the router and the body are supplied;
                    // the other parameters keep their positional defaults.
                    SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidInputDeliveryAddressViewModel, inputDeliveryAddressArguments, this.router, false, 0L, null, null, (Function4) rememberComposableLambda, composerImpl, 12582912, 120);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) entryArg;
                Composer composer2 = (Composer) composerArg;
                ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, animatedContentScope2, "$this$composable", navBackStackEntry2, "it");
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl2, 0);
                if (current2 != null) {
                    CreationExtras defaultExtras2 = ViewModelInternalsKt.defaultExtras(current2, composerImpl2, 0);
                    Scope currentKoinScope2 = KoinApplicationKt.currentKoinScope(composerImpl2, 0);
                    AndroidTenantLoginViewModel androidTenantLoginViewModel = (AndroidTenantLoginViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidTenantLoginViewModel.class), current2, defaultExtras2, currentKoinScope2);
                    composerImpl2.endReplaceableGroup();
                    // rememberedValue returns Composer's Empty marker on first composition, so a
                    // new LoginScreenContent is stored then, and later recompositions get the same
                    // instance back.
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new LoginScreenContent();
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    // TenantLoginArguments is a singleton, so this branch takes no values from the
                    // back stack entry; the cached content goes in the last lambda slot.
                    SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(androidTenantLoginViewModel, TenantLoginArguments.INSTANCE, this.router, null, 0L, null, 0.0f, null, null, null, (Function2) rememberedValue, composerImpl2, 0, 48, 1016);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
    }
}
