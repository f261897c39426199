/*
 * Shows a challenge reward message as one full-width row built entirely from a single view state,
 * with no state of its own. On the left, a column holds a success-colored icon and message line
 * with the expiration text beneath it. On the right sits a button driven by the state's button
 * sub-state. Test tags mark both the whole row and the expiration text so tests can find each
 * separately.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlychallengerewardmessage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun SwiftlyChallengeRewardMessage(
    state: SwiftlyChallengeRewardMessageViewState,
    modifier: Modifier = Modifier
) {
    // SpaceBetween and full width push the button to the end edge, while the weighted column takes
    // whatever width remains.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag(TestTag.SwiftlyChallengeRewardMessage),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the column measure after the unweighted button, so a long message wraps
        // inside the leftover space instead of squeezing the button out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the message text share the additionalSuccess color so they read as
                // one unit, and the icon's name doubles as its accessibility description.
                Icon(
                    painter = state.messageIcon.painter(),
                    contentDescription = state.messageIcon.name,
                    modifier = Modifier.size(SwiftlySpacing.large),
                    tint = LocalSwiftlyColors.current.additionalSuccess
                )
                // The xSmall start padding is the only gap between the icon and the message text.
                SwiftlyText(
                    text = state.message,
                    modifier = Modifier.padding(start = SwiftlySpacing.xSmall),
                    style = SwiftlyTextStyle(
                        SwiftlyTypography.CaptionBold,
                        LocalSwiftlyColors.current.additionalSuccess
                    )
                )
            }

            // The expiration text sits below the icon-and-message row with an xxSmall top gap and
            // uses the plain layoutOnSurface color, so it reads as secondary to the message.
            SwiftlyText(
                text = state.expiration,
                modifier = Modifier
                    .padding(top = SwiftlySpacing.xxSmall)
                    .testTag(TestTag.SwiftlyChallengeRewardMessageExpiration),
                style = SwiftlyTextStyle(
                    SwiftlyTypography.CaptionRegular,
                    LocalSwiftlyColors.current.layoutOnSurface
                )
            )
        }

        // The xxSmall start padding keeps a minimum gap between the button and the column when the
        // message text runs long.
        SwiftlyButton(
            state = state.button,
            modifier = Modifier.padding(start = SwiftlySpacing.xxSmall)
        )
    }
}
