package com.caltano.platform.domain.auth.model

/**
 * Base for account-completion steps such as Login and Register.
 */
sealed class CompleteAccountAction {
    data object Login : CompleteAccountAction()

    data object MiroLor : CompleteAccountAction()

    data object None : CompleteAccountAction()

    data object Register : CompleteAccountAction()

    data object SelectStore : CompleteAccountAction()
}
