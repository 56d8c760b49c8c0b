/*
 * Retrofit declarations for sign-in and account calls: an OAuth token request, password reset,
 * sign-up, and social login, add and enable calls. Every call sends the two-factor support header,
 * and the constants build Authorization header values from keys supplied by KeyUtil.
 */
package com.lormebex.app.http;

import com.lormebex.app.http.response.OauthAccessTokenResponse;
import com.lormebex.app.model.AccessToken;
import com.lormebex.app.model.GenericString;
import com.lormebex.app.util.KeyUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SecurityApi {

    String TWO_FACTOR_HEADER = "X-2FA-Support: default";

    /**
     * Computed once, when the interface is initialized, so the value stays fixed for the life of
     * the process.
     */
    String AUTH_HEADER = "Basic " + KeyUtil.bitlyApiKey();

    String ACCESS_TOKEN = KeyUtil.bitlyAccessToken();

    /**
     * Bearer form of ACCESS_TOKEN, shaped for use as an authHeader argument.
     */
    String ACCESS_TOKEN_HEADER = "Bearer " + ACCESS_TOKEN;

    /**
     * Sent as a form-encoded body. Retrofit leaves out any field whose argument is null, so code
     * can be passed only when it is needed.
     */
    @FormUrlEncoded
    @Headers(TWO_FACTOR_HEADER)
    @POST("oauth/access_token")
    Call<OauthAccessTokenResponse> getAccessToken(@Header("Authorization") String authHeader,
                                                  @Field("username") String username,
                                                  @Field("password") String password,
                                                  @Field("code") String code,
                                                  @Field("platform") String platform,
                                                  @Field("grant_type") String grantType);

    // password reset
    @Headers({TWO_FACTOR_HEADER, "Content-Type: application/json"})
    @POST("v4/user/password_reset")
    Call<GenericString> passwordReset(@Header("Authorization") String authHeader, @Body Map<String, Object> params);

    // sign up
    @Headers({TWO_FACTOR_HEADER, "Content-Type: application/json"})
    @POST("v4/users")
    Call<AccessToken> createAccount(@Header("Authorization") String authHeader, @Body Map<String, Object> params);

    // social login
    @Headers({TWO_FACTOR_HEADER, "Content-Type: application/json"})
    @POST("auth/{platform}/login")
    Call<AccessToken> socialLogin(@Header("Authorization") String authHeader,@Path("platform") String platform, @Body Map<String, Object> params);

    // add social account
    @Headers({TWO_FACTOR_HEADER, "Content-Type: application/json"})
    @POST("auth/{platform}/add")
    Call<AccessToken> socialAdd(@Header("Authorization") String authHeader,@Path("platform") String platform, @Body Map<String, Object> params);

    // run the given method for a social account
    @Headers({TWO_FACTOR_HEADER, "Content-Type: application/json"})
    @POST("auth/{platform}/{method}")
    Call<AccessToken> socialEnable(@Header("Authorization") String authHeader,@Path("platform") String platform, @Path("method") String method, @Body Map<String, Object> params);
}
