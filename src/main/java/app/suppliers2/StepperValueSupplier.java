/*
 * Returns one of six values by kind: serializers for the wallet list orientation (0), a nullable
 * teaser block type (3), the stepper style (4) and US states (any other kind), plus Unit for kind
 * 1 and the MonthDayDoubleDigit date format constant for kind 2.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.WalletChallengesListOrientation;
import com.caltano.platform.swiftlyservice.federatedcontent.model.TeaserBlock;
import com.caltano.platform.swiftlyservice.loyalty.model.UsStates;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;
import com.caltano.platform.util.date.DateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyStepperStyle;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class StepperValueSupplier implements Function0 {
   public final int kind;

   public StepperValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = WalletChallengesListOrientation.Companion.serializer();
         break;
      case 1:
         // Kind 1 gives Unit, the value a Kotlin function yields when it has nothing else to
         // return.
         result = Unit.INSTANCE;
         break;
      case 2:
         result = DateFormat.MonthDayDoubleDigit;
         break;
      case 3:
         // getNullable lets the block type be absent.
         result = BuiltinSerializersKt.getNullable(TeaserBlock.BlockType.Companion.serializer());
         break;
      case 4:
         result = SwiftlyStepperStyle.Companion.serializer();
         break;
      default:
         result = UsStates.Companion.serializer();
      }

      return result;
   }
}
