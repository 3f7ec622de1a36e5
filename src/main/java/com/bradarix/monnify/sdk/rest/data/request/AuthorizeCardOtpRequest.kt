package com.bradarix.monnify.sdk.rest.data.request

import x5.b_2

data class AuthorizeCardOtpRequest (
	
	@b_2("transactionReference")
	var transactionReference: String? = null,
	
	@b_2("apiKey")
	var apiKey: String? = null,
	
	@b_2("collectionChannel")
	var collectionChannel: String?,
	
	@b_2("tokenId")
	var tokenId: String?=null,
	
	@b_2("token")
	var token: String? = null
) {
	/**
	 * Argument order here is token then tokenId, reversed from the primary; collectionChannel is
	 * always "MOBILE_SDK".
	 */
	constructor (
		transactionReference: String?,
		apiKey: String?,
		token: String?,
		tokenId: String?):this(
		transactionReference, apiKey,
		"MOBILE_SDK", tokenId, token)
}
