// Stand-in for the app's server, which can't be had here.
// There is no language model: every answer is composed from the parts of the question it was
// sent ("label:value" lines, the quoted source text, the chapter/episode counts it asks for),
// in the shape the app parses for that type.
package standin;

import java.util.*;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * compose picks a builder by answer type. Each builder pulls label fields through fields, the
 * user's text through source and numbered headings through headings, then wraps those pieces in
 * fixed phrase tables: stage names, plot phases, word swaps, and lead and tail phrases. Nothing is
 * random (the one hash used is String.hashCode), so the same question always yields the same
 * answer. Counts and chapter or episode numbers come from regex matches on the question, with
 * defaults when none match, and outline caps a range at 100 units.
 */
final class Writer {
    record Heading(int num, String unit, String title, String line, String body) { }

    private static final String[] STAGES = {"初现", "暗涌", "相逢", "试炼", "迷局", "交锋", "裂痕", "抉择", "反击", "真相", "决战", "新生"};
    private static final String[] PHASES = {"登场，被卷入与之相关的事件", "遭遇阻力，冲突逐步升级", "陷入危机，必须做出关键选择", "迎来高潮，并为后续埋下伏笔"};
    private static final String[][] SWAPS = {{"非常", "极其"}, {"突然", "忽然"}, {"因为", "由于"}, {"但是", "然而"}, {"所以", "于是"},
            {"开始", "着手"}, {"看着", "望着"}, {"说道", "开口道"}, {"慢慢", "缓缓"}, {"立刻", "当即"}, {"心里", "心中"}};
    private static final String[] LEADS = {"细细看去，", "再往深处想，", "那一刻，", "回过头看，", "换个角度，"};
    private static final String[] TAILS = {"的分量才慢慢显出来。", "，像一根细线牵着后面的事。", "，没有人说破，却都记在心里。"};
    private static final String PUNCT = "[\\p{Punct}，。！？、：；“”‘’（）《》「」\\s]+";
    private static final Pattern FIELD = Pattern.compile("(?m)^[ \\t]*([^:：\\n。，]{1,10})[:：][ \\t]*(\\S.*?)[ \\t]*$");
    private static final Pattern SENTENCE = Pattern.compile("[^。！？!?…\\n]+[。！？!?…]*[”’」』]*");
    private static final Pattern HEAD = Pattern.compile("(?m)^[ \\t]*第\\s*(\\d{1,6})\\s*(章|卷|集)[ \\t]*[-—:：]?[ \\t]*(.*)$");

    private Writer() { }

    static String compose(String type, String q, String chapterDesc) {
        Map<String, String> f = fields(q);
        String src = source(q);
        chapterDesc = chapterDesc.replaceFirst("^内容概述[:：]\\s*", "");
        switch (type) {
            case "format_conversion": return chapters(src);
            case "outline": case "long_outline": case "playlet_outline": case "novel_outline": return outline(type, q, f);
            case "novel": return novelChapter(q, f, chapterDesc);
            case "short_play": return episode(q, f, chapterDesc);
            case "turn_script": return script(src, q);
            case "gaixie": case "kuoxie": case "xuxie": case "fangxie": return rework(type, src, q);
            case "novel_topic": return topics(f, q);
            default: return general(type, q, f);
        }
    }

    /** "第N章-名称" / "第N卷-名称" / "第N集：名称" headings with the text up to the next heading. */
    static List<Heading> headings(String text) {
        List<MatchResult> hs = new ArrayList<>();
        Matcher m = HEAD.matcher(text);
        while (m.find()) hs.add(m.toMatchResult());
        List<Heading> out = new ArrayList<>();
        for (int i = 0; i < hs.size(); i++) {
            MatchResult h = hs.get(i);
            int end = i + 1 < hs.size() ? hs.get(i + 1).start() : text.length();
            out.add(new Heading(Integer.parseInt(h.group(1)), h.group(2), h.group(3).trim(), h.group().trim(),
                    text.substring(h.end(), end).trim()));
        }
        return out;
    }

    // ---- question parts ----

    static Map<String, String> fields(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        Matcher x = FIELD.matcher(q);
        while (x.find()) {
            String v = x.group(2).replaceAll("[。.]+$", "").trim();
            if (!v.isEmpty() && !v.equalsIgnoreCase("xxx")) m.putIfAbsent(x.group(1).trim(), v);
        }
        return m;
    }

    /** The user's own text: what comes before the instruction the app appends to it. */
    static String source(String q) {
        int cut = q.length();
        for (String mark : new String[]{"。请将以上内容", "，将以上", "，先拆解以上", "，扩写以上", "，改写以上", "\n要求："}) {
            int i = q.indexOf(mark);
            if (i >= 0 && i < cut) cut = i;
        }
        return q.substring(0, cut).trim();
    }

    private static String get(Map<String, String> f, String... keys) {
        for (String k : keys) if (f.containsKey(k)) return f.get(k);
        return "";
    }

    /** Short words of the question's fields: type/label fields first, then the other fields, then the raw text. */
    private static List<String> keywords(Map<String, String> f, String q) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        for (String k : new String[]{"作品类型", "小说题材", "短剧题材", "作品标签", "小说设定", "短剧设定", "关键词", "作品名称"})
            for (String t : get(f, k).split("[,，、/|;；\\s]+")) if (t.length() >= 1 && t.length() <= 10) set.add(t);
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (set.size() >= 4) break;
            if (!e.getKey().matches(".*(受众|视角|性别|时长|集数).*"))
                for (String t : e.getValue().split(PUNCT)) if (t.length() >= 2 && t.length() <= 8 && set.size() < 4) set.add(t);
        }
        if (set.isEmpty())
            for (String t : q.split(PUNCT)) if (t.length() >= 2 && t.length() <= 8 && set.size() < 6) set.add(t);
        if (set.isEmpty()) set.add(clip(q, 6));
        return new ArrayList<>(set);
    }

    /** Character names: the first word of each entry of the role field ("甲，身份；乙，身份"). */
    private static List<String> names(Map<String, String> f) {
        List<String> out = new ArrayList<>();
        for (String entry : get(f, "角色设定", "角色信息").split("[；;。\\n]+")) {
            String t = entry.trim().split("[，,：:、\\s（(]+")[0];
            if (!t.isEmpty() && t.length() <= 8 && out.size() < 3) out.add(t);
        }
        if (out.isEmpty()) out.add("主角");
        if (out.size() == 1) out.add("对手");
        return out;
    }

    private static int num(String q, String regex, int def) {
        Matcher m = Pattern.compile(regex).matcher(q);
        try { return m.find() ? Integer.parseInt(m.group(1)) : def; } catch (NumberFormatException e) { return def; }
    }

    static String clip(String s, int n) {
        s = s.replaceAll("\\s+", " ").trim();
        return s.length() <= n ? s : s.substring(0, n) + "……";
    }

    private static String phase(int pos, int total) { return PHASES[Math.min(3, pos * 4 / Math.max(1, total))]; }

    private static List<String> sentences(String s) {
        List<String> out = new ArrayList<>();
        Matcher m = SENTENCE.matcher(s);
        while (m.find()) if (!m.group().isBlank()) out.add(m.group().trim());
        return out;
    }

    // ---- the answers ----

    private static String outline(String type, String q, Map<String, String> f) {
        String unit = type.equals("long_outline") || q.contains("卷故事总体架构") ? "卷"
                : type.equals("playlet_outline") || q.contains("集的剧本大纲") ? "集" : "章";
        int a = 1, b = 10;
        Matcher m = Pattern.compile("接着生成第(\\d{1,6})章至第(\\d{1,6})章").matcher(q);
        if (m.find()) { a = Integer.parseInt(m.group(1)); b = Integer.parseInt(m.group(2)); }
        else b = num(q, "先返回前(\\d+)章", num(q, "(?:设计|创作一篇|完成|不少于)(\\d+)(?:卷|章|集)", 10));
        b = Math.max(a, Math.min(b, a + 99));
        List<String> kw = keywords(f, q);
        String role = names(f).get(0), line = clip(get(f, "小说梗概", "情节故事线", "主线剧情"), 30);
        StringBuilder sb = new StringBuilder();
        for (int i = a; i <= b; i++) {
            String k = kw.get((i - 1) % kw.size()), k2 = kw.get(i % kw.size()), st = STAGES[(i - 1) % STAGES.length];
            String ph = phase(i - a, b - a + 1);
            if (unit.equals("卷")) {
                sb.append("第").append(i).append("卷-").append(k).append(st).append('\n')
                  .append("卷定位：围绕「").append(k).append("」展开").append(line.isEmpty() ? "" : "，承接" + line).append("。\n")
                  .append("阶段路线：").append(role).append("从").append(st).append("走向").append(STAGES[i % STAGES.length]).append("，").append(ph).append("。\n")
                  .append("事件发展及变化：与「").append(k2).append("」相关的势力介入，").append(role).append("的身份与目标随之改变。\n")
                  .append("高潮及卷末钩子：").append(st).append("之后，「").append(k2).append("」的线索浮出水面。\n\n");
            } else {
                sb.append("第").append(i).append(unit).append(unit.equals("集") ? "：" : "-").append(k).append("·").append(st).append('\n')
                  .append("内容概述：").append(role).append("在「").append(k).append("」的线索下").append(ph)
                  .append("，").append(k2).append("成为本").append(unit).append("的转折点。\n\n");
            }
        }
        return sb.toString().trim();
    }

    private static String novelChapter(String q, Map<String, String> f, String desc) {
        int n = num(q, "完成第(\\d+)章", 1);
        if (desc.isEmpty()) desc = outlineFor(q, n, "章");
        List<String> kw = keywords(f, q), who = names(f);
        String role = who.get(0), view = get(f, "写作视角");
        desc = desc.replaceFirst("^内容概述[:：]\\s*", "").replaceAll("[。\\s]+$", "");
        return role + "再一次想起『" + clip(desc.isEmpty() ? kw.get(0) : desc, 60) + "』。第" + n + "章的事情，便是从这里开始的。\n\n"
            + "在" + (get(f, "作品类型").isEmpty() ? kw.get(0) : get(f, "作品类型")) + "的世界里，" + String.join("与", kw.subList(0, Math.min(2, kw.size())))
            + "从来不是空话。" + (view.isEmpty() ? "" : "故事以" + view + "铺开，") + role + "每走一步，都能感到" + kw.get(kw.size() - 1) + "带来的压力。\n\n"
            + (get(f, "角色设定").isEmpty() ? "" : "身边的人各有心思：" + clip(get(f, "角色设定"), 80) + "。\n\n")
            + who.get(1) + "拦在路口，低声说：“你还要继续往前走吗？”" + role + "没有回答，只是把手里的东西握得更紧。\n\n"
            + "夜色落下时，" + role + "做出了决定。至于「" + kw.get(n % kw.size()) + "」背后的答案，要留到下一章才会揭晓。";
    }

    private static String episode(String q, Map<String, String> f, String desc) {
        int n = num(q, "完成第(\\d+)集", 1);
        if (desc.isEmpty()) desc = outlineFor(q, n, "集");
        List<String> kw = keywords(f, q), who = names(f);
        String prev = get(f, "前一集内容概要");
        return "第" + n + "集\n【场景一】" + kw.get(0) + "·日·内\n人物：" + who.get(0) + "、" + who.get(1) + "\n"
            + "△ " + clip(desc.isEmpty() ? get(f, "情节故事线") : desc, 60) + "\n"
            + who.get(0) + "：" + kw.get(kw.size() - 1) + "的事，我不会再退让。\n"
            + who.get(1) + "：你以为这样就能改变结局？\n"
            + "【场景二】" + kw.get(n % kw.size()) + "·夜·外\n△ " + who.get(0) + "独自面对" + STAGES[(n - 1) % STAGES.length] + "，镜头缓缓推近。\n"
            + who.get(0) + "（旁白）：" + (prev.isEmpty() ? "一切才刚刚开始。" : "上一集，" + clip(prev, 40) + "。这一次，不一样了。");
    }

    /** The outline line for chapter/episode n quoted in the question, if any. */
    private static String outlineFor(String q, int n, String unit) {
        for (Heading h : headings(q)) if (h.num() == n && h.unit().equals(unit)) return (h.title() + " " + h.body()).trim();
        return "";
    }

    private static String script(String src, String q) {
        String dur = String.valueOf(num(q, "时长[:：](\\d+)", 3));
        List<String> ss = sentences(src);
        StringBuilder sb = new StringBuilder("剧本（约" + dur + "分钟）\n");
        for (int i = 0; i < ss.size(); i++) {
            if (i % 3 == 0) sb.append("\n【第").append(i / 3 + 1).append("场】\n");
            String s = ss.get(i);
            int o = s.indexOf('“'), c = s.lastIndexOf('”');
            if (o >= 0 && c > o) {
                String who = s.substring(0, o).replaceAll("(冷笑道|笑道|喊道|问道|说道|叫道|道|说|问|喊|[:：，,])+$", "").trim();
                sb.append(who.isEmpty() || who.length() > 6 ? "旁白" : who).append("：").append(s, o + 1, c).append('\n');
            } else sb.append("△ ").append(s).append('\n');
        }
        return sb.toString().trim();
    }

    /** format_conversion: the source split into "第N章-标题 / 内容概述 / 原文" blocks, as Novel2Script splits them. */
    private static String chapters(String src) {
        List<String> lines = new ArrayList<>();
        for (String l : src.split("\n")) if (!l.isBlank()) lines.add(l.trim());
        if (lines.isEmpty()) lines.add(src.isBlank() ? "（空）" : src);
        List<List<String>> groups = new ArrayList<>();
        List<String> cur = new ArrayList<>();
        int len = 0;
        for (String l : lines) {
            cur.add(l);
            len += l.length();
            if (len >= 600) { groups.add(cur); cur = new ArrayList<>(); len = 0; }
        }
        if (!cur.isEmpty()) groups.add(cur);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < groups.size(); i++) {
            List<String> g = groups.get(i);
            String title = g.get(0).split("[\\p{Punct}，。！？、：；“”‘’（）《》\\s]")[0];
            List<String> first = sentences(String.join("\n", g));
            sb.append("第").append(i + 1).append("章-").append(clip(title.isEmpty() ? "无题" : title, 10).replace("……", "")).append('\n')
              .append("内容概述：").append(clip(first.isEmpty() ? g.get(0) : first.get(0), 40)).append('\n')
              .append(String.join("\n", g)).append("\n\n");
        }
        return sb.toString().trim();
    }

    private static String swap(String s) {
        String r = s;
        for (String[] p : SWAPS) r = r.replace(p[0], p[1]);
        return r;
    }

    /** Reverses the two halves of a sentence around its first comma: "A，B。" becomes "B，A。". */
    private static String turn(String s) {
        int i = s.indexOf('，');
        if (i <= 0 || i == s.length() - 1) return s;
        String end = s.replaceAll("^.*?([。！？!?…]*)$", "$1");
        String tail = s.substring(i + 1, s.length() - end.length());
        return tail.isEmpty() ? s : tail + "，" + s.substring(0, i) + end;
    }

    private static String rework(String type, String src, String q) {
        List<String> paras = new ArrayList<>();
        for (String p : src.split("\n")) if (!p.isBlank()) paras.add(p.trim());
        if (paras.isEmpty()) paras.add(src);
        List<String> ss = sentences(src);
        String style = "";
        Matcher m = Pattern.compile("要求：[\\s\\S]*?1\\.\\s*([^\\n]+)").matcher(q);
        if (m.find()) style = m.group(1).replaceAll("续写内容|不少于\\S*?，", "").replaceAll("[。.]+$", "");
        int target = Math.min(3000, num(q, "不少于(\\d+)", 0));
        StringBuilder sb = new StringBuilder();
        switch (type) {
            case "gaixie": {
                for (String p : paras) {
                    StringBuilder np = new StringBuilder();
                    for (String s : sentences(p)) np.append(turn(swap(s)));
                    sb.append(np).append("\n\n");
                }
                break;
            }
            case "fangxie": {
                String focus = q.replaceAll("(?s).*重点仿写(.+?)。.*", "$1");
                for (int i = paras.size() - 1; i >= 0; i--) {
                    List<String> ps = sentences(paras.get(i));
                    for (int j = ps.size() - 1; j >= 0; j--) sb.append(turn(swap(ps.get(j))));
                    sb.append("\n\n");
                }
                if (!focus.equals(q)) sb.append("同样的").append(clip(focus, 20)).append("，落在另一个人身上，也有了不一样的回声。");
                break;
            }
            case "kuoxie": {
                for (String p : paras) {
                    String clause = p.split("[，。！？]")[0];
                    sb.append(p).append("细细看去，").append(clip(clause, 20).replace("……", ""))
                      .append("的每一处细节都被放大").append(style.isEmpty() ? "" : "，" + clip(style, 20)).append("。\n\n");
                }
                break;
            }
            default: { // xuxie
                String last = ss.isEmpty() ? src : ss.get(ss.size() - 1), first = src.split("[，。！？!?\\n]")[0];
                sb.append("「").append(clip(last, 30)).append("」——这之后，周围安静了片刻。\n\n")
                  .append("没有人忘记").append(clip(first, 30)).append("那一幕，事情也并没有就此停下。\n\n");
                if (!style.isEmpty()) sb.append("接下来的一切，").append(clip(style, 30)).append("。\n\n");
            }
        }
        List<String> clauses = new ArrayList<>();
        for (String c : src.split("[，。！？!?、；:：\\n“”]")) if (c.trim().length() >= 2) clauses.add(c.trim());
        for (int i = 0; sb.length() < target && i < 60 && !clauses.isEmpty(); i++)
            sb.append(LEADS[i % LEADS.length]).append(clauses.get(i % clauses.size())).append(TAILS[i % TAILS.length]).append(i % 3 == 2 ? "\n\n" : "");
        return sb.toString().trim();
    }

    private static String topics(Map<String, String> f, String q) {
        List<String> kw = keywords(f, q);
        String aud = get(f, "核心受众"), type = get(f, "作品类型"), view = get(f, "写作视角");
        StringBuilder sb = new StringBuilder();
        String[] no = {"一", "二", "三"};
        for (int i = 0; i < 3; i++) {
            String k = kw.get(i % kw.size()), st = STAGES[(i * 4 + 1) % STAGES.length];
            sb.append("选题").append(no[i]).append("：《").append(k).append(st).append("》\n")
              .append("面向").append(aud.isEmpty() ? "读者" : aud).append("的").append(type.isEmpty() ? k : type).append("故事")
              .append(view.isEmpty() ? "" : "，以" + view + "讲述").append("：主角在「").append(k).append("」的牵引下").append(PHASES[i + 1]).append("。\n")
              .append("推荐理由：").append(k).append("与").append(kw.get((i + 1) % kw.size()))
              .append("的组合少见，冲突天然成立，").append(st).append("这一步让故事与同类作品拉开差距。\n\n");
        }
        return sb.toString().trim();
    }

    private static String general(String type, String q, Map<String, String> f) {
        List<String> kw = keywords(f, q), who = names(f);
        int limit = num(q, "不超过(\\d+)字", 0);
        Matcher last = FIELD.matcher(q);
        int tailAt = 0;
        while (last.find()) tailAt = last.end();
        String tail = q.substring(tailAt);
        if (type.equals("novel_name") || type.endsWith("_name") || (tail.contains("名称") && tail.contains("构思"))) {
            String t = kw.get(0) + (kw.size() > 1 ? kw.get(1) : "") + STAGES[Math.abs(q.hashCode()) % STAGES.length];
            return t.length() > (limit > 0 ? limit : 10) ? t.substring(0, limit > 0 ? limit : 10) : t;
        }
        // cheat / work_introduction answers go straight into their field (no preamble); their type decides before the tail does
        boolean field = type.equals("cheat") || type.equals("work_introduction");
        StringBuilder given = new StringBuilder();
        f.entrySet().stream().limit(4).forEach(e -> given.append(given.length() == 0 ? "" : "、").append(e.getKey()).append("「").append(clip(e.getValue(), 20)).append("」"));
        String role = who.get(0), k0 = kw.get(0), k1 = kw.get(kw.size() > 1 ? 1 : 0);
        StringBuilder sb = new StringBuilder(given.length() > 0 && !field ? "结合" + given + "：\n\n" : "");
        if (type.equals("character_setting") || !field && tail.contains("人物")) {
            String sex = get(f, "角色性别");
            sb.append("姓名：").append(role.equals("主角") ? k0 + "遥" : role).append("\n性别：").append(sex.isEmpty() ? "未定" : sex)
              .append("\n身份：与「").append(k0).append("」紧密相关的人物\n性格：外冷内热，遇到").append(k1).append("时从不退让\n经历：")
              .append(PHASES[1]).append("，因此懂得代价。\n\n").append(who.get(1)).append("：与").append(role).append("立场相反，却有令人理解的理由。");
        } else if (type.equals("plot_setting") || !field && (tail.contains("梗概") || tail.contains("故事线"))) {
            sb.append("小说梗概：").append(role).append("最想要的，是在「").append(k0).append("」里找到属于自己的位置；阻力来自").append(k1)
              .append("，每一次受挫都让").append(role).append("更清楚自己是谁。\n\n支线剧情：").append(who.get(1)).append("时而相助、时而阻拦，")
              .append("这条线与主线交织，最后在").append(STAGES[10]).append("中收束。");
        } else if (type.equals("cheat") || !field && tail.contains("金手指")) {
            sb.append(field ? "" : "金手指：").append(role).append("能感知与「").append(k0).append("」相关的变化，但每用一次都要付出代价，")
              .append("代价随").append(k1).append("的深入而加重。");
        } else if (type.equals("work_introduction") || !field && tail.contains("简介")) {
            sb.append(role).append("本以为生活会一直平静，直到「").append(k0).append("」闯入。").append(PHASES[1]).append("之后，")
              .append(role).append("必须在").append(k1).append("与自己之间做出选择。");
        } else if (tail.contains("要求")) {
            sb.append("1.人物动机与「").append(k0).append("」保持一致，不写无因之举。\n2.每").append(tail.contains("剧") ? "集" : "章")
              .append("结尾留一个与").append(k1).append("有关的钩子。\n3.节奏张弛有度，关键场面写足细节。");
        } else {
            sb.append("围绕「").append(k0).append("」与「").append(k1).append("」，").append(role).append(PHASES[0]).append("，随后")
              .append(PHASES[2]).append("。");
        }
        String out = sb.toString().trim();
        return limit > 0 && out.length() > limit ? out.substring(0, limit) : out;
    }
}
