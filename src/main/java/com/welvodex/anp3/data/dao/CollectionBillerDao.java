/*
 * Declares the storage operations for collection biller categories, collection billers and pending
 * post-collection requests: save, delete and lookup by category code, biller code or reference.
 * Its two default methods run a delete-all followed by a save.
 */
package com.welvodex.anp3.data.dao;

import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.model.collections.response.CollectionBillerCategory;

import java.util.List;

public interface CollectionBillerDao {
    void saveCollectionBillerCategory(List<CollectionBillerCategory> collectionBillerCategories);

    void saveCollectionBiller(List<CollectionBiller> collectionBiller);

    void savePostCollectionBiller(PostBillerCollectionRequest postBillerCollectionRequest);

    void deletePostBillerCollection(String referenceNo);

    void deleteAllCollectionBillers();

    /**
     * The date is passed as a long, but its unit and which rows count as old depend on the
     * implementing class.
     */
    void deleteOldTransactions(long date);

    void deleteAllCollectionBillerCategories();

    List<CollectionBiller> getCollectionBillersByCategoryCode(String billerCategoryCode);

    CollectionBiller getCollectionBillerByBillerCode(String billerCode);

    List<CollectionBiller> getCollectionBillers();

    List<CollectionBillerCategory> getCollectionBillerCategories();

    List<PostBillerCollectionRequest> getAllPostCollectionRequest(String billerCode);

    /**
     * The delete runs before the save, so the newly saved rows are never removed by it. Nothing in
     * this default wraps the two calls in a transaction.
     */
    default void deleteAndInsertCollectionBillers(List<CollectionBiller> collectionBillers) {
        deleteAllCollectionBillers();
        saveCollectionBiller(collectionBillers);
    }

    /**
     * The same delete-then-save order is used for categories. Both calls go to the implementing
     * class, with no transaction added here.
     */
    default void deleteAndInsertCollectionBillerCategories(List<CollectionBillerCategory> collectionBillerCategories) {
        deleteAllCollectionBillerCategories();
        saveCollectionBillerCategory(collectionBillerCategories);
    }
}
