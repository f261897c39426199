/*
 * Lifecycle observer that unregisters one menu provider from a MenuHostHelper when its lifecycle
 * owner is destroyed.
 */
package app.viewhelpers;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuProviderRemover implements LifecycleEventObserver {
    public final /* synthetic */ MenuHostHelper $menuHostHelper;
    public final /* synthetic */ MenuProvider $menuProvider;

    public MenuProviderRemover(MenuHostHelper menuHostHelper, MenuProvider menuProvider) {
        $menuHostHelper = menuHostHelper;
        $menuProvider = menuProvider;
    }

    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MenuHostHelper menuHostHelper = $menuHostHelper;
        // Only ON_DESTROY triggers removal, and ON_STOP, ON_PAUSE and every other event pass
        // through without touching the helper.
        if (event == Lifecycle.Event.ON_DESTROY) {
            menuHostHelper.removeMenuProvider($menuProvider);
        }
    }
}
