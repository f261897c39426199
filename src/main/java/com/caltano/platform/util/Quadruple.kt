/*
 * Holds a string, a class, a nullable value and an optional class together.
 */
package com.caltano.platform.util

import kotlin.reflect.KClass

public data class Quadruple<A, B, C, D>(
  val first: String,
  val second: KClass<*>,
  val third: Any?,
  val fourth: KClass<*>?,
)
