/*
 * Models a shopper registration request that carries a password, as a serializable data class made
 * up entirely of optional fields.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts missing keys, and with default Json
 * settings properties still at their null default are left out when encoding.
 */
@Serializable
data class CreateShopperWithPasswordRequestRegistration(
  val givenName: String? = null,
  val surName: String? = null,
  val dob: kotlinx.datetime.LocalDate? = null,
  val phone: String? = null,
  val email: String? = null,
  val street: String? = null,
  val city: String? = null,
  val state: String? = null,
  val zipCode: String? = null,
  val optInEmail: Boolean?=null,
  val optInAccount: Boolean?=null,
  val optInOver21: Boolean?=null,
  val optInPush: Boolean?=null,
  val paypalEmail: String?=null,
  val venmoAccount: String?=null,
  val selectedStore: String?=null,
  val waysToShop: String?=null,
  val password: String? = null,
  val loyaltyId: String? = null,
)
