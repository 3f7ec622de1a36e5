/*
 * Declares Tms as a class with no fields, methods or constructors.
 */
package com.welvodex.anp3.data.model.horizonInfo;

public class Tms {
}
