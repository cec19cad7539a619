/*
 * Retrofit interface for the video list: GET videos, with the category sent as a query parameter.
 */
package api;

import models.VideoListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("videos")
    Call<VideoListResponse> getVideos(@Query("category") String category);
}
