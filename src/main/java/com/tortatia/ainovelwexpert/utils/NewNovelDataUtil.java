/*
 * Builds fixed lists of NovelDataEntity choices from hard-coded Chinese names. Eight public static
 * builders return flat lists, where each entry is a name with the flag that group calls checked
 * set to false. Two builders, initShortPlayType and initNovelLabel, instead return lists of titled
 * group entities, each carrying a child list. Every call creates new lists and new entities, so a
 * change a caller makes to one result does not show up in another result or a later call. The two
 * grouped builders rely on the private helpers group and next: group appends a final entry to a
 * child list and wraps that list in a titled entity, and next stores the entity in the result and
 * returns an empty list for the following group, so their blocks must run in the written order.
 */
package com.tortatia.ainovelwexpert.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.ainovelwexpert.entity.NovelDataEntity;

import java.util.ArrayList;

@StabilityInferred(parameters = 1)
public final class NewNovelDataUtil {
    /**
     * Single instance, created when the class is initialised through the private constructor.
     * Every builder is static, so callers can invoke them on the class itself without going
     * through this instance.
     */
    public static final NewNovelDataUtil INSTANCE = new NewNovelDataUtil();
    public static final int $stable = 0;

    /**
     * Private, so INSTANCE is the only object of this class that can exist. No builder reads
     * instance state.
     */
    private NewNovelDataUtil() {
    }

    /** Adds last to list, then returns the group titled title that holds children. */
    private static NovelDataEntity group(ArrayList<NovelDataEntity> list, NovelDataEntity last, String title,
                                         boolean checked, ArrayList<NovelDataEntity> children) {
        // Adding before the entity is built means the list already contains last when it is passed
        // in as children. In every call here, list and children are the same object, so last
        // becomes the final child. For example, xyList goes from 6 to 7 entries, and 西方玄幻 sits at
        // index 6 of the 玄幻 group.
        list.add(last);
        // The group is returned, not stored, so the caller decides where it goes. Callers either
        // pass it to next or, for the final group of a builder, add it to data themselves. This
        // uses the three-argument constructor, unlike the leaf entries.
        return new NovelDataEntity(title, checked, children);
    }

    /** Adds group to data, then returns a new list for the next group. */
    private static ArrayList<NovelDataEntity> next(ArrayList<NovelDataEntity> data, NovelDataEntity group) {
        // Groups land in data in the order next is called, so a group's index in the result equals
        // its block's position. For example, 武侠 is the second block and ends up at index 1.
        data.add(group);
        // A fresh list per call keeps groups from sharing a child list. If one list were reused,
        // the names for every later group would pile into the same children.
        return new ArrayList<>();
    }

    /**
     * Returns 27 setting names in a flat list in insertion order, so index 0 is 现代都市 and index 26
     * is 未来文明. 修真界 (index 1) and 修仙界 (index 15) are different strings and stay separate entries.
     */
    public static ArrayList<NovelDataEntity> initNovelBackground() {
        // A new list per call, so callers can change flags or reorder the result without touching
        // any other call's list.
        ArrayList<NovelDataEntity> data = new ArrayList<>();
        data.add(new NovelDataEntity("现代都市", false, null, 4, null));
        data.add(new NovelDataEntity("修真界", false, null, 4, null));
        data.add(new NovelDataEntity("古代架空", false, null, 4, null));
        data.add(new NovelDataEntity("废土末世", false, null, 4, null));
        data.add(new NovelDataEntity("快穿世界", false, null, 4, null));
        data.add(new NovelDataEntity("穿书世界", false, null, 4, null));
        data.add(new NovelDataEntity("年代文", false, null, 4, null));
        data.add(new NovelDataEntity("魔法大陆", false, null, 4, null));
        data.add(new NovelDataEntity("星际文明", false, null, 4, null));
        data.add(new NovelDataEntity("原始社会", false, null, 4, null));
        data.add(new NovelDataEntity("春秋战国", false, null, 4, null));
        // 秦汉, 唐宋 and 明清 are also names under 背景设定 in initNovelLabel, as are 现代都市, 修真界, 魔法大陆, 虚拟世界
        // and 赛博朋克 from this list. They are distinct objects with equal text, so setting the flag
        // on one does not change the other.
        data.add(new NovelDataEntity("秦汉", false, null, 4, null));
        data.add(new NovelDataEntity("唐宋", false, null, 4, null));
        data.add(new NovelDataEntity("明清", false, null, 4, null));
        data.add(new NovelDataEntity("民国", false, null, 4, null));
        data.add(new NovelDataEntity("修仙界", false, null, 4, null));
        data.add(new NovelDataEntity("古代乡村", false, null, 4, null));
        data.add(new NovelDataEntity("田园现代", false, null, 4, null));
        data.add(new NovelDataEntity("虚拟世界", false, null, 4, null));
        data.add(new NovelDataEntity("异能世界", false, null, 4, null));
        data.add(new NovelDataEntity("赛博朋克", false, null, 4, null));
        data.add(new NovelDataEntity("鬼怪灵异", false, null, 4, null));
        data.add(new NovelDataEntity("异族大陆", false, null, 4, null));
        data.add(new NovelDataEntity("未来帝国", false, null, 4, null));
        data.add(new NovelDataEntity("平行世界", false, null, 4, null));
        data.add(new NovelDataEntity("外星入侵", false, null, 4, null));
        data.add(new NovelDataEntity("未来文明", false, null, 4, null));
        return data;
    }

    /**
     * Returns 36 character names in a flat list. It overlaps initNovelFemaleCharacters and
     * initNovelMaleCharacters but is not their union: 御姐 and 系统宿主, for example, are absent here.
     * Seven names appear in all three lists: 重生复仇, 废材逆袭, 反派觉醒, 学霸, 咸鱼, 吃货 and 小太阳.
     */
    public static ArrayList<NovelDataEntity> initNovelCharacters() {
        ArrayList<NovelDataEntity> data = new ArrayList<>();
        data.add(new NovelDataEntity("重生复仇", false, null, 4, null));
        // 废材逆袭 here and 废柴逆袭 under 情节套路 in initNovelLabel differ in the second character, so an
        // equality test on the strings treats them as two names.
        data.add(new NovelDataEntity("废材逆袭", false, null, 4, null));
        data.add(new NovelDataEntity("反派觉醒", false, null, 4, null));
        data.add(new NovelDataEntity("大女主", false, null, 4, null));
        data.add(new NovelDataEntity("马甲大佬", false, null, 4, null));
        data.add(new NovelDataEntity("龙傲天", false, null, 4, null));
        data.add(new NovelDataEntity("隐世高手", false, null, 4, null));
        data.add(new NovelDataEntity("战神", false, null, 4, null));
        data.add(new NovelDataEntity("女将军", false, null, 4, null));
        data.add(new NovelDataEntity("豪门千金", false, null, 4, null));
        data.add(new NovelDataEntity("总裁", false, null, 4, null));
        data.add(new NovelDataEntity("明星", false, null, 4, null));
        data.add(new NovelDataEntity("学霸", false, null, 4, null));
        // 穿书女配 is also in initNovelFemaleCharacters, at index 2 there rather than index 13 as
        // here.
        data.add(new NovelDataEntity("穿书女配", false, null, 4, null));
        data.add(new NovelDataEntity("神医", false, null, 4, null));
        data.add(new NovelDataEntity("病娇美人", false, null, 4, null));
        data.add(new NovelDataEntity("黑莲花", false, null, 4, null));
        data.add(new NovelDataEntity("白月光", false, null, 4, null));
        data.add(new NovelDataEntity("高智商", false, null, 4, null));
        data.add(new NovelDataEntity("忠犬", false, null, 4, null));
        data.add(new NovelDataEntity("腹黑", false, null, 4, null));
        data.add(new NovelDataEntity("帝王", false, null, 4, null));
        data.add(new NovelDataEntity("赘婿", false, null, 4, null));
        data.add(new NovelDataEntity("寒门贵子", false, null, 4, null));
        data.add(new NovelDataEntity("草根领袖", false, null, 4, null));
        data.add(new NovelDataEntity("风流浪子", false, null, 4, null));
        data.add(new NovelDataEntity("救世主", false, null, 4, null));
        data.add(new NovelDataEntity("心理师", false, null, 4, null));
        data.add(new NovelDataEntity("医生", false, null, 4, null));
        data.add(new NovelDataEntity("剑修", false, null, 4, null));
        data.add(new NovelDataEntity("侠客", false, null, 4, null));
        data.add(new NovelDataEntity("富二代", false, null, 4, null));
        data.add(new NovelDataEntity("吃货", false, null, 4, null));
        data.add(new NovelDataEntity("小太阳", false, null, 4, null));
        data.add(new NovelDataEntity("咸鱼", false, null, 4, null));
        data.add(new NovelDataEntity("灰姑娘", false, null, 4, null));
        return data;
    }

    /**
     * Returns 31 names. The order differs from initNovelCharacters even for shared names: 重生复仇 is
     * index 1 here but index 0 there, and 马甲大佬 is index 0 here but index 4 there. Indexes
     * therefore cannot be carried from one list to the other.
     */
    public static ArrayList<NovelDataEntity> initNovelFemaleCharacters() {
        ArrayList<NovelDataEntity> data = new ArrayList<>();
        data.add(new NovelDataEntity("马甲大佬", false, null, 4, null));
        data.add(new NovelDataEntity("重生复仇", false, null, 4, null));
        data.add(new NovelDataEntity("穿书女配", false, null, 4, null));
        data.add(new NovelDataEntity("大女主", false, null, 4, null));
        data.add(new NovelDataEntity("废材逆袭", false, null, 4, null));
        data.add(new NovelDataEntity("明媚少女", false, null, 4, null));
        data.add(new NovelDataEntity("反派觉醒", false, null, 4, null));
        data.add(new NovelDataEntity("御姐", false, null, 4, null));
        data.add(new NovelDataEntity("小太阳", false, null, 4, null));
        data.add(new NovelDataEntity("高智商", false, null, 4, null));
        data.add(new NovelDataEntity("学霸", false, null, 4, null));
        data.add(new NovelDataEntity("明星", false, null, 4, null));
        // 职场精英 is also listed under 女主设定 in initNovelLabel, as a separate object.
        data.add(new NovelDataEntity("职场精英", false, null, 4, null));
        data.add(new NovelDataEntity("咸鱼", false, null, 4, null));
        data.add(new NovelDataEntity("吃货", false, null, 4, null));
        data.add(new NovelDataEntity("娇妻", false, null, 4, null));
        data.add(new NovelDataEntity("女将军", false, null, 4, null));
        data.add(new NovelDataEntity("医生", false, null, 4, null));
        data.add(new NovelDataEntity("心理师", false, null, 4, null));
        data.add(new NovelDataEntity("影后", false, null, 4, null));
        data.add(new NovelDataEntity("非遗传人", false, null, 4, null));
        data.add(new NovelDataEntity("豪门千金", false, null, 4, null));
        data.add(new NovelDataEntity("病娇美人", false, null, 4, null));
        data.add(new NovelDataEntity("黑莲花", false, null, 4, null));
        data.add(new NovelDataEntity("作精", false, null, 4, null));
        data.add(new NovelDataEntity("清冷才女", false, null, 4, null));
        data.add(new NovelDataEntity("白月光", false, null, 4, null));
        data.add(new NovelDataEntity("侯门贵女", false, null, 4, null));
        data.add(new NovelDataEntity("商业奇才", false, null, 4, null));
        data.add(new NovelDataEntity("灰姑娘", false, null, 4, null));
        data.add(new NovelDataEntity("清醒独立", false, null, 4, null));
        return data;
    }

    /**
     * Returns 34 names. Besides the seven it shares with both other character lists, it shares
     * 商业奇才 with initNovelFemaleCharacters, a name missing from initNovelCharacters.
     */
    public static ArrayList<NovelDataEntity> initNovelMaleCharacters() {
        ArrayList<NovelDataEntity> data = new ArrayList<>();
        data.add(new NovelDataEntity("废材逆袭", false, null, 4, null));
        data.add(new NovelDataEntity("重生复仇", false, null, 4, null));
        data.add(new NovelDataEntity("系统宿主", false, null, 4, null));
        data.add(new NovelDataEntity("隐世高手", false, null, 4, null));
        data.add(new NovelDataEntity("赘婿", false, null, 4, null));
        data.add(new NovelDataEntity("热血少年", false, null, 4, null));
        data.add(new NovelDataEntity("反派觉醒", false, null, 4, null));
        data.add(new NovelDataEntity("智将谋士", false, null, 4, null));
        data.add(new NovelDataEntity("学霸", false, null, 4, null));
        data.add(new NovelDataEntity("总裁", false, null, 4, null));
        // 律师 is also under 男主设定 in initNovelLabel, as its own entity with its own flag.
        data.add(new NovelDataEntity("律师", false, null, 4, null));
        data.add(new NovelDataEntity("科学疯子", false, null, 4, null));
        data.add(new NovelDataEntity("救世主", false, null, 4, null));
        data.add(new NovelDataEntity("神医", false, null, 4, null));
        data.add(new NovelDataEntity("神明", false, null, 4, null));
        data.add(new NovelDataEntity("战神", false, null, 4, null));
        data.add(new NovelDataEntity("龙傲天", false, null, 4, null));
        data.add(new NovelDataEntity("咸鱼", false, null, 4, null));
        data.add(new NovelDataEntity("忠犬", false, null, 4, null));
        data.add(new NovelDataEntity("剑修", false, null, 4, null));
        data.add(new NovelDataEntity("吃货", false, null, 4, null));
        data.add(new NovelDataEntity("小太阳", false, null, 4, null));
        data.add(new NovelDataEntity("影帝", false, null, 4, null));
        data.add(new NovelDataEntity("腹黑", false, null, 4, null));
        data.add(new NovelDataEntity("风流浪子", false, null, 4, null));
        data.add(new NovelDataEntity("高冷冰山", false, null, 4, null));
        data.add(new NovelDataEntity("草根领袖", false, null, 4, null));
        data.add(new NovelDataEntity("寒门贵子", false, null, 4, null));
        data.add(new NovelDataEntity("鉴宝大师", false, null, 4, null));
        data.add(new NovelDataEntity("商业奇才", false, null, 4, null));
        data.add(new NovelDataEntity("富二代", false, null, 4, null));
        data.add(new NovelDataEntity("侠客", false, null, 4, null));
        data.add(new NovelDataEntity("帝王", false, null, 4, null));
        data.add(new NovelDataEntity("风水师", false, null, 4, null));
        return data;
    }

    /**
     * Returns 27 plot names. Several match names in other builders only approximately. 追妻火葬 here
     * differs from 追妻火葬场 in initNovelLabel and initShortPlayStyle, and 谋反篡位 here differs from 造反篡位
     * under 情节套路, so string comparison will not pair them.
     */
    public static ArrayList<NovelDataEntity> initNovelPlot() {
        ArrayList<NovelDataEntity> data = new ArrayList<>();
        data.add(new NovelDataEntity("替身文学", false, null, 4, null));
        data.add(new NovelDataEntity("朝堂权谋", false, null, 4, null));
        data.add(new NovelDataEntity("宫斗", false, null, 4, null));
        data.add(new NovelDataEntity("宅斗", false, null, 4, null));
        data.add(new NovelDataEntity("先婚后爱", false, null, 4, null));
        data.add(new NovelDataEntity("追妻火葬", false, null, 4, null));
        data.add(new NovelDataEntity("破镜重圆", false, null, 4, null));
        data.add(new NovelDataEntity("身份错位", false, null, 4, null));
        data.add(new NovelDataEntity("强强联合", false, null, 4, null));
        data.add(new NovelDataEntity("救赎向", false, null, 4, null));
        data.add(new NovelDataEntity("穿成炮灰", false, null, 4, null));
        data.add(new NovelDataEntity("系统任务", false, null, 4, null));
        data.add(new NovelDataEntity("开挂", false, null, 4, null));
        data.add(new NovelDataEntity("副本闯关", false, null, 4, null));
        data.add(new NovelDataEntity("末世囤货", false, null, 4, null));
        data.add(new NovelDataEntity("基建", false, null, 4, null));
        data.add(new NovelDataEntity("师徒恋", false, null, 4, null));
        // 强制爱 also appears in initShortPlayStyle with identical text.
        data.add(new NovelDataEntity("强制爱", false, null, 4, null));
        data.add(new NovelDataEntity("连环凶案", false, null, 4, null));
        data.add(new NovelDataEntity("双重生", false, null, 4, null));
        data.add(new NovelDataEntity("双穿越", false, null, 4, null));
        data.add(new NovelDataEntity("契约情人", false, null, 4, null));
        // 规则怪谈 is also a child of the 悬疑 group in initShortPlayType.
        data.add(new NovelDataEntity("规则怪谈", false, null, 4, null));
        data.add(new NovelDataEntity("谋反篡位", false, null, 4, null));
        data.add(new NovelDataEntity("相爱相杀", false, null, 4, null));
        data.add(new NovelDataEntity("美食文", false, null, 4, null));
        // 荒野求生 appears twice more in initNovelLabel, under 情节套路 and 背景设定.
        data.add(new NovelDataEntity("荒野求生", false, null, 4, null));
        return data;
    }

    /**
     * Returns 16 genre names. Eight of them, 玄幻, 仙侠, 都市, 科幻, 悬疑, 武侠, 历史 and 游戏, are also the group
     * titles of initShortPlayType. Its ninth title, 其他, has no counterpart here.
     */
    public static ArrayList<NovelDataEntity> initNovelType() {
        ArrayList<NovelDataEntity> data = new ArrayList<>();
        data.add(new NovelDataEntity("言情", false, null, 4, null));
        data.add(new NovelDataEntity("快穿", false, null, 4, null));
        data.add(new NovelDataEntity("玄幻", false, null, 4, null));
        data.add(new NovelDataEntity("仙侠", false, null, 4, null));
        data.add(new NovelDataEntity("都市", false, null, 4, null));
        data.add(new NovelDataEntity("科幻", false, null, 4, null));
        data.add(new NovelDataEntity("校园", false, null, 4, null));
        data.add(new NovelDataEntity("悬疑", false, null, 4, null));
        data.add(new NovelDataEntity("武侠", false, null, 4, null));
        data.add(new NovelDataEntity("历史", false, null, 4, null));
        data.add(new NovelDataEntity("游戏", false, null, 4, null));
        data.add(new NovelDataEntity("奇幻", false, null, 4, null));
        data.add(new NovelDataEntity("系统", false, null, 4, null));
        data.add(new NovelDataEntity("无限流", false, null, 4, null));
        data.add(new NovelDataEntity("脑洞", false, null, 4, null));
        // 种田 also appears in initShortPlayStyle and under 情节套路 in initNovelLabel.
        data.add(new NovelDataEntity("种田", false, null, 4, null));
        return data;
    }

    /**
     * Returns 12 tone names in a flat list. 甜宠 at index 0 is also index 3 of initShortPlayStyle,
     * and it differs from 甜宠文 under 其他 in initShortPlayType.
     */
    public static ArrayList<NovelDataEntity> initNovelStyle() {
        ArrayList<NovelDataEntity> data = new ArrayList<>();
        data.add(new NovelDataEntity("甜宠", false, null, 4, null));
        data.add(new NovelDataEntity("虐文", false, null, 4, null));
        data.add(new NovelDataEntity("爽文", false, null, 4, null));
        data.add(new NovelDataEntity("热血", false, null, 4, null));
        data.add(new NovelDataEntity("搞笑", false, null, 4, null));
        data.add(new NovelDataEntity("日常", false, null, 4, null));
        data.add(new NovelDataEntity("治愈", false, null, 4, null));
        data.add(new NovelDataEntity("暗黑", false, null, 4, null));
        data.add(new NovelDataEntity("轻喜剧", false, null, 4, null));
        data.add(new NovelDataEntity("文艺", false, null, 4, null));
        data.add(new NovelDataEntity("现实", false, null, 4, null));
        data.add(new NovelDataEntity("正剧", false, null, 4, null));
        return data;
    }

    /**
     * Builds the grouped short-play types. Each group is a list of names, one extra entity and a
     * title, and the titles run 玄幻, 武侠, 仙侠, 都市, 历史, 游戏, 科幻, 悬疑, 其他 in that order. When handed to
     * group, the lists hold 6, 15, 16, 9, 9, 3, 6, 20 and 25 entities, each with one more entity
     * passed alongside.
     */
    public static ArrayList<NovelDataEntity> initShortPlayType() {
        // When returned, data holds nine group entities at indexes 0 to 8, in title order.
        // Counting the extra entity that group appends, the children lists end with 7, 16, 17, 10,
        // 10, 4, 7, 21 and 26 entries, 118 names in all.
        ArrayList<NovelDataEntity> data = new ArrayList<>();
        // Each group is built by group and added to data through next, which also supplies the next group's list.
        ArrayList xyList = new ArrayList();
        // xyList and the later group lists are declared without a type argument. They reach
        // group's ArrayList<NovelDataEntity> parameter by unchecked conversion, so the compiler
        // will not stop something other than a NovelDataEntity being added to them.
        xyList.add(new NovelDataEntity("东方玄幻", false, null, 4, null));
        xyList.add(new NovelDataEntity("王朝争霸", false, null, 4, null));
        xyList.add(new NovelDataEntity("异世大陆", false, null, 4, null));
        xyList.add(new NovelDataEntity("异术超能", false, null, 4, null));
        xyList.add(new NovelDataEntity("远古神话", false, null, 4, null));
        xyList.add(new NovelDataEntity("转世重生", false, null, 4, null));
        // This is the only group call in the file that passes true; every later group passes
        // false. The list goes in as both the first and the last argument. 西方玄幻 is handed to group
        // instead of being added with add, so xyList holds six entities when the call is made.
        ArrayList wxList = next(data, group(xyList, new NovelDataEntity("西方玄幻", false, null, 4, null), "玄幻", true, xyList));
        // From here on, each group's list is whatever the previous next call returned. Moving or
        // deleting a block means moving or deleting the call that produces its list too, or the
        // next group's names land in the wrong list.
        wxList.add(new NovelDataEntity("传统武侠", false, null, 4, null));
        wxList.add(new NovelDataEntity("新派武侠", false, null, 4, null));
        wxList.add(new NovelDataEntity("仙侠武侠", false, null, 4, null));
        wxList.add(new NovelDataEntity("武侠幻想", false, null, 4, null));
        wxList.add(new NovelDataEntity("古典武侠", false, null, 4, null));
        wxList.add(new NovelDataEntity("历史武侠", false, null, 4, null));
        wxList.add(new NovelDataEntity("朝堂武侠", false, null, 4, null));
        wxList.add(new NovelDataEntity("暗黑武侠", false, null, 4, null));
        wxList.add(new NovelDataEntity("女性武侠", false, null, 4, null));
        wxList.add(new NovelDataEntity("轻松武侠", false, null, 4, null));
        wxList.add(new NovelDataEntity("诸天武侠", false, null, 4, null));
        wxList.add(new NovelDataEntity("赛博武侠", false, null, 4, null));
        wxList.add(new NovelDataEntity("上古洪荒", false, null, 4, null));
        wxList.add(new NovelDataEntity("幻想修真", false, null, 4, null));
        wxList.add(new NovelDataEntity("古装言情", false, null, 4, null));
        // xxGroup is the list that collects the 仙侠 names, not a group entity. At this point the 武侠
        // group, with 16 children ending in 热血武侠, is at index 1 of data.
        ArrayList xxGroup = next(data, group(wxList, new NovelDataEntity("热血武侠", false, null, 4, null), "武侠", false, wxList));
        xxGroup.add(new NovelDataEntity("仙侠修真", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("古典仙侠", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("修真升级流", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("仙侠探案", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("仙侠言情", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("穿越仙侠", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("种田流仙侠", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("志怪仙侠", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("赛博仙侠", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("蜀山仙侠", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("古典修仙", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("现代修真", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("修真文明", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("奇幻修真", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("洪荒封神", false, null, 4, null));
        xxGroup.add(new NovelDataEntity("神话修仙", false, null, 4, null));
        // After this call, 仙侠 is at index 2 with 17 children, the last being 现代修仙, and dsList
        // starts empty for 都市.
        ArrayList dsList = next(data, group(xxGroup, new NovelDataEntity("现代修仙", false, null, 4, null), "仙侠", false, xxGroup));
        // 现代都市 has the same text as index 0 of initNovelBackground and as an entry under 背景设定 in
        // initNovelLabel. A lookup by name across these results finds three separate objects.
        dsList.add(new NovelDataEntity("现代都市", false, null, 4, null));
        dsList.add(new NovelDataEntity("都市异能", false, null, 4, null));
        dsList.add(new NovelDataEntity("都市生活", false, null, 4, null));
        dsList.add(new NovelDataEntity("都市重生", false, null, 4, null));
        dsList.add(new NovelDataEntity("校园生活", false, null, 4, null));
        dsList.add(new NovelDataEntity("娱乐明星", false, null, 4, null));
        dsList.add(new NovelDataEntity("商战职场", false, null, 4, null));
        dsList.add(new NovelDataEntity("都市高手", false, null, 4, null));
        dsList.add(new NovelDataEntity("乡村生活", false, null, 4, null));
        // 都市 goes in at index 3 with 10 children. 官场 is the tenth because group appends it after
        // 乡村生活.
        ArrayList lsList = next(data, group(dsList, new NovelDataEntity("官场", false, null, 4, null), "都市", false, dsList));
        lsList.add(new NovelDataEntity("穿越历史", false, null, 4, null));
        lsList.add(new NovelDataEntity("历史传记", false, null, 4, null));
        lsList.add(new NovelDataEntity("架空历史", false, null, 4, null));
        lsList.add(new NovelDataEntity("秦汉三国", false, null, 4, null));
        lsList.add(new NovelDataEntity("两宋元明", false, null, 4, null));
        lsList.add(new NovelDataEntity("两晋隋唐", false, null, 4, null));
        lsList.add(new NovelDataEntity("清史民国", false, null, 4, null));
        lsList.add(new NovelDataEntity("国外历史", false, null, 4, null));
        lsList.add(new NovelDataEntity("历史正剧", false, null, 4, null));
        // 历史 lands at index 4 with 10 children, ending in 军事战争, and gameList starts empty.
        ArrayList gameList = next(data, group(lsList, new NovelDataEntity("军事战争", false, null, 4, null), "历史", false, lsList));
        gameList.add(new NovelDataEntity("游戏异界", false, null, 4, null));
        gameList.add(new NovelDataEntity("虚拟网络", false, null, 4, null));
        gameList.add(new NovelDataEntity("游戏电竞", false, null, 4, null));
        // 游戏 is the smallest group: three added names plus 游戏天才 make 4 children. It sits at index
        // 5.
        ArrayList kjList = next(data, group(gameList, new NovelDataEntity("游戏天才", false, null, 4, null), "游戏", false, gameList));
        kjList.add(new NovelDataEntity("末世危机", false, null, 4, null));
        kjList.add(new NovelDataEntity("时空穿越", false, null, 4, null));
        kjList.add(new NovelDataEntity("未来世界", false, null, 4, null));
        kjList.add(new NovelDataEntity("星际战争", false, null, 4, null));
        kjList.add(new NovelDataEntity("黑科技", false, null, 4, null));
        kjList.add(new NovelDataEntity("未来机甲", false, null, 4, null));
        // 科幻 lands at index 6 with 7 children, ending in 未来科技.
        ArrayList mysteryList = next(data, group(kjList, new NovelDataEntity("未来科技", false, null, 4, null), "科幻", false, kjList));
        mysteryList.add(new NovelDataEntity("悬疑脑洞", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("刑侦推理", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("诡秘悬疑", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("奇幻悬疑", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("心理悬疑", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("惊悚恐怖", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("奇人异事", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("夺宝探险", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("脑洞大开", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("风水相术", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("社会派悬疑", false, null, 4, null));
        // 规则怪谈 also appears in initNovelPlot, as a separate entity.
        mysteryList.add(new NovelDataEntity("规则怪谈", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("民俗灵异", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("谍战悬疑", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("盗墓探险", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("科幻悬疑", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("历史悬疑", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("无限流悬疑", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("灵异事件", false, null, 4, null));
        mysteryList.add(new NovelDataEntity("悬疑推理", false, null, 4, null));
        // 悬疑 lands at index 7 with 21 children. otherList, returned here, collects the names for
        // 其他.
        ArrayList otherList = next(data, group(mysteryList, new NovelDataEntity("推理破案", false, null, 4, null), "悬疑", false, mysteryList));
        otherList.add(new NovelDataEntity("文艺随笔", false, null, 4, null));
        otherList.add(new NovelDataEntity("短故事", false, null, 4, null));
        otherList.add(new NovelDataEntity("评论传记", false, null, 4, null));
        otherList.add(new NovelDataEntity("影视剧本", false, null, 4, null));
        otherList.add(new NovelDataEntity("轻松", false, null, 4, null));
        // 甜宠文 here and 甜宠 in initNovelStyle and initShortPlayStyle are different strings.
        otherList.add(new NovelDataEntity("甜宠文", false, null, 4, null));
        otherList.add(new NovelDataEntity("虐恋文", false, null, 4, null));
        otherList.add(new NovelDataEntity("姐弟恋", false, null, 4, null));
        otherList.add(new NovelDataEntity("大叔恋", false, null, 4, null));
        otherList.add(new NovelDataEntity("宫廷宅斗", false, null, 4, null));
        otherList.add(new NovelDataEntity("穿越", false, null, 4, null));
        otherList.add(new NovelDataEntity("重生", false, null, 4, null));
        otherList.add(new NovelDataEntity("末世言情", false, null, 4, null));
        otherList.add(new NovelDataEntity("纯爱", false, null, 4, null));
        otherList.add(new NovelDataEntity("耽美", false, null, 4, null));
        otherList.add(new NovelDataEntity("百合", false, null, 4, null));
        otherList.add(new NovelDataEntity("家庭温情", false, null, 4, null));
        otherList.add(new NovelDataEntity("友情之上", false, null, 4, null));
        otherList.add(new NovelDataEntity("宠物情感", false, null, 4, null));
        otherList.add(new NovelDataEntity("师生恋", false, null, 4, null));
        otherList.add(new NovelDataEntity("医患恋", false, null, 4, null));
        otherList.add(new NovelDataEntity("伪骨科", false, null, 4, null));
        otherList.add(new NovelDataEntity("二次元", false, null, 4, null));
        otherList.add(new NovelDataEntity("耽改衍生", false, null, 4, null));
        otherList.add(new NovelDataEntity("乙女向", false, null, 4, null));
        // The last group goes straight into data without next, because no further list is needed
        // after 其他. Since data is ArrayList<NovelDataEntity>, this also means group must return a
        // NovelDataEntity.
        data.add(group(otherList, new NovelDataEntity("权谋江湖", false, null, 4, null), "其他", false, otherList));
        // The returned list holds only group entities. The leaf names are reachable through each
        // group's children, not directly from data.
        return data;
    }

    /**
     * Builds the grouped labels in the same chained way as initShortPlayType. There are six
     * titles: 女主设定, 男主设定, 情感标签, 情节套路, 背景设定 and 综合标签, with lists of 24, 24, 15, 36, 24 and 30
     * entities when passed to group. Names are not unique across groups, so a name alone can match
     * more than one entry. For example, 医生 and 明星 sit under both 女主设定 and 男主设定, and 先婚后爱, 久别重逢,
     * 替身文学 and 追妻火葬场 appear under both 情感标签 and 情节套路.
     */
    public static ArrayList<NovelDataEntity> initNovelLabel() {
        // When returned, data holds six group entities at indexes 0 to 5. With the appended extra
        // entity, the child lists end with 25, 25, 16, 37, 25 and 31 entries, 159 names in all.
        ArrayList<NovelDataEntity> data = new ArrayList<>();
        // Each group is built by group and added to data through next, which also supplies the next group's list.
        ArrayList femaleLeadLabels = new ArrayList();
        // As in initShortPlayType, the group lists here are raw ArrayLists, so their element type
        // is not checked when names are added.
        femaleLeadLabels.add(new NovelDataEntity("傲娇", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("冷艳御姐", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("温柔女神", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("软萌治愈", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("沙雕搞笑", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("果敢独立", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("妖媚", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("坚毅隐忍", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("公主", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("郡主", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("嫡女", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("庶女", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("千金小姐", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("妃嫔", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("宫女", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("平民少女", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("女杀手", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("侠女", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("医生", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("明星", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("职场精英", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("穿越女", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("重生女", false, null, 4, null));
        femaleLeadLabels.add(new NovelDataEntity("妖女", false, null, 4, null));
        // Only 女主设定 and the later groups are built through this chain. femaleLeadLabels is created locally
        // above, and every following list comes back from next.
        ArrayList maleLeadLabels = next(data, group(femaleLeadLabels, new NovelDataEntity("神女", false, null, 4, null), "女主设定", false, femaleLeadLabels));
        maleLeadLabels.add(new NovelDataEntity("正直热血", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("白切黑", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("风流浪子", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("深情专一", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("沙雕逗比", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("傲娇腹黑", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("温润如玉", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("冷酷无情", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("皇子", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("帝王", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("王爷", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("将军", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("战神", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("世家公子", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("平民", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("草根", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("医生", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("律师", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("明星", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("科研人员", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("刺客", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("杀手", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("穿越者", false, null, 4, null));
        maleLeadLabels.add(new NovelDataEntity("重生者", false, null, 4, null));
        // 男主设定 lands at index 1 with 25 children, ending in 系统绑定者. szsdm is the list that next
        // hands back, and it gathers the 情感标签 names.
        ArrayList szsdm = next(data, group(maleLeadLabels, new NovelDataEntity("系统绑定者", false, null, 4, null), "男主设定", false, maleLeadLabels));
        szsdm.add(new NovelDataEntity("双向奔赴", false, null, 4, null));
        szsdm.add(new NovelDataEntity("青梅竹马", false, null, 4, null));
        szsdm.add(new NovelDataEntity("久别重逢", false, null, 4, null));
        szsdm.add(new NovelDataEntity("先婚后爱", false, null, 4, null));
        szsdm.add(new NovelDataEntity("追妻火葬场", false, null, 4, null));
        szsdm.add(new NovelDataEntity("日久生情", false, null, 4, null));
        szsdm.add(new NovelDataEntity("替身文学", false, null, 4, null));
        szsdm.add(new NovelDataEntity("爱而不得", false, null, 4, null));
        // 白月光 also appears in initNovelCharacters, initNovelFemaleCharacters and
        // initShortPlayStyle, each time as its own object.
        szsdm.add(new NovelDataEntity("白月光", false, null, 4, null));
        szsdm.add(new NovelDataEntity("虐心救赎", false, null, 4, null));
        szsdm.add(new NovelDataEntity("生离死别", false, null, 4, null));
        szsdm.add(new NovelDataEntity("虐恋情深", false, null, 4, null));
        szsdm.add(new NovelDataEntity("单相思", false, null, 4, null));
        szsdm.add(new NovelDataEntity("开放式结局", false, null, 4, null));
        szsdm.add(new NovelDataEntity("大团圆结局", false, null, 4, null));
        // 情感标签 lands at index 2 and is the smallest group here, with 16 children ending in 悲剧结尾.
        // bqList then gathers the 情节套路 names.
        ArrayList bqList = next(data, group(szsdm, new NovelDataEntity("悲剧结尾", false, null, 4, null), "情感标签", false, szsdm));
        // 废柴逆袭 differs in one character from 废材逆袭 in the character lists, so the strings are not
        // equal.
        bqList.add(new NovelDataEntity("废柴逆袭", false, null, 4, null));
        bqList.add(new NovelDataEntity("开局无敌", false, null, 4, null));
        bqList.add(new NovelDataEntity("开局废材", false, null, 4, null));
        bqList.add(new NovelDataEntity("打脸", false, null, 4, null));
        bqList.add(new NovelDataEntity("天才崛起", false, null, 4, null));
        bqList.add(new NovelDataEntity("复仇", false, null, 4, null));
        bqList.add(new NovelDataEntity("权谋", false, null, 4, null));
        bqList.add(new NovelDataEntity("造反篡位", false, null, 4, null));
        bqList.add(new NovelDataEntity("先婚后爱", false, null, 4, null));
        bqList.add(new NovelDataEntity("久别重逢", false, null, 4, null));
        bqList.add(new NovelDataEntity("替身文学", false, null, 4, null));
        bqList.add(new NovelDataEntity("追妻火葬场", false, null, 4, null));
        bqList.add(new NovelDataEntity("师徒恋", false, null, 4, null));
        bqList.add(new NovelDataEntity("师生恋", false, null, 4, null));
        bqList.add(new NovelDataEntity("强取豪夺", false, null, 4, null));
        bqList.add(new NovelDataEntity("相爱相杀", false, null, 4, null));
        bqList.add(new NovelDataEntity("掉马甲", false, null, 4, null));
        bqList.add(new NovelDataEntity("大佬伪装", false, null, 4, null));
        bqList.add(new NovelDataEntity("逆袭归来", false, null, 4, null));
        bqList.add(new NovelDataEntity("真假千金", false, null, 4, null));
        bqList.add(new NovelDataEntity("真假少爷", false, null, 4, null));
        bqList.add(new NovelDataEntity("反派系统", false, null, 4, null));
        bqList.add(new NovelDataEntity("穿书", false, null, 4, null));
        bqList.add(new NovelDataEntity("种田", false, null, 4, null));
        bqList.add(new NovelDataEntity("美食", false, null, 4, null));
        bqList.add(new NovelDataEntity("盗墓", false, null, 4, null));
        // 荒野求生 appears here, again under 背景设定, and also in initNovelPlot: three separate objects
        // with the same text, two of them in this method's result in different groups.
        bqList.add(new NovelDataEntity("荒野求生", false, null, 4, null));
        bqList.add(new NovelDataEntity("连环案件", false, null, 4, null));
        bqList.add(new NovelDataEntity("卧底", false, null, 4, null));
        bqList.add(new NovelDataEntity("学霸逆袭", false, null, 4, null));
        bqList.add(new NovelDataEntity("学渣翻身", false, null, 4, null));
        bqList.add(new NovelDataEntity("青春疼痛", false, null, 4, null));
        bqList.add(new NovelDataEntity("暗恋", false, null, 4, null));
        bqList.add(new NovelDataEntity("职场", false, null, 4, null));
        // 娱乐圈 also shows up under 背景设定. Within one result, the same name can sit in two groups
        // with independent flags.
        bqList.add(new NovelDataEntity("娱乐圈", false, null, 4, null));
        bqList.add(new NovelDataEntity("顶流之路", false, null, 4, null));
        // 情节套路, the largest group, goes in at index 3 with 37 children ending in 豪门. shiDai then
        // gathers the 背景设定 names.
        ArrayList shiDai = next(data, group(bqList, new NovelDataEntity("豪门", false, null, 4, null), "情节套路", false, bqList));
        shiDai.add(new NovelDataEntity("古代", false, null, 4, null));
        shiDai.add(new NovelDataEntity("秦汉", false, null, 4, null));
        shiDai.add(new NovelDataEntity("唐宋", false, null, 4, null));
        shiDai.add(new NovelDataEntity("明清", false, null, 4, null));
        shiDai.add(new NovelDataEntity("架空历史", false, null, 4, null));
        // 现代都市 matches index 0 of initNovelBackground and a child of 都市 in initShortPlayType.
        shiDai.add(new NovelDataEntity("现代都市", false, null, 4, null));
        shiDai.add(new NovelDataEntity("现代职场", false, null, 4, null));
        shiDai.add(new NovelDataEntity("娱乐圈", false, null, 4, null));
        shiDai.add(new NovelDataEntity("未来星际", false, null, 4, null));
        shiDai.add(new NovelDataEntity("未来机甲", false, null, 4, null));
        shiDai.add(new NovelDataEntity("赛博朋克", false, null, 4, null));
        shiDai.add(new NovelDataEntity("末世丧尸", false, null, 4, null));
        shiDai.add(new NovelDataEntity("末世废土", false, null, 4, null));
        shiDai.add(new NovelDataEntity("魔法大陆", false, null, 4, null));
        shiDai.add(new NovelDataEntity("奇幻王国", false, null, 4, null));
        shiDai.add(new NovelDataEntity("洪荒盘古", false, null, 4, null));
        shiDai.add(new NovelDataEntity("封神大战", false, null, 4, null));
        shiDai.add(new NovelDataEntity("山海经", false, null, 4, null));
        shiDai.add(new NovelDataEntity("修真界", false, null, 4, null));
        shiDai.add(new NovelDataEntity("虚拟世界", false, null, 4, null));
        shiDai.add(new NovelDataEntity("仙界", false, null, 4, null));
        shiDai.add(new NovelDataEntity("魔界", false, null, 4, null));
        shiDai.add(new NovelDataEntity("荒野求生", false, null, 4, null));
        shiDai.add(new NovelDataEntity("江湖武侠", false, null, 4, null));
        // 背景设定 lands at index 4 with 25 children, 朝堂 last. dpList collects the 综合标签 names.
        ArrayList dpList = next(data, group(shiDai, new NovelDataEntity("朝堂", false, null, 4, null), "背景设定", false, shiDai));
        // The + is just a character in each name, and nothing here splits these into parts. 仙侠+女强
        // is one entry, not a reference to the 仙侠 or 女强 entries elsewhere.
        dpList.add(new NovelDataEntity("仙侠+女强", false, null, 4, null));
        dpList.add(new NovelDataEntity("仙侠+废柴逆袭", false, null, 4, null));
        dpList.add(new NovelDataEntity("玄幻+无敌流", false, null, 4, null));
        dpList.add(new NovelDataEntity("都市+霸总", false, null, 4, null));
        dpList.add(new NovelDataEntity("古言+才女", false, null, 4, null));
        dpList.add(new NovelDataEntity("古言+冷面王爷", false, null, 4, null));
        dpList.add(new NovelDataEntity("末世+异能觉醒", false, null, 4, null));
        dpList.add(new NovelDataEntity("都市+先婚后爱", false, null, 4, null));
        dpList.add(new NovelDataEntity("都市+追妻火葬场", false, null, 4, null));
        dpList.add(new NovelDataEntity("古言+替身文学", false, null, 4, null));
        dpList.add(new NovelDataEntity("仙侠+恋爱", false, null, 4, null));
        dpList.add(new NovelDataEntity("古代+种田", false, null, 4, null));
        dpList.add(new NovelDataEntity("历史+权谋虐恋", false, null, 4, null));
        dpList.add(new NovelDataEntity("科幻+人机恋", false, null, 4, null));
        dpList.add(new NovelDataEntity("末世+救赎", false, null, 4, null));
        dpList.add(new NovelDataEntity("都市+豪门", false, null, 4, null));
        dpList.add(new NovelDataEntity("古言+宫斗", false, null, 4, null));
        dpList.add(new NovelDataEntity("都市+娱乐圈", false, null, 4, null));
        dpList.add(new NovelDataEntity("历史+科举", false, null, 4, null));
        dpList.add(new NovelDataEntity("古言+宅斗", false, null, 4, null));
        dpList.add(new NovelDataEntity("古言+种田", false, null, 4, null));
        dpList.add(new NovelDataEntity("女强+重生", false, null, 4, null));
        dpList.add(new NovelDataEntity("女强+复仇", false, null, 4, null));
        dpList.add(new NovelDataEntity("男强+系统流", false, null, 4, null));
        dpList.add(new NovelDataEntity("天才+打脸", false, null, 4, null));
        dpList.add(new NovelDataEntity("先婚后爱+豪门", false, null, 4, null));
        dpList.add(new NovelDataEntity("青梅竹马+校园", false, null, 4, null));
        dpList.add(new NovelDataEntity("替身文学+虐恋", false, null, 4, null));
        dpList.add(new NovelDataEntity("久别重逢+都市", false, null, 4, null));
        dpList.add(new NovelDataEntity("修真界+废柴逆袭", false, null, 4, null));
        // As at the end of initShortPlayType, the final group, 综合标签, skips next and is added to
        // data directly. dpList holds 30 entities here, with 末世+空间种田 passed separately.
        data.add(group(dpList, new NovelDataEntity("末世+空间种田", false, null, 4, null), "综合标签", false, dpList));
        return data;
    }

    /**
     * Returns 53 trope names in a flat, ungrouped list, unlike initShortPlayType. Its last ten,
     * 青梅竹马 through 职场, each match a name in 情感标签 or 情节套路 of initNovelLabel.
     */
    public static ArrayList<NovelDataEntity> initShortPlayStyle() {
        ArrayList<NovelDataEntity> data = new ArrayList<>();
        // 先婚后爱 is also listed twice in initNovelLabel, under 情感标签 and 情节套路.
        data.add(new NovelDataEntity("先婚后爱", false, null, 4, null));
        data.add(new NovelDataEntity("重生复仇", false, null, 4, null));
        data.add(new NovelDataEntity("霸总文学", false, null, 4, null));
        data.add(new NovelDataEntity("甜宠", false, null, 4, null));
        // 追妻火葬场 matches the initNovelLabel entries exactly, while initNovelPlot has the shorter
        // 追妻火葬.
        data.add(new NovelDataEntity("追妻火葬场", false, null, 4, null));
        data.add(new NovelDataEntity("穿书", false, null, 4, null));
        data.add(new NovelDataEntity("病娇", false, null, 4, null));
        data.add(new NovelDataEntity("白月光", false, null, 4, null));
        // 替身情人 is a different string from 替身文学 in initNovelPlot and initNovelLabel.
        data.add(new NovelDataEntity("替身情人", false, null, 4, null));
        data.add(new NovelDataEntity("萌宝助攻", false, null, 4, null));
        data.add(new NovelDataEntity("扮猪吃虎", false, null, 4, null));
        data.add(new NovelDataEntity("破镜重圆", false, null, 4, null));
        data.add(new NovelDataEntity("暗恋成真", false, null, 4, null));
        data.add(new NovelDataEntity("末世求生", false, null, 4, null));
        data.add(new NovelDataEntity("男强女强", false, null, 4, null));
        data.add(new NovelDataEntity("欢喜冤家", false, null, 4, null));
        data.add(new NovelDataEntity("契约婚姻", false, null, 4, null));
        data.add(new NovelDataEntity("双向救赎", false, null, 4, null));
        data.add(new NovelDataEntity("年下恋", false, null, 4, null));
        data.add(new NovelDataEntity("恶女觉醒", false, null, 4, null));
        data.add(new NovelDataEntity("反套路", false, null, 4, null));
        data.add(new NovelDataEntity("读心术", false, null, 4, null));
        data.add(new NovelDataEntity("全员反派", false, null, 4, null));
        data.add(new NovelDataEntity("万人嫌逆袭", false, null, 4, null));
        data.add(new NovelDataEntity("强制爱", false, null, 4, null));
        data.add(new NovelDataEntity("钓系美人", false, null, 4, null));
        data.add(new NovelDataEntity("美强惨", false, null, 4, null));
        data.add(new NovelDataEntity("沙雕日常", false, null, 4, null));
        data.add(new NovelDataEntity("炮灰逆袭", false, null, 4, null));
        data.add(new NovelDataEntity("攻略失败", false, null, 4, null));
        data.add(new NovelDataEntity("意识觉醒", false, null, 4, null));
        data.add(new NovelDataEntity("失忆梗", false, null, 4, null));
        data.add(new NovelDataEntity("马甲文", false, null, 4, null));
        data.add(new NovelDataEntity("带球跑", false, null, 4, null));
        data.add(new NovelDataEntity("白切黑", false, null, 4, null));
        data.add(new NovelDataEntity("黑莲花", false, null, 4, null));
        data.add(new NovelDataEntity("疯批美人", false, null, 4, null));
        data.add(new NovelDataEntity("忠犬守护", false, null, 4, null));
        data.add(new NovelDataEntity("女扮男装", false, null, 4, null));
        data.add(new NovelDataEntity("绿茶攻略", false, null, 4, null));
        data.add(new NovelDataEntity("海王收心", false, null, 4, null));
        data.add(new NovelDataEntity("恨海情天", false, null, 4, null));
        data.add(new NovelDataEntity("攻略前任", false, null, 4, null));
        data.add(new NovelDataEntity("青梅竹马", false, null, 4, null));
        data.add(new NovelDataEntity("日久生情", false, null, 4, null));
        data.add(new NovelDataEntity("师徒恋", false, null, 4, null));
        data.add(new NovelDataEntity("师生恋", false, null, 4, null));
        data.add(new NovelDataEntity("强取豪夺", false, null, 4, null));
        data.add(new NovelDataEntity("相爱相杀", false, null, 4, null));
        data.add(new NovelDataEntity("种田", false, null, 4, null));
        data.add(new NovelDataEntity("美食", false, null, 4, null));
        data.add(new NovelDataEntity("暗恋", false, null, 4, null));
        data.add(new NovelDataEntity("职场", false, null, 4, null));
        // Like the other builders, this creates a new list and new entities on every call, with
        // each flag starting false.
        return data;
    }
}
