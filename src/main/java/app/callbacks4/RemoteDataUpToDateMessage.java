/*
 * Builds, only when invoked, a message saying a remote data source is up to date.
 */
package app.callbacks4;

import com.urbanairship.remotedata.RemoteDataSource;

import kotlin.jvm.functions.Function0;

public final class RemoteDataUpToDateMessage implements Function0 {
    public final RemoteDataSource source;

    @Override
    public final Object invoke() {
        // The source is rendered through its toString, and a null source shows as "null".
        return "Up to date, skipping for source " + this.source;
    }

    public RemoteDataUpToDateMessage(RemoteDataSource remoteDataSource) {
        this.source = remoteDataSource;
    }
}
