/*
 * Supplies the composable body of the shopping list destination. After checking its arguments it
 * resolves the shopping list view model through Koin inside a replaceable group. It then reads the
 * back-button flag from the entry and builds remembered bottom-sheet and content lambdas, both
 * bound to that view model. Finally it passes everything, with the stored router, to the shared
 * screen composable.
 */
package app.shoppinglist.actions2;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.shoppinglist.presentation.screen.AndroidShoppingListViewModel;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListArguments;

import app.compose.support.ViewModelResolver;

import navdestinations.ScreenArgumentChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class ShoppingListScreenLambda implements Function4 {
    public final BaseNavigationRouter tracker;

    public ShoppingListScreenLambda(BaseNavigationRouter baseNavigationRouter) {
        this.tracker = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object $this$composable, Object backStackEntry, Object composer, Object num) {
        AnimatedContentScope composable = (AnimatedContentScope) $this$composable;
        NavBackStackEntry backStackEntry2 = (NavBackStackEntry) backStackEntry;
        Composer composer2 = (Composer) composer;
        ScreenArgumentChecks.checkScreenArguments((Integer) num, composable, "$this$composable", backStackEntry2, "backStackEntry");
        ((ComposerImpl) composer2).startReplaceableGroup(-1614864554);
        // Unlike the other routes, the owner lookup passes LocalViewModelStoreOwner.$stable as its
        // flags rather than 0.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent((ComposerImpl) composer2, LocalViewModelStoreOwner.$stable);
        if (current == null) {
            // Without a store owner the view model cannot be scoped, so composition stops here
            // before the group end is reached.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composer2, 0);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composer2, 0);
        AndroidShoppingListViewModel sl = (AndroidShoppingListViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidShoppingListViewModel.class), current, defaultExtras, currentKoinScope);
        ((ComposerImpl) composer2).endReplaceableGroup();
        BaseBundle arguments = backStackEntry2.getArguments();
        // With no argument bundle the back button defaults to disabled; a bundle lacking the key
        // also yields false from getBoolean.
        ShoppingListArguments p = new ShoppingListArguments(arguments != null ? arguments.getBoolean("BACK_BUTTON_ENABLED") : false);
        // Remembering keeps one lambda instance across recompositions, so the screen is not handed
        // a fresh sheet or content function each pass.
        ComposableLambdaImpl modalBottomSheet = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(721938345, true, new ShoppingListModalBottomSheet(sl), composer2, 54);
        ComposableLambdaImpl screenContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1499050171, true, new ShoppingListScreenContent(sl), composer2, 54);
        // The false and 0L fill optional screen parameters; the sheet lambda goes in as the
        // Function3 slot and the content lambda as the Function4 slot.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(sl, p, this.tracker, false, 0L, null, (Function3) modalBottomSheet, (Function4) screenContent, composer2, 14155776, 56);
        return Unit.INSTANCE;
    }
}
