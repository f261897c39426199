package com.caltano.platform.ui.componentCore

/**
 * What the system share sheet sends: a text, an image or a link. previewTitle is the chooser's
 * title, and labelStyle is how a row that opens the sheet labels it.
 */
sealed class SwiftlyShareSheetViewState : ViewState {
    abstract val previewTitle: String?
    abstract val labelStyle: SwiftlyShareSheetLabelStyle

    data class SharedText(
        override val id: String = "",
        override val previewTitle: String,
        val text: String,
        override val labelStyle: SwiftlyShareSheetLabelStyle = SwiftlyShareSheetLabelStyle.Text(),
    ) : SwiftlyShareSheetViewState()

    data class SharedImage(
        override val id: String = "",
        override val previewTitle: String,
        val image: SwiftlyImageSource,
        override val labelStyle: SwiftlyShareSheetLabelStyle = SwiftlyShareSheetLabelStyle.Text(),
    ) : SwiftlyShareSheetViewState()

    data class SharedLink(
        override val id: String = "",
        override val previewTitle: String? = null,
        val url: String,
        val image: SwiftlyImageSource.Semantic,
        override val labelStyle: SwiftlyShareSheetLabelStyle = SwiftlyShareSheetLabelStyle.Text(),
    ) : SwiftlyShareSheetViewState()
}
