/*
 * Builds a DefaultCashbackBalanceV2ViewModel on request from Koin, receiving the requesting scope
 * and the call's parameter holder. It resolves four dependencies from that scope: the cashback
 * interactor, a coroutine dispatcher, the shared view-model dependencies and the rebates
 * interactor. It then passes them to the view-model constructor. The parameter holder is only
 * handed to KoinClassRefs.kotlinClassOf and is not otherwise read here.
 */
package app.cashback5;

import app.di2.KoinClassRefs;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor;
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.ui.cashback.balance.DefaultCashbackBalanceV2ViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class CashbackBalanceV2Factory implements Function2 {
    @Override
    public final Object invoke(Object owner, Object params) {
        Scope scope = (Scope) owner;
        ParametersHolder paramsHolder = (ParametersHolder) params;

        KClass interactorClass = KoinClassRefs.kotlinClassOf(scope, "$this$factory", paramsHolder, "it", DefaultCashbackInteractor.class);
        StringQualifier dispatcherName = QualifiersKt.getViewModelDispatcher();
        KClass dispatcherClass = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
        KClass depClass = Reflection.getOrCreateKotlinClass(ViewModelDependencies.class);
        KClass rebatesClass = Reflection.getOrCreateKotlinClass(DefaultRebatesInteractor.class);

        DefaultCashbackInteractor interactor = (DefaultCashbackInteractor) scope.get(interactorClass, null, null);

        // This is the only lookup with a qualifier, so the dispatcher must be registered under the
        // view-model dispatcher name and not only by its type.
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) scope.get(dispatcherClass, dispatcherName, null);

        ViewModelDependencies deps = (ViewModelDependencies) scope.get(depClass, null, null);

        DefaultRebatesInteractor rebates = (DefaultRebatesInteractor) scope.get(rebatesClass, null, null);

        // The constructor order differs from the lookup order: dispatcher first, then
        // dependencies, the cashback interactor and the rebates interactor.
        return new DefaultCashbackBalanceV2ViewModel(dispatcher, deps, interactor, rebates);
    }
}
