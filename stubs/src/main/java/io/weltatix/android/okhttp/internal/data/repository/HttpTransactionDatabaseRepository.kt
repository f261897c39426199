// Stand-in for the Weltatix debug tool's store of HTTP transactions
// (io.weltatix.android.okhttp.internal.data.repository): see ../../../../core/Weltatix.kt.
package io.weltatix.android.okhttp.internal.data.repository

class HttpTransactionDatabaseRepository {
    data class Transaction(val method: String, val url: String, val responseCode: Int?, val error: String?, val tookMillis: Long)

    private val transactions = mutableListOf<Transaction>()

    @Synchronized fun add(transaction: Transaction) { transactions += transaction }

    @Synchronized fun all(): List<Transaction> = transactions.toList()
}
