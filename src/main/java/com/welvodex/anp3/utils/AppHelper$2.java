/*
 * Gson type token capturing List<ProductData>, so the element type survives erasure.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.billpayment.ProductData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AppHelper$2 extends TypeToken<List<ProductData>> {
  public AppHelper$2() {}
}
