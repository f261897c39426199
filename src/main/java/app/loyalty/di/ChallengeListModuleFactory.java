/*
 * Two-argument function with three behaviours picked by kind. Kind 0 builds a
 * DefaultChallengeListCompositeViewModel from a Koin Scope, resolving the challenge list view
 * model, two ads view models, the view-model dispatcher, view model dependencies and the current
 * store view model. Kind 1 is a Compose restart lambda that draws the location row sample screen.
 * Any other kind is a callback returning Unit.
 */
package app.loyalty.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyLocationRowSampleScreenKt;
import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewModel;
import com.caltano.platform.ui.loyalty.challenges.list.DefaultChallengeListCompositeViewModel;

import app.di2.KoinClassRefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ChallengeListModuleFactory implements Function2 {
    public final int kind;

    // Always selects the sample-screen branch; the argument is ignored.
    public ChallengeListModuleFactory(int i) {
        this.kind = 1;
    }

    /**
     * The byte parameter only distinguishes this constructor from the single-int one; here the
     * kind is taken as given.
     */
    public ChallengeListModuleFactory(int i, byte b) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object factory, Object it) {
        switch (this.kind) {
            case 0: {
                Scope factory2 = (Scope) factory;
                // The it argument must be a ParametersHolder. It goes only to
                // KoinClassRefs.kotlinClassOf for this first lookup, and the rest use plain
                // Reflection class keys.
                ChallengeListViewModel challengeListViewModel = (ChallengeListViewModel) factory2.get(
                        KoinClassRefs.kotlinClassOf(factory2, "$this$factory", (ParametersHolder) it, "it", ChallengeListViewModel.class), null, null);
                // AdsViewModel is requested twice with no qualifier. Whether both slots get the
                // same object depends on its Koin declaration: a factory definition yields two
                // instances, while a single definition yields one shared instance.
                AdsViewModel adsViewModel = (AdsViewModel) factory2.get(Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null);
                AdsViewModel secondAdsViewModel = (AdsViewModel) factory2.get(Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null);
                StringQualifier dispatcherQualifier = QualifiersKt.getViewModelDispatcher();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) factory2.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
                ViewModelDependencies dependencies = (ViewModelDependencies) factory2.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                UsersCurrentStoreViewModel usersCurrentStoreViewModel = (UsersCurrentStoreViewModel) factory2.get(Reflection.getOrCreateKotlinClass(UsersCurrentStoreViewModel.class), null, null);
                // The current store view model, fetched last, is passed second. Both ads view
                // models follow, then the dispatcher before the dependencies.
                return new DefaultChallengeListCompositeViewModel(challengeListViewModel, usersCurrentStoreViewModel, adsViewModel, secondAdsViewModel, dispatcher, dependencies);
            }
            case 1: {
                Composer composer = (Composer) factory;
                ((Integer) it).intValue();
                // The incoming Integer is unboxed and ignored; the sample screen always gets
                // updateChangedFlags(1) instead of the passed value.
                SwiftlyLocationRowSampleScreenKt.SwiftlyLocationRowSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            default:
                // The banner's do-nothing (String, String) callback. Both arguments must be Strings;
                // any other type throws ClassCastException.
                String first = (String) factory;
                String second = (String) it;
                return Unit.INSTANCE;
        }
    }
}
