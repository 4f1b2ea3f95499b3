/*
 * Local stand-in of the app's backend (test scope): activities, update check, app control.
 * Activity detail/topics/collect/sign-up on api.eventapp.example; joined lists on
 * api.eventsite.example and api.service.example; the other sign-up form on api.joinservice.example;
 * recommended activities (and their pages) on api.activityhub.example; the update check on
 * api.upgrade-host.example and api.service.example with the APK it offers; the app-control URL.
 */
package standin.backend;

import static standin.backend.Backend.obj;
import static standin.backend.Backend.page;
import static standin.backend.Backend.reply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.backend.Backend.Raw;
import standin.backend.Backend.Req;
import standin.backend.Store.Activity;
import standin.backend.Store.Join;
import standin.backend.Store.Topic;
import standin.backend.Store.User;

final class ActivityApi {
    static final String EVENT = "api.eventapp.example", EVENTSITE = "api.eventsite.example", SERVICE = "api.service.example",
            JOIN = "api.joinservice.example", HUB = "api.activityhub.example", UPGRADE = "api.upgrade-host.example";

    static void register(Backend b, final Store s) {
        b.route(EVENT, "Activity", "detail", r -> detail(s, r));
        b.route(EVENT, "Activity", "topics", r -> topics(s, r));
        b.route(EVENT, "Activity", "collect", r -> TopicApi.toggle(s, r, s.collects, "activity", "collectid"));
        b.route(EVENT, "Activity", "joinActivity", r -> join(s, r, r.p("userid"), r.p("activityid")));
        b.route(JOIN, "Activity", "joinActivity", r -> join(s, r, r.p("userId"), r.p("activityId")));
        b.route(EVENTSITE, "Activity", "joinedActivityList", r -> joined(s, r));
        b.route(SERVICE, "Activity", "joinedActivityList", r -> joined(s, r));
        b.route(HUB, "Topic", "courselist", r -> courselist(s, r));
        b.route(HUB, "Activity", "page", r -> activityPage(s, r));
        b.route(UPGRADE, "AppUpdate", "index", r -> update(s, r));
        b.route(SERVICE, "AppUpdate", "index", r -> update(s, r));
        b.routePath("appcontrol.example", "/appcontrol.php", r -> "0");
    }

    static Object detail(Store s, Req r) {
        Activity a = s.activity(r.p("activityid", ""));
        if (a == null) return reply("1", "活动不存在");
        Map<String, Object> m = reply("", "");
        m.put("activitymodel", obj("activityid", a.activityid, "activitytitle", a.activitytitle, "activitydesc", a.activitydesc,
                "content", a.content, "activityaddress", a.activityaddress, "activityshortaddress", a.activityshortaddress,
                "city", a.city, "publisher", a.publisher, "starttime", a.starttime, "endtime", a.endtime,
                "longitude", a.longitude, "latitude", a.latitude, "collectedcount", String.valueOf(s.collectCount("activity", a.activityid))));
        return m;
    }

    /** The activity's topics on the day starting at "time" (epoch seconds), by start time, paged. */
    static Object topics(Store s, Req r) {
        Activity a = s.activity(r.p("activityid", ""));
        if (a == null) return reply("1", "活动不存在");
        long day = Store.num(r.p("time", "0"));
        List<Topic> l = new ArrayList<Topic>();
        for (Topic t : s.topics()) {
            long start = Store.num(t.starttime);
            if (a.activityid.equals(t.activityid) && (day == 0 || start >= day && start < day + 86400)) l.add(t);
        }
        Collections.sort(l, (x, y) -> Long.compare(Store.num(x.starttime), Store.num(y.starttime)));
        List<Object> rows = new ArrayList<Object>();
        for (Topic t : page(l, r))
            rows.add(obj("topicid", t.topicid, "topictitle", t.topictitle, "teacherid", t.userid, "starttime", t.starttime,
                    "endtime", t.endtime, "teacher", TopicApi.author(s, t)));
        Map<String, Object> m = reply("", "");
        m.put("topicmodel", rows);
        return m;
    }

    /** Stores a sign-up (one per user and activity). */
    static Object join(Store s, Req r, String userid, String activityid) {
        User u = s.user(userid);
        if (u == null) return reply("1", "请先登录");
        Activity a = s.activity(activityid == null ? "" : activityid);
        if (a == null) return reply("2", "活动不存在");
        for (Join j : s.joins) if (j.userid.equals(userid) && j.activityid.equals(activityid)) return reply("3", "您已报名该活动");
        boolean form = r.p("userInfo") == null;
        if (form && (r.p("tel") == null || r.p("email") == null)) return reply("4", "请填写手机号和邮箱");
        Join j = new Join();
        j.joinedid = s.newId(); j.activityid = activityid; j.userid = userid; j.time = Store.now();
        j.name = r.p("name", u.username); j.tel = r.p("tel"); j.email = r.p("email"); j.qq = r.p("qq"); j.city = r.p("city");
        j.company = r.p("company"); j.department = r.p("department"); j.position = r.p("position"); j.userinfo = r.p("userInfo");
        s.joins.add(j);
        return reply("", "报名成功");
    }

    /** The user's sign-ups, newest first. */
    static Object joined(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "请先登录");
        List<Join> l = new ArrayList<Join>();
        for (Join j : s.joins) if (j.userid.equals(u.userid)) l.add(0, j);
        List<Object> rows = new ArrayList<Object>();
        for (Join j : page(l, r)) {
            Activity a = s.activity(j.activityid);
            rows.add(obj("joinedid", j.joinedid, "activityid", j.activityid, "activity", a == null ? null : activityRef(s, a)));
        }
        Map<String, Object> m = reply("", "");
        m.put("joinedactivitymodel", rows);
        return m;
    }

    static Map<String, Object> activityRef(Store s, Activity a) {
        return obj("activityid", a.activityid, "activitytitle", a.activitytitle, "activityname", a.activitytitle,
                "publisher", a.publisher, "city", a.city, "activityshortaddress", a.activityshortaddress,
                "activitydesc", a.activitydesc, "starttime", a.starttime, "endtime", a.endtime,
                "collectedcount", String.valueOf(s.collectCount("activity", a.activityid)));
    }

    /** Recommended activities, soonest first; success is "0" here. */
    static Object courselist(Store s, Req r) {
        List<Activity> l = s.activities();
        Collections.sort(l, (x, y) -> Long.compare(Store.num(x.starttime), Store.num(y.starttime)));
        List<Object> rows = new ArrayList<Object>();
        for (Activity a : page(l, r)) {
            int n = 0;
            for (Join j : s.joins) if (j.activityid.equals(a.activityid)) n++;
            rows.add(obj("title", a.activitytitle, "thumb", a.thumb, "starttime", a.starttime, "address", a.activityaddress,
                    "num", String.valueOf(n), "url", "http://" + HUB + "/index.php/Activity/page?activityid=" + a.activityid));
        }
        Map<String, Object> m = reply("0", "");
        m.put("data", rows);
        return m;
    }

    static Object activityPage(Store s, Req r) {
        Activity a = s.activity(r.p("activityid", ""));
        if (a == null) return Raw.text(404, "text/html; charset=utf-8", "<html><body>活动不存在</body></html>");
        return Raw.text(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + TopicApi.html(a.activitytitle) + "</title></head><body><h1>" + TopicApi.html(a.activitytitle) + "</h1><p>"
                + TopicApi.html(a.activityaddress) + "</p><p>" + TopicApi.html(a.content) + "</p></body></html>");
    }

    /** status "1" = up to date; "0" = the held version is newer than "version", with the APK to fetch. */
    static Object update(Store s, Req r) {
        Map<String, Object> m = reply("", "");
        boolean newer = compare(s.upgrade.version, r.p("version", "0")) > 0;
        m.put("status", newer ? "0" : "1");
        if (newer) m.put("appupdatemodel", obj("madatory", s.upgrade.madatory, "description", s.upgrade.description, "url", s.apkUrl()));
        return m;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Store.num(x[i]) : 0, q = i < y.length ? Store.num(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
