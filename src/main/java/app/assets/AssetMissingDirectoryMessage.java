/*
 * Builds the log message for a cached asset whose directory does not exist, only when invoked, by
 * appending the asset string to a fixed prefix.
 */
package app.assets;

import app.logging.StringConcat2;

import kotlin.jvm.functions.Function0;

public final class AssetMissingDirectoryMessage implements Function0 {
    public final String asset;

    public AssetMissingDirectoryMessage(String asset) {
        this.asset = asset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return StringConcat2.concat2("Failed to restore cached asset! Directory does not exist! ", this.asset);
    }
}
