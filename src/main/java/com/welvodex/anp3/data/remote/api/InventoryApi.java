package com.welvodex.anp3.data.remote.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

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
    @GET("productCategory/list")
    ErrorHandlingAdapter.MyCall<ProductCategoryListingResponse> fetchProductCategories(
            @Query("page") final int page,
            @Query("size") final int size
    );

    /**
     * Retrieves details of a specific product category using its code.
     *
     * @param code The code of the product category
     * @return A call for the requested product category details
     */
    @GET("productCategory/code")
    ErrorHandlingAdapter.MyCall<ProductCategoryResponse> fetchProductCategoryByCode(
            @Query("code") final String code);
}
