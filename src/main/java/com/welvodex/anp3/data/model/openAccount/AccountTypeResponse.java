package com.welvodex.anp3.data.model.openAccount;

/**
 * Declares an account type response class that holds no fields or methods.
 */
public class AccountTypeResponse {
}
