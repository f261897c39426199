package com.caltano.platform.app.koin

import com.caltano.savemart.App

/**
 * Holds the application so that Koin modules can get it.
 */
public class ApplicationKoinModuleProvider(context: App) {
    /**
     * Exposes the constructor argument so module definitions can read it.
     */
    public val application: App = context
}
