/*
 * Holds a mutable Gson request body pairing a transaction reference with an account number and
 * bank code.
 */
package com.bradarix.monnify.sdk.rest.data.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, which Gson leaves out of the JSON by default.
 */
data class BankPaymentVerifyRequest (
	
	@SerializedName("transactionReference")
	var transactionReference: String? = null,
	
	@SerializedName("accountNumber")
	var accountNumber: String? = null,
	
	@SerializedName("bankCode")
	var bankCode: String? = null
)
