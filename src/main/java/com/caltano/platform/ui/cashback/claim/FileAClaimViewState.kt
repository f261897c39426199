package com.caltano.platform.ui.cashback.claim

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Represents the state of the File A Claim screen.
 */
@Serializable
data class FileAClaimViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val fileAClaimContent: FileAClaimContent,
) : ScreenViewState<FileAClaimViewState>
