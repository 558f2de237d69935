/*
 * Describes the frames API for Retrofit: getVerticalFrame sends a GET whose three arguments become
 * query parameters.
 */
package com.gardetec.callback;

import com.gardetec.model.VerticalFrameEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The frames API. */
public interface ApiInterface {
    @GET("verticalframes")
    Call<VerticalFrameEntity> getVerticalFrame(@Query("randNum") String randNum, @Query("type") String type, @Query("Vindex") int Vindex);
}
