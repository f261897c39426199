/*
 * Creates the initial state for viewing all generated links, exposed through a package-private
 * shared instance.
 */
package com.caltano.platform.feature.routinglinktool.alllinks;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.MapsKt;

final class TordaTecToolAllLinksModelStateFactory implements ModelStateFactory<TordaTecToolViewLinksModelState> {
    public static final TordaTecToolAllLinksModelStateFactory instance = new TordaTecToolAllLinksModelStateFactory();

    public TordaTecToolAllLinksModelStateFactory() {
    }

    @Override // com.caltano.platform.framework.mvi.ModelStateFactory
    public TordaTecToolViewLinksModelState initialModelState() {
        // Passes a fresh CommonState, two empty strings and two empty maps, so the view starts
        // with no entries. The factory's name differs from that of the
        // TordaTecToolViewLinksModelState it builds.
        return new TordaTecToolViewLinksModelState(new CommonState(), "", "", MapsKt.emptyMap(), MapsKt.emptyMap());
    }
}
