/*
 * Builds the debug menu destination. It resolves an AndroidDebugMenuViewModel from the current
 * ViewModelStoreOwner, its default creation extras and the current Koin scope, then unwraps the
 * DefaultDebugMenuViewModel inside it. The view-state flows of its four sub-models are collected
 * as Compose State. Those states feed a remembered composable lambda and a remembered
 * ItemCountRecomposeScope, which go with the stored router to SwiftlyListScreen__7wVvh8. The view
 * model is resolved inside the replaceable group, and the remember checks run in the same order on
 * every composition.
 */
package daldero;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.debugmenu.presentation.DebugMenuArguments;
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugMenuViewModel;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidDebugMenuViewModel;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import navdestinations.ScreenArgumentChecks;
import app.compose.support.ViewModelResolver;

public final class DebugMenuDestination implements Function4 {
    public final BaseNavigationRouter $router;

    public DebugMenuDestination(BaseNavigationRouter baseNavigationRouter) {
        this.$router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) o;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ScreenArgumentChecks.checkScreenArguments((Integer) o3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the group that wraps the view model lookup, using the same key as the other
        // destinations. The matching endReplaceableGroup must run before anything else is
        // composed, or the composer's groups go out of balance.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // Without a store owner in the composition there is nowhere to keep the view model, so
        // composition stops here before any lookup.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
        Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        BaseNavigationRouter router = this.$router;
        AndroidDebugMenuViewModel androidDebugMenuViewModel = (AndroidDebugMenuViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidDebugMenuViewModel.class), current, extras, scope);
        composerImpl.endReplaceableGroup();
        // These casts throw ClassCastException unless the wrapped view model is a
        // DefaultDebugMenuViewModel whose sub-models are BaseSwiftlyMviModel instances.
        DefaultDebugMenuViewModel viewModel = (DefaultDebugMenuViewModel) androidDebugMenuViewModel.getViewModel();
        MutableConfigurationViewModel appConfigurationViewModel = viewModel.getAppConfigurationViewModel();
        BaseSwiftlyMviModel appConfigurationModel = (BaseSwiftlyMviModel) appConfigurationViewModel;
        // Each collectAsState starts from the model's current getViewState() value. The first
        // frame therefore shows present state without waiting for the flow's next emission.
        State collectAsState = SnapshotStateKt.collectAsState(appConfigurationModel.getViewStateFlow(), appConfigurationModel.getViewState(), null, composerImpl, 0, 2);
        MutableConfigurationViewModel featureFlagsViewModel = viewModel.getFeatureFlagsViewModel();
        BaseSwiftlyMviModel featureFlagsModel = (BaseSwiftlyMviModel) featureFlagsViewModel;
        State collectAsState2 = SnapshotStateKt.collectAsState(featureFlagsModel.getViewStateFlow(), featureFlagsModel.getViewState(), null, composerImpl, 0, 2);
        MutableConfigurationViewModel internalConfigurationViewModel = viewModel.getInternalConfigurationViewModel();
        BaseSwiftlyMviModel internalConfigurationModel = (BaseSwiftlyMviModel) internalConfigurationViewModel;
        State collectAsState3 = SnapshotStateKt.collectAsState(internalConfigurationModel.getViewStateFlow(), internalConfigurationModel.getViewState(), null, composerImpl, 0, 2);
        BaseSwiftlyMviModel debugToolsModel = (BaseSwiftlyMviModel) viewModel.getDebugToolsViewModel();
        State collectAsState4 = SnapshotStateKt.collectAsState(debugToolsModel.getViewStateFlow(), debugToolsModel.getViewState(), null, composerImpl, 0, 2);
        // One ComposableLambda instance is kept across recompositions, while the HashCombiner
        // given to it is rebuilt each time. It is built from the three configuration view models
        // and their three states; the debug tools state is not part of it.
        ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(421118319, true, new HashCombiner(appConfigurationViewModel, featureFlagsViewModel, internalConfigurationViewModel, collectAsState, collectAsState2, collectAsState3), composerImpl, 54);
        // Bitwise | instead of || makes every check run on each composition. Each changed call
        // compares with and stores into a composer slot, so short-circuiting would skip slots and
        // misalign the ones after it.
        boolean changed = composerImpl.changedInstance(androidDebugMenuViewModel) | composerImpl.changed(collectAsState) | composerImpl.changed(collectAsState2) | composerImpl.changed(collectAsState3) | composerImpl.changed(collectAsState4);
        Object rememberedValue = composerImpl.rememberedValue();
        // Empty means this is the first composition. For example, if only the debug tools State
        // differs from last time, changed is true and a new ItemCountRecomposeScope replaces the
        // stored one; if nothing differs, the stored instance is reused.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ItemCountRecomposeScope(androidDebugMenuViewModel, collectAsState, collectAsState2, collectAsState3, collectAsState4);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        // The remembered value is passed as a Function2 and the lambda as a Function3, so either
        // cast fails at runtime if the object does not implement that function type.
        SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(androidDebugMenuViewModel, DebugMenuArguments.INSTANCE, router, null, 0L, null, 0.0f, null, null, (Function3) composableLambda, (Function2) rememberedValue, composerImpl, 0, 6, 504);
        return Unit.INSTANCE;
    }
}
