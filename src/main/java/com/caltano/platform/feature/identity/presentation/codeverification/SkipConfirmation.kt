/*
 * Forwards a skip confirmation to onIntent as OnSkipConfirmed.
 */
package com.caltano.platform.feature.identity.presentation.codeverification

private fun DefaultCodeVerificationViewModel.confirmSkip() = onIntent(CodeVerificationIntent.OnSkipConfirmed)
