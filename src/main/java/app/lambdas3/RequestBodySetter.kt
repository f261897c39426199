/*
 * Sets the captured list as the body of the Ktor request being built.
 */
package app.lambdas3

import com.caltano.platform.net.client.KtorRequestBuilderAdapter

class RequestBodySetter(
    val body: ArrayList<*>,
) : Function1<KtorRequestBuilderAdapter, Unit> {
  public override fun invoke(it: KtorRequestBuilderAdapter) {
    it.setBody(body)
  }
}
