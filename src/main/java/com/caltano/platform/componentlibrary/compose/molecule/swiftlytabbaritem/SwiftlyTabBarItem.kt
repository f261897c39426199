/*
 * Builds one bottom tab bar entry: an icon area with an optional count badge, stacked above a
 * centered title. SwiftlyTabBarItem reads the icon, badge and title from a
 * SwiftlyTabBarItemViewState and passes the selected flag down. That flag alone switches both the
 * icon's pill background and the active or inactive color, so icon and title stay in step.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytabbaritem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.countbadge.SwiftlyCountBadge
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabBarItemViewState
import com.caltano.platform.util.testTag.TestTag
import sysnify.com.smrelationshop.R

/**
 * Draws the 64 by 32 dp icon area for a tab, with the count badge overlaid on its top-right
 * corner.
 */
@Composable
internal fun SwiftlyTabBarIcon(selected: Boolean, iconPainter: Painter, state: SwiftlyCountBadgeViewState?) {
    val backgroundColor = if (selected) {
        LocalSwiftlyColors.current.layoutSurfaceHigh
    } else {
        LocalSwiftlyColors.current.tabBarTabBarSurface
    }
    // A 50 percent corner radius on a 32 dp tall box gives 16 dp corners, which turns the selected
    // background into a full pill. Unselected tabs get a plain rectangle in the tab bar surface
    // color, which blends into the bar.
    val backgroundShape = if (selected) {
        RoundedCornerShape(percent = 50)
    } else {
        RectangleShape
    }
    // Every tab icon gets the same content description from one string resource, whichever tab it
    // is.
    val iconDescription = stringResource(id = R.string.bottom_navigation_item_component_lib)
    val titleColor = if (selected) {
        LocalSwiftlyColors.current.tabBarTabBarActive
    } else {
        LocalSwiftlyColors.current.tabBarTabBarInactive
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TopEnd alignment puts the badge in the top-right corner of the outer box, drawn over the
        // icon background rather than next to it.
        Box(contentAlignment = Alignment.TopEnd) {
            Box(
                modifier = Modifier
                    .padding(top = SwiftlySpacing.d)
                    .size(width = 64.dp, height = 32.dp)
                    .background(color = backgroundColor, shape = backgroundShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = iconPainter,
                    contentDescription = iconDescription,
                    modifier = Modifier.testTag(TestTag.SwiftlyTabBarItemIcon),
                    tint = titleColor,
                )
            }
            // A null badge state means no badge is drawn at all.
            if (state != null) {
                SwiftlyCountBadge(
                    modifier = Modifier.padding(top = SwiftlySpacing.c, end = SwiftlySpacing.c),
                    state = state,
                )
            }
            Spacer(modifier = Modifier.height(height = SwiftlySpacing.b))
        }
    }
}

/**
 * Public entry point for one tab. The caller supplies selected separately from the state, so
 * selection is owned by whoever builds the tab bar.
 */
@Composable
fun SwiftlyTabBarItem(state: SwiftlyTabBarItemViewState, modifier: Modifier = Modifier, selected: Boolean) {
    // The fixed 80 dp height keeps all tabs the same height. The 75 dp minimum width lets a tab
    // grow for long titles, and wrapContentWidth centers the content if the column is given more
    // width.
    Column(
        modifier = modifier
            .height(height = 80.dp)
            .widthIn(min = 75.dp)
            .wrapContentWidth()
            .padding(top = SwiftlySpacing.c),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SwiftlyTabBarIcon(
            selected = selected,
            iconPainter = state.icon.painter(),
            state = state.badge,
        )
        // The title color uses the same selected check and color pair as the icon tint in
        // SwiftlyTabBarIcon, so changing one without the other makes them disagree.
        SwiftlyText(
            text = state.title,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TabBarSmallRegular,
                color = if (selected) {
                    LocalSwiftlyColors.current.tabBarTabBarActive
                } else {
                    LocalSwiftlyColors.current.tabBarTabBarInactive
                },
            ),
            textAlignValue = TextAlign.Center,
        )
    }
}
