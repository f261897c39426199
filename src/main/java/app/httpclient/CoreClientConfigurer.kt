/*
 * Sets up a Ktor client config with a user agent, cookie storage, content negotiation and default
 * request settings. Each plugin's body is handed to a helper lambda built with the values this
 * class holds.
 */
package app.httpclient

import data.db.DriverOpenerLambda
import app.koin.definitions.SaveFailureLambda
import app.suppliers.cashback.TextStateOrHeaderUpdater
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import state.reducers.ErrorOrUserAgentHandler

class CoreClientConfigurer(
    private val tokenProvider: DriverOpenerLambda,
    private val userAgent: String
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(outer: HttpClientConfig<*>) {
        val config = outer
        config.install(UserAgent) {
            ErrorOrUserAgentHandler(userAgent, 1)(this)
        }
        config.install(HttpCookies)
        config.install(ContentNegotiation) {
            SaveFailureLambda(4)(this)
        }
        // tokenProvider runs once per configuration, before DefaultRequest is installed. Its
        // result must be a Pair whose two elements are String or null, or the casts throw.
        val pair = tokenProvider.invoke() as Pair<*, *>
        config.install(DefaultRequest) {
            TextStateOrHeaderUpdater(pair.first as String?, pair.second as String?, 1)(this)
        }
    }
}
