/*
 * These are the outcomes the age verification flow reports back to its router: dismissed, failed,
 * or succeeded.
 */
package com.caltano.platform.feature.presentation.age_verification.navigation

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

public sealed class AgeVerificationNavigationResult : NavigationRouterResult {
    public object Dismissed : AgeVerificationNavigationResult()

    public object Failure : AgeVerificationNavigationResult()

    /**
     * Only the success outcome carries data, and two successes with the same flag compare equal.
     */
    public data class Success(val shouldShowSuccess: Boolean) : AgeVerificationNavigationResult()
}
