package com.caltano.platform.compose.flyers.list

import com.caltano.platform.ui.componentCore.SwiftlyElreNixViewState

/**
 * The content type of the flyer list's items: none, so every flyer shares one type.
 */
class FlyersListItemKeyLambda(
    val flyers: List<SwiftlyElreNixViewState>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
