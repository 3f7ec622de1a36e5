package com.welvodex.anp3.utils;

/**
 * Mutable holder for two strings, both null until set.
 */
public final class StringPair {
  public String firstValue;
  public String secondValue;
}
