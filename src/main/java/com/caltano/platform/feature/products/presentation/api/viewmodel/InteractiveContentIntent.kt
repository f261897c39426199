/*
 * Declares the single intent for interactive content, which is selecting an item by its string id.
 */
package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.framework.mvi.Intent

public sealed interface InteractiveContentIntent : Intent {
    public data class OnInteractiveContentSelected(val id: String) : InteractiveContentIntent
}
