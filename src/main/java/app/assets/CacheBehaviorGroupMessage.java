/*
 * Builds, on invoke, the log message for a file whose cache behavior group could not be set,
 * printing the File through its toString.
 */
package app.assets;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class CacheBehaviorGroupMessage implements Function0 {
    public final File file;

    public CacheBehaviorGroupMessage(File file) {
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Failed to set cache behavior group! " + this.file;
    }
}
