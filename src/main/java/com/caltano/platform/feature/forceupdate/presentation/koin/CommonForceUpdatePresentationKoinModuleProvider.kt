/*
 * The Koin qualifier that names the force update navigation router binding.
 */
package com.caltano.platform.feature.forceupdate.presentation.koin

import org.koin.core.qualifier.StringQualifier

public val navigationRouterQualifier: StringQualifier = StringQualifier("ForceUpdateNavigationRouter")
