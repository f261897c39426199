/*
 * Holds only fixed Dp constants: nothing is computed, and many names share one value. Each name is
 * its own property, so changing one value moves only that name and never the others on the same
 * step. The scale has nine steps: 2, 4, 8, 12, 16, 20, 24, 32 and 40dp.
 */
package com.caltano.platform.componentlibrary.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing steps of the design system, from 2dp to 40dp (the same scale as SemanticSpacing),
 * under each name the components use: size words (xSmall .. xxLarge), the short letters a..i
 * (2, 4, 8, 12, 16, 24, 32, 40dp in order) and names that say what a gap is for.
 */
object SwiftlySpacing {
    val a: Dp = 2.dp
    val thickStroke: Dp = 2.dp
    val xxxSmall: Dp = 2.dp

    /**
     * 4dp step, letter b, which is also baseUnit. Every step from 4dp up is a multiple of it, and
     * 2dp is the only step below it.
     */
    val b: Dp = 4.dp
    val badgePadding: Dp = 4.dp
    val baseUnit: Dp = 4.dp
    val iconPadding: Dp = 4.dp
    val indicatorInset: Dp = 4.dp
    val labelInset: Dp = 4.dp
    val labelSpacing: Dp = 4.dp
    val pinInset: Dp = 4.dp
    val shadowElevation: Dp = 4.dp
    val spacingMini: Dp = 4.dp
    val spacingXxSmall: Dp = 4.dp
    val textGap: Dp = 4.dp
    val textSpacing: Dp = 4.dp
    val textTopSpacing: Dp = 4.dp
    /**
     * No JvmName is needed here, because XXSmall and xxSmall get the distinct getters getXXSmall
     * and getXxSmall.
     */
    val XXSmall: Dp = 4.dp
    val xxSmall: Dp = 4.dp

    /**
     * 8dp step, letter c, the step with the most names. Note that extraSmall is 8dp like xSmall,
     * not 4dp like xxSmall.
     */
    val blockRelated: Dp = 8.dp
    val buttonSpacing: Dp = 8.dp
    val c: Dp = 8.dp
    val dividerSpacing: Dp = 8.dp
    val extraSmall: Dp = 8.dp
    val headerBottomPadding: Dp = 8.dp
    val iconRowSpacing: Dp = 8.dp
    val iconSpacing: Dp = 8.dp
    val imageSpacing: Dp = 8.dp
    val inputEndPadding: Dp = 8.dp
    val inputTopPadding: Dp = 8.dp
    val itemGap: Dp = 8.dp
    val itemMargin: Dp = 8.dp
    val itemPadding: Dp = 8.dp
    @get:JvmName("getItemSpacing")
    val itemSpacing: Dp = 8.dp
    val listItemSpacing: Dp = 8.dp
    @get:JvmName("getListSpacing")
    val listSpacing: Dp = 8.dp
    val menuSpacing: Dp = 8.dp
    val pipsSpacing: Dp = 8.dp
    val rowBottomPadding: Dp = 8.dp
    val rowGap: Dp = 8.dp
    val rowSpacing: Dp = 8.dp
    val space: Dp = 8.dp
    val space2: Dp = 8.dp
    val spacingXSmall: Dp = 8.dp
    val statusIdentifierSize: Dp = 8.dp
    val tableSpacing: Dp = 8.dp
    val tileSpacing: Dp = 8.dp
    val titleBottomPadding: Dp = 8.dp
    @get:JvmName("getVerticalInset")
    val verticalInset: Dp = 8.dp
    val verticalPadding: Dp = 8.dp
    val verticalSpacing: Dp = 8.dp
    /**
     * Kotlin would name the getters of both XSmall and xSmall getXSmall, which clash on the JVM.
     * This JvmName gives the capitalised one its own getter, and Small, Medium, Standard and Large
     * below carry the same annotation for the same reason.
     */
    @get:JvmName("getCapitalXSmall")
    val XSmall: Dp = 8.dp
    val xSmall: Dp = 8.dp

    /**
     * 12dp step, letter d.
     */
    val contentSpacing: Dp = 12.dp
    val d: Dp = 12.dp
    @get:JvmName("getCapitalSmall")
    val Small: Dp = 12.dp
    val small: Dp = 12.dp
    val spacingSmall: Dp = 12.dp

    /**
     * 16dp step, letter e, also named md, medium and standard.
     */
    val adTopSpacing: Dp = 16.dp
    val bottomPadding: Dp = 16.dp
    val buttonPadding: Dp = 16.dp
    val cardPadding: Dp = 16.dp
    val containerPadding: Dp = 16.dp
    val contentMargin: Dp = 16.dp
    @get:JvmName("getContentPadding")
    val contentPadding: Dp = 16.dp
    val ctaButtonSpacing: Dp = 16.dp
    val defaultSpacing: Dp = 16.dp
    val e: Dp = 16.dp
    @get:JvmName("getHorizontalInset")
    val horizontalInset: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val horizontalSpacing: Dp = 16.dp
    @get:JvmName("getListPadding")
    val listPadding: Dp = 16.dp
    val md: Dp = 16.dp
    @get:JvmName("getCapitalMedium")
    val Medium: Dp = 16.dp
    val medium: Dp = 16.dp
    val pageSpacing: Dp = 16.dp
    val screenHorizontalPadding: Dp = 16.dp
    @get:JvmName("getScreenPadding")
    val screenPadding: Dp = 16.dp
    val screenVerticalPadding: Dp = 16.dp
    val sectionInset: Dp = 16.dp
    val sectionPadding: Dp = 16.dp
    val skeletonHeight: Dp = 16.dp
    val spacingMedium: Dp = 16.dp
    val spacingRegular: Dp = 16.dp
    val spacingStandard: Dp = 16.dp
    @get:JvmName("getCapitalStandard")
    val Standard: Dp = 16.dp
    val standard: Dp = 16.dp
    val titlePadding: Dp = 16.dp

    /**
     * The 20dp step has no letter: the letters go from e (16dp) straight to g (24dp), and there is
     * no f. LARGE needs no JvmName, since its getter getLARGE differs in case from getLarge.
     */
    val LARGE: Dp = 20.dp
    @get:JvmName("getCapitalLarge")
    val Large: Dp = 20.dp
    val large: Dp = 20.dp
    val spacingLarge: Dp = 20.dp

    /**
     * 24dp step, letter g. Like xLarge, extraLarge sits here and not on the 20dp large step.
     */
    val bottomSpacing: Dp = 24.dp
    val dividerLength: Dp = 24.dp
    val extraLarge: Dp = 24.dp
    val g: Dp = 24.dp
    val sectionSpacing: Dp = 24.dp
    val space6: Dp = 24.dp
    val spacingExtraLarge: Dp = 24.dp
    val spacingXLarge: Dp = 24.dp
    val xLarge: Dp = 24.dp

    val h: Dp = 32.dp
    val sheetBottomSpacing: Dp = 32.dp
    val spacingXxLarge: Dp = 32.dp
    val xxLarge: Dp = 32.dp

    /**
     * 40dp, letter i, the top of the scale.
     */
    val i: Dp = 40.dp
    val spacingXxxLarge: Dp = 40.dp
}
