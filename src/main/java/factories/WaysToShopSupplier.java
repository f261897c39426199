/*
 * Returns a value chosen by kind. Kind 0 gives the ways-to-shop serializer. Kind 1 builds a
 * ViewModel factory that can create MessageViewModel. Kind 2 gives the completed content subtitle
 * icon serializer, and every other kind gives the polymorphic child serializer of loaded toggle
 * state.
 */
package factories;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState;
import com.urbanairship.messagecenter.ui.view.MessageViewModel;

import app.cashback3.CashbackMessageCenterAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class WaysToShopSupplier implements Function0 {
    public final int kind;

    public WaysToShopSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StoreInformation.waysToShopSerializer();
            case 1:
                // A new builder is made on each call, so every invocation returns a separate
                // factory with only this one initializer.
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // The initializer is registered under MessageViewModel's Kotlin class, so the
                // built factory can serve only requests for that type; the cast makes the action
                // usable as the creation function.
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(MessageViewModel.class), (Function1) new CashbackMessageCenterAction(3));
                return initializerViewModelFactoryBuilder.build();
            case 2:
                return SwiftlySelleLioViewState.Content.Complete.subtitleIconSerializer();
            default:
                return SwiftlyToggleViewState.Loaded.polymorphicChildSerializer();
        }
    }
}
