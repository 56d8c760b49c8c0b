/*
 * Retrofit declarations for group endpoints: list the caller's groups, or fetch one group's tags
 * or preferences. The group GUID goes into the path, and the given value is sent as the
 * Authorization header.
 */
package com.lormebex.app.http;

import com.lormebex.app.model.Groups;
import com.lormebex.app.model.Preferences;
import com.lormebex.app.model.Tags;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface GroupApi {

    @GET("v4/groups")
    Call<Groups> groups(@Header("Authorization") String authHeader);

    @GET("v4/groups/{groupGuid}/tags")
    Call<Tags> tags(@Header("Authorization") String authHeader,
                    @Path("groupGuid") String groupGuid);

    @GET("v4/groups/{groupGuid}/preferences")
    Call<Preferences> preferences(@Header("Authorization") String authHeader,
                                  @Path("groupGuid") String groupGuid);
}
