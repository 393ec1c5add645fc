package com.zennotix.arunpublichighschool.Rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an album's first photo; only the "image" JSON key is mapped.
 */
public class FirstImage {

    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
