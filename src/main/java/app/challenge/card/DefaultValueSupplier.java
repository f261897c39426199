/*
 * Zero-argument supplier whose result is chosen by a fixed kind: either Unit or one of two
 * serializers.
 */
package app.challenge.card;

import com.caltano.platform.ui.componentCore.SwiftlyVerticalListLayoutStyle;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LayoutAdRow;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    // selects which value this supplier returns
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 breaks out and returns Unit, and 1 returns the LayoutAdRow serializer. Any other
        // value, such as 2 or -1, returns the vertical list layout style serializer.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                return LayoutAdRow.Companion.serializer();
            default:
                return SwiftlyVerticalListLayoutStyle.Companion.serializer();
        }
        return Unit.INSTANCE;
    }
}
