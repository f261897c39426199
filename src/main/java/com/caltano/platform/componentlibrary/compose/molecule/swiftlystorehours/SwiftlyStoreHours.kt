/*
 * Draws a store hours block: a header row, then, while the state is expanded, one line for each
 * day with its label, its hours and an optional note. SwiftlyStoreHours owns the header and the
 * expand animation, DayRowsColumn walks the day list, and DayRow picks colors for one day from the
 * store status they share. DayRowRecompose lets Java callers run DayRow through JavaComposeBridge.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.StoreHoursDayInfo
import com.caltano.platform.ui.componentCore.StoreStatus
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import java.util.UUID

@Composable
fun SwiftlyStoreHours(
    state: SwiftlyStoreHoursViewState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header reuses SwiftlyRow with its own state, using a title style for the start text
        // and a caption style for the end text.
        SwiftlyRow(
            state = state.swiftlyRowViewState,
            startTextTypography = SwiftlyTypography.TitleMedium,
            endTextTypography = SwiftlyTypography.CaptionRegular
        )

        // Only the day list animates in and out when expanded changes, and the header stays
        // visible either way.
        AnimatedVisibility(visible = state.expanded) {
            DayRowsColumn(state)
        }
    }
}

/**
 * The expanded part of [SwiftlyStoreHours]: one row a day, then a spacer.
 */
@Composable
internal fun DayRowsColumn(state: SwiftlyStoreHoursViewState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Days are drawn in list order, and an empty list leaves only the trailing spacer. Every
        // row gets the same status, but only the row flagged as today uses it.
        state.storeHoursDayInfo.forEach { info ->
            DayRow(info, state.status)
        }
        Spacer(modifier = Modifier.height(SwiftlySpacing.large))
    }
}

@Composable
private fun DayRow(info: StoreHoursDayInfo, status: StoreStatus) {
    Row(
        modifier = Modifier.padding(
            start = SwiftlySpacing.large,
            top = SwiftlySpacing.extraSmall,
            end = SwiftlySpacing.medium,
            bottom = SwiftlySpacing.extraSmall
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Today's row is tinted by the store's open/closed status
        val dayLabelColor =
            if (info.isToday) {
                // This when has no else branch, so a new StoreStatus value will not compile until
                // it is given a color here.
                when (status) {
                    StoreStatus.Open -> LocalSwiftlyColors.current.additionalSuccess
                    StoreStatus.Closed -> LocalSwiftlyColors.current.additionalFail
                }
            } else {
                LocalSwiftlyColors.current.layoutOnSurface
            }

        // The width is set before the padding, so the large end padding is taken out of the fixed
        // 56 dp. The label gets the rest, and the hours column lines up across rows.
        SwiftlyText(
            text = info.day,
            modifier = Modifier
                .width(56.dp)
                .padding(end = SwiftlySpacing.large),
            style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, dayLabelColor)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SwiftlyText(
                text = info.hours,
                style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, dayLabelColor)
            )

            // The note appears only when annotationText is non-null. It sits below the hours and
            // uses the accent color instead of the day's tint.
            info.annotationText?.let { annotationText ->
                SwiftlyText(
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = annotationText,
                        typography = SemanticTypography.BodyMedium,
                        semanticColor = SemanticColor.AccentsAccent,
                        false
                    )
                )
            }
        }
    }
}

/** Java-callable form of DayRow for its restart lambda: the changed flags and composer first. */
fun DayRowRecompose(changed: Int, composer: androidx.compose.runtime.Composer, info: StoreHoursDayInfo, status: StoreStatus): Any {
    // Wraps the DayRow call in a composable lambda, so the bridge can run it with the given
    // composer and changed flags.
    val content: @Composable () -> Unit = { DayRow(info, status) }
    return JavaComposeBridge.invoke(content, composer, changed)
}
