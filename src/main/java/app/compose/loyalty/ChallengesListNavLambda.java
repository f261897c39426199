/*
 * Renders the challenges list as a navigation destination. It is called with an animated content
 * scope, a back-stack entry, a composer and change flags. It checks the first two, resolves an
 * AndroidChallengesListCompositeViewModel from the view model store owner in the composition, and
 * passes it with the router held since construction to ChallengesListScreen. The view model lookup
 * sits inside one replaceable group, and the call returns Unit.
 */
package app.compose.loyalty;

import androidx.compose.animation.AnimatedContentScope;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.ViewModelResolver;

import com.caltano.platform.compose.loyalty.challenges.ChallengesListScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class ChallengesListNavLambda implements kotlin.jvm.functions.Function4 {
  public final BaseNavigationRouter router;

  public ChallengesListNavLambda(BaseNavigationRouter router) {
    this.router = router;
  }

  @Override
  public final Object invoke(Object $this$composable, Object it, Object composer, Object $changed) {
    // Casts the four raw arguments and hands the scope and back-stack entry, with their parameter
    // names, to the argument check; a wrong runtime type fails here with ClassCastException.
    ScreenArgumentChecks.checkScreenArguments((Integer) $changed, (AnimatedContentScope) $this$composable, "$this$composable", (NavBackStackEntry) it, "it");
    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
    // Opens a replaceable group that is closed right after resolution, so owner lookup, extras,
    // scope and view model resolution form one group.
    $composer.startReplaceableGroup(-1614864554);
    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
    // Without a store owner in the composition no view model can be scoped, so rendering stops
    // with IllegalStateException.
    if (current == null) {
      throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
    // The default creation extras for the owner and the current Koin scope are both inputs to the
    // resolver call below.
    CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, $composer, 0);
    Scope scope = KoinApplicationKt.currentKoinScope($composer, 0);
    // resolves the view model through Koin within the current store owner
    AndroidChallengesListCompositeViewModel androidChallengesListCompositeViewModel = (AndroidChallengesListCompositeViewModel) ViewModelResolver.resolveViewModel(current, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AndroidChallengesListCompositeViewModel.class), extras, scope, $composer);
    $composer.endReplaceableGroup();
    // The screen gets the resolved view model and the router from the constructor, with 0 as its
    // change flags.
    ChallengesListScreenKt.ChallengesListScreen(androidChallengesListCompositeViewModel, router, $composer, 0);
    return kotlin.Unit.INSTANCE;
  }
}
