/*
 * Renders the product details navigation destination. It resolves an
 * AndroidProductDetailsScreenViewModel through Koin from the current composition and reads the
 * product id from the back stack entry's arguments. It then collects the view model's state flow
 * as Compose state and hands the view model, arguments and captured router to the shared
 * SwiftlyScreen composable. The router is fixed per instance, while the owner, scope and arguments
 * are read on every composition.
 */
package app.screens2;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.ViewModelResolver;

import com.caltano.platform.feature.deals.compose.navigation.ComposableSingletons$HomeDealsNavigationKt;
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel;
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;


import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/** Navigation destination content for the product details screen. */
public final class ProductDetailsComposable implements Function4 {
    /**
     * Router handed unchanged to SwiftlyScreen on each invocation.
     */
    public final BaseNavigationRouter navigationRouter;

    public ProductDetailsComposable(BaseNavigationRouter baseNavigationRouter) {
        this.navigationRouter = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Uses only the first three arguments. A null scope or back stack entry throws from the
        // parameter checks before anything is composed.
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        // With no ViewModelStoreOwner in the composition, the branch is skipped and an
        // IllegalStateException is thrown instead.
        final ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current != null) {
            final CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
            final Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            AndroidProductDetailsScreenViewModel androidProductDetailsScreenViewModel = (AndroidProductDetailsScreenViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidProductDetailsScreenViewModel.class), current, defaultExtras, currentKoinScope);
            // The replaceable group closes right after the view model lookup, before the arguments
            // are read.
            composerImpl.endReplaceableGroup();
            BaseBundle arguments = navBackStackEntry.getArguments();
            // A missing bundle or productId key yields null, which becomes an empty string in the
            // arguments below.
            String string = arguments != null ? arguments.getString("productId") : null;
            // collectAsState starts from the view model's current view state and then follows its
            // state flow.
            SnapshotStateKt.collectAsState(androidProductDetailsScreenViewModel.getViewStateFlow(), androidProductDetailsScreenViewModel.getViewState(), null, composerImpl, 0, 2);
            // The arguments carry the id, the flag true and an empty map. lambda3 from the deals
            // navigation singletons goes in as the screen's final Function4 argument.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidProductDetailsScreenViewModel, new ProductDetailsScreenArguments(string != null ? string : "", true, MapsKt.emptyMap()), this.navigationRouter, false, 0L, null, null, (Function4) ComposableSingletons$HomeDealsNavigationKt.lambda3, composerImpl, 12582912, 120);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
