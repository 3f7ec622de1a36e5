package com.bradarix.monnify.sdk.rest.data.request

import x5.b_2

/**
 * Every field defaults to null, giving a no-argument constructor.
 */
data class BankPaymentVerifyRequest (
	
	@b_2("transactionReference")
	var transactionReference: String? = null,
	
	@b_2("accountNumber")
	var accountNumber: String? = null,
	
	@b_2("bankCode")
	var bankCode: String? = null
)
