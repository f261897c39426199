/*
 * Keeps the App context and owns a GoogleServicesFileNameProvider created at construction.
 */
package com.caltano.platform.framework.config.googleservices

import com.caltano.savemart.App

internal class ResourceGoogleServicesReader(val context: App) {

    private val fileNameProvider = GoogleServicesFileNameProvider()

}
