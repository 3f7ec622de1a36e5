/*
 * Gson type token capturing List<Product>, for deserializing JSON arrays of products.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.billpayment.Product;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AppHelper$3 extends TypeToken<List<Product>> {
  public AppHelper$3() {}
}
