/*
 * Outer envelope of a post-collection reply: a code and description for the call, with the payment
 * details nested as PostBillerCollectionData in data, which stays null until set.
 */
package com.welvodex.anp3.data.model.collections.response;

import java.io.Serializable;

public class PostBillerCollectionResponse implements Serializable {
    private String code;
    private String description;
    private PostBillerCollectionData data;

    public String getCode() {
        return code;
    }

    public PostBillerCollectionData getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(PostBillerCollectionData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
