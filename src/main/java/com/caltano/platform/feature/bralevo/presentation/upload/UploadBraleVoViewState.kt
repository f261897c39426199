/*
 * Describes one serializable snapshot of the upload screen: a headline, description text and back
 * button that must always be given, plus buttons, an end state and a progress animation that may
 * each be null. The two common states fall back to fresh defaults.
 */
package com.caltano.platform.feature.bralevo.presentation.upload

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconButtonViewState
import com.caltano.platform.ui.componentCore.animation.SwiftlyRemoteAnimationJsonUrlViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Encoding needs a contextual serializer for CommonViewState registered in the format's
 * serializers module; without one, encoding throws.
 */
@Serializable
class UploadBraleVoViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val swiftlyHeadlineViewState: SwiftlyHeadlineViewState.Simple,
    val descriptionText: String,
    val primaryButtonViewState: SwiftlyButtonViewState?,
    val backButtonIconViewState: SwiftlyIconButtonViewState,
    val endStateViewState: EndStateViewState?,
    val secondaryButtonViewState: SwiftlyButtonViewState?,
    val progressAnimationViewState: SwiftlyRemoteAnimationJsonUrlViewState?,
    val supportEmailButton: SwiftlyButtonViewState?,
) : ScreenViewState<UploadBraleVoViewState>
{
    companion object {
        /**
         * Looks up the animation state's serializer by reified type and returns it star-projected.
         * JvmStatic lets Java callers reach it statically.
         */
        @JvmStatic fun progressAnimationSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyRemoteAnimationJsonUrlViewState>()
    }
}
