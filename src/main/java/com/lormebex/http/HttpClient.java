/*
 * Wraps a Retrofit client that sends asynchronous requests for login and account setup, user
 * profile data and link operations, and hands each result to a caller-supplied Callback. Every
 * public method builds a Call from one of three cached service interfaces. It then passes that
 * Call to processCall with an InternalCallback subclass that turns a successful body into the
 * value the caller wants. processCall sorts each reply into a valid result, a redirect or a
 * failure, and InternalCallback.onFailure turns failures into HttpError objects. The
 * SecurityProvider is shared state: login paths write the access token into it, and most later
 * requests read the token from it when they are built.
 */
package com.lormebex.http;

import android.text.TextUtils;

import com.lormebex.http.response.AccessTokenResponse;
import com.lormebex.http.response.ClickResponse;
import com.lormebex.http.response.CountriesResponse;
import com.lormebex.http.response.DomainsResponse;
import com.lormebex.http.response.EmailResponse;
import com.lormebex.http.response.GenericResponse;
import com.lormebex.http.response.GenericStringResponse;
import com.lormebex.http.response.HttpResponse;
import com.lormebex.http.response.LinkClicksResponse;
import com.lormebex.http.response.LinkHistoryResponse;
import com.lormebex.http.response.LinkResponse;
import com.lormebex.http.response.OauthAccessTokenResponse;
import com.lormebex.http.response.PopularLinksResponse;
import com.lormebex.http.response.PreferencesResponse;
import com.lormebex.http.response.ReferrersResponse;
import com.lormebex.http.response.ShortenResponse;
import com.lormebex.http.response.TagsResponse;
import com.lormebex.http.response.UserResponse;
import com.lormebex.model.Click;
import com.lormebex.model.Country;
import com.lormebex.model.HttpError;
import com.lormebex.model.LinkClick;
import com.lormebex.model.Links;
import com.lormebex.model.PopularLink;
import com.lormebex.model.Preferences;
import com.lormebex.model.Referrer;
import com.lormebex.model.Tag;
import com.lormebex.model.User;
import com.lormebex.provider.SecurityProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Results arrive only through callbacks, and every public method returns void.
 */
public class HttpClient {

  /**
   * Status-text codes as the server reports them. Of these, only TWO_FACTOR_CODE_REQUESTED and
   * ERROR are used in this class: the first detects a two-factor challenge, and the second is the
   * fallback text for failures that carry no message.
   */
  public static final String MUST_ADD_ACCOUNT = "MUST_ADD_ACCOUNT";
  public static final String MUST_LINK_ACCOUNT = "MUST_LINK_ACCOUNT";
  public static final String TWO_FACTOR_CODE_REQUESTED = "2FA_CODE_REQUESTED";
  public static final String MUST_ENABLE_LOGIN = "MUST_ENABLE_LOGIN";
  public static final String NO_ACCOUNT_FOUND = "NO_ACCOUNT_FOUND";
  public static final String LOGIN_ALREADY_EXISTS = "LOGIN_ALREADY_EXISTS";
  public static final String EMAIL_ADDRESS_IN_USE = "EMAIL_ADDRESS_IN_USE";
  public static final String ACCOUNT_ALREADY_EXISTS = "ACCOUNT_ALREADY_EXISTS";
  public static final String EMAIL_ALREADY_EXISTS = "EMAIL_ALREADY_EXISTS";
  public static final String KEYWORD_UNAVAILABLE = "KEYWORD_UNAVAILABLE";
  public static final String INVALID_ARG_LOGIN = "INVALID_ARG_LOGIN";
  public static final String INVALID_ARG_EMAIL_ADDRESS = "INVALID_ARG_EMAIL_ADDRESS";
  public static final String INVALID_PASSWORD = "INVALID_PASSWORD";
  public static final String INVALID_LOGIN = "INVALID_LOGIN";
  public static final String INVALID_2FA_CODE = "INVALID_2FA_CODE";
  public static final String INVALID_CURRENT_PASSWORD = "INVALID_CURRENT_PASSWORD";
  public static final String INVALID_NEW_PASSWORD_STRENGTH = "INVALID_NEW_PASSWORD_STRENGTH";
  public static final String INVALID_NEW_PASSWORD_MATCHES_USERNAME = "INVALID_NEW_PASSWORD_MATCHES_USERNAME";
  public static final String ERROR = "ERROR";

  /**
   * Flag values for request parameters; linkHistory sends ON for each filter that is enabled.
   */
  public static final String BOTH = "both";
  public static final String ON = "on";
  public static final String OFF = "off";

  /**
   * Keys under which the three parallel requests in userInfo store and look up their results and
   * errors.
   */
  private static final String USER_EMAIL = "userEmail";
  private static final String USER_INFO = "userInfo";
  private static final String USER_PREFERENCES = "userPreferences";

  private final Retrofit retrofit;
  /**
   * Holds the access token that requests read and login paths write, and receives the User that
   * userInfo assembles.
   */
  final SecurityProvider securityProvider;
  /**
   * Service proxies keyed by interface class and filled lazily by getHttp, so each interface is
   * created through Retrofit at most once per client.
   */
  private final Map<Class, Object> httpCache;
  private final String baseURL;

  /**
   * The converter factory decides how response bodies are parsed into the HttpResponse subclasses.
   * Retrofit requires the base URL to end with a slash.
   */
  public HttpClient(String baseURL, Converter.Factory factory, SecurityProvider securityProvider){
    this.baseURL = baseURL;
    this.retrofit = new Retrofit.Builder()
        .baseUrl(this.baseURL)
        .addConverterFactory(factory)
        .build();
    this.securityProvider = securityProvider;
    this.httpCache = new HashMap<>();

    // populate the cache with all of the services we need up front
    this.getHttp(UserApi.class);
    this.getHttp(LinksApi.class);
    this.getHttp(SecurityApi.class);
  }

  /**
   * Login fetches an access token from the server for the given credentials
   */
  public void login (String username, String password, String onetimeCode, final Callback<String> callback){
    // Sends the credentials with the fixed grant type "password". onetimeCode carries the
    // two-factor code when the server has asked for one.
    Call<OauthAccessTokenResponse> call = this.getHttp(SecurityApi.class).getAccessToken(SecurityApi.AUTH_HEADER, username, password, onetimeCode, "password");
    // Passing true turns on the redirect path, so a reply whose body reports failure reaches
    // onRedirect below instead of the generic failure handler.
    this.processCall(call, new InternalCallback<OauthAccessTokenResponse>(this, "Login",true, callback) {
      @Override
      void onValidResponse(OauthAccessTokenResponse response) {
        // processLogin stores the token and loads the user before reporting success, so the caller
        // gets the token only after the user data is cached.
        HttpClient.this.processLogin(response.getAccessToken(), this, callback);
      }

      @Override
      void onRedirect(Response<OauthAccessTokenResponse> response) {
        OauthAccessTokenResponse errorBody = response.body();
        // Only a body with status 401 and text 2FA_CODE_REQUESTED counts as a two-factor
        // challenge. Anything else, such as a 401 with other text or a 500, goes to onFailure with
        // the body's code and text.
        if (errorBody.getStatusCode() == 401 && TWO_FACTOR_CODE_REQUESTED.equals(errorBody.getStatusText())) {
          Timber.a("Redirecting for two-factor authentication");
          callback.onRedirect(new HttpError(errorBody.getStatusCode(), errorBody.getStatusText(), null));
        } else {
          Timber.a("Invalid login on two-factor attempt");
          callback.onFailure(new HttpError(errorBody.getStatusCode(), errorBody.getStatusText(), null));
        }
      }
    });
  }

  /**
   * Attempts login to bitly using a social login provider
   * @param service Service that will authenticate the user
   * @param socialToken Service specific token for the user
   * @param socialSecret Service specific secret for the user.  Can be null
   * @param tokenLife Token expiration. Can be null
   * @param callback Session token when success, HttpError on failure or, if the user needs to be redirected,
   *                 HttpError with auth and login if required
   */
  public void socialLogin(String service, String socialToken, String socialSecret, Long tokenLife, final Callback<String> callback) {
    // The service name is lowercased before sending, so "ABC" and "abc" produce the same request.
    Call<AccessTokenResponse> call = this.getHttp(SecurityApi.class).socialLogin(SecurityApi.AUTH_HEADER, service.toLowerCase(), SecurityApi.ACCESS_TOKEN, socialToken, socialSecret, tokenLife);
    // Redirect support is on, so an unsuccessful body goes to the caller's onRedirect together
    // with the login from the response data, if any.
    this.processCall(call, new InternalCallback<AccessTokenResponse>(this, "Social Login", true, callback) {
      @Override
      void onValidResponse(AccessTokenResponse response) {
        // A missing data block gives a null token, which processLogin reports as a 500 INVALID
        // failure.
        HttpClient.this.processLogin(response.getData() != null ? response.getData().getAccessToken() : null, this, callback);
      }

      @Override
      void onRedirect(Response<AccessTokenResponse> response) {
        AccessTokenResponse body = response.body();
        // Here the third HttpError field carries the login from the response data, or null, rather
        // than an error message.
        callback.onRedirect(new HttpError(body.getStatusCode(), body.getStatusText(), body.getData() != null ? body.getData().getLogin() : null));
      }
    });
  }

  /**
   * Adds a social profile to an existing bitly account
   * @param service Service that will authenticate the user
   * @param socialToken Service specific token for the user
   * @param socialSecret Service specific secret for the user.  Can be null
   * @param tokenLife Token expiration. Can be null
   * @param login Login to add a social account to
   * @param callback Session token when success, HttpError on failure
   */
  public void socialAdd(String service, String socialToken, String socialSecret, Long tokenLife, String login, final Callback<String> callback) {
    Call<AccessTokenResponse> call = this.getHttp(SecurityApi.class).socialAdd(SecurityApi.AUTH_HEADER, service.toLowerCase(), SecurityApi.ACCESS_TOKEN, socialToken, socialSecret, tokenLife, login);
    // Without redirect support, any unsuccessful body from this request is reported through
    // onFailure.
    this.processCall(call, new InternalCallback<AccessTokenResponse>(this, "Social Add", callback) {
      @Override
      void onValidResponse(AccessTokenResponse response) {
        HttpClient.this.processLogin(response.getData() != null ? response.getData().getAccessToken() : null, this, callback);
      }
    });
  }

  /**
   * Enables a social profile on an existing bitly account
   * @param service Service that will authenticate the user
   * @param socialToken Service specific token for the user
   * @param socialSecret Service specific secret for the user.  Can be null
   * @param tokenLife Token expiration. Can be null
   * @param login Login for the account to add social to
   * @param password Password for the account to add social to
   * @param callback Session token when success, HttpError on failure
   */
  public void socialEnable(String service, String socialToken, String socialSecret, Long tokenLife, String login, String password, final Callback<String> callback) {
    Call<AccessTokenResponse> call = this.getHttp(SecurityApi.class).socialEnable(SecurityApi.AUTH_HEADER, service.toLowerCase(), SecurityApi.ACCESS_TOKEN, socialToken, socialSecret, tokenLife, login, password);
    this.processCall(call, new InternalCallback<AccessTokenResponse>(this, "Social Link", callback) {
      @Override
      void onValidResponse(AccessTokenResponse response) {
        HttpClient.this.processLogin(response.getData() != null ? response.getData().getAccessToken() : null, this, callback);
      }
    });
  }

  /**
   * Begins the password reset process
   * @param email Email or login to send reset email to
   * @param callback Returns null on success or HttpError on failure
   */
  public void passwordReset(String email, final Callback<String> callback) {
    Call<GenericStringResponse> call = this.getHttp(SecurityApi.class).passwordReset(SecurityApi.AUTH_HEADER, SecurityApi.ACCESS_TOKEN, email);
    this.processCall(call, new InternalCallback<GenericStringResponse>(this, "Password Reset", callback) {
      @Override
      void onValidResponse(GenericStringResponse response) {
        // The reset reply carries nothing to pass on, so success is reported with null.
        callback.onSuccess(null);
      }
    });
  }

  /**
   * Attempts to create a new bitly account
   * @param email Email address for the account
   * @param password Password for the account
   * @param login Prefered login for the account.  Can be null
   * @param callback Session token when success, HttpError on failure
   */
  public void createAccount(String email, String password, String login, final Callback<String> callback) {
    // login may be null. The new account's token goes through processLogin, so success also means
    // the user info was loaded.
    Call<AccessTokenResponse> call = this.getHttp(SecurityApi.class).createAccount(SecurityApi.AUTH_HEADER, SecurityApi.ACCESS_TOKEN, email, password, login);
    this.processCall(call, new InternalCallback<AccessTokenResponse>(this, "Create Account", callback) {
      @Override
      void onValidResponse(AccessTokenResponse response) {
        HttpClient.this.processLogin(response.getData() != null ? response.getData().getAccessToken() : null, this, callback);
      }
    });
  }

  //------------------------ USER API CALLS ------------------------------

  public void userInfo(final Callback<User> callback) {
    // Receives the outcome of the three requests started below, keyed by USER_INFO, USER_EMAIL and
    // USER_PREFERENCES.
    ParallelCallback parallelCallback = new ParallelCallback(){
      @Override
      public void onCompletion(Map<String, Object> values, Map<String, HttpError> errors) {
        if (errors.size() > 0) {
          // When several requests fail, only one error is reported, chosen in the order email,
          // info, preferences. For example, if info and preferences both fail, the info error goes
          // to the caller.
          callback.onFailure(errors.get(errors.containsKey(USER_EMAIL) ? USER_EMAIL : errors.containsKey(USER_INFO) ? USER_INFO : USER_PREFERENCES));
        } else {
          // The User from the info request is filled in with the email and preferences fetched
          // separately. It is then stored in the SecurityProvider before the caller sees it.
          User user = (User)values.get(USER_INFO);
          user.setEmail((String)values.get(USER_EMAIL));
          user.setPreferences((Preferences)values.get(USER_PREFERENCES));
          securityProvider.setUser(user);
          callback.onSuccess(user);
        }
      }
    };

    // All three requests are enqueued back to back without waiting on each other. Each one reports
    // through its own keyed callback obtained from the ParallelCallback.
    this.internalUserInfo(parallelCallback.getCallback(USER_INFO, User.class));
    this.internalUserEmail(parallelCallback.getCallback(USER_EMAIL, String.class));
    this.internalUserPreferences(parallelCallback.getCallback(USER_PREFERENCES, Preferences.class));
  }

  private void internalUserInfo(final Callback<User> callback) {
    // Reads the token when the call is built, so it picks up whatever processLogin stored just
    // before.
    Call<UserResponse> call = this.getHttp(UserApi.class).userInfo(securityProvider.getAccessToken());
    this.processCall(call, new InternalCallback<UserResponse>(this, "User Info", callback) {
      @Override
      void onValidResponse(UserResponse response) {
        callback.onSuccess(response.getData());
      }
    });
  }

  private void internalUserEmail(final Callback<String> callback) {
    Call<EmailResponse> call = this.getHttp(UserApi.class).userEmail(securityProvider.getAccessToken());
    this.processCall(call, new InternalCallback<EmailResponse>(this, "User Email", callback) {
      @Override
      void onValidResponse(EmailResponse response) {
        // Only the email string is passed on, not the whole data block.
        callback.onSuccess(response.getData().getEmail());
      }
    });
  }

  private void internalUserPreferences(final Callback<Preferences> callback) {
    Call<PreferencesResponse> call = this.getHttp(UserApi.class).userPreferences(securityProvider.getAccessToken());
    this.processCall(call, new InternalCallback<PreferencesResponse>(this, "User Preferences", callback) {
      @Override
      void onValidResponse(PreferencesResponse response) {
        callback.onSuccess(response.getData().getPreferences());
      }
    });
  }

  public void supportedDomains(final Callback<List<String>> callback){
    Call<DomainsResponse> call = this.getHttp(UserApi.class).domainOptions(securityProvider.getAccessToken());
    this.processCall(call, new InternalCallback<DomainsResponse>(this, "Supported Domains", callback) {
      @Override
      void onValidResponse(DomainsResponse response) {
        callback.onSuccess(response.getData().getDomains());
      }
    });
  }

  public void tags(final Callback<List<Tag>> callback){
    Call<TagsResponse> call = this.getHttp(UserApi.class).tags(securityProvider.getAccessToken());
    this.processCall(call, new InternalCallback<TagsResponse>(this, "Tags", callback) {
      @Override
      void onValidResponse(TagsResponse response) {
        callback.onSuccess(response.getData().getTags());
      }
    });
  }

  public void setDisplayName(String displayName, final Callback<String> callback){
    // The reply body is checked only for its success flag in processCall, and success is reported
    // with null.
    Call<GenericResponse> call = this.getHttp(UserApi.class).setDisplayName(securityProvider.getAccessToken(), displayName);
    this.processCall(call, new InternalCallback<GenericResponse>(this, "Set Display Name", callback) {
      @Override
      void onValidResponse(GenericResponse response) {
        callback.onSuccess(null);
      }
    });
  }

  public void setEmail(String email, final Callback<String> callback) {
    Call<GenericResponse> call = this.getHttp(UserApi.class).setEmail(securityProvider.getAccessToken(), email);
    this.processCall(call, new InternalCallback<GenericResponse>(this, "Set Email", callback) {
      @Override
      void onValidResponse(GenericResponse response) {
        callback.onSuccess(null);
      }
    });
  }

  public void changePassword(String currentPassword, String newPassword, String newPasswordConfirmation, final Callback<String> callback) {
    // No local check is made that newPassword equals newPasswordConfirmation; all three values are
    // forwarded as given.
    Call<GenericStringResponse> call = this.getHttp(UserApi.class).changePassword(securityProvider.getAccessToken(), currentPassword, newPassword, newPasswordConfirmation);
    this.processCall(call, new InternalCallback<GenericStringResponse>(this, "Change Password", callback) {
      @Override
      void onValidResponse(GenericStringResponse response) {
        callback.onSuccess(null);
      }
    });
  }

  //------------------------ END OF USER API CALLS


  //------------------------ LINK API CALLS ------------------------------

  public void edit(String link, String title, boolean archive, final Callback<String> callback) {
    // The literal "title,archived" is sent with the new values. Success returns the link that was
    // passed in, not anything from the response.
    Call<LinkResponse> call = this.getHttp(LinksApi.class).edit(securityProvider.getAccessToken(), link, title, archive, "title,archived");
    this.processCall(call, new InternalCallback<LinkResponse>(this, "Link Edit", callback) {
      @Override
      void onValidResponse(LinkResponse response) {
        callback.onSuccess(link);
      }
    });
  }

  public void customize(String link, String customUrl, String domain, final Callback<String> callback) {
    // The API call takes domain before customUrl, the reverse of this method's parameter order.
    // Success hands back the original link.
    Call<LinkResponse> call = this.getHttp(LinksApi.class).customize(securityProvider.getAccessToken(), link, domain, customUrl);
    this.processCall(call, new InternalCallback<LinkResponse>(this, "Link Customize", callback) {
      @Override
      void onValidResponse(LinkResponse response) {
        callback.onSuccess(link);
      }
    });
  }

  public void shorten(String longUrl, String domain, final Callback<String> callback) {
    // Authenticated users shorten through "v3/shorten" with their own token. Otherwise the
    // anonymous path is used with SecurityApi.ANON_ACCESS_TOKEN.
    Call<ShortenResponse> call = this.getHttp(LinksApi.class).shorten(securityProvider.isAuthenticated() ? "v3/shorten" : "private/link/anon_shorten", securityProvider.isAuthenticated() ? securityProvider.getAccessToken() : SecurityApi.ANON_ACCESS_TOKEN, longUrl, domain);
    this.processCall(call, new InternalCallback<ShortenResponse>(this, "Link Shorten", callback) {
      @Override
      public void onValidResponse(ShortenResponse response) {
        // A non-empty anonymous link is used first, then a non-empty url. If both are empty, the
        // call is reported as failure 500 with INVALID_URL even though the HTTP reply succeeded.
        if (response.getData().getAnonymousShorten() != null && !TextUtils.isEmpty(response.getData().getAnonymousShorten().getLink())) {
          callback.onSuccess(response.getData().getAnonymousShorten().getLink());
        } else if (!TextUtils.isEmpty(response.getData().getUrl())) {
          callback.onSuccess(response.getData().getUrl());
        } else {
          Timber.a("Failed to return link on successful shorten call");
          this.onFailure(500, "INVALID_URL", null);
        }
      }
    });
  }

  public void linkHistory(Integer size, Integer offset, Collection<String> tags, String query, boolean archived, boolean privateLinks, Collection<String> domains, final Callback<Links> callback) {
    // The archived and private filters are sent as ON when true and null when false, so OFF is
    // never sent from here.
    Call<LinkHistoryResponse> call = this.getHttp(LinksApi.class).history(securityProvider.getAccessToken(), size, offset, tags, query, archived ? ON : null, privateLinks ? ON : null, domains);
    this.processCall(call, new InternalCallback<LinkHistoryResponse>(this, "Link History", callback) {
      @Override
      public void onValidResponse(LinkHistoryResponse response) {
        // The count and link list from the response are wrapped together in one Links object.
        callback.onSuccess(new Links(response.getData().getCount(), response.getData().getLinks()));
      }
    });
  }

  public void clicks(Collection<String> shortLinks, final Callback<List<Click>> callback) {
    Call<ClickResponse> call = this.getHttp(LinksApi.class).clicks(securityProvider.getAccessToken(), shortLinks);
    this.processCall(call, new InternalCallback<ClickResponse>(this, "Link Clicks", callback) {
      @Override
      void onValidResponse(ClickResponse response) {
        callback.onSuccess(response.getData().getClicks());
      }
    });
  }

  public void popularLinks(final Callback<List<PopularLink>> callback) {
    // The fixed arguments "day", 30 and 10 are sent on every call; callers cannot change them.
    Call<PopularLinksResponse> call = this.getHttp(LinksApi.class).popularLinks(securityProvider.getAccessToken(), "day", 30, 10);
    this.processCall(call, new InternalCallback<PopularLinksResponse>(this, "Popular Links", callback) {
      @Override
      void onValidResponse(PopularLinksResponse response) {
        callback.onSuccess(response.getData().getPopularLinks());
      }
    });
  }

  public void countries(String link, int units, String unit, final Callback<List<Country>> callback) {
    Call<CountriesResponse> call = this.getHttp(LinksApi.class).countries(securityProvider.getAccessToken(), link, units, unit);
    this.processCall(call, new InternalCallback<CountriesResponse>(this, "Link Countries", callback) {
      @Override
      void onValidResponse(CountriesResponse response) {
        callback.onSuccess(response.getData().getCountries());
      }
    });
  }

  public void referrers(String link, int units, String unit, final Callback<List<Referrer>> callback) {
    Call<ReferrersResponse> call = this.getHttp(LinksApi.class).referrers(securityProvider.getAccessToken(), link, units, unit);
    this.processCall(call, new InternalCallback<ReferrersResponse>(this, "Link Referrers", callback) {
      @Override
      void onValidResponse(ReferrersResponse response) {
        // The washed referrers are copied into a new ArrayList so the callback receives a List.
        callback.onSuccess(new ArrayList<Referrer>(response.getData().getWashedReferrers()));
      }
    });
  }

  public void linkClicks(String link, int units, String unit, final Callback<List<LinkClick>> callback) {
    // A fixed false is passed between units and unit; the other values go through unchanged.
    Call<LinkClicksResponse> call = this.getHttp(LinksApi.class).linkClicks(securityProvider.getAccessToken(), link, units, false, unit);
    this.processCall(call, new InternalCallback<LinkClicksResponse>(this, "Link Clicks", callback) {
      @Override
      void onValidResponse(LinkClicksResponse response) {
        callback.onSuccess(response.getData().getLinkClicks());
      }
    });
  }

  //------------------------ END OF LINK API CALLS ------------------------------

  abstract class InternalCallback<ParsedResponse extends HttpResponse> {
    /**
     * Adapter for a single request: subclasses supply onValidResponse, and onRedirect when
     * supportsRedirect is true. Every failure goes through onFailure to the wrapped caller
     * callback.
     */
    final HttpClient client;
    /**
     * Used only in log messages to identify the request.
     */
    String name;
    boolean supportsRedirect;
    /**
     * Stored as the raw Callback type so one adapter class serves callers of any result type.
     */
    private com.lormebex.http.Callback callback;

    public InternalCallback(HttpClient client, String name, com.lormebex.http.Callback callback) {
      // Defaults to no redirect support, so an unsuccessful body goes to onFailure.
      this(client, name, false, callback);
    }

    public InternalCallback(HttpClient client, String name, boolean supportsRedirect, com.lormebex.http.Callback callback) {
      this.client = client;
      this.name = name;
      this.supportsRedirect = supportsRedirect;
      this.callback = callback;
    }

    abstract void onValidResponse(ParsedResponse data);

    @SuppressWarnings("unchecked")
    void onRedirect(Response<ParsedResponse> response) {}

    /**
     * A null status becomes 500 and an empty message becomes ERROR. The HttpError's third field is
     * the exception's message when there is one, else the status text. For example, a transport
     * failure calls onFailure(null, null, t) and gives HttpError(500, "ERROR", t's message), while
     * an HTTP 404 gives HttpError(404, "ERROR", "ERROR").
     */
    void onFailure(Integer status, String retMessage, Throwable exception) {
      if (status == null) {
        status = 500;
      }
      if (TextUtils.isEmpty(retMessage)) {
        retMessage = HttpClient.ERROR;
      }
      Timber.a("%s returned status code %d, status text %s and error %s", name, status, retMessage, exception);
      this.callback.onFailure(new com.lormebex.model.HttpError(status, retMessage, exception != null ? exception.getMessage() : retMessage));
    }
  }

  /**
   * Returns the cached proxy for the interface and creates it with retrofit.create on first use.
   * The unchecked cast holds because each entry is stored under its own interface class.
   */
  private <T> T getHttp(Class<T> httpClient) {
    if (!httpCache.containsKey(httpClient)) {
      httpCache.put(httpClient, retrofit.create(httpClient));
    }
    return (T) httpCache.get(httpClient);
  }

  private <T extends HttpResponse> void processCall(Call<T> call, final InternalCallback<T> internalCallback){
    // enqueue runs the request asynchronously, and Retrofit invokes exactly one of onResponse or
    // onFailure below for each call.
    call.enqueue(new retrofit2.Callback<T>() {

      @SuppressWarnings("unchecked")
      @Override
      public void onResponse(Call<T> call, Response<T> response) {
        // Success is checked at two levels: the HTTP status must be 2xx, then the body's own
        // isSuccessful flag must be set. A 2xx reply whose body reports failure goes to onRedirect
        // if the callback supports redirects, otherwise to onFailure with the body's status code
        // and text.
        if(response.isSuccessful()){
          T data = response.body();
          if (data.isSuccessful()){
            internalCallback.onValidResponse(data);
          } else if (internalCallback.supportsRedirect) {
            Timber.a(String.format("%s produced a redirect", internalCallback.name));
            internalCallback.onRedirect(response);
          } else {
            Timber.a(String.format("%s produced and error: %d|%s", internalCallback.name, data.getStatusCode(), data.getStatusText()));
            internalCallback.onFailure(data.getStatusCode(), data.getStatusText(), null);
          }
        } else {
          Timber.a(String.format("%s produced and error: %d", internalCallback.name, response .code()));
          // A non-2xx reply passes only the HTTP code and the body is not read, so the message
          // falls back to ERROR.
          internalCallback.onFailure(response.code(), null, null);
        }
      }

      @Override
      public void onFailure(Call<T> call, Throwable t) {
        Timber.a(String.format("%s produced and error: %s", internalCallback.name, t.getMessage()));
        // Network or conversion failures have no status, so onFailure substitutes 500.
        internalCallback.onFailure(null, null, t);
      }
    });
  }

  /**
   * A null or empty token counts as failure: internalCallback reports HttpError(500, "INVALID",
   * "INVALID") to the caller.
   */
  final void processLogin(final String accessToken, InternalCallback internalCallback, final Callback<String> callback) {
    if (!TextUtils.isEmpty(accessToken)) {
      Timber.a("Bitly HttpResponse Successful: access token received");

      // The token must be stored before userInfo runs, because its three requests read it from the
      // SecurityProvider when they are built.
      this.securityProvider.setAccessToken(accessToken);
      this.userInfo(new Callback<User>() {
        @Override
        public void onSuccess(User data) {
          // Success reports the token itself; userInfo has already stored the loaded User.
          callback.onSuccess(accessToken);
        }

        @Override
        public void onFailure(HttpError error) {
          Timber.a("Login failed to retrieve user info");
          // The user-info error is passed on unchanged, so a login can fail even after the server
          // issued a token.
          callback.onFailure(error);
        }
      });
    } else {
      Timber.a("Failed to return access token on login");
      internalCallback.onFailure(500, "INVALID", null);
    }
  }
}
