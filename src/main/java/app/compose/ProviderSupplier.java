/*
 * Acts as a no-argument supplier chosen by tag. Tag 0 gives null and tag 1 gives a deals-list
 * event object's serializer. Tag 2 builds a lookup map from each CharDirectionality's value to its
 * entry, and any other tag gives the camera permission intent companion serializer.
 */
package app.compose;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListExternalEvent;
import com.caltano.platform.feature.bralevo.presentation.permission.CameraPermissionIntent;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class ProviderSupplier implements Function0 {
    public final int $tag;

    public ProviderSupplier(int i) {
        this.$tag = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EnumEntries enumEntries;
        switch (this.$tag) {
            case 0:
                return null;
            case 1:
                return DealsListExternalEvent.DidSelectCustomViewAllDeals.INSTANCE.serializer();
            case 2:
                enumEntries = CharDirectionality.getEntries();
                // The entry count is turned into a hash map capacity, so the map can hold every
                // entry without resizing. The capacity is then raised to at least 16.
                int iD = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(enumEntries, 10));
                if (iD < 16) {
                    iD = 16;
                }
                // LinkedHashMap keeps the entries in declaration order. A new map is built on
                // every call, so callers do not share one instance.
                LinkedHashMap linkedHashMap = new LinkedHashMap(iD);
                Iterator it = enumEntries.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // The key is the entry's value. If two entries shared a value, the later entry
                    // would replace the earlier one.
                    linkedHashMap.put(((CharDirectionality) next).getValue(), next);
                }
                return linkedHashMap;
            default:
                return CameraPermissionIntent.Companion.serializer();
        }
    }
}
