/*
 * Holds one body shared by several suppliers, chosen by the variant given at construction. Small
 * values return Unit or lazily created resource and view-state values. Any other value builds an
 * Airship contact attribute-edit object.
 */
package app.preview;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.caltano.platform.resources.images.SwiftlyImageResources;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.urbanairship.Airship;
import com.urbanairship.contacts.Contact;
import com.urbanairship.contacts.Contact$editAttributes$1;
import com.urbanairship.util.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewStateLambda implements Function0 {
    public final int variant;

    public PreviewStateLambda(int variant) {
        this.variant = variant;
    }

    // One shared body for several suppliers, selected by variant.
    @Override
    public final Object invoke() {
        // Variant 0 reads ComposeViewAdapter.y and returns Unit. Variants 1 to 3 each return a
        // different createLazyValue result. Anything else, including negative values, falls to the
        // default branch.
        switch (this.variant) {
            case 0:
                {
                    int ignored = ComposeViewAdapter.y;
                    return Unit.INSTANCE;
                }
            case 1:
                return SwiftlyImageResources.createLazyValue();
            case 2:
                return SwiftlyRowViewState.CashbackHistory.createLazyValue();
            case 3:
                return SwiftlyChallengeCardViewState.Content.NonActivated.createLazyValue();
            default:
                {
                    // The default branch gets the Airship contact, reads its h field as a Clock,
                    // and returns a new Contact$editAttributes$1 built from that contact and
                    // clock.
                    Contact contact = Airship.getContact();
                    Clock clock = contact.h;
                    return new Contact$editAttributes$1(contact, clock);
                }
        }
    }
}
