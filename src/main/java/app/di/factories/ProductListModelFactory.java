/*
 * Koin factory and TextRange saver sharing one Function2, picked by kind: 0 resolves five
 * dependencies from a Scope and builds a DefaultProductListViewModel, and any other kind saves a
 * TextRange through the text library's TextRange saver. Only the first lookup touches the
 * ParametersHolder, through KoinClassRefs.kotlinClassOf, and only the dispatcher lookup carries a
 * qualifier.
 */
package app.di.factories;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.feature.core.products.ProductsInteractor;
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel;
import com.caltano.platform.feature.products.presentation.productlist.DefaultProductListViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.di2.KoinClassRefs;

public final class ProductListModelFactory implements Function2 {
    /**
     * Fixed at construction; 0 picks the view-model branch and every other value the TextRange
     * branch, so a new kind needs its own case placed before default.
     */
    public final int kind;

    public ProductListModelFactory(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Scope viewModelOf = (Scope) obj;
                ProductsInteractor productsInteractor = (ProductsInteractor) viewModelOf.get(KoinClassRefs.kotlinClassOf(viewModelOf, "$this$factory", (ParametersHolder) obj2, "it", ProductsInteractor.class), null, null);
                ProductComponentViewModel productComponentViewModel = (ProductComponentViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(ProductComponentViewModel.class), null, null);
                // The dispatcher bound under the view-model dispatcher qualifier; an unqualified
                // CoroutineDispatcher binding is not picked here.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) viewModelOf.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifiersKt.getViewModelDispatcher(), null);
                ViewModelDependencies dependencies = (ViewModelDependencies) viewModelOf.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewModelOf.get(Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
                // Arguments go in constructor order, home store interactor first and dispatcher
                // last, which differs from the order of the lookups.
                return new DefaultProductListViewModel(userHomeStoreInteractor, productsInteractor, productComponentViewModel, dependencies, dispatcher);
            default:
                // The SaverScope is passed straight into the saver and not used otherwise.
                SaverScope save = (SaverScope) obj;
                TextRange it = (TextRange) obj2;
                // TextRange's own saver splits the 64-bit value into its high and low 32 bits (start
                // then end), so a value of (3 << 32) | 7 saves as 3, then 7. Restoring must read
                // them in that order.
                return SaversKt.getSaver(TextRange.Companion).save(save, it);
        }
    }
}
