/*
 * User actions on the delete account screens: cancel, tap contact info, confirm deletion or go
 * home, none carrying data.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount

import com.caltano.platform.framework.mvi.Intent

public sealed class DeleteAccountIntent : Intent {
    public data object OnCancel : DeleteAccountIntent()

    public data object OnContactInfoPressed : DeleteAccountIntent()

    public data object OnDeleteConfirm : DeleteAccountIntent()

    public data object OnGoHomePressed : DeleteAccountIntent()
}
