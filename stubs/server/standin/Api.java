// Stand-in for the app's server, which can't be had here.
// The endpoints of the app's APIService and all their state, kept in memory for the run.
//
// Login for tests: POST api/send/code {phone}, then POST api/login {phone, code} where the code
// is ALWAYS the last 6 digits of the phone (e.g. 13800138000 -> 138000); it is never returned.
// we_code / mb_token logins cannot be checked with anyone here, so the value itself keys the
// account (an mb_token that is a mobile number becomes the account's mobile).
// Send the returned token in the HTTP header "token".
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import standin.StandInServer.Fail;
import standin.StandInServer.Part;
import standin.StandInServer.Req;

/**
 * Routes each request by its path, trimmed of slashes, in call(): the AI paths go to ai() and the
 * rest through a switch that first checks the HTTP method and then, for most routes, turns the
 * token header into a user. All state sits in this object's maps and lists under its own monitor,
 * and the single counter seq numbers users, novels, chapters, conversions, library entries,
 * uploads, complaints and orders alike. ai() builds the whole answer up front, raises Job.shown in
 * STEPS steps that api/articleresponse polls read, then finish() files the text into the work and
 * the file library. Errors are thrown as Fail carrying an app error code.
 */
final class Api {
    static final int FREE_CHARS = 50000;        // characters a non-member may have generated
    static final int STEPS = 12, STEP_MS = 200; // an AI answer grows over ~2.4 s
    /** Result types the file library screen shows (FileLibraryAdapter); turn_script is kept as novel2short. */
    static final Set<String> LIBRARY = Set.of("novel_outline", "character_setting", "gaixie", "kuoxie", "fangxie",
            "novel2short", "xuxie", "novel_topic", "plot_setting");
    static final Set<String> AI = Set.of("api/article", "api/write/novel", "api/write/novel/no_context",
            "api/write/novel/subject", "api/micro/novel");
    static final String[] SUBJECT_KEYS = {"channel_type", "work_type", "work_label", "work_style", "perspective", "episode",
            "duration", "main_storyline", "work_roles", "worldview", "cheat", "work_requirement", "work_introduction",
            "total_volume_num", "total_chapter_num", "chapter_num", "novel_type", "inspiration", "work_words", "synopsis",
            "work_info", "version"};
    /** novel_subject keys the AI help reads, labelled as in the app's own questions (AIQuestionUtil). */
    static final String[][] SUBJECT_LABELS = {{"channel_type", "核心受众"}, {"work_type", "作品类型"}, {"work_label", "作品标签"},
            {"work_style", "小说文风"}, {"perspective", "写作视角"}, {"main_storyline", "小说梗概"}, {"work_roles", "角色设定"},
            {"worldview", "世界观"}, {"cheat", "金手指"}, {"work_introduction", "作品简介"}, {"work_requirement", "作品要求"}};

    static final class User { String id, phone, nick, vipType = "", vipEnd = ""; int used; }
    static final class Novel { int id; String uid, name, type, image, response = "", text = "", created, updated; JsonObject subject; }
    static final class Chapter {
        int id, owner, parent, order, status; boolean volume, script;
        String uid, heading, subject = "", desc = "", content = "", response = "", created, updated;
    }
    static final class Script { int id; String uid, name, created, updated; }
    static final class Lib { int id; String uid, qid, type, question, response, novelId, created, updated; }
    static final class Job { String question, full = ""; int shown, sent; boolean running = true; }
    static final class Upload { final byte[] data; final String type; Upload(byte[] d, String t) { data = d; type = t; } }

    private final StandInServer srv;
    private final JsonObject config;
    private final String tools;
    private final Map<String, List<String>> words = new LinkedHashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private int seq = 1000;
    final Map<String, User> accounts = new HashMap<>();   // the tests' hook (src/test/java/standin) reaches users here
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Object[]> codes = new HashMap<>();   // phone -> {code, expiry millis}
    private final List<Novel> novels = new ArrayList<>();
    private final List<Chapter> chapters = new ArrayList<>();
    private final List<Script> scripts = new ArrayList<>();
    private final List<Lib> library = new ArrayList<>();
    private final Map<String, Job> jobs = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<Map<String, Object>> complaints = new ArrayList<>(), orders = new ArrayList<>(), adverts = new ArrayList<>();

    Api(StandInServer srv) {
        this.srv = srv;
        config = JsonParser.parseString(StandInServer.resource("config.json").replace("{base}", srv.baseUrl())).getAsJsonObject();
        tools = StandInServer.resource("tools.json").replace("{base}", srv.baseUrl());
        String section = "SensitiveHelper";
        for (String line : StandInServer.resource("sensitive_words.txt").split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("[") && line.endsWith("]")) section = line.substring(1, line.length() - 1);
            else words.computeIfAbsent(section, k -> new ArrayList<>()).add(line);
        }
        for (String k : new String[]{"minor", "topic", "SensitiveHelper"}) words.putIfAbsent(k, new ArrayList<>());
    }

    Object call(Req r) {
        String route = r.path.replaceFirst("^/+", "").replaceFirst("/+$", "");
        if (AI.contains(route)) { post(r); return ai(r); }
        switch (route) {
            case "api/config": get(r); return config;
            case "api/tools": get(r); return tools();
            case "api/send/code": post(r); return sendCode(r);
            case "api/login": post(r); return login(r);
            case "api/loginout": get(r); return logout(r);
            case "api/userinfo": get(r); return userInfo(user(r, true));
            case "api/checkSensitiveContent": post(r); return Map.of("sensitive_words", scan(r.str("text")));
            case "api/articleresponse": post(r); return poll(r.str("question_id"));
            case "api/create/novel": case "api/createNovel": post(r); return createNovel(r);
            case "api/novel/lists": post(r); return novelList(r);
            case "api/novel/detail": post(r); return novelDetail(r);
            case "api/novel/delete": post(r); return deleteNovel(r);
            case "api/novel/chapter/lists": post(r); return chapterList(r);
            case "api/novel/turn/script/create": post(r); return createScript(r);
            case "api/novel/turn/script/lists": post(r); return scriptList(r);
            case "api/novel/turn/script/chapter/lists": post(r); return scriptChapters(r);
            case "api/article/list": post(r); return libraryList(r);
            case "api/article/delete": post(r); return libraryDelete(r);
            case "api/upload/image": post(r); return uploadImage(r);
            case "api/complaint": post(r); return complaint(r);
            case "api/pay/member": post(r); return pay(r);
            case "api/advert/callback": post(r); return advert(r);
            case "api/get/cover/image/lists": get(r); return covers();
            default: throw new Fail(404, "接口不存在");
        }
    }

    private static void get(Req r) { if (!r.method.equals("GET")) throw new Fail(405, "请使用 GET"); }
    private static void post(Req r) { if (!r.method.equals("POST")) throw new Fail(405, "请使用 POST"); }
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    private String base() { return srv.baseUrl(); }

    /** The user of the token header. required: none or unknown -> 4003; optional: none -> null, unknown -> 4003. */
    private synchronized User user(Req r, boolean required) {
        String t = r.token == null ? "" : r.token.trim();
        if (t.isEmpty() && !required) return null;
        String uid = tokens.get(t);
        if (uid == null) throw new Fail(4003, "登录已失效，请重新登录");
        return users.get(uid);
    }

    // ---- config, tools, covers, sensitive words ----

    private JsonElement tools() {
        JsonObject o = JsonParser.parseString(tools).getAsJsonObject();
        o.addProperty("date", now().substring(0, 10));
        return o;
    }

    private List<String> covers() {
        List<String> out = new ArrayList<>();
        for (int i = 1; i <= 8; i++) out.add(base() + "img/cover_" + i + ".png");
        return out;
    }

    /** SensitiveWords.DataBean: the listed words found in the text, per list. */
    Map<String, List<String>> scan(String text) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : words.entrySet())
            m.put(e.getKey(), e.getValue().stream().filter(text::contains).collect(Collectors.toList()));
        return m;
    }

    /** Refused as the app reads it: a general word, or a minor word together with a topic word. */
    boolean refused(String text) {
        Map<String, List<String>> m = scan(text);
        return !m.get("SensitiveHelper").isEmpty() || (!m.get("minor").isEmpty() && !m.get("topic").isEmpty());
    }

    // ---- accounts ----

    private synchronized Object sendCode(Req r) {
        String phone = r.str("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(4000, "请输入正确的手机号");
        codes.put(phone, new Object[]{phone.substring(5), System.currentTimeMillis() + 5 * 60_000L});
        return Map.of("phone", phone.substring(0, 3) + "****" + phone.substring(7), "expire", 300);
    }

    private synchronized Object login(Req r) {
        String phone = r.str("phone"), we = r.str("we_code"), mb = r.str("mb_token");
        User u;
        if (!phone.isEmpty()) {
            Object[] c = codes.get(phone);
            if (c == null || (long) c[1] < System.currentTimeMillis()) throw new Fail(4000, "请先获取验证码");
            if (!c[0].equals(r.str("code"))) throw new Fail(4000, "验证码错误");
            codes.remove(phone);
            u = account("phone:" + phone, phone);
        } else if (!we.isEmpty()) u = account("we:" + we, "");
        else if (!mb.isEmpty()) u = account("mb:" + mb, mb.matches("1\\d{10}") ? mb : "");
        else throw new Fail(4000, "缺少登录参数");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("img", avatar(u));
        m.put("nick_name", u.nick);
        m.put("token", token);
        m.put("user_id", u.id);
        m.put("vip", !u.vipType.isEmpty());
        m.put("vip_limit_time", u.vipEnd);
        m.put("svip", u.vipType.startsWith("svip"));
        m.put("svip_limit_time", u.vipType.startsWith("svip") ? u.vipEnd : "");
        m.put("mobile", u.phone);
        return m;
    }

    private User account(String key, String phone) {
        User u = accounts.get(key);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(++seq);
            u.phone = phone;
            u.nick = "用户" + (phone.length() >= 4 ? phone.substring(phone.length() - 4) : u.id);
            accounts.put(key, u);
            users.put(u.id, u);
        }
        return u;
    }

    private String avatar(User u) { return base() + "img/avatar_" + u.id + ".png"; }

    private synchronized Object logout(Req r) {
        user(r, true);
        tokens.remove(r.token.trim());
        return "";
    }

    private synchronized Object userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar_url", avatar(u));
        m.put("nick_name", u.nick);
        m.put("user_id", u.id);
        m.put("is_vip", !u.vipType.isEmpty());
        m.put("vip_end_time", u.vipEnd);
        m.put("is_svip", u.vipType.startsWith("svip"));
        m.put("svip_end_time", u.vipType.startsWith("svip") ? u.vipEnd : "");
        m.put("mobile", u.phone);
        // "1" once the user has a novel-to-script conversion (home tile opens the list), else "0"
        m.put("is_script", scripts.stream().anyMatch(s -> s.uid.equals(u.id)) ? "1" : "0");
        m.put("remaining_characters", Math.max(0, FREE_CHARS - u.used));
        m.put("vip_type", u.vipType);
        return m;
    }

    // ---- novels and short plays ----

    private Object createNovel(Req r) {
        User u = user(r, true);
        String raw = r.str("novel_subject");
        JsonObject subject = new JsonObject();
        if (!raw.isEmpty()) {
            try { subject = JsonParser.parseString(raw).getAsJsonObject(); }
            catch (RuntimeException e) { throw new Fail(4000, "novel_subject 须为 JSON 对象"); }
        }
        if (refused(r.str("model") + "\n" + r.str("novel_name") + "\n" + raw))
            throw new Fail(4073, "无法协助创作不符合社会主流价值观的内容");
        synchronized (this) {
            Novel n = new Novel();
            n.id = ++seq;
            n.uid = u.id;
            n.name = r.str("novel_name").isEmpty() ? "未命名作品" : r.str("novel_name");
            n.type = r.str("type").equals("2") || (r.str("type").isEmpty() && r.path.contains("create/novel")) ? "2" : "1";
            n.image = r.str("img_url").isEmpty() ? base() + "img/cover_" + (n.id % 8 + 1) + ".png" : r.str("img_url");
            n.created = n.updated = now();
            if (subject.has("response") && subject.get("response").isJsonPrimitive()) n.text = subject.get("response").getAsString();
            JsonElement list = subject.remove("chapter_list");
            n.subject = subject;
            if (list != null && list.isJsonArray()) {
                StringBuilder outline = new StringBuilder();
                int i = 0;
                for (JsonElement e : list.getAsJsonArray()) {
                    if (!e.isJsonObject()) continue;
                    String name = str(e.getAsJsonObject(), "chapter_name"), desc = firstOf(e.getAsJsonObject(), "chapter_desc", "chapter_content", "content");
                    Chapter c = newChapter(n.id, u.id, 0, ++i, name);
                    c.subject = name.replaceFirst("^第\\s*\\S+?\\s*[章集]\\s*[-—:：]?\\s*", "");
                    c.desc = desc;
                    outline.append(name).append('\n').append(desc).append("\n\n");
                }
                n.response = outline.toString().trim();
            }
            novels.add(n);
            return Map.of("id", n.id);
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) if (!str(o, k).isEmpty()) return str(o, k);
        return "";
    }

    private Chapter newChapter(int owner, String uid, int parent, int order, String heading) {
        Chapter c = new Chapter();
        c.id = ++seq;
        c.owner = owner;
        c.uid = uid;
        c.parent = parent;
        c.order = order;
        c.heading = heading;
        c.created = c.updated = now();
        chapters.add(c);
        return c;
    }

    private Novel novel(User u, String id) {
        for (Novel n : novels) if (String.valueOf(n.id).equals(id) && n.uid.equals(u.id)) return n;
        return null;
    }

    private Novel ownNovel(User u, String id) {
        Novel n = novel(u, id);
        if (n == null) throw new Fail(4004, "作品不存在");
        return n;
    }

    private List<Chapter> chaptersOf(int owner, boolean script) {
        return chapters.stream().filter(c -> c.owner == owner && c.script == script).collect(Collectors.toList());
    }

    private Chapter chapter(int id) {
        for (Chapter c : chapters) if (c.id == id) return c;
        return null;
    }

    /** Reading order: top-level chapters by number, chapters of a volume after that volume's number. */
    private long key(Chapter c) {
        Chapter v = c.parent == 0 ? null : chapter(c.parent);
        return v == null ? c.order * 100000L : v.order * 100000L + c.order;
    }

    private synchronized Object novelList(Req r) {
        User u = user(r, true);
        String type = r.str("type"), q = r.str("novel_name");
        List<Map<String, Object>> all = novels.stream()
                .filter(n -> n.uid.equals(u.id) && (type.isEmpty() || n.type.equals(type)) && (q.isEmpty() || n.name.contains(q)))
                .sorted(Comparator.comparing((Novel n) -> n.updated).thenComparingInt(n -> n.id).reversed())
                .map(this::novelJson).collect(Collectors.toList());
        return page(all, r, "api/novel/lists");
    }

    private synchronized Object novelDetail(Req r) { return novelJson(ownNovel(user(r, true), r.str("id"))); }

    private synchronized Object deleteNovel(Req r) {
        Novel n = ownNovel(user(r, true), r.str("id"));
        novels.remove(n);
        chapters.removeIf(c -> !c.script && c.owner == n.id);
        return 1;
    }

    /** WorkListEntity.DataBean */
    private Map<String, Object> novelJson(Novel n) {
        List<Chapter> all = chaptersOf(n.id, false);
        List<Chapter> plain = all.stream().filter(c -> !c.volume).sorted(Comparator.comparingLong(this::key)).collect(Collectors.toList());
        List<Chapter> done = plain.stream().filter(c -> c.status == 1).collect(Collectors.toList());
        int words = plain.stream().mapToInt(c -> c.content.length()).sum();
        JsonObject subject = new JsonObject();
        for (String k : SUBJECT_KEYS) subject.addProperty(k, str(n.subject, k));
        n.subject.entrySet().forEach(e -> { if (!subject.has(e.getKey())) subject.add(e.getKey(), e.getValue()); });
        JsonArray list = new JsonArray();
        for (Chapter c : plain) {
            JsonObject o = new JsonObject();
            o.addProperty("chapter_desc", c.desc);
            o.addProperty("chapter_name", c.heading);
            list.add(o);
        }
        subject.add("chapter_list", list);
        int planned = 0;
        for (String k : new String[]{"total_chapter_num", "episode", "chapter_num"})
            if (planned == 0) try { planned = Integer.parseInt(str(n.subject, k).replaceAll("\\D", "")); } catch (NumberFormatException ignored) { }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(n.id));
        m.put("uid", n.uid);
        m.put("novel_name", n.name);
        m.put("novel_subject", subject);
        m.put("num", String.valueOf(done.size()));
        m.put("num_sum", String.valueOf(words));
        m.put("current_month_num_sum", String.valueOf(words));
        m.put("status", !plain.isEmpty() && done.size() == plain.size() && plain.size() >= planned ? 1 : 0);
        m.put("created_at", n.created);
        m.put("image_url", n.image);
        m.put("updated_at", n.updated);
        m.put("response", n.response);
        m.put("content_extraction", Writer.clip(n.response, 100));
        m.put("chapter_count", plain.size());
        m.put("volume_count", (int) all.stream().filter(c -> c.volume).count());
        Map<String, Object> latest = null;
        if (!done.isEmpty()) {
            Chapter c = done.get(done.size() - 1);
            latest = new LinkedHashMap<>();
            latest.put("id", String.valueOf(c.id));
            latest.put("nvoel_id", String.valueOf(n.id));   // spelt as the app's entity spells it
            latest.put("chapter", c.heading);
            latest.put("chapter_subject", c.subject);
        }
        m.put("ai_novel_library", latest);
        m.put("type", n.type);
        m.put("novel_text", n.text);
        return m;
    }

    /** ChapterListEntity.DataX, for novel chapters, volumes and script chapters alike. */
    private Map<String, Object> chapterJson(Chapter c) {
        List<Chapter> kids = chapters.stream().filter(k -> k.parent == c.id).collect(Collectors.toList());
        int words = c.volume ? kids.stream().mapToInt(k -> k.content.length()).sum() : c.content.length();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("novel_id", String.valueOf(c.owner));
        m.put("uid", c.uid);
        m.put("chapter", c.heading);
        m.put("chapter_subject", c.subject);
        m.put("chapter_content", c.content);
        m.put("content_extraction", Writer.clip(c.script ? c.response : c.content, 100));
        m.put("chapter_desc", c.desc);
        m.put("created_at", c.created);
        m.put("num", words);
        m.put("num_sum", String.valueOf(words));
        m.put("current_month_num_sum", String.valueOf(words));
        m.put("status", c.volume ? (!kids.isEmpty() && kids.stream().allMatch(k -> k.status == 1) ? 1 : 0) : c.status);
        m.put("is_chapter", c.volume ? 0 : 1);
        m.put("response", c.script ? c.response : c.content);
        m.put("count_chapter_num", kids.size());
        m.put("updated_at", c.updated);
        if (c.script) m.put("share_url", base() + "page/script/" + c.id);
        return m;
    }

    /** The page a script chapter's share_url opens: its heading and script (the novel text until converted). */
    synchronized String scriptPage(String id) {
        Chapter c = chapters.stream().filter(x -> x.script && String.valueOf(x.id).equals(id)).findFirst().orElse(null);
        if (c == null) return null;
        String body = c.response.isEmpty() ? c.content : c.response;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(c.heading) + "</title></head><body><h1>"
                + esc(c.heading) + "</h1><pre>" + esc(body) + "</pre></body></html>";
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** novel_id, page_no, page_size, sort asc|desc; chapter_id = a volume (its chapters) or one chapter. */
    private synchronized Object chapterList(Req r) {
        Novel n = ownNovel(user(r, true), r.str("novel_id"));
        int cid = r.num("chapter_id", 0);
        Chapter sel = cid == 0 ? null : chapter(cid);
        if (sel != null && (sel.script || sel.owner != n.id)) throw new Fail(4004, "章节不存在");
        List<Chapter> cs = chaptersOf(n.id, false).stream()
                .filter(c -> sel == null ? c.parent == 0 : sel.volume ? c.parent == sel.id : c == sel)
                .sorted(Comparator.comparingLong(this::key)).collect(Collectors.toList());
        if (r.str("sort").equalsIgnoreCase("desc")) Collections.reverse(cs);
        return page(cs.stream().map(this::chapterJson).collect(Collectors.toList()), r, "api/novel/chapter/lists");
    }

    /** Laravel-style page; page_no / page_size come from the request. */
    private Map<String, Object> page(List<?> all, Req r, String path) {
        int size = Math.max(1, Math.min(100, r.num("page_size", 10))), pageNo = Math.max(1, r.num("page_no", 1));
        int total = all.size(), last = Math.max(1, (total + size - 1) / size), from = (pageNo - 1) * size;
        List<?> sub = from < total ? all.subList(from, Math.min(total, from + size)) : List.of();
        String url = base() + path + "?page=";
        List<Map<String, Object>> links = new ArrayList<>();
        links.add(link(pageNo > 1 ? url + (pageNo - 1) : null, "&laquo; Previous", false));
        for (int i = 1; i <= last; i++) links.add(link(url + i, String.valueOf(i), i == pageNo));
        links.add(link(pageNo < last ? url + (pageNo + 1) : null, "Next &raquo;", false));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", pageNo);
        m.put("data", new ArrayList<>(sub));
        m.put("first_page_url", url + 1);
        m.put("from", sub.isEmpty() ? 0 : from + 1);
        m.put("last_page", last);
        m.put("last_page_url", url + last);
        m.put("links", links);
        m.put("next_page_url", pageNo < last ? url + (pageNo + 1) : null);
        m.put("path", base() + path);
        m.put("per_page", size);
        m.put("prev_page_url", pageNo > 1 ? url + (pageNo - 1) : null);
        m.put("to", sub.isEmpty() ? 0 : from + sub.size());
        m.put("total", total);
        return m;
    }

    private static Map<String, Object> link(String url, String label, boolean active) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", url);
        m.put("label", label);
        m.put("active", active);
        return m;
    }

    // ---- novel-to-script conversions ----

    /** Raw JSON body {"novel_name":..., "chapter_list":[{"chapter_name":..., <text>}...]}; answers the new id. */
    private Object createScript(Req r) {
        User u = user(r, true);
        if (r.json == null || !r.json.isJsonObject()) throw new Fail(4000, "请求体须为 JSON 对象");
        JsonObject b = r.json.getAsJsonObject();
        JsonElement list = b.get("chapter_list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) throw new Fail(4000, "章节列表为空");
        synchronized (this) {
            Script s = new Script();
            s.id = ++seq;
            s.uid = u.id;
            s.name = str(b, "novel_name").isEmpty() ? "未命名作品" : str(b, "novel_name");
            s.created = s.updated = now();
            int i = 0;
            for (JsonElement e : list.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject o = e.getAsJsonObject();
                Chapter c = newChapter(s.id, u.id, 0, ++i, str(o, "chapter_name"));
                c.script = true;
                c.content = firstOf(o, "chapter_desc", "chapter_content", "content");
            }
            scripts.add(s);
            return s.id;
        }
    }

    private synchronized Object scriptList(Req r) {
        User u = user(r, true);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = scripts.size() - 1; i >= 0; i--) {
            Script s = scripts.get(i);
            if (!s.uid.equals(u.id)) continue;
            List<Chapter> cs = chaptersOf(s.id, true);
            long done = cs.stream().filter(c -> c.status == 1).count();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(s.id));
            m.put("uid", s.uid);
            m.put("novel_name", s.name);
            m.put("num", String.valueOf(cs.stream().mapToInt(c -> c.content.length()).sum()));   // total words
            m.put("status", done == cs.size() ? "1" : "0");
            m.put("created_at", s.created);
            m.put("libraries_count", String.valueOf(done));
            m.put("updated_at", s.updated);
            out.add(m);
        }
        return out;
    }

    /** id = conversion id; status "1" converted / "0" not yet / absent = all. */
    private synchronized Object scriptChapters(Req r) {
        User u = user(r, true);
        Script s = scripts.stream().filter(x -> String.valueOf(x.id).equals(r.str("id")) && x.uid.equals(u.id)).findFirst()
                .orElseThrow(() -> new Fail(4004, "作品不存在"));
        String st = r.str("status");
        return chaptersOf(s.id, true).stream().filter(c -> st.isEmpty() || String.valueOf(c.status).equals(st))
                .sorted(Comparator.comparingInt(c -> c.order)).map(this::chapterJson).collect(Collectors.toList());
    }

    // ---- AI ----

    /** The long POST: answers the full text after ~2.4 s; meanwhile api/articleresponse hands out what has grown. */
    private Object ai(Req r) {
        User u = user(r, false);
        String qid = r.str("question_id"), type = r.str("type"), q = r.str("question");
        if (q.isEmpty()) q = subjectLines(r.str("novel_subject"));   // api/write/novel/subject asks from the work's settings
        for (Part f : r.files) {
            String t = new String(f.data, StandardCharsets.UTF_8).trim();
            if (f.type.startsWith("text/") && !t.isEmpty() && !q.contains(t)) q = q.isEmpty() ? t : q + "\n" + t;
        }
        if (qid.isEmpty()) throw new Fail(4072, "缺少 question_id");
        synchronized (this) {
            if (u != null && u.vipType.isEmpty() && u.used >= FREE_CHARS) throw new Fail(4031, "免费字数已用完，开通会员后继续创作");
        }
        if (q.isEmpty()) throw new Fail(4072, "提问内容不能为空");
        if (refused(q)) throw new Fail(4073, "无法协助创作不符合社会主流价值观的内容");
        Job job = new Job();
        Novel n = null;
        Chapter ch = null;
        synchronized (this) {
            Job old = jobs.get(qid);
            if (old != null && old.running) throw new Fail(4072, "该内容正在生成中，请稍后");
            if (u != null) {
                n = novel(u, r.str("novel_id"));
                Chapter c = chapter(r.num("chapter_id", 0));
                if (n == null && c != null && !c.script) n = novel(u, String.valueOf(c.owner));   // an episode is sent by its id alone
                if (c != null && c.uid.equals(u.id) && (n != null ? !c.script && c.owner == n.id : c.script)) ch = c;
            }
            job.question = q;
            jobs.put(qid, job);
        }
        String full = Writer.compose(type, q, ch == null ? "" : ch.desc);
        synchronized (this) { job.full = full; }
        try {
            for (int i = 1; i <= STEPS; i++) {
                Thread.sleep(STEP_MS);
                synchronized (this) { job.shown = full.length() * i / STEPS; }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            job.shown = full.length();
            job.running = false;
            if (u != null) finish(u, type, qid, q, full, n, ch, r.str("novel_id"));
        }
        return Map.of("response", full, "question", r.p.getOrDefault("question", q));
    }

    /** novel_subject's values as the "label:value" lines of the app's own questions; label groups ("\n人设:a、b") joined. */
    private static String subjectLines(String raw) {
        if (raw.isEmpty()) return "";
        JsonObject o;
        try { o = JsonParser.parseString(raw).getAsJsonObject(); }
        catch (RuntimeException e) { throw new Fail(4000, "novel_subject 须为 JSON 对象"); }
        StringBuilder sb = new StringBuilder();
        for (String[] k : SUBJECT_LABELS) {
            String v = str(o, k[0]);
            if (k[0].equals("work_type")) v = v.substring(v.lastIndexOf('-') + 1);   // "玄幻-东方玄幻": the sub-genre
            if (k[0].equals("work_label")) v = v.replaceAll("(?:^|\\n|-)[^:：\\n、]{1,4}[:：]", "、");
            v = v.replaceAll("\\s*\\n\\s*", "；").replaceAll("^[、；\\s]+|[、；\\s]+$", "");
            if (!v.isEmpty()) sb.append(k[1]).append(':').append(v).append("。\n");
        }
        return sb.toString();
    }

    /** AIResponseEntity with the text added since the last poll (the app appends each chunk). */
    private synchronized Object poll(String qid) {
        Job j = jobs.get(qid);
        Map<String, Object> m = new LinkedHashMap<>();
        if (j == null) { m.put("response", "null"); m.put("question", ""); return m; }  // the app skips "null"
        m.put("response", j.full.substring(Math.min(j.sent, j.shown), j.shown));
        m.put("question", j.question);
        j.sent = Math.max(j.sent, j.shown);
        return m;
    }

    /** Stores a finished answer: into the work it belongs to, and into the user's file library. */
    private void finish(User u, String type, String qid, String q, String full, Novel n, Chapter ch, String novelId) {
        String t = now();
        u.used += full.length();
        if (n != null) {
            n.updated = t;
            if (type.equals("outline") || type.equals("long_outline") || type.equals("playlet_outline")) {
                int parent = ch != null && ch.volume ? ch.id : 0;
                if (parent == 0) n.response = q.startsWith("接着生成") && !n.response.isEmpty() ? n.response + "\n\n" + full : full;
                for (Writer.Heading h : Writer.headings(full)) {
                    Chapter c = chaptersOf(n.id, false).stream().filter(x -> x.parent == parent && x.order == h.num()).findFirst()
                            .orElseGet(() -> newChapter(n.id, u.id, parent, h.num(), h.line()));
                    c.heading = h.line();
                    c.subject = h.title();
                    c.desc = h.body();
                    c.volume = h.unit().equals("卷");
                    c.updated = t;
                }
            } else if (type.equals("novel") || type.equals("short_play")) {
                Chapter c = ch != null && !ch.volume ? ch : null;
                if (c == null) {
                    Matcher m = Pattern.compile("完成第(\\d{1,6})[章集]").matcher(q);
                    int no = m.find() ? Integer.parseInt(m.group(1)) : 1;
                    String unit = type.equals("novel") ? "章" : "集";
                    c = chaptersOf(n.id, false).stream().filter(x -> x.parent == 0 && !x.volume && x.order == no).findFirst()
                            .orElseGet(() -> newChapter(n.id, u.id, 0, no, "第" + no + unit));
                }
                c.content = full;
                c.status = 1;
                c.updated = t;
            }
        }
        if (ch != null && ch.script) {
            ch.response = full;
            ch.status = 1;
            ch.updated = t;
            scripts.stream().filter(s -> s.id == ch.owner).forEach(s -> s.updated = t);
        }
        String libType = type.equals("turn_script") ? "novel2short" : type;
        if (!LIBRARY.contains(libType)) return;
        Lib l = library.stream().filter(x -> x.uid.equals(u.id) && x.qid.equals(qid)).findFirst().orElse(null);
        if (l == null) {
            l = new Lib();
            l.id = ++seq;
            l.uid = u.id;
            l.qid = qid;
            l.created = t;
            library.add(l);
        }
        l.type = libType;
        l.question = q;
        l.response = full;
        l.novelId = novelId;
        l.updated = t;
    }

    // ---- file library ----

    private synchronized Object libraryList(Req r) {
        User u = user(r, true);
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = library.size() - 1; i >= 0; i--) {
            Lib l = library.get(i);
            if (!l.uid.equals(u.id)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(l.id));
            m.put("uid", l.uid);
            m.put("question_id", l.qid);
            m.put("response", l.response);
            m.put("question", l.question);
            m.put("type", l.type);
            m.put("novel_id", l.novelId);
            m.put("created_at", l.created);
            m.put("updated_at", l.updated);
            all.add(m);
        }
        return page(all, r, "api/article/list");
    }

    private synchronized Object libraryDelete(Req r) {
        User u = user(r, true);
        String qid = r.str("question_id");
        int before = library.size();
        library.removeIf(l -> l.uid.equals(u.id) && l.qid.equals(qid));
        if (library.size() == before) throw new Fail(4004, "记录不存在");
        return before - library.size();
    }

    // ---- uploads, complaints, payments, adverts ----

    synchronized Upload upload(String name) { return uploads.get(name); }

    private static String imageExt(byte[] d) {
        if (d.length > 8 && (d[0] & 0xFF) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "png";
        if (d.length > 3 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8) return "jpg";
        if (d.length > 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "gif";
        if (d.length > 12 && d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') return "webp";
        if (d.length > 2 && d[0] == 'B' && d[1] == 'M') return "bmp";
        return null;
    }

    private synchronized String store(Part p) {
        String ext = imageExt(p.data);
        if (ext == null) throw new Fail(4000, "图片格式暂不支持,请更换图片");
        String name = (++seq) + "." + ext;
        uploads.put(name, new Upload(p.data, "image/" + (ext.equals("jpg") ? "jpeg" : ext)));
        return base() + "uploads/" + name;
    }

    private Object uploadImage(Req r) {
        user(r, true);
        if (r.files.isEmpty()) throw new Fail(4000, "未收到图片");
        return Map.of("url", store(r.files.get(0)));
    }

    private Object complaint(Req r) {
        User u = user(r, true);
        if (r.str("content").isEmpty()) throw new Fail(4000, "请填写投诉内容");
        List<String> urls = new ArrayList<>();
        for (Part p : r.files) urls.add(store(p));
        synchronized (this) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", ++seq);
            c.put("uid", u.id);
            c.put("content", r.str("content"));
            c.put("contact_information", r.str("contact_information"));
            c.put("images", urls);
            c.put("created_at", now());
            complaints.add(c);
            return "投诉已提交，编号 " + c.get("id");
        }
    }

    /** Makes an order (PayBackBean). There is no billing here: every order stays unpaid. */
    private Object pay(Req r) {
        User u = user(r, true);
        String type = r.str("member_type"), method = r.str("pay_method");
        JsonObject plan = null;
        for (JsonElement e : config.getAsJsonObject("vip_type").getAsJsonArray("config"))
            if (str(e.getAsJsonObject(), "type").equals(type)) plan = e.getAsJsonObject();
        if (plan == null) throw new Fail(4000, "会员类型不存在");
        boolean known = false;
        for (JsonElement e : config.getAsJsonObject("pay_method").getAsJsonArray("config")) known |= e.getAsString().equals(method);
        if (!known) throw new Fail(4000, "不支持的支付方式");
        int planCents = (int) Math.round(Double.parseDouble(str(plan, "amount")) * 100);
        int amount = r.num("amount", planCents) > 0 ? r.num("amount", planCents) : planCents;
        synchronized (this) {
            String orderNo = "SI" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
            String nonce = Long.toHexString(rnd.nextLong());
            int ts = (int) (System.currentTimeMillis() / 1000);
            String prepay = method.equals("wx") ? "prepay_" + orderNo : "";
            String signed = "appid=standin&noncestr=" + nonce + "&order_no=" + orderNo + "&partnerid=1000001&prepayid=" + prepay + "&timestamp=" + ts;
            String orderString = method.equals("ali") ? "out_trade_no=" + orderNo + "&total_amount=" + String.format("%.2f", amount / 100.0)
                    + "&subject=" + str(plan, "name") + "&sign=" + sha256(orderNo + amount) : "";
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("order_no", orderNo);
            o.put("uid", u.id);
            o.put("member_type", type);
            o.put("amount", amount);
            o.put("pay_method", method);
            o.put("status", "unpaid");
            orders.add(o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appid", "standin");
            m.put("noncestr", nonce);
            m.put("order_no", orderNo);
            m.put("partnerid", 1000001);
            m.put("prepayid", prepay);
            m.put("sign", sha256(signed));
            m.put("timestamp", ts);
            m.put("alipay", orderString);
            return m;
        }
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    private synchronized Object advert(Req r) {
        Map<String, Object> m = new LinkedHashMap<>(r.p);
        m.put("received_at", now());
        adverts.add(m);
        return null;
    }
}
