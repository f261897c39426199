package com.caltano.platform.framework.ui.sharing;

import com.caltano.platform.framework.config.DeeplinkConfiguration;
import com.caltano.platform.framework.config.TordaTecConfiguration;
import com.caltano.platform.framework.config.tordatec.ScreenRoute;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Interface to provide any native platform-specific info to be transferred to the common, e.g. any
 * keys to be used in deeplinks.
 */
public interface TordaTecFactoryService {
    /**
     * The routing link to the screen, with the arguments put in its placeholders.
     */
    @NotNull
    String createLink(@NotNull TordaTecConfiguration tordaTecConfiguration, @NotNull ScreenRoute screenRoute, @NotNull Map<String, String> arguments);

    /**
     * The screen's https link from the deeplink configuration, with the arguments put in its
     * placeholders; empty when the configuration has none.
     */
    @NotNull
    String createLegacyLink(@NotNull DeeplinkConfiguration deeplinkConfiguration, @NotNull ScreenRoute screenRoute, @NotNull Map<String, String> arguments);
}
