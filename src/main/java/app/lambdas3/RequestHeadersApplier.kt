/*
 * Configures an outgoing request as a JSON POST. It adds fresh request and operation ids, the
 * anonymity flag and, when present, the user id as headers. The caller's block runs afterwards.
 */
package app.lambdas3

import com.caltano.platform.net.client.HttpMethod
import com.caltano.platform.net.client.KtorRequestBuilderAdapter
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import java.util.UUID
import kotlin.text.split

class RequestHeadersApplier(
    val userId: String?,
    val anonymous: Boolean,
    val block: Function1<KtorRequestBuilderAdapter, Unit>,
) : Function1<KtorRequestBuilderAdapter, Unit> {
  public override fun invoke(it: KtorRequestBuilderAdapter) {
    it.setMethod(HttpMethod.Post)
    val headers = it.headersBuilder
    // A UUID's text is five hyphen-separated groups, so this keeps the first group of 8 hex
    // characters. It is generated independently of the request id below.
    val operationId: String = UUID.randomUUID().toString().split("-")[0]
    val requestId: String = UUID.randomUUID().toString()
    headers.append(requestId, "X-PrestoQ-Api-RequestId")
    userId?.let { headers.append(it, "X-Swiftly-User-Id") }
    headers.append(operationId, "X-PrestoQ-Api-OperationId")
    headers.append(anonymous, "X-Swiftly-Anonymous")
    it.ktorRequestBuilder.headers[HttpHeaders.ContentType] = ContentType.Application.Json.toString()
    // The block runs after the defaults, so whatever it sets is applied on top of them.
    block(it)
  }
}
