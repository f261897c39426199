package com.caltano.platform.compose.lanrarel.ui

import com.caltano.platform.ui.componentCore.FakeSwiftlySelectionViewState

// Selection items carry no content type.
internal fun selectionItemContentType(states: List<FakeSwiftlySelectionViewState>, index: Int): Any? {
    states[index]
    // Null puts every selection item under one shared reuse type.
    return null
}
