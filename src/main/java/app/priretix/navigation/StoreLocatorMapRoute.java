/*
 * Builds the store locator map destination. It checks the composable arguments and resolves the
 * map view model through Koin for the current ViewModelStoreOwner. Then it reads from the entry's
 * bundle the fulfillment method, the latitude and longitude (both passed through
 * NavigationUtilsKt.decode) and a searchAll flag. These go into StoreLocatorMapArguments, and the
 * screen is rendered with a remembered body lambda that wraps the view model.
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

import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.NavigationUtilsKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel;
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod;
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod.Companion;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class StoreLocatorMapRoute implements Function4 {
    public final BaseNavigationRouter router;

    public StoreLocatorMapRoute(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        String latitudeText;
        Double latitude;
        FulfillmentMethod fulfillmentMethod;
        Double longitude;
        boolean searchAll;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current != null) {
            CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            AndroidStoreLocatorMapViewModel androidStoreLocatorMapViewModel = (AndroidStoreLocatorMapViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidStoreLocatorMapViewModel.class), current, defaultExtras, currentKoinScope);
            composerImpl.endReplaceableGroup();
            BaseBundle arguments = navBackStackEntry.getArguments();
            // An absent fulfillmentMethod string gives a null method; otherwise
            // FulfillmentMethod.Companion.fromName converts the name.
            String string = arguments != null ? arguments.getString("fulfillmentMethod") : null;
            if (string != null) {
                FulfillmentMethod.Companion.getClass();
                fulfillmentMethod = FulfillmentMethod.Companion.fromName(string);
            } else {
                fulfillmentMethod = null;
            }
            // Coordinates arrive encoded in the route
            BaseBundle arguments2 = navBackStackEntry.getArguments();
            // Starts as null and is set only when bundle, key and decode all give a value, so a
            // failure at any step leaves longitude null.
            Double parsedLongitude = null;
            if (arguments2 == null || (latitudeText = arguments2.getString("latitude")) == null || (latitudeText = NavigationUtilsKt.decode(latitudeText)) == null) {
                latitude = null;
            } else {
                latitude = StringsKt.toDoubleOrNull(latitudeText);
            }
            BaseBundle arguments3 = navBackStackEntry.getArguments();
            if (arguments3 != null) {
                String longitudeText = arguments3.getString("longitude");
                if (longitudeText != null) {
                    String decode = NavigationUtilsKt.decode(longitudeText);
                    if (decode != null) {
                        longitude = StringsKt.toDoubleOrNull(decode);
                        parsedLongitude = longitude;
                    }
                }
            }
            // Both the parsed and the unparsed paths end here, so longitude has one definite value
            // whichever way the checks above went.
            longitude = parsedLongitude;
            BaseBundle arguments4 = navBackStackEntry.getArguments();
            // getBoolean gives false for a missing key, matching the false used when there is no
            // bundle, so searchAll is true only when the bundle holds true.
            if (arguments4 != null) {
                searchAll = arguments4.getBoolean("searchAll");
            } else {
                searchAll = false;
            }
            // The fourth argument is always true. For example, if decoding leaves latitude as
            // "40.0" and the bundle has no longitude, fulfillment method or searchAll, the values
            // are (40.0, null, null, true, false).
            StoreLocatorMapArguments storeLocatorMapArguments = new StoreLocatorMapArguments(latitude, longitude, fulfillmentMethod, true, searchAll);
            // Remembered with tracking on, so recompositions reuse the lambda that holds the
            // resolved view model.
            ComposableLambdaImpl rememberComposableLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-588295973, true, new StoreLocatorMapLambda(androidStoreLocatorMapViewModel), composerImpl, 54);
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidStoreLocatorMapViewModel, storeLocatorMapArguments, this.router, false, 0L, null, null, (Function4) rememberComposableLambda, composerImpl, 12582912, 120);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
