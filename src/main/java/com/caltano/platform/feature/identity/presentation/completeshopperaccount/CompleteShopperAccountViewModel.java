/*
 * Screen view model contract for completing a shopper account, fixing ScreenViewModel's arguments,
 * intent, view state and external event types.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface CompleteShopperAccountViewModel extends ScreenViewModel<CompleteShopperAccountArguments, CompleteShopperAccountIntent, CompleteShopperAccountViewState, CompleteShopperAccountExternalEvent> {
}
