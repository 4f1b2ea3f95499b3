/*
 * Local stand-in of the app's backend (test scope): topics and comments.
 * Topic list/detail/collect/praise/publish, login check, upload token and picture upload on
 * api.topicservice.example; comments on api.app.example (and the older topic-host forms);
 * the audio storage upload (upload.audio-cdn.example, served back at http://audio-cdn.example/<key>);
 * the praise list (https://api.praiseservice.example and api.service.example) and the collect lists.
 */
package standin.backend;

import static standin.backend.Backend.obj;
import static standin.backend.Backend.page;
import static standin.backend.Backend.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.backend.Backend.Part;
import standin.backend.Backend.Raw;
import standin.backend.Backend.Req;
import standin.backend.Store.Comment;
import standin.backend.Store.Img;
import standin.backend.Store.Relation;
import standin.backend.Store.Topic;
import standin.backend.Store.Upload;
import standin.backend.Store.User;

final class TopicApi {
    static final String TOPIC = "api.topicservice.example", APP = "api.app.example", SERVICE = "api.service.example",
            COLLECT = "api.collect-service.example", AUDIO_UPLOAD = "upload.audio-cdn.example";
    static final String AUDIO_CDN = "http://audio-cdn.example/", IMG_CDN = "http://img.cdn.example/upload/";

    static void register(Backend b, final Store s) {
        b.route(TOPIC, "Topic", "lists", r -> lists(s, r));
        b.route(TOPIC, "Topic", "detail", r -> detail(s, r));
        b.route(TOPIC, "Topic", "collect", r -> toggle(s, r, s.collects, "topic", "collectid"));
        b.route(TOPIC, "Topic", "praise", r -> toggle(s, r, s.praises, "topic", "praiseid"));
        b.route(TOPIC, "Topic", "userislogin", r -> userislogin(s, r));
        b.route(TOPIC, "Topic", "publish", r -> publish(s, r));
        b.route(TOPIC, "Index", "qiniu_token", r -> uploadToken(s, r));
        b.route(TOPIC, "Index", "imageUpload", r -> {
            Upload u = keepUpload(s, r.files.get("photo"));
            return u == null ? obj("status", "0") : obj("status", "1", "imgpath", u.url);
        });
        b.route(TOPIC, "Comment", "comment", r -> comment(s, r));
        b.route(TOPIC, "Comment", "praise", r -> toggle(s, r, s.praises, "comment", "praiseid"));
        b.route(APP, "Comment", "lists", r -> commentList(s, r, "0", r.p("topicid", "")));
        b.route(APP, "Comment", "childcomments", r -> commentList(s, r, r.p("commentid", ""), null));
        b.route(APP, "Comment", "comment", r -> comment(s, r));
        b.routePath(AUDIO_UPLOAD, "*", r -> audioUpload(s, r));
        b.route(Backend.TLS_HOST, "Topic", "praiseList", r -> praiseList(s, r));
        b.route(SERVICE, "Topic", "praiseList", r -> praiseList(s, r));
        b.route(COLLECT, "Topic", "collectList", r -> collectList(s, r));
        b.route(SERVICE, "Topic", "collectList", r -> collectList(s, r));
        b.route(SERVICE, "Activity", "collectList", r -> collectList(s, r));
        b.route(SERVICE, "Top100", "caselist", r -> caselist(s));
    }

    /** Newest first; "type" (comma list of role ids) keeps topics of those types, "keyword" filters titles. */
    static Object lists(Store s, Req r) {
        List<String> types = new ArrayList<String>();
        for (String t : r.p("type", "").split(",")) if (!t.trim().isEmpty()) types.add(t.trim());
        String keyword = r.p("keyword");
        List<Topic> hits = new ArrayList<Topic>();
        for (Topic t : s.topics()) {
            if (!types.isEmpty() && !types.contains(t.topictype)) continue;
            if (keyword != null && !t.topictitle.toLowerCase().contains(keyword.toLowerCase())) continue;
            hits.add(t);
        }
        List<Object> rows = new ArrayList<Object>();
        for (Topic t : page(hits, r)) rows.add(row(s, t));
        Map<String, Object> m = reply("", "");
        m.put("topicdatamodels", rows);
        if (s.ad != null) m.put("ad", obj("ad_status", s.ad.ad_status, "ad_thumb", s.ad.ad_thumb, "ad_url", s.ad.ad_url));
        return m;
    }

    /** The topic; the signed user's learning history gets it, and evaluationauth says whether that user may still rate it. */
    static Object detail(Store s, Req r) {
        Topic t = s.topic(r.p("topicid", ""));
        if (t == null) return reply("1", "话题不存在");
        User me = s.user(r.p("logininfo_userid"));
        boolean rated = false;
        if (me != null) {
            me.history.remove(t.topicid);
            me.history.add(0, t.topicid);
            for (Comment c : s.comments(t.topicid)) rated |= c.userid.equals(me.userid) && c.evaluation != null;
        }
        Map<String, Object> d = row(s, t);
        d.put("substance", t.substance);
        d.put("topictype", t.topictype);
        d.put("audio", t.audio); d.put("audiohash", t.audiohash); d.put("audiotime", t.audiotime);
        d.put("logo", t.logo); d.put("video", t.video);
        if (t.activityid == null) d.put("activity", obj("activityid", "", "activityname", ""));
        d.put("starttime", t.starttime); d.put("endtime", t.endtime);
        List<Object> imgs = new ArrayList<Object>();
        for (Img i : t.imgs) imgs.add(obj("url", i.url, "content", i.content, "desc", i.desc, "width", i.width, "height", i.height));
        d.put("attachment", obj("num", String.valueOf(imgs.size()), "imgs", imgs));
        d.put("evaluationauth", rated ? "0" : "1");
        List<Comment> roots = roots(s, t.topicid);
        Collections.reverse(roots);
        List<Object> comments = new ArrayList<Object>();
        for (Comment c : roots.subList(0, Math.min(5, roots.size()))) comments.add(comment(s, c, true));
        d.put("comments", comments);
        List<Object> rec = new ArrayList<Object>();
        for (Topic o : s.topics())
            if (rec.size() < 3 && o != t && o.topictype.equals(t.topictype))
                rec.add(obj("topicid", o.topicid, "topictitle", o.topictitle, "teacher", author(s, o)));
        d.put("recommend", rec);
        Map<String, Object> m = reply("", "");
        m.put("topicdatamodel", d);
        return m;
    }

    /** A topic as list rows show it. */
    static Map<String, Object> row(Store s, Topic t) {
        User a = s.user(t.userid);
        boolean teacher = a != null && "1".equals(a.isteacher);
        boolean pics = false;
        for (Img i : t.imgs) pics |= i.url != null;
        Store.Activity act = t.activityid == null ? null : s.activity(t.activityid);
        return obj("topicid", t.topicid, "topictitle", t.topictitle, "desc", t.desc, "isteacher", teacher ? "1" : "0",
                "teacherid", teacher ? a.userid : null,
                "user", teacher ? null : UserApi.brief(a), "teacher", teacher ? UserApi.teacherBrief(a) : null,
                "praisecount", String.valueOf(s.praiseCount("topic", t.topicid)),
                "commentcount", String.valueOf(s.comments(t.topicid).size()),
                "activity", act == null ? null : obj("activityid", act.activityid, "city", act.city, "activityname", act.activitytitle),
                "attachext", pics ? "1" : "0", "hasaudio", empty(t.audio) ? "0" : "1", "hasvideo", empty(t.video) ? "0" : "1");
    }

    /** The author as a teacher block (recommendations, activity topics, collect rows). */
    static Map<String, Object> author(Store s, Topic t) {
        User a = s.user(t.userid);
        if (a == null) return null;
        Map<String, Object> m = UserApi.teacherBrief(a);
        if (!"1".equals(a.isteacher)) m.put("teachertype", a.usertype);
        return m;
    }

    /** Add (type "0") or remove ("1") a collect/praise of a topic/comment/activity; replies its id. */
    static Object toggle(Store s, Req r, List<Relation> list, String relationtype, String idName) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "请先登录");
        String target = r.p(relationtype + "id");
        boolean exists = relationtype.equals("topic") ? s.topic(nn(target)) != null
                : relationtype.equals("comment") ? s.comment(nn(target)) != null : s.activity(nn(target)) != null;
        if (!exists) return reply("2", "内容不存在");
        Relation rel = s.find(list, u.userid, relationtype, target);
        boolean add = !"1".equals(r.p("type"));
        if (add && rel == null) {
            rel = new Relation();
            rel.id = s.newId(); rel.userid = u.userid; rel.relationtype = relationtype; rel.relationid = target; rel.time = Store.now();
            list.add(rel);
        } else if (!add && rel != null) {
            list.remove(rel);
        }
        boolean collect = idName.equals("collectid");
        Map<String, Object> m = reply("", add ? (collect ? "收藏成功" : "赞成功") : (collect ? "已取消收藏" : "已取消赞"));
        m.put(idName, rel == null ? null : rel.id);
        return m;
    }

    /** "" while the signed user (logininfo_userid, logininfo_time) has a live session, "2" otherwise. */
    static Object userislogin(Store s, Req r) {
        String userid = r.p("logininfo_userid");
        Store.Session se = userid == null || s.user(userid) == null ? null : s.sessions.get(userid);
        if (se == null || (r.p("logininfo_time") != null && !r.p("logininfo_time").equals(se.time)))
            return reply("2", "登录已失效，请重新登录");
        return reply("", "");
    }

    /** Stores a topic from title, desc, logo, audio, audiohash, audiotime, topictype and imgs (Base64 JSON {num, imgs}). */
    static Object publish(Store s, Req r) {
        String userid = r.p("logininfo_userid");
        if (userid == null || s.user(userid) == null || s.sessions.get(userid) == null) return reply("2", "请先登录");
        String title = r.p("title"), desc = r.p("desc");
        if (title == null) return reply("3", "标题不能为空");
        if (desc == null) return reply("4", "描述不能为空");
        String type = r.p("topictype", "1");
        boolean known = false;
        for (Store.Role role : s.roles) known |= role.id.equals(type);
        if (!known) return reply("5", "话题类型不正确");
        Topic t = new Topic();
        t.topicid = s.newId(); t.userid = userid; t.topictitle = title; t.desc = desc; t.substance = desc; t.topictype = type;
        t.logo = r.p("logo"); t.audio = r.p("audio"); t.audiohash = r.p("audiohash"); t.audiotime = r.p("audiotime");
        t.time = Math.max(System.currentTimeMillis() / 1000, s.topics.isEmpty() ? 0 : s.topics().get(0).time + 1);
        String imgs = r.p("imgs");
        if (imgs != null) {
            try {
                JsonElement root = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(imgs.replace(' ', '+')), StandardCharsets.UTF_8));
                JsonArray arr = root.isJsonObject() && root.getAsJsonObject().has("imgs") ? root.getAsJsonObject().getAsJsonArray("imgs") : new JsonArray();
                for (JsonElement e : arr) {
                    JsonObject o = e.getAsJsonObject();
                    Img i = new Img();
                    i.url = str(o, "url"); i.content = str(o, "content"); i.desc = str(o, "desc"); i.width = str(o, "width"); i.height = str(o, "height");
                    if (!empty(i.url) || !empty(i.content)) t.imgs.add(i);
                }
            } catch (RuntimeException e) {
                return reply("6", "图片数据有误");
            }
        }
        s.topics.add(t);
        Map<String, Object> m = reply("0", "发布成功");
        m.put("topicid", t.topicid);
        return m;
    }

    /** A one-time token for the audio storage upload of this file name. */
    static Object uploadToken(Store s, Req r) {
        String name = r.p("filename");
        if (name == null || name.contains("/")) return obj("status", "0");
        String token = s.randomHex(16);
        s.uploadTokens.put(token, name);
        return obj("status", "1", "token", token);
    }

    /** Audio storage form upload (token, key, file) -> {hash, key}; the file is then at http://audio-cdn.example/<key>. */
    static Object audioUpload(Store s, Req r) throws Exception {
        String token = r.p("token"), key = r.p("key");
        Part file = r.files.get("file");
        if (token == null || !s.uploadTokens.containsKey(token)) return Raw.text(403, "application/json", "{\"error\":\"bad token\"}");
        if (key == null) key = s.uploadTokens.get(token);
        if (file == null || !key.equals(s.uploadTokens.get(token))) return Raw.text(400, "application/json", "{\"error\":\"file or key missing\"}");
        s.uploadTokens.remove(token);
        Upload u = s.putFile(AUDIO_CDN + key, key, file.bytes);
        s.uploaded.add(u);
        StringBuilder hash = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-1").digest(file.bytes)) hash.append(String.format("%02x", x));
        return obj("hash", hash.toString(), "key", key);
    }

    /** Keeps an uploaded picture and serves it at http://img.cdn.example/upload/<unique name>.<ext>, never reused. */
    static Upload keepUpload(Store s, Part p) {
        if (p == null || p.bytes.length == 0) return null;
        byte[] b = p.bytes;
        String ext = b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' ? "png"
                : b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 ? "jpg"
                : p.filename != null && p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.') + 1) : "bin";
        Upload u = s.putFile(IMG_CDN + java.util.UUID.randomUUID() + "." + ext, p.filename, b);
        s.uploaded.add(u);
        return u;
    }

    /** A comment or a reply (topid/commentid = parent, "0" for a top-level one); top-level ones may carry stars. */
    static Object comment(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "请先登录");
        Topic t = s.topic(r.p("topicid", ""));
        if (t == null) return reply("2", "话题不存在");
        if (r.p("content") == null) return reply("3", "评论内容不可为空");
        String parent = !"0".equals(r.p("topid", "0")) ? r.p("topid") : r.p("commentid", "0");
        if (!"0".equals(parent) && s.comment(parent) == null) return reply("4", "评论不存在");
        String cuser = r.p("cuserid", "0");
        if (!"0".equals(cuser) && s.user(cuser) == null) return reply("5", "用户不存在");
        String stars = r.p("evaluation");
        if (stars != null && !stars.matches("[1-5]")) return reply("6", "评分应为1到5");
        Comment c = new Comment();
        c.commentid = s.newId(); c.topicid = t.topicid; c.userid = u.userid; c.cuserid = cuser; c.content = r.p("content");
        c.topid = parent; c.pid = parent; c.rootid = s.rootOf(parent); c.time = Store.now();
        c.evaluation = "0".equals(parent) ? stars : null;
        s.comments.add(c);
        Map<String, Object> m = reply("", "评论成功");
        m.put("commentid", c.commentid);
        return m;
    }

    /** Comments under root ("0" = the topic's top-level ones), oldest first, paged. */
    static Object commentList(Store s, Req r, String root, String topicid) {
        if (topicid != null && s.topic(topicid) == null) return reply("1", "话题不存在");
        if (topicid == null && s.comment(root) == null) return reply("1", "评论不存在");
        List<Comment> l = new ArrayList<Comment>();
        for (Comment c : s.comments) if (c.rootid.equals(root) && (topicid == null || c.topicid.equals(topicid))) l.add(c);
        List<Object> rows = new ArrayList<Object>();
        for (Comment c : page(l, r)) rows.add(comment(s, c, topicid != null));
        Map<String, Object> m = reply("", "");
        m.put("commentdatamodels", rows);
        return m;
    }

    /** A comment as the app's Comment reads it; roots carry their first two replies. */
    static Map<String, Object> comment(Store s, Comment c, boolean withChildren) {
        Map<String, Object> m = obj("commentid", c.commentid, "topicid", c.topicid, "topid", c.rootid, "pid", c.pid,
                "userid", c.userid, "cuserid", c.cuserid, "content", c.content, "time", c.time,
                "user", UserApi.brief(s.user(c.userid)), "cuser", UserApi.brief(s.user(c.cuserid)));
        if (withChildren) {
            List<Object> kids = new ArrayList<Object>();
            for (Comment k : s.comments) if (kids.size() < 2 && k.rootid.equals(c.commentid)) kids.add(comment(s, k, false));
            m.put("childcomment", kids);
        }
        return m;
    }

    static List<Comment> roots(Store s, String topicid) {
        List<Comment> l = new ArrayList<Comment>();
        for (Comment c : s.comments(topicid)) if ("0".equals(c.rootid)) l.add(c);
        return l;
    }

    /** The user's praises of one relation type (default "topic"), newest first. */
    static Object praiseList(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "请先登录");
        List<Object> rows = new ArrayList<Object>();
        for (Relation p : page(mine(s.praises, u.userid, r.p("relationtype", "topic")), r)) {
            Topic t = s.topic(p.relationid);
            String cc = t == null ? "0" : String.valueOf(s.comments(t.topicid).size());
            rows.add(obj("id", p.id, "praiseid", p.id, "userid", p.userid, "relationid", p.relationid, "relationtype", p.relationtype,
                    "topicname", t == null ? null : t.topictitle, "commentcount", cc, "time", p.time, "topic", t == null ? null : topicRef(s, t)));
        }
        Map<String, Object> m = reply("", "");
        m.put("praisedmodel", rows);
        return m;
    }

    /** The user's collects of one relation type ("topic" or "activity"), newest first. */
    static Object collectList(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "请先登录");
        List<Object> rows = new ArrayList<Object>();
        for (Relation c : page(mine(s.collects, u.userid, r.p("relationtype", "topic")), r)) {
            Topic t = c.relationtype.equals("topic") ? s.topic(c.relationid) : null;
            Store.Activity a = c.relationtype.equals("activity") ? s.activity(c.relationid) : null;
            rows.add(obj("id", c.id, "collectid", c.id, "userid", c.userid, "relationtype", c.relationtype, "relationid", c.relationid,
                    "time", c.time, "name", t != null ? t.topictitle : a != null ? a.activitytitle : null,
                    "activitydesc", a == null ? null : a.activitydesc,
                    "topic", t == null ? null : topicRef(s, t), "activity", a == null ? null : ActivityApi.activityRef(s, a)));
        }
        Map<String, Object> m = reply("", "");
        m.put("collects", rows);
        return m;
    }

    static Map<String, Object> topicRef(Store s, Topic t) {
        return obj("topicid", t.topicid, "topictitle", t.topictitle, "desc", t.desc,
                "commentcount", String.valueOf(s.comments(t.topicid).size()),
                "praisecount", String.valueOf(s.praiseCount("topic", t.topicid)),
                "starttime", t.starttime != null ? t.starttime : String.valueOf(t.time), "teacher", author(s, t));
    }

    /** The Top100 page the banner opens: topics by praises. */
    static Object caselist(Store s) {
        List<Topic> l = s.topics();
        Collections.sort(l, (a, b) -> s.praiseCount("topic", b.topicid) - s.praiseCount("topic", a.topicid));
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Top100</title></head><body><h1>Top100</h1><ol>");
        for (Topic t : l.subList(0, Math.min(100, l.size())))
            h.append("<li data-topicid=\"").append(t.topicid).append("\">").append(html(t.topictitle))
                    .append(" (").append(s.praiseCount("topic", t.topicid)).append(")</li>");
        return Raw.text(200, "text/html; charset=utf-8", h.append("</ol></body></html>").toString());
    }

    static List<Relation> mine(List<Relation> all, String userid, String type) {
        List<Relation> l = new ArrayList<Relation>();
        for (Relation x : all) if (x.userid.equals(userid) && x.relationtype.equals(type)) l.add(0, x);
        return l;
    }

    static String html(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
    private static boolean empty(String s) { return s == null || s.isEmpty(); }
    private static String nn(String s) { return s == null ? "" : s; }
}
