/*
 * Bundles three unrelated actions into one function object, chosen by the kind given at
 * construction. Both the captured value and the argument are untyped and are cast to what the
 * chosen branch expects, so passing the wrong types for a kind throws a ClassCastException when
 * the action is invoked. The result type differs by branch: Unit, a copied state, or a list of
 * ids.
 */
package app.auth.signin

import androidx.activity.result.IntentSenderRequest
import androidx.sqlite.SQLiteConnection
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.caltano.platform.app.external.signin.GoogleSignInHelper
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginArguments

class SignInAndQueryAction(
    private val captured: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    // 0: launches the sign-in intent, 1: applies the login arguments to the state,
    // otherwise: queries the ids of the unexpired, undeleted messages
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val helper = captured as GoogleSignInHelper
                val result = arg as BeginSignInResult
                // The pending intent from the begin-sign-in result is wrapped in a request so that
                // the helper's launcher can start it.
                val intentSender = result.pendingIntent.intentSender
                helper.signInLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
                return Unit
            }
            1 -> {
                val arguments = captured as OIDCLoginArguments
                val state = arg as DefaultOIDCLoginViewModel.OIDCModelState
                // Only the two flags change; every other field of the state is kept by copy.
                return state.copy(isForceCreateAccount = arguments.forceCreateAccount, isStartedFromWithinApp = arguments.isStartedFromWithinApp)
            }
            else -> {
                val messageIds = mutableListOf<String>()
                val dateStr = captured as String
                val connection = arg as SQLiteConnection
                // Rows with a null expiration always pass. For other rows, SQLite's datetime()
                // must parse both values; if it can't, the comparison is null and the row is
                // dropped.
                val statement = connection.prepare("SELECT message_id FROM richpush WHERE (expiration_timestamp IS NULL OR datetime(expiration_timestamp) >= datetime(?)) AND deleted = 0")
                try {
                    statement.bindText(1, dateStr)
                    while (statement.step()) {
                        messageIds.add(statement.getText(0))
                    }
                } finally { statement.close() }
                return messageIds
            }
        }
    }
}
