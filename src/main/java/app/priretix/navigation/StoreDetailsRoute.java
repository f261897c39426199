/*
 * Builds the store details destination. Unlike the sibling routes, it reads the store id from the
 * bundle that getBackStackArguments returns for the scope and entry. The fulfillment method,
 * coordinates and flyer flag come from the entry's own bundle, and all of these are parsed before
 * any composition group opens. After the view model is resolved through Koin, the details screen
 * is rendered only when a store id exists, inside one of two replace groups.
 */
package app.priretix.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.ViewModelResolver;
import app.compose.support.NavArgumentsHelperKt;

import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsArgumentsV2;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.priretix.presentation.storedetails.AndroidStoreDetailsViewModelV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class StoreDetailsRoute implements Function4 {
    public final BaseNavigationRouter router;

    public StoreDetailsRoute(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        String latitudeText;
        Double longitude;
        Boolean showFlyers;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // A null bundle from this helper leaves storeId null, and that later stops the screen from
        // being composed at all.
        BaseBundle backStackArguments = NavArgumentsHelperKt.getBackStackArguments(animatedContentScope, navBackStackEntry);
        String longitudeText = null;
        String storeId = backStackArguments != null ? backStackArguments.getString("storeId") : null;
        BaseBundle arguments = navBackStackEntry.getArguments();
        String fulfillmentMethod = arguments != null ? arguments.getString("fulfillmentMethod") : null;
        BaseBundle arguments2 = navBackStackEntry.getArguments();
        Double latitude = (arguments2 == null || (latitudeText = arguments2.getString("latitude")) == null) ? null : StringsKt.toDoubleOrNull(latitudeText);
        BaseBundle arguments3 = navBackStackEntry.getArguments();
        if (arguments3 != null && (longitudeText = arguments3.getString("longitude")) != null) {
            longitude = StringsKt.toDoubleOrNull(longitudeText);
        } else {
            longitude = null;
        }
        BaseBundle arguments4 = navBackStackEntry.getArguments();
        // A bundle that lacks the key gives false from getBoolean; only a missing bundle defaults
        // to true.
        if (arguments4 != null) {
            showFlyers = Boolean.valueOf(arguments4.getBoolean("showFlyers"));
        } else {
            showFlyers = Boolean.TRUE;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current != null) {
            CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            AndroidStoreDetailsViewModelV2 androidStoreDetailsViewModelV2 = (AndroidStoreDetailsViewModelV2) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidStoreDetailsViewModelV2.class), current, defaultExtras, currentKoinScope);
            composerImpl.endReplaceableGroup();
            // Without a store id nothing is shown
            if (storeId == null) {
                // The two branches open replace groups with different keys, so Compose keeps the
                // empty and filled states apart when storeId appears or disappears between
                // recompositions.
                composerImpl.startReplaceGroup(60521327);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(60521328);
                // showFlyers is unboxed here and can't be null, since both paths above assign it;
                // StoreDetailsScreenLambda is created fresh on each invocation, not remembered.
                SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidStoreDetailsViewModelV2, new StoreDetailsArgumentsV2(storeId, fulfillmentMethod, latitude, longitude, showFlyers.booleanValue()), this.router, false, 0L, null, null, new StoreDetailsScreenLambda(), composerImpl, 12582912, 120);
                composerImpl.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
