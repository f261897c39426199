/*
 * Builds the delivery saved addresses destination. It checks the composable arguments, then
 * resolves the saved addresses view model through Koin for the current ViewModelStoreOwner. It
 * caches a list content lambda in the composition and passes both, with the router, to the shared
 * list screen. Nothing is read from the back stack entry, because the screen arguments are a
 * singleton.
 */
package app.priretix.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.ViewModelResolver;

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.priretix.presentation.savedaddresses.AndroidDeliverySavedAddressesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class DeliverySavedAddressesRoute implements Function4 {
    public final BaseNavigationRouter router;
    /**
     * The router is kept and passed to the list screen on every invocation.
     */
    public DeliverySavedAddressesRoute(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The replaceable group wraps only the view model lookup and is closed before the
        // remembered content and the list screen are composed.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current != null) {
            CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            AndroidDeliverySavedAddressesViewModel androidDeliverySavedAddressesViewModel = (AndroidDeliverySavedAddressesViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidDeliverySavedAddressesViewModel.class), current, defaultExtras, currentKoinScope);
            composerImpl.endReplaceableGroup();
            // On first composition the Empty marker is returned and a new SavedAddressesListLambda
            // is stored, and later recompositions reuse that stored instance.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SavedAddressesListLambda();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Same list screen call shape as the tenant login route, but
            // prireTixNavigationLambda1 fills one more slot.
            SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(androidDeliverySavedAddressesViewModel, DeliverySavedAddressesArguments.INSTANCE, this.router, null, 0L, null, 0.0f, null, new SavedAddressesButtonLambda(), null, (Function2) rememberedValue, composerImpl, 805306368, 48, 760);
            return Unit.INSTANCE;
        }
        // Reached when LocalViewModelStoreOwner yields null, and nothing is rendered in that case.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
