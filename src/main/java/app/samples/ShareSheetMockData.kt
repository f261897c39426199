/*
 * Builds fixed share sheet view states for the sample screen, one for each shared-content subtype,
 * creating a fresh instance on every call.
 */
package app.samples

import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState

/**
 * What the share sheet sample shares: a text, an image or a link, one sheet each.
 */
internal object ShareSheetMockData {
    fun getShareSheetTextOnly(): SwiftlyShareSheetViewState =
        SwiftlyShareSheetViewState.SharedText(previewTitle = "Share Text", text = "Sample text to share")

    fun getShareSheetImageOnly(): SwiftlyShareSheetViewState =
        SwiftlyShareSheetViewState.SharedImage(previewTitle = "Share Image", image = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage))

    /**
     * The link sheet carries an image as well as the URL, the same semantic product image that the
     * image sheet uses.
     */
    fun getShareSheetLinkOnly(): SwiftlyShareSheetViewState =
        SwiftlyShareSheetViewState.SharedLink(previewTitle = "Share Link", url = "https://example.com", image = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage))
}
