package com.caltano.platform.feature.routinglinktool

import com.caltano.platform.framework.config.tordatec.ScreenRoute

// Names of the `{...}` placeholders in the route, each mapped to an empty value.
fun ScreenRoute.pathArguments() = value.split("{")
    .drop(1)
    .map { part ->
        part.split("}")
            .first()
    }.filter(String::isNotEmpty)
    .associateWith { "" }
