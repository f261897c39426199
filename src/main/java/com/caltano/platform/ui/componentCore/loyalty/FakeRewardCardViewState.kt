/*
 * Supplies ready-made reward card view states with fixed placeholder text, no-op click handlers
 * and a remote or semantic image, for use where real reward data is not needed. Each private value
 * builds one card kind, and the public values at the end hand out the available, skeleton and
 * semantic-available cards. Kotlin builds all of these once, on first access to the object, so
 * every caller shares the same instances and the random ids stay fixed for the life of the
 * process.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import java.util.UUID

/** Fake reward card view states with placeholder content. */
public object FakeRewardCardViewState {
    /**
     * The id is a readable label while internalId is a random UUID, so the internal id differs
     * between runs but not between reads.
     */
    private val availableCard: SwiftlyRewardCardViewState.Content.Available = SwiftlyRewardCardViewState.Content.Available(
        id = "Available",
        internalId = UUID.randomUUID().toString(),
        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/160/160", SwiftlyImageSource.ImageType.Generic),
        imageSourceUrl = "",
        brandText = "Brand Text",
        valueText = "Value Text",
        descriptionText = "Description Text",
        buttonText = "Button",
        onCardClick = {},
        onCtaClick = {}
    )

    /**
     * Skeleton takes only an id, since it has no content to show.
     */
    private val skeletonCard: SwiftlyRewardCardViewState.Skeleton = SwiftlyRewardCardViewState.Skeleton(
        id = "Skeleton"
    )

    /**
     * Unlike the other content cards, internalId here is a fixed string, so it is the same on
     * every run.
     */
    private val lockedCard: SwiftlyRewardCardViewState = SwiftlyRewardCardViewState.Content.Locked(
        id = "Locked",
        internalId = "ViewState.UNIQUE_ID",
        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/160/160", SwiftlyImageSource.ImageType.Generic),
        imageSourceUrl = "",
        brandText = "Brand Text",
        valueText = "Value Text",
        descriptionText = "Description Text",
        buttonText = "Button",
        onCardClick = {}
    )

    /**
     * Added carries no expiration date.
     */
    private val addedCard: SwiftlyRewardCardViewState = SwiftlyRewardCardViewState.Content.Added(
        id = "Added",
        internalId = UUID.randomUUID().toString(),
        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/160/160", SwiftlyImageSource.ImageType.Generic),
        imageSourceUrl = "",
        brandText = "Brand Text",
        valueText = "Value Text",
        descriptionText = "Description Text",
        expirationDate = null,
        buttonText = "Button",
        onCardClick = {}
    )

    /**
     * Activating has no button text of its own.
     */
    private val activatingCard: SwiftlyRewardCardViewState = SwiftlyRewardCardViewState.Content.Activating(
        id = "Activating",
        internalId = UUID.randomUUID().toString(),
        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/160/160", SwiftlyImageSource.ImageType.Generic),
        imageSourceUrl = "",
        brandText = "Brand Text",
        valueText = "Value Text",
        descriptionText = "Descrioption Text",
        onCardClick = {},
    )

    /**
     * Error, like Available, takes an onCtaClick handler alongside onCardClick.
     */
    private val errorCard: SwiftlyRewardCardViewState = SwiftlyRewardCardViewState.Content.Error(
        id = "Error",
        internalId = UUID.randomUUID().toString(),
        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/160/160", SwiftlyImageSource.ImageType.Generic),
        imageSourceUrl = "",
        brandText = "Brand Text",
        valueText = "Value Text",
        descriptionText = "Description Text",
        buttonText = "Button",
        onCardClick = {},
        onCtaClick = {}
    )

    // Available card that uses a semantic image instead of a remote one
    private val availableSemanticCard: SwiftlyRewardCardViewState.Content.Available = SwiftlyRewardCardViewState.Content.Available(
        id = UUID.randomUUID().toString(),
        internalId = UUID.randomUUID().toString(),
        imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
        imageSourceUrl = "",
        brandText = "Brand Text",
        valueText = "Value Text",
        descriptionText = "Description Text",
        buttonText = "Button",
        onCardClick = {},
        onCtaClick = {}
    )

    /**
     * Object properties initialize in declaration order, so these must stay below the private
     * values they read.
     */
    public val AVAILABLE_CARD: SwiftlyRewardCardViewState.Content.Available = availableCard
    public val SKELETON_CARD: SwiftlyRewardCardViewState.Skeleton = skeletonCard
    /**
     * The id here is random as well, unlike the label ids of the other cards, so it changes
     * between runs.
     */
    public val AVAILABLE_SEMANTIC_CARD: SwiftlyRewardCardViewState.Content.Available = availableSemanticCard
}
