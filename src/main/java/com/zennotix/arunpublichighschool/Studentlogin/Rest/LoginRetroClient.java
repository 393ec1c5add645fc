package com.zennotix.arunpublichighschool.Studentlogin.Rest;

import com.zennotix.arunpublichighschool.Rest.RetroClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the student API, whose base URL has a path: "api/" under the
 * system property "school.server.url" (by default the server stand-in on this machine).
 */
public class LoginRetroClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        String url = System.getProperty("school.server.url", RetroClient.DEFAULT_URL) + "api/";
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
