/*
 * Koin factory that resolves six dependencies from a Scope and builds a
 * DefaultCategoryPreviewViewModel with them; unlike the kinded factories beside it, it has no kind
 * field and so always takes this one path.
 */
package app.di.factories;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.feature.core.products.ProductsInteractor;
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel;
import com.caltano.platform.feature.products.presentation.categorypreview.DefaultCategoryPreviewViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.presentation.ads.AdsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.di2.KoinClassRefs;

public final class CategoryPreviewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelOf = (Scope) obj;
        // The ProductsInteractor key comes from KoinClassRefs.kotlinClassOf, the only call that
        // receives the ParametersHolder; obj2 must be a ParametersHolder or the cast fails.
        ProductsInteractor productsInteractor = (ProductsInteractor) viewModelOf.get(KoinClassRefs.kotlinClassOf(viewModelOf, "$this$factory", (ParametersHolder) obj2, "it", ProductsInteractor.class), null, null);
        // Qualified lookup: the dispatcher bound under the view-model dispatcher qualifier, not an
        // unqualified CoroutineDispatcher.
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) viewModelOf.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifiersKt.getViewModelDispatcher(), null);
        ViewModelDependencies dependencies = (ViewModelDependencies) viewModelOf.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
        AdsViewModel adsViewModel = (AdsViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null);
        UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewModelOf.get(Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
        ProductComponentViewModel productComponentViewModel = (ProductComponentViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(ProductComponentViewModel.class), null, null);
        // Argument order follows the constructor, not the lookup order: the dependencies bundle
        // goes fifth and the home store interactor last.
        return new DefaultCategoryPreviewViewModel(productsInteractor, dispatcher, adsViewModel, productComponentViewModel, dependencies, userHomeStoreInteractor);
    }
}
