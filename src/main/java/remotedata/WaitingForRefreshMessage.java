/*
 * Supplies, only when invoked, a log message saying a refresh of remote data is awaited for the
 * stored source, shown by its toString form.
 */
package remotedata;

import com.urbanairship.remotedata.RemoteDataSource;

import kotlin.jvm.functions.Function0;

public final class WaitingForRefreshMessage implements Function0 {
    public final RemoteDataSource source;

    public WaitingForRefreshMessage(RemoteDataSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return "Waiting for remote data to refresh " + this.source;
    }
}
