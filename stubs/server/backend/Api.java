/*
 * The backend stand-in for tests and the start command (not the real service): the request
 * routing, the shared in-memory state and the account, profile, pet, device, position, fence,
 * share, mark, notice, upload, version and feedback calls. Friends and posts are in Social,
 * sensor statistics and ranks in Health. Replies are the JSON that ApiClient merges into its
 * protobuf messages (field names are the keys); errors are {"warnType","warnCode","message"}
 * with a non-200 status.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps all backend state in plain fields and maps. Every handler runs inside dispatch, which is
 * synchronized, so a request reads and changes that state alone. The package-level methods that
 * touch state outside a request (lastCode, publishVersion, reportPosition, notice) lock the same
 * object.
 */
final class Api {

    /**
     * Prefix of the picture and share URLs this backend hands out; routes themselves are matched
     * after Req has dropped the leading wireless segment.
     */
    static final String BASE = "http://api.tracker.example:9097/wireless/";
    /**
     * Every time this backend writes comes from now() in this form, and online() parses stored
     * position times back with it, so those times must keep this padded form.
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Reads the app's times, padded or not (the map sends "2024-3-6 00:00:00"). */
    static final DateTimeFormatter LENIENT = DateTimeFormatter.ofPattern("yyyy-M-d H:m:s");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Source for verification codes, collar passwords and tokens; SecureRandom gives different
     * values on each run.
     */
    static final SecureRandom RANDOM = new SecureRandom();

    // ---- requests, replies, errors ----

    static final class Req {
        /**
         * Each of these is "" when the header is absent, so auth and viewer compare strings and
         * never meet null.
         */
        final String method, contentType, user, token;
        /**
         * Decoded, non-empty path segments with a leading wireless removed, e.g.
         * "/wireless/v1.0/users/bob" gives ["v1.0","users","bob"], which is why handlers read ids
         * as seg[2] or seg[3].
         */
        final String[] seg;
        /**
         * Query parameters; a repeated key keeps its last value.
         */
        final Map<String, String> q = new HashMap<>();
        final byte[] body;
        /**
         * Filled on the first json() call and reused after it, so a handler that calls json()
         * twice (clearNotices does) gets the same object, with any changes made to it.
         */
        private JsonObject json;

        Req(String method, String rawPath, String rawQuery, byte[] body, String contentType, String user,
                String token) {
            this.method = method;
            this.body = body;
            this.contentType = contentType == null ? "" : contentType;
            this.user = user == null ? "" : user;
            this.token = token == null ? "" : token;
            List<String> parts = new ArrayList<>();
            // Empty pieces from leading or doubled slashes are skipped, so "/a//b" and "a/b" give
            // the same segments.
            for (String s : rawPath.split("/")) {
                if (!s.isEmpty()) {
                    parts.add(decode(s));
                }
            }
            // Only a first segment equal to wireless is removed, so routes are written without it
            // and both prefixed and bare paths reach them.
            if (!parts.isEmpty() && parts.get(0).equals("wireless")) {
                parts.remove(0);
            }
            seg = parts.toArray(new String[0]);
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    int i = kv.indexOf('=');
                    // i > 0 drops pairs with no '=' (-1) and pairs with an empty name (0); an
                    // empty value is kept, so "type=" stores "".
                    if (i > 0) {
                        q.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                    }
                }
            }
        }

        /**
         * A missing parameter reads as "", so callers test isEmpty rather than null.
         */
        String q(String key) {
            return q.getOrDefault(key, "");
        }

        /**
         * A body that is not JSON, or is JSON but not an object (an array, a number), becomes a
         * 400 format Fail instead of a 500.
         */
        JsonObject json() {
            if (json == null) {
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (Exception e) {
                    throw Fail.format("请求数据格式错误");
                }
            }
            return json;
        }
    }

    /**
     * A finished HTTP answer; handlers return one directly for HTML pages and images, and dispatch
     * wraps a JsonElement result into a 200 JSON one.
     */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, "application/json;charset=UTF-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A Warning reply; types and codes follow the app's WarningType and WarningCode. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        /**
         * status is the HTTP status; type and code go into the JSON body as warnType and warnCode.
         */
        final int status, type, code;

        Fail(int status, int type, int code, String message) {
            super(message);
            this.status = status;
            this.type = type;
            this.code = code;
        }

        /**
         * Rule failures and malformed input both give status 400 with type 2 and code 2001;
         * notFound keeps that type and code with status 404.
         */
        static Fail business(String m) {
            return new Fail(400, 2, 2001, m);
        }

        static Fail format(String m) {
            return new Fail(400, 2, 2001, m);
        }

        /**
         * Status 403, type 3: no valid login, or another user's data or pet.
         */
        static Fail permission(String m) {
            return new Fail(403, 3, 3001, m);
        }

        static Fail notFound(String m) {
            return new Fail(404, 2, 2001, m);
        }

        /**
         * Status 500 with the exception's text in the message; dispatch uses it for any
         * RuntimeException that is not a Fail.
         */
        static Fail system(Exception e) {
            return new Fail(500, 1, 1001, "服务器错误: " + e);
        }

        /**
         * Reply.json always gives status 200, so its type and bytes are kept under this Fail's
         * status.
         */
        Reply reply() {
            Reply r = Reply.json(obj("warnType", type, "warnCode", code, "message", getMessage()));
            return new Reply(status, r.type, r.body);
        }
    }

    /**
     * A route body returns a Reply or a JsonElement and reports errors by throwing Fail; dispatch
     * turns any other RuntimeException into a 500.
     */
    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler h;

        Route(String method, String path, Handler h) {
            this.method = method;
            this.path = Pattern.compile(path.replace(".", "\\.").replace("*", "[^/]+"));
            this.h = h;
        }
    }

    /**
     * Tried in registration order, so when two patterns match the same path and method the one
     * added first wins; Api() adds its own routes before those of Social and Health.
     */
    private final List<Route> routes = new ArrayList<>();

    void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
    }

    /**
     * Synchronized, so only one handler runs at a time and handlers change the shared maps without
     * further locking.
     */
    synchronized Reply dispatch(Req r) {
        String path = String.join("/", r.seg);
        // Set once any pattern matches, so a known path with the wrong method gets 405 and an
        // unknown path 404.
        boolean pathKnown = false;
        try {
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (route.method.equals(r.method)) {
                        Object out = route.h.handle(r);
                        return out instanceof Reply ? (Reply) out : Reply.json((JsonElement) out);
                    }
                }
            }
            // Type 4 and code 4001 mark an unsupported request; the message names the method and
            // path.
            throw new Fail(pathKnown ? 405 : 404, 4, 4001, "不支持的请求: " + r.method + " /" + path);
        } catch (Fail f) {
            return f.reply();
        } catch (RuntimeException e) {
            // Fails are expected answers and are not logged; other exceptions, such as a
            // non-numeric lat in locate, are logged before the 500 reply.
            BackendServer.log("error on " + r.method + " /" + path + ": " + e);
            return Fail.system(e).reply();
        }
    }

    // ---- JSON helpers ----

    static String decode(String s) {
        // '+' becomes a space and %XX sequences become UTF-8 text; a malformed escape such as
        // "%zz" makes the decoder throw, and the raw text is kept.
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * Takes alternating String keys and values, e.g. obj("a", 1, "b", null) gives {"a":1}; the
     * argument count must be even.
     */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /**
     * A null value is left out rather than written as JSON null, so callers pass optional fields
     * straight in; objects that are not JSON, numbers or booleans are stored as their toString
     * text.
     */
    static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(k, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(k, (Boolean) v);
        } else if (v != null) {
            o.addProperty(k, v.toString());
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        // Missing keys and JSON null read as ""; primitives give their text (12 gives "12", true
        // gives "true"), and arrays or objects give their JSON text.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        String s = str(o, k);
        // Empty reads as 0; text that is not a number, e.g. "abc", throws NumberFormatException,
        // which dispatch answers with 500.
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject results(boolean ok, String message, Object opResourceID) {
        // The Results message; opResourceID is sent as text (pet id 1001 becomes "1001") and left
        // out when null.
        return obj("isSuccess", ok, "message", message, "opResourceID", opResourceID == null ? null : "" + opResourceID);
    }

    static LocalDateTime time(String s) {
        try {
            // Any parse failure, including the "" that a missing query parameter gives, becomes a
            // 400 format Fail.
            return LocalDateTime.parse(s.trim(), LENIENT);
        } catch (RuntimeException e) {
            throw Fail.format("时间格式错误: " + s);
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /**
     * n random decimal digits with leading zeros kept, e.g. digits(6) may give "042917".
     */
    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(RANDOM.nextInt(10));
        }
        return b.toString();
    }

    static String token() {
        // Two random longs in unpadded hex, so the token is up to 32 characters long and may be
        // shorter.
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    // ---- state ----

    static final class Account {
        /**
         * An empty password means the account cannot log in by password (accounts made by
         * quickLogin); an empty token means logged out; chatToken is made on first request and
         * then kept.
         */
        String password = "", token = "", chatToken;
        final JsonObject user = new JsonObject();
        /**
         * features is the appFeatures object of the last login (null if it had none); lastLocation
         * is the last locate upload.
         */
        JsonObject features, lastLocation;
        /**
         * Third-party bindings keyed by qLoginType in insertion order, one per type per account.
         */
        final Map<String, JsonObject> bounds = new LinkedHashMap<>();

        String name() {
            return str(user, "userName");
        }
    }

    /**
     * A pet with its owner's userName; pet is the JSON answered for it, and positions grow in
     * report order, so the last element is the latest fix.
     */
    static final class Pet {
        final long id;
        final String owner;
        JsonObject pet;
        JsonObject fence;
        final List<JsonObject> positions = new ArrayList<>();
        final TreeMap<LocalDateTime, Integer> minutes = new TreeMap<>();
        String syncTime = "";

        Pet(long id, String owner, JsonObject pet) {
            this.id = id;
            this.owner = owner;
            this.pet = pet;
        }
    }

    /**
     * A device, keyed by its terminalID in terminals; petId 0 means bound to no pet. Each new one
     * starts with these four config keys, and setParam only replaces their values.
     */
    static final class Terminal {
        final JsonObject t;
        long petId;
        final Map<String, String> config = new LinkedHashMap<>();

        Terminal(JsonObject t) {
            this.t = t;
            config.put("AutoSleepMode", "0");
            config.put("InZoneInterval", "1800");
            config.put("PositionInterval", "600");
            config.put("ZoneWifiMac", "");
        }

        String id() {
            return str(t, "terminalID");
        }
    }

    /**
     * The last code sent to a phone: the type it was sent for, when it was sent in milliseconds,
     * and whether checkCode accepted it.
     */
    static final class Code {
        String code, type;
        long sent;
        boolean checked;
    }

    /**
     * Keyed by userName; findLogin also finds accounts by phone or email by scanning these.
     */
    final Map<String, Account> accounts = new LinkedHashMap<>();
    /**
     * One code per phone; a new sendCode replaces the previous one.
     */
    final Map<String, Code> codes = new HashMap<>();
    final Map<Long, Pet> pets = new LinkedHashMap<>();
    final Map<String, Terminal> terminals = new LinkedHashMap<>();
    /**
     * Collar passwords handed out by ciciPassword before binding, keyed by device id; bindTerminal
     * takes one out when its request carries no password.
     */
    final Map<String, String> pendingPasswords = new HashMap<>();
    final Map<String, JsonObject> shares = new HashMap<>();
    final List<JsonObject> marks = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final Map<String, byte[]> pictures = new HashMap<>();
    /**
     * One counter for the ids of pets, fences, shares, pictures and notices, so no two of them
     * share an id; the first id given is 1001.
     */
    long seq = 1000;
    /**
     * Null until publishVersion, so checkVersion reports no update.
     */
    JsonObject release;

    /**
     * Built with this Api, so they work on its state under its lock; their routes are added at the
     * end of the constructor.
     */
    final Social social = new Social(this);
    final Health health = new Health(this);

    Api() {
        on("GET", "v1.0/registe/captcha/*/*", this::sendCode);
        on("GET", "v1.1/registe/checkCaptcha/*/*/*", this::checkCode);
        on("POST", "v1.1/registe/registerWithoutCaptcha", this::register);
        on("POST", "v1.1/registe/findpwdnocaptcha", this::findPassword);
        on("POST", "v1.0/userlogin", this::login);
        on("POST", "v1.0/qlogin", this::quickLogin);
        on("GET", "v1.0/users/locate/*", this::locate);
        // A visitor or any logged-in user may read any profile, but a user header with a bad token
        // still fails in viewer.
        on("GET", "v1.0/users/*", r -> {
            viewer(r);
            return user(accountOf(r.seg[2]));
        });
        on("PUT", "v1.0/users/*", this::editUser);
        on("GET", "v1.0/rongtoken/*", this::chatToken);
        on("GET", "v1.0/userbounds/types/*", this::bindings);
        on("POST", "v1.0/userbounds", this::bind);
        on("DELETE", "v1.0/userbounds/*", this::unbindAccount);
        on("GET", "v1.0/checkversion/*", this::checkVersion);
        on("POST", "v1.0/feedbacks", this::feedback);
        on("POST", "v1.0/pictures", this::upload);
        // The bare picture id and the id followed by a size name such as m.jpg reach the same
        // handler, which reads only seg[2].
        on("GET", "v1.0/pictures/*", this::picture);
        on("GET", "v1.0/pictures/*/*", this::picture);
        on("GET", "v1.0/userpets/*", this::petList);
        on("GET", "v1.0/pets/*", r -> ownPet(r, r.seg[2]).pet);
        on("POST", "v1.0/pets", this::addPet);
        on("PUT", "v1.0/pets/*", this::modifyPet);
        on("DELETE", "v1.0/pets/*", this::deletePet);
        on("GET", "v1.0/userpetsbound/withdata/*", this::petBounds);
        on("POST", "v1.0/binding", this::bindTerminal);
        on("POST", "v1.0/unbunding", this::unbindTerminal);
        on("GET", "v1.0/cicis/*", this::ciciPassword);
        on("GET", "v1.0/terminals/devices/*", this::deviceList);
        // In all these params routes the device id is seg[3], e.g. v1.0/params/interval/T1.
        on("GET", "v1.0/params/configs/*", r -> obj("isSuccess", true, "configMap", config(ownTerminal(r, r.seg[3]))));
        // pvalue "true" turns sleep mode on ("1"); any other value, a missing one included, turns
        // it off.
        on("GET", "v1.0/params/autosleep/*", r -> setParam(r, "AutoSleepMode", "true".equals(r.q("pvalue")) ? "1" : "0"));
        on("GET", "v1.0/params/interval/*", r -> setParam(r, "PositionInterval", interval(r.q("pvalue"))));
        on("GET", "v1.0/params/zoneinterval/*", r -> setParam(r, "InZoneInterval", interval(r.q("pvalue"))));
        // Any text, empty included, is stored as the home Wi-Fi MAC.
        on("GET", "v1.0/params/homewifi/*", r -> setParam(r, "ZoneWifiMac", r.q("pvalue")));
        on("GET", "v1.1/rlpositions/*", this::rlPosition);
        on("GET", "v1.0/track/*", this::track);
        on("GET", "v1.0/hspositions/*", this::history);
        on("POST", "v1.0/fences", this::saveFence);
        on("GET", "v1.0/petfences/*", r -> {
            Pet p = ownPet(r, r.seg[2]);
            return p.fence == null ? obj("petID", p.id) : p.fence;
        });
        on("POST", "v1.0/shares", this::share);
        on("GET", "v1.0/shares/posts/*", r -> social.sharePage(r.seg[3]));
        on("GET", "v1.0/shares/*", this::sharePage);
        on("POST", "v1.0/marks", this::mark);
        on("GET", "v1.0/notices", this::noticeList);
        on("DELETE", "v1.0/notices/*", this::deleteNotice);
        on("PUT", "v1.0/notices/clear", this::clearNotices);
        // Added last, so a path and method that they share with a route above go to the route
        // above.
        social.routes();
        health.routes();
    }

    // ---- sessions ----

    Account accountOf(String name) {
        Account a = accounts.get(name);
        if (a == null) {
            throw Fail.notFound("用户不存在: " + name);
        }
        return a;
    }

    /** The logged-in user named by the userName and token headers. */
    String auth(Req r) {
        // 403 for no user header, an unknown user, a logged-out account (empty token) or a
        // different token; each login makes a new token, so older tokens stop working.
        Account a = accounts.get(r.user);
        if (r.user.isEmpty() || a == null || a.token.isEmpty() || !a.token.equals(r.token)) {
            throw Fail.permission("请先登录");
        }
        return r.user;
    }

    /** The logged-in user, who must be the given one. */
    String own(Req r, String user) {
        String me = auth(r);
        if (!me.equals(user)) {
            throw Fail.permission("无权访问其他用户的数据");
        }
        return me;
    }

    /** The logged-in user, or "" for a visitor (no user header). */
    String viewer(Req r) {
        // No user header makes a visitor, but a header that is present must carry a valid token.
        return r.user.isEmpty() ? "" : auth(r);
    }

    Pet ownPet(Req r, String id) {
        String me = auth(r);
        Pet p;
        try {
            // A non-numeric id gives 400, an unknown one 404 and another owner's pet 403, checked
            // in that order after the login.
            p = pets.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            throw Fail.format("宠物编号错误: " + id);
        }
        if (p == null) {
            throw Fail.notFound("宠物不存在: " + id);
        }
        if (!p.owner.equals(me)) {
            throw Fail.permission("不是你的宠物");
        }
        return p;
    }

    Terminal ownTerminal(Req r, String id) {
        Terminal t = terminals.get(id);
        // An unknown device and an unbound one both give 404; ownership is then checked through
        // the bound pet.
        if (t == null || t.petId == 0) {
            throw Fail.notFound("设备未绑定: " + id);
        }
        ownPet(r, "" + t.petId);
        return t;
    }

    // ---- accounts ----

    String lastCode(String phone) {
        // Runs outside dispatch, so it takes the same lock; null when no code is stored for the
        // phone.
        synchronized (this) {
            Code c = codes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /**
     * First account, in registration order, whose userName, phoneNum or email equals name.
     */
    Account findLogin(String name) {
        for (Account a : accounts.values()) {
            if (name.equals(a.name()) || name.equals(str(a.user, "phoneNum")) || name.equals(str(a.user, "email"))) {
                return a;
            }
        }
        return null;
    }

    private Object sendCode(Req r) {
        // Path v1.0/registe/captcha/{phone}/{type}: type "register" needs an unknown phone, any
        // other type a known one.
        String phone = r.seg[3], type = r.seg[4];
        boolean known = findLogin(phone) != null;
        if ("register".equals(type) && known) {
            return results(false, "该手机号已注册", null);
        }
        if (!"register".equals(type) && !known) {
            return results(false, "该手机号未注册", null);
        }
        Code c = new Code();
        c.code = digits(6);
        c.type = type;
        c.sent = System.currentTimeMillis();
        // Replaces any earlier code for this phone, checked or not, so only the newest code can be
        // checked.
        codes.put(phone, c);
        // The code goes only to the server log; lastCode reads the stored one.
        BackendServer.log("verification code for " + phone + " (" + type + "): " + c.code);
        return results(true, "验证码已发送", null);
    }

    private Object checkCode(Req r) {
        Code c = codes.get(r.seg[3]);
        // Fails for no code, a type other than the one it was sent for, a wrong code, or a code
        // older than ten minutes (600000 ms); a success may be repeated until useCode removes the
        // code.
        if (c == null || !c.type.equals(r.seg[4]) || !c.code.equals(r.seg[5])
                || System.currentTimeMillis() - c.sent > 10 * 60 * 1000) {
            return results(false, "验证码错误或已过期", null);
        }
        c.checked = true;
        return results(true, "验证成功", null);
    }

    /** A checked code of the given type for the phone, used up by this call. */
    private boolean useCode(String phone, String type) {
        // The ten-minute limit is not checked here, so a code checked in time stays usable until
        // register or findPassword uses it.
        Code c = codes.get(phone);
        if (c == null || !c.checked || !c.type.equals(type)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private Object register(Req r) {
        JsonObject b = r.json();
        String phone = str(b, "phone"), password = str(b, "password");
        if (phone.isEmpty() || password.isEmpty()) {
            return results(false, "手机号和密码不能为空", null);
        }
        if (findLogin(phone) != null) {
            return results(false, "该手机号已注册", null);
        }
        // The code is used up only after the empty and duplicate checks pass, so a refused request
        // leaves it for a retry.
        if (!useCode(phone, "register")) {
            return results(false, "请先验证手机号", null);
        }
        // userName is the phone number itself, so the account is found by its name and by phoneNum
        // alike.
        Account a = newAccount(phone, str(b, "nickName"));
        a.password = password;
        put(a.user, "phoneNum", phone);
        return results(true, "注册成功", phone);
    }

    /**
     * Replaces any account with the same userName; register and quickLogin check for one before
     * calling.
     */
    private Account newAccount(String userName, String nick) {
        Account a = new Account();
        put(a.user, "userName", userName);
        put(a.user, "nickName", nick);
        put(a.user, "regDate", now());
        accounts.put(userName, a);
        return a;
    }

    /**
     * Checks run in order: unknown phone, empty password, no checked findpwd code. On success the
     * token is cleared, which logs out the current session.
     */
    private Object findPassword(Req r) {
        JsonObject b = r.json();
        Account a = findLogin(str(b, "phone"));
        if (a == null) {
            return results(false, "该手机号未注册", null);
        }
        if (str(b, "password").isEmpty()) {
            return results(false, "密码不能为空", null);
        }
        if (!useCode(str(b, "phone"), "findpwd")) {
            return results(false, "请先验证手机号", null);
        }
        a.password = str(b, "password");
        a.token = "";
        return results(true, "密码已重置", null);
    }

    private Object login(Req r) {
        JsonObject b = r.json();
        Account a = findLogin(str(b, "userName"));
        // An empty stored password (accounts made by quickLogin) never matches, not even an empty
        // one sent.
        if (a == null || a.password.isEmpty() || !a.password.equals(str(b, "password"))) {
            throw Fail.business("用户名或密码错误");
        }
        return session(a, b);
    }

    /**
     * Each call issues a new token, so logging in elsewhere makes the earlier token fail auth; a
     * login without appFeatures leaves features null.
     */
    private JsonObject session(Account a, JsonObject login) {
        a.token = token();
        a.features = login.getAsJsonObject("appFeatures");
        JsonObject u = user(a);
        // userStatusInfo is sent both inside userInfo and beside it.
        return obj("accountToken", a.token, "userInfo", u, "userStatusInfo", u.get("userStatusInfo"));
    }

    /** Third-party sign-in is not rebuilt: the account bound to (type, uid) is used or made. */
    private Object quickLogin(Req r) {
        JsonObject b = r.json();
        String type = str(b, "qLoginType"), uid = str(b, "qUid");
        if (type.isEmpty() || uid.isEmpty()) {
            throw Fail.format("缺少第三方账号信息");
        }
        // A known (type, uid) logs that account in, and the profile fields sent are ignored.
        Account a = boundAccount(type, uid);
        if (a == null) {
            String name = str(b, "userName");
            // An empty or taken name falls back to type_uid, e.g. type "1" and uid "42" give
            // "1_42".
            if (name.isEmpty() || accounts.containsKey(name)) {
                name = type + "_" + uid;
            }
            a = newAccount(name, str(b, "nicName"));
            put(a.user, "photoUrl", str(b, "portrait"));
            put(a.user, "male", isMale(str(b, "sex")));
            // The binding stored is the request without appFeatures and with userName set to the
            // name actually used.
            JsonObject bound = b.deepCopy();
            bound.remove("appFeatures");
            bound.addProperty("userName", name);
            a.bounds.put(type, bound);
        }
        return session(a, b);
    }

    static boolean isMale(String sex) {
        // Accepts m or male in any case, "1" and the Chinese word for male; anything else, empty
        // included, counts as not male.
        return sex.equalsIgnoreCase("m") || sex.equals("1") || sex.equals("男") || sex.equalsIgnoreCase("male");
    }

    /**
     * First account, in registration order, with a binding of this type whose qUid equals uid.
     */
    private Account boundAccount(String type, String uid) {
        for (Account a : accounts.values()) {
            JsonObject b = a.bounds.get(type);
            if (b != null && uid.equals(str(b, "qUid"))) {
                return a;
            }
        }
        return null;
    }

    /**
     * Worked out on each call, never stored: stage is 2 once the user owns a pet and 1 before, and
     * marks counts the marks posted under this userName.
     */
    JsonObject status(Account a) {
        String name = a.name();
        int pets = 0, marks = 0;
        for (Pet p : this.pets.values()) {
            pets += p.owner.equals(name) ? 1 : 0;
        }
        for (JsonObject m : this.marks) {
            marks += name.equals(str(m, "userName")) ? 1 : 0;
        }
        return obj("stage", pets > 0 ? 2 : 1, "marks", marks, "focuseds", social.followers(name),
                "collects", social.postCount(name), "currencys", 0);
    }

    /** A User message with its UserStatus. */
    JsonObject user(Account a) {
        // A deep copy, so adding userStatusInfo never changes the stored profile.
        JsonObject u = a.user.deepCopy();
        u.add("userStatusInfo", status(a));
        return u;
    }

    private Object editUser(Req r) {
        // Only the listed fields are copied; userName and any other field in the body are ignored,
        // and a field sent as null is stored as JSON null.
        Account a = accountOf(own(r, r.seg[2]));
        JsonObject b = r.json();
        for (String k : new String[] { "photoUrl", "nickName", "male", "birthday", "address", "phoneNum", "email" }) {
            if (b.has(k)) {
                a.user.add(k, b.get(k));
            }
        }
        return results(true, "修改成功", null);
    }

    private Object locate(Req r) {
        Account a = accountOf(own(r, r.seg[3]));
        // Only an upload with a wifimac sets homeLat and homeLon; a non-numeric lat or lon then
        // throws and gives a 500.
        if (!r.q("wifimac").isEmpty()) {
            put(a.user, "homeLat", Double.parseDouble(r.q("lat")));
            put(a.user, "homeLon", Double.parseDouble(r.q("lon")));
        }
        // lat and lon are kept as the query text, and each upload replaces the one before.
        a.lastLocation = obj("lat", r.q("lat"), "lon", r.q("lon"), "activity", r.q("activity"),
                "wifimac", r.q("wifimac"), "time", now());
        return obj("isSuccess", true, "message", "位置已上传");
    }

    private Object chatToken(Req r) {
        Account a = accountOf(own(r, r.seg[2]));
        // Made once, then returned on every later call.
        if (a.chatToken == null) {
            a.chatToken = token();
        }
        return results(true, "", a.chatToken);
    }

    private Object bindings(Req r) {
        Account a = accountOf(own(r, r.seg[3]));
        return obj("userName", a.name(), "userBounds", arr(a.bounds.values()));
    }

    private Object bind(Req r) {
        JsonObject b = r.json();
        Account a = accountOf(own(r, str(b, "userName")));
        Account other = boundAccount(str(b, "qLoginType"), str(b, "qUid"));
        // A binding of this (type, uid) on another account blocks the call; binding the same
        // account again replaces its binding of that type, whatever uid it had.
        if (other != null && other != a) {
            return results(false, "该账号已绑定其他用户", null);
        }
        // The whole request body is stored and later answered by bindings as it is.
        a.bounds.put(str(b, "qLoginType"), b);
        return results(true, "绑定成功", null);
    }

    private Object unbindAccount(Req r) {
        Account a = accountOf(own(r, r.seg[2]));
        // The type to remove comes from the type query parameter, not from the path.
        if (a.bounds.remove(r.q("type")) == null) {
            return results(false, "未绑定该账号", null);
        }
        return results(true, "解绑成功", null);
    }

    // ---- versions, feedback, uploads ----

    void publishVersion(String version, String url, boolean must) {
        // Runs outside dispatch, so it takes the same lock; each call replaces the previous
        // release.
        synchronized (this) {
            release = obj("version", version, "upgradeURL", url, "must", must);
        }
    }

    private Object checkVersion(Req r) {
        // No release, or an app version equal to or newer than it, gives upgradeType 0; otherwise
        // 3 when must is set and 1 when not.
        if (release == null || compareVersions(r.seg[2], str(release, "version")) >= 0) {
            return obj("upgradeType", 0);
        }
        return obj("upgradeType", release.get("must").getAsBoolean() ? 3 : 1, "upgradeURL", str(release, "upgradeURL"));
    }

    static int compareVersions(String a, String b) {
        // Splits on runs of non-digits and compares part by part, with missing parts as 0: "1.10"
        // is newer than "1.9" (10 > 9) and "2.0" equals "2"; a leading non-digit adds an empty
        // first part read as 0, so "v2" compares like "0.2".
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private Object feedback(Req r) {
        JsonObject b = r.json();
        if (str(b, "content").isEmpty()) {
            throw Fail.format("反馈内容不能为空");
        }
        // time is added to the stored body; opResourceID in the reply is the feedback's position
        // in the list, counting from 1.
        b.addProperty("time", now());
        feedbacks.add(b);
        BackendServer.log("feedback from " + str(b, "userName") + ": " + str(b, "content"));
        return results(true, "感谢反馈", feedbacks.size());
    }

    /** Multipart upload, part "filedata"; the reply names a URL prefix the app appends m.jpg etc. to. */
    private Object upload(Req r) {
        auth(r);
        // The boundary is the rest of the content type after boundary=, with quotes removed:
        // 'multipart/form-data; boundary="xyz"' gives xyz.
        int b = r.contentType.indexOf("boundary=");
        if (b < 0) {
            throw Fail.format("需要 multipart/form-data");
        }
        byte[] data = Multipart.part(r.body, r.contentType.substring(b + 9).replace("\"", ""), "filedata");
        if (data == null) {
            throw Fail.format("缺少 filedata");
        }
        String id = "" + (++seq);
        pictures.put(id, data);
        return obj("url", BASE + "v1.0/pictures/" + id + "/");
    }

    /** A stored picture, at its URL and at the size forms (m.jpg, b.jpg, ...) the app asks for. */
    private Object picture(Req r) {
        byte[] data = pictures.get(r.seg[2]);
        if (data == null) {
            throw Fail.notFound("图片不存在");
        }
        // A PNG file starts with one byte and then the letters PNG, so bytes 1 to 3 decide;
        // anything else is labeled JPEG.
        boolean png = data.length > 3 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
        return new Reply(200, png ? "image/png" : "image/jpeg", data);
    }

    // ---- pets and devices ----

    private Object petList(Req r) {
        String me = own(r, r.seg[2]);
        List<JsonObject> list = new ArrayList<>();
        for (Pet p : pets.values()) {
            if (p.owner.equals(me)) {
                list.add(p.pet);
            }
        }
        return obj("userName", me, "pets", arr(list));
    }

    private Object addPet(Req r) {
        String me = auth(r);
        JsonObject b = r.json();
        if (str(b, "name").isEmpty()) {
            return results(false, "宠物名不能为空", null);
        }
        // The id comes from the shared counter and is written into the stored body, which becomes
        // the pet JSON answered later.
        long id = ++seq;
        b.addProperty("petID", id);
        pets.put(id, new Pet(id, me, b));
        return results(true, "添加成功", id);
    }

    private Object modifyPet(Req r) {
        Pet p = ownPet(r, r.seg[2]);
        JsonObject b = r.json();
        // Every field sent replaces the stored one, and petID is then written back, so the body
        // cannot change the id.
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            p.pet.add(e.getKey(), e.getValue());
        }
        p.pet.addProperty("petID", p.id);
        return results(true, "修改成功", p.id);
    }

    private Object deletePet(Req r) {
        Pet p = ownPet(r, r.seg[2]);
        pets.remove(p.id);
        // The pet's devices are removed from terminals, not just unbound, so they can be bound
        // again afterwards as new ones.
        terminals.values().removeIf(t -> t.petId == p.id);
        return results(true, "删除成功", p.id);
    }

    List<Terminal> terminalsOf(long petId) {
        List<Terminal> list = new ArrayList<>();
        for (Terminal t : terminals.values()) {
            if (t.petId == petId) {
                list.add(t);
            }
        }
        return list;
    }

    /**
     * Type "0201" is the collar (named cici in deviceList); every other type counts as a tracker.
     */
    static boolean isTracker(Terminal t) {
        return !"0201".equals(str(t.t, "terminalType"));
    }

    /**
     * bindingCici and bindingXiaoxuan tell whether a collar or a tracker is bound; positionInfo is
     * the latest fix and is left out while the pet has none.
     */
    JsonObject petBound(Pet p) {
        List<JsonObject> ts = new ArrayList<>();
        boolean cici = false, tracker = false;
        for (Terminal t : terminalsOf(p.id)) {
            ts.add(t.t);
            cici |= !isTracker(t);
            tracker |= isTracker(t);
        }
        JsonObject o = obj("petInfo", p.pet, "terminals", arr(ts), "bindingCici", cici, "bindingXiaoxuan", tracker,
                "syncDataTime", p.syncTime);
        if (!p.positions.isEmpty()) {
            o.add("positionInfo", p.positions.get(p.positions.size() - 1));
        }
        return o;
    }

    JsonArray petBounds(String owner) {
        List<JsonObject> list = new ArrayList<>();
        for (Pet p : pets.values()) {
            if (p.owner.equals(owner)) {
                list.add(petBound(p));
            }
        }
        return arr(list);
    }

    private Object petBounds(Req r) {
        String me = own(r, r.seg[3]);
        return obj("userName", me, "petBounds", petBounds(me));
    }

    private Object bindTerminal(Req r) {
        JsonObject b = r.json();
        Pet p = ownPet(r, str(b, "petID"));
        String type = str(b, "terminalType");
        // terminalSN serves as the id when terminalID is missing or empty.
        String id = str(b, "terminalID").isEmpty() ? str(b, "terminalSN") : str(b, "terminalID");
        if (id.isEmpty() || type.isEmpty()) {
            throw Fail.format("缺少设备编号或类型");
        }
        Terminal t = terminals.get(id);
        // A device bound to another pet is refused; an unbound one, or one already on this pet, is
        // (re)bound.
        if (t != null && t.petId != 0 && t.petId != p.id) {
            return results(false, "该设备已被其他宠物绑定", null);
        }
        for (Terminal o : terminalsOf(p.id)) {
            // A pet holds at most one collar and one tracker: another bound device of the same
            // kind blocks, e.g. a pet with a 0101 tracker cannot take a 0102, while rebinding the
            // same device passes.
            if (o != t && isTracker(o) == !"0201".equals(type)) {
                return results(false, "该宠物已绑定同类设备", null);
            }
        }
        if (t == null) {
            t = new Terminal(new JsonObject());
            terminals.put(id, t);
        }
        put(t.t, "terminalID", id);
        put(t.t, "terminalSN", str(b, "terminalSN"));
        // Without a password in the request, the one ciciPassword handed out for this id is taken
        // out and used; with none pending, put gets null and leaves terminalPW as it was.
        put(t.t, "terminalPW", str(b, "terminalPW").isEmpty() ? pendingPasswords.remove(id) : str(b, "terminalPW"));
        put(t.t, "terminalType", type);
        put(t.t, "state", "bound");
        t.petId = p.id;
        return results(true, "绑定成功", id);
    }

    private Object unbindTerminal(Req r) {
        JsonObject b = r.json();
        Pet p = ownPet(r, str(b, "petID"));
        String id = str(b, "terminalID");
        for (Terminal t : terminalsOf(p.id)) {
            // The device may be named by id or serial number and its type must match; it is
            // removed from terminals, not only from the pet.
            if ((id.equals(t.id()) || id.equals(str(t.t, "terminalSN"))) && str(b, "terminalType").equals(str(t.t, "terminalType"))) {
                terminals.remove(t.id());
                return results(true, "解绑成功", t.id());
            }
        }
        return results(false, "未找到绑定的设备", null);
    }

    /** A collar's password: the bound one, or a new one the app writes to it before binding. */
    private Object ciciPassword(Req r) {
        auth(r);
        String id = r.seg[2];
        Terminal t = terminals.get(id);
        // A bound collar answers its stored password; otherwise each call makes a new one and
        // replaces any pending one, so binding must follow the latest call.
        if (t != null && t.petId != 0) {
            return obj("terminalID", id, "terminalPW", str(t.t, "terminalPW"), "hasBound", true);
        }
        String pw = digits(6);
        pendingPasswords.put(id, pw);
        return obj("terminalID", id, "terminalPW", pw, "hasBound", false);
    }

    private Object deviceList(Req r) {
        String me = own(r, r.seg[3]);
        // Fixed order of type codes, so types come in this order in the reply, and a type appears
        // only if the user has at least one device of it.
        Map<String, String> names = new LinkedHashMap<>();
        names.put("0101", "xiaoxuan");
        names.put("0102", "mini");
        names.put("0201", "cici");
        JsonObject data = new JsonObject();
        List<JsonObject> types = new ArrayList<>();
        for (Map.Entry<String, String> n : names.entrySet()) {
            JsonArray devices = new JsonArray();
            for (Terminal t : terminals.values()) {
                // An unbound device has petId 0, which matches no pet, as pet ids start above
                // 1000.
                Pet p = pets.get(t.petId);
                if (p != null && p.owner.equals(me) && n.getKey().equals(str(t.t, "terminalType"))) {
                    devices.add(obj("pet", obj("name", str(p.pet, "name"), "petID", p.id, "photoUrl", str(p.pet, "photoUrl")),
                            "terminal", obj("terminalID", t.id())));
                }
            }
            if (devices.size() > 0) {
                types.add(obj("name", n.getValue(), "type", n.getKey()));
                data.add(n.getKey(), devices);
            }
        }
        data.add("types", arr(types));
        return obj("isSuccess", true, "data", data);
    }

    private static JsonObject config(Terminal t) {
        JsonObject o = new JsonObject();
        t.config.forEach(o::addProperty);
        return o;
    }

    private Object setParam(Req r, String key, String value) {
        Terminal t = ownTerminal(r, r.seg[3]);
        // Only interval() gives null, for a speed name it does not know; the device and owner are
        // checked first, so a login or ownership failure comes before this 400.
        if (value == null) {
            throw Fail.format("参数值错误");
        }
        t.config.put(key, value);
        return obj("isSuccess", true, "configMap", config(t));
    }

    /** Seconds for the app's speed names (5, 10, 30, 60 minutes). */
    private static String interval(String speed) {
        switch (speed) {
            case "veryFast": return "300";
            case "fast": return "600";
            case "common": return "1800";
            case "low": return "3600";
            default: return null;
        }
    }

    // ---- positions, fences, shares, marks ----

    void reportPosition(String terminal, double lat, double lon, String statusType) {
        // Runs outside dispatch, so it takes the same lock. The device is looked up by id, then by
        // serial number, and that scan keeps the last match.
        synchronized (this) {
            Terminal t = terminals.get(terminal);
            if (t == null) {
                for (Terminal o : terminals.values()) {
                    t = terminal.equals(str(o.t, "terminalSN")) ? o : t;
                }
            }
            Pet p = t == null ? null : pets.get(t.petId);
            if (p == null) {
                // An unknown or unbound device throws IllegalArgumentException, not a Fail.
                throw new IllegalArgumentException("terminal not bound: " + terminal);
            }
            // encLat/encLon are the map's coordinates; the map stand-in draws in the tracker's own.
            p.positions.add(obj("lon", lon, "lat", lat, "encLon", lon, "encLat", lat, "time", now(), "statusType", statusType,
                    "coordType", "wgs84"));
        }
    }

    private JsonObject last(Pet p) {
        return p.positions.isEmpty() ? null : p.positions.get(p.positions.size() - 1);
    }

    /** Online while the last fix is under 30 minutes old. */
    private boolean online(Pet p) {
        JsonObject l = last(p);
        // Parsed with the strict TIME pattern that now() writes; a fix at 10:00 counts as online
        // at 10:29 and offline at 10:31.
        return l != null && LocalDateTime.parse(str(l, "time"), TIME).isAfter(LocalDateTime.now().minusMinutes(30));
    }

    private Object rlPosition(Req r) {
        Pet p = ownPet(r, r.seg[2]);
        JsonObject o = obj("petID", p.id, "isOnline", online(p));
        put(o, "positionInfo", last(p));
        return o;
    }

    private Object track(Req r) {
        Pet p = ownPet(r, r.seg[2]);
        String failed = null;
        // Reasons are checked in order, no tracker bound, then offline, then a last fix of type
        // ZonePosition, and the first that holds is sent; with none, isSuccess is true and
        // trackFailedType is left out.
        if (terminalsOf(p.id).stream().noneMatch(Api::isTracker)) {
            failed = "NotBound";
        } else if (!online(p)) {
            failed = "offLine";
        } else if ("ZonePosition".equals(str(last(p), "statusType"))) {
            failed = "AtHome";
        }
        return obj("petID", p.id, "isSuccess", failed == null, "trackFailedType", failed, "duration", 20, "interval", 10);
    }

    private Object history(Req r) {
        Pet p = ownPet(r, r.seg[2]);
        // Both bounds are inclusive; a missing startTime or endTime gives a 400 through time().
        LocalDateTime from = time(r.q("startTime")), to = time(r.q("endTime"));
        List<JsonObject> list = new ArrayList<>();
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (JsonObject pos : p.positions) {
            LocalDateTime t = time(str(pos, "time"));
            if (!t.isBefore(from) && !t.isAfter(to)) {
                list.add(pos);
                minLat = Math.min(minLat, num(pos, "lat"));
                maxLat = Math.max(maxLat, num(pos, "lat"));
                minLon = Math.min(minLon, num(pos, "lon"));
                maxLon = Math.max(maxLon, num(pos, "lon"));
            }
        }
        JsonObject o = obj("petID", p.id, "positions", arr(list));
        if (!list.isEmpty()) {
            int level = 17;
            // The level starts at 17 and drops by one for each threshold the larger span exceeds,
            // thresholds doubling from 0.005 degrees, never below 3: a span of 0.03 exceeds 0.005,
            // 0.01 and 0.02 but not 0.04, giving level 14.
            for (double s = 0.005, span = Math.max(maxLat - minLat, maxLon - minLon); span > s && level > 3; s *= 2) {
                level--;
            }
            o.addProperty("mapLevel", level);
            // The center is the middle of the bounding box of the positions in range, with the
            // time of the last of them.
            o.add("centerPosition", obj("lon", (minLon + maxLon) / 2, "lat", (minLat + maxLat) / 2,
                    "time", str(list.get(list.size() - 1), "time"), "statusType", "GPSPosition"));
        }
        return o;
    }

    private Object saveFence(Req r) {
        JsonObject b = r.json();
        Pet p = ownPet(r, str(b, "petID"));
        if (str(b, "fenceName").isEmpty()) {
            return results(false, "名称不能为空", null);
        }
        // A pet keeps one fence: saving again replaces it and keeps its fenceID, while the first
        // save takes a new id from the counter.
        long id = p.fence != null ? p.fence.get("fenceID").getAsLong() : ++seq;
        b.addProperty("fenceID", id);
        b.addProperty("petID", p.id);
        p.fence = b;
        return results(true, "保存成功", id);
    }

    private Object share(Req r) {
        String me = auth(r);
        JsonObject b = r.json();
        // A petID that is given must name the sharer's own pet; a share without one needs only a
        // login.
        if (!str(b, "petID").isEmpty()) {
            ownPet(r, str(b, "petID"));
        }
        // Share ids are "s" plus the counter, e.g. "s1005", and the URL carries that id as its
        // last segment.
        String id = "s" + (++seq);
        b.addProperty("userName", me);
        b.addProperty("shareTime", now());
        shares.put(id, b);
        return obj("shareURL", BASE + "v1.0/shares/" + id);
    }

    static Reply html(String title, List<String> lines) {
        StringBuilder s = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(title))
                .append("</title></head><body><h3>").append(esc(title)).append("</h3>");
        for (String l : lines) {
            s.append("<p>").append(esc(l)).append("</p>");
        }
        return new Reply(200, "text/html;charset=UTF-8", s.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        // & is replaced first, so the entities made by the later replacements are not escaped
        // again; quotes are left as they are, since the text is placed only inside elements.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The shared page: the content, and the positions of the pet the share names. */
    private Object sharePage(Req r) {
        JsonObject s = shares.get(r.seg[2]);
        if (s == null) {
            throw Fail.notFound("分享不存在");
        }
        List<String> lines = new ArrayList<>();
        lines.add(str(s, "content"));
        if (s.has("lat")) {
            lines.add(str(s, "lat") + ", " + str(s, "lon"));
        }
        // No login is asked for on this page, so the pet is looked up by id without an owner
        // check.
        Pet p = str(s, "petID").isEmpty() ? null : pets.get(s.get("petID").getAsLong());
        if (p != null) {
            String type = str(s, "shareType");
            for (JsonObject pos : p.positions) {
                String t = str(pos, "time");
                // An "hsp" share lists every fix between its startTime and endTime, both
                // inclusive; an "rlp" share lists only the latest fix; other types list none.
                boolean inRange = "hsp".equals(type) && !time(t).isBefore(time(str(s, "startTime")))
                        && !time(t).isAfter(time(str(s, "endTime")));
                if (inRange || ("rlp".equals(type) && pos == last(p))) {
                    lines.add(t + " " + str(pos, "lat") + ", " + str(pos, "lon"));
                }
            }
        }
        // The title is the sharer's name, followed by " / " and the pet name when a pet is found.
        return html(str(s, "userName") + (p == null ? "" : " / " + str(p.pet, "name")), lines);
    }

    private Object mark(Req r) {
        JsonObject b = r.json();
        own(r, str(b, "userName"));
        // Only the presence of lat and lon is checked, not their values; the count in the reply is
        // the mark's position in the list, counting from 1.
        if (str(b, "name").isEmpty() || !b.has("lat") || !b.has("lon")) {
            throw Fail.format("标记缺少名称或位置");
        }
        b.addProperty("time", now());
        marks.add(b);
        return results(true, "标记成功", marks.size());
    }

    // ---- notices ----

    void notice(String user, String type, String msg, String url) {
        synchronized (this) {
            // Each notice goes to the front of the list, so lists come newest first; its id comes
            // from the shared counter, and the lock is taken because this runs outside dispatch.
            JsonObject n = obj("nID", "" + (++seq), "type", type, "msg", msg, "time", now(), "url", url, "uName", user);
            notices.add(0, n);
        }
    }

    private Object noticeList(Req r) {
        String me = auth(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : notices) {
            // Only the caller's notices, filtered by the type query parameter when it is given, in
            // newest-first order.
            if (me.equals(str(n, "uName")) && (r.q("type").isEmpty() || r.q("type").equals(str(n, "type")))) {
                list.add(n);
            }
        }
        return obj("notices", arr(list));
    }

    private Object deleteNotice(Req r) {
        String me = auth(r);
        // A notice of another user with the same id is never removed.
        boolean removed = notices.removeIf(n -> me.equals(str(n, "uName")) && r.seg[2].equals(str(n, "nID")));
        return removed ? results(true, "删除成功", r.seg[2]) : results(false, "消息不存在", null);
    }

    private Object clearNotices(Req r) {
        String me = auth(r);
        int count = 0;
        // The body is {"notices":[{"nID":...}, ...]}; a missing array deletes nothing, and
        // isSuccess is false when none of the ids was found among the caller's notices.
        JsonArray list = r.json().has("notices") ? r.json().getAsJsonArray("notices") : new JsonArray();
        for (JsonElement e : list) {
            String id = str(e.getAsJsonObject(), "nID");
            count += notices.removeIf(n -> me.equals(str(n, "uName")) && id.equals(str(n, "nID"))) ? 1 : 0;
        }
        return obj("isSuccess", count > 0, "message", "已删除" + count + "条消息");
    }
}
