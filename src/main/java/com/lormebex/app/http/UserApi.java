/*
 * Retrofit declarations for the signed-in user and for membership: reading and updating the user,
 * changing the password, paging users, managing roles and setting an email.
 */
package com.lormebex.app.http;

import com.lormebex.app.model.Email;
import com.lormebex.app.model.User;
import com.lormebex.app.model.Users;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    @GET("v4/user")
    Call<User> userInfo(@Header("Authorization") String authHeader);

    @PATCH("v4/user")
    @Headers("Content-Type: application/json")
    Call<User> updateUser(@Header("Authorization") String authHeader, @Body Map<String, Object> params);

    /**
     * Unlike updateUser, no JSON Content-Type header is declared here, so the body's content type
     * comes from the converter alone.
     */
    @PUT("v4/user/password")
    Call<User> changePassword(@Header("Authorization") String authHeader, @Body Map<String, Object> params);

    /**
     * page and size are Integer, so a null leaves that parameter out of the query.
     */
    @GET("v4/users")
    Call<Users> users(@Header("Authorization") String authHeader,
                            @Query("group_guid") String groupGuid,
                            @Query("page") Integer page,
                            @Query("size") Integer size);

    @Headers("Content-Type: application/json")
    @POST("v4/roles")
    Call<User> addUserWithRoleToGroup(@Header("Authorization") String authHeader,
                                      @Body Map<String, Object> params);

    /**
     * Same POST v4/roles request as addUserWithRoleToGroup; only the params the caller puts in the
     * map tell the two apart.
     */
    @Headers("Content-Type: application/json")
    @POST("v4/roles")
    Call<User> addUserToOrganization(@Header("Authorization") String authHeader,
                                     @Body Map<String, Object> params);

    @Headers("Content-Type: application/json")
    @PATCH("v4/roles/{role}")
    Call<User> editUserWithRoleForGroup(@Header("Authorization") String authHeader,
                                        @Path("role") String role,
                                        @Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = "v4/roles/{role}", hasBody = true)
    Call<User> removeUserFromGroup(@Header("Authorization") String authHeader,
                                        @Path("role") String role,
                                        @Body Map<String, Object> params);

    /**
     * Posts the email params and parses the reply as Email. No Content-Type header is declared.
     */
    @POST("v4/emails")
    Call<Email> setEmail(@Header("Authorization") String authHeader, @Body Map<String, Object> params);
}
