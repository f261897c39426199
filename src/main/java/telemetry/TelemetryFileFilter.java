/*
 * FilenameFilter that accepts or rejects each file by passing its directory and name to
 * FileTelemetryStorage.a.
 */
package telemetry;

import com.exponea.sdk.telemetry.storage.FileTelemetryStorage;

import java.io.File;
import java.io.FilenameFilter;

public final class TelemetryFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File directory, String name) {
        return FileTelemetryStorage.a(directory, name);
    }
}
