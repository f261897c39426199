/*
 * Two callbacks chosen by the selector share this class. Case 0 is a composable sample that shows
 * two search bars, first in Default style and then in TopBar style, each with empty texts, no-op
 * handlers and its own remembered query-change handler. Any other selector is a Koin factory that
 * resolves four dependencies from the given Scope and builds a DefaultCashbackBalanceViewModel
 * from them.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;

import app.di2.KoinClassRefs;

import callbacks.TopBarQueryLambdas;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBarKt;
import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.auth.ShopperAccountInteractor;
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.ui.cashback.balance.DefaultCashbackBalanceViewModel;
import com.caltano.platform.ui.componentCore.SearchBarStyle;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import unnamed.QueryChangeLambdas;

public final class SearchBarSampleLambda implements Function2 {
    /**
     * 0 selects the search bar sample; every other value selects the view model factory.
     */
    public final int selector;

    public SearchBarSampleLambda(int i) {
        selector = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    boolean dirty = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirty, forced)) {
                        SearchBarStyle style = SearchBarStyle.Default;
                        // Remember slots are read in order, so the first rememberedValue belongs
                        // to the Default bar and the second to the TopBar bar. Reordering these
                        // reads, or making one of them conditional, would shift which stored
                        // object each read returns.
                        Object remembered = impl.rememberedValue();
                        // The empty marker is fetched once here and compared against both slots.
                        Object empty = Composer.Companion.getEmpty();
                        if (remembered == empty) {
                            remembered = new QueryChangeLambdas(3);
                            impl.updateRememberedValue(remembered);
                        }
                        Function1 onQueryChanged = (Function1) remembered;
                        // Apart from the remembered query handler, every callback is a lambda that
                        // returns Unit without acting. The booleans true and false and the final 0
                        // are passed as given.
                        SwiftlySearchBarKt.SwiftlySearchBar(new SwiftlySearchBarViewState("", "", "", style, (Function1) text -> Unit.INSTANCE,
                                (Function1) focused -> Unit.INSTANCE, onQueryChanged, null, true, false, (Function0) () -> Unit.INSTANCE, (Function0) () -> Unit.INSTANCE, (Function1) text -> Unit.INSTANCE, (Function1) text -> Unit.INSTANCE, 0), null, impl, 0,
                                2);
                        SearchBarStyle topBarStyle = SearchBarStyle.TopBar;
                        Object rememberedTopBar = impl.rememberedValue();
                        if (rememberedTopBar == empty) {
                            rememberedTopBar = new TopBarQueryLambdas(3);
                            impl.updateRememberedValue(rememberedTopBar);
                        }
                        Function1 onTopBarQueryChanged = (Function1) rememberedTopBar;
                        SwiftlySearchBarKt.SwiftlySearchBar(new SwiftlySearchBarViewState("", "", "", topBarStyle, (Function1) text -> Unit.INSTANCE,
                                (Function1) focused -> Unit.INSTANCE, onTopBarQueryChanged, null, true, false, (Function0) () -> Unit.INSTANCE, (Function0) () -> Unit.INSTANCE, (Function1) text -> Unit.INSTANCE, (Function1) text -> Unit.INSTANCE, 0), null, impl,
                                0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // p1 must be a ParametersHolder, and it reaches only the first lookup, through
                    // KoinClassRefs.kotlinClassOf.
                    Scope scope = (Scope) p0;
                    // Each scope.get throws if its type has no binding in the scope, so the view
                    // model is built only after all four lookups resolve.
                    ShopperAccountInteractor shopperAccountInteractor = (ShopperAccountInteractor) scope.get(
                            KoinClassRefs.kotlinClassOf(scope, "$this$factory", (ParametersHolder) p1, "it",
                            ShopperAccountInteractor.class), null, null);
                    DefaultCashbackInteractor cashbackInteractor = (DefaultCashbackInteractor) scope.get(
                            Reflection.getOrCreateKotlinClass(DefaultCashbackInteractor.class), null, null);
                    StringQualifier dispatcherQualifier = QualifiersKt.getViewModelDispatcher();
                    // This is the only lookup with a qualifier, the view-model dispatcher
                    // qualifier, so an unqualified CoroutineDispatcher binding is not used here.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) scope.get(
                            Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
                    ViewModelDependencies dependencies = (ViewModelDependencies) scope.get(
                            Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                    // The constructor order differs from the lookup order: dispatcher,
                    // dependencies, cashback interactor, then shopper account interactor.
                    return new DefaultCashbackBalanceViewModel(dispatcher, dependencies, cashbackInteractor, shopperAccountInteractor);
                }
        }
    }
}
