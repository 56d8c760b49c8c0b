/*
 * Wraps the HTTP client for link operations: shortening, editing, loading one link, paged group
 * lists, popular links, reports and click stats. Each HTTP result becomes a ProviderCallback call,
 * with a string resource id on failure. Several flows chain calls: a link or page load can pass
 * its links through clicks() to attach counts, and shorten can expand an already-short URL and
 * shorten it again. Shared preferences hold two keys: the last clipboard value, which stops the
 * same URL being offered twice, and a pending link to shorten, which shortenLink() reads once and
 * clears. nextPageUrl is a paging cursor kept across linksByGroup calls.
 */
package com.lormebex.app.provider;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.ReactNativeActivity;
import com.lormebex.app.event.LinkShortenEvent;
import com.lormebex.app.http.Callback;
import com.lormebex.app.http.HttpClient;
import com.lormebex.app.http.ParallelCallback;
import com.lormebex.app.model.Click;
import com.lormebex.app.model.Country;
import com.lormebex.app.model.HttpError;
import com.lormebex.app.model.Link;
import com.lormebex.app.model.LinkClick;
import com.lormebex.app.model.LinkDetails;
import com.lormebex.app.model.Links;
import com.lormebex.app.model.Referrer;
import com.lormebex.app.model.Report;
import com.lormebex.app.reactnative.ReactNativeModalBridge;
import com.lormebex.app.util.LinkUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class LinkProvider {

    /**
     * Keys that tag each request's result in the ParallelCallback response and failure maps.
     */
    private static final String EDIT = "edit";
    private static final String CUSTOMIZE = "customize";
    private static final String COUNTRIES = "countries";
    private static final String LINK_CLICKS = "linkClicks";
    private static final String REFERRERS = "referrers";
    public static final int LINK_SIZE = 15;
    /**
     * Static, so one guard covers every instance; a check that starts while another is running
     * returns at once.
     */
    private static Boolean handlingClipboard = false;
    /**
     * Must be set before a clipboard check finds a new URL while create mode is off, because that
     * path calls into it directly.
     */
    public MainActivity mainActivity = null;

    private final Context applicationContext;
    private final HttpClient httpClient;
    private final ClipboardManager clipboardManager;
    private final SharedPreferences sharedPreferences;
    private final EventProvider eventProvider;
    private final AnalyticsProvider analyticsProvider;
    private final SecurityProvider securityProvider;
    /**
     * Next-page URL reported by the last page load that fetched clicks; read by linksByGroup for
     * pages after the first.
     */
    private String nextPageUrl = null;

    public LinkProvider(Context applicationContext, HttpClient client, ClipboardManager clipboardManager,
                        SharedPreferences sharedPreferences, EventProvider eventProvider,
                        AnalyticsProvider analyticsProvider, SecurityProvider securityProvider) {
        this.applicationContext = applicationContext;
        this.httpClient = client;
        this.clipboardManager = clipboardManager;
        this.sharedPreferences = sharedPreferences;
        this.eventProvider = eventProvider;
        this.analyticsProvider = analyticsProvider;
        this.securityProvider = securityProvider;
        nextPageUrl = null;
    }

    /**
     * Offers the first clipboard item only when it parses to a non-empty URL, differs from the
     * recorded last clipboard value and passes shouldOfferToShorten. A found URL is recorded as
     * both the last clipboard value and the pending link. Then either the create screen opens or
     * an open one is sent the URL.
     */
    public void checkClipboardForUrl() {
        if (handlingClipboard)
            return;

        try {
            handlingClipboard = true;
            ClipboardManager clipboard = (ClipboardManager) applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence sequence = clip.getItemAt(0).coerceToText(applicationContext);
                if (sequence != null && sequence.length() > 0) {
                    String clipUrl = LinkUtil.parseUrl(sequence.toString());
                    Timber.d("Clipboard Url: " + clipUrl);
                    if (!TextUtils.isEmpty(clipUrl) && !clipUrl.equals(lastCopyToClipboard()) && shouldOfferToShorten(clipUrl)) {
                        Timber.d("Found URL %s on clipboard, offering to shorten", clipUrl);
                        analyticsProvider.bitlinkFoundOnClipboard();
                        // Written with commit before any UI opens, so a check that runs afterwards
                        // sees this URL as the last value and does not offer it again.
                        sharedPreferences.edit().putString(applicationContext.getString(R.string.last_clipboard), clipUrl).commit();
                        setShortenLink(clipUrl);

                        if (!ReactNativeActivity.getCreateLinkMode()) {
                            mainActivity.showReactNativeCreateNewLink(null, clipUrl);
                        } else {
                            ReactNativeModalBridge.SendClipboardHasNewUrl(clipUrl);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.d("Error while handling clipboard: " + e.getMessage());
        }

        // Reached on both the normal and the exception path, so the next check is never blocked.
        handlingClipboard = false;
    }

    public void copyToClipboard(String link) {
        ClipData clip = ClipData.newPlainText("simple text", link);
        clipboardManager.setPrimaryClip(clip);

        // This sharedPreferences update stops it from cycling between clipboard and dialog
        sharedPreferences.edit().putString(applicationContext.getString(R.string.last_clipboard), link).commit();
    }

    /**
     * Sends three requests that share the same unit, link and shareable report, and builds
     * LinkDetails from their combined responses. The unit comes from the link's creation time
     * through LinkUtil.
     */
    public void details(final Link link, final ProviderCallback<LinkDetails> callback) {
        final String unit = LinkUtil.determineUnit(link.getCreated());

        ParallelCallback parallelCallback = new ParallelCallback() {
            @Override
            public void onCompletion(Map<String, Object> responses, Map<String, HttpError> failures) {
                // A single failed request fails the whole call. Every failure is still logged and
                // sent to analytics, and onFailure is called once.
                if (failures.size() > 0) {
                    for (String key : failures.keySet()) {
                        analyticsProvider.error(failures.get(key).getStatusText(), failures.get(key).getMessage());
                        Timber.d("%s failed: %s", key, failures.get(key).getMessage());
                    }
                    callback.onFailure(R.string.error_server);
                } else {
                    // Each list is sorted in place by its natural order. A response missing from
                    // the map becomes a null list rather than an empty one.
                    LinkDetails details = new LinkDetails(unit,
                            LinkProvider.this.<LinkClick>getSortedList(responses.get(LINK_CLICKS), LinkClick.class),
                            LinkProvider.this.<Country>getSortedList(responses.get(COUNTRIES), Country.class),
                            LinkProvider.this.<Referrer>getSortedList(responses.get(REFERRERS), Referrer.class));
                    callback.onSuccess(details);
                }
            }
        };

        httpClient.linkClicks(unit, 30, link.getLink(), link.getShareableReport(),
                parallelCallback.getListCallback(LINK_CLICKS, LinkClick.class));
        httpClient.countries(unit, 30, link.getLink(), link.getShareableReport(),
                parallelCallback.getListCallback(COUNTRIES, Country.class));
        httpClient.referrers(unit, 30, link.getLink(), link.getShareableReport(),
                parallelCallback.getListCallback(REFERRERS, Referrer.class));
    }

    /**
     * Always sends the edit request and sends customize only for a non-empty keyword, then merges
     * both outcomes into one callback.
     */
    public void edit(final String shortUrl, final String title, final boolean privateLink,
                     final String customDomain, final String keyword, final List<String> tags,
                     final Click click, final boolean retry, final ProviderCallback<Link> callback) {
        ParallelCallback parallelCallback = new ParallelCallback() {
            @Override
            public void onCompletion(Map<String, Object> responses, Map<String, HttpError> failures) {
                boolean partialFailure = false;
                if (failures.size() > 0) {
                    String status = null;
                    for (String key : failures.keySet()) {
                        analyticsProvider.error(failures.get(key).getStatusText(), failures.get(key).getMessage());
                        status = failures.get(key).getStatusText();
                        Timber.d("%s failed: %s", key, failures.get(key).getMessage());
                    }

                    // A keyword clash fails the call even if the edit itself succeeded.
                    // WOULD_OVERWRITE becomes a partial success when the edit itself succeeded;
                    // any other case is a server error.
                    if ("KEYWORD_UNAVAILABLE".equals(status) || "KEYWORD_ALREADY_USED".equals(status)) {
                        callback.onFailure(R.string.link_error_keyword);
                        return;
                    }

                    // Partial success needs an overwrite status together with no failure stored
                    // under EDIT; without the edit response there is no link to return.
                    if ("WOULD_OVERWRITE".equals(status) && !failures.containsKey(EDIT)) {
                        partialFailure = true;
                    } else {
                        callback.onFailure(R.string.error_server);
                        return;
                    }
                }

                Timber.d(!partialFailure ? "Successfully edited and customized link" : "Successfully edited link, prompting for customize overwrite");
                // The returned link is overwritten with the submitted title, hidden flag, click
                // and tags, so the callback sees exactly the values that were sent.
                Link link = (Link) responses.get(EDIT);
                link.setTitle(title);
                link.setHidden(privateLink);
                link.setClick(click);
                link.getTags().clear();
                link.getTags().addAll(tags);

                if (!partialFailure && !TextUtils.isEmpty(keyword)) {
                    link.setCustomLink(String.format("http://%s/%s", customDomain, keyword));
                }

                if (partialFailure) {
                    callback.onPartialSuccess(link, R.string.link_error_overwrite);
                } else {
                    callback.onSuccess(link);
                }
            }
        };

        httpClient.edit(shortUrl, title, privateLink, tags,
                parallelCallback.getCallback(EDIT, Link.class));

        // With an empty keyword only EDIT can appear in the failure map, so the keyword and
        // overwrite branches cannot fire.
        if (!TextUtils.isEmpty(keyword)) {
            httpClient.customize(shortUrl, customDomain, keyword, retry,
                    parallelCallback.getCallback(CUSTOMIZE, Link.class));
        }
    }

    /**
     * Returns null when nothing has been recorded. checkClipboardForUrl compares with equals, so a
     * null here never matches a found URL.
     */
    public String lastCopyToClipboard() {
        return sharedPreferences.getString(applicationContext.getString(R.string.last_clipboard), null);
    }

    /**
     * Public entry point that always fetches clicks and allows one retry on not-found.
     */
    public void link(String shortUrl, String shareableReport, ProviderCallback<Link> callback) {
        link(shortUrl, shareableReport, true, true, callback);
    }

    /**
     * Passes no group ids; rootGroupId goes into the organization id parameter.
     */
    public void linksByGroup(int currentPage, int totalPages, String rootGroupId,
                             boolean loadArchivedOnly, boolean onlySearchTitles, Collection<String> keywords,
                             boolean retrieveClicks, ProviderCallback<Links> callback) {
        linksByGroup(currentPage, totalPages, null, rootGroupId, loadArchivedOnly, onlySearchTitles, keywords, retrieveClicks, callback);
    }

    public void popularLinks(final ProviderCallback<List<Link>> callback) {
        httpClient.popularLinks(new Callback<Links>() {
            @Override
            public void onFailure(HttpError error) {
                analyticsProvider.error(error.getStatusText(), error.getMessage());
                Timber.e("Failed to load popular links: %s", error.getMessage());
                callback.onFailure(R.string.links_server_error);
            }

            @Override
            public void onSuccess(Links links) {
                Timber.d("Successfully returned %d popular links", links.getLinks().size());
                if (links.getLinks().size() > 0) {
                    // Maps click stats by id. Entries with an empty id are skipped, and for a
                    // repeated id the later entry wins.
                    Map<String, LinkClick> linkClickMap = new HashMap<String, LinkClick>();
                    for (LinkClick linkClick : links.getLinkClicks()) {
                        if (!TextUtils.isEmpty(linkClick.getId())) {
                            linkClickMap.put(linkClick.getId(), linkClick);
                        }
                    }

                    List<Link> popularLinks = new ArrayList<Link>();
                    // Links with no matching click entry are dropped, so the result can be shorter
                    // than the server list.
                    for (Link link : links.getLinks()) {
                        if (linkClickMap.containsKey(link.getId())) {
                            link.setClick(new Click(linkClickMap.get(link.getId()).getClicks()));
                            popularLinks.add(link);
                        }
                    }

                    // Highest user clicks first. Example: links with 5 and 12 user clicks come
                    // back as 12, then 5.
                    Collections.sort(popularLinks, new Comparator<Link>() {
                        @Override
                        public int compare(Link lhs, Link rhs) {
                            return ((Long) rhs.getClick().getUserClicks()).compareTo(lhs.getClick().getUserClicks());
                        }
                    });

                    callback.onSuccess(popularLinks);
                } else {
                    callback.onSuccess(new ArrayList<Link>());
                }
            }
        });
    }

    /**
     * Removes the tag from the caller's link before the request, so the local list has already
     * changed when onFailure runs. The edit sends a null title and the current hidden flag and
     * tags, and success passes null.
     */
    public void removeTag(final Link link, final String tagToRemove, final ProviderCallback<String> callback) {
        link.getTags().remove(tagToRemove);

        httpClient.edit(link.getLink(), null, link.isHidden(), link.getTags(), new Callback<Link>() {
            @Override
            public void onSuccess(Link result) {
                Timber.d("Successfully removed tag: %s", tagToRemove);
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(HttpError error) {
                analyticsProvider.error(error.getStatusText(), error.getMessage());
                Timber.e("Failed to remove tag: %s", error.getMessage());
                callback.onFailure(R.string.error_tag_remove);
            }
        });
    }

    public void reports(List<Report> reports, final boolean includeClicks, final ProviderCallback<List<Link>> callback) {
        // A null or empty list returns an empty list without any request.
        if (reports == null || reports.size() == 0) {
            callback.onSuccess(new ArrayList<Link>());
            return;
        }

        httpClient.reports(reports, new Callback<List<Link>>() {
            @Override
            public void onSuccess(List<Link> result) {
                Timber.d("Successfully loaded link reports");
                // Clicks are fetched only when asked for and the server returned at least one
                // link; otherwise the server list goes back unchanged.
                if (includeClicks && result.size() > 0) {
                    clicks(result, new ProviderCallback<List<Link>>() {
                        @Override
                        public void onFailure(int messageResId) {
                            callback.onFailure(messageResId);
                        }

                        @Override
                        public void onSuccess(List<Link> response) {
                            Timber.d("Successfully loaded link report clicks");
                            callback.onSuccess(response);
                        }
                    });
                } else {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpError error) {
                analyticsProvider.error(error.getStatusText(), error.getMessage());
                Timber.e("Failed to load link report: %s", error.getStatusText());
                callback.onFailure(R.string.links_server_error);
            }
        });
    }

    public void setShortenLink(String findClipboardLink) {
        // Stored with commit so that shortenLink can pick it up once later.
        sharedPreferences.edit().putString(applicationContext.getString(R.string.shorten_link), findClipboardLink).commit();
    }

    /**
     * Two steps: create a shareable report URL, then shorten it. A failure at either step gives
     * error_server, and only the short URL reaches onSuccess.
     */
    public void shareableReport(String shortUrl, final ProviderCallback<String> callback) {
        httpClient.shareableReport(shortUrl, new Callback<String>() {
            @Override
            public void onFailure(HttpError error) {
                analyticsProvider.error(error.getStatusText(), error.getMessage());
                Timber.e("Failed to create report link: %s", error.getMessage());
                callback.onFailure(R.string.error_server);
            }

            @Override
            public void onSuccess(String shareableReportLink) {
                Timber.d("Successfully created shareable report url: %s", shareableReportLink);
                httpClient.shortenShareableReport(shareableReportLink, new Callback<String>() {
                    @Override
                    public void onFailure(HttpError error) {
                        analyticsProvider.error(error.getStatusText(), error.getMessage());
                        Timber.e("Failed to shorten report link: %s", error.getMessage());
                        callback.onFailure(R.string.error_server);
                    }

                    @Override
                    public void onSuccess(String shortReportLink) {
                        Timber.d("Successfully shortened shareable report url: %s", shortReportLink);
                        callback.onSuccess(shortReportLink);
                    }
                });
            }
        });
    }

    /**
     * Uses the domain stored in the security provider's preference.
     */
    public void shorten(String longUrl, ProviderCallback<String> callback) {
        shorten(longUrl, securityProvider.getDomainPreference(), callback);
    }

    /**
     * Read-once: the pending link is removed as it is returned, so a second call gives null.
     */
    public String shortenLink() {
        String s = sharedPreferences.getString(applicationContext.getString(R.string.shorten_link), null);
        sharedPreferences.edit().remove(applicationContext.getString(R.string.shorten_link)).commit();
        return s;
    }

    /**
     * With a shareable report the link is loaded through reports() and the first result is used;
     * otherwise it is fetched directly. retry allows one delayed second attempt after a not-found
     * error.
     */
    private void link(final String shortUrl, final String shareableReport, final boolean retrieveClicks, final boolean retry, final ProviderCallback<Link> callback) {
        if (!TextUtils.isEmpty(shareableReport)) {
            reports(Arrays.asList(new Report(shortUrl, shareableReport)), retrieveClicks, new ProviderCallback<List<Link>>() {
                @Override
                public void onFailure(int messageResId) {
                    callback.onFailure(messageResId);
                }

                @Override
                public void onSuccess(List<Link> response) {
                    // An empty report result is treated as a server error, because there is no
                    // link to return.
                    if (response != null && response.size() > 0) {
                        callback.onSuccess(response.get(0));
                    } else {
                        callback.onFailure(R.string.error_server);
                    }
                }
            });
        } else {
            httpClient.link(shortUrl, new Callback<Link>() {
                @Override
                public void onSuccess(final Link link) {
                    Timber.d("Successfully loaded individual link");

                    if (retrieveClicks) {
                        clicks(Arrays.asList(link), new ProviderCallback<List<Link>>() {
                            @Override
                            public void onFailure(int messageResId) {
                                callback.onFailure(messageResId);
                            }

                            @Override
                            public void onSuccess(List<Link> response) {
                                // clicks() was given a list of one link, so it returns one
                                // element.
                                callback.onSuccess(response.get(0));
                            }
                        });
                    } else {
                        callback.onSuccess(link);
                    }
                }

                @Override
                public void onFailure(HttpError error) {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    Timber.e("Failed to load link because of error %s", error.getMessage());

                    // Retries only on a 404 code or NOT_FOUND status text, and only while retry is
                    // true. The retry passes false, so there are at most two requests: first call,
                    // not-found, retry 1000 ms later, then a final success or error_server.
                    if (retry && (error.getStatusCode() == 404 || error.getStatusText().equals("NOT_FOUND"))) {
                        // Posts to the main looper, so the retry always starts on the main thread
                        // whatever thread delivered the failure.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                link(shortUrl, shareableReport, retrieveClicks, false, callback);
                            }
                        }, 1000);
                    } else {
                        callback.onFailure(R.string.error_server);
                    }
                }
            });
        }
    }

    private void clicks(List<Link> result, final ProviderCallback<List<Link>> callback) {
        final Map<String, Link> linksMap = new HashMap<String, Link>();
        for (Link link : result) {
            // Keys drop the protocol because they must match click.getLink() below. Links with the
            // same key collapse, and the later one wins.
            linksMap.put(removeProtocol(link.getLink()), link);
        }

        httpClient.clicks(linksMap.keySet(), new Callback<List<Click>>() {
            @Override
            public void onSuccess(List<Click> result) {
                Timber.d("Successfully returned clicks for %d links", result.size());

                // Clicks for links not in the map are ignored. A link with no returned click keeps
                // whatever click it already had.
                for (Click click : result) {
                    if (linksMap.containsKey(click.getLink())) {
                        linksMap.get(click.getLink()).setClick(click);
                    }
                }

                // The output follows Link's natural order, not the input order.
                List<Link> links = new ArrayList<Link>(linksMap.values());
                Collections.sort(links);
                callback.onSuccess(links);
            }

            @Override
            public void onFailure(HttpError error) {
                analyticsProvider.error(error.getStatusText(), error.getMessage());
                Timber.e("Failed to load clicks: %s", error.getMessage());
                callback.onFailure(R.string.links_server_error);
            }
        });
    }

    /**
     * Page 1, or no stored next URL, requests without a next URL. Later pages use the URL last
     * stored through onSetNextUrl. Only the link list (the caller that asks for clicks) stores it;
     * the search suggestions ask for page 1 only and must not move the list's cursor.
     */
    private void linksByGroup(int currentPage, int totalPages,
                              Collection<String> groupIds, String organizationId,
                              final boolean loadArchivedOnly, final boolean onlySearchTitles,
                              Collection<String> keywords,
                              final boolean retrieveClicks, final ProviderCallback<Links> callback) {
        String mNextPageUrl = null;
        if (currentPage > 1 && nextPageUrl != null) {
            mNextPageUrl = nextPageUrl;
        }

        httpClient.linksByGroup(mNextPageUrl, totalPages, groupIds, organizationId, onlySearchTitles,
                loadArchivedOnly, keywords, new Callback<Links>() {
            @Override
            public void onSuccess(final Links links) {
                Timber.d("Successfully returned %d links from page %d", links.getLinks().size(), currentPage);

                if (retrieveClicks && links.getLinks().size() > 0) {
                    clicks(links.getLinks(), new ProviderCallback<List<Link>>() {
                        @Override
                        public void onFailure(int messageResId) {
                            callback.onFailure(messageResId);
                        }

                        @Override
                        public void onSuccess(List<Link> response) {
                            Timber.d("Successfully loaded link clicks");
                            // Replaces the page's links with the click-enriched, re-sorted list;
                            // the rest of the Links object stays as the server returned it.
                            links.getLinks().clear();
                            links.getLinks().addAll(response);
                            callback.onSuccess(links);
                        }
                    });
                } else {
                    callback.onSuccess(links);
                }
            }

            @Override
            public void onFailure(HttpError error) {
                analyticsProvider.error(error.getStatusText(), error.getMessage());
                Timber.e("Failed to load links: %s", error.getMessage());
                callback.onFailure(R.string.links_server_error);
            }

            @Override
            public void onSetNextUrl(String nextUrl) {
                if (retrieveClicks) {
                    nextPageUrl = nextUrl;
                }
            }
        });
    }

    private String removeProtocol(String link) {
        if (link.contains("https://")) {
            return link.replace("https://", "");
        }

        if (link.contains("http://")) {
            return link.replace("http://", "");
        }

        return link;
    }

    public void shorten(String longUrl, String customDomain, final ProviderCallback<String> callback) {
        // Public calls start with retry false, so the already-short recovery path is available
        // once.
        shorten(longUrl, customDomain, false, callback);
    }

    private void shorten(String longUrl, final String customDomain, final boolean retry, final ProviderCallback<String> callback) {
        // The input is parsed first. An empty parse result fails with error_shorten_url before any
        // request is made.
        final String parsedLongUrl = LinkUtil.parseUrl(longUrl);
        if (TextUtils.isEmpty(parsedLongUrl)) {
            callback.onFailure(R.string.error_shorten_url);
            return;
        }

        httpClient.shorten(parsedLongUrl, customDomain, new Callback<String>() {
            @Override
            public void onSuccess(String result) {
                Timber.d("Successfully shortened %s to %s", parsedLongUrl, result);
                // Copying to the clipboard also records the result as the last clipboard value, so
                // checkClipboardForUrl will not offer the new short link back. The event is posted
                // before the callback runs.
                copyToClipboard(result);
                eventProvider.post(new LinkShortenEvent(result));
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(final HttpError error) {
                // An already-short status on the first try expands the URL and shortens its long
                // form instead. Any other failure, or this status on the retry, ends in
                // error_server.
                if (!retry && !TextUtils.isEmpty(error.getStatusText()) && (error.getStatusText().equals("ALREADY_A_BITLINK") || error.getStatusText().equals("ALREADY_A_BITLY_LINK"))) {
                    httpClient.expand(parsedLongUrl, new Callback<Link>() {
                        @Override
                        public void onFailure(HttpError error) {
                            // A NOT_FOUND message from expand maps to shorten_notfound; any other
                            // expand error maps to error_server.
                            if (error.getMessage() != null && error.getMessage().equals("NOT_FOUND")) {
                                callback.onFailure(R.string.shorten_notfound);
                            } else {
                                callback.onFailure(R.string.error_server);
                            }
                        }

                        @Override
                        public void onSuccess(Link result) {
                            if (!TextUtils.isEmpty(result.getLongUrl())) {
                                // retry true means another already-short reply goes to the generic
                                // error path, so this can recurse only once.
                                shorten(result.getLongUrl(), customDomain, true, callback);
                            } else {
                                callback.onFailure(R.string.shorten_notfound);
                            }
                        }
                    });
                } else {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    Timber.e("Failed to shorten URL %s because of error %s", parsedLongUrl, error.getMessage());
                    callback.onFailure(R.string.error_server);
                }
            }
        });
    }

    /**
     * Passes null through. Otherwise it casts the response to a list and sorts that same list in
     * place by natural order, then returns it.
     */
    @SuppressWarnings("unchecked")
    private <Type extends Comparable> List<Type> getSortedList(Object output, Class<Type> clazz) {
        if (output == null) {
            return null;
        }

        List<Type> list = (List<Type>) output;
        Collections.sort(list);
        return list;
    }

    /**
     * Returns true for URLs that do not parse, because the exception leaves the flag unchanged.
     * Only an exact match on one of two fixed hosts returns false, so subdomains are still
     * offered.
     */
    private boolean shouldOfferToShorten(String clipUrl) {
        boolean shouldOfferToShorten = true;
        try {
            URL url = new URL(clipUrl);
            String urlDomain = url.getHost();
            if ((urlDomain.equals("bit.ly")) || (urlDomain.equals("bitly.report"))) {
                shouldOfferToShorten = false;
            }
        } catch (MalformedURLException e) {
        }
        return shouldOfferToShorten;
    }
}
