/*
 * Holds small reusable values: a string navigation argument builder, an identity route mapper, a
 * pretty-printing Json and a wrapper that turns token data into a successful phone verification
 * result.
 */
package app.screens2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator
import kotlinx.serialization.json.Json

internal val jsonRouteArgumentBuilder: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}

internal val routeValue: (String) -> String = { it }

internal val nonCompatJson = Json {
    prettyPrint = true
    // Properties still equal to their defaults are written out anyway.
    encodeDefaults = true
}

internal val toVerifyPhoneNumberSuccess:
    (FirebaseAuthenticator.TokenData) -> FirebaseAuthenticator.VerifyPhoneNumberResult.Success =
    { result -> FirebaseAuthenticator.VerifyPhoneNumberResult.Success(result) }
