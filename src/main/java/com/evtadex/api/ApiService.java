/*
 * Declares the HTTP endpoints the app calls through Retrofit: login, reciter and surah listings,
 * playback tracking, notifications and device registration. Each method ends with a Continuation
 * and returns Object, which is how a Kotlin suspend function looks from Java, so it must be called
 * from a coroutine. Results stay wrapped in Response so callers can check the status before
 * reading the body.
 */
package com.evtadex.api;

import common.EmptyResponse;

import com.evtadex.data.remote.dto.ApiResponseDto;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @POST("/api/auth/token")
    Object login(@Body LoginRequest request, Continuation<? super Response<LoginResponse>> continuation);

    /**
     * page and limit go out as query parameters, and nothing here gives them defaults or bounds.
     */
    @GET("/api/reciters")
    Object getReciters(
        @Query("page") int page,
        @Query("limit") int limit,
        Continuation<? super Response<ApiResponseDto>> continuation
    );

    @GET("/api/surahs")
    Object getSurahsByReciter(
        @Query("reciter_id") int reciterId,
        Continuation<? super Response<ApiResponseDto>> continuation
    );

    @POST("/api/track")
    Object trackPlayback(
        @Body TrackPlaybackRequest request,
        Continuation<? super Response<EmptyResponse>> continuation
    );

    @POST("/api/notifications/send")
    Object sendNotification(
        @Body NotificationRequest request,
        Continuation<? super Response<NotificationResponse>> continuation
    );

    @POST("/api/devices/register")
    Object registerDevice(
        @Body DeviceRegistrationRequest request,
        Continuation<? super Response<EmptyResponse>> continuation
    );

    @POST("/api/devices/unregister")
    Object unregisterDevice(
        @Body DeviceUnregistrationRequest request,
        Continuation<? super Response<EmptyResponse>> continuation
    );
}
