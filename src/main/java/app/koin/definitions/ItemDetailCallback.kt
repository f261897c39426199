/*
 * Mirrors SaveSuccessLambda, with the result chosen by caseIndex. It declares a Boolean navigation
 * argument, marks a cash-out save as failed, swallows String actions, or installs JSON support
 * into a Ktor client's content negotiation.
 */
package app.koin.definitions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.InputSaveState

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class SaveFailureLambda(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val builder = p as NavArgumentBuilder
                // A non-null Boolean with default false, so the route can omit it.
                builder.type = NavType.BoolType
                builder.nullable = false
                builder.defaultValue = false
                Unit
            }

            // Only inputSaveState changes, and copy keeps every other field.
            1 -> (p as CashOutMethodsModelState).copy(inputSaveState = InputSaveState.FAILURE)
            // 2 and 3: the no-op defaults of the skeleton coupon card's and the text top bar
            // item's secondary (String) -> Unit actions
            2, 3 -> {
                p as String
                Unit
            }
            else -> {
                val config = p as ContentNegotiationConfig
                // The Json settings come from ModuleLambda(4), so serializer options are
                // changed there.
                @Suppress("UNCHECKED_CAST")
                val json = Json(builderAction = ModuleLambda(4) as JsonBuilder.() -> Unit)
                // Bodies typed application/json are then encoded and decoded by
                // kotlinx.serialization with this Json instance.
                config.register(ContentType.Application.Json, KotlinxSerializationConverter(json))
                Unit
            }
        }
    }
}
