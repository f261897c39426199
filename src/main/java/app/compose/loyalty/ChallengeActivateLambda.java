/*
 * Wraps one captured object as a no-argument Kotlin function whose behaviour is picked by kind: it
 * either forwards the activate intent to a challenge details view model or hands back the captured
 * layout info unchanged.
 */
package app.compose.loyalty;

import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsIntent;
import com.urbanairship.android.layout.info.LayoutInfo;

public final class ChallengeActivateLambda implements kotlin.jvm.functions.Function0 {
  public final Object value;
  public final int kind;

  public ChallengeActivateLambda(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    // kind 0 activates the challenge, any other kind supplies the captured layout info
    switch (kind) {
      case 0: {
        ((AndroidChallengeDetailsCompositeViewModel) value).getChallengeDetailsViewModel().onIntent(ChallengeDetailsIntent.OnChallengeActivateSelected.INSTANCE);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        // Returns the captured object cast to LayoutInfo, so any other type here fails with
        // ClassCastException.
        return ((LayoutInfo) value);
      }
    }
  }
}
