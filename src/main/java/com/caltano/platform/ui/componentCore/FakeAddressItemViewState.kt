package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

/**
 * Fake address item view states with sample data.
 */
internal object FakeAddressItemViewState {

    // Styles and statuses are getters so every view state gets its own instance.
    private val arrow get() = SwiftlyAddressItemStyle.IconTag(SemanticIcon.ArrowRight, null) {}
    /**
     * Fixed at false, so every directions button here is in its collapsed state.
     */
    private val detailExpanded = false

    private val directions get() = SwiftlyAddressItemStyle.Directions(
        button =
        SwiftlyDirectionsButtonViewState(
            id = "directions",
            mileage = 45.9f,
            onButtonClicked = {},
        ),
    )

    private val info get() = SwiftlyAddressItemStyle.IconTag(SemanticIcon.Info, null) {}
    /**
     * Same icon as info, plus a "2.09 mi" label, so the two show the icon with and without text.
     */
    private val infoTag get() = SwiftlyAddressItemStyle.IconTag(SemanticIcon.Info, "2.09 mi") {}

    /**
     * Name and address are the same for every item; only tag, status and style vary. Passing null
     * for status or style gives the "None" variants.
     */
    private fun viewState(
        tag: String,
        status: SwiftlyAddressItemStatus?,
        style: SwiftlyAddressItemStyle?,
    ) = SwiftlyAddressItemViewState(
        id = tag,
        titleString = "Mooselookmeguntic",
        itemStatus = status,
        addressString = "7090 N. Jean Point, Mooselookmeguntic, ME, 93412",
        onClick = {},
        style = style,
        skeleton = false,
    )

    private val closedText get() = SwiftlyAddressItemStatus.Closed("Closed")
    val closedInfo = viewState("Closed Info", closedText, info)
    val closedInfoTag = viewState("Closed InfoTag", closedText, infoTag)
    val closedDirections = viewState("Closed Directions", closedText, directions)
    val closedArrow = viewState("Closed Arrow", closedText, arrow)
    val closedNone = viewState("Closed None", closedText, null)

    /**
     * ClosingSoon takes no text, unlike Closed and Open.
     */
    private val closingText get() = SwiftlyAddressItemStatus.ClosingSoon()

    val closingInfo = viewState("Closing Info", closingText, info)
    val closingInfoTag = viewState("Closing InfoTag", closingText, infoTag)
    val closingDirections = viewState("Closing Directions", closingText, directions)
    val closingArrow = viewState("Closing Arrow", closingText, arrow)
    val closingNone = viewState("Closing None", closingText, null)

    private val openText get() = SwiftlyAddressItemStatus.Open("Open")

    val openInfo = viewState("Open Info", openText, info)
    val openInfoTag = viewState("Open InfoTag", openText, infoTag)
    val openDirections = viewState("Open Directions", openText, directions)
    val openArrow = viewState("Open Arrow", openText, arrow)
    val openNone = viewState("Open None", openText, null)

    /**
     * A null status covers items that show no open or closed state.
     */
    val noneInfo = viewState("None Info", null, info)
    val noneInfoTag = viewState("None InfoTag", null, infoTag)
    val noneDirections = viewState("None Directions", null, directions)
    val noneArrow = viewState("None Arrow", null, arrow)
    /**
     * The pencil style appears only in this row, so it is built inline rather than as a shared
     * getter.
     */
    val nonePencil = viewState("None Pencil", null, SwiftlyAddressItemStyle.IconTag(SemanticIcon.Pencil, null) {})
    val noneNone = viewState("None None", null, null)

    val skeleton =
        SwiftlyAddressItemViewState.skeleton("Skeleton")
}
