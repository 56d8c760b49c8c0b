/*
 * Wraps a Retrofit and OkHttp client for a link shortening and analytics REST API. Each public
 * operation sends an asynchronous request and reports the outcome to a caller's Callback through
 * onSuccess, onFailure (with an HttpError) or onRedirect. A method gets a Retrofit interface from
 * a per-instance cache, adds a bearer token read from SecurityProvider, and passes the Call to one
 * of two processCall overloads. Those overloads turn HTTP status and body-level error markers into
 * calls on InternalCallback or V4InternalCallback, whose anonymous subclasses unwrap the model for
 * the caller. Login flows first store the token in SecurityProvider, then fetch the user,
 * organizations and groups in parallel and merge them before reporting success.
 */
package com.lormebex.app.http;

import android.os.Build;
import android.text.TextUtils;

import com.lormebex.app.http.response.HttpResponse;
import com.lormebex.app.http.response.OauthAccessTokenResponse;
import com.lormebex.app.model.AccessToken;
import com.lormebex.app.model.Base;
import com.lormebex.app.model.Click;
import com.lormebex.app.model.Clicks;
import com.lormebex.app.model.Countries;
import com.lormebex.app.model.Country;
import com.lormebex.app.model.CustomLink;
import com.lormebex.app.model.Email;
import com.lormebex.app.model.GenericString;
import com.lormebex.app.model.Group;
import com.lormebex.app.model.Groups;
import com.lormebex.app.model.HttpError;
import com.lormebex.app.model.Link;
import com.lormebex.app.model.LinkClick;
import com.lormebex.app.model.LinkClicks;
import com.lormebex.app.model.Links;
import com.lormebex.app.model.Organization;
import com.lormebex.app.model.OrganizationAccessFeatures;
import com.lormebex.app.model.Organizations;
import com.lormebex.app.model.Pagination;
import com.lormebex.app.model.Preferences;
import com.lormebex.app.model.QRCode;
import com.lormebex.app.model.Referrer;
import com.lormebex.app.model.Referrers;
import com.lormebex.app.model.Report;
import com.lormebex.app.model.ShareableReport;
import com.lormebex.app.model.Tags;
import com.lormebex.app.model.User;
import com.lormebex.app.model.Users;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.util.KeyUtil;
import com.lormebex.app.util.LinkUtil;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Every request is asynchronous, so callers must expect their Callback to run later, on whatever
 * thread Retrofit delivers results on, never before the method returns.
 */
public class HttpClient {
    /**
     * Status texts that callers compare against HttpError status text; within this class only OK,
     * ERROR, ON and TWO_FACTOR_CODE_REQUESTED are read directly.
     */
    public static final String BOTH = "both";
    public static final String ERROR = "ERROR";
    public static final String OFF = "off";
    public static final String ON = "on";
    public static final String OK = "OK";
    public static final String BAD_REQUEST = "BAD_REQUEST";
    public static final String NOT_FOUND = "NOT_FOUND";
    public static final String MUST_ADD_ACCOUNT = "MUST_ADD_ACCOUNT";
    public static final String MUST_LINK_ACCOUNT = "MUST_LINK_ACCOUNT";
    public static final String NO_ACCOUNT_FOUND = "NO_ACCOUNT_FOUND";
    public static final String ACCOUNT_ALREADY_EXISTS = "ACCOUNT_ALREADY_EXISTS";
    public static final String LINK_ALREADY_EXISTS = "LINK_ALREADY_EXISTS";
    /**
     * Its value "INVALID" is the same text processLogin puts in its HttpError when no token comes
     * back.
     */
    public static final String INVALID_ARG_EMAIL = "INVALID";
    public static final String INVALID_ARG_PASSWORD = "INVALID_ARG_PASSWORD";
    public static final String INVALID_CURRENT_PASSWORD = "INVALID_CURRENT_PASSWORD";
    /**
     * Shares its value with INVALID_ARG_PASSWORD_NOT_SECURE, and EMAIL_ALREADY_EXISTS shares its
     * value with INVALID_ARG_EMAIL_EXISTS, so a switch over these strings can list only one
     * constant from each pair.
     */
    public static final String INVALID_NEW_PASSWORD_NOT_SECURE = "INVALID_ARG_PASSWORD_NOT_SECURE";
    public static final String INVALID_NEW_PASSWORD_STRENGTH = "INVALID_PASSWORD_STRENGTH";
    public static final String INVALID_ARG_EMAIL_ADDRESS = "INVALID_ARG_EMAIL_ADDRESS";
    public static final String INVALID_ARG_EMAIL_EXISTS = "INVALID_ARG_EMAIL_EXISTS";
    public static final String INVALID_ARG_EMAIL_LEGALLY_BLOCKED = "INVALID_ARG_EMAIL_LEGALLY_BLOCKED";
    public static final String INVALID_ARG_LOGIN = "INVALID_ARG_LOGIN";
    public static final String INVALID_ARG_LOGIN_EXISTS = "INVALID_ARG_LOGIN_EXISTS";
    public static final String INVALID_ARG_PASSWORD_NOT_SECURE = "INVALID_ARG_PASSWORD_NOT_SECURE";
    public static final String INVALID_PASSWORD_MATCHES_USERNAME = "INVALID_PASSWORD_MATCHES_USERNAME";
    public static final String INVALID_LOGIN = "INVALID_LOGIN";
    public static final String INVALID_PASSWORD = "INVALID_PASSWORD";
    public static final String INVALID_2FA_CODE = "INVALID_2FA_CODE";
    public static final String MUST_ENABLE_LOGIN = "MUST_ENABLE_LOGIN";
    public static final String EMAIL_ALREADY_EXISTS = "INVALID_ARG_EMAIL_EXISTS";
    public static final String TWO_FACTOR_CODE_REQUESTED = "2FA_CODE_REQUESTED";
    public static final String ALREADY_A_BITLINK = "ALREADY_A_BITLINK";
    public static final String ALREADY_A_BITLY_LINK = "ALREADY_A_BITLY_LINK";
    public static final String KEYWORD_ALREADY_USED = "KEYWORD_ALREADY_USED";
    public static final String KEYWORD_UNAVAILABLE = "KEYWORD_UNAVAILABLE";
    public static final String WOULD_OVERWRITE = "WOULD_OVERWRITE";
    /**
     * GROUPS, ORGANIZATIONS and USER are the result keys userInfo registers with ParallelCallback
     * and later reads back; USER's value matches the literal "user" used in onCompletion.
     */
    private static final String GROUPS = "groups";
    private static final String LINK = "link";
    /**
     * Sent as the platform value in login and social requests.
     */
    private static final String MOBILE_PLATFORM = "android";
    private static final String ORGANIZATIONS = "organizations";
    private static final String ORGANIZATIONACCESSFEATURES = "organizationaccessfeatures";
    private static final String USER = "user";
    private final Retrofit retrofit;
    private final SecurityProvider securityProvider;
    /**
     * Keyed by Retrofit interface class, with the proxy built for that class as the value; the
     * constructor fills it for five interfaces, and OrganizationAccessApi is added on first use.
     */
    private final Map<Class, Object> httpCache;
    /**
     * Used only to read error bodies into Base or HttpError by hand, apart from the converter
     * Retrofit uses for normal bodies.
     */
    private Gson gson = new Gson();
    private final String baseURL;

    public HttpClient(String baseURL, final SecurityProvider securityProvider) {
        // Built once from fixed application values and the device SDK level, and captured by the
        // interceptor below.
        final String userAgent = String.format(Locale.US, "Bitly/%s (%s; build: %d; Android %d)", "2.9.5", "com.lormebex.app", 1277, Build.VERSION.SDK_INT);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                // The interceptor runs for every request this client sends, so each call carries
                // the same User-Agent without the API interfaces declaring it.
                okhttp3.Request newRequest = chain.request().newBuilder()
                        .addHeader("User-Agent", userAgent)
                        .build();
                return chain.proceed(newRequest);
            }
        });

        this.baseURL = baseURL;
        // Retrofit rejects a base URL that has a path not ending in a slash, so a bad baseURL
        // fails here in the constructor, not on the first request.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();
        this.securityProvider = securityProvider;

        // Must be created after retrofit and before the getHttp calls below, because getHttp reads
        // the map and calls retrofit.create.
        httpCache = new HashMap<>();
        getHttp(GroupApi.class);
        getHttp(OrganizationApi.class);
        getHttp(UserApi.class);
        getHttp(LinksApi.class);
        getHttp(SecurityApi.class);
    }

    /**
     * Reads the token at call time, so a token that processLogin has just stored is used by every
     * later request, including the three userInfo requests.
     */
    private String authorizationAccessToken() {
        return "Bearer " + securityProvider.getAccessToken();
    }

    @SuppressWarnings("unused")
    private <T> T getHttp(Class<T> httpClass) {
        if (!httpCache.containsKey(httpClass)) {
            httpCache.put(httpClass, retrofit.create(httpClass));
        }

        return (T) httpCache.get(httpClass);
    }

    /**
     * One of the three parallel legs of userInfo; the whole Groups model goes to the caller
     * unchanged.
     */
    private void internalGroups(final Callback<Groups> callback) {
        processCall(getHttp(GroupApi.class).groups(authorizationAccessToken()), new V4InternalCallback<Groups>("Groups", callback) {
            @Override
            void onValidResponse(Groups response) {
                callback.onSuccess(response);
            }
        });

    }

    /**
     * The organization GUID goes to the API as an argument; ReloadOrganizationalFeatures is the
     * only caller and reads the result's flag.
     */
    private void internalOrganizationAccessFeatures(final Callback<OrganizationAccessFeatures> callback, String organizationGuid) {
        processCall(getHttp(OrganizationAccessApi.class).organizationAccessFeatures(authorizationAccessToken(), organizationGuid), new V4InternalCallback<OrganizationAccessFeatures>("OrganizationAccessFeatures", callback) {
            @Override
            void onValidResponse(OrganizationAccessFeatures response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * Second parallel leg of userInfo; the organizations are matched with groups in userInfo's
     * onCompletion.
     */
    private void internalOrganizations(final Callback<Organizations> callback) {
        processCall(getHttp(OrganizationApi.class).organizations(authorizationAccessToken()), new V4InternalCallback<Organizations>("Organizations", callback) {
            @Override
            void onValidResponse(Organizations response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * Takes the token and group GUID as arguments instead of reading them from SecurityProvider,
     * so shorten and shortenShareableReport can send the same request with different credentials
     * and domains.
     */
    private void internalShorten(final String longURL, final String domain, final String accessToken, final String groupGUID, final Callback<String> followRecursiveReportCallback) {
        processCall(getHttp(LinksApi.class).shorten("Bearer " + accessToken, new HashMap<String, Object>() {{
            put("long_url", longURL);
            put("domain", domain);
            put("group_guid", groupGUID);
        }}), new V4InternalCallback<Link>("Link Shorten", followRecursiveReportCallback) {
            @Override
            public void onValidResponse(Link response) {
                // A response that passes the status checks but has an empty link is still reported
                // as a failure, by calling this callback's own onFailure, which wraps it as
                // HttpError(500, "INVALID_URL", "INVALID_URL").
                if (!TextUtils.isEmpty(response.getLink())) {
                    followRecursiveReportCallback.onSuccess(response.getLink());
                } else {
                    Timber.d("Failed to return link on successful shorten call");
                    onFailure(500, "INVALID_URL", null);
                }
            }
        });
    }

    /**
     * Third parallel leg of userInfo.
     */
    private void internalUser(final Callback<User> callback) {
        processCall(getHttp(UserApi.class).userInfo(authorizationAccessToken()), new V4InternalCallback<User>("User", callback) {
            @Override
            void onValidResponse(User user) {
                callback.onSuccess(user);
            }
        });
    }

    /**
     * Handles the older HttpResponse envelope, where success needs both an HTTP 2xx status and a
     * body whose own isSuccessful is true. A body-level failure goes to onRedirect when the
     * callback allows redirects, otherwise to onFailure with the body's status code and text. For
     * example, HTTP 200 carrying status 401 and text 2FA_CODE_REQUESTED on login reaches login's
     * onRedirect.
     */
    private <ParsedResponse extends HttpResponse> void processCall(Call<ParsedResponse> call, final InternalCallback<ParsedResponse> callback) {
        call.enqueue(new retrofit2.Callback<ParsedResponse>() {
            @Override
            public void onFailure(Call<ParsedResponse> call, Throwable t) {
                // Transport failures such as a timeout arrive here with no HTTP response; the null
                // code and text become 500 and ERROR in InternalCallback.onFailure.
                Timber.d(String.format("%s (2) produced an error: %s", callback.name, t.getMessage()));
                callback.onFailure(null, null, t);
            }

            @Override
            public void onResponse(Call<ParsedResponse> call, retrofit2.Response<ParsedResponse> response) {
                if (response.isSuccessful()) {
                    ParsedResponse parsedResponse = response.body();
                    if (parsedResponse.isSuccessful()) {
                        callback.onValidResponse(parsedResponse);
                    } else {
                        if (callback.supportsRedirect) {
                            Timber.d(String.format("%s produced a redirect", callback.name));
                            callback.onRedirect(response);
                        } else {
                            Timber.d(String.format("%s produced an error: %d|%s", callback.name, parsedResponse.getStatusCode(), parsedResponse.getStatusText()));
                            callback.onFailure(parsedResponse.getStatusCode(), parsedResponse.getStatusText(), null);
                        }
                    }
                } else if (callback.supportsRedirect) {
                    Timber.d(String.format("%s produced a redirect", callback.name));
                    callback.onRedirect(response);
                } else {
                    Timber.d(String.format("%s (1) produced an error: %d", callback.name, response.code()));
                    // Only the HTTP code is passed; the error body is not read on this path, so
                    // the status text defaults to ERROR.
                    callback.onFailure(response.code(), null, null);
                }
            }
        });
    }

    /**
     * Handles the Base envelope, chosen over the other overload because the callback is a
     * V4InternalCallback. A 2xx response counts as success unless the body carries a message other
     * than OK, so a body with no message or an empty message is still a success.
     */
    private <ParsedResponse extends Base> void processCall(Call<ParsedResponse> call, final V4InternalCallback<ParsedResponse> callback) {
        call.enqueue(new retrofit2.Callback<ParsedResponse>() {
            @Override
            public void onFailure(Call<ParsedResponse> call, Throwable t) {
                Timber.d(String.format("%s produced an error: %s", callback.name, t.getMessage()));
                callback.onFailure(null, null, t);
            }

            @Override
            public void onResponse(Call<ParsedResponse> call, retrofit2.Response<ParsedResponse> response) {
                if (response.isSuccessful()) {
                    ParsedResponse parsedResponse = response.body();
                    // A message other than "OK" in a successful response signals an error
                    if (parsedResponse != null && !TextUtils.isEmpty(parsedResponse.getMessage()) && !OK.equals(parsedResponse.getMessage())) {
                        if (callback.supportsRedirect) {
                            Timber.d(String.format("%s produced a redirect", callback.name));
                            callback.onRedirect(response);
                        } else {
                            Timber.d(String.format("%s produced an error: %s", callback.name, parsedResponse.getMessage()));
                            callback.onFailure(null, parsedResponse.getMessage(), null);
                        }
                    } else {
                        // The next-page URL is passed on before onValidResponse, so a caller that
                        // pages through links already has the URL when it handles the current
                        // page.
                        Pagination pagination = parsedResponse.getPagination();
                        if (pagination != null && pagination.getNext() != null) {
                            callback.onSetNextUrl(pagination.getNext());
                        }
                        callback.onValidResponse(parsedResponse);
                    }
                } else if (callback.supportsRedirect) {
                    Timber.d(String.format("%s produced a redirect", callback.name));
                    callback.onRedirect(response);
                } else {
                    // A non-2xx status without redirect support reports the HTTP code plus the
                    // message field of the JSON error body, if one can be read.
                    String message = null;
                    if (response.errorBody() != null) {
                        try {
                            // Reads the error body in full; an OkHttp response body can be read
                            // only once, and this branch never hands the response to parseError.
                            // Example: HTTP 400 with a message of INVALID_ARG_LOGIN becomes
                            // HttpError(400, "INVALID_ARG_LOGIN", "INVALID_ARG_LOGIN").
                            message = gson.fromJson(response.errorBody().string(), Base.class).getMessage();
                        } catch (Exception exception) {
                            // A body that is not valid JSON, or has no message, leaves message
                            // null, and onFailure then uses ERROR.
                            Timber.e(exception, "Failed to parse response error");
                        }
                    }
                    Timber.d(String.format("%s produced an error: %d|%s", callback.name, response.code(), message));
                    callback.onFailure(response.code(), message, null);
                }
            }
        });
    }

    /**
     * Shared final step of password login, account creation and the three social flows.
     */
    private void processLogin(String accessToken, final Callback<String> callback) {
        if (!TextUtils.isEmpty(accessToken)) {
            Timber.d("Bitly HttpResponse Successful: access token received");
            // The token must be stored before userInfo runs, because each of userInfo's requests
            // builds its Authorization header from the stored token.
            securityProvider.setAccessToken(accessToken);

            // The caller gets the token only after the user, organizations and groups have loaded
            // and been stored; if any of them fails, the login fails with that error even though
            // the token is already saved.
            userInfo(new Callback<User>() {
                @Override
                public void onFailure(HttpError error) {
                    Timber.d("Login failed to retrieve user info");
                    callback.onFailure(error);
                }

                @Override
                public void onSuccess(User user) {
                    callback.onSuccess(accessToken);
                }
            });
        } else {
            Timber.d("Failed to return access token on login");
            // An empty or null token counts as a failure even though the HTTP call succeeded.
            callback.onFailure(new HttpError(500, "INVALID", null));
        }
    }

    /**
     * Refreshes SecurityProvider.EnableClickDaysMetricsData for the current organization and then
     * runs completion, which may be null. With no organization GUID, the flag is set to FALSE and
     * completion runs at once, on the calling thread.
     */
    public void ReloadOrganizationalFeatures(final Completion completion) {
        String organizationalGuid = securityProvider.getOrganizationalGuid();
        if (organizationalGuid != null) {
            internalOrganizationAccessFeatures(new Callback<OrganizationAccessFeatures>() {
                @Override
                public void onFailure(HttpError error) {
                    // On failure the flag keeps its previous value; only completion runs.
                    if (completion != null) {
                        completion.run();
                    }
                }

                @Override
                public void onSuccess(OrganizationAccessFeatures response) {
                    // The flag is updated and completion runs only when a response object is
                    // present.
                    if (response != null) {
                        securityProvider.EnableClickDaysMetricsData = response.hasEnableClickDaysMetricsData();
                        if (completion != null) {
                            completion.run();
                        }
                    }
                }
            }, organizationalGuid);
        } else {
            securityProvider.EnableClickDaysMetricsData = Boolean.FALSE;
            if (completion != null) {
                completion.run();
            }
        }
    }

    /**
     * Two requests run in sequence: the first adds the login to the organization, and only after
     * it succeeds does the second add the login to the group. The first request always sends the
     * role name "user"; roleName is sent only in the second request. A failure in either request
     * goes to the same callback.
     */
    public void addUserWithRoleToGroup(final String organizationGuid, final String groupGuid, final String login, final String roleName, final Callback<User> addUserToGroupCallback) {
        processCall(getHttp(UserApi.class).addUserToOrganization(authorizationAccessToken(), new HashMap<String, Object>() {
            {
                put("login", login);
                put("organization_guid", organizationGuid);
                put("role_name", "user");
            }
        }), new V4InternalCallback<User>("Add User To Organization", addUserToGroupCallback) {
            @Override
            void onValidResponse(User user) {
                // Once the user is in the organization, add them to the group with the requested role
                processCall(getHttp(UserApi.class).addUserWithRoleToGroup(authorizationAccessToken(), new HashMap<String, Object>() {
                    {
                        put("login", login);
                        put("group_guid", groupGuid);
                        put("role_name", roleName);
                    }
                }), new V4InternalCallback<User>("Add User With Role To Group", addUserToGroupCallback) {});
            }
        });
    }

    /**
     * Both passwords go in the request body; errors such as INVALID_CURRENT_PASSWORD reach the
     * callback as the HttpError status text.
     */
    public void changePassword(String originalPassword, String newPassword, final Callback<User> callback) {
        processCall(getHttp(UserApi.class).changePassword(authorizationAccessToken(), new HashMap<String, Object>() {
            {
                put("original_password", originalPassword);
                put("new_password", newPassword);
            }
        }), new V4InternalCallback<User>("Change Password", callback) {
            @Override
            void onValidResponse(User user) {
                callback.onSuccess(user);
            }
        });
    }

    /**
     * All hashes go in a single request, and the caller receives the list unwrapped from the
     * Clicks model.
     */
    public void clicks(Collection<String> hashes, final Callback<List<Click>> callback) {
        processCall(getHttp(LinksApi.class).clicks(authorizationAccessToken(), hashes), new V4InternalCallback<Clicks>("Clicks", callback) {
            @Override
            void onValidResponse(Clicks response) {
                callback.onSuccess(response.getClicks());
            }
        });
    }

    /**
     * The link is split into domain and hash by LinkUtil; unit, units and unitReference are sent
     * unchanged and define the reporting window.
     */
    public void countries(String unit, int units, String link, String unitReference, final Callback<List<Country>> callback) {
        String domain = LinkUtil.parseDomain(link);
        String hash = LinkUtil.parseHash(link);

        processCall(getHttp(LinksApi.class).countries(authorizationAccessToken(), domain, hash, unit, units, unitReference), new V4InternalCallback<Countries>("Link Countries", callback) {
            @Override
            void onValidResponse(Countries response) {
                callback.onSuccess(response.getCountries());
            }
        });
    }

    /**
     * No user token exists yet, so the fixed SecurityApi.ACCESS_TOKEN_HEADER is sent, and on
     * success processLogin stores the new token and loads the user.
     */
    public void createAccount(final String login, final String email, final String password, final Callback<String> callback) {
        processCall(getHttp(SecurityApi.class).createAccount(SecurityApi.ACCESS_TOKEN_HEADER, new HashMap<String, Object>() {
            {
                put("login", login);
                put("email", email);
                put("password", password);
            }
        }), new V4InternalCallback<AccessToken>("Create Account", callback) {
            @Override
            void onValidResponse(AccessToken accessToken) {
                processLogin(accessToken.getAccessToken(), callback);
            }
        });
    }

    /**
     * Two request shapes are used. When link_change is true, newDomain and alias go to the API as
     * separate arguments. Otherwise they are joined into custom_bitlink in the body. If
     * parseDomain gives ex.co and parseHash gives abc, with newDomain my.co and alias sale, the
     * body is bitlink_id ex.co/abc and custom_bitlink my.co/sale.
     */
    public void customize(String link, String newDomain, String alias, boolean link_change, final Callback<Link> callback) {
        V4InternalCallback<CustomLink> customCallback = new V4InternalCallback<CustomLink>("Link Customize", callback) {
            @Override
            void onValidResponse(CustomLink link) {
                callback.onSuccess(link.getLink());
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("bitlink_id", LinkUtil.parseDomain(link) + "/" + LinkUtil.parseHash(link));
        if (link_change) {
            processCall(getHttp(LinksApi.class).customize(authorizationAccessToken(), newDomain, alias, params), customCallback);
        } else {
            params.put("custom_bitlink", newDomain + "/" + alias);
            processCall(getHttp(LinksApi.class).customize(authorizationAccessToken(), params), customCallback);
        }
    }

    /**
     * Title, archive flag and tag list are sent together in one body, and the caller receives the
     * updated Link.
     */
    public void edit(String link, String title, boolean archive, List<String> tags, final Callback<Link> callback) {
        processCall(getHttp(LinksApi.class).edit(authorizationAccessToken(), LinkUtil.parseDomain(link), LinkUtil.parseHash(link), new HashMap<String, Object>() {
            {
                put("title", title);
                put("archived", archive);
                put("tags", tags);
            }
        }), new V4InternalCallback<Link>("Link Edit", callback) {
            @Override
            void onValidResponse(Link link) {
                callback.onSuccess(link);
            }
        });
    }

    /**
     * The organization GUID goes to the API as a separate argument; role, login and group GUID go
     * in the body. The returned User is passed straight through.
     */
    public void editUserWithRoleForGroup(final String groupGuid, final String login, final String organizationGuid, final String roleName, final Callback<User> editUserWithRoleForGroupCallback) {
        processCall(getHttp(UserApi.class).editUserWithRoleForGroup(authorizationAccessToken(), organizationGuid, new HashMap<String, Object>() {
            {
                put("role_name", roleName);
                put("login", login);
                put("group_guid", groupGuid);
            }
        }), new V4InternalCallback<User>("Edit User With Role To Group", editUserWithRoleForGroupCallback) {});
    }

    /**
     * Looks the link up by its domain/hash identifier in the request body.
     */
    public void expand(String link, final Callback<Link> callback) {
        processCall(getHttp(LinksApi.class).expand(authorizationAccessToken(), new HashMap<String, Object>() {
            {
                put("bitlink_id", LinkUtil.parseDomain(link) + "/" + LinkUtil.parseHash(link));
            }
        }), new V4InternalCallback<Link>("Link", callback) {
            @Override
            void onValidResponse(Link link) {
                callback.onSuccess(link);
            }
        });
    }

    /**
     * Public form without a report id; reports uses the private overload to pass each report's
     * shareable report id.
     */
    public void link(String link, final Callback<Link> callback) {
        link(link, null, callback);
    }

    private void link(final String link, final String reportId, final Callback<Link> callback) {
        processCall(getHttp(LinksApi.class).link(authorizationAccessToken(), LinkUtil.parseDomain(link), LinkUtil.parseHash(link), reportId), new V4InternalCallback<Link>("Link", callback) {
            @Override
            void onValidResponse(Link link) {
                callback.onSuccess(link);
            }
        });
    }

    /**
     * Same link splitting and window arguments as countries; the caller receives the unwrapped
     * list.
     */
    public void linkClicks(String unit, int units, String link, String unitReference, final Callback<List<LinkClick>> callback) {
        String domain = LinkUtil.parseDomain(link);
        String hash = LinkUtil.parseHash(link);
        processCall(getHttp(LinksApi.class).linkClicks(authorizationAccessToken(), domain, hash, unit, units, unitReference), new V4InternalCallback<LinkClicks>("Link Clicks", callback) {
            @Override
            void onValidResponse(LinkClicks response) {
                callback.onSuccess(response.getLinkClicks());
            }
        });
    }

    /**
     * The first page is built from the filters and the group currently in SecurityProvider. Later
     * pages follow nextLink exactly as given, which ignores every other argument. The flags are
     * sent as "on" or null, and the next nextLink reaches the caller through onSetNextUrl.
     */
    public void linksByGroup(String nextLink, Integer size, Collection<String> tags, String search, boolean archived, boolean encoded, final Collection<String> searchFields, final Callback<Links> callback) {
        Call<Links> call;
        if (nextLink == null) {
            call = getHttp(LinksApi.class).linksByGroup(authorizationAccessToken(), securityProvider.getGroup().getGuid(), size, tags, search, archived ? ON : null, encoded ? ON : null, searchFields);
        } else {
            call = getHttp(LinksApi.class).linksByGroup(authorizationAccessToken(), nextLink);
        }
        processCall(call, new V4InternalCallback<Links>("Link History", callback) {
            @Override
            public void onValidResponse(Links links) {
                callback.onSuccess(links);
            }
        });
    }

    public void login(String login, String password, String code, final Callback<String> callback) {
        // Uses the older envelope with redirects enabled, the password grant type and the android
        // platform; code carries the two-factor code.
        processCall(getHttp(SecurityApi.class).getAccessToken(SecurityApi.AUTH_HEADER, login, password, code, MOBILE_PLATFORM, "password"), new InternalCallback<OauthAccessTokenResponse>("Login", true, callback) {
            @Override
            void onRedirect(retrofit2.Response<OauthAccessTokenResponse> response) {
                HttpError error;
                // The error comes from the parsed body when HTTP succeeded but the body reported
                // failure, otherwise from the error body through parseError.
                if (response.body() != null) {
                    OauthAccessTokenResponse parsedResponse = response.body();
                    error = new HttpError(parsedResponse.getStatusCode(), parsedResponse.getStatusText(), null);
                } else {
                    error = parseError(response);
                }
                // Only status 401 with text 2FA_CODE_REQUESTED asks the caller for a two-factor
                // code; every other rejection, such as 401 with INVALID_PASSWORD, is a plain
                // failure.
                if (error.getStatusCode() == 401 && TWO_FACTOR_CODE_REQUESTED.equals(error.getStatusText())) {
                    Timber.d("Redirecting for two-factor authentication");
                    callback.onRedirect(error);
                } else {
                    Timber.d("Invalid login on two-factor attempt");
                    callback.onFailure(error);
                }
            }

            @Override
            void onValidResponse(OauthAccessTokenResponse parsedResponse) {
                processLogin(parsedResponse.getAccessToken(), callback);
            }
        });
    }

    /**
     * Sends the fixed SecurityApi.ACCESS_TOKEN because the user is not signed in; on success the
     * caller receives null, since the response holds nothing it needs.
     */
    public void passwordReset(final String login, final Callback<String> callback) {
        processCall(getHttp(SecurityApi.class).passwordReset(SecurityApi.ACCESS_TOKEN, new HashMap<String, Object>() {
            {
                put("login_or_email", login);
            }
        }), new V4InternalCallback<GenericString>("Password Reset", callback) {
            @Override
            void onValidResponse(GenericString response) {
                callback.onSuccess(null);
            }
        });
    }

    /**
     * Uses the current group with the fixed arguments "day", 30 and 10.
     */
    public void popularLinks(final Callback<Links> callback) {
        processCall(getHttp(LinksApi.class).popularLinks(authorizationAccessToken(), securityProvider.getGroup().getGuid(), "day", 30, 10), new V4InternalCallback<Links>("Popular Links", callback) {
            @Override
            void onValidResponse(Links links) {
                callback.onSuccess(links);
            }
        });
    }

    /**
     * Preferences are read for the group currently stored in SecurityProvider.
     */
    public void preferences(Callback<Preferences> callback) {
        processCall(getHttp(GroupApi.class).preferences(authorizationAccessToken(), securityProvider.getGroup().getGuid()), new V4InternalCallback<Preferences>("Preferences", callback) {
            @Override
            void onValidResponse(Preferences response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * Color, size and format are sent unchanged, and the caller receives only the QR code URI
     * string from the response.
     */
    public void qrCode(String color, Boolean size, String format, String link, final Callback<String> callback) {
        String domain = LinkUtil.parseDomain(link);
        String hash = LinkUtil.parseHash(link);

        processCall(getHttp(LinksApi.class).qrCode(authorizationAccessToken(), domain, hash, color, size, format), new V4InternalCallback<QRCode>("QR Code", callback) {
            @Override
            void onValidResponse(QRCode qrCode) {
                callback.onSuccess(qrCode.getQRCodeURI());
            }
        });
    }

    /**
     * The caller receives the list returned by the model's getWashedReferrers, not the raw
     * referrer list.
     */
    public void referrers(String unit, int units, String link, String unitReference, final Callback<List<Referrer>> callback) {
        String domain = LinkUtil.parseDomain(link);
        String hash = LinkUtil.parseHash(link);

        processCall(getHttp(LinksApi.class).referrers(authorizationAccessToken(), domain, hash, unit, units, unitReference), new V4InternalCallback<Referrers>("Link Referrers", callback) {
            @Override
            void onValidResponse(Referrers response) {
                callback.onSuccess(response.getWashedReferrers());
            }
        });
    }

    /**
     * The organization GUID goes to the API as a separate argument, and the login and group GUID
     * go in the body.
     */
    public void removeUserFromGroup(final String groupGuid, final String login, String organizationGuid, final Callback<User> removeUserToGroupCallback) {
        processCall(getHttp(UserApi.class).removeUserFromGroup(authorizationAccessToken(), organizationGuid, new HashMap<String, Object>() {
            {
                put("login", login);
                put("group_guid", groupGuid);
            }
        }), new V4InternalCallback<User>("Remove User From Group", removeUserToGroupCallback) {});
    }

    /**
     * Starts one link lookup per report in parallel, each registered under the key link0, link1
     * and so on, and records each bitlink's shareable report id in linkToReport. When all lookups
     * have finished, any error fails the whole batch with the first error. Otherwise each link
     * gets its report id and the list is sorted.
     */
    public void reports(List<Report> reports, final Callback<List<Link>> callback) {
        final Map<String, String> linkToReport = new HashMap<>();
        ParallelCallback parallelCallback = new ParallelCallback() {
            @Override
            public void onCompletion(Map<String, Object> results, Map<String, HttpError> errors) {
                if (errors.size() > 0) {
                    callback.onFailure(errors.values().iterator().next());
                } else {
                    List<Link> links = new ArrayList<>();
                    for (Object object : results.values()) {
                        Link link = (Link) object;
                        // The API may return a link in a different form from the report's bitlink,
                        // so an exact match is tried first, then the form from
                        // LinkUtil.convertToHttp. If neither matches, the report is set to null.
                        if (linkToReport.containsKey(link.getLink())) {
                            link.setShareableReport(linkToReport.get(link.getLink()));
                        } else {
                            link.setShareableReport(linkToReport.get(LinkUtil.convertToHttp(link.getLink())));
                        }
                        links.add(link);
                    }

                    // Results come from a map, whose order is not the request order, so Link's
                    // natural ordering gives the caller a stable order.
                    Collections.sort(links);
                    callback.onSuccess(links);
                }
            }
        };

        for (int i = 0; i < reports.size(); i++) {
            Report report = reports.get(i);
            // If two reports share a bitlink, the later report id wins in this map, but both
            // lookups still run under separate keys and both links are returned.
            linkToReport.put(report.getBitlink(), report.getShareableReport());
            link(report.getBitlink(), report.getShareableReport(), parallelCallback.getCallback("link" + i, Link.class));
        }
    }

    /**
     * Adds the address and marks it as primary in one request.
     */
    public void setEmail(String email, final Callback<Email> callback) {
        processCall(getHttp(UserApi.class).setEmail(authorizationAccessToken(), new HashMap<String, Object>() {
            {
                put("email", email);
                put("is_primary", true);
            }
        }), new V4InternalCallback<Email>("Set Email", callback) {
            @Override
            void onValidResponse(Email email) {
                callback.onSuccess(email);
            }
        });
    }

    /**
     * Asks the API to create a shareable report for the link and returns only its URL.
     */
    public void shareableReport(String link, final Callback<String> callback) {
        processCall(getHttp(LinksApi.class).shareableReport(authorizationAccessToken(), new HashMap<String, Object>() {
            {
                put("bitlink_id", LinkUtil.parseDomain(link) + "/" + LinkUtil.parseHash(link));
            }
        }), new V4InternalCallback<ShareableReport>("Shareable Report", callback) {
            @Override
            void onValidResponse(ShareableReport report) {
                callback.onSuccess(report.getReportUrl());
            }
        });
    }

    /**
     * Shortens with the signed-in user's token and current group; the result is the short link
     * string.
     */
    public void shorten(String longURL, String domain, final Callback<String> callback) {
        internalShorten(longURL, domain, securityProvider.getAccessToken(), securityProvider.getGroup().getGuid(), callback);
    }

    public void shortenShareableReport(String longURL, final Callback<String> callback) {
        // Uses a fixed domain and the token and group from KeyUtil, not the user's own
        // credentials.
        internalShorten(longURL, "bitly.report", KeyUtil.reportsToken(), KeyUtil.reportsGroup(), callback);
    }

    public void socialAdd(String socialNetwork, final String token, final String tokenSecret, final Long userId, final String email, final Callback<String> callback) {
        // The network name is lowercased, and a null name is passed as null. String.valueOf turns
        // a null userId into the text null. Redirects are enabled so the caller can tell a
        // rejected social account from a failed call.
        processCall(getHttp(SecurityApi.class).socialAdd(SecurityApi.ACCESS_TOKEN_HEADER, socialNetwork != null ? socialNetwork.toLowerCase() : null, new HashMap<String, Object>() {
            {
                put("token", token);
                put("token_secret", tokenSecret);
                put("user_id", String.valueOf(userId));
                put("email", email);
                put("platform", MOBILE_PLATFORM);
            }
        }), new V4InternalCallback<AccessToken>("Social Add", true, callback) {
            @Override
            void onRedirect(retrofit2.Response<AccessToken> response) {
                // Turns the raw response into an HttpError with the HTTP code and message for the
                // caller's onRedirect.
                callback.onRedirect(parseError(response));
            }

            @Override
            void onValidResponse(AccessToken accessToken) {
                processLogin(accessToken.getAccessToken(), callback);
            }
        });
    }

    public void socialEnable(String socialNetwork, final String token, final String tokenSecret, final Long userId, final String login, final String password, final Callback<String> callback) {
        // Unlike socialAdd, this lowercases socialNetwork without a null check, so it must not be
        // null. The fixed "link" argument and the login and password tie the social identity to an
        // existing account.
        processCall(getHttp(SecurityApi.class).socialEnable(SecurityApi.ACCESS_TOKEN_HEADER, socialNetwork.toLowerCase(), "link", new HashMap<String, Object>() {
            {
                put("token", token);
                put("token_secret", tokenSecret);
                put("user_id", String.valueOf(userId));
                put("login", login);
                put("password", password);
                put("platform", MOBILE_PLATFORM);
            }
        }), new V4InternalCallback<AccessToken>("Social Link", true, callback) {
            @Override
            void onRedirect(retrofit2.Response<AccessToken> response) {
                callback.onRedirect(parseError(response));
            }

            @Override
            void onValidResponse(AccessToken accessToken) {
                processLogin(accessToken.getAccessToken(), callback);
            }
        });
    }

    public void socialLogin(String socialNetwork, final String token, final String tokenSecret, final Long userId, final String code, final Callback<String> callback) {
        // socialNetwork must not be null here either; code carries an optional two-factor code,
        // and a successful response goes through processLogin like password login.
        processCall(getHttp(SecurityApi.class).socialLogin(SecurityApi.ACCESS_TOKEN_HEADER, socialNetwork.toLowerCase(), new HashMap<String, Object>() {
            {
                put("token", token);
                put("token_secret", tokenSecret);
                put("user_id", String.valueOf(userId));
                put("code", code);
                put("platform", MOBILE_PLATFORM);
            }
        }), new V4InternalCallback<AccessToken>("Social Login", true, callback) {
            @Override
            void onRedirect(retrofit2.Response<AccessToken> response) {
                callback.onRedirect(parseError(response));
            }

            @Override
            void onValidResponse(AccessToken accessToken) {
                processLogin(accessToken.getAccessToken(), callback);
            }
        });
    }

    /**
     * Tags are read for the current group, and the caller receives the bare string list.
     */
    public void tags(final Callback<List<String>> callback) {
        processCall(getHttp(GroupApi.class).tags(authorizationAccessToken(), securityProvider.getGroup().getGuid()), new V4InternalCallback<Tags>("Tags", callback) {
            @Override
            void onValidResponse(Tags tags) {
                callback.onSuccess(tags.getTags());
            }
        });
    }

    /**
     * Only the display name is sent.
     */
    public void updateUser(String name, final Callback<User> callback) {
        processCall(getHttp(UserApi.class).updateUser(authorizationAccessToken(), new HashMap<String, Object>() {
            {
                put("name", name);
            }
        }), new V4InternalCallback<User>("Update User", callback) {
            @Override
            void onValidResponse(User user) {
                callback.onSuccess(user);
            }
        });

    }

    /**
     * Fetches the user, organizations and groups in parallel under the USER, ORGANIZATIONS and
     * GROUPS keys and joins them when all three are done. If any request fails, the first error is
     * reported and nothing is stored. Otherwise the user is stored in SecurityProvider, the
     * organization features are reloaded, and only then does the caller get the user.
     */
    public void userInfo(final Callback<User> callback) {
        ParallelCallback parallelCallback = new ParallelCallback() {
            @Override
            public void onCompletion(Map<String, Object> results, Map<String, HttpError> errors) {
                if (errors.size() > 0) {
                    callback.onFailure(errors.values().iterator().next());
                } else {
                    User user = (User) results.get("user");
                    Organizations organizations = (Organizations) results.get(ORGANIZATIONS);
                    Groups groups = (Groups) results.get(GROUPS);

                    // Each group is given to the organization whose GUID matches its organization
                    // GUID, so a group with no matching organization is left out. For example,
                    // groups g1 (org A), g2 (org B) and g3 (org A) give A [g1, g3] and B [g2],
                    // each sorted.
                    for (Organization organization : organizations.getOrganizations()) {
                        List<Group> userGroups = new ArrayList<>();
                        for (Group group : groups.getGroups()) {
                            if (group.getOrganizationGuid().equals(organization.getGuid())) {
                                userGroups.add(group);
                            }
                        }
                        Collections.sort(userGroups);
                        organization.setGroups(userGroups);
                    }

                    Collections.sort(organizations.getOrganizations());
                    user.setOrganizations(organizations.getOrganizations());
                    // The user is stored before the feature reload and before the caller is told,
                    // so code run from onSuccess sees the merged user.
                    securityProvider.setUser(user);

                    ReloadOrganizationalFeatures(new Completion() {
                        @Override
                        public void run() {
                            callback.onSuccess(user);
                        }
                    });
                }
            }
        };
        internalUser(parallelCallback.getCallback(USER, User.class));
        internalOrganizations(parallelCallback.getCallback(ORGANIZATIONS, Organizations.class));
        internalGroups(parallelCallback.getCallback(GROUPS, Groups.class));
    }

    /**
     * query, from and size are sent unchanged, and the caller receives the unwrapped user list.
     */
    public void users(String query, Integer from, Integer size, final Callback<List<User>> callback) {
        processCall(getHttp(UserApi.class).users(authorizationAccessToken(), query, from, size), new V4InternalCallback<Users>("Users", callback) {
            @Override
            void onValidResponse(Users users) {
                callback.onSuccess(users.getUsers());
            }
        });
    }

    /**
     * Callback with no result or error, used by ReloadOrganizationalFeatures to signal it has
     * finished.
     */
    public interface Completion {
        void run();
    }

    /**
     * Adapts responses in the older HttpResponse envelope to a caller's Callback. Subclasses
     * supply onValidResponse, and onRedirect when supportsRedirect is true. The Callback is raw,
     * so any result type reaches onSuccess unchecked.
     */
    private abstract class InternalCallback<ParsedResponse extends HttpResponse> {
        private Callback callback;
        private boolean supportsRedirect;
        private String name;

        public InternalCallback(String name, Callback callback) {
            this(name, false, callback);
        }

        public InternalCallback(String name, boolean supportsRedirect, Callback callback) {
            this.name = name;
            this.supportsRedirect = supportsRedirect;
            this.callback = callback;
        }

        /**
         * Fills in defaults so callers always get a usable error. A timeout arrives as (null,
         * null, t) and becomes HttpError(500, "ERROR", t's message); a body failure (401,
         * "INVALID_PASSWORD", null) keeps both values and repeats the text as the detail.
         */
        void onFailure(Integer statusCode, String statusText, Throwable exception) {
            statusCode = statusCode == null ? 500 : statusCode;
            statusText = TextUtils.isEmpty(statusText) ? ERROR : statusText;

            Timber.d("%s returned status code %d, status text %s an error %s", name, statusCode, statusText, exception);
            callback.onFailure(new HttpError(statusCode, statusText, exception != null ? exception.getMessage() : statusText));
        }

        /**
         * Empty by default; processCall calls it only when supportsRedirect is true, and the only
         * subclass that sets that, in login, overrides it.
         */
        void onRedirect(retrofit2.Response<ParsedResponse> response) {
        }

        abstract void onValidResponse(ParsedResponse response);

        /**
         * Reads the error body as an HttpError. A missing body, unreadable JSON or a null result
         * falls back to the HTTP code with no status text, and onFailure would later default that
         * text to ERROR.
         */
        final HttpError parseError(retrofit2.Response<ParsedResponse> response) {
            try {
                HttpError error = gson.fromJson(response.errorBody().string(), HttpError.class);
                if (error != null) {
                    return error;
                }
            } catch (IOException | RuntimeException exception) {
                // Ignored
            }
            return new HttpError(response.code(), null, null);
        }
    }

    /**
     * Adapts responses in the Base envelope to a Callback, adding pagination forwarding and a
     * default onValidResponse that passes the model straight to onSuccess. That default is why
     * several methods use an empty subclass.
     */
    private abstract class V4InternalCallback<ParsedResponse extends Base> {
        private Callback callback;
        private boolean supportsRedirect;
        private String name;

        public V4InternalCallback(String name, Callback callback) {
            this(name, false, callback);
        }

        public V4InternalCallback(String name, boolean supportsRedirect, Callback callback) {
            this.name = name;
            this.supportsRedirect = supportsRedirect;
            this.callback = callback;
        }

        /**
         * Same defaults as InternalCallback.onFailure: a null code becomes 500, an empty text
         * becomes ERROR, and the detail is the exception message or the status text.
         */
        void onFailure(Integer statusCode, String statusText, Throwable exception) {
            statusCode = statusCode == null ? 500 : statusCode;
            statusText = TextUtils.isEmpty(statusText) ? ERROR : statusText;

            Timber.d("%s returned status code %d, status text %s an error %s", name, statusCode, statusText, exception);
            callback.onFailure(new HttpError(statusCode, statusText, exception != null ? exception.getMessage() : statusText));
        }

        /**
         * Forwards the next-page URL from the response's Pagination; the null check allows a
         * callback without a Callback behind it.
         */
        void onSetNextUrl(String nextUrl) {
            if (callback != null) {
                callback.onSetNextUrl(nextUrl);
            }
        }

        /**
         * Empty unless a subclass created with supportsRedirect true overrides it, as the three
         * social methods do.
         */
        void onRedirect(retrofit2.Response<ParsedResponse> response) {
        }

        void onValidResponse(ParsedResponse base) {
            callback.onSuccess(base);
        }

        /**
         * Prefers the message in a parsed 2xx body, since a 2xx response reaches onRedirect when
         * its message is not OK; otherwise it reads the error body. Example: HTTP 200 with a
         * message of WOULD_OVERWRITE gives HttpError(200, "WOULD_OVERWRITE", null), and HTTP 409
         * with no readable body gives HttpError(409, null, null).
         */
        final HttpError parseError(retrofit2.Response<ParsedResponse> response) {
            String message = null;
            if (response.body() != null) {
                message = response.body().getMessage();
            } else if (response.errorBody() != null) {
                try {
                    message = gson.fromJson(response.errorBody().string(), Base.class).getMessage();
                } catch (Exception exception) {
                    Timber.e(exception, "Failed to parse response error");
                }
            }
            return new HttpError(response.code(), message, null);
        }
    }

}
