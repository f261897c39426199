package factories;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import com.urbanairship.messagecenter.ui.view.MessageListViewModel;
import com.urbanairship.messagecenter.ui.view.MessageViewModel;

import app.cashback3.CashbackMessageCenterAction;
import content.BottomSectionIdContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Branches split out of DepartmentsSupplier (kind 1) and WaysToShopSupplier (kind 1): copies of the
 * view-model factory lambdas inside Airship's message center UI, whose view models the Airship
 * stand-in doesn't have. Left out of the build.
 */
public final class MessageCenterFactoryPieces implements Function0 {
    public final int kind;

    public MessageCenterFactoryPieces(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // Each call builds a fresh factory whose only initializer is for
                // MessageListViewModel.
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(MessageListViewModel.class), new BottomSectionIdContent(3));
                return initializerViewModelFactoryBuilder.build();
            default:
                // Builds a new factory on every call, holding one initializer for
                // MessageViewModel, so repeated calls never share a factory.
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(MessageViewModel.class), new CashbackMessageCenterAction(3));
                return initializerViewModelFactoryBuilder.build();
        }
    }
}
