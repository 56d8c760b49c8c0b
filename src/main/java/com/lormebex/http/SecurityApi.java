/*
 * Declares account and authentication endpoints as Retrofit calls for account creation, password
 * reset, OAuth token exchange and social login, add and enable. Every method sends
 * TWO_FACTOR_HEADER through @Headers plus an Authorization header passed in by the caller; the
 * constants below hold values read from KeyUtil for callers to pass.
 */
package com.lormebex.http;

import com.lormebex.http.response.AccessTokenResponse;
import com.lormebex.http.response.GenericStringResponse;
import com.lormebex.http.response.OauthAccessTokenResponse;
import com.lormebex.util.KeyUtil;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** API for security requests. */
public interface SecurityApi {
    // HEADERS
    String TWO_FACTOR_HEADER = "X-2FA-Support: default";
    /**
     * Interface fields are implicitly static final, so KeyUtil is called once, when the interface
     * is initialized, and AUTH_HEADER is the Basic scheme prefix followed by that key.
     */
    String AUTH_HEADER = "Basic " + KeyUtil.bitlyApiKey();

    // PARAMETERS
    String ACCESS_TOKEN = KeyUtil.bitlyAccessToken();
    String ANON_ACCESS_TOKEN = KeyUtil.anonymousToken();

    /**
     * createAccount and passwordReset paths begin with a slash, so Retrofit resolves them from the
     * root of the base URL's host, while the other paths are relative to the base URL's own path.
     */
    @GET("/v3/user/create_account") @Headers(TWO_FACTOR_HEADER)
    Call<AccessTokenResponse> createAccount(@Header("Authorization") String authHeader,
                                            @Query("access_token") String accessToken,
                                            @Query("login") String login,
                                            @Query("email") String email,
                                            @Query("password") String password);

    @GET("/v3/user/password_reset") @Headers(TWO_FACTOR_HEADER)
    Call<GenericStringResponse> passwordReset(@Header("Authorization") String authHeader,
                                              @Query("access_token") String accessToken,
                                              @Query("login") String username);

    @FormUrlEncoded @POST("oauth/access_token") @Headers(TWO_FACTOR_HEADER)
    Call<OauthAccessTokenResponse> getAccessToken(@Header("Authorization") String key,
                                                  @Field("username") String username,
                                                  @Field("password") String password,
                                                  @Field("code") String code,
                                                  @Field("grant_type") String grantType);

    /**
     * The platform argument fills the {platform} path segment, and socialId is a Long so a null id
     * is dropped from the query.
     */
    @POST("v3/oauth/{platform}/login") @Headers(TWO_FACTOR_HEADER)
    Call<AccessTokenResponse> socialLogin(@Header("Authorization") String authHeader,
                                                      @Path("platform") String platform,
                                                      @Query("access_token") String accessToken,
                                                      @Query("token") String socialToken,
                                                      @Query("token_secret") String tokenSecret,
                                                      @Query("user_id") Long socialId);

    /**
     * socialAdd also sends an email query; as with the other parameters, a null value is left out.
     */
    @POST("v3/oauth/{platform}/add") @Headers(TWO_FACTOR_HEADER)
    Call<AccessTokenResponse> socialAdd(@Header("Authorization") String authHeader,
                                        @Path("platform") String platform,
                                        @Query("access_token") String accessToken,
                                        @Query("token") String socialToken,
                                        @Query("token_secret") String tokenSecret,
                                        @Query("user_id") Long socialId,
                                        @Query("email") String email);

    @POST("v3/oauth/{platform}/enable_login") @Headers(TWO_FACTOR_HEADER)
    Call<AccessTokenResponse> socialEnable(@Header("Authorization") String authHeader,
                                           @Path("platform") String platform,
                                           @Query("access_token") String accessToken,
                                           @Query("token") String socialToken,
                                           @Query("token_secret") String tokenSecret,
                                           @Query("user_id") Long socialId,
                                           @Query("login") String login,
                                           @Query("password") String password);
}
