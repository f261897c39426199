/*
 * Builds one address card for each card style (active, failed, inactive, loading and skeleton) as
 * sample data. Every non-skeleton card wraps the same closed-with-directions address item from
 * FakeAddressItemViewState and gets a no-op click lambda, so only the id, the button content and
 * the style differ. The skeleton comes from the card type's own skeleton factory instead of the
 * constructor.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

/**
 * Fake address card view states with sample data.
 */
internal object FakeAddressCardViewState {

    private val addressItem = FakeAddressItemViewState.closedDirections
    private val goToStoreText = SwiftlyButtonContent.Text(text = "Shop this store")

    val successCard = SwiftlyAddressCardViewState(
        "Active",
        goToStoreText,
        {},
        style = SwiftlyAddressCardStyle.Active,
        addressItemViewState = addressItem,
    )

    /**
     * The failed card is the only one whose button pairs an icon with its text: the refresh icon,
     * placed on the leading side.
     */
    private val tryAgainText = SwiftlyButtonContent.IconWithText(
        icon = SwiftlyButtonIcon(
            icon = SemanticIcon.Refresh,
            orientation = SwiftlyIconOrientation.Leading,
        ),
        text = "Try Again",
    )
    val failedCard = SwiftlyAddressCardViewState(
        "Failed",
        tryAgainText,
        {},
        style = SwiftlyAddressCardStyle.Failed,
        addressItemViewState = addressItem,
    )

    private val myStoreText = SwiftlyButtonContent.Text(text = "My store")
    val inactiveCard = SwiftlyAddressCardViewState(
        "Inactive",
        myStoreText,
        {},
        style = SwiftlyAddressCardStyle.Inactive,
        addressItemViewState = addressItem,
    )

    private val loadingText = SwiftlyButtonContent.Text(text = "Should not appear, button is loading")
    val loadingCard = SwiftlyAddressCardViewState(
        "Loading",
        loadingText,
        {},
        style = SwiftlyAddressCardStyle.Loading,
        addressItemViewState = addressItem,
    )

    val skeletonCard = SwiftlyAddressCardViewState.skeleton("Skeleton") {}
}
