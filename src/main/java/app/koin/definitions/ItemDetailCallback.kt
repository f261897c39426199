package app.koin.definitions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.InputSaveState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter

import kotlinx.serialization.json.Json

import lambdas.JsonConfigLambda

/**
 * Shared Function1 whose behaviour is picked by caseIndex. Indexes 4 and up all configure content
 * negotiation.
 */
class SaveFailureLambda(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val builder = p as NavArgumentBuilder
                builder.type = NavType.BoolType
                // Non-null Boolean. Omitting it yields false rather than null.
                builder.nullable = false
                builder.defaultValue = false
                Unit
            }

            1 -> (p as CashOutMethodsModelState).copy(inputSaveState = InputSaveState.FAILURE)
            2 -> SwiftlyHCouponCardViewState.Skeleton.skeletonSecondaryAction(p as String)
            3 -> TopBarTrailingContent.Text.textSecondaryAction(p as String)
            else -> {
                val config = p as ContentNegotiation.Config
                // The Json settings come from JsonConfigLambda(4), so serializer options are
                // changed there.
                val json = Json(builderAction = JsonConfigLambda(4))
                // Registered only for application/json. Other content types get no converter from
                // this block.
                config.register(ContentType.Application.Json, KotlinxSerializationConverter(json))
                Unit
            }
        }
    }
}
