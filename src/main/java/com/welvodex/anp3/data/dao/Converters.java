/*
 * Converts values that SQLite cannot store directly into storable values for Room and back. Dates
 * become epoch-millisecond Longs. Each list of model objects becomes a JSON string through Gson
 * and is parsed back from it. Every type has a pair of methods, one for each direction, and Room
 * calls the one that matches the field type it is reading or writing. Each call builds a new Gson
 * instance, so the methods share no state.
 */
package com.welvodex.anp3.data.dao;

import androidx.room.TypeConverter;

import com.welvodex.anp3.data.model.billpayment.Product;
import com.welvodex.anp3.data.model.billpayment.ProductData;
import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionPaymentData;
import com.welvodex.anp3.data.model.collections.response.CollectionProduct;
import com.welvodex.anp3.data.model.transaction.TransactionUdfDataList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class Converters {
    /**
     * Null passes through as null, so a nullable column stays null; for example, 0L becomes the
     * epoch instant and 1000L becomes one second after it.
     */
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static String fromListOfCollectionProductToString(List<CollectionProduct> collectionProductList){
        return new Gson().toJson(collectionProductList);
    }
    @TypeConverter
    public static List<CollectionProduct> fromStringToListOfCollectionProduct(String json){
        // The anonymous TypeToken subclass keeps the element type List<CollectionProduct> at
        // runtime, because type erasure would otherwise leave Gson with only a raw List. Without
        // it, Gson would produce generic maps instead of CollectionProduct objects.
        Type listType = new TypeToken<List<CollectionProduct>>() {}.getType();
        // A null column string makes Gson return null rather than an empty list, so callers must
        // allow a null list.
        return new Gson().fromJson(json, listType);
    }

    @TypeConverter
    public static String fromListOfCollectionPaymentDataRequestToString(List<CollectionPaymentDataRequest> collectionPaymentDataRequestList){
        return new Gson().toJson(collectionPaymentDataRequestList);
    }
    @TypeConverter
    public static String fromListOfCollectionPaymentDataToString(List<CollectionPaymentData> collectionProductList){
        return new Gson().toJson(collectionProductList);
    }
    @TypeConverter
    public static List<CollectionPaymentData> fromStringToListOfCollectionPaymentData(String json){
        Type listType = new TypeToken<List<CollectionPaymentData>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }
    @TypeConverter
    public static List<CollectionPaymentDataRequest> fromStringToListOfCollectionPaymentDataRequest(String json){
        Type listType = new TypeToken<List<CollectionPaymentDataRequest>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }


    @TypeConverter
    public static String fromListOfProductToString(List<Product> productList){
        return new Gson().toJson(productList);
    }
    @TypeConverter
    public static List<Product> fromStringToListOfProduct(String json){
        Type listType = new TypeToken<List<Product>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }

    @TypeConverter
    public static String fromListOfProductDataToString(List<ProductData> productDataList){
        return new Gson().toJson(productDataList);
    }
    @TypeConverter
    public static List<ProductData> fromStringToListOfProductData(String json){
        Type listType = new TypeToken<List<ProductData>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }

    @TypeConverter
    public static String fromListOfTransactionUdfToString(List<TransactionUdfDataList> transactionUdfDataLists){
        return new Gson().toJson(transactionUdfDataLists);
    }
    @TypeConverter
    public static List<TransactionUdfDataList> fromStringToListOfTransactionUdf(String json){
        Type listType = new TypeToken<List<TransactionUdfDataList>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }
}
