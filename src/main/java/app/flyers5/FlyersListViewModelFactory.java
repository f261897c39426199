/*
 * Builds a DefaultFlyersListViewModel as a Koin factory definition. invoke receives the resolving
 * Scope and the call's ParametersHolder, pulls seven dependencies from that scope and passes them
 * to the constructor. Only the UsersCurrentStoreViewModel lookup passes the parameters holder
 * along, through KoinClassRefs.kotlinClassOf. Every other dependency is looked up by class alone.
 */
package app.flyers5;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.auth.ShopperAccountInteractor;
import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.flyers.presentation.list.DefaultFlyersListViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.presentation.ads.AdsViewModel;

import app.di2.KoinClassRefs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class FlyersListViewModelFactory implements Function2 {
  @Override
  public final Object invoke(Object receiver, Object it) {
    Scope scope = (Scope) receiver;
    // The receiver and holder casts come first, so an argument of the wrong type fails with
    // ClassCastException before any lookup.
    UsersCurrentStoreViewModel currentStoreViewModel = (UsersCurrentStoreViewModel) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$factory", (ParametersHolder) it, "it", UsersCurrentStoreViewModel.class), null, null);
    DefaultFlyersInteractor flyersInteractor = (DefaultFlyersInteractor) scope.get(Reflection.getOrCreateKotlinClass(DefaultFlyersInteractor.class), null, null);
    ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
    // The view-model dispatcher qualifier picks which CoroutineDispatcher binding is resolved; an
    // unqualified lookup would ask for a different definition.
    StringQualifier stringQualifier = QualifiersKt.getViewModelDispatcher();
    CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), stringQualifier, null);
    UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) scope.get(Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
    ShopperAccountInteractor shopperAccountInteractor = (ShopperAccountInteractor) scope.get(Reflection.getOrCreateKotlinClass(ShopperAccountInteractor.class), null, null);
    AdsViewModel adsViewModel = (AdsViewModel) scope.get(Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null);
    // Dependencies are resolved in a different order from the one the constructor takes.
    // Reordering the lookups is harmless, but this argument list must follow the constructor's
    // parameter order.
    return new DefaultFlyersListViewModel(currentStoreViewModel, userHomeStoreInteractor, shopperAccountInteractor, coroutineDispatcher, viewModelDependencies, flyersInteractor, adsViewModel);
  }
}
