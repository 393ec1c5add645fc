package com.zennotix.arunpublichighschool.Rest;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the school's web_service. The base URL is the system property
 * "school.server.url", by default the server stand-in on this machine.
 */
public class RetroClient {

    private static final Map<String, Retrofit> clients = new HashMap<>();

    public static String baseUrl() {
        return System.getProperty("school.server.url", "http://localhost:8080/");
    }

    public static Retrofit getClient() {
        return forUrl(baseUrl());
    }

    /**
     * One client per base URL, shared by every screen.
     */
    public static synchronized Retrofit forUrl(String url) {
        Retrofit retrofit = clients.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            clients.put(url, retrofit);
        }
        return retrofit;
    }
}
