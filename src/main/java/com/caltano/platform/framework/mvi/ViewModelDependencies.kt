package com.caltano.platform.framework.mvi

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.util.Formatters

/**
 * What every view model is handed: configuration, logging, formatting, strings and the screen
 * tracker.
 */
public class ViewModelDependencies(
    public val appConfigurationProvider: AppConfigurationProvider,
    public val logger: DefaultSwiftlyLogger,
    public val formatters: Formatters,
    public val stringProvider: SwiftlyStringProvider,
    public val viewModelProvider: ViewModelProvider,
    public val screenNavigationTracker: ScreenNavigationTrackerImpl,
)
