/*
 * When invoked, reports a marketplace link-out to the cart view model using the URL of the
 * UberEats redirect button captured with it, then returns Unit.
 */
package app.state.reducers;

import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidClickMarketplaceLinkOut;
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartViewModel;
import com.caltano.platform.framework.config.CartRedirectButton;
import com.caltano.platform.framework.config.CartRedirectButton.UberEats;

public final class UberEatsRedirectLambda implements kotlin.jvm.functions.Function0 {
  public final CartRedirectButton button;
  public final DefaultCartViewModel viewModel;

  public UberEatsRedirectLambda(DefaultCartViewModel viewModel, CartRedirectButton button) {
    this.viewModel = viewModel;
    this.button = button;
  }

  @Override
  public final Object invoke() {
    // The button must be the UberEats variant; any other CartRedirectButton fails this cast with
    // ClassCastException.
    viewModel.handleExternalEvent(new DidClickMarketplaceLinkOut(((CartRedirectButton.UberEats) button).getUrl()));
    return kotlin.Unit.INSTANCE;
  }
}
