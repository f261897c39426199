/*
 * The one intent of the current store view: the user asks for the store locator.
 */
package com.caltano.platform.feature.currentstore.presentation

import com.caltano.platform.framework.mvi.Intent

public sealed class UsersCurrentStoreIntent : Intent {
    public data object OnPressGotoStoreLocator : UsersCurrentStoreIntent()
}
