/*
 * Builds fixed label lists for selection grids: flat lists of styles, word-count limits, languages
 * and short-play tags, plus two genre trees in which each category entry is made from its own list
 * of sub-genre entries. Every method is static, takes no arguments and reads no shared state, so
 * they can be called in any order and any number of times. Each call allocates a new ArrayList and
 * new NovelDataEntity objects, so a caller can change or reorder what it gets back without
 * affecting what a later call returns. The order of the add calls is the order of each returned
 * list, so anything that reads entries by position depends on that order.
 */
package com.tortatia.ainovelwexpert.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.ainovelwexpert.entity.NovelDataEntity;

import java.util.ArrayList;

/**
 * Has no fields, only static builders. Nothing is cached between calls, so every call rebuilds all
 * of its entries from the literals below and pays that cost again.
 */
@StabilityInferred(parameters = 1)
public final class NovelDataUtil {

    /**
     * Returns 15 style entries in one flat list, each made with the five-argument constructor and
     * the same values after the label: false, null, 4, null. Leaves of initNovelType and
     * initShortPlayType are built the same way, while the optimize lists and initShortPlayStyle
     * use the two-argument form. No entry here is built with true, so nothing in this list starts
     * out different from the rest.
     */
    public static ArrayList<NovelDataEntity> initNovelStyle() {
        // Entries land in the order added, so index 0 is 不限风格 and index 14, the last, is 口语化自然.
        ArrayList<NovelDataEntity> novelStyleList = new ArrayList<>();
        novelStyleList.add(new NovelDataEntity("不限风格", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("网络热梗", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("幽默风趣", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("简单明了", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("现实写实", false, null, 4, null));
        // 口语化 here (index 5) and 口语化自然 below (index 14) are different strings, so String.equals
        // keeps them apart, but a String.contains check for 口语化 would match both.
        novelStyleList.add(new NovelDataEntity("口语化", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("温情治愈", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("轻松日常", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("豪放大气", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("清新自然", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("丧系幽默", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("平实自然", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("质朴流畅", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("清水文风", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("口语化自然", false, null, 4, null));
        return novelStyleList;
    }

    /** Word counts of the optimize dialog's grid (扩写, 续写); the first is the screen's default. */
    public static ArrayList<NovelDataEntity> initOptimizeWords() {
        // Six word-limit entries, all flagged false and built with the two-argument constructor,
        // running from the smallest limit to the largest: index 0 is 200字以内 and index 5 is
        // 5000字以内. The limit is passed only inside the label text, so any code that needs the
        // number must take it from the label or from the index.
        ArrayList<NovelDataEntity> list = new ArrayList<>();
        list.add(new NovelDataEntity("200字以内", false));
        list.add(new NovelDataEntity("500字以内", false));
        list.add(new NovelDataEntity("1000字以内", false));
        list.add(new NovelDataEntity("2000字以内", false));
        list.add(new NovelDataEntity("3000字以内", false));
        // Inserting a new limit shifts every later index by one; for example, adding 800字以内 after
        // index 1 would move 1000字以内 from index 2 to index 3 and 5000字以内 from index 5 to index 6.
        list.add(new NovelDataEntity("5000字以内", false));
        // The new list goes straight to the caller, who then owns it and all six entries.
        return list;
    }

    /** Styles of the optimize dialog's 文风 grid; the first is the screen's default. */
    public static ArrayList<NovelDataEntity> initOptimizeStyle() {
        // Six style entries, all flagged false, with 正式 at index 0 and 古风典雅 at index 5. 口语化 and
        // 幽默风趣 also appear in initNovelStyle, but the two methods create separate objects, so
        // changing an entry here leaves that list's entries untouched.
        ArrayList<NovelDataEntity> list = new ArrayList<>();
        list.add(new NovelDataEntity("正式", false));
        list.add(new NovelDataEntity("口语化", false));
        list.add(new NovelDataEntity("幽默风趣", false));
        list.add(new NovelDataEntity("文艺抒情", false));
        list.add(new NovelDataEntity("简洁明了", false));
        list.add(new NovelDataEntity("古风典雅", false));
        // Like the other two optimize builders, this one ends at six entries. Adding or removing
        // one here changes only this list's size.
        return list;
    }

    /** Languages of the optimize dialog's 语言 grid; the first is the screen's default. */
    public static ArrayList<NovelDataEntity> initOptimizeLanguage() {
        // Six language entries with 默认 at index 0 and five named languages after it. 默认 is built
        // with the same two-argument constructor and the same false flag as the others, so only
        // its position sets it apart.
        ArrayList<NovelDataEntity> list = new ArrayList<>();
        list.add(new NovelDataEntity("默认", false));
        list.add(new NovelDataEntity("简体中文", false));
        list.add(new NovelDataEntity("繁体中文", false));
        list.add(new NovelDataEntity("英文", false));
        list.add(new NovelDataEntity("日文", false));
        list.add(new NovelDataEntity("韩文", false));
        // The last entry, 韩文, is index 5.
        return list;
    }

    /**
     * Builds a two-level tree of 11 category entries, each created with the three-argument
     * constructor from a label, a boolean and a newly made sub-list. Together they hold 167 leaf
     * entries: 7, 14, 16, 17, 20, 15, 5, 11, 15, 21 and 26 in category order. Each sub-list is
     * filled completely before its category entry is created from it, and every category gets its
     * own local list, so no two categories share one.
     */
    public static ArrayList<NovelDataEntity> initNovelType() {
        // Categories are added in the order 玄幻, 奇幻, 武侠, 仙侠, 都市, 历史, 军事, 游戏, 科幻, 悬疑, 其他, so 玄幻 is
        // index 0 and 其他 is index 10.
        ArrayList<NovelDataEntity> listTypes = new ArrayList<>();

        // 玄幻
        ArrayList<NovelDataEntity> mList = new ArrayList<>();
        // Seven 玄幻 leaves, the same labels in the same order as the first category of
        // initShortPlayType, though each method creates its own objects.
        mList.add(new NovelDataEntity("东方玄幻", false, null, 4, null));
        mList.add(new NovelDataEntity("王朝争霸", false, null, 4, null));
        mList.add(new NovelDataEntity("异世大陆", false, null, 4, null));
        mList.add(new NovelDataEntity("异术超能", false, null, 4, null));
        mList.add(new NovelDataEntity("远古神话", false, null, 4, null));
        mList.add(new NovelDataEntity("转世重生", false, null, 4, null));
        mList.add(new NovelDataEntity("西方玄幻", false, null, 4, null));
        // This is the only category built with true; the other ten pass false, so a search for the
        // true category returns exactly one, at index 0.
        listTypes.add(new NovelDataEntity("玄幻", true, mList));

        // 奇幻
        ArrayList<NovelDataEntity> sList = new ArrayList<>();
        // Fourteen 奇幻 leaves. This category has no counterpart in initShortPlayType, which is why
        // every later category sits one or more places lower there.
        sList.add(new NovelDataEntity("奇妙魔法", false, null, 4, null));
        sList.add(new NovelDataEntity("魔法", false, null, 4, null));
        sList.add(new NovelDataEntity("史诗奇幻", false, null, 4, null));
        sList.add(new NovelDataEntity("诡秘", false, null, 4, null));
        sList.add(new NovelDataEntity("异界", false, null, 4, null));
        sList.add(new NovelDataEntity("神话", false, null, 4, null));
        sList.add(new NovelDataEntity("奇幻虐恋", false, null, 4, null));
        sList.add(new NovelDataEntity("西方奇幻", false, null, 4, null));
        sList.add(new NovelDataEntity("吸血家族", false, null, 4, null));
        sList.add(new NovelDataEntity("魔法校园", false, null, 4, null));
        sList.add(new NovelDataEntity("异类兽族", false, null, 4, null));
        sList.add(new NovelDataEntity("领主贵族", false, null, 4, null));
        sList.add(new NovelDataEntity("剑与魔法", false, null, 4, null));
        sList.add(new NovelDataEntity("历史神话", false, null, 4, null));
        // Added second, so 奇幻 is index 1. This pushes 武侠 to index 2 here, while it is index 1 in
        // initShortPlayType.
        listTypes.add(new NovelDataEntity("奇幻", false, sList));

        // 武侠
        ArrayList<NovelDataEntity> tList = new ArrayList<>();
        // Sixteen 武侠 leaves, from 传统武侠 to 热血武侠, matching the 武侠 sub-list of initShortPlayType
        // label for label and in order.
        tList.add(new NovelDataEntity("传统武侠", false, null, 4, null));
        tList.add(new NovelDataEntity("新派武侠", false, null, 4, null));
        tList.add(new NovelDataEntity("仙侠武侠", false, null, 4, null));
        tList.add(new NovelDataEntity("武侠幻想", false, null, 4, null));
        tList.add(new NovelDataEntity("古典武侠", false, null, 4, null));
        tList.add(new NovelDataEntity("历史武侠", false, null, 4, null));
        tList.add(new NovelDataEntity("朝堂武侠", false, null, 4, null));
        tList.add(new NovelDataEntity("暗黑武侠", false, null, 4, null));
        tList.add(new NovelDataEntity("女性武侠", false, null, 4, null));
        tList.add(new NovelDataEntity("轻松武侠", false, null, 4, null));
        tList.add(new NovelDataEntity("诸天武侠", false, null, 4, null));
        tList.add(new NovelDataEntity("赛博武侠", false, null, 4, null));
        tList.add(new NovelDataEntity("上古洪荒", false, null, 4, null));
        tList.add(new NovelDataEntity("幻想修真", false, null, 4, null));
        tList.add(new NovelDataEntity("古装言情", false, null, 4, null));
        tList.add(new NovelDataEntity("热血武侠", false, null, 4, null));
        listTypes.add(new NovelDataEntity("武侠", false, tList));

        // 仙侠
        ArrayList<NovelDataEntity> uList = new ArrayList<>();
        // Seventeen 仙侠 leaves, identical in label and order to the 仙侠 sub-list of
        // initShortPlayType, from 仙侠修真 to 现代修仙.
        uList.add(new NovelDataEntity("仙侠修真", false, null, 4, null));
        uList.add(new NovelDataEntity("古典仙侠", false, null, 4, null));
        uList.add(new NovelDataEntity("修真升级流", false, null, 4, null));
        uList.add(new NovelDataEntity("仙侠探案", false, null, 4, null));
        uList.add(new NovelDataEntity("仙侠言情", false, null, 4, null));
        uList.add(new NovelDataEntity("穿越仙侠", false, null, 4, null));
        uList.add(new NovelDataEntity("种田流仙侠", false, null, 4, null));
        uList.add(new NovelDataEntity("志怪仙侠", false, null, 4, null));
        uList.add(new NovelDataEntity("赛博仙侠", false, null, 4, null));
        uList.add(new NovelDataEntity("蜀山仙侠", false, null, 4, null));
        uList.add(new NovelDataEntity("古典修仙", false, null, 4, null));
        uList.add(new NovelDataEntity("现代修真", false, null, 4, null));
        uList.add(new NovelDataEntity("修真文明", false, null, 4, null));
        uList.add(new NovelDataEntity("奇幻修真", false, null, 4, null));
        uList.add(new NovelDataEntity("洪荒封神", false, null, 4, null));
        uList.add(new NovelDataEntity("神话修仙", false, null, 4, null));
        uList.add(new NovelDataEntity("现代修仙", false, null, 4, null));
        listTypes.add(new NovelDataEntity("仙侠", false, uList));

        // 都市
        ArrayList<NovelDataEntity> vList = new ArrayList<>();
        // Twenty 都市 leaves. The first ten, 商战逆袭 to 时间循环, appear only here. The last ten, 现代都市 to
        // 官场, make up the whole 都市 sub-list of initShortPlayType in the same order, so sub-index
        // 10 here corresponds to sub-index 0 there.
        vList.add(new NovelDataEntity("商战逆袭", false, null, 4, null));
        vList.add(new NovelDataEntity("异能觉醒", false, null, 4, null));
        vList.add(new NovelDataEntity("赘婿爽文", false, null, 4, null));
        vList.add(new NovelDataEntity("刑侦探案", false, null, 4, null));
        vList.add(new NovelDataEntity("校园职场", false, null, 4, null));
        vList.add(new NovelDataEntity("神豪系统", false, null, 4, null));
        vList.add(new NovelDataEntity("娱乐圈文", false, null, 4, null));
        vList.add(new NovelDataEntity("悬疑灵异", false, null, 4, null));
        vList.add(new NovelDataEntity("医疗兵王", false, null, 4, null));
        vList.add(new NovelDataEntity("时间循环", false, null, 4, null));
        vList.add(new NovelDataEntity("现代都市", false, null, 4, null));
        vList.add(new NovelDataEntity("都市异能", false, null, 4, null));
        vList.add(new NovelDataEntity("都市生活", false, null, 4, null));
        vList.add(new NovelDataEntity("都市重生", false, null, 4, null));
        vList.add(new NovelDataEntity("校园生活", false, null, 4, null));
        vList.add(new NovelDataEntity("娱乐明星", false, null, 4, null));
        vList.add(new NovelDataEntity("商战职场", false, null, 4, null));
        vList.add(new NovelDataEntity("都市高手", false, null, 4, null));
        vList.add(new NovelDataEntity("乡村生活", false, null, 4, null));
        vList.add(new NovelDataEntity("官场", false, null, 4, null));
        // Added fifth, so 都市 is index 4 here but index 3 in initShortPlayType.
        listTypes.add(new NovelDataEntity("都市", false, vList));

        // 历史
        ArrayList<NovelDataEntity> wList = new ArrayList<>();
        // Fifteen 历史 leaves. The last ten, 穿越历史 through 军事战争, are the entire 历史 sub-list of
        // initShortPlayType, so index 5 here lines up with index 0 there, and the first five
        // appear only in this tree.
        wList.add(new NovelDataEntity("权谋朝堂", false, null, 4, null));
        wList.add(new NovelDataEntity("军事争霸", false, null, 4, null));
        wList.add(new NovelDataEntity("科举官场", false, null, 4, null));
        wList.add(new NovelDataEntity("北宋穿越", false, null, 4, null));
        wList.add(new NovelDataEntity("暗黑生存", false, null, 4, null));
        wList.add(new NovelDataEntity("穿越历史", false, null, 4, null));
        wList.add(new NovelDataEntity("历史传记", false, null, 4, null));
        wList.add(new NovelDataEntity("架空历史", false, null, 4, null));
        wList.add(new NovelDataEntity("秦汉三国", false, null, 4, null));
        wList.add(new NovelDataEntity("两宋元明", false, null, 4, null));
        wList.add(new NovelDataEntity("两晋隋唐", false, null, 4, null));
        wList.add(new NovelDataEntity("清史民国", false, null, 4, null));
        wList.add(new NovelDataEntity("国外历史", false, null, 4, null));
        wList.add(new NovelDataEntity("历史正剧", false, null, 4, null));
        // 军事战争 is also the second leaf of 军事 below. The two are separate objects under different
        // parents, so finding a leaf by its label alone cannot tell which category it belongs to.
        wList.add(new NovelDataEntity("军事战争", false, null, 4, null));
        listTypes.add(new NovelDataEntity("历史", false, wList));

        // 军事
        ArrayList<NovelDataEntity> xList = new ArrayList<>();
        // Five leaves, the smallest category in this tree. initShortPlayType has no 军事 category,
        // so these labels, apart from 军事战争, which is also under 历史 there, are reachable only
        // through this method.
        xList.add(new NovelDataEntity("军涯生活", false, null, 4, null));
        xList.add(new NovelDataEntity("军事战争", false, null, 4, null));
        xList.add(new NovelDataEntity("谍战特工", false, null, 4, null));
        xList.add(new NovelDataEntity("战争幻想", false, null, 4, null));
        xList.add(new NovelDataEntity("抗日烽火", false, null, 4, null));
        listTypes.add(new NovelDataEntity("军事", false, xList));

        // 游戏
        ArrayList<NovelDataEntity> yList = new ArrayList<>();
        // Eleven 游戏 leaves. Only the first four, 游戏异界 to 游戏天才, also make up the 游戏 sub-list of
        // initShortPlayType; the remaining seven are unique to this tree.
        yList.add(new NovelDataEntity("游戏异界", false, null, 4, null));
        yList.add(new NovelDataEntity("虚拟网络", false, null, 4, null));
        yList.add(new NovelDataEntity("游戏电竞", false, null, 4, null));
        yList.add(new NovelDataEntity("游戏天才", false, null, 4, null));
        yList.add(new NovelDataEntity("异界游戏化", false, null, 4, null));
        yList.add(new NovelDataEntity("元宇宙经营", false, null, 4, null));
        yList.add(new NovelDataEntity("经典IP改编", false, null, 4, null));
        yList.add(new NovelDataEntity("单机无限流", false, null, 4, null));
        yList.add(new NovelDataEntity("历史游戏化", false, null, 4, null));
        yList.add(new NovelDataEntity("第四天灾流", false, null, 4, null));
        yList.add(new NovelDataEntity("同人衍生", false, null, 4, null));
        listTypes.add(new NovelDataEntity("游戏", false, yList));

        // 科幻
        ArrayList<NovelDataEntity> kList = new ArrayList<>();
        // Fifteen 科幻 leaves. initShortPlayType keeps the first six, 末世危机 to 未来机甲, and then 未来科技,
        // which is index 14 here but index 6 there.
        kList.add(new NovelDataEntity("末世危机", false, null, 4, null));
        kList.add(new NovelDataEntity("时空穿越", false, null, 4, null));
        kList.add(new NovelDataEntity("未来世界", false, null, 4, null));
        kList.add(new NovelDataEntity("星际战争", false, null, 4, null));
        kList.add(new NovelDataEntity("黑科技", false, null, 4, null));
        kList.add(new NovelDataEntity("未来机甲", false, null, 4, null));
        kList.add(new NovelDataEntity("太空生存", false, null, 4, null));
        kList.add(new NovelDataEntity("末日重建", false, null, 4, null));
        kList.add(new NovelDataEntity("虚拟现实", false, null, 4, null));
        kList.add(new NovelDataEntity("生物变异", false, null, 4, null));
        kList.add(new NovelDataEntity("硬核军事", false, null, 4, null));
        kList.add(new NovelDataEntity("量子科幻", false, null, 4, null));
        kList.add(new NovelDataEntity("生态灾难", false, null, 4, null));
        kList.add(new NovelDataEntity("时间悖论", false, null, 4, null));
        kList.add(new NovelDataEntity("未来科技", false, null, 4, null));
        listTypes.add(new NovelDataEntity("科幻", false, kList));

        // 悬疑
        ArrayList<NovelDataEntity> zList = new ArrayList<>();
        // Twenty-one 悬疑 leaves, identical in label and order to the 悬疑 sub-list of
        // initShortPlayType.
        zList.add(new NovelDataEntity("悬疑脑洞", false, null, 4, null));
        zList.add(new NovelDataEntity("刑侦推理", false, null, 4, null));
        zList.add(new NovelDataEntity("诡秘悬疑", false, null, 4, null));
        zList.add(new NovelDataEntity("奇幻悬疑", false, null, 4, null));
        zList.add(new NovelDataEntity("心理悬疑", false, null, 4, null));
        zList.add(new NovelDataEntity("惊悚恐怖", false, null, 4, null));
        zList.add(new NovelDataEntity("奇人异事", false, null, 4, null));
        zList.add(new NovelDataEntity("夺宝探险", false, null, 4, null));
        zList.add(new NovelDataEntity("脑洞大开", false, null, 4, null));
        zList.add(new NovelDataEntity("风水相术", false, null, 4, null));
        zList.add(new NovelDataEntity("社会派悬疑", false, null, 4, null));
        zList.add(new NovelDataEntity("规则怪谈", false, null, 4, null));
        zList.add(new NovelDataEntity("民俗灵异", false, null, 4, null));
        zList.add(new NovelDataEntity("谍战悬疑", false, null, 4, null));
        zList.add(new NovelDataEntity("盗墓探险", false, null, 4, null));
        zList.add(new NovelDataEntity("科幻悬疑", false, null, 4, null));
        zList.add(new NovelDataEntity("历史悬疑", false, null, 4, null));
        zList.add(new NovelDataEntity("无限流悬疑", false, null, 4, null));
        zList.add(new NovelDataEntity("灵异事件", false, null, 4, null));
        zList.add(new NovelDataEntity("悬疑推理", false, null, 4, null));
        zList.add(new NovelDataEntity("推理破案", false, null, 4, null));
        listTypes.add(new NovelDataEntity("悬疑", false, zList));

        // 其他
        ArrayList<NovelDataEntity> aList = new ArrayList<>();
        // Twenty-six leaves, the largest category in this tree and identical to the 其他 sub-list of
        // initShortPlayType. Several labels, such as 纯爱, 伪骨科, 二次元, 穿越 and 重生, are also tags in
        // initShortPlayStyle, where they are separate two-argument entries.
        aList.add(new NovelDataEntity("文艺随笔", false, null, 4, null));
        aList.add(new NovelDataEntity("短故事", false, null, 4, null));
        aList.add(new NovelDataEntity("评论传记", false, null, 4, null));
        aList.add(new NovelDataEntity("影视剧本", false, null, 4, null));
        aList.add(new NovelDataEntity("轻松", false, null, 4, null));
        aList.add(new NovelDataEntity("甜宠文", false, null, 4, null));
        aList.add(new NovelDataEntity("虐恋文", false, null, 4, null));
        aList.add(new NovelDataEntity("姐弟恋", false, null, 4, null));
        aList.add(new NovelDataEntity("大叔恋", false, null, 4, null));
        aList.add(new NovelDataEntity("宫廷宅斗", false, null, 4, null));
        aList.add(new NovelDataEntity("穿越", false, null, 4, null));
        aList.add(new NovelDataEntity("重生", false, null, 4, null));
        aList.add(new NovelDataEntity("末世言情", false, null, 4, null));
        aList.add(new NovelDataEntity("纯爱", false, null, 4, null));
        aList.add(new NovelDataEntity("耽美", false, null, 4, null));
        aList.add(new NovelDataEntity("百合", false, null, 4, null));
        aList.add(new NovelDataEntity("家庭温情", false, null, 4, null));
        aList.add(new NovelDataEntity("友情之上", false, null, 4, null));
        aList.add(new NovelDataEntity("宠物情感", false, null, 4, null));
        aList.add(new NovelDataEntity("师生恋", false, null, 4, null));
        aList.add(new NovelDataEntity("医患恋", false, null, 4, null));
        aList.add(new NovelDataEntity("伪骨科", false, null, 4, null));
        aList.add(new NovelDataEntity("二次元", false, null, 4, null));
        aList.add(new NovelDataEntity("耽改衍生", false, null, 4, null));
        aList.add(new NovelDataEntity("乙女向", false, null, 4, null));
        aList.add(new NovelDataEntity("权谋江湖", false, null, 4, null));
        // Added last, so 其他 is index 10. It would move if a category were inserted anywhere before
        // it.
        listTypes.add(new NovelDataEntity("其他", false, aList));

        // Only the 11 categories are in this list; the 167 leaves are not top-level entries, so a
        // caller must go through each category's sub-list to reach them.
        return listTypes;
    }


    /**
     * Builds one flat list of 388 tag entries with the two-argument constructor, all flagged
     * false. The tags are not grouped, although they cover relationship tropes, character roles,
     * settings, world systems, plot devices, moods, pacing and audiences. Labels are added as
     * written, with no check for repeats: 蒸汽朋克 and 赛博都市 each occur twice, as two distinct entries
     * at different indices.
     */
    public static ArrayList<NovelDataEntity> initShortPlayStyle()
    {
        // final only fixes the local reference; the list is still filled below and then handed to
        // the caller, who can change it freely.
        final ArrayList<NovelDataEntity> shortPlayStyle = new ArrayList<NovelDataEntity>();

        // 言情 is index 0. Every later tag's index follows from the order of these add calls, so
        // inserting or removing one tag shifts all the tags after it.
        shortPlayStyle.add(new NovelDataEntity("言情", false));
        shortPlayStyle.add(new NovelDataEntity("纯爱", false));
        shortPlayStyle.add(new NovelDataEntity("甜宠", false));
        shortPlayStyle.add(new NovelDataEntity("虐恋", false));
        shortPlayStyle.add(new NovelDataEntity("暗恋成真", false));
        shortPlayStyle.add(new NovelDataEntity("双向奔赴", false));
        shortPlayStyle.add(new NovelDataEntity("强取豪夺", false));
        shortPlayStyle.add(new NovelDataEntity("破镜重圆", false));
        shortPlayStyle.add(new NovelDataEntity("追妻火葬", false));
        shortPlayStyle.add(new NovelDataEntity("白月光", false));
        shortPlayStyle.add(new NovelDataEntity("替身文学", false));
        shortPlayStyle.add(new NovelDataEntity("护短情深", false));
        shortPlayStyle.add(new NovelDataEntity("青梅竹马", false));
        shortPlayStyle.add(new NovelDataEntity("契约婚姻", false));
        shortPlayStyle.add(new NovelDataEntity("先婚后爱", false));
        shortPlayStyle.add(new NovelDataEntity("欢喜冤家", false));
        shortPlayStyle.add(new NovelDataEntity("前世情缘", false));
        shortPlayStyle.add(new NovelDataEntity("主仆羁绊", false));
        shortPlayStyle.add(new NovelDataEntity("死对头", false));
        shortPlayStyle.add(new NovelDataEntity("契约情侣", false));
        shortPlayStyle.add(new NovelDataEntity("家族联姻", false));
        shortPlayStyle.add(new NovelDataEntity("师徒禁忌", false));
        shortPlayStyle.add(new NovelDataEntity("兄弟阋墙", false));
        shortPlayStyle.add(new NovelDataEntity("爱而不得", false));
        shortPlayStyle.add(new NovelDataEntity("杀父之仇", false));
        shortPlayStyle.add(new NovelDataEntity("家族世仇", false));
        shortPlayStyle.add(new NovelDataEntity("利益联姻", false));
        shortPlayStyle.add(new NovelDataEntity("阶级鸿沟", false));
        shortPlayStyle.add(new NovelDataEntity("病娇", false));
        shortPlayStyle.add(new NovelDataEntity("黑化", false));
        shortPlayStyle.add(new NovelDataEntity("逆袭", false));
        shortPlayStyle.add(new NovelDataEntity("团宠", false));
        shortPlayStyle.add(new NovelDataEntity("马甲文", false));
        shortPlayStyle.add(new NovelDataEntity("女强", false));
        shortPlayStyle.add(new NovelDataEntity("男强", false));
        shortPlayStyle.add(new NovelDataEntity("双强", false));
        shortPlayStyle.add(new NovelDataEntity("女尊", false));
        shortPlayStyle.add(new NovelDataEntity("男尊", false));
        shortPlayStyle.add(new NovelDataEntity("女扮男装", false));
        shortPlayStyle.add(new NovelDataEntity("男扮女装", false));
        shortPlayStyle.add(new NovelDataEntity("真假千金", false));
        shortPlayStyle.add(new NovelDataEntity("真假少爷", false));
        shortPlayStyle.add(new NovelDataEntity("盗贼", false));
        shortPlayStyle.add(new NovelDataEntity("特工", false));
        shortPlayStyle.add(new NovelDataEntity("黑客", false));
        // From 盗贼 (index 42) the list moves from relationship tropes to character roles and
        // traits. Because the list is flat, that boundary exists only in this ordering.
        shortPlayStyle.add(new NovelDataEntity("明星", false));
        shortPlayStyle.add(new NovelDataEntity("特种兵", false));
        shortPlayStyle.add(new NovelDataEntity("杀手", false));
        shortPlayStyle.add(new NovelDataEntity("老师", false));
        shortPlayStyle.add(new NovelDataEntity("学生", false));
        shortPlayStyle.add(new NovelDataEntity("胖子", false));
        shortPlayStyle.add(new NovelDataEntity("医生", false));
        shortPlayStyle.add(new NovelDataEntity("鉴宝师", false));
        shortPlayStyle.add(new NovelDataEntity("孤儿", false));
        shortPlayStyle.add(new NovelDataEntity("宅男", false));
        shortPlayStyle.add(new NovelDataEntity("冷酷", false));
        shortPlayStyle.add(new NovelDataEntity("腹黑", false));
        shortPlayStyle.add(new NovelDataEntity("阳光", false));
        shortPlayStyle.add(new NovelDataEntity("狡猾", false));
        shortPlayStyle.add(new NovelDataEntity("机智", false));
        shortPlayStyle.add(new NovelDataEntity("猥琐", false));
        shortPlayStyle.add(new NovelDataEntity("嚣张", false));
        shortPlayStyle.add(new NovelDataEntity("淡定", false));
        shortPlayStyle.add(new NovelDataEntity("女王", false));
        shortPlayStyle.add(new NovelDataEntity("公主", false));
        shortPlayStyle.add(new NovelDataEntity("王子", false));
        shortPlayStyle.add(new NovelDataEntity("骑士", false));
        shortPlayStyle.add(new NovelDataEntity("贵族", false));
        shortPlayStyle.add(new NovelDataEntity("平民", false));
        shortPlayStyle.add(new NovelDataEntity("奴隶", false));
        shortPlayStyle.add(new NovelDataEntity("反派", false));
        shortPlayStyle.add(new NovelDataEntity("英雄", false));
        shortPlayStyle.add(new NovelDataEntity("兽化人", false));
        shortPlayStyle.add(new NovelDataEntity("变种人", false));
        shortPlayStyle.add(new NovelDataEntity("穿越者", false));
        shortPlayStyle.add(new NovelDataEntity("重生者", false));
        shortPlayStyle.add(new NovelDataEntity("AI角色", false));
        shortPlayStyle.add(new NovelDataEntity("言灵之力", false));
        shortPlayStyle.add(new NovelDataEntity("召唤契约", false));
        shortPlayStyle.add(new NovelDataEntity("天赋异能", false));
        // 娱乐圈, 娱乐圈文 and 娱圈甜宠, like 电竞圈 and 电竞文, are different strings, so each is its own entry,
        // and an equals comparison never treats them as one tag.
        shortPlayStyle.add(new NovelDataEntity("娱乐圈", false));
        shortPlayStyle.add(new NovelDataEntity("电竞圈", false));
        shortPlayStyle.add(new NovelDataEntity("电竞文", false));
        shortPlayStyle.add(new NovelDataEntity("娱乐圈文", false));
        shortPlayStyle.add(new NovelDataEntity("娱圈甜宠", false));
        shortPlayStyle.add(new NovelDataEntity("热血", false));
        shortPlayStyle.add(new NovelDataEntity("爽文", false));
        shortPlayStyle.add(new NovelDataEntity("励志", false));
        shortPlayStyle.add(new NovelDataEntity("搞笑", false));
        shortPlayStyle.add(new NovelDataEntity("恶搞", false));
        shortPlayStyle.add(new NovelDataEntity("爆笑", false));
        shortPlayStyle.add(new NovelDataEntity("日常", false));
        shortPlayStyle.add(new NovelDataEntity("短故事", false));
        shortPlayStyle.add(new NovelDataEntity("中短篇", false));
        shortPlayStyle.add(new NovelDataEntity("蜀山", false));
        shortPlayStyle.add(new NovelDataEntity("魔王附体", false));
        shortPlayStyle.add(new NovelDataEntity("亡灵", false));
        shortPlayStyle.add(new NovelDataEntity("吸血鬼", false));
        shortPlayStyle.add(new NovelDataEntity("龙", false));
        shortPlayStyle.add(new NovelDataEntity("鬼怪", false));
        shortPlayStyle.add(new NovelDataEntity("僵尸", false));
        shortPlayStyle.add(new NovelDataEntity("丧尸", false));
        shortPlayStyle.add(new NovelDataEntity("魔兽", false));
        shortPlayStyle.add(new NovelDataEntity("玄学", false));
        shortPlayStyle.add(new NovelDataEntity("阵法", false));
        shortPlayStyle.add(new NovelDataEntity("丹药", false));
        shortPlayStyle.add(new NovelDataEntity("西游", false));
        shortPlayStyle.add(new NovelDataEntity("位面", false));
        shortPlayStyle.add(new NovelDataEntity("洪荒流", false));
        shortPlayStyle.add(new NovelDataEntity("学院流", false));
        shortPlayStyle.add(new NovelDataEntity("种田文", false));
        shortPlayStyle.add(new NovelDataEntity("争霸流", false));
        shortPlayStyle.add(new NovelDataEntity("异兽流", false));
        shortPlayStyle.add(new NovelDataEntity("系统流", false));
        shortPlayStyle.add(new NovelDataEntity("随身流", false));
        shortPlayStyle.add(new NovelDataEntity("软饭流", false));
        shortPlayStyle.add(new NovelDataEntity("迪化流", false));
        shortPlayStyle.add(new NovelDataEntity("无敌文", false));
        shortPlayStyle.add(new NovelDataEntity("练功流", false));
        shortPlayStyle.add(new NovelDataEntity("召唤流", false));
        shortPlayStyle.add(new NovelDataEntity("群穿", false));
        // 重生 (index 121) and 穿越 (index 122) also appear as leaves of the 其他 category in both genre
        // trees, but those are five-argument objects built elsewhere, unrelated to these.
        shortPlayStyle.add(new NovelDataEntity("重生", false));
        shortPlayStyle.add(new NovelDataEntity("穿越", false));
        shortPlayStyle.add(new NovelDataEntity("无限流", false));
        shortPlayStyle.add(new NovelDataEntity("技术流", false));
        shortPlayStyle.add(new NovelDataEntity("凡人流", false));
        shortPlayStyle.add(new NovelDataEntity("变身", false));
        shortPlayStyle.add(new NovelDataEntity("强者回归", false));
        shortPlayStyle.add(new NovelDataEntity("星际", false));
        shortPlayStyle.add(new NovelDataEntity("机甲", false));
        shortPlayStyle.add(new NovelDataEntity("末世", false));
        shortPlayStyle.add(new NovelDataEntity("灵异", false));
        shortPlayStyle.add(new NovelDataEntity("道士", false));
        shortPlayStyle.add(new NovelDataEntity("妖修", false));
        shortPlayStyle.add(new NovelDataEntity("修真", false));
        shortPlayStyle.add(new NovelDataEntity("仙侠", false));
        shortPlayStyle.add(new NovelDataEntity("江湖", false));
        shortPlayStyle.add(new NovelDataEntity("武侠", false));
        shortPlayStyle.add(new NovelDataEntity("权谋", false));
        shortPlayStyle.add(new NovelDataEntity("宫斗", false));
        shortPlayStyle.add(new NovelDataEntity("商战", false));
        shortPlayStyle.add(new NovelDataEntity("间谍", false));
        shortPlayStyle.add(new NovelDataEntity("侦探", false));
        shortPlayStyle.add(new NovelDataEntity("探险", false));
        shortPlayStyle.add(new NovelDataEntity("秘境", false));
        shortPlayStyle.add(new NovelDataEntity("异能", false));
        shortPlayStyle.add(new NovelDataEntity("超能力", false));
        shortPlayStyle.add(new NovelDataEntity("神话", false));
        shortPlayStyle.add(new NovelDataEntity("传说", false));
        shortPlayStyle.add(new NovelDataEntity("史诗", false));
        shortPlayStyle.add(new NovelDataEntity("战争", false));
        shortPlayStyle.add(new NovelDataEntity("和平", false));
        shortPlayStyle.add(new NovelDataEntity("职场", false));
        shortPlayStyle.add(new NovelDataEntity("赚钱", false));
        shortPlayStyle.add(new NovelDataEntity("宠物", false));
        shortPlayStyle.add(new NovelDataEntity("卡片", false));
        shortPlayStyle.add(new NovelDataEntity("手游", false));
        // LOL, AI角色 and later abo设定 contain Latin letters; String.equals is case-sensitive, so a
        // differently cased string would not match these labels.
        shortPlayStyle.add(new NovelDataEntity("LOL", false));
        shortPlayStyle.add(new NovelDataEntity("机器人", false));
        shortPlayStyle.add(new NovelDataEntity("人工智能", false));
        shortPlayStyle.add(new NovelDataEntity("虚拟现实", false));
        shortPlayStyle.add(new NovelDataEntity("梦境", false));
        shortPlayStyle.add(new NovelDataEntity("幻觉", false));
        shortPlayStyle.add(new NovelDataEntity("心理", false));
        shortPlayStyle.add(new NovelDataEntity("艺术", false));
        shortPlayStyle.add(new NovelDataEntity("音乐", false));
        shortPlayStyle.add(new NovelDataEntity("舞蹈", false));
        shortPlayStyle.add(new NovelDataEntity("美食", false));
        shortPlayStyle.add(new NovelDataEntity("旅行", false));
        shortPlayStyle.add(new NovelDataEntity("自然", false));
        shortPlayStyle.add(new NovelDataEntity("生态", false));
        shortPlayStyle.add(new NovelDataEntity("环保", false));
        shortPlayStyle.add(new NovelDataEntity("科技", false));
        shortPlayStyle.add(new NovelDataEntity("历史", false));
        shortPlayStyle.add(new NovelDataEntity("现代", false));
        shortPlayStyle.add(new NovelDataEntity("古代", false));
        shortPlayStyle.add(new NovelDataEntity("东方", false));
        shortPlayStyle.add(new NovelDataEntity("西方", false));
        shortPlayStyle.add(new NovelDataEntity("海洋", false));
        shortPlayStyle.add(new NovelDataEntity("天空", false));
        shortPlayStyle.add(new NovelDataEntity("地下", false));
        shortPlayStyle.add(new NovelDataEntity("森林", false));
        shortPlayStyle.add(new NovelDataEntity("沙漠", false));
        shortPlayStyle.add(new NovelDataEntity("草原", false));
        shortPlayStyle.add(new NovelDataEntity("雪山", false));
        shortPlayStyle.add(new NovelDataEntity("河流", false));
        shortPlayStyle.add(new NovelDataEntity("湖泊", false));
        shortPlayStyle.add(new NovelDataEntity("岛屿", false));
        shortPlayStyle.add(new NovelDataEntity("城市", false));
        shortPlayStyle.add(new NovelDataEntity("乡村", false));
        shortPlayStyle.add(new NovelDataEntity("校园", false));
        shortPlayStyle.add(new NovelDataEntity("家庭", false));
        shortPlayStyle.add(new NovelDataEntity("社会", false));
        shortPlayStyle.add(new NovelDataEntity("国家", false));
        shortPlayStyle.add(new NovelDataEntity("民族", false));
        shortPlayStyle.add(new NovelDataEntity("文化", false));
        shortPlayStyle.add(new NovelDataEntity("宗教", false));
        shortPlayStyle.add(new NovelDataEntity("信仰", false));
        shortPlayStyle.add(new NovelDataEntity("习俗", false));
        shortPlayStyle.add(new NovelDataEntity("传统", false));
        shortPlayStyle.add(new NovelDataEntity("节日", false));
        shortPlayStyle.add(new NovelDataEntity("庆典", false));
        shortPlayStyle.add(new NovelDataEntity("仪式", false));
        shortPlayStyle.add(new NovelDataEntity("婚礼", false));
        shortPlayStyle.add(new NovelDataEntity("葬礼", false));
        shortPlayStyle.add(new NovelDataEntity("生日", false));
        shortPlayStyle.add(new NovelDataEntity("纪念日", false));
        shortPlayStyle.add(new NovelDataEntity("未来星际", false));
        shortPlayStyle.add(new NovelDataEntity("修仙时代", false));
        // First 蒸汽朋克, at index 209. The same label is added again at index 346, so a search that
        // stops at the first matching label never reaches the second.
        shortPlayStyle.add(new NovelDataEntity("蒸汽朋克", false));
        shortPlayStyle.add(new NovelDataEntity("末日废墟", false));
        shortPlayStyle.add(new NovelDataEntity("魔法大陆", false));
        // First 赛博都市, at index 212; it is added again at index 267 among the world settings
        // further down.
        shortPlayStyle.add(new NovelDataEntity("赛博都市", false));
        shortPlayStyle.add(new NovelDataEntity("修仙门派", false));
        shortPlayStyle.add(new NovelDataEntity("奴隶社会", false));
        shortPlayStyle.add(new NovelDataEntity("星际帝国", false));
        shortPlayStyle.add(new NovelDataEntity("修真世界", false));
        shortPlayStyle.add(new NovelDataEntity("异能世界", false));
        shortPlayStyle.add(new NovelDataEntity("理想国度", false));
        shortPlayStyle.add(new NovelDataEntity("反乌托邦", false));
        shortPlayStyle.add(new NovelDataEntity("联邦政府", false));
        shortPlayStyle.add(new NovelDataEntity("灵气爆发", false));
        shortPlayStyle.add(new NovelDataEntity("元素魔法", false));
        shortPlayStyle.add(new NovelDataEntity("科技主宰", false));
        shortPlayStyle.add(new NovelDataEntity("神力体系", false));
        shortPlayStyle.add(new NovelDataEntity("机械进化", false));
        shortPlayStyle.add(new NovelDataEntity("基因变异", false));
        shortPlayStyle.add(new NovelDataEntity("废土世界", false));
        shortPlayStyle.add(new NovelDataEntity("星际联邦", false));
        shortPlayStyle.add(new NovelDataEntity("时间循环", false));
        shortPlayStyle.add(new NovelDataEntity("平行宇宙", false));
        shortPlayStyle.add(new NovelDataEntity("魔法学院", false));
        // 基因锁界 here and 基因锁世界 at index 282 are different strings and stay two separate tags.
        shortPlayStyle.add(new NovelDataEntity("基因锁界", false));
        shortPlayStyle.add(new NovelDataEntity("双生灵魂", false));
        shortPlayStyle.add(new NovelDataEntity("亡灵魔法", false));
        shortPlayStyle.add(new NovelDataEntity("修真境界", false));
        shortPlayStyle.add(new NovelDataEntity("仙星融合", false));
        shortPlayStyle.add(new NovelDataEntity("武蒸结合", false));
        shortPlayStyle.add(new NovelDataEntity("校园异能", false));
        shortPlayStyle.add(new NovelDataEntity("历史系统", false));
        shortPlayStyle.add(new NovelDataEntity("职场玄幻", false));
        shortPlayStyle.add(new NovelDataEntity("末日萌宠", false));
        shortPlayStyle.add(new NovelDataEntity("古风悬疑", false));
        shortPlayStyle.add(new NovelDataEntity("科幻宫斗", false));
        shortPlayStyle.add(new NovelDataEntity("乙女无限", false));
        shortPlayStyle.add(new NovelDataEntity("上古神话", false));
        shortPlayStyle.add(new NovelDataEntity("商周时期", false));
        shortPlayStyle.add(new NovelDataEntity("秦汉岁月", false));
        shortPlayStyle.add(new NovelDataEntity("唐宋风华", false));
        shortPlayStyle.add(new NovelDataEntity("盛唐气象", false));
        shortPlayStyle.add(new NovelDataEntity("北宋烟云", false));
        shortPlayStyle.add(new NovelDataEntity("架空古代", false));
        shortPlayStyle.add(new NovelDataEntity("平行世界", false));
        shortPlayStyle.add(new NovelDataEntity("远古洪荒", false));
        shortPlayStyle.add(new NovelDataEntity("近未来", false));
        shortPlayStyle.add(new NovelDataEntity("中世纪", false));
        shortPlayStyle.add(new NovelDataEntity("民国时期", false));
        shortPlayStyle.add(new NovelDataEntity("蒸汽时代", false));
        shortPlayStyle.add(new NovelDataEntity("修仙小世界", false));
        shortPlayStyle.add(new NovelDataEntity("星际联盟", false));
        shortPlayStyle.add(new NovelDataEntity("废土沙漠", false));
        shortPlayStyle.add(new NovelDataEntity("深海秘境", false));
        shortPlayStyle.add(new NovelDataEntity("兽人部落", false));
        shortPlayStyle.add(new NovelDataEntity("精灵森林", false));
        shortPlayStyle.add(new NovelDataEntity("亡灵国度", false));
        shortPlayStyle.add(new NovelDataEntity("机械城邦", false));
        shortPlayStyle.add(new NovelDataEntity("海底亚特兰蒂斯", false));
        // Second 赛博都市 (index 267), a separate object from the one at index 212. Removing one
        // leaves the other in the list.
        shortPlayStyle.add(new NovelDataEntity("赛博都市", false));
        shortPlayStyle.add(new NovelDataEntity("奴隶制王朝", false));
        shortPlayStyle.add(new NovelDataEntity("联邦制星际帝国", false));
        shortPlayStyle.add(new NovelDataEntity("修真门派林立", false));
        shortPlayStyle.add(new NovelDataEntity("兽人母系社会", false));
        shortPlayStyle.add(new NovelDataEntity("虫族蜂巢文明", false));
        shortPlayStyle.add(new NovelDataEntity("末世基地市", false));
        shortPlayStyle.add(new NovelDataEntity("魔法学院制", false));
        shortPlayStyle.add(new NovelDataEntity("封建贵族社会", false));
        shortPlayStyle.add(new NovelDataEntity("星际海盗联盟", false));
        shortPlayStyle.add(new NovelDataEntity("异能者公会", false));
        shortPlayStyle.add(new NovelDataEntity("灵气枯竭世界", false));
        shortPlayStyle.add(new NovelDataEntity("无魔世界", false));
        shortPlayStyle.add(new NovelDataEntity("丧尸病毒爆发区", false));
        shortPlayStyle.add(new NovelDataEntity("精神力统治时代", false));
        shortPlayStyle.add(new NovelDataEntity("基因锁世界", false));
        shortPlayStyle.add(new NovelDataEntity("机械文明巅峰", false));
        shortPlayStyle.add(new NovelDataEntity("兽潮平原", false));
        shortPlayStyle.add(new NovelDataEntity("神魔古战场", false));
        shortPlayStyle.add(new NovelDataEntity("时间紊乱区", false));
        shortPlayStyle.add(new NovelDataEntity("星际流放地", false));
        shortPlayStyle.add(new NovelDataEntity("修真文明", false));
        shortPlayStyle.add(new NovelDataEntity("魔法文明", false));
        shortPlayStyle.add(new NovelDataEntity("科技修真融合", false));
        shortPlayStyle.add(new NovelDataEntity("虫族文明", false));
        shortPlayStyle.add(new NovelDataEntity("机械文明", false));
        shortPlayStyle.add(new NovelDataEntity("亚特兰蒂斯文明", false));
        shortPlayStyle.add(new NovelDataEntity("精灵文明", false));
        shortPlayStyle.add(new NovelDataEntity("矮人锻造文明", false));
        shortPlayStyle.add(new NovelDataEntity("亡灵魔法文明", false));
        shortPlayStyle.add(new NovelDataEntity("共生体文明", false));
        // From 契约升级 (index 298) the tags turn to plot events and devices, such as 拍卖会 and 时空裂缝,
        // before the mood tags that start at 温暖治愈.
        shortPlayStyle.add(new NovelDataEntity("契约升级", false));
        shortPlayStyle.add(new NovelDataEntity("荒野求生", false));
        shortPlayStyle.add(new NovelDataEntity("种族战争", false));
        shortPlayStyle.add(new NovelDataEntity("宫廷政变", false));
        shortPlayStyle.add(new NovelDataEntity("宗门大比", false));
        shortPlayStyle.add(new NovelDataEntity("星际大战", false));
        shortPlayStyle.add(new NovelDataEntity("丧尸围城", false));
        shortPlayStyle.add(new NovelDataEntity("正邪对抗", false));
        shortPlayStyle.add(new NovelDataEntity("资源争夺", false));
        shortPlayStyle.add(new NovelDataEntity("拍卖会", false));
        shortPlayStyle.add(new NovelDataEntity("阴谋诡计", false));
        shortPlayStyle.add(new NovelDataEntity("灭门惨案", false));
        shortPlayStyle.add(new NovelDataEntity("时空裂缝", false));
        shortPlayStyle.add(new NovelDataEntity("反转逆袭", false));
        shortPlayStyle.add(new NovelDataEntity("真相揭露", false));
        shortPlayStyle.add(new NovelDataEntity("身份互换", false));
        // 时空穿越 (index 314) is also a 科幻 leaf in both genre trees; the entry here is an independent
        // two-argument object.
        shortPlayStyle.add(new NovelDataEntity("时空穿越", false));
        shortPlayStyle.add(new NovelDataEntity("记忆复苏", false));
        shortPlayStyle.add(new NovelDataEntity("卧底潜伏", false));
        shortPlayStyle.add(new NovelDataEntity("假死逃生", false));
        shortPlayStyle.add(new NovelDataEntity("魂穿夺舍", false));
        shortPlayStyle.add(new NovelDataEntity("预言成真", false));
        shortPlayStyle.add(new NovelDataEntity("秘境探险", false));
        shortPlayStyle.add(new NovelDataEntity("星际漫游", false));
        shortPlayStyle.add(new NovelDataEntity("重生复仇", false));
        shortPlayStyle.add(new NovelDataEntity("科举之路", false));
        shortPlayStyle.add(new NovelDataEntity("主角光环", false));
        shortPlayStyle.add(new NovelDataEntity("温暖治愈", false));
        shortPlayStyle.add(new NovelDataEntity("虐心催泪", false));
        shortPlayStyle.add(new NovelDataEntity("暗黑压抑", false));
        shortPlayStyle.add(new NovelDataEntity("悬疑惊悚", false));
        shortPlayStyle.add(new NovelDataEntity("热血燃情", false));
        shortPlayStyle.add(new NovelDataEntity("悲伤哀婉", false));
        shortPlayStyle.add(new NovelDataEntity("温情脉脉", false));
        shortPlayStyle.add(new NovelDataEntity("冷峻肃杀", false));
        shortPlayStyle.add(new NovelDataEntity("快节奏", false));
        shortPlayStyle.add(new NovelDataEntity("慢节奏", false));
        shortPlayStyle.add(new NovelDataEntity("一路开挂", false));
        shortPlayStyle.add(new NovelDataEntity("逆袭流", false));
        shortPlayStyle.add(new NovelDataEntity("群像戏", false));
        shortPlayStyle.add(new NovelDataEntity("单元剧", false));
        shortPlayStyle.add(new NovelDataEntity("平铺直叙", false));
        shortPlayStyle.add(new NovelDataEntity("跌宕起伏", false));
        shortPlayStyle.add(new NovelDataEntity("奇幻瑰丽", false));
        shortPlayStyle.add(new NovelDataEntity("科幻硬核", false));
        shortPlayStyle.add(new NovelDataEntity("古风古韵", false));
        shortPlayStyle.add(new NovelDataEntity("现代都市", false));
        shortPlayStyle.add(new NovelDataEntity("末日废土", false));
        // Second 蒸汽朋克 (index 346), added among the style and tone tags and separate from the one
        // at index 209.
        shortPlayStyle.add(new NovelDataEntity("蒸汽朋克", false));
        shortPlayStyle.add(new NovelDataEntity("赛博朋克", false));
        shortPlayStyle.add(new NovelDataEntity("童话风格", false));
        shortPlayStyle.add(new NovelDataEntity("现实向", false));
        shortPlayStyle.add(new NovelDataEntity("架空历史", false));
        shortPlayStyle.add(new NovelDataEntity("轻小说", false));
        shortPlayStyle.add(new NovelDataEntity("正剧", false));
        shortPlayStyle.add(new NovelDataEntity("爽虐交织", false));
        shortPlayStyle.add(new NovelDataEntity("致郁治愈", false));
        shortPlayStyle.add(new NovelDataEntity("无厘头", false));
        shortPlayStyle.add(new NovelDataEntity("意识流", false));
        shortPlayStyle.add(new NovelDataEntity("哥特风", false));
        shortPlayStyle.add(new NovelDataEntity("清新脱俗", false));
        // From 科幻迷 (index 359) the tags describe readers rather than content. 游戏玩家 (index 362) and
        // 游戏玩家向 (index 371) are two distinct entries.
        shortPlayStyle.add(new NovelDataEntity("科幻迷", false));
        shortPlayStyle.add(new NovelDataEntity("推理爱好者", false));
        shortPlayStyle.add(new NovelDataEntity("古风爱好", false));
        shortPlayStyle.add(new NovelDataEntity("游戏玩家", false));
        shortPlayStyle.add(new NovelDataEntity("二次元", false));
        shortPlayStyle.add(new NovelDataEntity("青少年向", false));
        shortPlayStyle.add(new NovelDataEntity("成年向", false));
        shortPlayStyle.add(new NovelDataEntity("儿童亲子", false));
        shortPlayStyle.add(new NovelDataEntity("耽美腐向", false));
        shortPlayStyle.add(new NovelDataEntity("乙女恋爱", false));
        shortPlayStyle.add(new NovelDataEntity("百合情感", false));
        shortPlayStyle.add(new NovelDataEntity("中老年读者", false));
        shortPlayStyle.add(new NovelDataEntity("游戏玩家向", false));
        shortPlayStyle.add(new NovelDataEntity("abo设定", false));
        shortPlayStyle.add(new NovelDataEntity("克苏鲁风", false));
        shortPlayStyle.add(new NovelDataEntity("星际机甲", false));
        shortPlayStyle.add(new NovelDataEntity("萌宠兽世", false));
        shortPlayStyle.add(new NovelDataEntity("修罗情场", false));
        shortPlayStyle.add(new NovelDataEntity("打脸逆袭", false));
        shortPlayStyle.add(new NovelDataEntity("伪骨科", false));
        shortPlayStyle.add(new NovelDataEntity("末世基建", false));
        shortPlayStyle.add(new NovelDataEntity("逆后宫", false));
        shortPlayStyle.add(new NovelDataEntity("女尊男卑", false));
        shortPlayStyle.add(new NovelDataEntity("因果武器", false));
        shortPlayStyle.add(new NovelDataEntity("机器定律", false));
        shortPlayStyle.add(new NovelDataEntity("血契之约", false));
        shortPlayStyle.add(new NovelDataEntity("能量晶核", false));
        shortPlayStyle.add(new NovelDataEntity("神格之力", false));
        // 轮回转世 is the last tag, at index 387, so size() on the result is 388.
        shortPlayStyle.add(new NovelDataEntity("轮回转世", false));

        // The caller gets this freshly built list; a later call builds all 388 entries again.
        return shortPlayStyle;
    }


    // Builds the genre categories; each category holds its sub-genres, only the first one starts expanded.
    public static ArrayList<NovelDataEntity> initShortPlayType() {
        // Builds nine categories in the order 玄幻, 武侠, 仙侠, 都市, 历史, 游戏, 科幻, 悬疑, 其他, which is
        // initNovelType without 奇幻 and 军事. They hold 118 leaves: 7, 16, 17, 10, 10, 4, 7, 21 and
        // 26. Each category has its own newly made sub-list, filled before the category entry is
        // created.
        ArrayList<NovelDataEntity> list = new ArrayList<>();

        ArrayList<NovelDataEntity> list1 = new ArrayList<>();
        // Seven 玄幻 leaves, the same labels and order as initNovelType's first category, created
        // here as new objects.
        list1.add(new NovelDataEntity("东方玄幻", false, null, 4, null));
        list1.add(new NovelDataEntity("王朝争霸", false, null, 4, null));
        list1.add(new NovelDataEntity("异世大陆", false, null, 4, null));
        list1.add(new NovelDataEntity("异术超能", false, null, 4, null));
        list1.add(new NovelDataEntity("远古神话", false, null, 4, null));
        list1.add(new NovelDataEntity("转世重生", false, null, 4, null));
        list1.add(new NovelDataEntity("西方玄幻", false, null, 4, null));
        // Category indices differ from initNovelType after this point: 武侠 is 1 here and 2 there,
        // 都市 is 3 here and 4 there, and 其他 is 8 here and 10 there. An index saved from one tree
        // therefore cannot be used on the other.
        list.add(new NovelDataEntity("玄幻", true, list1));

        ArrayList<NovelDataEntity> list2 = new ArrayList<>();
        // Sixteen 武侠 leaves, identical to initNovelType's 武侠 sub-list.
        list2.add(new NovelDataEntity("传统武侠", false, null, 4, null));
        list2.add(new NovelDataEntity("新派武侠", false, null, 4, null));
        list2.add(new NovelDataEntity("仙侠武侠", false, null, 4, null));
        list2.add(new NovelDataEntity("武侠幻想", false, null, 4, null));
        list2.add(new NovelDataEntity("古典武侠", false, null, 4, null));
        list2.add(new NovelDataEntity("历史武侠", false, null, 4, null));
        list2.add(new NovelDataEntity("朝堂武侠", false, null, 4, null));
        list2.add(new NovelDataEntity("暗黑武侠", false, null, 4, null));
        list2.add(new NovelDataEntity("女性武侠", false, null, 4, null));
        list2.add(new NovelDataEntity("轻松武侠", false, null, 4, null));
        list2.add(new NovelDataEntity("诸天武侠", false, null, 4, null));
        list2.add(new NovelDataEntity("赛博武侠", false, null, 4, null));
        list2.add(new NovelDataEntity("上古洪荒", false, null, 4, null));
        list2.add(new NovelDataEntity("幻想修真", false, null, 4, null));
        list2.add(new NovelDataEntity("古装言情", false, null, 4, null));
        list2.add(new NovelDataEntity("热血武侠", false, null, 4, null));
        list.add(new NovelDataEntity("武侠", false, list2));

        ArrayList<NovelDataEntity> list3 = new ArrayList<>();
        // Seventeen 仙侠 leaves, identical to initNovelType's 仙侠 sub-list.
        list3.add(new NovelDataEntity("仙侠修真", false, null, 4, null));
        list3.add(new NovelDataEntity("古典仙侠", false, null, 4, null));
        list3.add(new NovelDataEntity("修真升级流", false, null, 4, null));
        list3.add(new NovelDataEntity("仙侠探案", false, null, 4, null));
        list3.add(new NovelDataEntity("仙侠言情", false, null, 4, null));
        list3.add(new NovelDataEntity("穿越仙侠", false, null, 4, null));
        list3.add(new NovelDataEntity("种田流仙侠", false, null, 4, null));
        list3.add(new NovelDataEntity("志怪仙侠", false, null, 4, null));
        list3.add(new NovelDataEntity("赛博仙侠", false, null, 4, null));
        list3.add(new NovelDataEntity("蜀山仙侠", false, null, 4, null));
        list3.add(new NovelDataEntity("古典修仙", false, null, 4, null));
        list3.add(new NovelDataEntity("现代修真", false, null, 4, null));
        list3.add(new NovelDataEntity("修真文明", false, null, 4, null));
        list3.add(new NovelDataEntity("奇幻修真", false, null, 4, null));
        list3.add(new NovelDataEntity("洪荒封神", false, null, 4, null));
        list3.add(new NovelDataEntity("神话修仙", false, null, 4, null));
        list3.add(new NovelDataEntity("现代修仙", false, null, 4, null));
        list.add(new NovelDataEntity("仙侠", false, list3));

        ArrayList<NovelDataEntity> list4 = new ArrayList<>();
        // Ten 都市 leaves, the same as the last ten of initNovelType's 都市. 现代都市 is index 0 here and
        // index 10 there.
        list4.add(new NovelDataEntity("现代都市", false, null, 4, null));
        list4.add(new NovelDataEntity("都市异能", false, null, 4, null));
        list4.add(new NovelDataEntity("都市生活", false, null, 4, null));
        list4.add(new NovelDataEntity("都市重生", false, null, 4, null));
        list4.add(new NovelDataEntity("校园生活", false, null, 4, null));
        list4.add(new NovelDataEntity("娱乐明星", false, null, 4, null));
        list4.add(new NovelDataEntity("商战职场", false, null, 4, null));
        list4.add(new NovelDataEntity("都市高手", false, null, 4, null));
        list4.add(new NovelDataEntity("乡村生活", false, null, 4, null));
        list4.add(new NovelDataEntity("官场", false, null, 4, null));
        list.add(new NovelDataEntity("都市", false, list4));

        ArrayList<NovelDataEntity> list5 = new ArrayList<>();
        // Ten 历史 leaves, the same as the last ten of initNovelType's 历史, where 穿越历史 is index 5. It
        // is the first leaf here.
        list5.add(new NovelDataEntity("穿越历史", false, null, 4, null));
        list5.add(new NovelDataEntity("历史传记", false, null, 4, null));
        list5.add(new NovelDataEntity("架空历史", false, null, 4, null));
        list5.add(new NovelDataEntity("秦汉三国", false, null, 4, null));
        list5.add(new NovelDataEntity("两宋元明", false, null, 4, null));
        list5.add(new NovelDataEntity("两晋隋唐", false, null, 4, null));
        list5.add(new NovelDataEntity("清史民国", false, null, 4, null));
        list5.add(new NovelDataEntity("国外历史", false, null, 4, null));
        list5.add(new NovelDataEntity("历史正剧", false, null, 4, null));
        list5.add(new NovelDataEntity("军事战争", false, null, 4, null));
        list.add(new NovelDataEntity("历史", false, list5));

        ArrayList<NovelDataEntity> list6 = new ArrayList<>();
        // Only four 游戏 leaves, the first four of initNovelType's eleven, which makes this the
        // smallest category in this tree.
        list6.add(new NovelDataEntity("游戏异界", false, null, 4, null));
        list6.add(new NovelDataEntity("虚拟网络", false, null, 4, null));
        list6.add(new NovelDataEntity("游戏电竞", false, null, 4, null));
        list6.add(new NovelDataEntity("游戏天才", false, null, 4, null));
        list.add(new NovelDataEntity("游戏", false, list6));

        ArrayList<NovelDataEntity> list7 = new ArrayList<>();
        // Seven 科幻 leaves: initNovelType's first six plus 未来科技, which moves from index 14 there to
        // index 6 here.
        list7.add(new NovelDataEntity("末世危机", false, null, 4, null));
        list7.add(new NovelDataEntity("时空穿越", false, null, 4, null));
        list7.add(new NovelDataEntity("未来世界", false, null, 4, null));
        list7.add(new NovelDataEntity("星际战争", false, null, 4, null));
        list7.add(new NovelDataEntity("黑科技", false, null, 4, null));
        list7.add(new NovelDataEntity("未来机甲", false, null, 4, null));
        list7.add(new NovelDataEntity("未来科技", false, null, 4, null));
        list.add(new NovelDataEntity("科幻", false, list7));

        ArrayList<NovelDataEntity> list8 = new ArrayList<>();
        // Twenty-one 悬疑 leaves, identical in label and order to initNovelType's 悬疑 sub-list.
        list8.add(new NovelDataEntity("悬疑脑洞", false, null, 4, null));
        list8.add(new NovelDataEntity("刑侦推理", false, null, 4, null));
        list8.add(new NovelDataEntity("诡秘悬疑", false, null, 4, null));
        list8.add(new NovelDataEntity("奇幻悬疑", false, null, 4, null));
        list8.add(new NovelDataEntity("心理悬疑", false, null, 4, null));
        list8.add(new NovelDataEntity("惊悚恐怖", false, null, 4, null));
        list8.add(new NovelDataEntity("奇人异事", false, null, 4, null));
        list8.add(new NovelDataEntity("夺宝探险", false, null, 4, null));
        list8.add(new NovelDataEntity("脑洞大开", false, null, 4, null));
        list8.add(new NovelDataEntity("风水相术", false, null, 4, null));
        list8.add(new NovelDataEntity("社会派悬疑", false, null, 4, null));
        list8.add(new NovelDataEntity("规则怪谈", false, null, 4, null));
        list8.add(new NovelDataEntity("民俗灵异", false, null, 4, null));
        list8.add(new NovelDataEntity("谍战悬疑", false, null, 4, null));
        list8.add(new NovelDataEntity("盗墓探险", false, null, 4, null));
        list8.add(new NovelDataEntity("科幻悬疑", false, null, 4, null));
        list8.add(new NovelDataEntity("历史悬疑", false, null, 4, null));
        list8.add(new NovelDataEntity("无限流悬疑", false, null, 4, null));
        list8.add(new NovelDataEntity("灵异事件", false, null, 4, null));
        list8.add(new NovelDataEntity("悬疑推理", false, null, 4, null));
        list8.add(new NovelDataEntity("推理破案", false, null, 4, null));
        list.add(new NovelDataEntity("悬疑", false, list8));

        ArrayList<NovelDataEntity> list9 = new ArrayList<>();
        // Twenty-six leaves, identical to initNovelType's 其他 sub-list. This is the largest
        // category here too.
        list9.add(new NovelDataEntity("文艺随笔", false, null, 4, null));
        list9.add(new NovelDataEntity("短故事", false, null, 4, null));
        list9.add(new NovelDataEntity("评论传记", false, null, 4, null));
        list9.add(new NovelDataEntity("影视剧本", false, null, 4, null));
        list9.add(new NovelDataEntity("轻松", false, null, 4, null));
        list9.add(new NovelDataEntity("甜宠文", false, null, 4, null));
        list9.add(new NovelDataEntity("虐恋文", false, null, 4, null));
        list9.add(new NovelDataEntity("姐弟恋", false, null, 4, null));
        list9.add(new NovelDataEntity("大叔恋", false, null, 4, null));
        list9.add(new NovelDataEntity("宫廷宅斗", false, null, 4, null));
        list9.add(new NovelDataEntity("穿越", false, null, 4, null));
        list9.add(new NovelDataEntity("重生", false, null, 4, null));
        list9.add(new NovelDataEntity("末世言情", false, null, 4, null));
        list9.add(new NovelDataEntity("纯爱", false, null, 4, null));
        list9.add(new NovelDataEntity("耽美", false, null, 4, null));
        list9.add(new NovelDataEntity("百合", false, null, 4, null));
        list9.add(new NovelDataEntity("家庭温情", false, null, 4, null));
        list9.add(new NovelDataEntity("友情之上", false, null, 4, null));
        list9.add(new NovelDataEntity("宠物情感", false, null, 4, null));
        list9.add(new NovelDataEntity("师生恋", false, null, 4, null));
        list9.add(new NovelDataEntity("医患恋", false, null, 4, null));
        list9.add(new NovelDataEntity("伪骨科", false, null, 4, null));
        list9.add(new NovelDataEntity("二次元", false, null, 4, null));
        list9.add(new NovelDataEntity("耽改衍生", false, null, 4, null));
        list9.add(new NovelDataEntity("乙女向", false, null, 4, null));
        list9.add(new NovelDataEntity("权谋江湖", false, null, 4, null));
        // Added last, so 其他 is index 8 in this tree.
        list.add(new NovelDataEntity("其他", false, list9));

        // Only the nine categories are top-level; the 118 leaves are reached through each
        // category's sub-list.
        return list;
    }
}
