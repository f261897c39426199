package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage

/**
 * Image sources shared by the sample fakes: a raw 16x16 grey PNG, a semantic product image and a
 * semantic backdrop for chiclets.
 */
internal object FakeImageSource {
    val raw = SwiftlyImageSource.Raw(
        byteArrayOf(
        -119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82,
        0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0, -112, -111, 104,
        54, 0, 0, 0, 20, 73, 68, 65, 84, 120, -38, 99, -104, 71, 34, 96,
        24, -43, 48, -86, 97, -8, 106, 0, 0, -3, -117, -38, 16, 122, -96, 58,
        4, 0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126,
        ),
    )

    val semantic = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)

    val backgroundImage = SwiftlyImageSource.Semantic(SemanticImage.GarnevioSavedOffers)
}
