// A stand-in for the app's REST API server, which can't be had here. It does the real work in
// memory and is served on 127.0.0.1 by ApiServer. This file holds the state (accounts, tokens,
// organizations, groups, links, clicks, reports) and the rules the endpoints follow.
// Callers synchronize on the ApiState object.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

final class ApiState {
    /** The app's default short domain: the literal its own code treats as a short link host. */
    static final String SHORT_DOMAIN = "bit.ly";
    /** The short domain the app shortens report URLs on (HttpClient.shortenShareableReport). */
    static final String REPORT_DOMAIN = "bitly.report";
    /** Report URLs must have the shape LinkUtil.isReportLink accepts: host, /report/, id, domain, hash?v=. */
    static final String REPORT_PREFIX = "https://app.bitly.com/report/";
    static final String FREE_TIER = "free";
    static final String ENTERPRISE = "enterprise";
    /** role_name shown in the team list for an organization admin (their rows can't be edited). */
    static final String ORG_ADMIN_ROLE = "org-admin";
    static final String CLICK_DAYS_FEATURE = "enable_click_days_metrics_data";
    static final String REPORTS_LOGIN = "_reports";

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        String login;
        String password;
        String name;
        final List<String> emails = new ArrayList<>();
        String primaryEmail;
        boolean twoFactor;
        final Map<String, String> social = new HashMap<>(); // platform -> e-mail of that identity
        String code; // last two-factor code issued
        boolean codeUsed;
        int passwordResets;
    }

    static final class Org {
        String guid;
        String name;
        String tier;
        final Map<String, String> roles = new LinkedHashMap<>(); // login -> admin|user
    }

    static final class Group {
        String guid;
        String name;
        String orgGuid;
        final List<String> bsds = new ArrayList<>();
        String domainPreference;
        final Map<String, String> roles = new LinkedHashMap<>(); // login -> admin|user
    }

    static final class Link {
        String domain;
        String hash;
        String groupGuid;
        String longUrl;
        String title;
        boolean archived;
        final List<String> tags = new ArrayList<>();
        final List<String> keywords = new ArrayList<>(); // "domain/keyword"
        long created;
        long seq;
        String createdBy;

        String id() {
            return domain + "/" + hash;
        }
    }

    static final class Launchpad {
        String groupGuid;
        final Map<String, String> images = new TreeMap<>(); // position -> image URL
    }

    static final class Click {
        String linkId;
        long time;
        String referrer;
        String country;
    }

    /**
     * All accounts, tokens, links, clicks and reports live only in this object's maps and go when
     * it is dropped; nothing is stored anywhere else, unlike the real service, whose data outlasts
     * any one process.
     */
    private final String clientKey;
    private final String appToken;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private long seq;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(); // access token -> login
    final Map<String, Org> orgs = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Link> links = new LinkedHashMap<>(); // "domain/hash" -> link
    final Map<String, String> keywords = new HashMap<>(); // "domain/keyword" -> link id
    final List<Click> clicks = new ArrayList<>();
    final Map<String, String> reports = new HashMap<>(); // report URL -> link id
    final Map<String, String> socialTokens = new HashMap<>(); // sign-in id token -> e-mail
    final Map<String, String> pendingLinks = new HashMap<>(); // id token -> login to link to
    final Map<String, byte[]> images = new HashMap<>();
    final Map<String, Launchpad> launchpads = new HashMap<>();

    ApiState(String clientKey, String appToken, String reportsToken, String reportsGroup, String baseUrl) {
        this.clientKey = clientKey;
        this.appToken = appToken;
        this.baseUrl = baseUrl;
        User reports = new User();
        reports.login = REPORTS_LOGIN;
        reports.name = "Reports";
        users.put(reports.login, reports);
        Org org = newOrg("Reports", FREE_TIER, reports.login);
        Group group = newGroup(reportsGroup, "Reports", org, reports.login);
        group.bsds.add(REPORT_DOMAIN);
        group.domainPreference = REPORT_DOMAIN;
        tokens.put(reportsToken, reports.login);
    }

    // ---------------------------------------------------------------- helpers

    static ApiError err(int status, String message) {
        return new ApiError(status, message);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String formatDate(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static long parseDate(String s) {
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return f.parse(s).getTime();
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        throw new IllegalArgumentException("bad date (want yyyy-MM-ddTHH:mm:ss+0000): " + s);
    }

    String randomString(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) {
            b.append(chars.charAt(random.nextInt(chars.length())));
        }
        return b.toString();
    }

    static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** The weak-password rule: at least 6 characters, with at least one letter and one digit. */
    static boolean weakPassword(String password) {
        return password == null || password.length() < 6
                || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*");
    }

    private static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                String s = item.isJsonNull() ? "" : item.getAsString().trim();
                if (!s.isEmpty() && !out.contains(s)) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- accounts and tokens

    User findUser(String loginOrEmail) {
        if (empty(loginOrEmail)) {
            return null;
        }
        for (User u : users.values()) {
            if (u.login.equalsIgnoreCase(loginOrEmail)) {
                return u;
            }
        }
        return findUserByEmail(loginOrEmail);
    }

    User findUserByEmail(String email) {
        for (User u : users.values()) {
            for (String e : u.emails) {
                if (e.equalsIgnoreCase(email)) {
                    return u;
                }
            }
        }
        return null;
    }

    /** The user of a "Bearer <token>" header, or null. */
    User userOrNull(String authHeader) {
        if (authHeader == null || !authHeader.startsWith("Bearer ")) {
            return null;
        }
        String login = tokens.get(authHeader.substring(7).trim());
        return login == null ? null : users.get(login);
    }

    User user(String authHeader) {
        User u = userOrNull(authHeader);
        if (u == null) {
            throw err(403, "FORBIDDEN");
        }
        return u;
    }

    private void requireAppToken(String authHeader, boolean rawAllowed) {
        boolean ok = ("Bearer " + appToken).equals(authHeader) || (rawAllowed && appToken.equals(authHeader));
        if (!ok) {
            throw err(403, "FORBIDDEN");
        }
    }

    private JsonObject tokenFor(User u) {
        String token = randomString(40);
        tokens.put(token, u.login);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("login", u.login);
        return o;
    }

    private String issueCode(User u) {
        // The code is only kept on the user, for ApiServer.twoFactorCode to read; this stub sends
        // it nowhere, whereas the real service delivers a two-factor code to the user.
        u.code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        u.codeUsed = false;
        return u.code;
    }

    private boolean acceptCode(User u, String code) {
        if (u.code != null && !u.codeUsed && u.code.equals(code.trim())) {
            u.codeUsed = true;
            return true;
        }
        return false;
    }

    private static JsonObject oauthFailure(int statusCode, String statusText) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", statusCode);
        o.addProperty("status_txt", statusText);
        return o;
    }

    /** A1: password grant. Failures are HTTP 200 bodies with status_code/status_txt, as the app reads them. */
    JsonObject oauth(String authHeader, Map<String, String> form, boolean twoFactorSupport) {
        if (!("Basic " + clientKey).equals(authHeader)) {
            throw err(401, "INVALID_CLIENT_AUTHORIZATION");
        }
        if (!"password".equals(form.get("grant_type"))) {
            return oauthFailure(400, "UNSUPPORTED_GRANT_TYPE");
        }
        User u = findUser(form.get("username"));
        if (u == null || u.password == null || !u.password.equals(form.get("password"))) {
            return oauthFailure(401, "INVALID_LOGIN");
        }
        if (u.twoFactor) {
            String code = form.get("code");
            if (empty(code)) {
                if (!twoFactorSupport) {
                    return oauthFailure(401, "2FA_NOT_SUPPORTED");
                }
                issueCode(u);
                return oauthFailure(401, "2FA_CODE_REQUESTED");
            }
            if (!acceptCode(u, code)) {
                return oauthFailure(401, "INVALID_2FA_CODE");
            }
        }
        return tokenFor(u);
    }

    /** A2. The app sends its token without "Bearer "; both forms are accepted. */
    JsonObject passwordReset(String authHeader, JsonObject body) {
        requireAppToken(authHeader, true);
        User u = findUser(str(body, "login_or_email"));
        if (u == null || REPORTS_LOGIN.equals(u.login)) {
            throw err(404, "NOT_FOUND");
        }
        // A reset only bumps this counter, which userState reports as password_resets; no message
        // goes out, unlike the real service, which sends the account's owner a way to reset the
        // password.
        u.passwordResets++;
        return new JsonObject();
    }

    /** A3: creates the user, a free-tier organization and a default group, and answers a token. */
    JsonObject signUp(String authHeader, JsonObject body) {
        requireAppToken(authHeader, false);
        String login = str(body, "login");
        String email = str(body, "email");
        String password = str(body, "password");
        if (login == null || !login.matches("[A-Za-z0-9]{2,30}")) {
            throw err(400, "INVALID_ARG_LOGIN");
        }
        if (findUser(login) != null) {
            throw err(400, "INVALID_ARG_LOGIN_EXISTS");
        }
        if (!validEmail(email)) {
            throw err(400, "INVALID");
        }
        if (findUserByEmail(email) != null) {
            throw err(400, "INVALID_ARG_EMAIL_EXISTS");
        }
        if (weakPassword(password) || password.equalsIgnoreCase(login)) {
            throw err(400, "INVALID_PASSWORD_STRENGTH");
        }
        User u = newUser(login, password, login, email);
        personalSpace(u);
        return tokenFor(u);
    }

    User newUser(String login, String password, String name, String email) {
        User u = new User();
        u.login = login;
        u.password = password;
        u.name = name;
        if (email != null) {
            u.emails.add(email);
            u.primaryEmail = email;
        }
        users.put(login, u);
        return u;
    }

    Org newOrg(String name, String tier, String adminLogin) {
        Org org = new Org();
        org.guid = "O" + randomString(10);
        org.name = name;
        org.tier = tier;
        org.roles.put(adminLogin, "admin");
        orgs.put(org.guid, org);
        return org;
    }

    Group newGroup(String guid, String name, Org org, String adminLogin) {
        Group g = new Group();
        g.guid = guid != null ? guid : "B" + randomString(10);
        g.name = name;
        g.orgGuid = org.guid;
        g.domainPreference = SHORT_DOMAIN;
        if (adminLogin != null) {
            g.roles.put(adminLogin, "admin");
        }
        groups.put(g.guid, g);
        return g;
    }

    /** A new account's own organization (free tier) and default group. */
    void personalSpace(User u) {
        Org org = newOrg(u.login, FREE_TIER, u.login);
        newGroup(null, u.login, org, u.login);
    }

    /**
     * A4-A6. login: a token whose e-mail is linked to a user logs in (two-factor users get a code
     * request first); an unlinked token whose e-mail is a user's answers MUST_LINK_ACCOUNT, any
     * other MUST_ADD_ACCOUNT. add: a new e-mail creates a new account linked to the token; a known
     * e-mail answers MUST_LINK_ACCOUNT. link: the account's password links the token and logs in
     * (a two-factor account gets a code request, and logs in with the code through login).
     */
    JsonObject social(String authHeader, String platform, String method, JsonObject body) {
        requireAppToken(authHeader, false);
        // The id token is only looked up in socialTokens, which seed and
        // ApiServer.registerSocialToken fill; it is not checked with the sign-in provider, as the
        // real service checks such tokens.
        String idToken = str(body, "token");
        String tokenEmail = idToken == null ? null : socialTokens.get(idToken);
        if (tokenEmail == null) {
            throw err(401, "INVALID_TOKEN");
        }
        String p = platform.toLowerCase(Locale.US);
        User linked = null;
        for (User u : users.values()) {
            if (tokenEmail.equalsIgnoreCase(u.social.get(p))) {
                linked = u;
            }
        }
        if ("login".equals(method)) {
            if (linked != null) {
                if (linked.twoFactor) {
                    String code = str(body, "code");
                    if (empty(code)) {
                        issueCode(linked);
                        throw err(401, "2FA_CODE_REQUESTED");
                    }
                    if (!acceptCode(linked, code)) {
                        throw err(401, "INVALID_2FA_CODE");
                    }
                }
                return tokenFor(linked);
            }
            User owner = findUserByEmail(tokenEmail);
            if (owner != null) {
                pendingLinks.put(idToken, owner.login);
                throw err(400, "MUST_LINK_ACCOUNT");
            }
            throw err(400, "MUST_ADD_ACCOUNT");
        }
        if ("add".equals(method)) {
            String email = str(body, "email");
            if (linked != null) {
                pendingLinks.put(idToken, linked.login);
                throw err(400, "ACCOUNT_ALREADY_EXISTS");
            }
            if (!validEmail(email)) {
                throw err(400, "INVALID_ARG_EMAIL_ADDRESS");
            }
            User owner = findUserByEmail(email);
            if (owner != null) {
                pendingLinks.put(idToken, owner.login);
                throw err(400, "MUST_LINK_ACCOUNT");
            }
            String base = email.substring(0, email.indexOf('@')).replaceAll("[^A-Za-z0-9]", "");
            if (base.length() < 2) {
                base = "user" + base;
            }
            String login = base;
            for (int i = 2; findUser(login) != null; i++) {
                login = base + i;
            }
            User u = newUser(login, null, login, email);
            u.social.put(p, tokenEmail);
            personalSpace(u);
            return tokenFor(u);
        }
        if ("link".equals(method)) {
            User u = findUser(str(body, "login"));
            if (u == null && pendingLinks.containsKey(idToken)) {
                u = users.get(pendingLinks.get(idToken));
            }
            if (u == null) {
                u = findUserByEmail(tokenEmail);
            }
            if (u == null) {
                throw err(404, "NO_ACCOUNT_FOUND");
            }
            if (u.password == null || !u.password.equals(str(body, "password"))) {
                throw err(401, "INVALID_PASSWORD");
            }
            u.social.put(p, tokenEmail);
            pendingLinks.remove(idToken);
            if (u.twoFactor) { // linked; the log-in still takes the second factor, as above
                issueCode(u);
                throw err(401, "2FA_CODE_REQUESTED");
            }
            return tokenFor(u);
        }
        throw err(404, "NOT_FOUND");
    }

    // ---------------------------------------------------------------- user profile

    JsonObject userJson(User u, String roleName) {
        JsonObject o = new JsonObject();
        o.addProperty("login", u.login);
        o.addProperty("name", u.name);
        o.addProperty("full_name", u.name);
        o.addProperty("is_2fa_enabled", u.twoFactor);
        if (roleName != null) {
            o.addProperty("role_name", roleName);
        }
        JsonArray emails = new JsonArray();
        for (String e : u.emails) {
            emails.add(emailJson(e, e.equals(u.primaryEmail)));
        }
        o.add("emails", emails);
        return o;
    }

    private static JsonObject emailJson(String email, boolean primary) {
        JsonObject o = new JsonObject();
        o.addProperty("email", email);
        o.addProperty("is_primary", primary);
        // Every address is reported as verified, including one just added by addEmail; the real
        // service leaves an added address unverified until its owner confirms it.
        o.addProperty("is_verified", true);
        return o;
    }

    JsonObject updateName(User u, JsonObject body) {
        String name = str(body, "name");
        if (empty(name) || name.trim().isEmpty()) {
            throw err(400, "INVALID_ARG_NAME");
        }
        u.name = name.trim();
        return userJson(u, null);
    }

    JsonObject changePassword(User u, JsonObject body) {
        String original = str(body, "original_password");
        String next = str(body, "new_password");
        if (u.password == null || !u.password.equals(original)) {
            throw err(400, "INVALID_CURRENT_PASSWORD");
        }
        if (next != null && next.equalsIgnoreCase(u.login)) {
            throw err(400, "INVALID_PASSWORD_MATCHES_USERNAME");
        }
        if (weakPassword(next)) {
            throw err(400, "INVALID_PASSWORD_STRENGTH");
        }
        u.password = next;
        return userJson(u, null);
    }

    JsonObject addEmail(User u, JsonObject body) {
        String email = str(body, "email");
        if (!validEmail(email)) {
            throw err(400, "INVALID_ARG_EMAIL_ADDRESS");
        }
        User owner = findUserByEmail(email);
        if (owner != null && owner != u) {
            throw err(400, "INVALID_ARG_EMAIL_EXISTS");
        }
        if (owner == null) {
            u.emails.add(email);
        } else {
            for (String e : u.emails) {
                if (e.equalsIgnoreCase(email)) {
                    email = e;
                }
            }
        }
        JsonElement primary = body.get("is_primary");
        if (primary != null && !primary.isJsonNull() && primary.getAsBoolean()) {
            u.primaryEmail = email;
        }
        return emailJson(email, email.equals(u.primaryEmail));
    }

    // ---------------------------------------------------------------- organizations and groups

    Group group(User u, String guid) {
        Group g = groups.get(guid);
        if (g == null) {
            throw err(404, "NOT_FOUND");
        }
        if (!g.roles.containsKey(u.login)) {
            throw err(403, "FORBIDDEN");
        }
        return g;
    }

    private boolean seesOrg(User u, Org org) {
        if (org.roles.containsKey(u.login)) {
            return true;
        }
        for (Group g : groups.values()) {
            if (g.orgGuid.equals(org.guid) && g.roles.containsKey(u.login)) {
                return true;
            }
        }
        return false;
    }

    static String capitalize(String s) {
        return empty(s) ? s : s.substring(0, 1).toUpperCase(Locale.US) + s.substring(1);
    }

    JsonObject organizations(User u) {
        JsonArray list = new JsonArray();
        for (Org org : orgs.values()) {
            if (seesOrg(u, org)) {
                JsonObject o = new JsonObject();
                o.addProperty("guid", org.guid);
                o.addProperty("name", org.name);
                o.addProperty("role", org.roles.containsKey(u.login) ? org.roles.get(u.login) : "user");
                o.addProperty("tier", org.tier);
                o.addProperty("tier_display_name", capitalize(org.tier));
                o.addProperty("tier_family", org.tier);
                o.addProperty("is_active", true);
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("organizations", list);
        return o;
    }

    /** O2: enable_click_days_metrics_data is on only for a paid tier (any tier but "free"). */
    JsonObject accessFeatures(User u, String orgGuid) {
        Org org = orgs.get(orgGuid);
        if (org == null) {
            throw err(404, "NOT_FOUND");
        }
        if (!seesOrg(u, org)) {
            throw err(403, "FORBIDDEN");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", CLICK_DAYS_FEATURE);
        f.addProperty("name", "Click days metrics data");
        f.addProperty("has_access", !FREE_TIER.equals(org.tier));
        f.addProperty("is_tier_default", true);
        JsonArray list = new JsonArray();
        list.add(f);
        JsonObject o = new JsonObject();
        o.add("access_features", list);
        return o;
    }

    JsonObject groupsOf(User u) {
        JsonArray list = new JsonArray();
        for (Group g : groups.values()) {
            if (g.roles.containsKey(u.login)) {
                JsonObject o = new JsonObject();
                o.addProperty("guid", g.guid);
                o.addProperty("name", g.name);
                o.addProperty("organization_guid", g.orgGuid);
                o.add("bsds", array(g.bsds));
                o.addProperty("is_active", true);
                o.addProperty("role", g.roles.get(u.login));
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("groups", list);
        return o;
    }

    JsonObject tags(User u, String groupGuid) {
        Group g = group(u, groupGuid);
        TreeSet<String> all = new TreeSet<>();
        for (Link l : links.values()) {
            if (l.groupGuid.equals(g.guid)) {
                all.addAll(l.tags);
            }
        }
        JsonObject o = new JsonObject();
        o.add("tags", array(new ArrayList<>(all)));
        return o;
    }

    JsonObject preferences(User u, String groupGuid) {
        Group g = group(u, groupGuid);
        JsonObject o = new JsonObject();
        o.addProperty("group_guid", g.guid);
        o.addProperty("domain_preference", g.domainPreference);
        return o;
    }

    // ---------------------------------------------------------------- team users (enterprise admins)

    private Org teamOrg(User caller, String orgGuid) {
        Org org = orgs.get(orgGuid);
        if (org == null) {
            throw err(404, "NOT_FOUND");
        }
        if (!"admin".equals(org.roles.get(caller.login)) || !ENTERPRISE.equals(org.tier)) {
            throw err(403, "FORBIDDEN");
        }
        return org;
    }

    private String teamRole(Group g, String login) {
        Org org = orgs.get(g.orgGuid);
        return "admin".equals(org.roles.get(login)) ? ORG_ADMIN_ROLE : g.roles.get(login);
    }

    private static String checkRole(String role) {
        if (!"admin".equals(role) && !"user".equals(role)) {
            throw err(400, "INVALID_ARG_ROLE_NAME");
        }
        return role;
    }

    /** U5: the group's members, by login, with their role; org admins show as "org-admin". */
    JsonObject teamUsers(User u, String groupGuid, int page, int size) {
        Group g = group(u, groupGuid);
        List<String> logins = new ArrayList<>(g.roles.keySet());
        Collections.sort(logins);
        logins.remove(REPORTS_LOGIN);
        JsonArray list = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(logins.size(), from + size); i++) {
            list.add(userJson(users.get(logins.get(i)), teamRole(g, logins.get(i))));
        }
        JsonObject o = new JsonObject();
        o.add("users", list);
        o.add("pagination", pagination(null, page, size, logins.size()));
        return o;
    }

    /** U6: with organization_guid adds the user to the organization, with group_guid sets the group role. */
    JsonObject addRole(User caller, JsonObject body) {
        User target = findUser(str(body, "login"));
        String role = checkRole(str(body, "role_name"));
        String orgGuid = str(body, "organization_guid");
        if (orgGuid != null) {
            Org org = teamOrg(caller, orgGuid);
            if (target == null || REPORTS_LOGIN.equals(target.login)) {
                throw err(404, "NOT_FOUND");
            }
            if (!org.roles.containsKey(target.login)) {
                org.roles.put(target.login, role);
            }
            return userJson(target, org.roles.get(target.login));
        }
        Group g = groups.get(str(body, "group_guid"));
        if (g == null) {
            throw err(404, "NOT_FOUND");
        }
        Org org = teamOrg(caller, g.orgGuid);
        if (target == null) {
            throw err(404, "NOT_FOUND");
        }
        if (!org.roles.containsKey(target.login)) {
            throw err(400, "USER_NOT_IN_ORGANIZATION");
        }
        g.roles.put(target.login, role);
        return userJson(target, teamRole(g, target.login));
    }

    /** U7 (newRole != null) and U8 (newRole == null); currentRole must be the role the list showed. */
    JsonObject changeRole(User caller, String currentRole, String newRole, JsonObject body) {
        Group g = groups.get(str(body, "group_guid"));
        if (g == null) {
            throw err(404, "NOT_FOUND");
        }
        teamOrg(caller, g.orgGuid);
        User target = findUser(str(body, "login"));
        if (target == null || !g.roles.containsKey(target.login)) {
            throw err(404, "NOT_FOUND");
        }
        String shown = teamRole(g, target.login);
        if (ORG_ADMIN_ROLE.equals(shown)) {
            throw err(403, "FORBIDDEN");
        }
        if (!shown.equals(currentRole)) {
            throw err(400, "INVALID_ARG_ROLE");
        }
        if (newRole == null) {
            g.roles.remove(target.login);
            return userJson(target, null);
        }
        g.roles.put(target.login, checkRole(newRole));
        return userJson(target, newRole);
    }

    // ---------------------------------------------------------------- links

    /** A link by "domain/hash" or by one of its custom back-halves "domain/keyword". */
    Link findLink(String domain, String hashOrKeyword) {
        String key = domain + "/" + hashOrKeyword;
        Link l = links.get(key);
        if (l == null && keywords.containsKey(key)) {
            l = links.get(keywords.get(key));
        }
        return l;
    }

    Link findLink(String bitlinkId) {
        if (bitlinkId == null || bitlinkId.indexOf('/') < 0) {
            return null;
        }
        int slash = bitlinkId.indexOf('/');
        return findLink(bitlinkId.substring(0, slash), bitlinkId.substring(slash + 1));
    }

    /** The user's own access (group member), or a shareable report URL made for this link. */
    Link readableLink(User u, String domain, String hash, String report) {
        Link l = findLink(domain, hash);
        if (l == null) {
            throw err(404, "NOT_FOUND");
        }
        if (!empty(report)) {
            if (!l.id().equals(reports.get(report))) {
                throw err(403, "FORBIDDEN");
            }
            return l;
        }
        if (u == null) {
            throw err(403, "FORBIDDEN");
        }
        group(u, l.groupGuid);
        return l;
    }

    Link editableLink(User u, String bitlinkId) {
        Link l = findLink(bitlinkId);
        if (l == null) {
            throw err(404, "NOT_FOUND");
        }
        group(u, l.groupGuid);
        return l;
    }

    JsonObject linkJson(Link l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id());
        o.addProperty("link", "http://" + l.id());
        o.addProperty("long_url", l.longUrl);
        if (l.title != null) {
            o.addProperty("title", l.title);
        }
        o.addProperty("archived", l.archived);
        o.addProperty("created_at", formatDate(l.created));
        if (l.createdBy != null) {
            o.addProperty("created_by", l.createdBy);
        }
        JsonArray custom = new JsonArray();
        for (String k : l.keywords) {
            custom.add("http://" + k);
        }
        o.add("custom_bitlinks", custom);
        o.add("tags", array(l.tags));
        JsonObject refs = new JsonObject();
        refs.addProperty("group", baseUrl + "v4/groups/" + l.groupGuid);
        o.add("references", refs);
        return o;
    }

    private JsonObject pagination(String next, int page, int size, int total) {
        JsonObject p = new JsonObject();
        p.addProperty("next", next == null ? "" : next);
        p.addProperty("prev", "");
        p.addProperty("page", page);
        p.addProperty("size", size);
        p.addProperty("total", total);
        return p;
    }

    private static String first(Map<String, List<String>> q, String name) {
        List<String> v = q.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    static int intParam(Map<String, List<String>> q, String name, int fallback, int min, int max) {
        String v = first(q, name);
        if (v == null) {
            return fallback;
        }
        try {
            return Math.max(min, Math.min(max, Integer.parseInt(v.trim())));
        } catch (NumberFormatException e) {
            throw err(400, "INVALID_ARG_" + name.toUpperCase(Locale.US));
        }
    }

    private boolean matches(Link l, String query) {
        String q = query.toLowerCase(Locale.US);
        List<String> fields = new ArrayList<>();
        fields.add(l.id());
        fields.add(l.longUrl);
        fields.add(l.title);
        fields.addAll(l.keywords);
        fields.addAll(l.tags);
        for (String f : fields) {
            if (f != null && f.toLowerCase(Locale.US).contains(q)) {
                return true;
            }
        }
        return false;
    }

    private static final Comparator<Link> NEWEST_FIRST = new Comparator<Link>() {
        @Override
        public int compare(Link a, Link b) {
            int c = Long.compare(b.created, a.created);
            return c != 0 ? c : Long.compare(b.seq, a.seq);
        }
    };

    /**
     * L1: newest first. query: substring of id, long URL, title, back-halves or tags;
     * custom_bitlink=on|off; archived=on (archived only), both, else not archived; every tags
     * value must be on the link. pagination.next is always the absolute URL of the following page
     * (past the end that page has no links): the app requests it as it is, and a null next would
     * leave its cursor on the page already loaded.
     */
    JsonObject groupLinks(User u, String groupGuid, Map<String, List<String>> q, String nextPageQuery) {
        Group g = group(u, groupGuid);
        int size = intParam(q, "size", 50, 1, 1000);
        int page = intParam(q, "page", 1, 1, Integer.MAX_VALUE);
        String query = first(q, "query");
        String custom = first(q, "custom_bitlink");
        String archived = first(q, "archived");
        List<String> tags = q.containsKey("tags") ? q.get("tags") : Collections.<String>emptyList();
        List<Link> found = new ArrayList<>();
        for (Link l : links.values()) {
            if (!l.groupGuid.equals(g.guid)) {
                continue;
            }
            if (!empty(query) && !matches(l, query)) {
                continue;
            }
            if ("on".equals(custom) && l.keywords.isEmpty() || "off".equals(custom) && !l.keywords.isEmpty()) {
                continue;
            }
            boolean archivedWanted = "on".equals(archived);
            if (!"both".equals(archived) && l.archived != archivedWanted) {
                continue;
            }
            if (!l.tags.containsAll(tags)) {
                continue;
            }
            found.add(l);
        }
        Collections.sort(found, NEWEST_FIRST);
        JsonArray list = new JsonArray();
        int from = Math.min(found.size(), (int) Math.min(Integer.MAX_VALUE, (long) (page - 1) * size));
        int to = Math.min(found.size(), from + size);
        for (int i = from; i < to; i++) {
            list.add(linkJson(found.get(i)));
        }
        String next = baseUrl + "v4/groups/" + g.guid + "/bitlinks?" + nextPageQuery + "page=" + (page + 1);
        JsonObject o = new JsonObject();
        o.add("links", list);
        o.add("pagination", pagination(next, page, size, found.size()));
        return o;
    }

    boolean isShortDomain(String host) {
        if (SHORT_DOMAIN.equals(host) || REPORT_DOMAIN.equals(host)) {
            return true;
        }
        for (Group g : groups.values()) {
            if (g.bsds.contains(host)) {
                return true;
            }
        }
        for (Link l : links.values()) {
            if (l.domain.equals(host)) {
                return true;
            }
        }
        return false;
    }

    private static boolean domainAllowed(Group g, String domain) {
        return SHORT_DOMAIN.equals(domain) || g.bsds.contains(domain);
    }

    private Group defaultGroup(User u) {
        for (Group g : groups.values()) {
            if (g.roles.containsKey(u.login)) {
                return g;
            }
        }
        throw err(403, "FORBIDDEN");
    }

    Link newLink(Group g, String domain, String hash, String longUrl, String createdBy, long created) {
        if (hash == null) {
            do {
                hash = randomString(7);
            } while (links.containsKey(domain + "/" + hash) || keywords.containsKey(domain + "/" + hash));
        }
        Link l = new Link();
        l.domain = domain;
        l.hash = hash;
        l.groupGuid = g.guid;
        l.longUrl = longUrl;
        l.createdBy = createdBy;
        l.created = created;
        l.seq = ++seq;
        links.put(l.id(), l);
        return l;
    }

    /**
     * L10 and the SDK's S1: a new random hash on the requested domain (default: the group's
     * preference) in the requested group (default: the token user's first group).
     */
    JsonObject shorten(User u, JsonObject body) {
        String longUrl = str(body, "long_url");
        String host;
        try {
            URI uri = new URI(longUrl == null ? "" : longUrl.trim());
            String scheme = uri.getScheme();
            host = uri.getHost();
            if (host == null || scheme == null || !scheme.matches("(?i)https?")) {
                throw err(400, "INVALID_ARG_LONG_URL");
            }
        } catch (java.net.URISyntaxException e) {
            throw err(400, "INVALID_ARG_LONG_URL");
        }
        if (isShortDomain(host.toLowerCase(Locale.US))) {
            throw err(400, "ALREADY_A_BITLINK");
        }
        String groupGuid = str(body, "group_guid");
        Group g = groupGuid == null ? defaultGroup(u) : group(u, groupGuid);
        String domain = str(body, "domain");
        if (empty(domain)) {
            domain = g.domainPreference;
        }
        if (!domainAllowed(g, domain)) {
            throw err(400, "INVALID_ARG_DOMAIN");
        }
        return linkJson(newLink(g, domain, null, longUrl.trim(), u.login, System.currentTimeMillis()));
    }

    /** L9 and the SDK: any valid token may expand any link of this server. */
    JsonObject expand(String authHeader, JsonObject body) {
        user(authHeader);
        Link l = findLink(str(body, "bitlink_id"));
        if (l == null) {
            throw err(404, "NOT_FOUND");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id());
        o.addProperty("link", "http://" + l.id());
        o.addProperty("long_url", l.longUrl);
        o.addProperty("created_at", formatDate(l.created));
        return o;
    }

    /** L7: only the keys sent change; tags are never null in the reply. */
    JsonObject edit(User u, String domain, String hash, JsonObject body) {
        Link l = editableLink(u, domain + "/" + hash);
        if (body.has("title") && !body.get("title").isJsonNull()) {
            l.title = body.get("title").getAsString();
        }
        if (body.has("archived") && !body.get("archived").isJsonNull()) {
            l.archived = body.get("archived").getAsBoolean();
        }
        if (body.has("tags") && body.get("tags").isJsonArray()) {
            l.tags.clear();
            l.tags.addAll(strings(body.get("tags")));
        }
        return linkJson(l);
    }

    /**
     * L8 (overwrite false) and L8b (overwrite true). Another link's hash, or a back-half of a link
     * in another group, is KEYWORD_UNAVAILABLE. L8 with a back-half of another link in the same
     * group, or on a link that already has a back-half, is WOULD_OVERWRITE; L8b makes it the link's
     * back-half. A back-half moved off a link stays listed on it (as the app's list expects when
     * it merges links by back-half, newest kept), but short-link visits go to its new link.
     */
    JsonObject customize(User u, String customBitlink, String bitlinkId, boolean overwrite) {
        Link l = editableLink(u, bitlinkId);
        int slash = customBitlink == null ? -1 : customBitlink.indexOf('/');
        if (slash < 1) {
            throw err(400, "INVALID_ARG_CUSTOM_BITLINK");
        }
        String domain = customBitlink.substring(0, slash);
        String keyword = customBitlink.substring(slash + 1);
        if (!keyword.matches("[A-Za-z0-9_-]{1,100}")) {
            throw err(400, "INVALID_ARG_KEYWORD");
        }
        if (!domainAllowed(groups.get(l.groupGuid), domain)) {
            throw err(400, "INVALID_ARG_DOMAIN");
        }
        String key = domain + "/" + keyword;
        Link owner = findLink(domain, keyword);
        boolean moves = owner != null && owner != l;
        if (moves && (links.containsKey(key) || !owner.groupGuid.equals(l.groupGuid))) {
            throw err(400, "KEYWORD_UNAVAILABLE");
        }
        if (owner != l) {
            if ((moves || !l.keywords.isEmpty()) && !overwrite) {
                throw err(400, "WOULD_OVERWRITE");
            }
            for (String old : l.keywords) {
                if (l.id().equals(keywords.get(old))) {
                    keywords.remove(old);
                }
            }
            l.keywords.clear();
            l.keywords.add(key);
            keywords.put(key, l.id());
        }
        JsonObject o = new JsonObject();
        o.addProperty("custom_bitlink", "http://" + key);
        o.add("bitlink", linkJson(l));
        return o;
    }

    /** L11: one report URL per link, in the shape LinkUtil.isReportLink accepts. */
    JsonObject shareableReport(User u, JsonObject body) {
        Link l = editableLink(u, str(body, "bitlink_id"));
        String url = null;
        for (Map.Entry<String, String> e : reports.entrySet()) {
            if (e.getValue().equals(l.id())) {
                url = e.getKey();
            }
        }
        if (url == null) {
            url = REPORT_PREFIX + randomString(10) + "/" + l.domain + "/" + l.hash + "?v=" + randomString(16);
            reports.put(url, l.id());
        }
        JsonObject o = new JsonObject();
        o.addProperty("shareable_report", url);
        return o;
    }

    // ---------------------------------------------------------------- clicks

    /** GET /<hash-or-back-half>: records a click and answers the long URL; host picks among back-halves. */
    String click(String hashOrKeyword, String host, String referrer, String country) {
        Link l = null;
        if (host != null) {
            l = findLink(host.replaceFirst(":\\d+$", "").toLowerCase(Locale.US), hashOrKeyword);
        }
        for (Link candidate : links.values()) {
            if (l == null && candidate.hash.equals(hashOrKeyword)) {
                l = candidate;
            }
        }
        for (Map.Entry<String, String> e : new TreeMap<>(keywords).entrySet()) {
            if (l == null && e.getKey().endsWith("/" + hashOrKeyword)) {
                l = links.get(e.getValue());
            }
        }
        if (l == null) {
            throw err(404, "NOT_FOUND");
        }
        addClick(l, System.currentTimeMillis(), referrer, country);
        return l.longUrl;
    }

    void addClick(Link l, long time, String referrer, String country) {
        Click c = new Click();
        c.linkId = l.id();
        c.time = time;
        c.referrer = empty(referrer) ? null : referrer;
        // The country is whatever the caller passed (ApiServer's X-Country header), kept only when
        // it is two letters and upper-cased, so "us" becomes "US" and "USA" becomes null; the real
        // service works a visitor's country out for itself instead of taking it from the request.
        c.country = country != null && country.trim().matches("[A-Za-z]{2}") ? country.trim().toUpperCase(Locale.US) : null;
        clicks.add(c);
    }

    /** The last `units` buckets of `unit` (minute, hour or day, UTC), the newest ending now. */
    static final class Window {
        final String unit;
        final int units;
        final long unitMs;
        final long current; // start of the newest bucket

        Window(String unit, int units) {
            this.unit = unit;
            this.units = units;
            if ("minute".equals(unit)) {
                unitMs = 60000L;
            } else if ("hour".equals(unit)) {
                unitMs = 3600000L;
            } else if ("day".equals(unit)) {
                unitMs = 86400000L;
            } else {
                // Only minute, hour and day are known here, so any other unit, such as week or
                // month, answers 400 INVALID_ARG_UNIT, where the real API also takes week and
                // month.
                throw err(400, "INVALID_ARG_UNIT");
            }
            // The window always ends at the bucket holding now, because window() reads only unit
            // and units; a unit_reference in the query is ignored, while the real API can anchor
            // the window at the time it names.
            current = System.currentTimeMillis() / unitMs * unitMs;
        }

        int bucket(long time) {
            long b = (current - time / unitMs * unitMs) / unitMs;
            return time >= current + unitMs || b >= units ? -1 : (int) b;
        }
    }

    Window window(Map<String, List<String>> q) {
        return new Window(first(q, "unit") == null ? "day" : first(q, "unit"), intParam(q, "units", 30, 1, 10000));
    }

    private List<Click> clicksOf(Link l, Window w) {
        List<Click> out = new ArrayList<>();
        for (Click c : clicks) {
            if (c.linkId.equals(l.id()) && (w == null || w.bucket(c.time) >= 0)) {
                out.add(c);
            }
        }
        return out;
    }

    private void windowInfo(JsonObject o, Window w) {
        o.addProperty("unit", w.unit);
        o.addProperty("units", w.units);
        // The unit_reference reported is the current time, whatever the request asked for, since
        // the window is never anchored anywhere else.
        o.addProperty("unit_reference", formatDate(System.currentTimeMillis()));
    }

    /** L4: one entry per bucket, newest first, dated at the bucket's start. */
    JsonObject linkClicks(Link l, Window w) {
        long[] counts = new long[w.units];
        for (Click c : clicksOf(l, w)) {
            counts[w.bucket(c.time)]++;
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < w.units; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("date", formatDate(w.current - i * w.unitMs));
            o.addProperty("clicks", counts[i]);
            o.addProperty("id", l.id());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("link_clicks", list);
        windowInfo(o, w);
        return o;
    }

    private static JsonArray countsJson(Map<String, Long> counts) {
        List<Map.Entry<String, Long>> entries = new ArrayList<>(counts.entrySet());
        Collections.sort(entries, new Comparator<Map.Entry<String, Long>>() {
            @Override
            public int compare(Map.Entry<String, Long> a, Map.Entry<String, Long> b) {
                int c = Long.compare(b.getValue(), a.getValue());
                return c != 0 ? c : a.getKey().compareTo(b.getKey());
            }
        });
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> e : entries) {
            JsonObject o = new JsonObject();
            o.addProperty("value", e.getKey());
            o.addProperty("clicks", e.getValue());
            list.add(o);
        }
        return list;
    }

    private static void count(Map<String, Long> counts, String key) {
        counts.put(key, counts.containsKey(key) ? counts.get(key) + 1 : 1L);
    }

    /** L5: clicks in the window by 2-letter country (clicks without a country are left out). */
    JsonObject countries(Link l, Window w) {
        Map<String, Long> counts = new HashMap<>();
        for (Click c : clicksOf(l, w)) {
            if (c.country != null) {
                count(counts, c.country);
            }
        }
        JsonObject o = new JsonObject();
        o.add("metrics", countsJson(counts));
        o.addProperty("facet", "countries");
        windowInfo(o, w);
        return o;
    }

    /** L6: clicks without a Referer are "Unknown"/"direct"; others are "Other Sites" by referrer host. */
    JsonObject referrers(Link l, Window w) {
        Map<String, Long> direct = new HashMap<>();
        Map<String, Long> sites = new HashMap<>();
        for (Click c : clicksOf(l, w)) {
            String host = null;
            try {
                host = c.referrer == null ? null : new URI(c.referrer.trim()).getHost();
            } catch (java.net.URISyntaxException e) {
                host = null;
            }
            if (host == null) {
                count(direct, "direct");
            } else {
                count(sites, host.toLowerCase(Locale.US));
            }
        }
        JsonArray list = new JsonArray();
        if (!sites.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("network", "Other Sites");
            o.add("referrers", countsJson(sites));
            list.add(o);
        }
        if (!direct.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("network", "Unknown");
            o.add("referrers", countsJson(direct));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("referrers_by_domain", list);
        windowInfo(o, w);
        return o;
    }

    /** L2: all-time clicks for each requested link the user's groups hold (others are left out). */
    JsonObject clickTotals(User u, List<String> bitlinkIds) {
        JsonArray list = new JsonArray();
        for (String id : bitlinkIds) {
            Link l = findLink(id);
            if (l != null && groups.get(l.groupGuid).roles.containsKey(u.login)) {
                long n = clicksOf(l, null).size();
                JsonObject o = new JsonObject();
                o.addProperty("bitlink_id", id);
                o.addProperty("clicks", n);
                o.addProperty("global_clicks", n);
                o.addProperty("user_hash", l.hash);
                o.addProperty("global_hash", l.hash);
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("clicks", list);
        return o;
    }

    /** L12: the group's links with clicks in the window, most clicked first, at most `size`. */
    JsonObject popularLinks(User u, String groupGuid, Map<String, List<String>> q) {
        Group g = group(u, groupGuid);
        Window w = window(q);
        int size = intParam(q, "size", 10, 1, 1000);
        final Map<Link, Integer> counts = new HashMap<>();
        List<Link> ranked = new ArrayList<>();
        for (Link l : links.values()) {
            int n = l.groupGuid.equals(g.guid) ? clicksOf(l, w).size() : 0;
            if (n > 0) {
                counts.put(l, n);
                ranked.add(l);
            }
        }
        Collections.sort(ranked, new Comparator<Link>() {
            @Override
            public int compare(Link a, Link b) {
                int c = Integer.compare(counts.get(b), counts.get(a));
                return c != 0 ? c : NEWEST_FIRST.compare(a, b);
            }
        });
        JsonArray list = new JsonArray();
        JsonArray sorted = new JsonArray();
        for (Link l : ranked.subList(0, Math.min(size, ranked.size()))) {
            list.add(linkJson(l));
            JsonObject s = new JsonObject();
            s.addProperty("id", l.id());
            s.addProperty("clicks", counts.get(l));
            sorted.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("links", list);
        o.add("sorted_links", sorted);
        o.add("pagination", pagination(null, 1, size, list.size()));
        windowInfo(o, w);
        return o;
    }

    // ---------------------------------------------------------------- images (R1)

    JsonObject storeImage(User u, String launchpadId, String position, byte[] image) {
        Launchpad lp = launchpads.get(launchpadId);
        if (lp != null) {
            group(u, lp.groupGuid);
        }
        if (image == null || image.length == 0) {
            throw err(400, "INVALID_ARG_IMAGE");
        }
        if (lp == null) {
            lp = new Launchpad();
            lp.groupGuid = defaultGroup(u).guid;
            launchpads.put(launchpadId, lp);
        }
        String id = randomString(12);
        images.put(id, image);
        lp.images.put(position, baseUrl + "images/" + id + ".jpg");
        JsonObject o = new JsonObject();
        o.addProperty("image_url", lp.images.get(position));
        return o;
    }

    /** The launchpad's analytics page, for members of its group. */
    String launchpadPage(User u, String groupGuid, String launchpadId) {
        Group g = group(u, groupGuid);
        Launchpad lp = launchpads.get(launchpadId);
        if (lp == null || !lp.groupGuid.equals(g.guid)) {
            throw err(404, "NOT_FOUND");
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(g.name)).append("</title></head><body><h1>").append(escape(launchpadId))
                .append("</h1><p>").append(lp.images.size()).append(" images</p><ol>");
        for (Map.Entry<String, String> e : lp.images.entrySet()) {
            html.append("<li>").append(escape(e.getKey())).append(" <img src=\"").append(e.getValue()).append("\"></li>");
        }
        return html.append("</ol></body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- seed (format: see ApiServer)

    void seed(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        if (root.has("users")) {
            for (JsonElement e : root.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                String login = str(o, "login");
                if (empty(login) || users.containsKey(login)) {
                    throw new IllegalArgumentException("seed: missing or duplicate login " + login);
                }
                User u = newUser(login, str(o, "password"), str(o, "name") != null ? str(o, "name") : login, str(o, "email"));
                u.twoFactor = o.has("two_factor") && o.get("two_factor").getAsBoolean();
                if (o.has("social")) {
                    for (Map.Entry<String, JsonElement> s : o.getAsJsonObject("social").entrySet()) {
                        u.social.put(s.getKey().toLowerCase(Locale.US), s.getValue().getAsString());
                    }
                }
                if (str(o, "token") != null) {
                    tokens.put(str(o, "token"), login);
                }
            }
        }
        if (root.has("organizations")) {
            for (JsonElement e : root.getAsJsonArray("organizations")) {
                JsonObject o = e.getAsJsonObject();
                Org org = new Org();
                org.guid = str(o, "guid") != null ? str(o, "guid") : "O" + randomString(10);
                org.name = str(o, "name") != null ? str(o, "name") : org.guid;
                org.tier = str(o, "tier") != null ? str(o, "tier") : FREE_TIER;
                seedMembers(o, org.roles);
                orgs.put(org.guid, org);
            }
        }
        if (root.has("groups")) {
            for (JsonElement e : root.getAsJsonArray("groups")) {
                JsonObject o = e.getAsJsonObject();
                Org org = orgs.get(str(o, "organization_guid"));
                if (org == null) {
                    throw new IllegalArgumentException("seed: group needs a known organization_guid");
                }
                Group g = newGroup(str(o, "guid"), str(o, "name") != null ? str(o, "name") : org.name, org, null);
                g.bsds.addAll(strings(o.get("bsds")));
                g.domainPreference = str(o, "domain_preference") != null ? str(o, "domain_preference")
                        : g.bsds.isEmpty() ? SHORT_DOMAIN : g.bsds.get(0);
                seedMembers(o, g.roles);
                for (String login : g.roles.keySet()) {
                    if (!org.roles.containsKey(login)) {
                        org.roles.put(login, "user");
                    }
                }
            }
        }
        for (User u : users.values()) {
            boolean member = false;
            for (Group g : groups.values()) {
                member |= g.roles.containsKey(u.login);
            }
            if (!member) {
                personalSpace(u);
            }
        }
        if (root.has("links")) {
            for (JsonElement e : root.getAsJsonArray("links")) {
                seedLink(e.getAsJsonObject());
            }
        }
        if (root.has("social_tokens")) {
            for (Map.Entry<String, JsonElement> s : root.getAsJsonObject("social_tokens").entrySet()) {
                socialTokens.put(s.getKey(), s.getValue().getAsString());
            }
        }
    }

    private void seedMembers(JsonObject o, Map<String, String> roles) {
        if (o.has("members")) {
            for (Map.Entry<String, JsonElement> m : o.getAsJsonObject("members").entrySet()) {
                if (!users.containsKey(m.getKey())) {
                    throw new IllegalArgumentException("seed: unknown member " + m.getKey());
                }
                roles.put(m.getKey(), m.getValue().getAsString());
            }
        }
    }

    private void seedLink(JsonObject o) {
        Group g = groups.get(str(o, "group_guid"));
        if (g == null) {
            User owner = users.get(str(o, "created_by"));
            if (owner == null) {
                throw new IllegalArgumentException("seed: link needs a known group_guid or created_by");
            }
            g = defaultGroup(owner);
        }
        String domain = str(o, "domain") != null ? str(o, "domain") : g.domainPreference;
        String hash = str(o, "hash");
        if (hash != null && findLink(domain, hash) != null) {
            throw new IllegalArgumentException("seed: link exists " + domain + "/" + hash);
        }
        long created = str(o, "created_at") != null ? parseDate(str(o, "created_at")) : System.currentTimeMillis();
        Link l = newLink(g, domain, hash, str(o, "long_url"), str(o, "created_by"), created);
        l.title = str(o, "title");
        l.archived = o.has("archived") && o.get("archived").getAsBoolean();
        l.tags.addAll(strings(o.get("tags")));
        String custom = str(o, "custom_bitlink");
        if (custom != null) {
            if (keywords.containsKey(custom) || links.containsKey(custom)) {
                throw new IllegalArgumentException("seed: back-half taken " + custom);
            }
            l.keywords.add(custom);
            keywords.put(custom, l.id());
        }
        if (o.has("clicks")) {
            for (JsonElement e : o.getAsJsonArray("clicks")) {
                JsonObject c = e.getAsJsonObject();
                long time = str(c, "time") != null ? parseDate(str(c, "time")) : System.currentTimeMillis();
                int n = c.has("count") ? c.get("count").getAsInt() : 1;
                for (int i = 0; i < n; i++) {
                    addClick(l, time, str(c, "referrer"), str(c, "country"));
                }
            }
        }
    }

    /** The server's view of one user, for tests. */
    JsonObject userState(User u) {
        JsonObject o = userJson(u, null);
        o.addProperty("primary_email", u.primaryEmail);
        o.addProperty("two_factor", u.twoFactor);
        o.addProperty("password_resets", u.passwordResets);
        JsonObject social = new JsonObject();
        for (Map.Entry<String, String> s : u.social.entrySet()) {
            social.addProperty(s.getKey(), s.getValue());
        }
        o.add("social", social);
        JsonObject orgRoles = new JsonObject();
        for (Org org : orgs.values()) {
            if (org.roles.containsKey(u.login)) {
                orgRoles.addProperty(org.guid, org.roles.get(u.login));
            }
        }
        o.add("organizations", orgRoles);
        JsonObject groupRoles = new JsonObject();
        for (Group g : groups.values()) {
            if (g.roles.containsKey(u.login)) {
                groupRoles.addProperty(g.guid, g.roles.get(u.login));
            }
        }
        o.add("groups", groupRoles);
        return o;
    }
}
