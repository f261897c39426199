/*
 * Function0 that builds "Preparing assets <name>: <paths>" from the stored name and list when
 * invoked.
 */
package app.airship.schedule;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PrepareAssetsLogMessage implements Function0 {

    public final String assetName;

    public final ArrayList assetPaths;

    public PrepareAssetsLogMessage(String assetName, ArrayList assetPaths) {
        this.assetName = assetName;
        this.assetPaths = assetPaths;
    }

    @Override
    public final Object invoke() {

        // A null name or list prints as "null", and the list prints through its toString, e.g.
        // "[a, b]".
        return "Preparing assets " + assetName + ": " + assetPaths;
    }
}
