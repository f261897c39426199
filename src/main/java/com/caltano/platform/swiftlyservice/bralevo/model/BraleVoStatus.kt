package com.caltano.platform.swiftlyservice.bralevo.model

/**
 * The state of a receipt scan and its finer detail, as the service names them; the app passes
 * them on without reading them.
 */
typealias BraleVoStatus = String

typealias BraleVoSubstatus = String
