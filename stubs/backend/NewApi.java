// Stand-in for the news backend, new generation: the endpoints of the Retrofit services in
// com.telratec.mvp.model.api. Relative service paths arrive under /cst/ (the Retrofit base URL
// https://api.newsapp.example/cst/), absolute ones under their own path. Every reply is a
// BaseResult {success, msg, data, hasmore}; form fields are the param classes' field names
// (userId and userToken from BaseCommParam on each).
package backend;

import static backend.NewsBackend.array;
import static backend.NewsBackend.b;
import static backend.NewsBackend.db;
import static backend.NewsBackend.n;
import static backend.NewsBackend.need;
import static backend.NewsBackend.obj;
import static backend.NewsBackend.ok;
import static backend.NewsBackend.page;
import static backend.NewsBackend.route;
import static backend.NewsBackend.s;
import static backend.NewsBackend.slice;
import static backend.NewsBackend.text;

import backend.NewsBackend.Raw;
import backend.NewsBackend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class NewApi {
    private static final Random RANDOM = new Random();
    /** Times are Hangzhou's (UTC+8). */
    private static final TimeZone ZONE = TimeZone.getTimeZone("GMT+08:00");

    private NewApi() {
    }

    static void register() {
        // ---- CoreService, SettingService: what the start calls ----
        route("/cst/system/startPicture", r -> {
            JsonObject ad = db().one("splash").deepCopy();
            JsonObject news = db().get("news", s(ad, "newsId"));
            if (news != null) {
                ad.add("news", news(news, r.userId()));
            }
            return ok(ad.size() == 0 ? null : ad);
        });
        route("/cst/system/privacyPolicy", r -> ok(obj("version", n(settings(), "privacyVersion"))));
        route("/7/channel/list", r -> ok(map(db().where("channels", c -> n(c, "site") == r.i("type", 0)).stream()
                .sorted(Comparator.comparingLong(c -> n(c, "sort"))), NewApi::channel)));
        route("/cst/system/getNewNotiyInfo", r -> {
            String uid = r.userId();
            int mySub = uid == null ? 0 : db().where("subscriptions", "userId", uid).stream().mapToInt(NewApi::unseen).sum();
            int unread = uid == null ? 0 : db().where("messages", m -> uid.equals(s(m, "userId")) && !b(m, "read")).size();
            return ok(obj("showRed", unread + mySub > 0 ? 1 : 0, "data", obj("mySub", mySub)));
        });
        route("/cst/popups", r -> {
            // Each popup is shown once to a user (or once to all logged-out callers); type 1, the
            // new-user popup, only to users logged in.
            String who = r.userId() == null ? "" : r.userId();
            for (JsonObject p : db().where("popups", "type", r.p("type"))) {
                if ((who.length() > 0 || !"1".equals(r.p("type")))
                        && db().where("popupsShown", x -> s(p, "id").equals(s(x, "popupId")) && who.equals(s(x, "userId"))).isEmpty()) {
                    db().add("popupsShown", obj("popupId", s(p, "id"), "userId", who));
                    return ok(p);
                }
            }
            return ok(null);
        });
        route("/cst/system/version", r -> ok(db().where("versions", v -> n(v, "platType") == r.i("type", 2)).stream()
                .max(Comparator.comparingLong(v -> n(v, "versionNum"))).orElse(null)));
        route("/cst/v640/user/suggest", r -> {
            db().add("suggestions", form(r)).addProperty("createTime", System.currentTimeMillis());
            return ok(null);
        });
        route("/v4api/block", r -> {
            String uid = r.myId();
            db().add("blocks", form(r)).addProperty("userId", uid);
            return ok(null);
        });
        route("/cst/activity/getItemsByActivity", r -> {
            JsonObject act = db().get("activities", r.p("activityId", "id"));
            need(act != null, "活动不存在");
            List<JsonElement> items = new ArrayList<>();
            for (String key : new String[] {"name", "mobile", "qq", "wechat", "idNum", "school", "grade", "teacher", "area", "address", "images", "msg"}) {
                items.add(obj("propertyKey", key, "chosen", act.getAsJsonArray("fields").contains(text(key))));
            }
            return ok(array(items));
        });
        route("/cst/activity/apply", r -> {
            String uid = r.myId();
            String activity = r.p("objectId", "activityId", "id");
            need(db().get("activities", activity) != null, "活动不存在");
            need(db().where("applications", a -> uid.equals(s(a, "userId")) && activity.equals(s(a, "objectId"))).isEmpty(), "您已报名");
            JsonObject row = db().add("applications", form(r));
            row.addProperty("userId", uid);
            row.addProperty("objectId", activity);
            return ok(null);
        });
        route("/cst/news/getBannerConstant", r -> ok(settings().get("appConfig")));
        route("/cst/news/listSystemConstants", r -> ok(settings().get("systemConfig")));

        // ---- NewsService: lists, detail, likes, reads ----
        route("/cst/v650/news/list", r -> page(r, newsList(channelFilter(r.p("cid")), r.userId())));
        route("/cst/news/subNewsList", r -> page(r, newsList(channelFilter(r.p("cid")), r.userId())));
        route("/7/news/recommend-list", r -> {
            String uid = r.userId();
            return page(r, newsList(n -> uid == null || db().where("reads", x -> uid.equals(s(x, "userId")) && s(n, "id").equals(s(x, "newsId"))).isEmpty(), uid));
        });
        route("/cst/news/search", r -> page(r, newsList(matches(r.p("keyword", "keyWord", "q")), r.userId())));
        route("/cst/v700/robot/search", r -> page(r, newsList(matches(r.p("q")), r.userId())));
        route("/cst/news/hostKeywords", r -> ok(db().all("hotwords")));
        route("/cst/v650/news/listHotNews", r -> ok(array(hot(r.userId()))));
        route("/cst/v650/news/random5hotNews", r -> {
            List<JsonElement> hot = hot(r.userId());
            Collections.shuffle(hot, RANDOM);
            return ok(array(slice(hot, 1, 5)));
        });
        route("/7/mini-cluster", r -> {
            // Each cluster is one list item (by its kind: default_minicluster, asiaGameCluster, ...)
            // holding its topics, each with the titles of its first news.
            JsonObject out = new JsonObject();
            for (JsonObject c : db().all("clusters")) {
                out.add(s(c, "kind"), obj("id", s(c, "id"), "title", s(c, "title"), "position", n(c, "position"), "newsType", 14,
                        "cluster", map(db().where("clusterTopics", "clusterId", s(c, "id")).stream(), t -> obj("id", s(t, "id"), "news_id", s(t, "newsId"),
                                "title", s(t, "title"), "icon", s(t, "icon"), "items", map(db().where("news", "topicId", s(t, "id")).stream().limit(3), n -> text(s(n, "title")))))));
            }
            return ok(out);
        });
        // LeaderSpecialAct sends the cluster topic's news_id as cid: the news of that topic.
        route("/7/subsection/news-list", r -> page(r, newsList(n -> String.valueOf(r.p("cid")).equals(s(n, "topicId"))
                || !db().where("clusterTopics", t -> String.valueOf(r.p("cid")).equals(s(t, "newsId")) && s(t, "id").equals(s(n, "topicId"))).isEmpty(), r.userId())));
        route("/cst/news/getNewsVoiceContent", r -> {
            JsonObject n = news(r);
            return ok(s(n, "title") + "。" + String.join("", strings(n.getAsJsonArray("content"))));
        });
        route("/cst/news/hasLike", r -> {
            JsonObject n = news(r);
            String uid = r.userId();
            return ok(obj("hasLike", uid != null && liked(s(n, "id"), uid) ? 1 : 0, "likeNums", db().count("likes", "newsId", s(n, "id")),
                    "allowComment", n.has("allowComment") ? n(n, "allowComment") : 1, "allowPraise", "1", "allowShare", "1"));
        });
        route("/cst/news/newsLike", r -> {
            JsonObject n = news(r);
            String uid = r.myId();
            need(!liked(s(n, "id"), uid), "您已点过赞");
            db().add("likes", obj("newsId", s(n, "id"), "userId", uid, "createTime", System.currentTimeMillis()));
            return ok(obj("likeNums", db().count("likes", "newsId", s(n, "id"))));
        });
        route("/cst/news/insertReadRecord", r -> {
            db().add("reads", obj("newsId", s(news(r), "id"), "userId", r.userId() == null ? "" : r.userId(), "time", System.currentTimeMillis()));
            return ok(null);
        });
        route("/cst/news/getReadRecord", r -> {
            String uid = r.userId() == null ? "" : r.userId();
            return ok(obj("readCount", db().where("reads", x -> uid.equals(s(x, "userId")) && n(x, "time") >= startOfDay()).size()));
        });
        route("/cst/news/updateClickNum", r -> {
            JsonObject n = news(r);
            n.addProperty("clicks", n(n, "clicks") + 1);
            return ok(null);
        });
        route("/cst/news/atlas", r -> {
            JsonObject n = news(r);
            JsonObject out = ok(map(images(n).stream(), i -> obj("imgUrl", s(i, "url"), "summary", s(i, "text"), "name", s(n, "title"))));
            out.addProperty("newsTitle", s(n, "title"));
            return out;
        });
        route("/cst/theme/themeList", r -> page(r, newsList(n -> n(n, "newsType") == 1, r.userId())));
        route("/cst/theme/detail", r -> special(r, n -> String.valueOf(r.p("themeId", "id")).equals(s(n, "themeId"))));
        route("/cst/theme/getTagNews", r -> special(r, n -> String.valueOf(r.p("tagId")).equals(s(n, "themeTagId"))));
        route("/cst/channel/newspaperList", r -> page(r, new ArrayList<>(db().all("papers"))));
        route("/app/v600/news/detail", r -> detailPage(db().get("news", r.p("id"))));
        route("/cst/news/levitateActivity", r -> ok(db().where("news", "levitateChannelId", r.p("channelId")).stream().findFirst().map(n -> news(n, r.userId())).orElse(null)));
        route("/cst/live/newsLive", r -> {
            // A live or event page (news with a "live" part): its header and its reports, newest first.
            JsonObject n = news(r);
            JsonObject live = n.getAsJsonObject("live");
            need(live != null, "直播不存在");
            return ok(obj("id", s(n, "id"), "newsTitle", s(n, "title"), "newsDesc", s(n, "newsDesc"), "newsTime", time(n(n, "newsTimestamp")),
                    "headImage", cover(n), "isHeadImage", 1, "news_type", n(n, "newsType"), "liveStatus", n(live, "liveStatus"),
                    "playAddress", s(live, "playAddress"), "intervals", n(live, "intervals"), "reviewUrl", s(live, "reviewUrl"),
                    "allowComment", n.has("allowComment") ? n(n, "allowComment") : 1, "commentCount", db().count("comments", "newsId", s(n, "id")),
                    "clickCountVirtual", n(n, "clicks"), "shareUrl", shareUrl(n)));
        });
        route("/cst/live/getReleasePoints", r -> {
            JsonObject live = news(r).getAsJsonObject("live");
            need(live != null, "直播不存在");
            List<JsonElement> reports = new ArrayList<>();
            live.getAsJsonArray("reports").forEach(reports::add);
            reports.sort(Comparator.comparingLong((JsonElement e) -> n(e.getAsJsonObject(), "createTime")).reversed());
            return page(r, reports);
        });

        // ---- comments ----
        route("/cst/news/commentList", r -> page(r, comments(c -> String.valueOf(r.p("newsId", "id")).equals(s(c, "newsId")), r.userId())));
        route("/cst/news/commentBarrage", r -> {
            // The chat list (ChatListModel) asks by page (pn); the barrage by comment id bounds.
            if (r.p("pn") != null) {
                return page(r, comments(c -> s(c, "newsId").equals(r.p("newsId")), r.userId()));
            }
            // direction 2: comments newer than maxCommentId; 1: older than minCommentId.
            long max = r.i("maxCommentId", 0);
            long min = r.i("minCommentId", 0);
            boolean older = r.i("direction", 2) == 1;
            return ok(array(slice(comments(c -> s(c, "newsId").equals(r.p("newsId"))
                    && (older ? min == 0 || n(c, "id") < min : n(c, "id") > max), r.userId()), 1, r.size())));
        });
        route("/cst/push/getCommentMyList", r -> {
            String uid = r.myId();
            return page(r, comments(c -> uid.equals(s(db().get("comments", s(c, "parentId")), "userId")), uid));
        });
        route("/cst/user/comment", r -> {
            String uid = r.myId();
            String content = r.p("content", "comment");
            JsonObject n = db().get("news", r.p("objectId", "newsId"));
            need(content != null && r.p("objectId", "newsId") != null, "评论内容不能为空");
            need(n == null || !n.has("allowComment") || n(n, "allowComment") != 0, "该新闻不允许评论");
            need(r.p("commentId") == null || db().get("comments", r.p("commentId")) != null, "评论不存在");
            return ok(comment(db().add("comments", obj("newsId", r.p("objectId", "newsId"), "objectType", r.p("objectType"), "userId", uid, "comment", content,
                    "parentId", r.p("commentId"), "createTime", System.currentTimeMillis())), uid));
        });
        route("/cst/news/addLike", r -> {
            JsonObject c = db().get("comments", r.p("commentId", "cmtId", "id"));
            need(c != null, "评论不存在");
            String uid = r.myId();
            need(db().where("commentLikes", x -> uid.equals(s(x, "userId")) && s(c, "id").equals(s(x, "commentId"))).isEmpty(), "您已点过赞");
            db().add("commentLikes", obj("commentId", s(c, "id"), "userId", uid));
            return ok(obj("likes", db().count("commentLikes", "commentId", s(c, "id"))));
        });

        // ---- LoginService: SMS codes (printed on stdout and kept in table sms), register, login ----
        route("/cst/system/smsSend", r -> {
            String mobile = r.p("mobile", "phone");
            need(mobile != null && mobile.matches("1\\d{10}"), "手机号码格式不正确");
            boolean known = db().find("users", "mobile", mobile) != null;
            need(r.i("type", 0) != 1 || !known, "该手机号已注册");
            need(r.i("type", 0) != 2 || known, "该手机号未注册");
            sendCode(mobile);
            return ok(null);
        });
        route("/cst/user/register", r -> {
            String mobile = r.p("mobile", "phone", "name", "userName", "account");
            String pwd = r.p("password", "pwd", "passWord", "userPwd");
            need(mobile != null && pwd != null, "手机号和密码不能为空");
            need(db().find("users", "mobile", mobile) == null, "该手机号已注册");
            need(codeOk(mobile, r.p("code", "identifyingCode", "checkCode")), "验证码错误");
            JsonObject inviter = db().find("users", "inviteCode", r.p("inviteCode"));
            need(r.p("inviteCode") == null || inviter != null, "邀请码不存在");
            JsonObject u = newUser(mobile, r.p("nick", "nickName"), null);
            u.addProperty("password", pwd);
            if (inviter != null) {
                u.addProperty("invitedBy", s(inviter, "id"));
            }
            return ok(login(u));
        });
        route("/cst/user/login", r -> {
            JsonObject u = db().find("users", "mobile", r.p("mobile", "phone", "name", "userName", "account"));
            need(u != null, "该手机号未注册");
            need(String.valueOf(r.p("password", "pwd", "passWord", "userPwd")).equalsIgnoreCase(s(u, "password")), "密码错误");
            return ok(login(u));
        });
        route("/cst/user/updatePwd", r -> {
            JsonObject u = r.p("mobile", "name") != null ? db().find("users", "mobile", r.p("mobile", "name")) : r.user();
            need(u != null, "该手机号未注册");
            need(codeOk(s(u, "mobile"), r.p("code", "identifyingCode")), "验证码错误");
            need(r.p("newPwd", "password", "pwd") != null, "新密码不能为空");
            u.addProperty("password", r.p("newPwd", "password", "pwd"));
            return ok(null);
        });
        route("/cst/v640/user/loginByThildParty", r -> {
            need(r.p("source") != null && r.p("uid") != null, "缺少第三方账号");
            JsonObject bind = binding(r.p("source"), r.p("uid"));
            return ok(bind == null ? obj("bound", false) : login(db().get("users", s(bind, "userId"))));
        });
        route("/cst/v640/user/bind", r -> {
            String mobile = r.p("mobile");
            need(r.p("source") != null && r.p("uid") != null && mobile != null, "缺少绑定信息");
            need(codeOk(mobile, r.p("identifyingCode", "code")), "验证码错误");
            JsonObject u = db().find("users", "mobile", mobile);
            if (u == null) {
                u = newUser(mobile, r.p("nickName"), r.p("avatar"));
            }
            db().remove("bindings", x -> x == binding(r.p("source"), r.p("uid")));
            db().add("bindings", obj("source", r.p("source"), "uid", r.p("uid"), "userId", s(u, "id")));
            return ok(login(u));
        });

        // ---- UserService ----
        route("/cst/user/userInfo", r -> {
            JsonObject u = r.p("id", "readUserId", "uid") != null ? db().get("users", r.p("id", "readUserId", "uid")) : r.me();
            need(u != null, "用户不存在");
            return ok(user(u, u == r.user()));
        });
        route("/cst/v640/user/avatars", r -> ok(db().all("avatars")));
        route("/cst/user/updateUserInfo", r -> {
            JsonObject u = r.me();
            need(r.p("nick") == null || r.p("nick").length() <= 16, "昵称过长");
            String[][] fields = {{"nick", "nick"}, {"headImg", "head_image"}, {"bio", "bio"}};
            for (String[] f : fields) {
                if (r.p(f[0]) != null) {
                    u.addProperty(f[1], r.p(f[0]));
                }
            }
            return ok(user(u, true));
        });
        route("/cst/v700/my/likeNews", r -> {
            String uid = r.myId();
            return page(r, newsList(n -> liked(s(n, "id"), uid), uid));
        });
        route("/cst/v700/my/commentNews", r -> {
            String uid = r.myId();
            return page(r, newsList(n -> !db().where("comments", c -> uid.equals(s(c, "userId")) && s(n, "id").equals(s(c, "newsId"))).isEmpty(), uid));
        });
        route("/cst/push/messageList", r -> {
            // Messages to everyone (no userId) and to the caller, newest first; the caller's become read.
            String uid = r.userId() == null ? "" : r.userId();
            List<JsonElement> out = list(db().where("messages", m -> s(m, "userId") == null || uid.equals(s(m, "userId"))).stream()
                    .sorted(Comparator.comparingLong((JsonObject m) -> n(m, "pushTime")).reversed()), m -> {
                        if (uid.equals(s(m, "userId"))) {
                            m.addProperty("read", true);
                        }
                        return obj("id", s(m, "id"), "showType", n(m, "showType"), "pushTime", n(m, "pushTime"), "news", map(strings(m.getAsJsonArray("newsIds")).stream()
                                .map(id -> db().get("news", id)).filter(n -> n != null), n -> obj("id", s(n, "id"), "title", s(n, "title"), "listImg", cover(n),
                                "newsType", n(n, "newsType"), "isHeadImage", n(n, "isHeadImage"), "isLink", n(n, "isLink"), "linkUrl", s(n, "linkUrl"),
                                "commentNum", db().count("comments", "newsId", s(n, "id")))));
                    });
            return page(r, out);
        });
        route("/cst/duiba/nologin", r -> ok(s(settings(), "scoreMallUrl") + (r.userId() == null ? "" : "?uid=" + r.userId())));
        route("/cst/v640/user/cancel", r -> {
            JsonObject u = r.me();
            String uid = s(u, "id");
            need(s(u, "mobile").equals(r.p("mobile")) && codeOk(s(u, "mobile"), r.p("identifyingCode", "code")), "验证码错误");
            for (String table : new String[] {"users", "bindings", "subscriptions"}) {
                db().remove(table, x -> uid.equals(s(x, table.equals("users") ? "id" : "userId")));
            }
            return ok(null);
        });
        route("/7/user/incrPoint", r -> {
            // Points per ScoreAddParam type (settings.points); reading, sharing, liking and
            // commenting one news item score once.
            JsonObject u = r.me();
            int type = r.i("type", 0);
            String newsId = r.p("newsId");
            need(newsId == null || db().where("pointsLog", x -> s(u, "id").equals(s(x, "userId")) && newsId.equals(s(x, "newsId")) && n(x, "type") == type).isEmpty(), "已获得过积分");
            long points = n(settings().getAsJsonObject("points"), String.valueOf(type));
            db().add("pointsLog", obj("userId", s(u, "id"), "type", type, "newsId", newsId, "points", points, "time", System.currentTimeMillis()));
            u.addProperty("points", n(u, "points") + points);
            u.addProperty("isFirstPoint", 0);
            return ok(obj("points", n(u, "points")));
        });
        route("/cst/user/auth3d", r -> {
            // ask is true the first time a user opens that host's 3D page.
            String uid = r.myId();
            JsonObject host = db().find("hosts3d", "host", r.p("host"));
            need(host != null, "未知的应用");
            boolean asked = !db().where("auth3d", x -> uid.equals(s(x, "userId")) && s(host, "host").equals(s(x, "host"))).isEmpty();
            if (!asked) {
                db().add("auth3d", obj("userId", uid, "host", s(host, "host")));
            }
            return ok(obj("name", s(host, "name"), "permissions", s(host, "permissions"), "ask", !asked));
        });
        route("/cst/activity/awardRecord", r -> page(r, new ArrayList<>(db().where("awards", "userId", r.myId()))));

        // ---- accounts: government (ga/*), ZhengWu and Hangzhou accounts are one table with one subscription list ----
        route("/cst/ga/getGaChannelList", r -> ok(map(db().all("accounts").stream(), a -> gaAccount(a, r.userId()))));
        route("/cst/ga/subscribeGa", r -> {
            String uid = r.myId();
            subscribe(uid, account(r.p("id")), !subscribed(uid, r.p("id")));
            return ok(obj("order", subscribed(uid, r.p("id"))));
        });
        route("/cst/ga/getMySubGa", r -> ok(map(db().where("subscriptions", "userId", r.myId()).stream(), sub -> {
            JsonObject a = db().get("accounts", s(sub, "accountId"));
            JsonObject last = db().where("news", "accountId", s(a, "id")).stream().max(Comparator.comparingLong(n -> n(n, "newsTimestamp"))).orElse(new JsonObject());
            JsonObject o = obj("id", s(a, "id"), "name", s(a, "name"), "image", s(a, "icon"), "newsTitle", s(last, "title"),
                    "newsTime", last.size() == 0 ? null : time(n(last, "newsTimestamp")), "showRed", unseen(sub) > 0 ? 1 : 0);
            sub.addProperty("seen", System.currentTimeMillis());
            return o;
        })));
        route("/cst/ga/getGvNewsList", r -> {
            List<JsonElement> list = newsList(n -> s(n, "accountId") != null, r.userId());
            JsonObject out = ok(obj("gaNewsList", array(slice(list, r.page(), r.size())),
                    "topGaNews", array(newsList(n -> s(n, "accountId") != null && n(n, "isTop") == 1, r.userId())),
                    "gaChannel", map(db().all("accounts").stream(), a -> gaAccount(a, r.userId())),
                    "gaFocus", map(db().all("focus").stream(), NewApi::focus)));
            out.addProperty("hasmore", r.page() * r.size() < list.size() ? 1 : 0);
            return out;
        });
        route("/cst/ga/getGaInfo", r -> {
            JsonObject a = account(r.p("id"));
            return ok(obj("gaInfo", gaAccount(a, r.userId()), "gaNewsList", array(slice(newsList(n -> s(a, "id").equals(s(n, "accountId")), r.userId()), r.page(), r.size()))));
        });
        route("/cst/ga/getFocusInfo", r -> {
            JsonObject f = db().get("focus", r.p("id"));
            need(f != null, "专题不存在");
            return ok(obj("focusInfo", focus(f), "gaNewsList", array(slice(newsList(n -> s(f, "id").equals(s(n, "focusId")), r.userId()), r.page(), r.size()))));
        });
        route("/cst/ga/leaveMessage", r -> {
            need(r.p("message") != null, "留言内容不能为空");
            return ok(s(db().add("leaveMessages", obj("accountId", s(account(r.p("id")), "id"), "userId", r.myId(), "message", r.p("message"),
                    "time", System.currentTimeMillis())), "id"));
        });
        route("/cst/v700/zhengwu/home", r -> {
            List<JsonObject> zw = accountNews(null);
            return ok(obj("bannerList", map(zw.stream().filter(n -> n(n, "isBanner") == 1), n -> obj("id", s(n, "id"), "title", s(n, "title"),
                            "image", cover(n), "link_url", s(n, "linkUrl"), "account_id", s(n, "accountId"))),
                    "featuredAccounts", map(db().where("accounts", a -> b(a, "featured")).stream(), a -> obj("id", s(a, "id"), "name", s(a, "name"),
                            "head_icon", s(a, "icon"), "verified_level", n(a, "verified_level"))),
                    "newsList", map(slice(zw, r.page(), r.size()).stream(), NewApi::zwNews)));
        });
        route("/cst/v700/zhengwu/accounts", r -> ok(map(db().all("categories").stream(), cat -> obj("categoryId", n(cat, "id"), "category", s(cat, "name"),
                "accounts", map(db().where("accounts", "categoryId", s(cat, "id")).stream(), a -> zwAccount(a, r.userId()))))));
        route("/cst/v700/zhengwu/account/{id}/articles", r -> {
            JsonObject a = account(r.var(0));
            List<JsonObject> list = accountNews(s(a, "id"));
            JsonObject info = zwAccount(a, r.userId());
            info.addProperty("image", s(a, "icon"));
            info.addProperty("subscribe_count", db().count("subscriptions", "accountId", s(a, "id")));
            return ok(obj("account", info, "list", map(slice(list, r.page(), r.size()).stream(), NewApi::zwNews),
                    "total", list.size(), "page", r.page(), "page_size", r.size()));
        });
        route("/cst/v700/zhengwu/my-subscriptions", r -> ok(map(db().where("subscriptions", "userId", r.myId()).stream(), sub -> {
            JsonObject o = zwAccount(db().get("accounts", s(sub, "accountId")), r.userId());
            o.add("today_articles", map(accountNews(s(sub, "accountId")).stream().filter(n -> n(n, "newsTimestamp") >= startOfDay()), NewApi::zwNews));
            sub.addProperty("seen", System.currentTimeMillis());
            return o;
        })));
        route("/cst/v700/zhengwu/subscribe", r -> {
            subscribe(r.myId(), account(r.p("account_id")), !"unsubscribe".equals(r.p("action")));
            return ok(obj("is_subscribed", subscribed(r.myId(), r.p("account_id"))));
        });
        route("/hzaccounts/home", r -> {
            List<JsonObject> hz = accountNews(null);
            return ok(obj("bannerList", map(hz.stream().filter(n -> n(n, "isBanner") == 1), NewApi::hzNews),
                    "topList", map(hz.stream().filter(n -> n(n, "isTop") == 1), NewApi::hzNews),
                    "apps", map(db().where("accounts", a -> b(a, "featured")).stream(), a -> hzApp(a, r.p("user_id"))),
                    "newsList", map(slice(hz, r.page(), r.size()).stream(), NewApi::hzNews)));
        });
        route("/hzaccounts/app/list", r -> ok(map(db().all("accounts").stream(), a -> hzApp(a, r.p("user_id")))));
        route("/hzaccounts/app/subscribe/list", r -> {
            need(db().get("users", r.p("user_id")) != null, "请先登录");
            return ok(map(db().where("subscriptions", "userId", r.p("user_id")).stream(), sub -> hzApp(db().get("accounts", s(sub, "accountId")), r.p("user_id"))));
        });
        route("/hzaccounts/app/{id}/subscribe", r -> hzSubscribe(r, true));
        route("/hzaccounts/app/{id}/unsubscribe", r -> hzSubscribe(r, false));
        route("/hzaccounts/app/{id}", r -> {
            JsonObject a = account(r.var(0));
            JsonObject info = hzApp(a, r.p("user_id"));
            info.addProperty("headIcon", s(a, "icon"));
            return ok(obj("info", info, "newsList", map(slice(accountNews(s(a, "id")), r.page(), r.size()).stream(), NewApi::hzNews)));
        });
        route("/hzaccounts/topic/{id}", r -> {
            JsonObject t = db().get("news", r.var(0));
            need(t != null, "话题不存在");
            return ok(obj("topic", hzNews(t), "newsList", map(db().where("news", "themeId", s(t, "id")).stream(), NewApi::hzNews)));
        });
        route("/cst/hzaccounts/clienttoken", r -> {
            // A ticket for a form upload (POST to the host's root) that this server keeps (see OssEntity).
            need(db().find("users", "userToken", r.p("token")) != null, "请先登录");
            String key = "upload/" + r.p("item") + "/" + UUID.randomUUID();
            // The signature is only a hash of the key, and the "/" route below checks neither it
            // nor the policy or expiry. A real OSS host refuses a form upload whose signed policy
            // does not verify or has expired.
            return ok(obj("accessid", "local", "host", "https://oss.newsapp.example", "expire", String.valueOf(System.currentTimeMillis() / 1000 + 1800),
                    "signature", Integer.toHexString(key.hashCode()), "policy", "local", "key", key));
        });
        route("/", r -> {
            // The upload is a multipart form (OssFileUpload): its "key" part names the file.
            java.util.regex.Matcher key = java.util.regex.Pattern.compile("name=\"key\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)")
                    .matcher(new String(r.bytes, StandardCharsets.ISO_8859_1));
            // Only the key and the body's size are kept, not the uploaded bytes. A real OSS host
            // stores the file under that key.
            db().add("uploads", obj("key", key.find() ? key.group(1) : r.p("key"), "size", r.bytes.length));
            return ok(null);
        });

        // ---- service channels and places (HpServiceService) ----
        route("/cst/channel/channelList", r -> ok(obj("top", map(db().where("services", x -> b(x, "top")).stream(), NewApi::channel),
                "general", map(db().where("services", x -> !b(x, "top")).stream(), NewApi::channel))));
        route("/cst/service/latrine", r -> places(r, "latrine"));
        route("/cst/service/carport", r -> places(r, "carport"));
        route("/cst/service/bikeStations", r -> places(r, "bike"));
        route("/cst/service/keywordSearch", r -> ok(map(db().where("places", p -> r.p("keyword", "address") != null
                && s(p, "kind").equals(new String[] {"carport", "latrine", "bike"}[r.i("type", 2) - 1])
                && (s(p, "address") + s(p, "name")).contains(r.p("keyword", "address"))).stream(), p -> obj("address", s(p, "address"),
                "latitude", s(p, "latitude"), "longitude", s(p, "longitude"), "num", 1))));

        // ---- red packets, coupons, lottery ----
        route("/cst/redPackets/redPacketsList", r -> page(r, packets(r, p -> r.p("newsId") == null || r.p("newsId").equals(s(p, "newsId")))));
        route("/cst/redPackets/MyRedPackets", r -> page(r, packets(r, p -> received(r.myId(), s(p, "id")) != null)));
        route("/cst/redPackets/redPacketInfo", r -> {
            List<JsonElement> one = packets(r, p -> s(p, "id").equals(r.p("id", "redPacketId")));
            need(!one.isEmpty(), "红包不存在");
            return ok(one.get(0));
        });
        route("/cst/redPackets/receivePacket", r -> {
            String uid = r.myId();
            JsonObject p = db().get("packets", r.p("id", "redPacketId"));
            need(p != null, "红包不存在");
            need(n(p, "total") > db().count("packetsReceived", "packetId", s(p, "id")), "红包已领完");
            need(received(uid, s(p, "id")) == null, "您已领取过");
            db().add("packetsReceived", obj("packetId", s(p, "id"), "userId", uid, "code", String.format("%08d", RANDOM.nextInt(100000000))));
            return ok(null);
        });
        route("/cst/coupon/couponList", r -> page(r, coupons(r.myId())));
        route("/cst/coupon/couponInfo", r -> {
            List<JsonElement> one = coupons(r.myId()).stream().filter(c -> s(c.getAsJsonObject(), "id").equals(r.p("id", "couponId"))).collect(Collectors.toList());
            need(!one.isEmpty(), "优惠券不存在");
            return ok(one.get(0));
        });
        route("/cst/coupon/useCoupon", r -> {
            JsonObject c = db().get("couponsReceived", r.p("id", "couponId"));
            need(c != null && s(c, "userId").equals(r.myId()), "优惠券不存在");
            need(n(c, "status") == 0, "优惠券已使用");
            c.addProperty("status", 1);
            return ok(null);
        });
        route("/cst/coupon/receiveCoupon", r -> {
            String uid = r.myId();
            JsonObject c = db().get("coupons", r.p("id", "couponId"));
            need(c != null, "优惠券不存在");
            need(db().where("couponsReceived", x -> uid.equals(s(x, "userId")) && s(c, "id").equals(s(x, "couponId"))).isEmpty(), "您已领取过");
            return ok(obj("id", s(giveCoupon(uid, c), "id"), "couponName", s(c, "couponName")));
        });
        route("/cst/activity/lottey", r -> {
            // One draw per user and news item; half of the draws win one of the prize coupons.
            String uid = r.myId();
            need(db().where("awards", x -> uid.equals(s(x, "userId")) && s(x, "newsId").equals(r.p("newsId"))).isEmpty(), "您已参与过抽奖");
            List<JsonObject> prizes = db().where("coupons", c -> b(c, "prize"));
            JsonObject prize = !prizes.isEmpty() && RANDOM.nextBoolean() ? prizes.get(RANDOM.nextInt(prizes.size())) : null;
            JsonObject got = prize == null ? null : giveCoupon(uid, prize);
            db().add("awards", obj("userId", uid, "newsId", r.p("newsId"), "awardTitle", prize == null ? "未中奖" : s(prize, "couponName"),
                    "imgUrl", s(prize, "viewImg"), "createTime", System.currentTimeMillis(), "isWin", prize == null ? 0 : 1));
            return ok(obj("type", 1, "isWin", prize == null ? 0 : 1, "awardTitle", s(prize, "couponName"), "myCouponId", s(got, "id")));
        });

        // ---- shorts: posts and videos (YunWeiHangzhouService, HangxiaojiaService); state "1" published, "0" draft ----
        route("/ywhz/index", r -> page(r, shorts(r, x -> "1".equals(s(x, "state")))));
        route("/ywhz/list", r -> page(r, shorts(r, x -> "1".equals(s(x, "state")) && s(x, "creatorId").equals(r.p("userId")))));
        route("/ywhz/draft/list", r -> page(r, shorts(r, x -> "0".equals(s(x, "state")) && s(x, "creatorId").equals(r.myId()))));
        route("/ywhz/followed/list", r -> page(r, shorts(r, x -> "1".equals(s(x, "state")) && follows(r.myId(), s(x, "creatorId")))));
        route("/ywhz/thumb/list", r -> page(r, shorts(r, x -> marked("thumbs", r.p("userId"), s(x, "id")))));
        route("/ywhz/store/list", r -> page(r, shorts(r, x -> marked("stores", r.p("userId"), s(x, "id")))));
        route("/ywhz/shorts/{id}", r -> {
            JsonObject x = db().get("shorts", r.var(0));
            need(x != null, "作品不存在");
            x.addProperty("readCount", n(x, "readCount") + 1);
            return ok(shorts(r, y -> y == x).get(0));
        });
        route("/ywhz/tag/list", r -> ok(db().all("tags")));
        route("/ywhz/submit", r -> {
            // A new short, or the draft with the given id; draft true or state "0" keeps it a draft.
            String uid = r.myId();
            need(r.p("title", "summary") != null, "内容不能为空");
            JsonObject x = db().get("shorts", r.p("id"));
            need(x == null || uid.equals(s(x, "creatorId")), "作品不存在");
            if (x == null) {
                x = db().add("shorts", obj("creatorId", uid, "createTime", System.currentTimeMillis()));
            }
            JsonObject in = form(r);
            for (String f : new String[] {"title", "summary", "content", "video", "forumId", "photos"}) {
                if (in.has(f)) {
                    x.add(f, in.get(f));
                }
            }
            x.addProperty("contentType", r.i("contentType", 1));
            x.addProperty("state", "0".equals(r.p("state")) || "true".equals(r.p("draft")) ? "0" : "1");
            return ok(obj("id", s(x, "id")));
        });
        route("/ywhz/delete", r -> {
            need(db().remove("shorts", x -> s(x, "id").equals(r.p("id", "shortsId")) && s(x, "creatorId").equals(r.myId())) > 0, "作品不存在");
            return ok(null);
        });
        route("/ywhz/thumb", r -> mark(r, "thumbs"));
        route("/ywhz/store", r -> mark(r, "stores"));
        route("/ywhz/share", r -> {
            JsonObject x = db().get("shorts", r.p("id", "shortsId"));
            need(x != null, "作品不存在");
            x.addProperty("shareCount", n(x, "shareCount") + 1);
            return ok(null);
        });
        route("/cst/v700/video-list", r -> page(r, list(db().where("news", n -> s(n, "playAddress") != null).stream()
                .sorted(Comparator.comparingLong((JsonObject n) -> n(n, "newsTimestamp")).reversed()), n -> obj("id", s(n, "id"), "title", s(n, "title"),
                "listPhoto", cover(n), "video", s(n, "playAddress"), "shareUrl", shareUrl(n), "thumbUpCount", db().count("likes", "newsId", s(n, "id"))))));
        route("/cuser/info", r -> {
            JsonObject u = db().get("users", r.p("userId"));
            need(u != null, "用户不存在");
            String id = s(u, "id");
            // Fields of UserInfo (counts as text; followed: whether the caller follows this user).
            return ok(obj("ids", id, "nickName", s(u, "nick"), "headImage", s(u, "head_image"), "bio", s(u, "bio"),
                    "followerCount", String.valueOf(db().count("follows", "followedId", id)), "followedCount", String.valueOf(db().count("follows", "userId", id)),
                    "thumbupCount", String.valueOf(db().where("thumbs", t -> id.equals(s(db().get("shorts", s(t, "targetId")), "creatorId"))).size()),
                    "followed", follows(r.userId(), id)));
        });
        route("/cuser/followers", r -> page(r, list(db().where("follows", "followedId", r.p("userId")).stream(), f -> cuser(s(f, "userId"), r.p("userId")))));
        route("/cuser/followed", r -> page(r, list(db().where("follows", "userId", r.p("userId")).stream(), f -> cuser(s(f, "followedId"), r.p("userId")))));
        route("/cuser/follow", r -> follow(r, true));
        route("/cuser/unfollow", r -> follow(r, false));
        route("/v4api/hangxj/forum/list", r -> ok(db().all("forums")));
        route("/v4api/hangxj/forum/banners", r -> ok(array(shorts(r, x -> b(x, "banner") && inForum(r, x)))));
        route("/v4api/hangxj/forum/index", r -> page(r, shorts(r, x -> "1".equals(s(x, "state")) && inForum(r, x))));
        route("/v4api/hangxj/index", r -> page(r, shorts(r, x -> "1".equals(s(x, "state")) && b(x, "recommend"))));
        route("/v4api/guide/get", r -> {
            String uid = r.userId();
            return ok(db().where("guides", g -> uid == null || db().where("guideClicks", c -> uid.equals(s(c, "userId")) && s(g, "id").equals(s(c, "guideId"))).isEmpty())
                    .stream().findFirst().orElse(null));
        });
        route("/v4api/guide/click", r -> {
            db().add("guideClicks", obj("guideId", r.p("guideId", "id"), "userId", r.myId()));
            return ok(null);
        });

        // ---- questions and answers (QAService; JSON bodies) ----
        route("/qa-api/topic/listForHome", r -> ok(db().all("topics")));
        route("/qa-api/topic/up", r -> qaMark(r, "qaUps", true));
        route("/qa-api/topic/unup", r -> qaMark(r, "qaUps", false));
        route("/qa-api/topic/getup", r -> ok(obj("up", db().count("qaUps", "targetId", r.p("targetId")), "isup", qaMarked("qaUps", r))));
        route("/qa-api/follow/follow", r -> qaMark(r, "qaFollows", true));
        route("/qa-api/follow/unfollow", r -> qaMark(r, "qaFollows", false));
        route("/qa-api/follow/isfollow", r -> ok(qaMarked("qaFollows", r)));
        route("/qa-api/question/create", r -> {
            need(r.p("title", "content") != null, "问题不能为空");
            return ok(s(db().add("questions", form(r)), "id"));
        });
        route("/qa-api/answer/create", r -> {
            need(r.p("content") != null, "回答不能为空");
            return ok(n(db().add("answers", form(r)), "id"));
        });

        // ---- the AI assistant (AiService) ----
        route("/v4api/robot/tag/all", r -> ok(db().all("aiTags")));
        route("/voiceList.json", r -> array(db().all("aiVoices")));
        route("/v4api/robot/top", r -> ok(db().where("aiTags", t -> b(t, "top"))));
        route("/v4api/robot/tag/get", r -> {
            JsonObject t = db().get("aiTags", r.p("id"));
            need(t != null, "标签不存在");
            return ok(aiNews(newsList(matches(s(t, "name")), r.userId())));
        });
        route("/v4api/robot/v2/chat", r -> {
            // Server-sent events: the summary of the best matching news in chunks (event message),
            // then the matching news (event news); then the stream ends.
            List<JsonElement> found = newsList(matches(r.p("question")), r.userId());
            String answer = found.isEmpty() ? "抱歉，暂时没有找到相关内容。" : s(found.get(0).getAsJsonObject(), "newsDesc");
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < answer.length(); i += 8) {
                JsonObject chunk = obj("description", answer.substring(i, Math.min(answer.length(), i + 8)));
                out.append("event: message\ndata: ").append(NewsBackend.GSON.toJson(obj("resultType", 2, "content", array(List.of(chunk))))).append("\n\n");
            }
            out.append("event: news\ndata: ").append(NewsBackend.GSON.toJson(aiNews(found))).append("\n\n");
            return new Raw("text/event-stream", out.toString().getBytes(StandardCharsets.UTF_8));
        });
        route("/v4api/robot/chat/init", r -> ok(s(db().add("chatSessions", obj("userId", r.userId(), "time", System.currentTimeMillis())), "id")));
        route("/v4api/robot/nlsToken", r -> ok(s(db().add("nlsTokens", obj("token", UUID.randomUUID().toString().replace("-", ""))), "token")));
        route("/AIMascotAnimation/config.json", r -> settings().get("animaConfig"));
    }

    // ---- rendering and rules ----

    /** Up to five news as an AI answer of news (AiResponseEntity, resultType 1). */
    static JsonObject aiNews(List<JsonElement> news) {
        return obj("resultType", 1, "content", array(slice(news, 1, 5).stream()
                .map(e -> (JsonElement) obj("newsId", s(e.getAsJsonObject(), "id"), "newsTitle", s(e.getAsJsonObject(), "title"),
                        "description", s(e.getAsJsonObject(), "newsDesc"), "imageUrl", cover(e.getAsJsonObject()), "newsType", n(e.getAsJsonObject(), "newsType")))
                .collect(Collectors.toList())));
    }

    static JsonObject settings() {
        return db().one("settings");
    }

    static List<JsonElement> list(Stream<JsonObject> rows, Function<JsonObject, ? extends JsonElement> f) {
        return rows.map(f).collect(Collectors.toList());
    }

    static JsonArray map(Stream<JsonObject> rows, Function<JsonObject, ? extends JsonElement> f) {
        return array(list(rows, f));
    }

    /** The news item named by the request (newsId or id). */
    static JsonObject news(Req r) {
        JsonObject n = db().get("news", r.p("newsId", "id"));
        need(n != null, "新闻不存在");
        return n;
    }

    /** A news row as SimpleNews / AdvNews, with its counts and the caller's like. */
    static JsonObject news(JsonObject n, String uid) {
        JsonObject o = n.deepCopy();
        String id = s(n, "id");
        for (String kept : new String[] {"content", "images", "live", "votes", "program"}) {
            o.remove(kept);
        }
        o.addProperty("newsId", id);
        o.addProperty("cid", s(n, "channelId"));
        o.addProperty("channelName", s(db().get("channels", s(n, "channelId")), "name"));
        o.addProperty("newsTime", time(n(n, "newsTimestamp")));
        o.addProperty("commentCount", String.valueOf(db().count("comments", "newsId", id)));
        o.addProperty("newsComment", db().count("comments", "newsId", id));
        o.addProperty("likes", String.valueOf(db().count("likes", "newsId", id)));
        o.addProperty("hasLike", uid != null && liked(id, uid) ? 1 : 0);
        o.addProperty("clickCount", String.valueOf(n(n, "clicks")));
        o.addProperty("shareUrl", shareUrl(n));
        return o;
    }

    /** The first picture of a news item (listImg may list several, comma-separated). */
    static String cover(JsonObject n) {
        return s(n, "listImg") == null ? null : s(n, "listImg").split(",")[0];
    }

    static String shareUrl(JsonObject n) {
        return "https://apiv4.newsportal.example/app/v600/news/detail?id=" + s(n, "id");
    }

    /** News matching the test: banners first, then top items, then newest first. */
    static List<JsonElement> newsList(Predicate<JsonObject> test, String uid) {
        return db().where("news", test).stream()
                .sorted(Comparator.comparingLong((JsonObject n) -> n(n, "isBanner") + n(n, "isHomeBanner")).thenComparingLong(n -> n(n, "isTop"))
                        .thenComparingLong(n -> n(n, "newsTimestamp")).reversed())
                .map(n -> news(n, uid)).collect(Collectors.toList());
    }

    /** A channel's news: those of the channel or area; the home channel holds every news item. */
    static Predicate<JsonObject> channelFilter(String cid) {
        JsonObject c = db().get("channels", cid);
        return n -> c != null && (b(c, "home") || cid.equals(s(n, "channelId")) || cid.equals(s(n, "areaId")));
    }

    static Predicate<JsonObject> matches(String word) {
        return n -> word != null && (s(n, "title").contains(word) || String.valueOf(s(n, "newsDesc")).contains(word));
    }

    /** The ten most read news, ranked. */
    static List<JsonElement> hot(String uid) {
        List<JsonElement> top = slice(newsList(n -> true, uid).stream()
                .sorted(Comparator.comparingLong((JsonElement n) -> n(n.getAsJsonObject(), "clicks")).reversed()).collect(Collectors.toList()), 1, 10);
        for (int i = 0; i < top.size(); i++) {
            top.get(i).getAsJsonObject().addProperty("rank", i + 1);
        }
        return top;
    }

    static boolean liked(String newsId, String uid) {
        return !db().where("likes", x -> newsId.equals(s(x, "newsId")) && uid.equals(s(x, "userId"))).isEmpty();
    }

    static List<JsonObject> images(JsonObject n) {
        List<JsonObject> out = new ArrayList<>();
        if (n.has("images")) {
            n.getAsJsonArray("images").forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    /** A special topic's page of news (SpecialDetailResult: BaseResult plus the topic's newsTitle and headImage). */
    static JsonObject special(Req r, Predicate<JsonObject> test) {
        JsonObject theme = db().get("news", r.p("themeId", "id"));
        JsonObject out = page(r, newsList(test, r.userId()));
        out.addProperty("newsTitle", s(theme, "title"));
        out.addProperty("headImage", cover(theme));
        return out;
    }

    static JsonObject channel(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("area", n(c, "site") == 6);
        return o;
    }

    /** The news detail page the app's web view opens. */
    static Raw detailPage(JsonObject n) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>");
        if (n == null) {
            html.append("</title></head><body><p>新闻不存在</p>");
        } else {
            html.append(esc(s(n, "title"))).append("</title></head><body><h1>").append(esc(s(n, "title"))).append("</h1><p class=\"meta\">")
                    .append(esc(s(n, "newsFrom"))).append(" ").append(time(n(n, "newsTimestamp"))).append("</p>");
            strings(n.getAsJsonArray("content")).forEach(p -> html.append("<p>").append(esc(p)).append("</p>"));
            images(n).forEach(i -> html.append("<figure><img src=\"").append(esc(s(i, "url"))).append("\"><figcaption>").append(esc(s(i, "text"))).append("</figcaption></figure>"));
        }
        return new Raw("text/html;charset=UTF-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A user as HPUser; token, mobile and invite code only to the user. */
    static JsonObject user(JsonObject u, boolean self) {
        JsonObject o = obj("userId", s(u, "id"), "nick", s(u, "nick"), "head_image", s(u, "head_image"), "bio", s(u, "bio"), "points", n(u, "points"),
                "userStatus", n(u, "userStatus"), "sensitive", b(u, "sensitive"), "bound", true);
        if (self) {
            for (String f : new String[] {"userToken", "mobile", "inviteCode", "isFirstPoint"}) {
                o.add(f, u.get(f));
            }
            o.add("name", u.get("mobile"));
        }
        return o;
    }

    static JsonObject newUser(String mobile, String nick, String avatar) {
        JsonObject u = db().add("users", obj("mobile", mobile, "nick", nick != null ? nick : "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "head_image", avatar != null ? avatar : s(db().one("avatars"), "url"), "points", 0, "isFirstPoint", 1, "userStatus", 1, "sex", 0,
                "createTime", System.currentTimeMillis()));
        u.addProperty("inviteCode", "HZ" + s(u, "id"));
        return u;
    }

    /** Logs the user in: the user's token, made at the first login. */
    static JsonObject login(JsonObject u) {
        if (!u.has("userToken")) {
            u.addProperty("userToken", UUID.randomUUID().toString());
        }
        return user(u, true);
    }

    static JsonObject binding(String source, String uid) {
        return db().where("bindings", x -> source.equals(s(x, "source")) && uid.equals(s(x, "uid"))).stream().findFirst().orElse(null);
    }

    static void sendCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        db().add("sms", obj("mobile", mobile, "code", code, "time", System.currentTimeMillis()));
        System.out.println("news backend: SMS code for " + mobile + ": " + code);
    }

    /** Whether code is the last one sent to mobile. */
    static boolean codeOk(String mobile, String code) {
        List<JsonObject> sent = db().where("sms", "mobile", mobile);
        return code != null && !sent.isEmpty() && code.equals(s(sent.get(sent.size() - 1), "code"));
    }

    /** A comment as CommentEntity, with the comment it answers as pcomm. */
    static JsonObject comment(JsonObject c, String uid) {
        JsonObject u = db().get("users", s(c, "userId"));
        JsonObject n = db().get("news", s(c, "newsId"));
        JsonObject parent = db().get("comments", s(c, "parentId"));
        String id = s(c, "id");
        JsonObject o = obj("id", id, "incId", n(c, "id"), "newsId", s(c, "newsId"), "userID", s(c, "userId"), "userId", s(c, "userId"),
                "nickName", nick(u), "headImg", s(u, "head_image"), "comment", s(c, "comment"),
                "createTime", n(c, "createTime"), "likes", db().count("commentLikes", "commentId", id),
                "isLike", uid != null && !db().where("commentLikes", x -> uid.equals(s(x, "userId")) && id.equals(s(x, "commentId"))).isEmpty() ? 1 : 0,
                "newsType", n(n, "newsType"), "news_title", s(n, "title"));
        if (parent != null) {
            o.add("pcomm", obj("id", s(parent, "id"), "comment", s(parent, "comment"), "nickName", nick(db().get("users", s(parent, "userId")))));
        }
        return o;
    }

    static String nick(JsonObject u) {
        return u == null ? "已注销用户" : s(u, "nick");
    }

    /** Comments matching the test, newest first. */
    static List<JsonElement> comments(Predicate<JsonObject> test, String uid) {
        return db().where("comments", test).stream().sorted(Comparator.comparingLong((JsonObject c) -> n(c, "id")).reversed())
                .map(c -> comment(c, uid)).collect(Collectors.toList());
    }

    static JsonObject account(String id) {
        JsonObject a = db().get("accounts", id);
        need(a != null, "账号不存在");
        return a;
    }

    /** The news of an account (of all accounts for null), newest first. */
    static List<JsonObject> accountNews(String accountId) {
        return db().where("news", n -> s(n, "accountId") != null && (accountId == null || accountId.equals(s(n, "accountId")))).stream()
                .sorted(Comparator.comparingLong((JsonObject n) -> n(n, "newsTimestamp")).reversed()).collect(Collectors.toList());
    }

    static boolean subscribed(String uid, String accountId) {
        return uid != null && !db().where("subscriptions", x -> uid.equals(s(x, "userId")) && s(x, "accountId").equals(accountId)).isEmpty();
    }

    static void subscribe(String uid, JsonObject account, boolean on) {
        String accountId = s(account, "id");
        if (!on) {
            db().remove("subscriptions", x -> uid.equals(s(x, "userId")) && s(x, "accountId").equals(accountId));
        } else if (!subscribed(uid, accountId)) {
            db().add("subscriptions", obj("userId", uid, "accountId", accountId, "seen", System.currentTimeMillis()));
        }
    }

    /** The subscribed account's news added since the subscriber last looked at the list. */
    static int unseen(JsonObject sub) {
        return db().where("news", n -> s(sub, "accountId").equals(s(n, "accountId")) && n(n, "newsTimestamp") > n(sub, "seen")).size();
    }

    static JsonObject gaAccount(JsonObject a, String uid) {
        return obj("id", s(a, "id"), "name", s(a, "name"), "image", s(a, "icon"), "description", s(a, "desc"),
                "subNum", String.valueOf(db().count("subscriptions", "accountId", s(a, "id"))), "order", subscribed(uid, s(a, "id")));
    }

    static JsonObject focus(JsonObject f) {
        return obj("id", s(f, "id"), "title", s(f, "title"), "imgUrl", s(f, "imgUrl"));
    }

    static JsonObject zwAccount(JsonObject a, String uid) {
        return obj("id", s(a, "id"), "name", s(a, "name"), "head_icon", s(a, "icon"), "verified_level", n(a, "verified_level"), "is_subscribed", subscribed(uid, s(a, "id")));
    }

    static JsonObject zwNews(JsonObject n) {
        return obj("ids", s(n, "id"), "title", s(n, "title"), "news_title", s(n, "title"), "image", cover(n), "news_cover", cover(n),
                "news_time", time(n(n, "newsTimestamp")), "account_id", s(n, "accountId"), "account_name", s(db().get("accounts", s(n, "accountId")), "name"),
                "is_link", n(n, "isLink"), "link_url", s(n, "linkUrl"));
    }

    static JsonObject hzNews(JsonObject n) {
        return obj("id", s(n, "id"), "title", s(n, "title"), "desc", s(n, "newsDesc"), "image", cover(n), "url", shareUrl(n),
                "app_name", s(db().get("accounts", s(n, "accountId")), "name"), "time", time(n(n, "newsTimestamp")), "is_topic", n(n, "newsType") == 1);
    }

    static JsonObject hzApp(JsonObject a, String uid) {
        return obj("id", s(a, "id"), "name", s(a, "name"), "head_icon", s(a, "icon"), "desc", s(a, "desc"), "subscribe", subscribed(uid, s(a, "id")) ? 1 : 0,
                "articles", map(accountNews(s(a, "id")).stream().limit(3), n -> obj("id", s(n, "id"), "title", s(n, "title"), "desc", s(n, "newsDesc"),
                        "image", cover(n), "url", shareUrl(n))));
    }

    static JsonObject hzSubscribe(Req r, boolean on) {
        String uid = r.p("user_id");
        need(db().get("users", uid) != null, "请先登录");
        subscribe(uid, account(r.var(0)), on);
        return ok(obj("subscribe", on ? 1 : 0));
    }

    /** Places of a kind within distance (metres, default 3000) of the caller, nearest first. */
    static JsonObject places(Req r, String kind) {
        double lat = parse(r.p("latitude", "clientLatitude"));
        double lng = parse(r.p("longitude", "clientLongitude"));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : db().where("places", "kind", kind)) {
            int d = (int) distance(lat, lng, parse(s(p, "latitude")), parse(s(p, "longitude")));
            if (d <= r.i("distance", 3000) && (r.p("freeType") == null || r.p("freeType").equals(s(p, "freeType")))) {
                JsonObject o = p.deepCopy();
                o.addProperty("distance", d);
                o.addProperty("juli", d);
                out.add(o);
            }
        }
        out.sort(Comparator.comparingLong(o -> n(o.getAsJsonObject(), "distance")));
        return page(r, out);
    }

    static double parse(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Metres between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static JsonObject received(String uid, String packetId) {
        return uid == null ? null : db().where("packetsReceived", x -> uid.equals(s(x, "userId")) && packetId.equals(s(x, "packetId"))).stream().findFirst().orElse(null);
    }

    /** Red packets as PocketEntity: what is left (syNum), whether and with which code the caller has one. */
    static List<JsonElement> packets(Req r, Predicate<JsonObject> test) {
        return db().where("packets", test).stream().map(p -> {
            JsonObject o = p.deepCopy();
            JsonObject mine = received(r.userId(), s(p, "id"));
            o.addProperty("syNum", n(p, "total") - db().count("packetsReceived", "packetId", s(p, "id")));
            o.addProperty("receive", mine == null ? 0 : 1);
            o.addProperty("code", s(mine, "code"));
            o.addProperty("expired", n(p, "endtime") < System.currentTimeMillis() ? 1 : 0);
            o.addProperty("starttime", time(n(p, "starttime")));
            o.addProperty("endtime", time(n(p, "endtime")));
            return (JsonElement) o;
        }).collect(Collectors.toList());
    }

    static JsonObject giveCoupon(String uid, JsonObject c) {
        return db().add("couponsReceived", obj("couponId", s(c, "id"), "userId", uid, "status", 0, "serialNo", String.format("%010d", RANDOM.nextInt(1000000000))));
    }

    /** The caller's coupons as DiscountTicketEntity (id = the caller's copy, detailId = the coupon's rules page). */
    static List<JsonElement> coupons(String uid) {
        return db().where("couponsReceived", "userId", uid).stream().map(got -> {
            JsonObject o = db().get("coupons", s(got, "couponId")).deepCopy();
            o.addProperty("detailId", "https://shop.news.example/coupon/" + s(o, "id"));
            o.addProperty("id", s(got, "id"));
            o.addProperty("serialNo", s(got, "serialNo"));
            o.addProperty("status", n(got, "status"));
            o.addProperty("expired", n(o, "endtime") < System.currentTimeMillis() ? 1 : 0);
            o.addProperty("starttime", time(n(o, "starttime")));
            o.addProperty("endtime", time(n(o, "endtime")));
            return (JsonElement) o;
        }).collect(Collectors.toList());
    }

    /** Shorts matching the test as YunWeiHangZhouEntity, newest first, with their counts and the caller's marks. */
    static List<JsonElement> shorts(Req r, Predicate<JsonObject> test) {
        String uid = r.userId();
        return db().where("shorts", test).stream().sorted(Comparator.comparingLong((JsonObject x) -> n(x, "createTime")).reversed()).map(x -> {
            JsonObject o = x.deepCopy();
            JsonObject u = db().get("users", s(x, "creatorId"));
            String id = s(x, "id");
            o.addProperty("creator", s(u, "nick"));
            o.addProperty("creatorIcon", s(u, "head_image"));
            o.addProperty("followedCreator", follows(uid, s(x, "creatorId")));
            o.addProperty("thumbUpCount", String.valueOf(db().count("thumbs", "targetId", id)));
            o.addProperty("storeCount", String.valueOf(db().count("stores", "targetId", id)));
            o.addProperty("myThumbUp", marked("thumbs", uid, id) ? 1 : 0);
            o.addProperty("myStore", marked("stores", uid, id) ? 1 : 0);
            o.addProperty("commentCount", String.valueOf(db().count("comments", "newsId", id)));
            o.addProperty("createTimeStamp", n(x, "createTime"));
            o.addProperty("shareCount", n(x, "shareCount"));
            o.addProperty("shareTitle", s(x, "title"));
            o.addProperty("shareSubtitle", s(x, "summary"));
            o.addProperty("shareUrl", "https://api.newspaper.example/news/ywhz.html?id=" + id + "&type=ywhz");
            o.addProperty("listPhoto", x.has("photos") && x.getAsJsonArray("photos").size() > 0 ? x.getAsJsonArray("photos").get(0).getAsString() : null);
            return (JsonElement) o;
        }).collect(Collectors.toList());
    }

    static boolean inForum(Req r, JsonObject x) {
        return r.p("forumId") == null || r.p("forumId").equals(s(x, "forumId"));
    }

    static boolean marked(String table, String uid, String targetId) {
        return uid != null && !db().where(table, x -> uid.equals(s(x, "userId")) && targetId.equals(s(x, "targetId"))).isEmpty();
    }

    /** Thumbs-up or store (favourite) of a short: up "1" sets it, "0" clears it. */
    static JsonObject mark(Req r, String table) {
        String uid = r.myId();
        String id = r.p("shortsId", "id");
        need(db().get("shorts", id) != null, "作品不存在");
        db().remove(table, x -> uid.equals(s(x, "userId")) && id.equals(s(x, "targetId")));
        if (!"0".equals(r.p("up"))) {
            db().add(table, obj("userId", uid, "targetId", id));
        }
        return ok(obj("count", db().count(table, "targetId", id)));
    }

    static boolean follows(String uid, String otherId) {
        return uid != null && !db().where("follows", x -> uid.equals(s(x, "userId")) && String.valueOf(otherId).equals(s(x, "followedId"))).isEmpty();
    }

    static JsonObject follow(Req r, boolean on) {
        String uid = r.myId();
        for (String id : String.valueOf(r.p("ids")).split(",")) {
            need(db().get("users", id) != null && !id.equals(uid), "用户不存在");
            db().remove("follows", x -> uid.equals(s(x, "userId")) && id.equals(s(x, "followedId")));
            if (on) {
                db().add("follows", obj("userId", uid, "followedId", id));
            }
        }
        return ok(null);
    }

    static JsonElement cuser(String id, String viewer) {
        JsonObject u = db().get("users", id);
        return obj("ids", id, "userName", s(u, "mobile"), "nickName", nick(u), "headImage", s(u, "head_image"),
                "bothFollowed", follows(id, viewer) && follows(viewer, id));
    }

    static boolean qaMarked(String table, Req r) {
        return !db().where(table, x -> s(x, "targetId").equals(r.p("targetId")) && s(x, "owner").equals(r.p("owner"))).isEmpty();
    }

    /** A like (qaUps) or follow (qaFollows) of a QA target by owner; replies with the likes count or the follow state. */
    static JsonObject qaMark(Req r, String table, boolean on) {
        need(r.p("targetId") != null && r.p("owner") != null, "参数错误");
        db().remove(table, x -> s(x, "targetId").equals(r.p("targetId")) && s(x, "owner").equals(r.p("owner")));
        if (on) {
            db().add(table, obj("targetId", r.p("targetId"), "owner", r.p("owner"), "type", r.p("type")));
        }
        return table.equals("qaUps") ? ok(db().count(table, "targetId", r.p("targetId"))) : ok(on);
    }

    /** The request's fields (a JSON body or the form) as a new row to keep, without id and token. */
    static JsonObject form(Req r) {
        JsonObject o = new JsonObject();
        if (r.body != null && r.body.isJsonObject()) {
            o = r.body.getAsJsonObject().deepCopy();
        } else {
            r.p.forEach(o::addProperty);
        }
        o.remove("id");
        o.remove("userToken");
        return o;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) {
            a.forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        f.setTimeZone(ZONE);
        return f.format(new Date(millis));
    }

    static long startOfDay() {
        Calendar c = Calendar.getInstance(ZONE);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
