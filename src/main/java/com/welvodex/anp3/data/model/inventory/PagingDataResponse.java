package com.welvodex.anp3.data.model.inventory;

import java.util.List;

/**
 * One page of a paged inventory listing.
 */
public class PagingDataResponse<T> {
}
