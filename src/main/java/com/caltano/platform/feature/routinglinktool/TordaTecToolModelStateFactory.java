/*
 * Produces the link tool's initial model state from a package-private factory with a shared
 * instance.
 */
package com.caltano.platform.feature.routinglinktool;

import com.caltano.platform.framework.config.tordatec.ScreenRoute;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class TordaTecToolModelStateFactory implements ModelStateFactory<TordaTecToolModelState> {
    public static final TordaTecToolModelStateFactory instance = new TordaTecToolModelStateFactory();

    public TordaTecToolModelStateFactory() {
    }

    @Override // com.caltano.platform.framework.mvi.ModelStateFactory
    public TordaTecToolModelState initialModelState() {
        // The default settings hold an app link with an empty value, the HOME screen route and an
        // empty string, so a fresh state targets the HOME route with empty text values.
        return new TordaTecToolModelState(new CommonState(), new TordaTecSettingsState(new LinkType.AppLink(""), ScreenRoute.HOME, ""));
    }
}
