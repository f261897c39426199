/*
 * Composite screen state pairing the shared common state with the children's common view state;
 * copyCommon replaces both together and nothing else.
 */
package com.caltano.platform.feature.scan.presentation.screen

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class ScannerScreenModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
) : CompositeStateCommon {
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): ScannerScreenModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
