package com.tortatia.ainovelwexpert.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.ainovelwexpert.entity.NovelDataEntity;

import java.util.ArrayList;

/**
 * Holds no fields. Both methods build a new list of new entities on every call. A caller may flip
 * flags on, reorder or trim what it gets without touching any other caller's copy or the next
 * call's result.
 */
@StabilityInferred(parameters = 1)
public final class NovelDataUtil {

    /**
     * Returns the writing styles in insertion order, fifteen entries. The list is flat: every
     * entry has null as its third argument, so nothing nests. None is built with true as the
     * second argument, so no style starts out set.
     */
    public final ArrayList<NovelDataEntity> initNovelStyle() {
        ArrayList<NovelDataEntity> novelStyleList = new ArrayList<>();
        // Every style entry uses the same five-argument form, ending in 4 and null, and only the
        // name differs. New entries should follow the same form so they match the rest.
        novelStyleList.add(new NovelDataEntity("不限风格", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("网络热梗", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("幽默风趣", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("简单明了", false, null, 4, null));
        novelStyleList.add(new NovelDataEntity("现实写实", false, null, 4, null));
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

    /**
     * Returns a two-level tree of eleven top-level groups, in the order added below. Each group is
     * built with the three-argument constructor and its own child list. Each child is built as a
     * leaf with null as its third argument, so nothing nests deeper than two levels.
     */
    public final ArrayList<NovelDataEntity> initNovelType() {
        ArrayList<NovelDataEntity> listTypes = new ArrayList<>();

        // 玄幻
        ArrayList<NovelDataEntity> mList = new ArrayList<>();
        // Each child list is filled completely before its group is added, and each group gets a
        // freshly made list. No child list is shared between groups, so editing one group's
        // children never shows up under another.
        mList.add(new NovelDataEntity("东方玄幻", false, null, 4, null));
        mList.add(new NovelDataEntity("王朝争霸", false, null, 4, null));
        mList.add(new NovelDataEntity("异世大陆", false, null, 4, null));
        mList.add(new NovelDataEntity("异术超能", false, null, 4, null));
        mList.add(new NovelDataEntity("远古神话", false, null, 4, null));
        mList.add(new NovelDataEntity("转世重生", false, null, 4, null));
        mList.add(new NovelDataEntity("西方玄幻", false, null, 4, null));
        // This is the only entry in the whole tree constructed with true as the second argument.
        // Every other group and every child passes false. The true belongs to this entry, not to
        // the first position. If groups are reordered or this one is removed, whatever group ends
        // up first starts out false unless its literal is changed too.
        listTypes.add(new NovelDataEntity("玄幻", true, mList));

        // 奇幻
        ArrayList<NovelDataEntity> sList = new ArrayList<>();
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
        // From here on every group passes false. A new group added anywhere should pass false as
        // well, or more than one group will start out true.
        listTypes.add(new NovelDataEntity("奇幻", false, sList));

        // 武侠
        ArrayList<NovelDataEntity> tList = new ArrayList<>();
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
        listTypes.add(new NovelDataEntity("都市", false, vList));

        // 历史
        ArrayList<NovelDataEntity> wList = new ArrayList<>();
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
        // "军事战争" appears here and again under the 军事 group below. Child names are therefore not
        // unique across the tree. Any lookup by name alone finds two matches and needs the parent
        // group to tell them apart.
        wList.add(new NovelDataEntity("军事战争", false, null, 4, null));
        listTypes.add(new NovelDataEntity("历史", false, wList));

        // 军事
        ArrayList<NovelDataEntity> xList = new ArrayList<>();
        xList.add(new NovelDataEntity("军涯生活", false, null, 4, null));
        // Same name as an entry under the 历史 group. The two are separate objects, so a flag set on
        // one does not change the other.
        xList.add(new NovelDataEntity("军事战争", false, null, 4, null));
        xList.add(new NovelDataEntity("谍战特工", false, null, 4, null));
        xList.add(new NovelDataEntity("战争幻想", false, null, 4, null));
        xList.add(new NovelDataEntity("抗日烽火", false, null, 4, null));
        listTypes.add(new NovelDataEntity("军事", false, xList));

        // 游戏
        ArrayList<NovelDataEntity> yList = new ArrayList<>();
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
        listTypes.add(new NovelDataEntity("其他", false, aList));

        // The tree and every child list are mutable ArrayLists. The method keeps no reference to
        // them, so the caller owns everything from here.
        return listTypes;
    }
}
