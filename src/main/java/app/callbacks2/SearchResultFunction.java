/*
 * A one-argument function whose body is chosen by the int given at construction: 0 pairs a
 * captured SwiftlyLatLong with the argument list in a new GetStoresResultV2, and any other value
 * writes a captured JsonValue into the AutomationScheduleData argument.
 */
package app.callbacks2;

import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel;
import com.caltano.platform.util.coordinates.SwiftlyLatLong;
import com.urbanairship.automation.engine.AutomationScheduleData;
import com.urbanairship.json.JsonValue;

import java.util.List;

import kotlin.jvm.functions.Function1;
import com.caltano.platform.domain.storelocator.model.GetStoresResultV2;

public final class SearchResultFunction implements Function1 {
    // Selects which body invoke() runs.
    public final int classId;
    /**
     * Must be a SwiftlyLatLong for case 0 and a JsonValue otherwise, or invoke throws
     * ClassCastException.
     */
    public final Object captured;

    public SearchResultFunction(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return new GetStoresResultV2((SwiftlyLatLong) this.captured, (List) obj);
            default:
                JsonValue jsonValue = (JsonValue) this.captured;
                AutomationScheduleData automationScheduleData = (AutomationScheduleData) obj;
                // Mutates the argument in place and returns that same object.
                automationScheduleData.a = jsonValue;
                return automationScheduleData;
        }
    }
}
