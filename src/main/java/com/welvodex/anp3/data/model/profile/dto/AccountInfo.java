package com.welvodex.anp3.data.model.profile.dto;

/**
 * Declares an account info class that holds no fields or methods.
 */
public class AccountInfo {
}
