/*
 * Exposes one mutable static field holding a transaction database repository.
 */
package io.requestly.android.okhttp.internal.data.repository;

public abstract class RepositoryProvider {
    public static HttpTransactionDatabaseRepository repository;
}
