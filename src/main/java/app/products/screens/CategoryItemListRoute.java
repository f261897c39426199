/*
 * Supplies the composable body of the category item list destination. It reads the category id
 * through the back-stack argument helper and the category name from the entry's own arguments.
 * Inside one replaceable group it resolves the screen's view model through Koin from the current
 * ViewModelStoreOwner. It then renders the category item list screen with both strings and the
 * stored router.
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

import com.caltano.platform.feature.compose.products.categoryitemlist.CategoryItemListScreenKt;
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.AndroidCategoryItemListScreenViewModel;
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.NavigationUtilsKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import app.compose.support.NavArgumentsHelperKt;
import app.compose.support.ViewModelResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class CategoryItemListRoute implements Function4 {
    public final BaseNavigationRouter tracker;

    public CategoryItemListRoute(BaseNavigationRouter baseNavigationRouter) {
        this.tracker = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object $this$composable, Object backStackEntry, Object composer, Object num) {
        AnimatedContentScope composable = (AnimatedContentScope) $this$composable;
        NavBackStackEntry backStackEntry2 = (NavBackStackEntry) backStackEntry;
        Composer composer2 = (Composer) composer;
        // The id and the name come from different bundles: the id goes through the helper with the
        // animated scope, while the name is read straight from the entry.
        BaseBundle backStackArguments = NavArgumentsHelperKt.getBackStackArguments(composable, backStackEntry2);
        String argString = backStackArguments != null ? backStackArguments.getString("categoryId") : null;
        // When either the bundle or the key is missing, the id becomes an empty string, so the
        // screen never receives null here.
        if (argString == null) {
            argString = "";
        }
        BaseBundle arguments = backStackEntry2.getArguments();
        // The raw value may be null when the entry has no arguments; it is passed to decode as is.
        String categoryNameUrlEncoded = NavigationUtilsKt.decode(arguments != null ? arguments.getString("categoryName") : null);
        ((ComposerImpl) composer2).startReplaceableGroup(-1614864554);
        // Everything up to the group end must stay between the start and end calls so the group is
        // balanced; an exception thrown in between leaves it open.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 0);
        if (current == null) {
            // View model resolution cannot proceed without a store owner, so composition fails
            // here rather than creating an unowned instance.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composer2, 0);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composer2, 0);
        // Resolution uses the Kotlin class, the owner, its default creation extras and the current
        // Koin scope together.
        AndroidCategoryItemListScreenViewModel resolveViewModel = (AndroidCategoryItemListScreenViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidCategoryItemListScreenViewModel.class), current, defaultExtras, currentKoinScope);
        ((ComposerImpl) composer2).endReplaceableGroup();
        CategoryItemListScreenKt.CategoryItemListScreen(resolveViewModel, argString, categoryNameUrlEncoded, this.tracker, composer2, 0);
        return Unit.INSTANCE;
    }
}
