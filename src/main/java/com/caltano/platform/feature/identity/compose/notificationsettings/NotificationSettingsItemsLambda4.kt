package com.caltano.platform.feature.identity.compose.notificationsettings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSetting
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

/** Item content lambda for the inlined items() call: one section with a toggle row per setting. */
@Suppress("ktlint")
internal class NotificationSettingsItemsLambda4(private val items: List<NotificationSetting>) {
  @Composable
  operator fun invoke(
    it: LazyItemScope,
    idx: Int,
  ) {
                // idx comes from the lazy list and must be a valid index into items; each setting
                // gets its own section.
                val item = items[idx]
                // The description is the section footer; the toggle starts from isEnabled, reports changes
                // through onToggle and uses the setting id as its click id.
                SwiftlySection(
                    state = SwiftlySectionViewState(
                        footerSemanticText = item.description.asSemanticText(),
                        rows = listOf(
                            SwiftlyRowViewState.WithToggle(
                                labelText = item.title,
                                toggleState = SwiftlyToggleViewState.Loaded(
                                    id = item.id,
                                    isChecked = item.isEnabled,
                                    toggleAction = item.onToggle,
                                ),
                                showDivider = false,
                            ),
                        ),
                    ),
                )
            }
}
