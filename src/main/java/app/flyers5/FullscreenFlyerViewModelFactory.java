/*
 * Builds a DefaultFullscreenFlyerViewModel as a Koin factory definition, with the resolving Scope
 * as receiver and the call's ParametersHolder as second argument. Six dependencies are resolved
 * from the scope and passed to the constructor. Only the FlyerCouponViewModel lookup involves the
 * parameters, via KoinClassRefs.kotlinClassOf, and only the CoroutineDispatcher lookup uses a
 * qualifier.
 */
package app.flyers5;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor;
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor;
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponViewModel;
import com.caltano.platform.flyers.presentation.fullscreen.DefaultFullscreenFlyerViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService;

import app.di2.KoinClassRefs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class FullscreenFlyerViewModelFactory implements Function2 {
  @Override
  public final Object invoke(Object receiver, Object it) {
    Scope scope = (Scope) receiver;
    // The casts run before any resolution, so wrong argument types fail with ClassCastException up
    // front.
    FlyerCouponViewModel couponViewModel = (FlyerCouponViewModel) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$factory", (ParametersHolder) it, "it", FlyerCouponViewModel.class), null, null);
    DefaultFlyersInteractor flyersInteractor = (DefaultFlyersInteractor) scope.get(Reflection.getOrCreateKotlinClass(DefaultFlyersInteractor.class), null, null);
    TordaTecFactoryService tordaTecFactoryService = (TordaTecFactoryService) scope.get(Reflection.getOrCreateKotlinClass(TordaTecFactoryService.class), null, null);
    ShoppingListInteractor shoppingListInteractor = (ShoppingListInteractor) scope.get(Reflection.getOrCreateKotlinClass(ShoppingListInteractor.class), null, null);
    ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
    // Qualifies the dispatcher lookup so the view-model dispatcher binding is used rather than an
    // unqualified CoroutineDispatcher.
    StringQualifier stringQualifier = QualifiersKt.getViewModelDispatcher();
    CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), stringQualifier, null);
    // This argument order follows the constructor, not the lookup order above.
    return new DefaultFullscreenFlyerViewModel(couponViewModel, flyersInteractor, tordaTecFactoryService, shoppingListInteractor, coroutineDispatcher, viewModelDependencies);
  }
}
