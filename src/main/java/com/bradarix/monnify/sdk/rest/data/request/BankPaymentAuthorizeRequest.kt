/*
 * Holds an immutable Gson request body that authorizes a bank payment by transaction reference,
 * provider reference, API key, channel and token.
 */
package com.bradarix.monnify.sdk.rest.data.request

import com.google.gson.annotations.SerializedName

/**
 * The defaulted collectionChannel sits before token, which has no default, so token must be passed
 * by name to keep "MOBILE_SDK".
 */
data class BankPaymentAuthorizeRequest (
	
	@SerializedName("transactionReference")
	val transactionReference: String?,
	@SerializedName("providerReference")
	val providerReference: String?,
	@SerializedName("apiKey")
	val apiKey: String?,
	@SerializedName("collectionChannel")
	val collectionChannel: String = "MOBILE_SDK",
	@SerializedName("token")
	val token: String?)
