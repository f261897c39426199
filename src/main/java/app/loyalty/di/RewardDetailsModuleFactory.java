/*
 * Builds a DefaultRewardDetailsCompositeViewModel, taking the Koin Scope to resolve from as its
 * first argument and the ParametersHolder as its second. It resolves the reward details view
 * model, nearby stores view model, view-model dispatcher, view model dependencies, shopper account
 * interactor and current store view model, then passes them to the constructor.
 */
package app.loyalty.di;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.auth.ShopperAccountInteractor;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewModel;
import com.caltano.platform.ui.loyalty.rewards.details.DefaultRewardDetailsCompositeViewModel;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsViewModel;

import app.di2.KoinClassRefs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Unlike the other factories in this package, it has no kind field, so every call takes the same
 * path.
 */
public final class RewardDetailsModuleFactory implements Function2 {
    @Override
    public final Object invoke(Object factory, Object it) {
        Scope scope = (Scope) factory;
        // Only the reward details lookup goes through KoinClassRefs.kotlinClassOf with the
        // parameters holder; a second argument that is not a ParametersHolder fails this cast
        // first.
        RewardDetailsViewModel rewardDetailsViewModel = (RewardDetailsViewModel) scope.get(
                KoinClassRefs.kotlinClassOf(scope, "$this$factory", (ParametersHolder) it, "it", RewardDetailsViewModel.class), null, null);
        NearbyStoresViewModel nearbyStoresViewModel = (NearbyStoresViewModel) scope.get(Reflection.getOrCreateKotlinClass(NearbyStoresViewModel.class), null, null);
        StringQualifier dispatcherQualifier = QualifiersKt.getViewModelDispatcher();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
        ViewModelDependencies dependencies = (ViewModelDependencies) scope.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
        ShopperAccountInteractor shopperAccountInteractor = (ShopperAccountInteractor) scope.get(Reflection.getOrCreateKotlinClass(ShopperAccountInteractor.class), null, null);
        UsersCurrentStoreViewModel usersCurrentStoreViewModel = (UsersCurrentStoreViewModel) scope.get(Reflection.getOrCreateKotlinClass(UsersCurrentStoreViewModel.class), null, null);
        // Argument order differs from lookup order: the current store view model moves to third
        // place, and the shopper account interactor goes last.
        return new DefaultRewardDetailsCompositeViewModel(rewardDetailsViewModel, nearbyStoresViewModel, usersCurrentStoreViewModel, dispatcher, dependencies, shopperAccountInteractor);
    }
}
