/*
 * Holds the body of a card authorization request, which Gson writes under the JSON names in its
 * annotations: transaction reference, API key, collection channel, token id and token.
 */
package com.bradarix.monnify.sdk.rest.data.request

import com.google.gson.annotations.SerializedName

data class AuthorizeCardOtpRequest (
	
	@SerializedName("transactionReference")
	var transactionReference: String? = null,
	
	@SerializedName("apiKey")
	var apiKey: String? = null,
	
	@SerializedName("collectionChannel")
	var collectionChannel: String?,
	
	@SerializedName("tokenId")
	var tokenId: String?=null,
	
	@SerializedName("token")
	var token: String? = null
) {
	/**
	 * Fixes collectionChannel to "MOBILE_SDK". This constructor takes token before tokenId, but
	 * passes them to the primary constructor as tokenId then token, so positional callers must
	 * follow this order.
	 */
	constructor (
		transactionReference: String?,
		apiKey: String?,
		token: String?,
		tokenId: String?):this(
		transactionReference, apiKey,
		"MOBILE_SDK", tokenId, token)
}
