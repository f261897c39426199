/*
 * Produces one value chosen by an index fixed at construction. It returns Unit for 0 and a
 * distinct serializer for each of 1, 2 and 3. Any other index, including a negative one, gets the
 * ledger record action serializer.
 */
package app.state.reducers;

import com.caltano.platform.swiftlyservice.loyalty.model.LedgerRecordAction;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

public final class ContentFactoryLambda implements kotlin.jvm.functions.Function0 {
  public final int index;

  public ContentFactoryLambda(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return kotlin.Unit.INSTANCE;
      case 1:
        return FileAClaimContent.Content.phoneInputSerializer();
      case 2:
        return SwiftlyAdPlacementViewState.Multiple.function3Serializer();
      case 3:
        return SwiftlySegmentStyle.Image.verticalPaddingSerializer();
      default:
        return LedgerRecordAction.createSerializer();
    }
  }
}
