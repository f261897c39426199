package app.priretix.navigation

import org.koin.core.definition.Definition

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.di.modules5.HttpEngineFactory
import io.ktor.client.engine.HttpClientEngine
import org.koin.core.module.Module

/**
 * caseIndex picks which body runs. Each case casts the receiver to its own type, so a receiver of
 * another type throws ClassCastException.
 */
class PreviousWordDispatchLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> {
            (receiver as NavArgumentBuilder).apply { type = NavType.StringType; nullable = true }
            Unit
        }
        1 -> {
            receiver as String
            Unit
        }
        2 -> {
            (receiver as Module).apply {
                single<HttpClientEngine>(null, definition = HttpEngineFactory() as Definition<HttpClientEngine>)
            }
            Unit
        }
        // Case 3 was Compose's own previous-word deletion (TextFieldPreparedSelection is internal
        // to Compose foundation, which does this itself); nothing here dispatches to it.
        else -> {
            receiver as String
            Unit
        }
    }
}
