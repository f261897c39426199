package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Internal representation of the content to be displayed within a button.
 * This class encapsulates different possible combinations of icons,
 * animated icons, and text, providing a unified way to manage the button's content.
 */
@Serializable
sealed class SwiftlyButtonContent {

    /**
     * Represents the scenario where the button content includes both an icon and text.
     * @param icon The button icon.
     * @param text The text label for the button.
     */
    @Serializable
    data class IconWithText(
        val icon: SwiftlyButtonIcon,
        val text: String
    ) : SwiftlyButtonContent()

    /**
     * Represents the scenario where the button content includes an animated icon
     * and a text label, with the ability to specify the orientation of the icon in relation to the text.
     * @param iconState The state of the animated icon.
     * @param iconOrientation The orientation of the icon relative to the text.
     * @param text The accompanying text label.
     */
    @Serializable
    data class AnimatedIconWithText(
        val iconState: SwiftlyAnimatedIconViewState,
        val iconOrientation: SwiftlyIconOrientation,
        val text: String
    ) : SwiftlyButtonContent()

    /**
     * Represents the scenario where only an animated icon is displayed,
     * without accompanying text.
     * @param iconState The state of the animated icon.
     */
    @Serializable
    data class AnimatedIcon(
        val iconState: SwiftlyAnimatedIconViewState
    ) : SwiftlyButtonContent()

    /**
     * Represents the scenario where only a single, non-animated icon is displayed.
     * @param icon The single static icon to be shown.
     */
    @Serializable
    data class Icon(
        val icon: SwiftlyButtonIcon
    ) : SwiftlyButtonContent()

    /**
     * Represents the scenario where only a text label (string) is displayed.
     * @param text The text to be displayed.
     */
    @Serializable
    data class Text(
        val text: String
    ) : SwiftlyButtonContent()
}
