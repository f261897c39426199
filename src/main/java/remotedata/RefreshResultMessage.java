/*
 * Builds, only when invoked, a log message reporting a remote data refresh result for a source and
 * status.
 */
package remotedata;

import com.urbanairship.remotedata.RemoteData;
import com.urbanairship.remotedata.RemoteDataSource;

import kotlin.jvm.functions.Function0;

public final class RefreshResultMessage implements Function0 {
    public final RemoteDataSource source;
    public final RemoteData.RefreshStatus refreshStatus;

    public RefreshResultMessage(RemoteDataSource source, RemoteData.RefreshStatus refreshStatus) {
        this.source = source;
        this.refreshStatus = refreshStatus;
    }

    @Override
    public final Object invoke() {
        // The concatenation runs only on invoke. Source and status appear through their toString
        // forms, and a null field prints as "null".
        return "Remote data refresh result: " + this.source + " status: " + this.refreshStatus;
    }
}
