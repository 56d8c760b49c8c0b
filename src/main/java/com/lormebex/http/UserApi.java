/*
 * Declares user account endpoints as Retrofit GET calls, each taking an access_token query, for
 * reading domains, email, info, preferences and tags and for changing the password, display name
 * and email.
 */
package com.lormebex.http;

import com.lormebex.http.response.DomainsResponse;
import com.lormebex.http.response.EmailResponse;
import com.lormebex.http.response.GenericResponse;
import com.lormebex.http.response.GenericStringResponse;
import com.lormebex.http.response.PreferencesResponse;
import com.lormebex.http.response.TagsResponse;
import com.lormebex.http.response.UserResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** API for user requests. */
public interface UserApi {
    @GET("v3/user/domain_options") Call<DomainsResponse> domainOptions(@Query("access_token") String accessToken);
    @GET("v3/user/email") Call<EmailResponse> userEmail(@Query("access_token") String accessToken);
    @GET("v3/user/info") Call<UserResponse> userInfo(@Query("access_token") String accessToken);
    /**
     * The original, new and confirmation passwords go as separate query parameters; nothing here
     * checks that the new and confirmation values match.
     */
    @GET("v3/user/password_change") Call<GenericStringResponse> changePassword(@Query("access_token") String accessToken,
                                                                              @Query("original_password") String originalPassword,
                                                                              @Query("new_password") String newPassword,
                                                                              @Query("confirm_new_password") String confirmNewPassword);
    @GET("v3/user/preferences") Call<PreferencesResponse> userPreferences(@Query("access_token") String accessToken);
    @GET("v3/user/tags") Call<TagsResponse> tags(@Query("access_token") String accessToken);
    /**
     * setDisplayName and setEmail use private paths and share GenericResponse, while the v3 calls
     * each have a response type of their own.
     */
    @GET("private/user/set_display_name") Call<GenericResponse> setDisplayName(@Query("access_token") String accessToken,
                                                                              @Query("display_name") String displayName);
    @GET("private/user/set_email") Call<GenericResponse> setEmail(@Query("access_token") String accessToken,
                                                                  @Query("email_address") String emailAddress);
}
