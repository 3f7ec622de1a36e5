/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.welvodex.anp3.data.model;

public class DeleteUserResponse {
}
