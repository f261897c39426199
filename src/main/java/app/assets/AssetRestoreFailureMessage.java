/*
 * Defers the generic failed-restore log message for a cached asset until invoke, which appends the
 * asset string to a fixed prefix.
 */
package app.assets;

import app.logging.StringConcat2;

import kotlin.jvm.functions.Function0;

public final class AssetRestoreFailureMessage implements Function0 {
    public final String asset;

    public AssetRestoreFailureMessage(String asset) {
        this.asset = asset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return StringConcat2.concat2("Failed to restore cached asset! ", this.asset);
    }
}
