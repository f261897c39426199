/*
 * Base class for cart navigation screens; getScreenName is final, so every subclass reports
 * ScreenName.Cart whatever its own kind.
 */
package com.caltano.platform.feature.cart.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.framework.ui.navigation.NavigationScreen;

import org.jetbrains.annotations.NotNull;

public abstract class CartScreen implements NavigationScreen {

	@Override
	@NotNull
	public final ScreenName getScreenName() {
		return ScreenName.Cart;
	}
}
