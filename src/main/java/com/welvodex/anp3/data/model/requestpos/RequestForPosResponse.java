/*
 * Declares no fields, so any reply mapped onto it keeps no data.
 */
package com.welvodex.anp3.data.model.requestpos;

public class RequestForPosResponse {
}
