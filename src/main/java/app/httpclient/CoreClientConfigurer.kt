package app.httpclient

import data.db.DriverOpenerLambda
import app.screens.JsonNegotiationLambda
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
        config.install(
            UserAgent,
            ErrorOrUserAgentHandler(userAgent, 1)
        )
        // Cookies use Ktor's default storage, held in memory for this client only.
        config.install(HttpCookies)
        config.install(
            ContentNegotiation,
            JsonNegotiationLambda(4)
        )
        // tokenProvider is invoked once, when the client is configured; both halves of its pair
        // feed the default request setup.
        val pair = tokenProvider.invoke()
        config.install(
            DefaultRequest,
            TextStateOrHeaderUpdater(pair.first, pair.second, 1)
        )
    }
}
