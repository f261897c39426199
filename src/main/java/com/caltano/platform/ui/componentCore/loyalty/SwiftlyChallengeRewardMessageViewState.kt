/*
 * Models a loyalty challenge reward message as serializable view state: message text, an
 * expiration string, an icon and a call-to-action button. The sealed base fixes what every variant
 * exposes, and Success derives its icon and button from constructor values, so callers pass only
 * text and a click handler.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyChallengeRewardMessageViewState : ViewState {
    public abstract override val id: String
    public abstract val message: String
    public abstract val expiration: String
    public abstract val messageIcon: SemanticIcon
    public abstract val button: SwiftlyButtonViewState

    @Serializable
    public data class Success(
        override val id: String = "",
        override val message: String,
        override val expiration: String,
        private val buttonText: String,
        @Polymorphic private val onCtaClick: (id: String) -> Unit,
    ) : SwiftlyChallengeRewardMessageViewState() {
        /**
         * Declared in the class body, so the data class equals, hashCode and copy ignore it, and
         * every Success shows a check.
         */
        override val messageIcon: SemanticIcon = SemanticIcon.Check

        /**
         * Built once per instance; the click passes this instance's id to onCtaClick, so one
         * shared handler can tell messages apart.
         */
        override val button: SwiftlyButtonViewState = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(text = buttonText),
            style = SwiftlyButtonStyle.Secondary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Short,
            width = SwiftlyButtonWidth.Hug,
            onClick = { onCtaClick.invoke(id) },
        )
    }
}
