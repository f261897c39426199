/*
 * Koin factory that resolves a DefaultTaxonomyInteractor, the view-model dispatcher,
 * ViewModelDependencies and a UserHomeStoreInteractor from a Scope and builds a
 * DefaultTopCategoriesViewModel; with no kind field it has a single path.
 */
package app.di.factories;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor;
import com.caltano.platform.feature.products.presentation.topcategories.DefaultTopCategoriesViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.di2.KoinClassRefs;

public final class TopCategoriesModelFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelOf = (Scope) obj;
        // The first key comes from KoinClassRefs.kotlinClassOf, the only call given the
        // ParametersHolder; obj2 must be one or the cast fails.
        DefaultTaxonomyInteractor taxonomyInteractor = (DefaultTaxonomyInteractor) viewModelOf.get(KoinClassRefs.kotlinClassOf(viewModelOf, "$this$factory", (ParametersHolder) obj2, "it", DefaultTaxonomyInteractor.class), null, null);
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) viewModelOf.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifiersKt.getViewModelDispatcher(), null);
        ViewModelDependencies dependencies = (ViewModelDependencies) viewModelOf.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
        UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewModelOf.get(Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
        // Constructor order puts the home store interactor second, ahead of the dispatcher that
        // was resolved before it.
        return new DefaultTopCategoriesViewModel(taxonomyInteractor, userHomeStoreInteractor, dispatcher, dependencies);
    }
}
