/*
 * Outcomes the code verification screen reports outward: a further step is required (Miro Lor or
 * store selection), the shopper skipped, verification succeeded with a completion flag, or
 * succeeded with an existing tenant account.
 */
package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class CodeVerificationExternalEvent : ExternalEvent {
    public data object DIdRequiredMiroLor : CodeVerificationExternalEvent()

    public data object DIdRequiredStoreSelection : CodeVerificationExternalEvent()

    public data object DidSkip : CodeVerificationExternalEvent()

    public data class DidSucceed(val isShopperAccountCompleted: Boolean) : CodeVerificationExternalEvent()

    public data object DidSuccessWithExistingTenantAccount : CodeVerificationExternalEvent()
}
