/*
 * Describes link endpoints as Retrofit calls: each method builds a GET request whose query string
 * comes from its parameters and returns an unexecuted Call for the caller to run. Every request
 * carries an access_token. The methods fall into lookups of clicks, countries, referrers, history
 * and popular links, and edits that customize or edit a link.
 */
package com.lormebex.http;

import com.lormebex.http.response.ClickResponse;
import com.lormebex.http.response.CountriesResponse;
import com.lormebex.http.response.LinkClicksResponse;
import com.lormebex.http.response.LinkHistoryResponse;
import com.lormebex.http.response.LinkResponse;
import com.lormebex.http.response.PopularLinksResponse;
import com.lormebex.http.response.ReferrersResponse;
import com.lormebex.http.response.ShortenResponse;

import java.util.Collection;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** API for link requests. */
public interface LinksApi {
    String SHORTEN = "v3/shorten";
    String ANONYMOUS_SHORTEN = "private/link/anon_shorten";

    // FEATURES
    @GET Call<ShortenResponse> shorten(@Url String shortenUrl,
                                       @Query("access_token") String accessToken,
                                       @Query("longUrl") String longUrl,
                                       @Query("domain") String domain);
    /**
     * Retrofit turns a Collection query into one shortUrl parameter per element, so several links
     * go in one request; an empty collection adds none.
     */
    @GET("v3/clicks") Call<ClickResponse> clicks(@Query("access_token") String accessToken,
                                                 @Query("shortUrl") Collection<String> links);
    /**
     * Primitive int and boolean parameters can't be null, so units and rollup are always in the
     * query, for example units=7&rollup=true.
     */
    @GET("v3/link/clicks") Call<LinkClicksResponse> linkClicks(@Query("access_token") String accessToken,
                                                               @Query("unit") String unit,
                                                               @Query("units") int units,
                                                               @Query("rollup") boolean rollup,
                                                               @Query("link") String link);
    @GET("v3/link/countries") Call<CountriesResponse> countries(@Query("access_token") String accessToken,
                                                                @Query("unit") String unit,
                                                                @Query("units") int units,
                                                                @Query("link") String link);
    @GET("v3/link/referrers_by_network") Call<ReferrersResponse> referrers(@Query("access_token") String accessToken,
                                                                           @Query("unit") String unit,
                                                                           @Query("units") int units,
                                                                           @Query("link") String link);
    /**
     * Here offset and limit are Integer so they can be null, and Retrofit leaves out a null query
     * value, so a request can omit them. link and tags repeat once per element, and archived is a
     * String rather than a boolean so it too can be omitted.
     */
    @GET("v3/user/link_history") Call<LinkHistoryResponse> history(@Query("access_token") String accessToken,
                                                                   @Query("offset") Integer offset,
                                                                   @Query("limit") Integer limit,
                                                                   @Query("link") Collection<String> links,
                                                                   @Query("query") String query,
                                                                   @Query("custom_bitlink") String custom_bitlinks,
                                                                   @Query("archived") String archived,
                                                                   @Query("tags") Collection<String> tags);
    @GET("v3/user/popular_links") Call<PopularLinksResponse> popularLinks(@Query("access_token") String accessToken,
                                                                          @Query("unit") String unit,
                                                                          @Query("units") int units,
                                                                          @Query("limit") int limit);
    // EDITS
    @GET("private/keyword_api_router") Call<LinkResponse> customize(@Query("access_token") String accessToken,
                                                                    @Query("link") String link,
                                                                    @Query("keyword") String keyword,
                                                                    @Query("domain") String domain);
    /**
     * Both calls under EDITS are GET requests returning a LinkResponse; archived is a primitive
     * here and so is always sent, unlike in history.
     */
    @GET("v3/user/link_edit") Call<LinkResponse> edit(@Query("access_token") String accessToken,
                                                      @Query("link") String link,
                                                      @Query("title") String title,
                                                      @Query("archived") boolean archived,
                                                      @Query("edit") String edit);
}
