/*
 * Wraps the biller category list that Gson fills from the JSON key category rather than from the
 * field name; when that key is absent the list stays null.
 */
package com.welvodex.anp3.data.model.collections.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CollectionBillerCategoryResponse{

	@SerializedName("category")
	private List<CollectionBillerCategory> billerCategories;

	public List<CollectionBillerCategory> getBillerCategories() {
		return billerCategories;
	}

	public void setBillerCategories(List<CollectionBillerCategory> billerCategories) {
		this.billerCategories = billerCategories;
	}
}
