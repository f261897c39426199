/*
 * Lazily supplies, by kind, the search bar's child serializer for kind 0 or the redeemed bonus
 * offer display serializer for every other kind.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferRedeemedDisplay;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class SearchBarOrBonusOfferProvider implements Function0 {
   public final int kind;

   public SearchBarOrBonusOfferProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlySearchBarViewState.childSerializer();
         break;
      // Kind is final, so each instance always returns from the same branch.
      default:
         result = BonusOfferRedeemedDisplay.getSerializer();
      }

      return result;
   }
}
