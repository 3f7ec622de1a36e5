package com.bradarix.monnify.sdk.rest.data.request

import x5.b_2

data class AuthorizeCardSecure3DRequest (
	
	@b_2("transactionReference")
	var transactionReference: String? = null,
	
	@b_2("apiKey")
	var apiKey: String? = null,
	
	@b_2("collectionChannel")
	var collectionChannel: String?) {
	/**
	 * Sets collectionChannel to "MOBILE_SDK"; the primary constructor gives it no default.
	 */
	constructor (
		transactionReference: String?,
		apiKey: String?):this(
		transactionReference, apiKey,
		"MOBILE_SDK")
}
