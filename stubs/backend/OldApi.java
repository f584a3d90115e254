// Stand-in for the news backend, older generation: the JSON actions of logic.action.*, POSTed as
// {"action": name, params...} to /newspaper_V2_service/client (service 1), .../lives (2) and
// .../sweepstakes (3), and file uploads to .../upload. Replies are JSON with "result" (100 = ok, see
// DefaultConsts.RESULT_CODE_*). Users, news, comments and likes are the same rows the new
// generation's endpoints use: a news row's numeric id is the old news_id and its newsTimestamp the
// "bq" paging key; channels with a "module" are the old news tags of that module.
package backend;

import static backend.NewsBackend.array;
import static backend.NewsBackend.b;
import static backend.NewsBackend.db;
import static backend.NewsBackend.n;
import static backend.NewsBackend.obj;
import static backend.NewsBackend.route;
import static backend.NewsBackend.s;

import backend.NewsBackend.Raw;
import backend.NewsBackend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class OldApi {
    static final int OK = 100, EMPTY = 101, ILLEGAL = 102, ERROR = 105, EXISTS = 106, VOTED = 110, FORBIDDEN = 112,
            UNOPEN = 125, JOINED = 126, FULL = 131, OVER = 132;
    private static final Random RANDOM = new Random();
    private static final Map<String, Action> ACTIONS = new HashMap<>();

    interface Action {
        JsonObject run(Req r);
    }

    private OldApi() {
    }

    static void register() {
        for (String service : new String[] {"client", "lives", "sweepstakes"}) {
            route("/newspaper_V2_service/" + service, r -> {
                Action a = ACTIONS.get(service + ":" + r.p("action"));
                if (a == null) {
                    System.err.println("news backend: unknown action " + service + ":" + r.p("action"));
                    return res(ERROR);
                }
                return a.run(r);
            });
        }
        route("/newspaper_V2_service/upload", r -> {
            need(r.bytes.length > 0 && db().get("users", r.p("user_id")) != null, EMPTY);
            JsonObject f = db().add("files", obj("name", r.p("file_name"), "suffix", r.p("suffix"), "userId", r.p("user_id"),
                    "data", Base64.getEncoder().encodeToString(r.bytes)));
            return res(OK, "url", "http://api.example/newspaper_V2_service/files/" + s(f, "id"));
        });
        route("/newspaper_V2_service/files/{id}", r -> {
            JsonObject f = db().get("files", r.var(0));
            need(f != null, EMPTY);
            return new Raw("application/octet-stream", Base64.getDecoder().decode(s(f, "data")));
        });

        // ---- start: splash ad, modules, banners, weather, version ----
        action("getclientad", r -> {
            JsonObject ad = db().one("clientAds");
            // Only an ad newer than the client's copy (time) is sent.
            need(ad.size() > 0 && n(ad, "update_time") > NewApi.parse(r.p("time")), FORBIDDEN);
            JsonObject head = ad.deepCopy();
            head.remove("items");
            return res(OK, "time", n(ad, "update_time"), "ad", head, "items", ad.get("items"));
        });
        action("GetAllModules", r -> res(OK, "modules", db().all("modules")));
        action("getnewstags", r -> res(OK, "time", System.currentTimeMillis(), "list", array(db().where("channels", "module", r.p("news_module_id")).stream()
                .map(c -> obj("id", n(c, "id"), "news_module_id", n(c, "module"), "tagName", s(c, "name"), "tagNote", s(c, "description"),
                        "tagType", 0, "tagStatus", 1, "time", 0, "updateTime", 0)).collect(Collectors.toList()))));
        action("GetBannerNews", r -> {
            List<JsonObject> list = news(n -> n(n, "isBanner") == 1 && inTag(n, r.p("tag_id")));
            return res(OK, "bq", list.isEmpty() ? "0" : s(list.get(0), "newsTimestamp"), "list", array(list.stream().map(n -> obj("news_id", n(n, "id"),
                    "news_type", n(n, "newsType"), "title", s(n, "title"), "img_b", NewApi.cover(n), "img_s", NewApi.cover(n))).collect(Collectors.toList())));
        });
        action("GetWeatherPM25Data", r -> {
            JsonObject w = db().one("weather");
            StringBuilder xml = new StringBuilder("<weather valid=\"yes\"");
            for (Map.Entry<String, JsonElement> e : w.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getKey().equals("id")) {
                    xml.append(' ').append(e.getKey()).append("=\"").append(NewApi.esc(e.getValue().getAsString())).append('"');
                }
            }
            xml.append("><forecasts>");
            for (JsonElement f : w.getAsJsonArray("forecasts")) {
                xml.append("<foreca");
                f.getAsJsonObject().entrySet().forEach(e -> xml.append(' ').append(e.getKey()).append("=\"").append(NewApi.esc(e.getValue().getAsString())).append('"'));
                xml.append("/>");
            }
            xml.append("</forecasts></weather>");
            return res(OK, "weather", xml.toString(), "pm25", w.getAsJsonObject("pm25").toString());
        });
        action("VersionCheckUpdate", r -> {
            JsonObject v = db().where("versions", x -> n(x, "platType") == 2).stream().max(Comparator.comparingLong(x -> n(x, "versionNum"))).orElse(null);
            boolean newer = v != null && n(v, "versionNum") > NewApi.parse(r.p("version_code"));
            return res(OK, "update", obj("check_update", newer ? 1 : 0, "version_url", s(v, "versionUrl"), "version_msg", s(v, "versionMsg"), "last_version", s(v, "versionCode")).toString());
        });
        action("RecordClientToken", r -> {
            db().remove("pushTokens", x -> s(x, "token").equals(r.p("token")));
            db().add("pushTokens", obj("token", r.p("token"), "plat", r.p("plat"), "push_allow", r.p("push_allow")));
            return res(OK);
        });

        // ---- news lists (bq = newsTimestamp; newOrOld 1 newest, 2 older than bq) ----
        action("GetNewsByTime", r -> byTime(r, n -> inTag(n, r.p("tag"))));
        action("GetNewsPicsByTime", r -> byTime(r, n -> n(n, "newsType") == 2));
        action("GetTopicByTime", r -> byTime(r, n -> n(n, "newsType") == 1));
        action("GetvotenewsByTime", r -> byTime(r, n -> n.has("votes")));
        action("GetCloseInfo", r -> res(OK, "newsList", array(news(n -> n.has("latitude") && NewApi.distance(NewApi.parse(r.p("latitude")), NewApi.parse(r.p("longitude")),
                NewApi.parse(s(n, "latitude")), NewApi.parse(s(n, "longitude"))) <= 5000).stream()
                .map(n -> obj("id", n(n, "id"), "title", s(n, "title"), "type", n(n, "newsType"), "latitude", NewApi.parse(s(n, "latitude")),
                        "longitude", NewApi.parse(s(n, "longitude")))).collect(Collectors.toList()))));
        action("PushGetInfoByIdType", r -> {
            JsonObject m = db().get("messages", r.p("pid"));
            JsonArray list = new JsonArray();
            for (JsonElement id : m == null ? new JsonArray() : m.getAsJsonArray("newsIds")) {
                JsonObject n = db().get("news", id.getAsString());
                if (n != null) {
                    list.add(obj("n_id", n(n, "id"), "n_title", s(n, "title"), "n_type", n(n, "newsType"), "img_b", NewApi.cover(n), "img_s", NewApi.cover(n)));
                }
            }
            return m == null ? res(EMPTY) : res(OK, "list", list);
        });
        service("lives", "qryRecommendedNews", r -> {
            int page = Math.max(1, r.i("page", 1));
            List<JsonObject> list = news(n -> b(n, "recommend"));
            return res(OK, "resultObject", array(NewsBackend.slice(list, page, Math.max(1, r.i("count", 10))).stream()
                    .map(n -> obj("id", n(n, "id"), "news_type", n(n, "newsType"), "title", s(n, "title"), "desc", s(n, "newsDesc"),
                            "img_b", NewApi.cover(n), "commentCount", db().count("comments", "newsId", s(n, "id")))).collect(Collectors.toList())));
        });
        service("lives", "qryTabbarBanners", r -> res(OK, "resultObject", array(news(n -> n(n, "isBanner") == 1).stream()
                .map(n -> obj("img", NewApi.cover(n), "title", s(n, "title"), "eventType", n.has("link") ? 3 : 1, "eventObject", (n.has("link") ? obj("url", s(n, "link"))
                        : obj("news_id", n(n, "id"), "news_type", n(n, "newsType"), "title", s(n, "title"))).toString())).collect(Collectors.toList()))));

        // ---- news page, votes, programs ----
        action("getnewsinfo", r -> {
            JsonObject n = db().get("news", r.p("news_id"));
            need(n != null, EMPTY);
            int type = r.i("news_type", (int) n(n, "newsType"));
            if (type == 1) {
                return res(OK, "info", obj("img_b", NewApi.cover(n), "title", s(n, "title"), "list", array(news(x -> s(n, "id").equals(s(x, "themeId"))).stream()
                        .map(OldApi::item).collect(Collectors.toList()))));
            }
            if (type == 3) {
                List<JsonElement> parts = news(x -> s(n, "id").equals(s(x, "serialId"))).stream().map(x -> page(x, r)).collect(Collectors.toList());
                return res(OK, "is_comment", allow(n) ? 1 : 2, "countComment", db().count("comments", "newsId", s(n, "id")), "list", array(parts));
            }
            return res(OK, "info", page(n, r));
        });
        action("vote", r -> {
            String uid = r.p("user_id");
            JsonObject vote = vote(r.p("news_id"), r.p("vote_id"));
            need(vote != null && uid != null, EMPTY);
            need(!voted(uid, r.p("vote_id")), VOTED);
            String items = r.p("item_ids", "vote_item_id");
            for (String item : items.split(",")) {
                db().add("votes", obj("userId", uid, "voteId", r.p("vote_id"), "itemId", item.trim()));
            }
            return res(OK, "list", counts(vote), "totalPeopelNum", voters(r.p("vote_id")));
        });
        action("votegetnum", r -> {
            JsonObject vote = vote(r.p("news_id"), r.p("vote_id"));
            need(vote != null, EMPTY);
            return res(OK, "list", counts(vote), "totalPeopelNum", voters(r.p("vote_id")), "vote_status", "1".equals(r.p("isVoted")) ? 1 : 0);
        });
        action("JoinProgram", r -> {
            JsonObject n = db().get("news", r.p("news_id"));
            String uid = r.p("user_id");
            JsonObject p = n == null ? null : n.getAsJsonObject("program");
            need(p != null && db().get("users", uid) != null, EMPTY);
            long now = System.currentTimeMillis();
            need(now >= n(p, "start_time") && now <= n(p, "end_time"), UNOPEN);
            need(!joined(uid, s(n, "id")), JOINED);
            need(n(p, "limit_number") == 0 || db().count("programs", "newsId", s(n, "id")) < n(p, "limit_number"), FULL);
            db().add("programs", obj("userId", uid, "newsId", s(n, "id"), "programId", s(p, "id"), "time", now));
            return res(OK);
        });
        action("GetProgramByUser", r -> {
            List<JsonObject> mine = db().where("programs", "userId", r.p("user_id"));
            mine.sort(Comparator.comparingLong((JsonObject x) -> n(x, "time")).reversed());
            return res(OK, "list", array(older(mine, "time", r.p("lastGetTime"), r.i("l_p", 1), r.i("size", 10)).stream().map(x -> {
                JsonObject n = db().get("news", s(x, "newsId"));
                return (JsonElement) obj("type", n(n, "newsType"), "program_id", n(x, "programId"), "news_id", n(n, "id"), "news_name", s(n, "title"),
                        "time", n(x, "time"), "img_s", NewApi.cover(n));
            }).collect(Collectors.toList())));
        });
        service("lives", "qryUserPrograms", r -> res(OK, "resultObject", array(db().where("programs", "userId", r.p("user_id")).stream()
                .map(x -> (JsonElement) x.deepCopy()).collect(Collectors.toList()))));
        service("lives", "addOrder", r -> {
            JsonObject n = db().get("news", r.p("newsId"));
            need(n != null && db().get("users", r.p("user_id")) != null, EMPTY);
            JsonObject order = NewApi.form(r);
            order.remove("action");
            order.addProperty("status", "unpaid");
            db().add("orders", order);
            return res(OK, "resultObject", obj("orderId", s(order, "id"), "totalFee", s(order, "totalFee"), "status", "unpaid"));
        });

        // ---- comments ----
        action("GetCommentByNews", r -> {
            String newsId = r.p("news_id");
            List<JsonObject> all = db().where("comments", "newsId", newsId);
            all.sort(Comparator.comparingLong((JsonObject c) -> n(c, "createTime")).reversed());
            List<JsonObject> page = older(all, "createTime", r.p("time"), r.i("l_c", 1), r.i("size", 10));
            JsonArray threads = new JsonArray();
            for (JsonObject c : page) {
                JsonArray thread = new JsonArray();
                for (JsonObject x = c; x != null; x = db().get("comments", s(x, "parentId"))) {
                    thread.add(comment(x));
                }
                threads.add(thread);
            }
            return res(OK, "total", all.size(), "list", threads);
        });
        action("AddComment", r -> {
            JsonObject n = db().get("news", r.p("news_id"));
            need(n != null && db().get("users", r.p("user_id")) != null && r.p("comment") != null, EMPTY);
            need(allow(n), FORBIDDEN);
            String parent = r.p("parent_comment_id");
            db().add("comments", obj("newsId", s(n, "id"), "userId", r.p("user_id"), "comment", r.p("comment"),
                    "parentId", parent == null || parent.equals("0") || parent.equals("-1") ? null : parent, "createTime", System.currentTimeMillis()));
            return res(OK);
        });
        action("GetCommentByUser", r -> {
            List<JsonObject> mine = db().where("comments", "userId", r.p("user_id"));
            mine.sort(Comparator.comparingLong((JsonObject c) -> n(c, "createTime")).reversed());
            return res(OK, "list", array(older(mine, "createTime", r.p("create_time"), r.i("l_c", 1), r.i("size", 20)).stream().map(c -> {
                JsonObject n = db().get("news", s(c, "newsId"));
                return (JsonElement) obj("comm_id", n(c, "id"), "comm_content", s(c, "comment"), "time", n(c, "createTime"), "news_id", n(n, "id"),
                        "news_type", n(n, "newsType"), "news_title", s(n, "title"));
            }).collect(Collectors.toList())));
        });

        // ---- account: register, login, password, profile ----
        action("getcheckcode", r -> sms(r.p("phone"), false));
        action("getpwdforgetcode", r -> sms(r.p("user_name"), true));
        action("checkcheckcode", r -> NewApi.codeOk(r.p("user_name"), r.p("checkcode")) ? res(OK) : res(ILLEGAL));
        action("checkpwdforgetcode", r -> NewApi.codeOk(r.p("user_name"), r.p("adiresultcode")) ? res(OK) : res(ILLEGAL));
        action("clientregister", r -> {
            String mobile = r.p("user_name");
            need(mobile != null && r.p("user_pwd") != null, EMPTY);
            need(db().find("users", "mobile", mobile) == null, EXISTS);
            need(NewApi.codeOk(mobile, r.p("checkCode")), ILLEGAL);
            JsonObject u = db().add("users", obj("mobile", mobile, "password", r.p("user_pwd"), "nick", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                    "points", 0, "isFirstPoint", 1, "userStatus", 1, "sex", 0, "createTime", System.currentTimeMillis()));
            u.addProperty("inviteCode", "HZ" + s(u, "id"));
            return res(OK, "id", n(u, "id"));
        });
        action("confirmpwdforgetcode", r -> {
            JsonObject u = db().find("users", "mobile", r.p("user_name"));
            need(u != null && r.p("user_pwd") != null, EMPTY);
            need(NewApi.codeOk(r.p("user_name"), r.p("adiresultcode")), ILLEGAL);
            u.addProperty("password", r.p("user_pwd"));
            return res(OK);
        });
        action("clientlogin", r -> {
            JsonObject u;
            int type = r.i("user_type", 1);
            if (type == 1) {
                u = db().find("users", "mobile", r.p("user_name"));
                need(u != null, EMPTY);
                need(String.valueOf(r.p("user_pwd")).equalsIgnoreCase(s(u, "password")), ILLEGAL);
            } else {
                // Weibo / QQ: the platform account is bound to a user, made on its first login.
                String source = type == 2 ? "QQ" : "WEIBO";
                String acc = r.p("user_type_acc");
                need(acc != null, EMPTY);
                JsonObject bind = db().where("bindings", x -> source.equals(s(x, "source")) && acc.equals(s(x, "uid"))).stream().findFirst().orElse(null);
                u = bind == null ? null : db().get("users", s(bind, "userId"));
                if (u == null) {
                    u = db().add("users", obj("nick", r.p("user_name"), "points", 0, "userStatus", 1, "sex", 0, "createTime", System.currentTimeMillis()));
                    db().add("bindings", obj("source", source, "uid", acc, "userId", s(u, "id")));
                }
            }
            if (r.p("token") != null) {
                u.addProperty("pushToken", r.p("token"));
            }
            JsonObject out = user(u);
            out.addProperty("result", OK);
            out.addProperty("user_type", type);
            return out;
        });
        action("getuserclient", r -> {
            JsonObject u = db().get("users", r.p("id"));
            if (u == null) {
                return res(EMPTY);
            }
            // GetUserClientAction reads the nick and the head image as nickName and headImage.
            JsonObject map = user(u);
            map.add("nickName", map.get("nick_name"));
            map.add("headImage", map.get("head_image"));
            return res(OK, "map", map);
        });
        action("updateuserclient", r -> {
            JsonObject u = db().get("users", r.p("id"));
            need(u != null, EMPTY);
            String[][] fields = {{"nick_name", "nick"}, {"sex", "sex"}, {"birthday", "birthday"}, {"mobile", "mobile"}, {"remark", "remark"},
                    {"user_favorite_ids", "user_favorite_ids"}, {"local_addr_id", "localAddrId"}, {"user_pwd", "password"}, {"email", "email"}};
            for (String[] f : fields) {
                if (r.p(f[0]) != null) {
                    u.addProperty(f[1], r.p(f[0]));
                }
            }
            if (r.p("head_image") != null) {
                u.addProperty("head_image", URLDecoder.decode(r.p("head_image"), StandardCharsets.UTF_8));
            }
            return res(OK);
        });
        action("getallfavorite", r -> res(OK, "list", db().all("favorites")));
        action("FeedbackQuestionAdd", r -> {
            need(r.p("content") != null, EMPTY);
            db().add("suggestions", obj("userId", r.p("user_id"), "content", r.p("content"), "plat_type", r.p("plat_type"), "createTime", System.currentTimeMillis()));
            return res(OK);
        });
        action("InterestOrCancel", r -> {
            String uid = r.p("user_id");
            JsonObject n = db().get("news", r.p("news_id"));
            need(n != null && db().get("users", uid) != null, EMPTY);
            db().remove("interests", x -> uid.equals(s(x, "userId")) && s(n, "id").equals(s(x, "newsId")));
            // interest_type 0 adds, 1 cancels (InterestOrCancelAction's callers); deal tells what was done: 1 added, 0 cancelled.
            boolean add = r.i("interest_type", 0) == 0;
            if (add) {
                db().add("interests", obj("userId", uid, "newsId", s(n, "id"), "time", System.currentTimeMillis()));
            }
            return res(OK, "deal", add ? 1 : 0);
        });
        action("InterestGetUserList", r -> {
            List<JsonObject> mine = db().where("interests", "userId", r.p("user_id"));
            mine.sort(Comparator.comparingLong((JsonObject x) -> n(x, "time")).reversed());
            return res(OK, "list", array(older(mine, "time", r.p("time"), r.i("new_or_old", 1), r.i("size", 20)).stream().map(x -> {
                JsonObject n = db().get("news", s(x, "newsId"));
                return (JsonElement) obj("news_id", n(n, "id"), "news_type", n(n, "newsType"), "news_title", s(n, "title"), "time", n(x, "time"));
            }).collect(Collectors.toList())));
        });

        // ---- tip-offs (puffs) ----
        action("PuffGetAlls", r -> res(OK, "list", db().all("puffTypes")));
        action("PuffAdd", r -> {
            need(db().get("users", r.p("user_id")) != null && r.p("puff_content") != null, EMPTY);
            JsonObject body = r.body.getAsJsonObject();
            db().add("puffs", obj("userId", r.p("user_id"), "puff_title", r.p("puff_title") == null ? "" : r.p("puff_title"), "puff_content", r.p("puff_content"),
                    "puff_addr", r.p("puff_addr") == null ? "" : r.p("puff_addr"),
                    "puff_longitude", NewApi.parse(r.p("puff_longitude")), "puff_latitude", NewApi.parse(r.p("puff_latitude")),
                    "puff_tag_id", r.i("puff_tag_id", 0), "pics", body.has("pics") ? body.get("pics") : new JsonArray(), "create_time", System.currentTimeMillis()));
            return res(OK);
        });
        action("puffgetuser", r -> {
            List<JsonObject> mine = db().where("puffs", "userId", r.p("user_id"));
            mine.sort(Comparator.comparingLong((JsonObject x) -> n(x, "create_time")).reversed());
            return res(OK, "list", array(older(mine, "create_time", r.p("lastGetTime"), r.i("l_p", 1), r.i("size", 20)).stream().map(x -> {
                JsonObject o = x.deepCopy();
                o.addProperty("id", n(x, "id"));
                return (JsonElement) o;
            }).collect(Collectors.toList())));
        });
        action("PuffDelUser", r -> db().remove("puffs", x -> s(x, "id").equals(r.p("puff_id")) && s(x, "userId").equals(r.p("user_id"))) > 0 ? res(OK) : res(EMPTY));

        // ---- transit and parking (live figures kept by the server) ----
        action("getbikeremain", r -> {
            JsonObject map = new JsonObject();
            for (String uid : String.valueOf(r.p("bikeuids")).split(",")) {
                JsonObject b = db().get("bikeStations", uid.trim());
                if (b != null) {
                    map.add(uid.trim(), obj("maxamount", s(b, "maxamount"), "remain", s(b, "remain")));
                }
            }
            return res(OK, "map", map);
        });
        action("getbusstopcoming", r -> res(OK, "time", System.currentTimeMillis(), "map", array(db().where("busArrivals", "stopwsid", r.p("stopwsid")).stream()
                .map(x -> obj("L", s(x, "L"), "T", s(x, "T"), "M", s(x, "M"))).collect(Collectors.toList()))));
        action("GetCgTCWData", r -> res(OK, "data", array(db().all("parkings").stream().map(x -> obj("id", s(x, "id"), "s", s(x, "s"), "v", s(x, "v"))).collect(Collectors.toList()))));

        // ---- sweepstakes (service 3) ----
        service("sweepstakes", "qrySweepstakes", r -> res(OK, "resultObject", array(db().all("sweepstakes").stream().map(x -> {
            JsonObject o = x.deepCopy();
            o.remove("prizes");
            o.addProperty("id", n(x, "id"));
            return (JsonElement) o;
        }).collect(Collectors.toList()))));
        service("sweepstakes", "checkUserMobileAndPurview", r -> {
            JsonObject u = db().get("users", r.p("userId"));
            JsonObject sw = db().get("sweepstakes", r.p("sweepstakesInfoId"));
            need(sw != null, EMPTY);
            // The screen's codes: 150 may draw, 151 not logged in, 152 no mobile, 153 no draws left, 154 ended.
            long left = u == null ? 0 : n(sw, "timesPerUser") - draws(s(u, "id"), sw);
            int code = u == null ? 151 : s(u, "mobile") == null ? 152 : System.currentTimeMillis() > n(sw, "endTime") ? 154 : left <= 0 ? 153 : 150;
            return res(OK, "resultObject", obj("result", code, "resultObject", left));
        });
        service("sweepstakes", "award", r -> {
            JsonObject u = db().get("users", r.p("userId"));
            JsonObject sw = db().get("sweepstakes", r.p("sweepstakesInfoId"));
            need(u != null && sw != null, EMPTY);
            need(draws(s(u, "id"), sw) < n(sw, "timesPerUser"), OVER);
            List<JsonObject> left = new ArrayList<>();
            for (JsonElement p : sw.getAsJsonArray("prizes")) {
                JsonObject prize = p.getAsJsonObject();
                if (n(prize, "total") > db().where("draws", x -> s(prize, "id").equals(s(x, "prizeId"))).size()) {
                    left.add(prize);
                }
            }
            JsonObject won = !left.isEmpty() && RANDOM.nextInt(3) == 0 ? left.get(RANDOM.nextInt(left.size())) : null;
            db().add("draws", obj("userId", s(u, "id"), "sweepstakesId", s(sw, "id"), "prizeId", won == null ? null : s(won, "id"), "time", System.currentTimeMillis()));
            JsonObject out = won == null ? obj("id", 0, "prizeName", "谢谢参与", "prizeLevel", "0", "prizeMsg", "很遗憾，未中奖")
                    : obj("id", n(won, "id"), "prizeName", s(won, "prizeName"), "prizeLevel", s(won, "prizeLevel"), "prizeImg", s(won, "prizeImg"), "prizeMsg", s(won, "prizeMsg"));
            out.addProperty("remaindNum", n(sw, "timesPerUser") - draws(s(u, "id"), sw));
            return res(OK, "resultObject", out);
        });
    }

    /** Refuses the action with result code unless ok holds. */
    static void need(boolean ok, int code) {
        if (!ok) {
            throw new NewsBackend.Refused(res(code));
        }
    }

    static void action(String name, Action a) {
        service("client", name, a);
    }

    static void service(String service, String name, Action a) {
        ACTIONS.put(service + ":" + name, a);
    }

    static JsonObject res(int result, Object... keysAndValues) {
        JsonObject o = obj(keysAndValues);
        o.addProperty("result", result);
        return o;
    }

    /** News matching the test, newest first. */
    static List<JsonObject> news(Predicate<JsonObject> test) {
        List<JsonObject> list = db().where("news", test);
        list.sort(Comparator.comparingLong((JsonObject n) -> n(n, "newsTimestamp")).reversed());
        return list;
    }

    /** Whether the news item belongs to the old news tag (a channel). */
    static boolean inTag(JsonObject n, String tag) {
        JsonObject c = db().get("channels", tag);
        return c != null && (b(c, "home") || tag.equals(s(n, "channelId")));
    }

    /** One page of a list: newOrOld 1 the newest, 2 those older than bq; remain = how many are left after it. */
    static JsonObject byTime(Req r, Predicate<JsonObject> test) {
        List<JsonObject> all = news(test);
        List<JsonObject> page = older(all, "newsTimestamp", r.p("bq"), r.i("newOrOld", 1) == 2 ? 0 : 1, r.i("size", 18));
        int after = page.isEmpty() ? 0 : all.size() - all.indexOf(page.get(page.size() - 1)) - 1;
        return res(OK, "remain", after, "list", array(page.stream().map(OldApi::item).collect(Collectors.toList())));
    }

    /**
     * Rows sorted newest first: l 1 gives the first size rows (the newest), any other l the size rows
     * older than the cursor (a time in the field).
     */
    static List<JsonObject> older(List<JsonObject> sorted, String field, String cursor, int l, int size) {
        long at = cursor == null ? Long.MAX_VALUE : (long) NewApi.parse(cursor.contains("|") ? cursor.substring(0, cursor.indexOf('|')) : cursor);
        List<JsonObject> from = l == 1 || at == 0 ? sorted : sorted.stream().filter(x -> n(x, field) < at).collect(Collectors.toList());
        return NewsBackend.slice(from, 1, Math.max(1, size));
    }

    static JsonObject item(JsonObject n) {
        // NewsBean reads every field in order: none may be left out.
        String desc = Objects.toString(s(n, "newsDesc"), ""), img = Objects.toString(NewApi.cover(n), "");
        return obj("news_id", n(n, "id"), "news_type", n(n, "newsType"), "title", s(n, "title"), "desc", desc, "img_b", img,
                "img_s", img, "bq", s(n, "newsTimestamp"), "commentCount", db().count("comments", "newsId", s(n, "id")));
    }

    static boolean allow(JsonObject n) {
        return !n.has("allowComment") || n(n, "allowComment") != 0;
    }

    /** A news page (NewsPageBean): content as the News/Content/Node XML, or Pics/Pic XML for a photo set. */
    static JsonObject page(JsonObject n, Req r) {
        StringBuilder xml = new StringBuilder();
        JsonArray images = n.has("images") ? n.getAsJsonArray("images") : new JsonArray();
        if (n(n, "newsType") == 2) {
            xml.append("<Pics>");
            images.forEach(i -> xml.append("<Pic><Url>").append(NewApi.esc(s(i.getAsJsonObject(), "url"))).append("</Url><Text>")
                    .append(NewApi.esc(s(i.getAsJsonObject(), "text"))).append("</Text></Pic>"));
            xml.append("</Pics>");
        } else {
            xml.append("<News><Content>");
            for (String p : NewApi.strings(n.getAsJsonArray("content"))) {
                xml.append("<Node><type>1</type><obj>").append(NewApi.esc(p)).append("</obj></Node>");
            }
            images.forEach(i -> xml.append("<Node><type>2</type><obj>").append(NewApi.esc(s(i.getAsJsonObject(), "url"))).append("</obj></Node>"));
            xml.append("</Content></News>");
        }
        JsonArray votes = new JsonArray();
        for (JsonElement v : n.has("votes") ? n.getAsJsonArray("votes") : new JsonArray()) {
            JsonArray items = new JsonArray();
            v.getAsJsonObject().getAsJsonArray("items").forEach(i -> items.add(obj("item_id", n(i.getAsJsonObject(), "item_id"), "item_title", s(i.getAsJsonObject(), "item_title"))));
            votes.add(obj("v_id", n(v.getAsJsonObject(), "v_id"), "v_title", s(v.getAsJsonObject(), "v_title"), "item_list", items));
        }
        JsonObject out = obj("news_id", n(n, "id"), "news_type", n(n, "newsType"), "title", s(n, "title"), "content", xml.toString(),
                "from_id", 0, "from_str", s(n, "newsFrom"), "countComment", db().count("comments", "newsId", s(n, "id")), "news_time", n(n, "newsTimestamp"),
                "is_comment", allow(n) ? 1 : 2, "url", NewApi.shareUrl(n), "votes", votes,
                "abouts", array(news(x -> s(n, "channelId") != null && s(n, "channelId").equals(s(x, "channelId")) && !s(n, "id").equals(s(x, "id"))).stream().limit(3)
                        .map(x -> obj("id", n(x, "id"), "title", s(x, "title"), "type", n(x, "newsType"), "img_s", NewApi.cover(x))).collect(Collectors.toList())));
        JsonObject p = n.getAsJsonObject("program");
        if (p != null) {
            JsonObject program = p.deepCopy();
            long now = System.currentTimeMillis();
            program.addProperty("isJoined", joined(r.p("user_id"), s(n, "id")) ? 1 : 0);
            program.addProperty("program_status", now < n(p, "start_time") ? 0 : now > n(p, "end_time") ? 2 : 1);
            out.add("program", program);
        }
        return out;
    }

    static boolean joined(String uid, String newsId) {
        return uid != null && !db().where("programs", x -> uid.equals(s(x, "userId")) && newsId.equals(s(x, "newsId"))).isEmpty();
    }

    static JsonObject comment(JsonObject c) {
        JsonObject u = db().get("users", s(c, "userId"));
        return obj("id", n(c, "id"), "content", s(c, "comment"), "time", n(c, "createTime"), "u_id", n(c, "userId"),
                "u_name", u == null ? "已注销用户" : s(u, "nick"), "u_h_img", u == null ? "" : s(u, "head_image"), "u_sex", u == null ? 0 : n(u, "sex"));
    }

    static JsonObject vote(String newsId, String voteId) {
        JsonObject n = db().get("news", newsId);
        for (JsonElement v : n == null || !n.has("votes") ? new JsonArray() : n.getAsJsonArray("votes")) {
            if (String.valueOf(voteId).equals(s(v.getAsJsonObject(), "v_id"))) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean voted(String uid, String voteId) {
        return !db().where("votes", x -> uid.equals(s(x, "userId")) && voteId.equals(s(x, "voteId"))).isEmpty();
    }

    static JsonArray counts(JsonObject vote) {
        JsonArray list = new JsonArray();
        vote.getAsJsonArray("items").forEach(i -> list.add(obj("item_id", n(i.getAsJsonObject(), "item_id"),
                "num", db().where("votes", x -> s(vote, "v_id").equals(s(x, "voteId")) && s(i.getAsJsonObject(), "item_id").equals(s(x, "itemId"))).size())));
        return list;
    }

    static int voters(String voteId) {
        return (int) db().where("votes", "voteId", voteId).stream().map(x -> s(x, "userId")).distinct().count();
    }

    static JsonObject sms(String mobile, boolean mustExist) {
        need(mobile != null, EMPTY);
        need(mobile.matches("1\\d{10}"), ILLEGAL);
        boolean known = db().find("users", "mobile", mobile) != null;
        need(known == mustExist, mustExist ? EMPTY : EXISTS);
        NewApi.sendCode(mobile);
        return res(OK);
    }

    /** A user as UserBean reads it. */
    static JsonObject user(JsonObject u) {
        return obj("id", n(u, "id"), "nick_name", s(u, "nick"), "birthday", String.valueOf(s(u, "birthday")), "sex", n(u, "sex"), "email", String.valueOf(s(u, "email")),
                "remark", String.valueOf(s(u, "remark")), "head_image", s(u, "head_image") == null ? "null" : URLEncoder.encode(s(u, "head_image"), StandardCharsets.UTF_8),
                "mobile", String.valueOf(s(u, "mobile")), "user_favorite_ids", String.valueOf(s(u, "user_favorite_ids")), "localAddrId", n(u, "localAddrId"));
    }

    static int draws(String uid, JsonObject sw) {
        return db().where("draws", x -> uid.equals(s(x, "userId")) && s(sw, "id").equals(s(x, "sweepstakesId"))).size();
    }
}
