package com.bradarix.monnify.sdk.rest.data.request

import x5.b_2

/**
 * Skipping defaulted collectionChannel means token must be passed by name.
 */
data class BankPaymentAuthorizeRequest (
	
	@b_2("transactionReference")
	val transactionReference: String?,
	@b_2("providerReference")
	val providerReference: String?,
	@b_2("apiKey")
	val apiKey: String?,
	@b_2("collectionChannel")
	val collectionChannel: String = "MOBILE_SDK",
	@b_2("token")
	val token: String?)
