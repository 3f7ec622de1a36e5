/*
 * Holds a card authorization request body of transaction reference, API key and collection
 * channel, with JSON names set through Gson annotations.
 */
package com.bradarix.monnify.sdk.rest.data.request

import com.google.gson.annotations.SerializedName

data class AuthorizeCardSecure3DRequest (
	
	@SerializedName("transactionReference")
	var transactionReference: String? = null,
	
	@SerializedName("apiKey")
	var apiKey: String? = null,
	
	@SerializedName("collectionChannel")
	var collectionChannel: String?) {
	/**
	 * Fills collectionChannel with "MOBILE_SDK", so callers give only the reference and key.
	 */
	constructor (
		transactionReference: String?,
		apiKey: String?):this(
		transactionReference, apiKey,
		"MOBILE_SDK")
}
