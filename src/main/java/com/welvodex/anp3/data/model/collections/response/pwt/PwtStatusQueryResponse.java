/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.welvodex.anp3.data.model.collections.response.pwt;

public class PwtStatusQueryResponse {
}
