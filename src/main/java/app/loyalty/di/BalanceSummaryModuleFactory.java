/*
 * Two-argument function used in two roles selected by kind. With kind 0 it takes a Koin Scope and
 * a ParametersHolder and resolves the reward points, cashback and shopper account interactors, the
 * cashback balance status view model, the view-model dispatcher and view model dependencies. It
 * then builds a DefaultBalanceSummaryWidgetCompositeViewModel from them. Any other kind returns
 * Unit without building anything.
 */
package app.loyalty.di;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.auth.ShopperAccountInteractor;
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor;
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewModel;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.DefaultBalanceSummaryWidgetCompositeViewModel;

import app.di2.KoinClassRefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class BalanceSummaryModuleFactory implements Function2 {
    /**
     * Fixed at construction; 0 selects the view model build and every other value selects the
     * callback branch.
     */
    public final int kind;

    public BalanceSummaryModuleFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object factory, Object it) {
        switch (this.kind) {
            case 0: {
                Scope factory2 = (Scope) factory;
                // Only this first lookup routes its class through KoinClassRefs.kotlinClassOf,
                // which also receives the parameters holder; later lookups build class keys with
                // Reflection directly. The it argument must be a ParametersHolder, or the cast
                // throws before any resolution.
                DefaultRewardPointsInteractor rewardPointsInteractor = (DefaultRewardPointsInteractor) factory2.get(
                        KoinClassRefs.kotlinClassOf(factory2, "$this$factory", (ParametersHolder) it, "it", DefaultRewardPointsInteractor.class), null, null);
                DefaultCashbackInteractor cashbackInteractor = (DefaultCashbackInteractor) factory2.get(Reflection.getOrCreateKotlinClass(DefaultCashbackInteractor.class), null, null);
                ShopperAccountInteractor shopperAccountInteractor = (ShopperAccountInteractor) factory2.get(Reflection.getOrCreateKotlinClass(ShopperAccountInteractor.class), null, null);
                CashbackBalanceStatusViewModel cashbackBalanceStatusViewModel = (CashbackBalanceStatusViewModel) factory2.get(Reflection.getOrCreateKotlinClass(CashbackBalanceStatusViewModel.class), null, null);
                // The dispatcher is resolved under the view-model dispatcher qualifier. Koin
                // matches on class and qualifier together, so an unqualified CoroutineDispatcher
                // definition would not be picked.
                StringQualifier dispatcherQualifier = QualifiersKt.getViewModelDispatcher();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) factory2.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
                ViewModelDependencies dependencies = (ViewModelDependencies) factory2.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                // Constructor order differs from lookup order: dependencies come before the
                // balance status view model, and the dispatcher is last.
                return new DefaultBalanceSummaryWidgetCompositeViewModel(rewardPointsInteractor, cashbackInteractor, shopperAccountInteractor, dependencies, cashbackBalanceStatusViewModel, dispatcher);
            }
            default:
                // The banner's do-nothing (String, Boolean) callback. The first argument must be a
                // String and the second a Boolean; other types throw ClassCastException.
                String adId = (String) factory;
                Boolean success = (Boolean) it;
                return Unit.INSTANCE;
        }
    }
}
