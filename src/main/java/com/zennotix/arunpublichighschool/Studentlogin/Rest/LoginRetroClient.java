package com.zennotix.arunpublichighschool.Studentlogin.Rest;

import com.zennotix.arunpublichighschool.Rest.RetroClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit client of the student API, whose base URL has a path: "api/" under the
 * school server's address.
 */
public class LoginRetroClient {

    public static Retrofit getClient() {
        return RetroClient.forUrl(RetroClient.baseUrl() + "api/");
    }
}
