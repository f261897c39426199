/*
 * Declares a closed, serializable set of intents: scrolling to a new index, pressing delete and
 * pressing submit.
 */
package com.caltano.platform.feature.bralevo.presentation.gallery

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
sealed class GalleryIntent : Intent {
    @Serializable
    data class OnScrolledToItem(val newIndex: Int) : GalleryIntent() {
        companion object
    }

    @Serializable
    data object OnDeletePressed : GalleryIntent()

    @Serializable
    data object OnSubmitPressed : GalleryIntent()
}
