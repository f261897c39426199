/*
 * Three unrelated functions share one Function2, picked by kind: 0 builds a
 * DefaultOnSaleForYouViewModel from a Koin Scope, 1 is a composable body that shows a full-size
 * LazyColumn with remembered content, and any other kind saves a Locale as its BCP 47 language tag
 * string. The casts on obj and obj2 depend on kind, so a mismatched pair fails with
 * ClassCastException.
 */
package app.di.factories;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.intl.Locale;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.feature.core.products.ProductsInteractor;
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel;
import com.caltano.platform.feature.products.presentation.onsaleforyou.DefaultOnSaleForYouViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import app.samples.BannerLazyColumnLambda;

import app.di2.KoinClassRefs;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OnSaleForYouModelFactory implements Function2 {
    public final int kind;

    public OnSaleForYouModelFactory(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Scope viewModelOf = (Scope) obj;
                ProductsInteractor productsInteractor = (ProductsInteractor) viewModelOf.get(KoinClassRefs.kotlinClassOf(viewModelOf, "$this$factory", (ParametersHolder) obj2, "it", ProductsInteractor.class), null, null);
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) viewModelOf.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifiersKt.getViewModelDispatcher(), null);
                ViewModelDependencies dependencies = (ViewModelDependencies) viewModelOf.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewModelOf.get(Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
                ProductComponentViewModel productComponentViewModel = (ProductComponentViewModel) viewModelOf.get(Reflection.getOrCreateKotlinClass(ProductComponentViewModel.class), null, null);
                // Constructor order differs from lookup order: the home store interactor comes
                // first and the dispatcher last.
                return new DefaultOnSaleForYouViewModel(userHomeStoreInteractor, productsInteractor, productComponentViewModel, dependencies, dispatcher);
            case 1:
                Composer composer = (Composer) obj;
                // shouldRun is false only when the low two bits of changed equal 2, for example
                // changed 2 or 6, while changed 0, 1 or 3 gives true; bit 0 is passed on
                // separately as flags.
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the composer declines to execute, skipToGroupEnd in the else branch skips
                // this group instead of emitting it.
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The content lambda is created once and remembered: on the first composition
                    // the slot holds the Empty marker, so a BannerLazyColumnLambda(0) is stored,
                    // and later recompositions reuse that same object.
                    Object content = composerImpl.rememberedValue();
                    if (content == Composer.Companion.getEmpty()) {
                        content = new BannerLazyColumnLambda(0);
                        composerImpl.updateRememberedValue(content);
                    }
                    LazyDslKt.LazyColumn(fillElement, null, null, false, null, null, null, false, null, (Function1) content, composerImpl, 805306374, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                SaverScope save = (SaverScope) obj;
                Locale it = (Locale) obj2;
                // The SaverScope is not used; only the platform locale's language tag is returned.
                return it.getPlatformLocale().toLanguageTag();
        }
    }
}
