/*
 * Retrofit declarations for short-link endpoints: listing and paging a group's links, reading one
 * link and its QR code, reading click, country and referrer statistics, and shortening, expanding,
 * editing, customizing and reporting on links. Each method takes the Authorization header value
 * first and returns a Call that the caller must execute or enqueue. Object query parameters are
 * dropped from the URL when null, while primitive int parameters are always sent.
 */
package com.lormebex.app.http;

import com.lormebex.app.model.Clicks;
import com.lormebex.app.model.Countries;
import com.lormebex.app.model.CustomLink;
import com.lormebex.app.model.Link;
import com.lormebex.app.model.LinkClicks;
import com.lormebex.app.model.Links;
import com.lormebex.app.model.QRCode;
import com.lormebex.app.model.Referrers;
import com.lormebex.app.model.ShareableReport;

import java.util.Collection;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LinksApi {

    /**
     * First page of a group's links. Each element of links and tags becomes its own repeated query
     * parameter, and every null argument is left out, so passing only size lists the links without
     * filters.
     */
    @GET("v4/groups/{groupGuid}/bitlinks")
    Call<Links> linksByGroup(@Header("Authorization") String authHeader,
                             @Path("groupGuid") String groupGuid,
                             @Query("size") Integer size,
                             @Query("link") Collection<String> links,
                             @Query("query") String query,
                             @Query("custom_bitlink") String customBitlink,
                             @Query("archived") String archived,
                             @Query("tags") Collection<String> tags);

    /**
     * Fetches a later page. nextUrl is used as the whole request URL, so paging and filter
     * parameters come from nextUrl itself rather than from the arguments of the overload above.
     */
    @GET
    Call<Links> linksByGroup(@Header("Authorization") String authHeader,
                             @Url String nextUrl);

    @GET("v4/bitlinks/{domain}/{hash}")
    Call<Link> link(@Header("Authorization") String authHeader,
                    @Path("domain") String domain,
                    @Path("hash") String hash,
                    @Query("shareable_report") String shareableReport);

    /**
     * Requests the QR image for a link. Color, logo exclusion and image format are optional, and
     * each is omitted when null.
     */
    @GET("v4/bitlinks/{domain}/{hash}/qr")
    Call<QRCode> qrCode(@Header("Authorization") String authHeader,
                        @Path("domain") String domain,
                        @Path("hash") String hash,
                        @Query("color") String color,
                        @Query("exclude_bitly_logo") Boolean excludeBitlyLogo,
                        @Query("image_format") String imageFormat);

    /**
     * units is a primitive int, so it is always sent, even as zero. unit and shareableReport are
     * left out when null.
     */
    @GET("v4/bitlinks/{domain}/{hash}/clicks")
    Call<LinkClicks> linkClicks(@Header("Authorization") String authHeader,
                                @Path("domain") String domain,
                                @Path("hash") String hash,
                                @Query("unit") String unit,
                                @Query("units") int units,
                                @Query("shareable_report") String shareableReport);

    /**
     * Each id in links is sent as a separate bitlink_id parameter, so an empty collection sends
     * none.
     */
    @GET("v4/clicks")
    Call<Clicks> clicks(@Header("Authorization") String authHeader,
                        @Query("bitlink_id") Collection<String> links);

    /**
     * Returns Links from the group clicks path. units and size are primitive ints, so they are
     * always present in the URL.
     */
    @GET("v4/groups/{groupGuid}/bitlinks/clicks")
    Call<Links> popularLinks(@Header("Authorization") String authHeader,
                             @Path("groupGuid") String groupGuid,
                             @Query("unit") String unit,
                             @Query("units") int units,
                             @Query("size") int size);

    @GET("v4/bitlinks/{domain}/{hash}/countries")
    Call<Countries> countries(@Header("Authorization") String authHeader,
                              @Path("domain") String domain,
                              @Path("hash") String hash,
                              @Query("unit") String unit,
                              @Query("units") int units,
                              @Query("shareable_report") String shareableReport);

    @GET("v4/bitlinks/{domain}/{hash}/referrers_by_domains")
    Call<Referrers> referrers(@Header("Authorization") String authHeader,
                              @Path("domain") String domain,
                              @Path("hash") String hash,
                              @Query("unit") String unit,
                              @Query("units") int units,
                              @Query("shareable_report") String shareableReport);

    /**
     * Partial update: the configured converter serializes params as the JSON request body.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v4/bitlinks/{domain}/{hash}")
    Call<Link> edit(@Header("Authorization") String authHeader,
                    @Path("domain") String domain,
                    @Path("hash") String hash,
                    @Body Map<String, Object> params);

    /**
     * Shares its name with the POST overload below. This one addresses an existing keyword in the
     * path, while the POST carries everything in the body.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v4/custom_bitlinks/{domain}/{keyword}")
    Call<CustomLink> customize(@Header("Authorization") String authHeader,
                               @Path("domain") String domain,
                               @Path("keyword") String keyword,
                               @Body Map<String, Object> params);

    @Headers("Content-Type: application/json")
    @POST("v4/custom_bitlinks")
    Call<CustomLink> customize(@Header("Authorization") String authHeader, @Body Map<String, Object> params);

    /**
     * Both expand and shorten post a JSON map and parse the reply as a Link.
     */
    @Headers("Content-Type: application/json")
    @POST("v4/expand")
    Call<Link> expand(@Header("Authorization") String authHeader, @Body Map<String, Object> params);

    @Headers("Content-Type: application/json")
    @POST("v4/shorten")
    Call<Link> shorten(@Header("Authorization") String authHeader, @Body Map<String, Object> params);

    @Headers("Content-Type: application/json")
    @POST("v4/shareable_reports")
    Call<ShareableReport> shareableReport(@Header("Authorization") String authHeader, @Body Map<String, Object> params);
}
