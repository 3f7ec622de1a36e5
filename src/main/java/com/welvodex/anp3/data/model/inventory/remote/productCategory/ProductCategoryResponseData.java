package com.welvodex.anp3.data.model.inventory.remote.productCategory;

/**
 * Declares a product category response class that holds no fields or methods.
 */
public class ProductCategoryResponseData {
}
