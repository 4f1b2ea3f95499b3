/*
 * Local stand-in of the app's backend (test scope): the in-memory store behind every endpoint.
 * It is filled from backend/seed.json and changed only by the requests the app sends; tests read
 * it (and set the upgrade version) through the public methods below.
 */
package standin.backend;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public static class User {
        public String userid, phone, email, password, username, userpic, usersex, usertype, userlevel,
                userdesc, usercity, company, department, position, industry, qq, skillname,
                isteacher = "0", teachertype, openid, linkedinfo, linkedinurl;
        public List<Work> works = new ArrayList<Work>();
        public List<Edu> usereducation = new ArrayList<Edu>();
        public List<Skill> skills = new ArrayList<Skill>();
        /** Topic ids the user opened (newest first): the "learning history". */
        public List<String> history = new ArrayList<String>();
    }
    public static class Work { public String workid, postname, companyname, desc, starttime, endtime; }
    public static class Edu { public String eduid, school, professional, starttime, endtime; }
    public static class Skill { public String skillid, skillname, usedtime; }
    public static class Auth { public String authid, skillid, authuserid, authteacherid, userid, time; }
    public static class Img { public String url, content, desc, width, height; }
    public static class Topic {
        public String topicid, topictitle, desc, substance, topictype = "1", userid, activityid, starttime,
                endtime, logo, audio, audiohash, audiotime, video;
        public long time;
        public List<Img> imgs = new ArrayList<Img>();
    }
    public static class Comment {
        public String commentid, topicid, topid = "0", pid = "0", rootid = "0", userid, cuserid = "0", content,
                evaluation, time;
    }
    public static class Activity {
        public String activityid, activitytitle, activitydesc, content, activityaddress, activityshortaddress,
                city, publisher, starttime, endtime, longitude, latitude, thumb;
    }
    /** A collect or a praise of a topic/activity/comment by a user. */
    public static class Relation { public String id, userid, relationtype, relationid, time; }
    public static class Join {
        public String joinedid, activityid, userid, name, tel, email, qq, city, company, department, position,
                userinfo, time;
    }
    public static class Sms { public String phone, code, purpose; public long time; public boolean used; }
    public static class Session { public String userid, time, token, device; }
    public static class LoginApi {
        public String loginapiid, openid, logintype, access_token, expires_in, device, userid;
    }
    public static class Upload { public String url, name, contentType; public transient byte[] bytes; }
    public static class Survey { public String mid, uo, content, userid, time; }
    public static class Upgrade { public String version, description, madatory = "0", file; }
    public static class Ad { public String ad_status, ad_thumb, ad_url; }
    public static class Role { public String id, name; }
    /** A LinkedIn member of the sign-in service stand-in (seed "linkedin"). */
    public static class Member {
        public String emailAddress, firstName, lastName, headline, publicProfileUrl;
        public List<Map<String, String>> positions = new ArrayList<Map<String, String>>(), educations = new ArrayList<Map<String, String>>();
        public List<String> skills = new ArrayList<String>();
    }
    /** An authorization code the LinkedIn stand-in issued to a client for a member. */
    static class Grant { String email, clientId, redirectUri; boolean used; }
    /** One request as it reached the stand-in (host, m/a or path, merged parameters). */
    public static class Call {
        public String method, host, path, m, a;
        public Map<String, String> params;
        public List<String> files;
        public String toString() { return method + " " + host + " " + (m != null ? m + "/" + a : path) + " " + params; }
    }

    private static class Seed {
        List<User> users; List<Topic> topics; List<Comment> comments; List<Activity> activities;
        List<Relation> collects, praises; List<Join> joins; List<Role> roles; List<Auth> auths;
        Upgrade upgrade; Ad ad; Map<String, String> files; List<Member> linkedin;
    }

    final List<User> users = new ArrayList<User>();
    final List<Topic> topics = new ArrayList<Topic>();
    final List<Comment> comments = new ArrayList<Comment>();
    final List<Activity> activities = new ArrayList<Activity>();
    final List<Relation> collects = new ArrayList<Relation>();
    final List<Relation> praises = new ArrayList<Relation>();
    final List<Join> joins = new ArrayList<Join>();
    final List<Auth> auths = new ArrayList<Auth>();
    final List<Role> roles = new ArrayList<Role>();
    final List<Sms> sms = new ArrayList<Sms>();
    final List<String> verifiedPhones = new ArrayList<String>();
    final Map<String, Session> sessions = new LinkedHashMap<String, Session>();
    final Map<String, LoginApi> loginApis = new LinkedHashMap<String, LoginApi>();
    /** Upload tokens handed out by qiniu_token: token -> key (file name) it allows. */
    final Map<String, String> uploadTokens = new LinkedHashMap<String, String>();
    final Map<String, Upload> files = new LinkedHashMap<String, Upload>();
    final List<Upload> uploaded = new ArrayList<Upload>();
    final List<Survey> surveys = new ArrayList<Survey>();
    final List<String> logouts = new ArrayList<String>();
    final List<Call> calls = new ArrayList<Call>();
    final List<Member> members = new ArrayList<Member>();
    final Map<String, Grant> grants = new LinkedHashMap<String, Grant>();
    final Map<String, String> tokens = new LinkedHashMap<String, String>();
    Upgrade upgrade;
    Ad ad;
    private long lastId;
    private final SecureRandom random = new SecureRandom();

    Store() {
        Seed s;
        try (InputStream in = resource("backend/seed.json")) {
            s = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("backend/seed.json", e);
        }
        addAll(users, s.users); addAll(topics, s.topics); addAll(comments, s.comments);
        addAll(activities, s.activities); addAll(collects, s.collects); addAll(praises, s.praises);
        addAll(joins, s.joins); addAll(roles, s.roles); addAll(auths, s.auths); addAll(members, s.linkedin);
        upgrade = s.upgrade; ad = s.ad;
        for (Comment c : comments) c.rootid = rootOf(c.topid);
        if (s.files != null) for (Map.Entry<String, String> f : s.files.entrySet())
            putFile(f.getKey(), f.getValue(), readResource("backend/files/" + f.getValue()));
        if (upgrade != null && upgrade.file != null) putFile(apkUrl(), upgrade.file, readResource("backend/files/" + upgrade.file));
        for (User u : users) { lastId = Math.max(lastId, num(u.userid)); for (Work w : u.works) lastId = Math.max(lastId, num(w.workid));
            for (Edu e : u.usereducation) lastId = Math.max(lastId, num(e.eduid)); for (Skill k : u.skills) lastId = Math.max(lastId, num(k.skillid)); }
        for (Topic t : topics) lastId = Math.max(lastId, num(t.topicid));
        for (Comment c : comments) lastId = Math.max(lastId, num(c.commentid));
        for (Activity a : activities) lastId = Math.max(lastId, num(a.activityid));
        for (Relation r : collects) lastId = Math.max(lastId, num(r.id));
        for (Relation r : praises) lastId = Math.max(lastId, num(r.id));
        for (Join j : joins) lastId = Math.max(lastId, num(j.joinedid));
        for (Auth a : auths) lastId = Math.max(lastId, num(a.authid));
    }

    // ---------------------------------------------------------------- what tests use

    /** The latest SMS code sent to this phone (what the person would read on the phone), or null. */
    public synchronized String smsCode(String phone) { Sms m = lastSms(phone); return m == null ? null : m.code; }
    /** The latest SMS sent to this phone, or null. */
    public synchronized Sms lastSms(String phone) {
        for (int i = sms.size() - 1; i >= 0; i--) if (sms.get(i).phone.equals(phone)) return sms.get(i);
        return null;
    }
    public synchronized List<Sms> sentSms() { return new ArrayList<Sms>(sms); }

    /** Sets what the update check reports: a version newer than the app's versionName offers the update. */
    public synchronized void setUpgrade(String version, String description, boolean mandatory) {
        Upload apk = files.get(apkUrl());
        upgrade.version = version;
        if (description != null) upgrade.description = description;
        upgrade.madatory = mandatory ? "1" : "0";
        if (apk != null) putFile(apkUrl(), apk.name, apk.bytes);
    }
    public synchronized String upgradeVersion() { return upgrade.version; }
    public synchronized String apkUrl() { return "http://api.upgrade-host.example/download/buzz-" + upgrade.version + ".apk"; }

    public synchronized List<User> users() { return new ArrayList<User>(users); }
    public synchronized User user(String userid) { for (User u : users) if (u.userid.equals(userid)) return u; return null; }
    /** The user registered with this phone number or e-mail address. */
    public synchronized User userByAccount(String phoneOrEmail) {
        if (phoneOrEmail == null || phoneOrEmail.isEmpty()) return null;
        for (User u : users) if (phoneOrEmail.equals(u.phone) || phoneOrEmail.equalsIgnoreCase(nz(u.email))) return u;
        return null;
    }
    public synchronized Session session(String userid) { return sessions.get(userid); }
    /** The LinkedIn member with this e-mail address, or null. */
    public synchronized Member member(String email) { for (Member m : members) if (m.emailAddress.equalsIgnoreCase(email)) return m; return null; }

    /** All topics, newest first. */
    public synchronized List<Topic> topics() {
        List<Topic> l = new ArrayList<Topic>(topics);
        Collections.sort(l, new Comparator<Topic>() {
            public int compare(Topic a, Topic b) { return a.time != b.time ? Long.compare(b.time, a.time) : Long.compare(num(b.topicid), num(a.topicid)); }
        });
        return l;
    }
    public synchronized Topic topic(String topicid) { for (Topic t : topics) if (t.topicid.equals(topicid)) return t; return null; }
    public synchronized Topic topicByTitle(String title) { for (Topic t : topics) if (t.topictitle.equals(title)) return t; return null; }
    /** Every comment of a topic (roots and replies), oldest first. */
    public synchronized List<Comment> comments(String topicid) {
        List<Comment> l = new ArrayList<Comment>();
        for (Comment c : comments) if (c.topicid.equals(topicid)) l.add(c);
        return l;
    }
    public synchronized Comment comment(String commentid) { for (Comment c : comments) if (c.commentid.equals(commentid)) return c; return null; }
    public synchronized List<Activity> activities() { return new ArrayList<Activity>(activities); }
    public synchronized Activity activity(String id) { for (Activity a : activities) if (a.activityid.equals(id)) return a; return null; }
    public synchronized List<Join> joins() { return new ArrayList<Join>(joins); }
    public synchronized boolean isCollected(String userid, String relationtype, String relationid) { return find(collects, userid, relationtype, relationid) != null; }
    public synchronized boolean isPraised(String userid, String relationtype, String relationid) { return find(praises, userid, relationtype, relationid) != null; }
    public synchronized int praiseCount(String relationtype, String relationid) { return count(praises, relationtype, relationid); }
    public synchronized int collectCount(String relationtype, String relationid) { return count(collects, relationtype, relationid); }
    public synchronized List<Relation> collects() { return new ArrayList<Relation>(collects); }
    public synchronized List<Relation> praises() { return new ArrayList<Relation>(praises); }
    public synchronized List<Auth> auths() { return new ArrayList<Auth>(auths); }
    public synchronized List<Survey> surveys() { return new ArrayList<Survey>(surveys); }
    /** User ids that logged out, in order. */
    public synchronized List<String> logouts() { return new ArrayList<String>(logouts); }
    /** A stored or uploaded file by the URL it is served at, or null. */
    public synchronized Upload file(String url) { return files.get(url); }
    /** Files the app uploaded (pictures, recordings), in order. */
    public synchronized List<Upload> uploads() { return new ArrayList<Upload>(uploaded); }
    /** Every request received, in order. */
    public synchronized List<Call> calls() { return new ArrayList<Call>(calls); }

    // ---------------------------------------------------------------- helpers for the handlers

    synchronized String newId() { return String.valueOf(++lastId); }
    String randomCode(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }
    String randomHex(int bytes) {
        byte[] r = new byte[bytes]; random.nextBytes(r);
        StringBuilder b = new StringBuilder();
        for (byte x : r) b.append(String.format("%02x", x));
        return b.toString();
    }
    static String now() { return String.valueOf(System.currentTimeMillis() / 1000); }

    Relation find(List<Relation> l, String userid, String type, String relationid) {
        for (Relation r : l) if (r.userid.equals(userid) && r.relationtype.equals(type) && r.relationid.equals(relationid)) return r;
        return null;
    }
    int count(List<Relation> l, String type, String relationid) {
        int n = 0;
        for (Relation r : l) if (r.relationtype.equals(type) && r.relationid.equals(relationid)) n++;
        return n;
    }
    /** Root id of a comment whose parent is parentId ("0" = it is a root itself). */
    String rootOf(String parentId) {
        if (parentId == null || parentId.isEmpty() || "0".equals(parentId)) return "0";
        Comment p = comment(parentId);
        if (p == null) return parentId;
        return "0".equals(p.rootid) ? p.commentid : p.rootid;
    }
    Upload putFile(String url, String name, byte[] bytes) {
        Upload u = new Upload();
        u.url = url; u.name = name; u.bytes = bytes; u.contentType = contentType(name);
        files.put(url, u);
        return u;
    }
    static String contentType(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".amr")) return "audio/amr";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
    static long num(String s) { try { return Long.parseLong(s); } catch (RuntimeException e) { return 0; } }
    static String nz(String s) { return s == null ? "" : s; }
    static <T> void addAll(List<T> to, List<T> from) { if (from != null) to.addAll(from); }
    static InputStream resource(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream("/" + name);
        if (in == null) throw new IOException("missing resource " + name);
        return in;
    }
    static byte[] readResource(String name) {
        try (InputStream in = resource(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
