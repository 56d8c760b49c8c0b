/*
 * Retrofit declaration that fetches the access features of one organization. orgId goes into the
 * path, and the given value is sent as the Authorization header.
 */
package com.lormebex.app.http;

import com.lormebex.app.model.OrganizationAccessFeatures;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface OrganizationAccessApi {

    @GET("v4/organizations/{orgId}/access_features")
    Call<OrganizationAccessFeatures> organizationAccessFeatures(@Header("Authorization") String authHeader, @Path("orgId") String orgId);
}
