/*
 * The backend stand-in for tests and the start command (not the real service): friends (follow,
 * block, remark), posts and their feeds, likes and comments, and the collars pets met. Relation
 * levels are the app's: 0 none, 1 following, 2 blocked, 3 mutual, 10 oneself.
 */
package backend;

import static backend.Api.arr;
import static backend.Api.now;
import static backend.Api.obj;
import static backend.Api.results;
import static backend.Api.str;

import backend.Api.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

final class Social {

    static final class Follow {
        boolean following, blocked;
        String nick = "", time = now();
    }

    static final class Post {
        final long id;
        final String author;
        final JsonObject p;
        final Set<String> praises = new LinkedHashSet<>();
        final TreeMap<Long, JsonObject> comments = new TreeMap<>();

        Post(long id, String author, JsonObject p) {
            this.id = id;
            this.author = author;
            this.p = p;
        }
    }

    private final Api api;
    /** user -> (other user -> relation) */
    private final Map<String, Map<String, Follow>> follows = new LinkedHashMap<>();
    private final TreeMap<Long, Post> posts = new TreeMap<>();
    private final Map<String, JsonObject> meets = new LinkedHashMap<>();

    Social(Api api) {
        this.api = api;
    }

    void routes() {
        api.on("GET", "v1.0/friends/node/*", this::friendDetails);
        api.on("PUT", "v1.0/friends/shield/*", r -> block(r, true));
        api.on("PUT", "v1.0/friends/noshield/*", r -> block(r, false));
        api.on("GET", "v1.0/friends/*", this::friendList);
        api.on("POST", "v1.0/friends", this::follow);
        api.on("DELETE", "v1.0/friends/*", this::unfollow);
        api.on("PUT", "v1.0/friends/*", this::remark);
        api.on("POST", "v1.0/posts", this::publish);
        api.on("DELETE", "v1.1/posts/*", this::deletePost);
        api.on("GET", "v1.1/posts/focus/*", r -> {
            String v = api.viewer(r), user = r.seg[3];
            return feed(r, v, p -> p.author.equals(user) || level(user, p.author) == 1 || level(user, p.author) == 3);
        });
        api.on("GET", "v1.1/posts/recommend", r -> feed(r, api.viewer(r), p -> "all".equals(str(p.p, "showTo"))));
        api.on("GET", "v1.1/posts/recently", r -> feed(r, api.viewer(r), p -> true));
        api.on("GET", "v1.1/posts/dogsearch", r -> feed(r, api.viewer(r), p -> "dogsearch".equals(str(p.p, "postsTopic"))));
        api.on("GET", "v1.0/posts/selfs/*", r -> feed(r, api.viewer(r), p -> p.author.equals(r.seg[3])));
        api.on("GET", "v1.1/comments/list/*", this::comments);
        api.on("POST", "v1.0/comments", this::comment);
        api.on("DELETE", "v1.0/comments/posts/*", this::unpraise);
        api.on("POST", "v1.0/cicimeets", this::meets);
        api.on("GET", "v1.0/cicimeets/filter/*/*", this::filterCollars);
    }

    // ---- friends ----

    private Follow rel(String user, String other) {
        Map<String, Follow> m = follows.get(user);
        return m == null ? null : m.get(other);
    }

    int level(String user, String other) {
        if (user.equals(other)) {
            return 10;
        }
        Follow f = rel(user, other);
        if (f == null) {
            return 0;
        }
        if (f.blocked) {
            return 2;
        }
        if (!f.following) {
            return 0;
        }
        Follow back = rel(other, user);
        return back != null && back.following && !back.blocked ? 3 : 1;
    }

    int followers(String user) {
        int n = 0;
        for (Map<String, Follow> m : follows.values()) {
            Follow f = m.get(user);
            n += f != null && f.following ? 1 : 0;
        }
        return n;
    }

    private JsonObject friend(String user, String other) {
        Api.Account a = api.accountOf(other);
        Follow f = rel(user, other);
        String nick = f != null && !f.nick.isEmpty() ? f.nick : str(a.user, "nickName");
        return obj("userName", user, "friendName", other, "friendNickName", nick, "friendPhotoUrl", str(a.user, "photoUrl"),
                "tagg", "", "permissionLevel", level(user, other), "time", f == null ? "" : f.time,
                "friendAddress", str(a.user, "address"));
    }

    private Object friendList(Req r) {
        String me = api.own(r, r.seg[2]);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Follow> e : follows.getOrDefault(me, Map.of()).entrySet()) {
            list.add(friend(me, e.getKey()));
        }
        return obj("friends", arr(list));
    }

    private Follow relFor(String user, String other) {
        api.accountOf(other);
        if (user.equals(other)) {
            throw Api.Fail.business("不能对自己操作");
        }
        return follows.computeIfAbsent(user, k -> new LinkedHashMap<>()).computeIfAbsent(other, k -> new Follow());
    }

    private void dropIfNone(String user, String other) {
        Follow f = rel(user, other);
        if (f != null && !f.following && !f.blocked) {
            follows.get(user).remove(other);
        }
    }

    private Object follow(Req r) {
        JsonObject b = r.json();
        String me = api.own(r, str(b, "userName")), other = str(b, "friendName");
        Follow f = relFor(me, other);
        if (f.following && !f.blocked) {
            return results(false, "已经关注过了", level(me, other));
        }
        f.following = true;
        f.blocked = false;
        f.time = now();
        api.notice(other, "focused", nick(me) + "关注了你", "");
        return results(true, "关注成功", level(me, other));
    }

    private Object unfollow(Req r) {
        String me = api.own(r, r.seg[2]), other = r.q("friendName");
        Follow f = rel(me, other);
        if (f == null || !f.following) {
            return results(false, "不是好友", level(me, other));
        }
        f.following = false;
        dropIfNone(me, other);
        return results(true, "已删除好友", level(me, other));
    }

    private Object block(Req r, boolean block) {
        String me = api.own(r, r.seg[3]), other = r.q("friendName");
        Follow f = relFor(me, other);
        if (f.blocked == block) {
            dropIfNone(me, other);
            return results(false, block ? "已经屏蔽了" : "没有屏蔽", level(me, other));
        }
        f.blocked = block;
        dropIfNone(me, other);
        return results(true, block ? "已屏蔽" : "已取消屏蔽", level(me, other));
    }

    private Object remark(Req r) {
        JsonObject b = r.json();
        String me = api.own(r, r.seg[2]);
        Follow f = rel(me, str(b, "friendName"));
        if (f == null) {
            return results(false, "不是好友", null);
        }
        f.nick = str(b, "friendNickName");
        return results(true, "修改备注成功", null);
    }

    private Object friendDetails(Req r) {
        String me = api.own(r, r.seg[3]), other = r.q("friendName");
        Api.Account a = api.accountOf(other);
        return obj("userName", me, "friendName", other, "friend", friend(me, other), "friendStatus", api.status(a),
                "petBounds", api.petBounds(other));
    }

    String nick(String user) {
        Api.Account a = api.accounts.get(user);
        String n = a == null ? "" : str(a.user, "nickName");
        return n.isEmpty() ? user : n;
    }

    // ---- posts ----

    int postCount(String user) {
        int n = 0;
        for (Post p : posts.values()) {
            n += p.author.equals(user) ? 1 : 0;
        }
        return n;
    }

    private boolean visible(Post p, String viewer) {
        if (p.author.equals(viewer)) {
            return true;
        }
        if (level(viewer, p.author) == 2) {
            return false;
        }
        String to = str(p.p, "showTo");
        Follow f = rel(p.author, viewer);
        return "all".equals(to) || to.isEmpty() || ("friends".equals(to) && f != null && f.following);
    }

    private JsonObject author(String user, String viewer) {
        Api.Account a = api.accounts.get(user);
        return obj("nickName", nick(user), "photoUrl", a == null ? "" : str(a.user, "photoUrl"),
                "permissionLevel", level(viewer, user));
    }

    private JsonObject postV1(Post p, String viewer) {
        JsonObject o = p.p.deepCopy();
        o.addProperty("postsID", "" + p.id);
        o.addProperty("nickName", nick(p.author));
        for (String k : new String[] { "postsType", "postsTopic", "showTo", "time", "content" }) {
            o.addProperty(k, str(p.p, k));
        }
        StringBuilder atNicks = new StringBuilder();
        for (String at : str(p.p, "atUserList").split(",")) {
            atNicks.append(atNicks.length() > 0 ? "," : "").append(at.isEmpty() ? "" : nick(at));
        }
        o.addProperty("atUserNickNameList", atNicks.toString());
        o.addProperty("praiseNum", p.praises.size());
        o.addProperty("commentNum", p.comments.size());
        o.addProperty("hasPraised", p.praises.contains(viewer));
        o.add("author", author(p.author, viewer));
        return o;
    }

    /** Visible posts matching {@code which}, newest first; start=id pages older, end=id newer. */
    private Object feed(Req r, String viewer, Predicate<Post> which) {
        int limit = r.q("limit").isEmpty() ? 20 : Integer.parseInt(r.q("limit"));
        List<JsonObject> list = new ArrayList<>();
        for (Post p : posts.descendingMap().values()) {
            boolean page = (r.q("start").isEmpty() || p.id < Long.parseLong(r.q("start")))
                    && (r.q("end").isEmpty() || p.id > Long.parseLong(r.q("end")));
            if (list.size() < limit && page && which.test(p) && visible(p, viewer)) {
                list.add(postV1(p, viewer));
            }
        }
        return obj("postss", arr(list));
    }

    private Object publish(Req r) {
        JsonObject b = r.json();
        String me = api.own(r, str(b, "userName"));
        if (str(b, "content").isEmpty()) {
            return results(false, "内容不能为空", null);
        }
        long id = ++api.seq;
        if (str(b, "time").isEmpty()) {
            b.addProperty("time", now());
        }
        if (b.has("postsTags")) {
            for (JsonElement t : b.getAsJsonArray("postsTags")) {
                t.getAsJsonObject().addProperty("tagID", "" + (++api.seq));
                t.getAsJsonObject().addProperty("postsID", "" + id);
            }
        }
        posts.put(id, new Post(id, me, b));
        for (String at : str(b, "atUserList").split(",")) {
            if (api.accounts.containsKey(at) && !at.equals(me)) {
                api.notice(at, "related", nick(me) + "在范儿中提到了你", "atv://funs?postId=" + id);
            }
        }
        return results(true, "发布成功", id);
    }

    private Post post(String id) {
        Post p;
        try {
            p = posts.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null) {
            throw Api.Fail.notFound("范儿不存在: " + id);
        }
        return p;
    }

    private Object deletePost(Req r) {
        Post p = post(r.seg[2]);
        api.own(r, p.author);
        posts.remove(p.id);
        return results(true, "删除成功", p.id);
    }

    private Object comments(Req r) {
        Post p = post(r.seg[3]);
        String viewer = api.viewer(r);
        if (!visible(p, viewer)) {
            throw Api.Fail.permission("无权查看");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : p.comments.descendingMap().values()) {
            if (list.size() < 20 && (r.q("start").isEmpty() || Long.parseLong(str(c, "commentID")) < Long.parseLong(r.q("start")))) {
                list.add(obj("commentID", str(c, "commentID"), "nickName", nick(str(c, "userName")), "time", str(c, "time"),
                        "content", str(c, "content"), "author", author(str(c, "userName"), viewer)));
            }
        }
        return obj("comments", arr(list));
    }

    private Object comment(Req r) {
        JsonObject b = r.json();
        String me = api.own(r, str(b, "userName"));
        Post p = post(str(b, "postsID"));
        if (!visible(p, me)) {
            throw Api.Fail.permission("无权评论");
        }
        String link = "atv://funs?postId=" + p.id;
        if ("praise".equals(str(b, "commentType"))) {
            if (!p.praises.add(me)) {
                return results(false, "已经赞过了", p.praises.size());
            }
            if (!p.author.equals(me)) {
                api.notice(p.author, "related", nick(me) + "赞了你的范儿", link);
            }
            return results(true, "点赞成功", p.praises.size());
        }
        if (str(b, "content").isEmpty()) {
            return results(false, "评论不能为空", null);
        }
        long id = ++api.seq;
        b.addProperty("commentID", "" + id);
        p.comments.put(id, b);
        for (String to : new LinkedHashSet<>(Arrays.asList(p.author, str(b, "atUserName")))) {
            if (!to.equals(me) && api.accounts.containsKey(to)) {
                api.notice(to, "related", nick(me) + "评论了你: " + str(b, "content"), link);
            }
        }
        return results(true, "评论成功", id);
    }

    private Object unpraise(Req r) {
        String me = api.own(r, r.q("userName"));
        Post p = post(r.seg[3]);
        return p.praises.remove(me) ? results(true, "已取消赞", p.praises.size()) : results(false, "还没有赞过", p.praises.size());
    }

    Api.Reply sharePage(String id) {
        Post p = post(id);
        if (!"all".equals(str(p.p, "showTo")) && !str(p.p, "showTo").isEmpty()) {
            throw Api.Fail.permission("该范儿不公开");
        }
        return Api.html(nick(p.author), List.of(str(p.p, "content"), str(p.p, "photoUrl"), str(p.p, "time")));
    }

    // ---- collars met ----

    private Api.Pet petOfCollar(String mac) {
        for (Api.Terminal t : api.terminals.values()) {
            if (t.id().equalsIgnoreCase(mac.replace(":", "")) && !Api.isTracker(t)) {
                return api.pets.get(t.petId);
            }
        }
        return null;
    }

    /** A collar's meet log: the pets whose collars it met, with their owners. */
    private Object meets(Req r) {
        JsonObject b = r.json();
        String me = api.own(r, str(b, "userName"));
        Api.Pet mine = petOfCollar(str(b, "terminalID"));
        List<JsonObject> met = new ArrayList<>();
        if (b.has("ciciMeets")) {
            for (JsonElement e : b.getAsJsonArray("ciciMeets")) {
                JsonObject m = e.getAsJsonObject();
                meets.put(str(b, "terminalID") + "/" + str(m, "meetID") + "/" + str(m, "time"), m);
                Api.Pet other = petOfCollar(str(m, "meetID"));
                if (other != null && (mine == null || other.id != mine.id)) {
                    int lv = level(me, other.owner);
                    met.add(obj("meetTime", str(m, "time"), "meetUser", api.user(api.accountOf(other.owner)),
                            "meetPet", other.pet, "isUserFriend", lv == 1 || lv == 3, "isPetFriend", lv == 1 || lv == 3));
                }
            }
        }
        JsonObject o = obj("userName", me, "meetPets", arr(met));
        Api.put(o, "pet", mine == null ? null : mine.pet);
        return o;
    }

    /** Of the scanned collar names, those not bound to another pet (a name carries the collar's MAC). */
    private Object filterCollars(Req r) {
        api.ownPet(r, r.seg[3]);
        StringBuilder out = new StringBuilder();
        for (String name : r.seg[4].split(",")) {
            boolean taken = false;
            for (Api.Terminal t : api.terminals.values()) {
                taken |= t.petId != 0 && t.petId != Long.parseLong(r.seg[3]) && !t.id().isEmpty()
                        && name.replace(":", "").toUpperCase().contains(t.id().toUpperCase());
            }
            if (!name.isEmpty() && !taken) {
                out.append(out.length() > 0 ? "," : "").append(name);
            }
        }
        return obj("result", out.toString());
    }
}
