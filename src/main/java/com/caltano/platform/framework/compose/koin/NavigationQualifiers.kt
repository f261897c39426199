package com.caltano.platform.framework.compose.koin

import org.koin.core.qualifier.StringQualifier

/** The set of every feature's navigation context configuration. */
val navigationContextConfigQualifier = StringQualifier("NavigationContextConfig")

/** The navigation event handlers: each feature's, and the app's one that hands events to them. */
val navigationEventHandlerQualifier = StringQualifier("NavigationEventHandler")

/** The wallet's navigation context configuration. */
val frameworkWalletContextQualifier = StringQualifier("FrameworkWalletContext")

/** The navigation context that the app starts in. */
val SWIFTLY_DEFAULT_QUALIFIER = StringQualifier("SwiftlyDefault")
