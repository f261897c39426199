/*
 * Carries everything the delete-account screen renders: shared common and screen view state, the
 * request status, texts for the deleting and request-sent views, an empty state, an error alert,
 * and cancel, delete and go-home buttons.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

/**
 * Because contactAction is a lambda, equality and hashing of this data class compare it by
 * reference, so two otherwise identical states with different lambda instances differ. The contact
 * value may be null.
 */
public data class DeleteAccountViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val deleteAccountRequestStatus: DeleteAccountRequestStatus,
    val deletingText: String,
    val deletedAccountRequestSentHeadlineText: String,
    val deletedAccountRequestSentText: String,
    val deletedAccountRequestSentContactUsText: String,
    val emptyStateViewState: SwiftlyEmptyStateViewState,
    val alertViewState: InContentAlertViewState.Error,
    val contact: String?,
    val contactAction: () -> Unit,
    val cancelButtonViewState: SwiftlyButtonViewState,
    val deleteButtonViewState: SwiftlyButtonViewState,
    val goHomeButtonViewState: SwiftlyButtonViewState
) : ScreenViewState<DeleteAccountViewState>
