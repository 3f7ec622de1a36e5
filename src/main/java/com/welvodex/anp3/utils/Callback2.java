/*
 * Callback that takes no arguments and returns nothing, run through execute().
 */
package com.welvodex.anp3.utils;

public interface Callback2 {
  void execute();
}
