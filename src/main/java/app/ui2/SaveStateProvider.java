/*
 * Bridges a Compose saveable-state registry into the AndroidX saved-state system. On each save
 * request it runs the registry's save and puts each key's value list into a Bundle under that key.
 */
package app.ui2;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SaveStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final SaveableStateRegistry registry;

    public SaveStateProvider(SaveableStateRegistry saveableStateRegistry) {
        registry = saveableStateRegistry;
    }

    @Override
    public final Bundle saveState() {
        Map<String, List<Object>> performSave = this.registry.performSave();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<Object>> entry : performSave.entrySet()) {
            String key = entry.getKey();
            List<Object> value = entry.getValue();
            // putParcelableArrayList needs an ArrayList, so any other list type is copied into
            // one, while an ArrayList is stored as it is. An empty map yields an empty Bundle.
            ArrayList arrayList = value instanceof ArrayList ? (ArrayList) value : new ArrayList(value);
            bundle.putParcelableArrayList(key, arrayList);
        }
        return bundle;
    }
}
