/*
 * A private string callback that discards whatever it receives.
 */
package cashback.transaction

private val NoOpStringConsumer: (String) -> Unit = {}
