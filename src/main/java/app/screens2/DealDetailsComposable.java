/*
 * Renders the deal details navigation destination. It resolves a DealDetailsViewModelAndroid
 * through Koin from the current composition, reads the deal id from the back stack entry's
 * arguments, and hands both, with the captured router, to the shared SwiftlyScreen composable. The
 * router is fixed per instance, while the view model owner, Koin scope and arguments are read on
 * every composition.
 */
package app.screens2;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.ViewModelResolver;

import com.caltano.platform.feature.deals.compose.navigation.ComposableSingletons$HomeDealsNavigationKt;
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsArguments;
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewModelAndroid;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;


import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/** Navigation destination content for the deal details screen. */
public final class DealDetailsComposable implements Function4 {
    /**
     * Router handed unchanged to SwiftlyScreen on each invocation.
     */
    public final BaseNavigationRouter navigationRouter;

    public DealDetailsComposable(BaseNavigationRouter baseNavigationRouter) {
        this.navigationRouter = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the first three arguments are used: the animated content scope, the back stack
        // entry and the Composer. A null scope or entry fails the parameter checks with an
        // exception.
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This replaceable group wraps only the view model lookup and is closed right after the
        // view model resolves.
        composerImpl.startReplaceableGroup(-1614864554);
        // A missing ViewModelStoreOwner skips the whole branch and ends in the
        // IllegalStateException below.
        final ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current != null) {
            final CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
            final Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            DealDetailsViewModelAndroid dealDetailsViewModelAndroid = (DealDetailsViewModelAndroid) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(DealDetailsViewModelAndroid.class), current, defaultExtras, currentKoinScope);
            composerImpl.endReplaceableGroup();
            BaseBundle arguments = navBackStackEntry.getArguments();
            // A back stack entry with no argument bundle, or a bundle without dealId, gives a null
            // id. That null becomes an empty string below, so the screen still receives arguments.
            String string = arguments != null ? arguments.getString("dealId") : null;
            // The deal details arguments carry the id and an empty list. lambda2 from the deals
            // navigation singletons goes in as the screen's final Function4 argument.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(dealDetailsViewModelAndroid, new DealDetailsArguments(string != null ? string : "", EmptyList.INSTANCE), this.navigationRouter, false, 0L, null, null, (Function4) ComposableSingletons$HomeDealsNavigationKt.lambda2, composerImpl, 12582912, 120);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
