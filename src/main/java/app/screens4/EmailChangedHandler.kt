package app.screens4

import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.AndroidFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginIntent

/**
 * Forwards a changed e-mail address to the magic link login view model as an
 * [FirebaseMagicLinkLoginIntent.OnEmailChanged] intent.
 */
internal class EmailChangedHandler(private val viewModel: AndroidFirebaseMagicLinkLoginViewModel) : Function1<String, Unit> {
    /**
     * Every call sends exactly one intent, even for an empty or unchanged address, because no
     * filtering happens here.
     */
    override fun invoke(email: String) {
        viewModel.onIntent(FirebaseMagicLinkLoginIntent.OnEmailChanged(email))
    }
}
