/*
 * Supplies the composable body of the search destination. It first validates the scope and
 * back-stack entry, then resolves the search view model through Koin inside a replaceable group.
 * The query argument is read afterwards and wrapped in search arguments for the search screen,
 * along with the stored router.
 */
package app.products.screens;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.compose.products.search.SearchScreenKt;
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel;
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenArguments;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import app.compose.support.ViewModelResolver;

import navdestinations.ScreenArgumentChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class SearchRoute implements Function4 {
    public final BaseNavigationRouter tracker;

    public SearchRoute(BaseNavigationRouter baseNavigationRouter) {
        this.tracker = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object $this$composable, Object backStackEntry, Object composer, Object num) {
        AnimatedContentScope composable = (AnimatedContentScope) $this$composable;
        NavBackStackEntry backStackEntry2 = (NavBackStackEntry) backStackEntry;
        Composer composer2 = (Composer) composer;
        // The string names are passed alongside the objects so the check can name whichever
        // argument fails.
        ScreenArgumentChecks.checkScreenArguments((Integer) num, composable, "$this$composable", backStackEntry2, "backStackEntry");
        ((ComposerImpl) composer2).startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 0);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composer2, 0);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composer2, 0);
        AndroidSearchScreenViewModel resolveViewModel = (AndroidSearchScreenViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidSearchScreenViewModel.class), current, defaultExtras, currentKoinScope);
        ((ComposerImpl) composer2).endReplaceableGroup();
        BaseBundle arguments = backStackEntry2.getArguments();
        // A missing bundle or query key becomes an empty query string, so SearchScreenArguments
        // always gets a non-null value.
        String valueOf = arguments != null ? arguments.getString("query") : null;
        SearchScreenKt.SearchScreen(resolveViewModel, new SearchScreenArguments(valueOf == null ? "" : valueOf), this.tracker, composer2, 0);
        return Unit.INSTANCE;
    }
}
