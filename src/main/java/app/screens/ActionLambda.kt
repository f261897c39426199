@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.ui.text.style.LineBreak
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModelState
import kotlin.jvm.functions.Function1

// Single-argument actions selected by case index; any case above 4 updates the age verification state.
class ActionLambda(val caseIndex: Int) : Function1<Any?, Any> {
    /**
     * Cases 0 to 4 return early. Every other caseIndex falls through and requires an
     * AgeVerificationOTPViewModelState.
     */
    override fun invoke(action: Any?): Any {
        when (caseIndex) {
            0 -> {
                val builder = action as NavArgumentBuilder

                builder.type = NavType.StringType
                return Unit
            }
            1 -> {
                action as SignInWithPhoneModelState

                // Only the seventh property is set to false; the others keep their values.
                return action.copy(
                    action.component1(),
                    action.component2(),
                    action.component3(),
                    action.component4(),
                    action.component5(),
                    action.component6(),
                    false
                )
            }
            2 -> {
                // Only the cast runs. null passes, and any non-String value throws
                // ClassCastException.
                action as String?

                return Unit
            }
            3 -> {
                val connection = action as SQLiteConnection

                // A single step runs the delete and removes every row in events. finally closes
                // the statement even if step throws.
                connection.prepare("DELETE FROM events").apply {
                    try {
                        step()
                    } finally {
                        close()
                    }
                }

                return Unit
            }
            4 -> {
                // The Int is returned boxed as a LineBreak.
                return LineBreak(action as Int)
            }
        }

        action as AgeVerificationOTPViewModelState

        // A new state is returned with the third property true and the fourth (the error toast flag) false. The first two
        // are carried over.
        return action.copy(action.component1(), action.component2(), true, false)
    }
}
