/*
 * Returns one of three values chosen by the variant fixed at construction: 0 gives the default
 * ComposeSwiftlyColor, 1 gives the CashbackBalanceViewState serializer, and any other value gives
 * the SwiftlyHeadlineViewState.TrailingText serializer.
 */
package compose.internal;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor;
import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor.Companion;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ThemeDefaultsSupplier implements Function0 {

    public final /* synthetic */ int variant;

    public /* synthetic */ ThemeDefaultsSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ComposeSwiftlyColor.Companion.getClass();
                // getDefaults hands back a kotlin Lazy, so the color is built on the first variant
                // 0 call and the same instance is returned after that.
                return (ComposeSwiftlyColor) ((Lazy) ComposeSwiftlyColor.Companion.getDefaults()).getValue();
            case 1:
                return CashbackBalanceViewState.createSerializer();
            default:
                return SwiftlyHeadlineViewState.TrailingText.createSerializer();
        }
    }
}
