// Stand-in for the Requestly debug tool's store of HTTP transactions
// (io.requestly.android.okhttp.internal.data.repository): see ../../../../core/Requestly.kt.
package io.requestly.android.okhttp.internal.data.repository

class HttpTransactionDatabaseRepository {
    data class Transaction(val method: String, val url: String, val responseCode: Int?, val error: String?, val tookMillis: Long)

    private val transactions = mutableListOf<Transaction>()

    @Synchronized fun add(transaction: Transaction) { transactions += transaction }

    @Synchronized fun all(): List<Transaction> = transactions.toList()
}
