/*
 * Exposes serializer(), which returns the shared Products serializer object.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

class SwiftlyVerticalListViewStateProductsCompanion {
    fun serializer(): KSerializer<SwiftlyVerticalListViewState.Products> = SwiftlyVerticalListViewStateProductsSerializer
}
