/*
 * Koin factory and Compose save function sharing one Function2, picked by kind: 0 builds a
 * DefaultCategoryItemListScreenViewModel from a Koin Scope, and any other kind saves a Shadow
 * through the text library's Shadow saver. In the kind 0 branch only the first lookup involves the
 * ParametersHolder, and only through KoinClassRefs.kotlinClassOf; every get call passes null
 * parameters. Both arguments are cast without checks, so a kind paired with the wrong argument
 * types fails with ClassCastException.
 */
package app.di.factories;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.DefaultCategoryItemListScreenViewModel;
import com.caltano.platform.feature.products.presentation.productlist.ProductListViewModel;
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.presentation.ads.AdsViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.di2.KoinClassRefs;

public final class CategoryItemListModelFactory implements Function2 {
    /**
     * Set once in the constructor and never changed; 0 selects the view-model branch, every other
     * value the Shadow saver branch.
     */
    public final int kind;

    public CategoryItemListModelFactory(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Scope viewModelOf = (Scope) obj;
                // The key for this first lookup comes from KoinClassRefs.kotlinClassOf, the only
                // call handed the ParametersHolder and the receiver names; the later lookups build
                // their keys directly with Reflection.
                SubcategoryListViewModel subcategoryListViewModel = (SubcategoryListViewModel) viewModelOf.get(KoinClassRefs.kotlinClassOf(viewModelOf, "$this$factory", (ParametersHolder) obj2, "it", SubcategoryListViewModel.class), null, null);
                ProductListViewModel productListViewModel = (ProductListViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(ProductListViewModel.class), null, null);
                // Only this lookup carries a qualifier, so it resolves the dispatcher bound under
                // the view-model dispatcher qualifier rather than an unqualified
                // CoroutineDispatcher.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) viewModelOf.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifiersKt.getViewModelDispatcher(), null);
                ViewModelDependencies dependencies = (ViewModelDependencies) viewModelOf.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                UsersCurrentStoreViewModel usersCurrentStoreViewModel = (UsersCurrentStoreViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(UsersCurrentStoreViewModel.class), null, null);
                AdsViewModel adsViewModel = (AdsViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null);
                // A second, separate lookup of the same type; whether it returns the same instance
                // as adsViewModel depends on how AdsViewModel is declared in Koin.
                AdsViewModel adsViewModel2 = (AdsViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null);
                DefaultTaxonomyInteractor taxonomyInteractor = (DefaultTaxonomyInteractor) viewModelOf.get(Reflection.getOrCreateKotlinClass(DefaultTaxonomyInteractor.class), null, null);
                UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewModelOf.get(Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
                // Lookups run in one order but the constructor takes them in another, with
                // dispatcher and dependencies last, so any change here must follow the
                // constructor's parameter order.
                return new DefaultCategoryItemListScreenViewModel(subcategoryListViewModel, productListViewModel, usersCurrentStoreViewModel, adsViewModel, adsViewModel2, taxonomyInteractor, userHomeStoreInteractor, dispatcher, dependencies);
            default:
                SaverScope save = (SaverScope) obj;
                Shadow it = (Shadow) obj2;
                // Shadow's own saver stores three values in a fixed order: the color and the offset
                // through their own savers, then the blur radius as it is. Restoring must read the
                // same three positions in the same order.
                return SaversKt.getSaver(Shadow.Companion).save(save, it);
        }
    }
}
