/*
 * Retrofit declaration that lists organizations, sending the given value as the Authorization
 * header.
 */
package com.lormebex.app.http;

import com.lormebex.app.model.Organizations;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface OrganizationApi {

    @GET("v4/organizations")
    Call<Organizations> organizations(@Header("Authorization") String authHeader);
}
