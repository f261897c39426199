/*
 * Zero-argument callback that sends OnSkipCancelled to the given view model's onIntent on each
 * invocation.
 */
package com.caltano.platform.feature.identity.presentation.codeverification

internal class SkipDialogCancelAction2(private val receiver: DefaultCodeVerificationViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.onIntent(CodeVerificationIntent.OnSkipCancelled);
  }
}
