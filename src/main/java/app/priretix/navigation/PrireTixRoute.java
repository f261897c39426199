/*
 * Builds the main priretix destination from a back stack entry. It checks the composable
 * arguments, then resolves the view model through Koin for the current ViewModelStoreOwner. It
 * turns the entry's bundle into PrireTixArguments and renders a full screen with a remembered body
 * lambda. Each optional argument is read from the bundle on its own, with its own fallback when
 * there is no bundle.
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

import com.caltano.platform.feature.priretix.presentation.PrireTixArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.priretix.presentation.AndroidPrireTixViewModel;
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod;
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod.Companion;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class PrireTixRoute implements Function4 {
    public final BaseNavigationRouter router;

    public PrireTixRoute(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        boolean showFlyers;
        boolean showSkip;
        boolean showWaysToShopButtons;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Stays null unless the bundle holds a fulfillmentMethod string.
        FulfillmentMethod fulfillmentMethod = null;
        ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current != null) {
            CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            AndroidPrireTixViewModel androidPrireTixViewModel = (AndroidPrireTixViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidPrireTixViewModel.class), current, defaultExtras, currentKoinScope);
            composerImpl.endReplaceableGroup();
            BaseBundle arguments = navBackStackEntry.getArguments();
            String string = arguments != null ? arguments.getString("fulfillmentMethod") : null;
            if (string != null) {
                // Only a present name is passed to FulfillmentMethod.Companion.fromName; an absent
                // key skips the call entirely.
                FulfillmentMethod.Companion.getClass();
                fulfillmentMethod = FulfillmentMethod.Companion.fromName(string);
            }
            // With no bundle, the flags default to showFlyers true, showSkip false and
            // showWaysToShopButtons true. With a bundle, each flag comes from getBoolean, which
            // gives false for a missing key, so a bundle without showFlyers turns flyers off.
            BaseBundle arguments2 = navBackStackEntry.getArguments();
            if (arguments2 != null) {
                showFlyers = arguments2.getBoolean("showFlyers");
            } else {
                showFlyers = true;
            }
            BaseBundle arguments3 = navBackStackEntry.getArguments();
            if (arguments3 != null) {
                showSkip = arguments3.getBoolean("showSkip");
            } else {
                showSkip = false;
            }
            BaseBundle arguments4 = navBackStackEntry.getArguments();
            if (arguments4 != null) {
                showWaysToShopButtons = arguments4.getBoolean("showWaysToShopButtons");
            } else {
                showWaysToShopButtons = true;
            }
            // The arguments are the fulfillment method followed by the three flags; for example,
            // an entry with no bundle gives (null, true, false, true).
            PrireTixArguments prireTixArguments = new PrireTixArguments(fulfillmentMethod, showFlyers, showSkip, showWaysToShopButtons);
            // The body is remembered with tracking on and wraps the resolved view model, so the
            // same lambda instance is reused across recompositions.
            ComposableLambdaImpl rememberComposableLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(604979813, true, new PrireTixLambda(androidPrireTixViewModel), composerImpl, 54);
            // Only the view model, the arguments, the router and the body are supplied; the other
            // screen parameters keep their positional defaults.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidPrireTixViewModel, prireTixArguments, this.router, false, 0L, null, null, (Function4) rememberComposableLambda, composerImpl, 12582912, 120);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
