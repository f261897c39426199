/*
 * Holds the debug menu screen state for editable configuration entries, grouped by kind: toggles,
 * text inputs, external URLs, enums, lists of enums, sealed classes and lists. Each group is a
 * list of row or text input view states. Four nullable fields carry the bottom sheet contents for
 * external URLs, enums, sealed classes and lists.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * Satisfies ViewStateCommon by overriding commonViewState.
 */
internal data class MutableConfigurationViewState(
    override val commonViewState: CommonViewState,
    val mutableConfigsToggles: List<SwiftlyRowViewState>,
    val mutableConfigsInputs: List<SwiftlyTextInputViewState>,
    val mutableExternalUrls: List<SwiftlyRowViewState>,
    val externalUrlBottomSheetContent: ExternalUrlBottomSheetContent?,
    val mutableConfigsEnums: List<SwiftlyRowViewState>,
    val mutableConfigsListOfEnums: List<SwiftlyRowViewState>,
    val enumBottomSheetContent: EnumBottomSheetContent?,
    val mutableConfigsSealedClasses: List<SwiftlyRowViewState>,
    val sealedClassBottomSheetContent: SealedClassBottomSheetContent?,
    val mutableConfigsLists: List<SwiftlyRowViewState>,
    val listsBottomSheetContent: ListBottomSheetContent?
) : ViewStateCommon<MutableConfigurationViewState>
