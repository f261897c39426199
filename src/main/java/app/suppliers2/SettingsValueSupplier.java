/*
 * Supplies by kind the display-type serializer for 0, an ordered list of account-settings section
 * keys for 1, the share-sheet label-style serializer for 2, or a nullable rejection-reason
 * serializer for any other kind.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.AccountSettingsSectionKey;
import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityDisplay;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.loyalty.model.RedemptionRejectionReason;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetLabelStyle;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SettingsValueSupplier implements Function0 {
   public final int kind;

   public SettingsValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = DisplayType.Companion.serializer();
         break;
      case 1:
         // Builds a new read-only list of five keys on each call; it keeps the order written here,
         // from YourInformation through OtherUrls.
         result = CollectionsKt.listOf(new AccountSettingsSectionKey[]{AccountSettingsSectionKey.YourInformation, AccountSettingsSectionKey.Preferences, AccountSettingsSectionKey.Support, AccountSettingsSectionKey.Legal, AccountSettingsSectionKey.OtherUrls});
         break;
      case 2:
         result = SwiftlyShareSheetLabelStyle.Companion.serializer();
         break;
      default:
         // getNullable wraps the serializer so it also accepts null values.
         result = BuiltinSerializersKt.getNullable(RedemptionRejectionReason.Companion.serializer());
      }

      return result;
   }
}
