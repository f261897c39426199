/*
 * Returns, by kind, the subtitled row's child serializer for kind 0 or the activated challenge
 * status serializer for any other kind.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.ActivatedChallengeStatus;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class SubtitleRowOrActivatedChallengeProvider implements Function0 {
   public final int kind;

   public SubtitleRowOrActivatedChallengeProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyRowViewState.WithSubtitle.childSerializer();
         break;
      // Any non-zero kind reaches this branch, including negatives, and kind is final, so an
      // instance's branch never changes.
      default:
         result = ActivatedChallengeStatus.getSerializer();
      }

      return result;
   }
}
