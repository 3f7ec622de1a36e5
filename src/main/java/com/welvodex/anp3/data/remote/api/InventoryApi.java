package com.welvodex.anp3.data.remote.api;

import Z6.f_2;

import com.welvodex.anp3.data.model.inventory.remote.productCategory.ProductCategoryListingResponse;
import com.welvodex.anp3.data.model.inventory.remote.productCategory.ProductCategoryResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;

/**
 * Like CollectionApi, every method returns ErrorHandlingAdapter.MyCall, so instances must come
 * from the RetrofitInstance factories that register the matching call adapter factory.
 */
public interface InventoryApi {
    /**
     * Retrieves a paginated list of product categories with specified page and size.
     *
     * @param page The page number
     * @param size The number of records per page
     * @return A call for the paginated list of product categories
     */
    @f_2("productCategory/list")
    ErrorHandlingAdapter.MyCall<ProductCategoryListingResponse> fetchProductCategories(
            final int page,
            final int size
    );

    /**
     * Retrieves details of a specific product category using its code.
     *
     * @param code The code of the product category
     * @return A call for the requested product category details
     */
    @f_2("productCategory/code")
    ErrorHandlingAdapter.MyCall<ProductCategoryResponse> fetchProductCategoryByCode(
            final String code);
}
