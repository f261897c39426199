package com.caltano.platform.ui.componentCore.loyalty

import androidx.compose.ui.text.AnnotatedString
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import java.util.UUID

/** Fake reward card view states with placeholder content. */
public object FakeRewardCardViewState {
    /**
     * The object is created once, so each random UUID is fixed for the process but differs on
     * every run.
     */
    private val availableCard: SwiftlyRewardCardViewState.Content.Available = SwiftlyRewardCardViewState.Content.Available(
        id = "Available",
        resource = UUID.randomUUID().toString(),
        image = SwiftlyImageSource.Remote("https://picsum.photos/160/160", SwiftlyImageSource.ImageType.Generic),
        brandImage = "",
        brandName = "Brand Text",
        offerElementsText = "Value Text",
        offerValueElementsText = { AnnotatedString("Dollar Amount") },
        descriptionText = "Description Text",
        imageOverlayTextType = null,
        ctaText = "Button",
        redemptionCode = { AnnotatedString("Redemption Code") }
    )

    /**
     * A skeleton carries only an id, with no content fields.
     */
    private val skeletonCard: SwiftlyRewardCardViewState.Skeleton = SwiftlyRewardCardViewState.Skeleton(
        id = "Skeleton"
    )

    /**
     * Locked is keyed by a fixed uniqueId rather than a random resource.
     */
    private val lockedCard: SwiftlyRewardCardViewState = SwiftlyRewardCardViewState.Content.Locked(
        id = "Locked",
        uniqueId = "ViewState.UNIQUE_ID",
        image = SwiftlyImageSource.Remote("https://picsum.photos/160/160", SwiftlyImageSource.ImageType.Generic),
        brandImage = "",
        brandName = "Brand Text",
        offerValueText = "Value Text",
        offerValueElementsText = { AnnotatedString("Dollar Amount") },
        descriptionText = "Description Text",
        imageOverlayTextType = null,
        ctaText = "Button"
    )

    /**
     * Added passes null for redemptionCode, while Available and Error pass a lambda.
     */
    private val addedCard: SwiftlyRewardCardViewState = SwiftlyRewardCardViewState.Content.Added(
        id = "Added",
        resource = UUID.randomUUID().toString(),
        image = SwiftlyImageSource.Remote("https://picsum.photos/160/160", SwiftlyImageSource.ImageType.Generic),
        brandImage = "",
        brandName = "Brand Text",
        offerElementsText = "Value Text",
        offerValueElementsText = { AnnotatedString("Dollar Amount") },
        descriptionText = "Description Text",
        additionalInfoText = null,
        imageOverlayTextType = null,
        ctaText = "Button",
        redemptionCode = null
    )

    /**
     * Activating passes null for ctaText, so it shows no button text.
     */
    private val activatingCard: SwiftlyRewardCardViewState = SwiftlyRewardCardViewState.Content.Activating(
        id = "Activating",
        resource = UUID.randomUUID().toString(),
        image = SwiftlyImageSource.Remote("https://picsum.photos/160/160", SwiftlyImageSource.ImageType.Generic),
        brandImage = "",
        brandName = "Brand Text",
        offerElementsText = "Value Text",
        offerValueElementsText = { AnnotatedString("Dollar Amount") },
        descriptionText = "Descrioption Text",
        ctaText = null
    )

    private val errorCard: SwiftlyRewardCardViewState = SwiftlyRewardCardViewState.Content.Error(
        id = "Error",
        resource = UUID.randomUUID().toString(),
        image = SwiftlyImageSource.Remote("https://picsum.photos/160/160", SwiftlyImageSource.ImageType.Generic),
        brandImage = "",
        brandName = "Brand Text",
        offerElementsText = "Value Text",
        offerValueElementsText = { AnnotatedString("Dollar Amount") },
        descriptionText = "Description Text",
        imageOverlayTextType = null,
        ctaText = "Button",
        redemptionCode = { AnnotatedString("Redemption Code") }
    )

    // Available card that uses a semantic image instead of a remote one
    private val availableSemanticCard: SwiftlyRewardCardViewState.Content.Available = SwiftlyRewardCardViewState.Content.Available(
        id = UUID.randomUUID().toString(),
        resource = UUID.randomUUID().toString(),
        image = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
        brandImage = "",
        brandName = "Brand Text",
        offerElementsText = "Value Text",
        offerValueElementsText = { AnnotatedString("Dollar Amount") },
        descriptionText = "Description Text",
        imageOverlayTextType = null,
        ctaText = "Button",
        redemptionCode = { AnnotatedString("Redemption Code") }
    )

    /**
     * Only these three states are public; the other cards can be used only inside this object.
     */
    public val AVAILABLE_CARD: SwiftlyRewardCardViewState.Content.Available = availableCard
    public val SKELETON_CARD: SwiftlyRewardCardViewState.Skeleton = skeletonCard
    public val AVAILABLE_SEMANTIC_CARD: SwiftlyRewardCardViewState.Content.Available = availableSemanticCard
}
