package com.caltano.platform.ui.componentCore

/**
 * Sealed, so a when over these states is exhaustive. Default shows placeholder title and
 * description unless given; expired and expirationText have no defaults, though expirationText may
 * be null.
 */
public sealed class SwiftlyGarneDorViewState : ViewState {

    /**
     * Reward component view state.
     *
     * @param id - Reward id.
     * @param imageViewState - Image view state.
     * @param titleText - Reward title text.
     * @param descriptionText - Reward description text.
     * @param expired - Indicates whether the reward is expired.
     * @param expirationText - Reward expiration text.
     * @param challengeRewardBadge - Challenge reward type badge.
     * @param decorator - Decorator.
     */
    public data class Default(
        override val id: String,
        val imageViewState: SwiftlyImageViewState,
        val titleText: String = "Reward Title",
        val descriptionText: String = "Reward description goes here ed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium",
        val expired: Boolean,
        val expirationText: String?,
        val challengeRewardBadge: SwiftlyChallengeRewardBadgeViewState? = null,
        val decorator: SwiftlyDecoratorViewState? = null,
    ) : SwiftlyGarneDorViewState()

    /**
     * One shared instance with no reward data.
     */
    public data object Loading : SwiftlyGarneDorViewState() {
        override val id: String = ""
    }
}
