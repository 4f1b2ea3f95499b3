/*
 * Local stand-in of the app's backend (test scope): accounts and profiles.
 * Login/register/SMS/passwords, LinkedIn link, logout, roles, survey on api.service.example;
 * profile, works, education, skills, endorsements, avatar upload on api.usercenter.example;
 * the profile sync of the activity sign-up on api.eventapp.example.
 */
package standin.backend;

import static standin.backend.Backend.obj;
import static standin.backend.Backend.page;
import static standin.backend.Backend.reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import standin.backend.Backend.Req;
import standin.backend.Store.Auth;
import standin.backend.Store.Edu;
import standin.backend.Store.Join;
import standin.backend.Store.LoginApi;
import standin.backend.Store.Session;
import standin.backend.Store.Skill;
import standin.backend.Store.Sms;
import standin.backend.Store.Survey;
import standin.backend.Store.Topic;
import standin.backend.Store.User;
import standin.backend.Store.Work;

final class UserApi {
    static final String SERVICE = "api.service.example", CENTER = "api.usercenter.example", EVENT = "api.eventapp.example";
    private static final String[] EDITABLE = {"username", "usersex", "userdesc", "usercity", "industry", "company",
            "department", "position", "email", "phone", "qq", "userpic"};

    static void register(Backend b, final Store s) {
        b.route(SERVICE, "User", "login", r -> login(s, r));
        b.route(SERVICE, "User", "reg", r -> reg(s, r));
        b.route(SERVICE, "User", "forgotPassword", r -> forgotPassword(s, r));
        b.route(SERVICE, "User", "modifyPassword", r -> modifyPassword(s, r));
        b.route(SERVICE, "User", "regSendsms", r -> sendSms(s, r, "reg"));
        b.route(SERVICE, "User", "sendsms", r -> sendSms(s, r, "forget"));
        b.route(SERVICE, "User", "smscodeVerify", r -> smscodeVerify(s, r));
        b.route(SERVICE, "User", "loginapi", r -> loginapi(s, r));
        b.route(SERVICE, "User", "build", r -> build(s, r));
        b.route(SERVICE, "User", "logout", r -> logout(s, r));
        b.route(SERVICE, "User", "usertypeEdit", r -> usertypeEdit(s, r));
        b.route(SERVICE, "User", "wenjuan", r -> survey(s, r));
        b.route(CENTER, "User", "user", r -> center(s, r));
        b.route(CENTER, "Teacher", "teacher", r -> teacher(s, r));
        b.route(CENTER, "User", "userinfo", r -> userinfo(s, r));
        b.route(CENTER, "User", "userHistory", r -> history(s, r));
        b.route(CENTER, "Teacher", "teacherTopics", r -> teacherTopics(s, r));
        b.route(CENTER, "User", "userEdit", r -> userEdit(s, r));
        b.route(EVENT, "User", "userEdit", r -> userEdit(s, r));
        b.route(CENTER, "Index", "imageUpload", r -> {
            Store.Upload u = TopicApi.keepUpload(s, r.files.get("photo"));
            if (u == null) return reply("1", "没有收到图片");
            Map<String, Object> m = reply("", "上传成功");
            m.put("imgpath", u.url);
            return m;
        });
        b.route(CENTER, "User", "workAdd", r -> workAdd(s, r));
        b.route(CENTER, "User", "workEdit", r -> workEdit(s, r));
        b.route(CENTER, "User", "workDel", r -> workDel(s, r));
        b.route(CENTER, "User", "userEducationEdit", r -> eduEdit(s, r));
        b.route(CENTER, "User", "userEducationDel", r -> eduDel(s, r));
        b.route(CENTER, "User", "skillAdd", r -> skillEdit(s, r, true));
        b.route(CENTER, "User", "skillEdit", r -> skillEdit(s, r, false));
        b.route(CENTER, "User", "auth", r -> auth(s, r));
        b.route(CENTER, "User", "authOneList", r -> authOneList(s, r));
        b.route(CENTER, "User", "authList", r -> authList(s, r));
        b.route(CENTER, "User", "unbuild", r -> unbuild(s, r));
    }

    // ---------------------------------------------------------------- sign-in

    static Object login(Store s, Req r) {
        User u = s.userByAccount(r.p("phone"));
        if (u == null) return reply("1", "账号不存在");
        if (!u.password.equals(r.p("password"))) return reply("2", "密码错误");
        LoginApi la = r.p("loginapiid") == null ? null : s.loginApis.get(r.p("loginapiid"));
        if (la != null) {
            User other = byOpenid(s, la.openid);
            if (other != null && other != u) return reply("3", "该LinkedIn账号已绑定其他用户");
            bind(u, la.openid, r.p("linkedinfo", u.linkedinfo));
            la.userid = u.userid;
        }
        Map<String, Object> m = reply("", "登录成功");
        m.put("usermodel", account(s, u, openSession(s, u, r.p("logininfo_device"))));
        return m;
    }

    static Object reg(Store s, Req r) {
        String phone = r.p("phone"), email = r.p("email"), password = r.p("password");
        if (phone == null && email == null) return reply("1", "请输入手机号或邮箱");
        if (password == null || password.length() < 6) return reply("2", "密码至少6位");
        if (!password.equals(r.p("repassword"))) return reply("3", "两次输入的密码不一致");
        if (r.p("username") == null) return reply("4", "请填写姓名");
        if (s.userByAccount(phone) != null || s.userByAccount(email) != null) return reply("5", "该账号已注册");
        if (phone != null && !s.verifiedPhones.remove(phone)) return reply("6", "手机号未通过验证");
        User u = new User();
        u.userid = s.newId();
        u.phone = phone; u.email = email; u.password = password; u.username = r.p("username");
        u.userlevel = "1"; u.usertype = ""; u.isteacher = "0";
        String info = r.p("linkedinfo");
        if (info != null) bind(u, field(info, "emailAddress"), info);
        s.users.add(u);
        return reply("", "注册成功");
    }

    static Object forgotPassword(Store s, Req r) {
        User u = s.userByAccount(r.p("phone"));
        if (u == null) return reply("1", "该手机号未注册");
        String password = r.p("password");
        if (password == null || password.length() < 6) return reply("2", "密码至少6位");
        if (!password.equals(r.p("repassword"))) return reply("3", "两次输入的密码不一致");
        if (!s.verifiedPhones.remove(u.phone)) return reply("4", "手机号未通过验证");
        u.password = password;
        return reply("", "修改成功");
    }

    /** The user is the one the request is signed for (logininfo_userid, added to every call). */
    static Object modifyPassword(Store s, Req r) {
        User u = s.user(r.p("logininfo_userid"));
        if (u == null) return reply("1", "请先登录");
        if (!u.password.equals(r.p("password_old"))) return reply("2", "原密码错误");
        String password = r.p("password");
        if (password == null || password.length() < 6) return reply("3", "新密码至少6位");
        u.password = password;
        return reply("", "修改成功");
    }

    static Object sendSms(Store s, Req r, String purpose) {
        String phone = r.p("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return reply("1", "手机号格式不正确");
        boolean known = s.userByAccount(phone) != null;
        if (purpose.equals("reg") && known) return reply("2", "该手机号已注册");
        if (purpose.equals("forget") && !known) return reply("2", "该手机号未注册");
        Sms m = new Sms();
        m.phone = phone; m.code = s.randomCode(6); m.purpose = purpose; m.time = System.currentTimeMillis();
        s.sms.add(m);
        return reply("0", "验证码已发送");
    }

    static Object smscodeVerify(Store s, Req r) {
        String phone = r.p("phone");
        Sms last = s.lastSms(phone == null ? "" : phone);
        if (last == null || last.used || !last.code.equals(r.p("vcode"))) return reply("1", "验证码错误");
        last.used = true;                                  // a code works once
        if (!s.verifiedPhones.contains(phone)) s.verifiedPhones.add(phone);
        return reply("0", "验证成功");
    }

    /** LinkedIn sign-in: a known openid logs in, an unknown one gets reg "1" and a loginapiid to link later. */
    static Object loginapi(Store s, Req r) {
        if (r.p("openid") == null) return reply("1", "缺少openid");
        LoginApi la = newLoginApi(s, r);
        User u = byOpenid(s, la.openid);
        Map<String, Object> m = reply("", "");
        m.put("reg", u == null ? "1" : "0");
        if (u != null) {
            la.userid = u.userid;
            m.put("usermodel", account(s, u, openSession(s, u, la.device)));
        }
        m.put("loginapiid", la.loginapiid);
        return m;
    }

    static Object build(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "请先登录");
        if (r.p("openid") == null) return reply("2", "缺少openid");
        User other = byOpenid(s, r.p("openid"));
        if (other != null && other != u) return reply("3", "该LinkedIn账号已绑定其他用户");
        LoginApi la = newLoginApi(s, r);
        la.userid = u.userid;
        bind(u, la.openid, r.p("linkedinfo"));
        Map<String, Object> m = reply("", "绑定成功");
        m.put("reg", "0");
        m.put("loginapiid", la.loginapiid);
        return m;
    }

    static Object unbuild(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "用户不存在");
        if (u.openid == null || !u.openid.equalsIgnoreCase(r.p("openid", ""))) return reply("2", "未绑定该账号");
        u.openid = null; u.linkedinfo = null; u.linkedinurl = null;
        for (Iterator<LoginApi> it = s.loginApis.values().iterator(); it.hasNext(); ) if (u.userid.equals(it.next().userid)) it.remove();
        return reply("", "解绑成功");
    }

    static Object logout(Store s, Req r) {
        String userid = r.p("userid", r.p("logininfo_userid"));
        if (userid == null || s.user(userid) == null) return reply("1", "用户不存在");
        s.sessions.remove(userid);
        s.logouts.add(userid);
        return reply("", "退出成功");
    }

    static Object usertypeEdit(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "请先登录");
        String types = r.p("usertype", "");
        for (String t : types.split(",")) {
            boolean known = t.isEmpty();
            for (Store.Role role : s.roles) known |= role.id.equals(t);
            if (!known) return reply("2", "角色不存在: " + t);
        }
        u.usertype = types;
        return reply("", "设置成功");
    }

    /** The help screen's survey: m=User&a=wenjuan with mid, uo ("wenjuan"), content ("1".."5"). */
    static Object survey(Store s, Req r) {
        if (r.p("content") == null) return reply("1", "请选择反馈类型");
        Survey v = new Survey();
        v.mid = r.p("mid"); v.uo = r.p("uo"); v.content = r.p("content"); v.userid = r.p("logininfo_userid"); v.time = Store.now();
        s.surveys.add(v);
        return reply("", "反馈成功");
    }

    // ---------------------------------------------------------------- profile

    static Object center(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "用户不存在");
        List<Topic> own = ownTopics(s, u.userid), seen = seen(s, u);
        Map<String, Object> m = reply("", "");
        m.put("usermodel", obj("userid", u.userid, "username", e(u.username), "userpic", e(u.userpic), "usertype", e(u.usertype),
                "isteacher", nz(u.isteacher, "0"), "company", e(u.company), "position", e(u.position), "userdesc", e(u.userdesc),
                "userlevel", e(u.userlevel), "isbindlinkedin", u.openid != null ? "1" : "0", "linkedinurl", e(u.linkedinurl),
                "userhistorycount", String.valueOf(seen.size()), "userhistory", topicRefs(first(seen, 3)),
                "usertopiccount", String.valueOf(own.size()), "usertopics", topicRefs(first(own, 3)),
                "usercommunity", community(s, u), "skills", skills(u)));
        return m;
    }

    static Object teacher(Store s, Req r) {
        User t = s.user(r.p("teacherid"));
        if (t == null || !"1".equals(t.isteacher)) return reply("1", "讲师不存在");
        List<Topic> own = ownTopics(s, t.userid);
        Map<String, Object> m = reply("", "");
        m.put("teachermodel", obj("teacherid", t.userid, "teachername", e(t.username), "teacherpic", e(t.userpic),
                "teachersex", e(t.usersex), "teachertype", e(t.teachertype), "teachercity", e(t.usercity), "company", e(t.company),
                "position", e(t.position), "industry", e(t.industry), "userdesc", e(t.userdesc), "isenter", "1",
                "teachertopiccount", String.valueOf(own.size()), "teachertopics", topicRefs(first(own, 3)),
                "usercommunity", community(s, t), "works", works(t), "skills", skills(t)));
        return m;
    }

    static Object userinfo(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "用户不存在");
        Map<String, Object> m = reply("", "");
        m.put("usermodel", obj("userid", u.userid, "userpic", e(u.userpic), "username", e(u.username), "usersex", e(u.usersex),
                "company", e(u.company), "position", e(u.position), "usertype", e(u.usertype), "userlevel", e(u.userlevel),
                "userdesc", e(u.userdesc), "usercity", e(u.usercity), "industry", e(u.industry), "email", e(u.email),
                "works", works(u), "usereducation", edus(u), "skills", skills(u)));
        return m;
    }

    static Object history(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "用户不存在");
        Map<String, Object> m = reply("", "");
        List<Object> rows = topicRefs(page(seen(s, u), r));
        for (Object row : rows) {                          // the full list names each topic's speaker
            @SuppressWarnings("unchecked") Map<String, Object> o = (Map<String, Object>) row;
            User author = s.user(s.topic((String) o.get("topicid")).userid);
            if (author != null && "1".equals(author.isteacher)) {
                o.put("isteacher", "1");
                o.put("teacherid", author.userid);
                o.put("teacher", teacherBrief(author));
            }
        }
        m.put("userhistory", rows);
        return m;
    }

    static Object teacherTopics(Store s, Req r) {
        User t = s.user(r.p("teacherid"));
        if (t == null) return reply("1", "讲师不存在");
        Map<String, Object> m = reply("", "");
        m.put("userhistory", topicRefs(page(ownTopics(s, t.userid), r)));
        return m;
    }

    /** Changes the fields sent with a value (the profile screen, the avatar, the sign-up sync). */
    static Object userEdit(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "用户不存在");
        for (String k : new String[]{"email", "phone"}) {
            User other = s.userByAccount(r.p(k));
            if (other != null && other != u) return reply("2", ("email".equals(k) ? "邮箱" : "手机号") + "已被使用");
        }
        for (String k : EDITABLE) {
            String v = r.p(k);
            if (v == null) continue;
            try { User.class.getField(k).set(u, v); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
        return reply("", "修改成功");
    }

    static Object workAdd(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "用户不存在");
        if (r.p("companyname") == null || r.p("postname") == null) return reply("2", "请填写公司和职位");
        Work w = new Work();
        w.workid = s.newId();
        fillWork(w, r);
        u.works.add(w);
        Map<String, Object> m = reply("", "添加成功");
        m.put("workid", w.workid);
        return m;
    }

    static Object workEdit(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "用户不存在");
        Work w = work(u, r.p("workid"));
        if (w == null) return reply("2", "工作经历不存在");
        fillWork(w, r);
        return reply("", "修改成功");
    }

    static Object workDel(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "用户不存在");
        Work w = work(u, r.p("workid"));
        if (w == null) return reply("2", "工作经历不存在");
        u.works.remove(w);
        return reply("", "删除成功");
    }

    /** Adds (no eduid) or changes an education entry; success is "0" here. */
    static Object eduEdit(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "用户不存在");
        Edu e;
        if (r.p("eduid") == null) {
            if (r.p("school") == null) return reply("2", "请填写学校");
            e = new Edu();
            e.eduid = s.newId();
            u.usereducation.add(e);
        } else if ((e = edu(u, r.p("eduid"))) == null) {
            return reply("3", "教育经历不存在");
        }
        if (r.p("school") != null) e.school = r.p("school");
        if (r.p("professional") != null) e.professional = r.p("professional");
        if (r.p("starttime") != null) e.starttime = r.p("starttime");
        if (r.p("endtime") != null) e.endtime = r.p("endtime");
        Map<String, Object> m = reply("0", "保存成功");
        m.put("eduid", e.eduid);
        return m;
    }

    static Object eduDel(Store s, Req r) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "用户不存在");
        Edu e = edu(u, r.p("eduid"));
        if (e == null) return reply("2", "教育经历不存在");
        u.usereducation.remove(e);
        return reply("0", "删除成功");
    }

    static Object skillEdit(Store s, Req r, boolean add) {
        User u = s.user(r.p("userid"));
        if (u == null) return reply("1", "用户不存在");
        Skill k = null;
        if (add) {
            if (r.p("skillname") == null) return reply("2", "请填写技能");
            k = new Skill();
            k.skillid = s.newId();
            u.skills.add(k);
        } else {
            for (Skill x : u.skills) if (x.skillid.equals(r.p("skillid"))) k = x;
            if (k == null) return reply("3", "技能不存在");
        }
        if (r.p("skillname") != null) k.skillname = r.p("skillname");
        if (r.p("usedtime") != null) k.usedtime = r.p("usedtime");
        Map<String, Object> m = reply("", "保存成功");
        m.put("skillid", k.skillid);
        return m;
    }

    /** Endorse (type "0", i.e. not yet endorsed) or withdraw ("1") a skill of authuserid/authteacherid; userid endorses. */
    static Object auth(Store s, Req r) {
        User me = s.user(r.p("userid"));
        if (me == null) return reply("1", "请先登录");
        String owner = r.p("authuserid", r.p("authteacherid"));
        User o = s.user(owner);
        if (o == null || skill(o, r.p("skillid")) == null) return reply("2", "技能不存在");
        Auth found = null;
        for (Auth a : s.auths) if (a.skillid.equals(r.p("skillid")) && a.userid.equals(me.userid)) found = a;
        if ("1".equals(r.p("type"))) {
            if (found != null) s.auths.remove(found);
        } else if (found == null) {
            Auth a = new Auth();
            a.authid = s.newId(); a.skillid = r.p("skillid"); a.userid = me.userid; a.time = Store.now();
            if ("1".equals(o.isteacher)) a.authteacherid = o.userid; else a.authuserid = o.userid;
            s.auths.add(a);
        }
        return reply("", "操作成功");
    }

    static Object authOneList(Store s, Req r) {
        Map<String, Object> m = reply("", "");
        m.put("skillmodel", obj("auth", page(auths(s, r.p("skillid", "")), r)));
        return m;
    }

    static Object authList(Store s, Req r) {
        User o = s.user(r.p("authuserid"));
        if (o == null) return reply("1", "用户不存在");
        List<Object> l = new ArrayList<Object>();
        for (Skill k : o.skills) {
            List<Object> a = auths(s, k.skillid);
            l.add(obj("skillid", k.skillid, "skillname", k.skillname, "usedtime", k.usedtime, "authcount", String.valueOf(a.size()), "auth", a));
        }
        Map<String, Object> m = reply("", "");
        m.put("skillmodels", l);
        return m;
    }

    // ---------------------------------------------------------------- pieces

    /** The signed-in user as login/loginapi return it, with the login info the app signs requests with. */
    static Map<String, Object> account(Store s, User u, Session se) {
        List<Object> apis = new ArrayList<Object>();
        for (LoginApi la : s.loginApis.values())
            if (u.userid.equals(la.userid)) apis.add(obj("loginapiid", la.loginapiid, "logintype", la.logintype, "openid", la.openid));
        return obj("userid", u.userid, "username", e(u.username), "userpic", e(u.userpic), "usersex", e(u.usersex),
                "usertype", e(u.usertype), "userlevel", e(u.userlevel), "userdesc", e(u.userdesc), "usercity", e(u.usercity),
                "company", e(u.company), "department", e(u.department), "position", e(u.position), "industry", e(u.industry),
                "email", e(u.email), "phone", e(u.phone), "qq", e(u.qq), "skillname", e(u.skillname), "isteacher", nz(u.isteacher, "0"),
                "isbindlinkedin", u.openid != null ? "1" : "0", "linkedinurl", e(u.linkedinurl),
                "logininfomodel", obj("userid", u.userid, "time", se.time, "token", se.token),
                "works", works(u), "skills", skills(u), "usereducation", edus(u), "loginapimodel", apis);
    }

    static Session openSession(Store s, User u, String device) {
        Session se = new Session();
        se.userid = u.userid; se.time = Store.now(); se.token = s.randomHex(16); se.device = device;
        s.sessions.put(u.userid, se);
        return se;
    }

    /** {userid, username, usertype, userpic, userlevel, company, position, skillname}: a user as rows show one. */
    static Map<String, Object> brief(User u) {
        if (u == null) return null;
        return obj("userid", u.userid, "username", e(u.username), "usertype", e(u.usertype), "userpic", e(u.userpic),
                "userlevel", e(u.userlevel), "company", e(u.company), "position", e(u.position), "skillname", e(u.skillname));
    }

    static Map<String, Object> teacherBrief(User t) {
        if (t == null) return null;
        return obj("teacherid", t.userid, "teachername", e(t.username), "teachertype", e(t.teachertype), "teacherpic", e(t.userpic),
                "company", e(t.company), "position", e(t.position));
    }

    private static LoginApi newLoginApi(Store s, Req r) {
        LoginApi la = new LoginApi();
        la.loginapiid = s.newId(); la.openid = r.p("openid"); la.logintype = r.p("logintype", "linkedin");
        la.access_token = r.p("access_token"); la.expires_in = r.p("expires_in"); la.device = r.p("device");
        s.loginApis.put(la.loginapiid, la);
        return la;
    }

    private static User byOpenid(Store s, String openid) {
        if (openid == null) return null;
        for (User u : s.users) if (openid.equalsIgnoreCase(u.openid)) return u;
        return null;
    }

    private static void bind(User u, String openid, String linkedinfo) {
        if (openid == null) return;
        u.openid = openid;
        u.linkedinfo = linkedinfo;
        String url = linkedinfo == null ? null : field(linkedinfo, "publicProfileUrl");
        if (url != null) u.linkedinurl = url;
    }

    private static String field(String json, String name) {
        try {
            JsonElement e = JsonParser.parseString(json);
            if (!e.isJsonObject()) return null;
            JsonObject o = e.getAsJsonObject();
            return o.has(name) && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Topics the user published, newest first. */
    static List<Topic> ownTopics(Store s, String userid) {
        List<Topic> l = new ArrayList<Topic>();
        for (Topic t : s.topics()) if (userid.equals(t.userid)) l.add(t);
        return l;
    }

    /** Topics the user opened (the learning history), last opened first. */
    private static List<Topic> seen(Store s, User u) {
        List<Topic> l = new ArrayList<Topic>();
        for (String id : u.history) { Topic t = s.topic(id); if (t != null) l.add(t); }
        return l;
    }

    private static List<Object> topicRefs(List<Topic> l) {
        List<Object> out = new ArrayList<Object>();
        for (Topic t : l) out.add(obj("topicid", t.topicid, "topictitle", t.topictitle, "desc", t.desc));
        return out;
    }

    /** The activities the user signed up for ("动态圈"). */
    private static List<Object> community(Store s, User u) {
        List<Object> l = new ArrayList<Object>();
        for (Join j : s.joins) {
            Store.Activity a = j.userid.equals(u.userid) ? s.activity(j.activityid) : null;
            if (a != null) l.add(obj("activityid", a.activityid, "activitytitle", a.activitytitle, "thumb", a.thumb, "city", a.city, "starttime", a.starttime));
        }
        return l;
    }

    private static List<Object> works(User u) {
        List<Object> l = new ArrayList<Object>();
        for (Work w : u.works) l.add(obj("workid", w.workid, "postname", w.postname, "companyname", w.companyname, "desc", w.desc, "starttime", w.starttime, "endtime", w.endtime));
        return l;
    }

    private static List<Object> edus(User u) {
        List<Object> l = new ArrayList<Object>();
        for (Edu e : u.usereducation) l.add(obj("eduid", e.eduid, "school", e.school, "professional", e.professional, "starttime", e.starttime, "endtime", e.endtime));
        return l;
    }

    private static List<Object> skills(User u) {
        List<Object> l = new ArrayList<Object>();
        for (Skill k : u.skills) l.add(obj("skillid", k.skillid, "skillname", k.skillname, "usedtime", k.usedtime));
        return l;
    }

    private static List<Object> auths(Store s, String skillid) {
        List<Object> l = new ArrayList<Object>();
        for (Auth a : s.auths)
            if (a.skillid.equals(skillid))
                l.add(obj("authid", a.authid, "authuserid", a.authuserid, "authteacherid", a.authteacherid, "skillid", a.skillid, "time", a.time, "user", brief(s.user(a.userid))));
        return l;
    }

    private static void fillWork(Work w, Req r) {
        if (r.p("postname") != null) w.postname = r.p("postname");
        if (r.p("companyname") != null) w.companyname = r.p("companyname");
        if (r.p("desc") != null) w.desc = r.p("desc");
        if (r.p("starttime") != null) w.starttime = r.p("starttime");
        if (r.p("endtime") != null) w.endtime = r.p("endtime");
    }

    private static Work work(User u, String id) { for (Work w : u.works) if (w.workid.equals(id)) return w; return null; }
    private static Edu edu(User u, String id) { for (Edu e : u.usereducation) if (e.eduid.equals(id)) return e; return null; }
    private static Skill skill(User u, String id) { for (Skill k : u.skills) if (k.skillid.equals(id)) return k; return null; }
    private static <T> List<T> first(List<T> l, int n) { return new ArrayList<T>(l.subList(0, Math.min(n, l.size()))); }
    static String nz(String v, String def) { return v == null || v.isEmpty() ? def : v; }
    /** Text fields go out as "" rather than missing, as a database row would give them. */
    static String e(String v) { return v == null ? "" : v; }
}
