/*
 * Wraps the HTTP client for link work: shortening URLs, loading link history, popular links and
 * per-link statistics, editing links, and watching the clipboard. The network operations send one
 * or more asynchronous HttpClient calls and report back through a ProviderCallback, turning
 * HttpError failures into string resource ids after passing them to analytics. Several flows chain
 * requests: history can be followed by a clicks request, popular links by a details request, and
 * an edit by a re-fetch through link(). The shared state is the last_clipboard preference, which
 * is written whenever a URL is offered or copied so that the same value is not offered twice.
 */
package com.lormebex.provider;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lormebex.app.R;
import com.lormebex.event.LinkShortenEvent;
import com.lormebex.event.StartFragmentEvent;
import com.lormebex.fragment.ShortenFragment;
import com.lormebex.http.Callback;
import com.lormebex.http.HttpClient;
import com.lormebex.http.ParallelCallback;
import com.lormebex.model.Click;
import com.lormebex.model.Country;
import com.lormebex.model.HttpError;
import com.lormebex.model.Link;
import com.lormebex.model.LinkClick;
import com.lormebex.model.LinkDetails;
import com.lormebex.model.Links;
import com.lormebex.model.PopularLink;
import com.lormebex.model.Referrer;
import com.lormebex.util.LinkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class LinkProvider {
    /**
     * Keys handed to ParallelCallback so the edit, customize and three statistics responses can be
     * told apart.
     */
    private static final String CUSTOMIZE = "customize";
    private static final String EDIT = "edit";
    private static final String LINK_CLICKS = "linkCLicks";
    private static final String COUNTRIES = "countries";
    private static final String REFERRERS = "referrers";
    /**
     * Row limit passed to each of the three statistics requests in details().
     */
    public static final int LINK_LIMIT = 15;

    private final Context applicationContext;
    final HttpClient httpClient;
    final EventProvider eventProvider;
    final AnalyticsProvider analyticsProvider;
    private final ClipboardManager clipboardManager;
    private final SharedPreferences sharedPreferences;
    private final SecurityProvider securityProvider;

    public LinkProvider(Context applicationContext, HttpClient httpClient, ClipboardManager clipboardManager, SharedPreferences sharedPreferences, EventProvider eventProvider, AnalyticsProvider analyticsProvider, SecurityProvider securityProvider) {
        this.applicationContext = applicationContext;
        this.httpClient = httpClient;
        this.clipboardManager = clipboardManager;
        this.sharedPreferences = sharedPreferences;
        this.eventProvider = eventProvider;
        this.analyticsProvider = analyticsProvider;
        this.securityProvider = securityProvider;
    }

    /**
     * Offers to shorten a URL found in the first clipboard item. Each step checks for a missing
     * clip, an empty clip or null text, so an empty clipboard leads only to logging.
     */
    public void checkClipboardForUrl() {
        if (clipboardManager.getPrimaryClip() != null && clipboardManager.getPrimaryClip().getItemCount() > 0 && clipboardManager.getPrimaryClip().getItemAt(0).getText() != null) {
            String url = LinkUtil.parseUrl(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());

            // An empty parse result is skipped, and so is the value already stored as
            // last_clipboard. Because shorten() copies its result through copyToClipboard, a link
            // this class has just produced is not offered again.
            if (!TextUtils.isEmpty(url) && !url.equals(lastCopyToClipboard())) {
                Timber.a("Found URL %s on clipboard, offering to shorten");
                analyticsProvider.bitlinkFoundOnClipboard();
                eventProvider.post(new StartFragmentEvent(ShortenFragment.newInstance(url), "Shorten Fragment", false));
                // Storing the URL after posting the event stops the same clipboard content from
                // opening the shorten screen on the next check; commit() writes synchronously.
                sharedPreferences.edit().putString(applicationContext.getString(R.string.last_clipboard), url).commit();
            }
        }
        Timber.a("No valid URL found on clipboard");
    }

    /**
     * Copies the link as plain text and records it in last_clipboard, which checkClipboardForUrl
     * compares against.
     */
    public void copyToClipboard(String link) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text", link));
        sharedPreferences.edit().putString(applicationContext.getString(R.string.last_clipboard), link).commit();
    }

    public String lastCopyToClipboard() {
        // Returns null when nothing has been copied or offered yet.
        return sharedPreferences.getString(applicationContext.getString(R.string.last_clipboard), null);
    }

    /**
     * Takes the domain from SecurityProvider, which falls back to the default_domain resource when
     * the stored user has none.
     */
    public void shorten(String rawUrl, ProviderCallback<String> callback) {
        shorten(rawUrl, securityProvider.getUserPreferredDomain(), callback);
    }

    public void shorten(String rawUrl, String domain, final ProviderCallback<String> callback) {
        final String parsedUrl = LinkUtil.parseUrl(rawUrl);

        // Input that LinkUtil.parseUrl turns into null or empty fails at once with
        // error_shorten_url, and no request is sent.
        if (TextUtils.isEmpty(parsedUrl)) {
            callback.onFailure(R.string.error_shorten_url);
        } else {
            httpClient.shorten(parsedUrl, domain, new Callback<String>() {
                @Override
                public void onSuccess(String shortUrl) {
                    Timber.a("Successfully shortened %s to %s", parsedUrl, shortUrl);
                    // The short URL is copied and announced before the caller's onSuccess runs, so
                    // the clipboard already holds it by then.
                    copyToClipboard(shortUrl);
                    eventProvider.post(new LinkShortenEvent(shortUrl));
                    callback.onSuccess(shortUrl);
                }

                @Override
                public void onFailure(HttpError error) {
                    analyticsProvider.error(error.getStatusText(), error.getMessage());
                    Timber.b("Failed to shorten URL %s because of error %s", parsedUrl, error.getMessage());
                    // Every server failure becomes error_server; the details go only to analytics
                    // and the log.
                    callback.onFailure(R.string.error_server);
                }
            });
        }
    }

    /**
     * Fetches a single link through the private history overload with offset 0, limit 1 and clicks
     * included. A null or empty result counts as a server error; otherwise the first entry is
     * returned.
     */
    public void link(String link, final ProviderCallback<Link> callback) {
        linkHistory(0, 1, Arrays.asList(link), null, false, false, null, true, new ProviderCallback<Links>() {
            @Override
            public void onSuccess(Links links) {
                if (links != null && links.getLinks() != null && links.getLinks().size() > 0) {
                    callback.onSuccess(links.getLinks().get(0));
                } else {
                    callback.onFailure(R.string.error_server);
                }
            }

            @Override
            public void onFailure(int errorString) {
                callback.onFailure(errorString);
            }
        });
    }

    public void linkHistory(final int offset, final int limit, String query, final boolean hidden, boolean modifiedAfterDate, Collection<String> domains, final boolean includeClicks, final ProviderCallback<Links> callback) {
        // Passes a null link filter, so results are chosen only by the query, hidden, date and
        // domain arguments.
        linkHistory(offset, limit, null, query, hidden, modifiedAfterDate, domains, includeClicks, callback);
    }

    /**
     * Loads a page of links and, when includeClicks is set, merges click data from a second
     * request before returning. links.getLinks() must be non-null on success, because it is
     * dereferenced for the log and for the size check.
     */
    private void linkHistory(final int offset, final int limit, Collection<String> link, String query, final boolean hidden, boolean modifiedAfterDate, Collection<String> domains, final boolean includeClicks, final ProviderCallback<Links> callback) {
        httpClient.linkHistory(offset, limit, link, query, modifiedAfterDate, hidden, domains, new Callback<Links>() {
            @Override
            public void onSuccess(final Links links) {
                Timber.a("Successfully returned %d links from offset %d", links.getLinks().size(), offset);

                if (includeClicks && links.getLinks().size() > 0) {
                    // Keyed by short link, so duplicate links in one page collapse into a single
                    // entry, the last one seen.
                    final Map<String, Link> linksMap = new HashMap<>();
                    for (Link link : links.getLinks()) {
                        linksMap.put(link.getLink(), link);
                    }

                    httpClient.clicks(linksMap.keySet(), new Callback<List<Click>>() {
                        @Override
                        public void onSuccess(List<Click> clicks) {
                            Timber.a("Successfully returned clicks for %d links", clicks.size());

                            // Clicks for links outside this page are ignored, and links with no
                            // matching click keep whatever click they already had.
                            for (Click click : clicks) {
                                if (linksMap.containsKey(click.getLink())) {
                                    linksMap.get(click.getLink()).setClick(click);
                                }
                            }

                            // The result is rebuilt from the map and sorted by Link's natural
                            // order, so the server's order is lost; totalCount still comes from
                            // the first response.
                            List<Link> sortedLinks = new ArrayList<>(linksMap.values());
                            Collections.sort(sortedLinks);

                            callback.onSuccess(new Links(links.getTotalCount(), sortedLinks));
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            analyticsProvider.error(error.getStatusText(), error.getMessage());
                            Timber.b("Failed to load clicks: %s", error.getMessage());
                            // A clicks failure throws away the links already loaded and fails the
                            // whole call.
                            callback.onFailure(R.string.links_server_error);
                        }
                    });
                } else {
                    // Without click merging, or with an empty page, the server's Links object is
                    // passed through unchanged and unsorted.
                    callback.onSuccess(links);
                }
            }

            @Override
            public void onFailure(HttpError error) {
                analyticsProvider.error(error.getStatusText(), error.getMessage());
                Timber.b("Failed to load links: %s", error.getMessage());
                callback.onFailure(R.string.links_server_error);
            }
        });
    }

    /**
     * Turns the popular-links response into full Link objects that carry the popular click counts,
     * sorted with the most clicks first.
     */
    public void popularLinks(final ProviderCallback<List<Link>> callback) {
        httpClient.popularLinks(new Callback<List<PopularLink>>() {
            @Override
            public void onSuccess(List<PopularLink> popular) {
                Timber.a("Successfully returned %d popular links", popular.size());

                if (popular.size() > 0) {
                    final Map<String, PopularLink> popularLinksMap = new HashMap<>();
                    Set<String> linksSet = new HashSet<>();

                    for (PopularLink link : popular) {
                        // Entries are keyed by hash so that either the short link or the custom
                        // link can match them below; a repeated hash keeps the later entry.
                        popularLinksMap.put(LinkUtil.parseHash(link.getLink()), link);
                        linksSet.add(link.getLink());
                    }

                    // Null offset and limit, together with the set of popular links, ask for the
                    // details of those links only.
                    httpClient.linkHistory(null, null, linksSet, null, false, false, null, new Callback<Links>() {
                        @Override
                        public void onSuccess(Links links) {
                            Timber.a("Successfully returned full link details for %d popular links", links.getLinks().size());

                            List<Link> finalLinks = new ArrayList<>();

                            // Popular links are matched by hash against the short link first, then the custom link
                            for (Link link : links.getLinks()) {
                                String shortLinkHash = LinkUtil.parseHash(link.getLink());
                                String customLinkHash = LinkUtil.parseHash(link.getCustomLink());

                                // Links that match neither hash are dropped. Example: a popular
                                // entry with hash abc and 42 clicks matches a link whose short
                                // link hashes to abc, and that link gets new Click(42).
                                if (popularLinksMap.containsKey(shortLinkHash)) {
                                    link.setClick(new Click(popularLinksMap.get(shortLinkHash).getClicks()));
                                    finalLinks.add(link);
                                } else if (customLinkHash != null && popularLinksMap.containsKey(customLinkHash)) {
                                    link.setClick(new Click(popularLinksMap.get(customLinkHash).getClicks()));
                                    finalLinks.add(link);
                                }
                            }

                            // Sorted in descending order because o2 is compared with o1, so 42
                            // user clicks come before 7.
                            Collections.sort(finalLinks, new Comparator<Link>() {
                                @Override
                                public int compare(Link o1, Link o2) {
                                    return Long.valueOf(o2.getClick().getUserClicks()).compareTo(o1.getClick().getUserClicks());
                                }
                            });

                            callback.onSuccess(finalLinks);
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            analyticsProvider.error(error.getStatusText(), error.getMessage());
                            Timber.b("Failed to load popular links full links: %s", error.getMessage());
                            callback.onFailure(R.string.links_server_error);
                        }
                    });
                } else {
                    // No popular links means an empty list and no second request.
                    callback.onSuccess(new ArrayList<Link>());
                }
            }

            @Override
            public void onFailure(HttpError error) {
                analyticsProvider.error(error.getStatusText(), error.getMessage());
                Timber.b("Failed to load popular links: %s", error.getMessage());
                callback.onFailure(R.string.links_server_error);
            }
        });
    }

    /**
     * Sends the title and hidden edit, plus a customize request when the keyword is non-empty, and
     * gathers their outcomes through one ParallelCallback.
     */
    public void edit(final String linkId, final String title, final boolean hidden, final String domain, final String keyword, final ProviderCallback<Link> callback) {
        ParallelCallback linkCallbacks = new ParallelCallback() {
            @Override
            public void onCompletion(Map<String, Object> responses, Map<String, HttpError> errors) {
                if (errors.size() > 0) {
                    String cause = null;
                    // Every failure is reported, but cause ends up as the status text of the last
                    // entry iterated, so when both requests fail only one of them decides the
                    // message.
                    for (String endpoint : errors.keySet()) {
                        analyticsProvider.error(errors.get(endpoint).getStatusText(), errors.get(endpoint).getMessage());
                        cause = errors.get(endpoint).getStatusText();
                        Timber.a("%s failed: %s", endpoint, errors.get(endpoint).getMessage());
                    }
                    // Only KEYWORD_UNAVAILABLE gets its own message; any other status becomes
                    // error_server.
                    if ("KEYWORD_UNAVAILABLE".equals(cause)) {
                        callback.onFailure(R.string.link_error_keyword);
                    } else {
                        callback.onFailure(R.string.error_server);
                    }
                } else {
                    Timber.a("Successfully edited and customized link");
                    // On success the link is fetched again, and the submitted title and hidden
                    // flag, plus the custom link when a keyword was given, overwrite the fetched
                    // values.
                    link(linkId, new ProviderCallback<Link>() {
                        @Override
                        public void onSuccess(Link newLink) {
                            newLink.setTitle(title);
                            newLink.setHidden(hidden);
                            if (!TextUtils.isEmpty(keyword)) {
                                newLink.setCustomLink(String.format("http://%s/%s", domain, keyword));
                            }

                            callback.onSuccess(newLink);
                        }

                        @Override
                        public void onFailure(int errorString) {
                            callback.onFailure(errorString);
                        }
                    });
                }
            }
        };
        // The edit request is always sent, but customize is sent only with a keyword, so an empty
        // keyword leaves the custom link as fetched.
        httpClient.edit(linkId, title, hidden, linkCallbacks.<String>getCallback(EDIT, String.class));
        if (!TextUtils.isEmpty(keyword)) {
            httpClient.customize(linkId, domain, keyword, linkCallbacks.<String>getCallback(CUSTOMIZE, String.class));
        }
    }

    /**
     * Loads clicks, countries and referrers for a link in parallel, all using the time unit
     * LinkUtil derives from the creation date. If any one of the three fails, the whole call
     * fails.
     */
    public void details(Link link, final ProviderCallback<LinkDetails> callback) {
        final String unit = LinkUtil.determineUnit(link.getCreated());

        ParallelCallback parallelCallback = new ParallelCallback() {
            @Override
            public void onCompletion(Map<String, Object> responses, Map<String, HttpError> errors) {
                if (errors.size() > 0) {
                    for (String endpoint : errors.keySet()) {
                        analyticsProvider.error(errors.get(endpoint).getStatusText(), errors.get(endpoint).getMessage());
                        Timber.a("%s failed: %s", endpoint, errors.get(endpoint).getMessage());
                    }
                    callback.onFailure(R.string.error_server);
                } else {
                    // Each list is sorted in natural order before it is packed; a missing response
                    // becomes a null list.
                    callback.onSuccess(new LinkDetails(
                            unit,
                            getSortedList(responses.get(LINK_CLICKS), LinkClick.class),
                            getSortedList(responses.get(COUNTRIES), Country.class),
                            getSortedList(responses.get(REFERRERS), Referrer.class)
                    ));
                }
            }
        };

        httpClient.linkClicks(unit, LINK_LIMIT, link.getLink(), parallelCallback.<LinkClick>getListCallback(LINK_CLICKS, LinkClick.class));
        httpClient.countries(unit, LINK_LIMIT, link.getLink(), parallelCallback.<Country>getListCallback(COUNTRIES, Country.class));
        httpClient.referrers(unit, LINK_LIMIT, link.getLink(), parallelCallback.<Referrer>getListCallback(REFERRERS, Referrer.class));
    }

    /**
     * Casts the untyped response to a list and sorts that same list in place, while null passes
     * through as null. The list must be modifiable and its elements mutually comparable, or the
     * sort throws.
     */
    final <Type extends Comparable> List<Type> getSortedList(Object responses, Class<Type> modelType) {
        List<Type> list;

        if (responses == null) {
            list = null;
        } else {
            list = (List<Type>) responses;
            Collections.sort(list);
        }

        return list;
    }
}
