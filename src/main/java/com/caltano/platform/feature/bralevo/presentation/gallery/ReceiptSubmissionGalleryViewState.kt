/*
 * Holds the gallery screen's serializable state. The shared view and screen state default to fresh
 * instances, and the gallery content must be given.
 */
package com.caltano.platform.feature.bralevo.presentation.gallery

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class ReceiptSubmissionGalleryViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val contentViewState: ReceiptSubmissionGalleryContent,
) : ScreenViewState<ReceiptSubmissionGalleryViewState>
