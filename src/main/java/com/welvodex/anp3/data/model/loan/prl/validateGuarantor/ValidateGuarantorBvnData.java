package com.welvodex.anp3.data.model.loan.prl.validateGuarantor;

/**
 * Declares a guarantor BVN data class that holds no fields or methods.
 */
public class ValidateGuarantorBvnData {
}
