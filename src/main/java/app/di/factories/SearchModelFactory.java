/*
 * Koin factory and LocaleList saver sharing one Function2, picked by kind: 0 runs eight lookups on
 * a Scope and builds a DefaultSearchViewModel, and any other kind saves a LocaleList through the
 * text library's LocaleList saver. The ParametersHolder is handed only to
 * KoinClassRefs.kotlinClassOf for the first key, and every get call passes null parameters. Casts
 * on both arguments depend on kind, so a mismatched pair fails with ClassCastException.
 */
package app.di.factories;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.feature.core.search.DefaultSearchInteractor;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel;
import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.presentation.ads.AdsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.di2.KoinClassRefs;

public final class SearchModelFactory implements Function2 {
    /**
     * Set once in the constructor; 0 selects the view-model branch, any other value the LocaleList
     * branch.
     */
    public final int kind;

    public SearchModelFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope viewModelOf = (Scope) obj;
                DefaultSearchInteractor searchInteractor = (DefaultSearchInteractor) viewModelOf.get(KoinClassRefs.kotlinClassOf(viewModelOf, "$this$factory", (ParametersHolder) obj2, "it", DefaultSearchInteractor.class), null, null);
                // The only qualified lookup here: the dispatcher bound under the view-model
                // dispatcher qualifier.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) viewModelOf.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifiersKt.getViewModelDispatcher(), null);
                ViewModelDependencies dependencies = (ViewModelDependencies) viewModelOf.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                AdsViewModel adsViewModel = (AdsViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null);
                // Same type looked up a second time; whether this is the same instance as
                // adsViewModel is decided by the Koin declaration of AdsViewModel.
                AdsViewModel adsViewModel2 = (AdsViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null);
                UsersCurrentStoreViewModel usersCurrentStoreViewModel = (UsersCurrentStoreViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(UsersCurrentStoreViewModel.class), null, null);
                ProductComponentViewModel productComponentViewModel = (ProductComponentViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(ProductComponentViewModel.class), null, null);
                UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewModelOf.get(Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
                // Constructor order, not lookup order: the home store interactor comes second, and
                // the two ads view models keep their lookup order as fifth and sixth arguments.
                return new DefaultSearchViewModel(searchInteractor, userHomeStoreInteractor, dispatcher, dependencies, adsViewModel, adsViewModel2, usersCurrentStoreViewModel, productComponentViewModel);
            default:
                // obj2 is cast inline, so a non-LocaleList argument fails with ClassCastException
                // before the saver runs.
                SaverScope save = (SaverScope) obj;
                // LocaleList's own saver keeps the order and the count, so the first locale stays
                // first, and an empty list saves as empty.
                return SaversKt.getSaver(LocaleList.Companion).save(save, (LocaleList) obj2);
        }
    }
}
