/*
 * Returns a value chosen by kind. Kind 0 gives the store departments serializer. Kind 1 builds a
 * ViewModel factory whose only registered initializer creates MessageListViewModel. Every other
 * kind gives the challenge status style serializer for completed content.
 */
package factories;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.urbanairship.messagecenter.ui.view.MessageListViewModel;

import content.BottomSectionIdContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class DepartmentsSupplier implements Function0 {
    public final int kind;

    public DepartmentsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StoreInformation.departmentsSerializer();
            case 1:
                // Each call builds a new factory, so two invocations never share an initializer
                // list.
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // The initializer is keyed by the ViewModel's Kotlin class, so the factory answers
                // only requests for MessageListViewModel.
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(MessageListViewModel.class), new BottomSectionIdContent(3));
                return initializerViewModelFactoryBuilder.build();
            default:
                return SwiftlySelleLioViewState.Content.Complete.challengeStatusStyleSerializer();
        }
    }
}
