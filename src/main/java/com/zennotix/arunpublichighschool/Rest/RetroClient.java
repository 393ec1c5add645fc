package com.zennotix.arunpublichighschool.Rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the school's web_service. The base URL is the system property
 * "school.server.url", by default the server stand-in on this machine.
 */
public class RetroClient {

    public static final String DEFAULT_URL = "http://localhost:8080/";

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        String url = System.getProperty("school.server.url", DEFAULT_URL);
        // Rebuilt only when the setting changes, so every screen shares one client.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
