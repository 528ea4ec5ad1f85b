package com.tortatia.ainovelwexpert.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.ainovelwexpert.entity.NovelDataEntity;

import java.util.ArrayList;

@StabilityInferred(parameters = 1)
public final class NovelDataUtil {

    // Builds the genre categories; each category holds its sub-genres, only the first one starts expanded.
    public final ArrayList<NovelDataEntity> initShortPlayType() {
        ArrayList<NovelDataEntity> list = new ArrayList<>();

        ArrayList<NovelDataEntity> list1 = new ArrayList<>();
        // Every leaf in every category passes exactly these arguments after its name, so only the
        // name tells them apart. A new sub-genre should copy this argument pattern, not invent its
        // own.
        list1.add(new NovelDataEntity("东方玄幻", false, null, 4, null));
        list1.add(new NovelDataEntity("王朝争霸", false, null, 4, null));
        list1.add(new NovelDataEntity("异世大陆", false, null, 4, null));
        list1.add(new NovelDataEntity("异术超能", false, null, 4, null));
        list1.add(new NovelDataEntity("远古神话", false, null, 4, null));
        list1.add(new NovelDataEntity("转世重生", false, null, 4, null));
        list1.add(new NovelDataEntity("西方玄幻", false, null, 4, null));
        // This is the only category built with true. Moving or reordering categories without
        // moving this flag changes which one starts expanded, and setting it on a second category
        // breaks the one-expanded rule.
        list.add(new NovelDataEntity("玄幻", true, list1));

        ArrayList<NovelDataEntity> list2 = new ArrayList<>();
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
        // Each category is added only after its child list is fully filled, so the lists are
        // complete when the categories are built.
        list.add(new NovelDataEntity("武侠", false, list2));

        ArrayList<NovelDataEntity> list3 = new ArrayList<>();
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
        list6.add(new NovelDataEntity("游戏异界", false, null, 4, null));
        list6.add(new NovelDataEntity("虚拟网络", false, null, 4, null));
        list6.add(new NovelDataEntity("游戏电竞", false, null, 4, null));
        list6.add(new NovelDataEntity("游戏天才", false, null, 4, null));
        list.add(new NovelDataEntity("游戏", false, list6));

        ArrayList<NovelDataEntity> list7 = new ArrayList<>();
        list7.add(new NovelDataEntity("末世危机", false, null, 4, null));
        list7.add(new NovelDataEntity("时空穿越", false, null, 4, null));
        list7.add(new NovelDataEntity("未来世界", false, null, 4, null));
        list7.add(new NovelDataEntity("星际战争", false, null, 4, null));
        list7.add(new NovelDataEntity("黑科技", false, null, 4, null));
        list7.add(new NovelDataEntity("未来机甲", false, null, 4, null));
        list7.add(new NovelDataEntity("未来科技", false, null, 4, null));
        list.add(new NovelDataEntity("科幻", false, list7));

        ArrayList<NovelDataEntity> list8 = new ArrayList<>();
        // With 21 entries this is the second-largest group. Its names stay distinct from similar
        // ones elsewhere, such as 历史悬疑 here and 历史武侠 under 武侠.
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
        list9.add(new NovelDataEntity("文艺随笔", false, null, 4, null));
        list9.add(new NovelDataEntity("短故事", false, null, 4, null));
        list9.add(new NovelDataEntity("评论传记", false, null, 4, null));
        list9.add(new NovelDataEntity("影视剧本", false, null, 4, null));
        // Short names such as 轻松, 穿越 and 重生 also appear inside longer names (轻松武侠, 穿越历史, 都市重生).
        // Only whole-name equality tells them apart; a substring check would match several
        // entries.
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
        // 其他 comes last and mixes leftover forms and romance themes. No name in the whole tree
        // repeats, so a name alone picks out a single entry. That holds as long as new entries
        // avoid existing names.
        list.add(new NovelDataEntity("其他", false, list9));

        // The order of categories and of sub-genres within each one is exactly the insertion order
        // above, and nothing here sorts them.
        return list;
    }
}
