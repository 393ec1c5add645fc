/*
 * Gson model that maps the JSON key video_code to videoCode, with @Expose so an exposure-filtered
 * Gson still reads it.
 */
package com.zennotix.arunpublichighschool.Rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirstVideo {

    @SerializedName("video_code")
    @Expose
    private String videoCode;

    public String getVideoCode() {
        return videoCode;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }
}
