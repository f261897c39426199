/*
 * Renders the app settings route. It resolves AppSettingsViewModelAndroid through Koin against the
 * nearest ViewModelStoreOwner and collects the view model's view-state flow into Compose state. It
 * then passes the current AppSettingsViewState into an AppSettingsSlot content lambda, which goes
 * to SwiftlyScreen_NpZTi58 along with the router. Because invoke reads the collected state, each
 * emission recomposes this body and rebuilds the slot with the newer state.
 */
package app.screens4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsArguments;
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModelAndroid;
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewState;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.mvi.CommonScreenViewState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.compose.support.ViewModelResolver;

public final class AppSettingsDestination implements Function4 {
    /**
     * Fixed at construction and handed to the screen so it can navigate.
     */
    public final BaseNavigationRouter router;

    public AppSettingsDestination(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // A non-Integer change-flags argument fails this cast with ClassCastException before the
        // view model is looked up.
        ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, scope, "$this$composable", entry, "it");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
        if (current == null) {
            // Composition cannot continue without an owner to resolve the view model from.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
        Scope scope1 = KoinApplicationKt.currentKoinScope(impl, 0);
        // Held as MviViewModelWrapper, which supplies getViewStateFlow below; the cast to
        // AppSettingsViewModelAndroid still fails if Koin returns another type.
        MviViewModelWrapper wrapper = (AppSettingsViewModelAndroid) ViewModelResolver.resolveViewModel(current,
                Reflection.getOrCreateKotlinClass(AppSettingsViewModelAndroid.class), extras, scope1, impl);
        // Closes the group opened for the view model lookup.
        impl.endReplaceableGroup();
        // Until the flow emits, value is this placeholder: default common state, a screen state
        // built from null, false, false, and an empty list. Once the view model emits, the
        // collected state changes, this scope recomposes, and value becomes the emitted
        // AppSettingsViewState.
        AppSettingsViewState value = (AppSettingsViewState) SnapshotStateKt.collectAsState(wrapper.getViewStateFlow(),
                new AppSettingsViewState(new CommonViewState(), new CommonScreenViewState(null, false, false),
                EmptyList.INSTANCE), null, impl, 0, 2).getValue();
        // The slot captures the state snapshot rather than the view model, so each recomposition
        // hands the remembered lambda a fresh AppSettingsSlot.
        ComposableLambda impl1 = ComposableLambdaKt.rememberComposableLambda(-938945412, true,
                new AppSettingsSlot(value), impl, 54);
        // The same wrapper reaches the screen, so the content's state and the screen's wiring come
        // from one view model instance.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(wrapper, AppSettingsArguments.INSTANCE, router, false, 0L, null, null, (Function4) impl1,
                impl, 12582912, 120);
        // Returning Unit satisfies Function4.
        return Unit.INSTANCE;
    }
}
