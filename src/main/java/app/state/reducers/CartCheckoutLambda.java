/*
 * Packs two unrelated no-argument actions behind one Kotlin function chosen by kind, and the
 * single captured object must match that kind. Kind 0 treats it as the cart checkout view model,
 * sends the web error dialog dismiss intent and returns Unit; other kinds treat it as a Koin scope
 * and return a router.
 */
package app.state.reducers;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutIntent;
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutIntent.OnWebErrorDialogDismissClicked;
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartCheckoutViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

public final class CartCheckoutLambda implements kotlin.jvm.functions.Function0 {
  public final Object scope;
  public final int kind;

  public CartCheckoutLambda(Object scope, int kind) {
    this.kind = kind;
    this.scope = scope;
  }

  @Override
  public final Object invoke() {
    // kind 0 dismisses the web error dialog, any other kind looks up the qualified router in the Koin scope
    switch (kind) {
      case 0: {
        ((DefaultCartCheckoutViewModel) scope).onIntent(CartCheckoutIntent.OnWebErrorDialogDismissClicked.INSTANCE);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        // Asks the scope for a BaseNavigationRouter under the web view router qualifier with no
        // parameters, and returns the result uncast as Object.
        return ((org.koin.core.scope.Scope) scope).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.getWebViewNavigationRouter(), null);
      }
    }
  }
}
