/*
 * Keeps the four rounded-corner shapes it is built with and hands each back unchanged through the
 * matching ComposeSwiftlyShape getter.
 */
package com.caltano.platform.componentlibrary.compose

import androidx.compose.ui.graphics.Shape

/**
 * The rounded-corner shapes of the design system, from mini to editorial.
 */
class ComposeSwiftlyShapeData(
    roundedCornerStandard: Shape,
    roundedCornerEditorial: Shape,
    roundedCornerMini: Shape,
    roundedCornerLarge: Shape,
) : ComposeSwiftlyShape {
    /**
     * Constructor parameters without val are not properties, so they are copied into fields for
     * the getters to return.
     */
    private val standard = roundedCornerStandard
    private val editorial = roundedCornerEditorial
    private val mini = roundedCornerMini
    private val large = roundedCornerLarge

    override fun getRoundedCornerStandard(): Shape = standard

    override fun getRoundedCornerEditorial(): Shape = editorial

    override fun getRoundedCornerMini(): Shape = mini

    override fun getRoundedCornerLarge(): Shape = large
}
