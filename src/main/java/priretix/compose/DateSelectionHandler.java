/*
 * Handles a picked date for one shopper date attribute. It reports the date to the
 * attribute-change callback, then stores it in the composition state that drives the field.
 */
package priretix.compose;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.domain.auth.model.ShopperAttributeInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateSelectionHandler implements Function1 {
    public final Function2 onAttributeChanged;
    public final ShopperAttributeInput.Date attribute;
    public final MutableState dateState;

    public DateSelectionHandler(Function2 function2, ShopperAttributeInput.Date date, MutableState mutableState) {
        this.onAttributeChanged = function2;
        this.attribute = date;
        this.dateState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value, meaning no date, flows through both steps. Any argument that is not a Long
        // fails this cast.
        Long l = (Long) obj;
        this.onAttributeChanged.invoke(this.attribute.getId(), l);
        this.dateState.setValue(l);
        return Unit.INSTANCE;
    }
}
