package com.welvodex.anp3.utils;

import java.util.function.IntFunction;

/**
 * Array constructor for toArray-style calls; a negative size throws.
 */
public final class StringArrayFactory implements IntFunction {
  @Override
  public final Object apply(int size) {
    return new String[size];
  }
}
