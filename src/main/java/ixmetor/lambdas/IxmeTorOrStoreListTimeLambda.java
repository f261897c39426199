package ixmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItemKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyIxmeTorKt;
import com.caltano.platform.ui.componentCore.StoreListTimeInfo;
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorViewState;

import kotlin.jvm.functions.Function2;

public final class IxmeTorOrStoreListTimeLambda implements Function2 {
    // 0 renders the product core part, anything else the store list time info
    public final int variant;
    public final Object component;
    public final int index;

    /**
     * component must match variant: a SwiftlyIxmeTorViewState for 0, a StoreListTimeInfo for
     * any other value. A mismatch only throws ClassCastException once invoke runs.
     */
    public IxmeTorOrStoreListTimeLambda(int index, int variant, Object component) {
        this.variant = variant;
        this.component = component;
        this.index = index;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            // This branch never reads changedArg, so only the other branch requires it to be a
            // Number.
            case 0:
                SwiftlyIxmeTorViewState swiftlyIxmeTorViewState = (SwiftlyIxmeTorViewState) this.component;
                return SwiftlyIxmeTorKt.l(this.index, (Composer) composerArg, swiftlyIxmeTorViewState);
            default:
                Object component = this.component;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return SwiftlyStoreListItemKt.a(this.index, composer, (StoreListTimeInfo) component);
        }
    }
}
