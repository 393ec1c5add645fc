package com.zennotix.arunpublichighschool.Rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of every web_service reply: success is 0 when nothing was found or the request was
 * refused, with the reason in message; data holds the items.
 */
public class Example {

    @SerializedName("success")
    @Expose
    private Integer success;

    @SerializedName("message")
    @Expose
    private String messege;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Integer getSuccess() {
        return success;
    }

    public String getMessege() {
        return messege;
    }

    public List<Datum> getData() {
        return data;
    }
}
