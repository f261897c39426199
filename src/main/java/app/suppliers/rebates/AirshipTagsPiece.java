package app.suppliers.rebates;

import com.urbanairship.Airship;
import com.urbanairship.actions.tags.AddTagsAction;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.AirshipChannel$editTags$1;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The branch split out of RebatesViewStateSupplier (selector 2): a copy of a lambda inside Airship's
 * tag actions, whose internals the Airship stand-in doesn't have. Left out of the build.
 */
public final class AirshipTagsPiece implements Function0 {
    @Override
    public final Object invoke() {
        Set tags = AddTagsAction.e;
        // The channel is fetched on each invoke, not at construction, so each call builds
        // a new wrapper around it.
        AirshipChannel channel = Airship.getChannel();
        return new AirshipChannel$editTags$1(channel);
    }
}
