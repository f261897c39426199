/*
 * Supplies by kind the wallet challenges-list orientation serializer for 0, the integer 5 for 1,
 * the teaser block-type serializer for 2, the stepper button-width serializer for 3, or the
 * expiring-soon list serializer for every other kind.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.WalletConfig;
import com.caltano.platform.swiftlyservice.federatedcontent.model.TeaserBlock;
import com.caltano.platform.swiftlyservice.loyalty.model.WalletDisplay;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;

public final class WalletValueSupplier implements Function0 {
   public final int kind;

   public WalletValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = WalletConfig.challengesListOrientationSerializer();
         break;
      case 1:
         // Autoboxed to an Integer because invoke returns Object, so callers must unbox it.
         result = 5;
         break;
      case 2:
         result = TeaserBlock.BlockType.createSerializer();
         break;
      case 3:
         result = SwiftlyStepperViewState.buttonWidthSerializer();
         break;
      default:
         result = WalletDisplay.expiringSoonListSerializer();
      }

      return result;
   }
}
