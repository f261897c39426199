/*
 * Builds the failed-restore log message on invoke, for the case where takeOff was not called, by
 * placing the asset string between two fixed texts.
 */
package app.assets;

import app.logging.StringConcat3;

import kotlin.jvm.functions.Function0;

public final class AssetRestoreTakeOffMessage implements Function0 {
    public final String asset;

    public AssetRestoreTakeOffMessage(String asset) {
        this.asset = asset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return StringConcat3.concat3("Failed to restore cached asset! ", this.asset, ", takeOff not called!");
    }
}
