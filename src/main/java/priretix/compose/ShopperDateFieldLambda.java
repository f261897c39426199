/*
 * Replays a date picker dialog bounded by start and end millis, with a current selection plus
 * dismiss and change callbacks. The captured values go to the dialog helper whenever invoke
 * receives a composer.
 */
package priretix.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.identity.compose.updateshopperaccount.UpdateShopperAccountScreenContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShopperDateFieldLambda implements Function2 {
    public final Long startMillis;
    public final Long endMillis;
    public final Function0 onDismiss;
    public final Function1 onDateChange;
    public final Long selectedMillis;
    public final int changedFlags;

    public ShopperDateFieldLambda(Long l, Long l2, Function0 function0, Function1 function1, Long l3, int i) {
        this.startMillis = l;
        this.endMillis = l2;
        this.onDismiss = function0;
        this.onDateChange = function1;
        this.selectedMillis = l3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The selected millis is passed before the dismiss action, unlike in the constructor,
        // where it is the fifth argument. The three Long fields are boxed and so can hold null.
        return UpdateShopperAccountScreenContentKt.datePickerDialogWithFlags(this.changedFlags, composer, this.startMillis, this.endMillis, this.selectedMillis, this.onDismiss, this.onDateChange);
    }
}
