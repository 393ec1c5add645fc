/*
 * Declares a Retrofit client for the server's Students endpoints. Every method POSTs a
 * LoginExample as a JSON body and expects a LoginExample back, so one model class carries both the
 * request fields and the reply data. Nothing is sent until the returned Call is executed or
 * enqueued.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Rest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime, and each relative path resolves against the base
 * URL of the Retrofit instance that creates it.
 */
public interface LoginApiService {

    @Headers({
            "Content-Type: application/json"
    })
    @POST("Students/Post")
    Call<LoginExample> PostPhonelogin(@Body LoginExample user);


    @Headers({
            "Content-Type: application/json"
    })
    @POST("Students/PostProfile")
    Call<LoginExample> Postuserinfo(@Body LoginExample user);


    /**
     * Despite the Get prefix, this and the later lookups are POST requests; any lookup keys travel
     * inside the body, since it is the only argument.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("Students/PostBirthdate")
    Call<LoginExample> GetBirthdate(@Body LoginExample user);


    @Headers({
            "Content-Type: application/json"
    })
    @POST("Students/PostFees")
    Call<LoginExample> GetFeesData(@Body LoginExample user);


    @Headers({
            "Content-Type: application/json"
    })
    @POST("Students/PostFeesDetails")
    Call<LoginExample> GetFeesMoreInfo(@Body LoginExample user);


    @Headers({
            "Content-Type: application/json"
    })
    @POST("Students/PostExamList")
    Call<LoginExample> GetExamList(@Body LoginExample user);



    @Headers({
            "Content-Type: application/json"
    })
    @POST("Students/PostResult")
    Call<LoginExample> GetExameResult(@Body LoginExample user);



    @Headers({
            "Content-Type: application/json"
    })
    @POST("Students/PostAndroidMedium")
    Call<LoginExample> GetMedium(@Body LoginExample user);


    @Headers({
            "Content-Type: application/json"
    })
    @POST("Students/PostAndroidSTD")
    Call<LoginExample> GetMediumSTD(@Body LoginExample user);


    @Headers({
            "Content-Type: application/json"
    })
    @POST("Students/PostAttendance")
    Call<LoginExample> GetAttendance(@Body LoginExample user);


    @Headers({
            "Content-Type: application/json"
    })
    @POST("Students/PostFasaExamList")
    Call<LoginExample> GetFasaExameList(@Body LoginExample user);

}
