/*
 * Builds the message details destination, which depends on a message id. It reads ARG_MESSAGE_ID
 * from the back stack arguments and composes nothing when that id is absent. Otherwise it resolves
 * an AndroidMessageDetailsViewModel through ViewModelResolver and renders MessageDetailsScreen
 * with the view model, the id and the stored router.
 */
package dorriro;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.compose.inbox.details.MessageDetailsScreenKt;
import com.caltano.platform.feature.inbox.presentation.details.AndroidMessageDetailsViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.compose.support.NavArgumentsHelper;
import app.compose.support.ViewModelResolver;

public final class MessageDetailsDestination implements Function4 {
    public final BaseNavigationRouter $router;

    public MessageDetailsDestination(BaseNavigationRouter baseNavigationRouter) {
        this.$router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        BaseBundle backStackArguments = NavArgumentsHelper.getBackStackArguments((Integer) o3, animatedContentScope, "$this$composable", entry, "entry");
        // The string ends up null either when the helper returns no bundle or when the bundle
        // lacks the ARG_MESSAGE_ID key.
        String string = backStackArguments == null ? null : backStackArguments.getString("ARG_MESSAGE_ID");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (string == null) {
            // Two different group keys keep the empty branch and the screen branch apart in the
            // composer, so switching between them replaces the content instead of reusing it. The
            // empty group is still opened and closed so this early return leaves the groups
            // balanced.
            composerImpl.startReplaceGroup(2004122558);
            composerImpl.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composerImpl.startReplaceGroup(2004122559);
        // This group is nested inside the outer replace group. It closes right after the lookup,
        // and the outer group closes only after the screen call.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
        Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        BaseNavigationRouter router = this.$router;
        AndroidMessageDetailsViewModel viewModel = (AndroidMessageDetailsViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidMessageDetailsViewModel.class), current, extras, scope);
        composerImpl.endReplaceableGroup();
        // For example, an entry whose arguments hold ARG_MESSAGE_ID "42" reaches this line with
        // string "42", which is passed as the screen's second argument.
        MessageDetailsScreenKt.MessageDetailsScreen(viewModel, string, router, composerImpl, 0);
        composerImpl.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
