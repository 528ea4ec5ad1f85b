/*
 * Builds the Chinese prompt strings that the app sends to an AI writing model for novels and short
 * plays. Each method stitches its arguments into fixed template text, logs the result through
 * LogUtil.e and returns it; none of them sends anything. Three mutable fields, novelType,
 * channelType and perspective, are shared across calls. Methods taking an Int gender or
 * perspectiveType write these fields, while methods taking channelType or perspective as String
 * parameters shadow the fields and leave them alone. An unmatched code writes nothing, so a prompt
 * can carry a value set by an earlier call, and call order on one instance matters.
 */
package com.tortatia.ainovelwexpert.utils

import com.tortatia.ainovelwexpert.ext.isValidString

/**
 * State persists between calls on one instance; a new instance starts with all three fields set to
 * "".
 */
class AIQuestionUtil {

    /**
     * Written only by aiWriteRoles(String, Int, ...). It is read as a bare prefix by that method
     * and by aiWriteRequirement1.
     */
    var novelType: String = "" // 作品类型
    /**
     * Set from gender 0, 1 or 2 by the Int-gender methods, and any other gender leaves it
     * unchanged. For example, a call with 1 followed by a call with 7 gives both prompts 男频.
     */
    var channelType: String = ""  // 核心受众
    /**
     * Shared by three methods with different vocabularies: characterSetting stores a gender word,
     * plotSetting a protagonist viewpoint and novelTopic a grammatical person. The stored word
     * therefore depends on which of them last ran with a matched code.
     */
    var perspective: String = ""

    /** AI帮写-情节故事线-创建短剧-提问模板 */
    fun aiWriteMainStoryline(gender: Int, workType: String, workStyle: String): String{
        // Gender 0 maps to 女频, 1 to 男频 and 2 to 无性别偏向. There is no else branch, so other values
        // keep the earlier channelType.
        when (gender) {
            0 -> channelType = "女频"
            1 -> channelType = "男频"
            2 -> channelType = "无性别偏向"
        }

        // A three-field header (audience, genre, setting) is followed by a three-act storyline
        // request asking for at most 2000字. Arguments are inserted verbatim, with no trimming or
        // escaping.
        val tip = "目标受众:${channelType}。\n短剧题材:${workType}。\n短剧设定:${workStyle}。\n根据以上信息，设计一个剧本故事线。\n重点包含：\n故事线：用三幕剧结构，逐幕说明：\n起：主角是谁？会面对哪些困境与阻力？\n承：冲突升级，主角的目标一次次受阻\n转：重大危机或误会，主角陷入低谷\n和：主角如何选择？迎来高潮和结局\n感情线：主要人物之间的关系起点是什么？在剧情的不同阶段，他们的关系如何变化？\n要求：\n1.输出要有画面感和叙事感，让人读完就想看剧本。\n2.角色名需要契合小说题材，避免太过普通俗套。\n3.不超过2000字，直接输出正文，不要有任何额外说明。"
        // Logged at error level with the full user-supplied text included; every method here logs
        // its finished prompt the same way.
        LogUtil.e("测试一下:AI帮写-情节故事线-创建短剧-提问模板：\n$tip")
        return tip
    }

    /** AI帮写-小说梗概(主线剧情)-生成大纲-提问模板 */
    fun aiWriteMainStoryline1(gender: Int, workType: String, workLabel: String): String{
        // Uses the same audience mapping as aiWriteMainStoryline; only the template differs,
        // asking for a narrative synopsis rather than a storyline.
        when (gender) {
            0 -> channelType = "女频"
            1 -> channelType = "男频"
            2 -> channelType = "无性别偏向"
        }

        val tip = "核心受众:${channelType}。\n小说题材:${workType}。\n小说设定:${workLabel}。\n请基于以上信息，像在为出版方写故事提案一样，把故事讲清楚，吸引人，而不是列清单。\n输出小说梗概：主角最想要的东西是什么？必须面对怎样的困境与阻力？这些冲突将如何一步步改变主角？\n要求：\n1. 内容要有画面感和叙事感，让人读完就想看小说。\n2. 不要写成提纲，而要像编辑推荐语+剧情梗概的融合体。\n3. 内容要逻辑自洽，但更重要的是吸引力，要让人想追下去。\n4. 角色名需要契合小说题材，避免太过普通俗套。\n5. 不超过2000字，直接输出正文，不要有任何额外说明。\n"
        LogUtil.e("测试一下:AI帮写-小说梗概(主线剧情)-生成大纲-提问模板：\n$tip")
        return tip
    }

    /** AI帮写-其他-创建小说-提问模板 */
    fun aiWriteOther(type: String, gender: Int, workType: String, workLabel: String, workRoles: String): String{
        // Novel variant, chosen over the short-play overload by its five parameters. The header
        // always includes the roles text, even when it is blank.
        when (gender) {
            0 -> channelType = "女频"
            1 -> channelType = "男频"
            2 -> channelType = "无性别偏向"
        }

        var tip = "核心受众:${channelType}。\n小说题材:${workType}。\n小说设定:${workLabel}。\n角色设定:${workRoles}。\n"
        // type selects the closing instruction, and an unmatched type returns only the four-line
        // header with no request appended. For example, "novel_name" adds a request for a title of
        // at most 10字.
        when (type) {
            "novel_name" -> {
                tip += "请根据以上信息构思一个小说名称，不超过10字，直接输出正文，无需额外说明。\n"
            }
            "novel_introduction" -> {
                tip += "请根据以上信息生成一篇小说简介，不超过300字，直接输出正文，无需额外说明。\n"
            }
            "novel_cheat" -> {
                tip += "请根据以上信息为主角设定金手指，不超过500字，直接输出正文，无需额外说明。"
            }
        }
        LogUtil.e("测试一下:AI帮写-其他-创建小说-提问模板：\n$tip")
        return tip
    }

    /** AI帮写-作品要求-生成大纲-提问模板 */
    fun aiWriteRequirement1(gender: Int, workType: String, workLabel: String, mainStoryLine: String,
                             roles: String): String{
        when (gender) {
            0 -> channelType = "女频"
            1 -> channelType = "男频"
            2 -> channelType = "无性别偏向"
        }

        // The novelType field is prepended with no separator, as in 长篇小说核心受众:.... It holds
        // whatever aiWriteRoles(String, ...) stored last, so before any such call nothing visible
        // is prefixed.
        var prompt = "${novelType}核心受众:${channelType}。\n小说题材:${workType}。\n小说设定:${workLabel}。\n小说梗概:${mainStoryLine}。\n角色设定:${roles}。\n请结合以上信息，为提高小说质量，补充更多必要要求。并且直接输出正文，不超过500字，不要有任何额外说明。"
        LogUtil.e("测试一下:AI帮写-作品要求-生成大纲-提问模板：\n$prompt")
        return prompt
    }

    /** AI帮写-角色设定-创建小说-提问模板 */
    fun aiWriteRoles(novelType: String, gender: Int, workType: String, workLabel: String): String{
        // The novelType parameter shadows the field, so this.novelType is needed to write it. Only
        // NOVEL_SHORT, NOVELLAS and NOVEL_LONG are mapped; other codes keep the previous length
        // label.
        when(novelType) {
            "NOVEL_SHORT" -> {
                this.novelType = "短篇小说"
            }
            "NOVELLAS" -> {
                this.novelType = "中篇小说"
            }
            "NOVEL_LONG" -> {
                this.novelType = "长篇小说"
            }
        }
        when (gender) {
            0 -> channelType = "女频"
            1 -> channelType = "男频"
            2 -> channelType = "无性别偏向"
        }
        // The label is concatenated directly before 核心受众, and the same value persists for later
        // aiWriteRequirement1 calls.
        val prompt = this.novelType +
                "核心受众:${channelType}。\n小说题材:${workType}。\n小说设定:${workLabel}。\n请根据以上信息设计主要人物。要求：\n1.主角、重要配角、反派/对立者：姓名（契合题材）、性别、年龄、身份、性格特征等基本信息。\n2.每个角色信息必须为一个独立段落，用换行符分割。叙述尽量简明扼要，不超过1000字。\n3.请以纯文本形式返回，不要以markdown格式返回，直接返回正文内容。"
        LogUtil.e("测试一下:AI帮写-角色设定-创建小说-提问模板：\n$prompt")
        return prompt
    }

    /** AI帮写-角色设定-生成大纲-提问模板 */
    fun aiWriteRoles1(gender: Int, workType: String, workLabel: String): String{
        // Sends the same character request as aiWriteRoles, but without the length-label prefix,
        // and it does not touch novelType.
        when (gender) {
            0 -> channelType = "女频"
            1 -> channelType = "男频"
            2 -> channelType = "无性别偏向"
        }

        val tip = "核心受众:${channelType}。\n小说题材:${workType}。\n小说设定:${workLabel}。\n请根据以上信息设计主要人物。要求：\n1.主角、重要配角、反派/对立者：姓名（契合题材）、性别、年龄、身份、性格特征等基本信息。\n2.每个角色信息必须为一个独立段落，用换行符分割。叙述尽量简明扼要，不超过1000字。\n3.请以纯文本形式返回，不要以markdown格式返回，直接返回正文内容。"
        LogUtil.e("测试一下:AI帮写-角色设定-生成大纲-提问模板：\n$tip")
        return tip
    }

    /** 人物设定-提问模板 */
    fun characterSetting(gender: Int, workType: String, workLabel: String, keywords: String): String{
        // Only 0 and 1 are mapped here. Gender 2 leaves perspective as last set, which may be a
        // viewpoint or person word stored by plotSetting or novelTopic.
        when (gender) {
            0 -> perspective = "女性"
            1 -> perspective = "男性"
        }
        var tip = "角色性别:${perspective}。\n作品类型:${workType}。\n作品标签:${workLabel}。\n"
        // The keywords line is optional. perspective appears twice, once in the header and once
        // inside the closing request.
        if (keywords.isValidString()) {
            tip += "关键词:${keywords}。\n"
        }
        tip += "请基于以上信息，输出一个${perspective}小说人物设定，\n要求：\n1.角色名需要契合小说题材，避免太过普通俗套。\n2.直接输出正文，不要有任何额外说明。"
        LogUtil.e("测试一下:人物设定-提问模板：\n$tip")
        return tip
    }

    /** 剧情设定-提问模板 */
    fun plotSetting(gender: Int, workType: String, keywords: String): String{
        // Writes a viewpoint phrase into the shared perspective field, replacing any gender word
        // that characterSetting stored.
        when (gender) {
            0 -> perspective = "女主角视角"
            1 -> perspective = "男主角视角"
        }
        var tip = "主角视角:${perspective}。\n作品类型:${workType}。\n"
        if(keywords.isValidString()) {
            tip += "关键词:${keywords}。\n"
        }
        tip += "请基于以上信息，像在为出版方写故事提案一样，把故事讲清楚，吸引人，而不是列清单。\n重点包含：\n小说梗概：主角最想要的东西是什么？必须面对怎样的困境与阻力？这些冲突将如何一步步改变主角？\n支线剧情：哪些人与事会陪伴、诱惑或考验主角？这些支线如何与主线紧密交织，推动故事发展，制造悬念，最后又回到核心？\n要求：\n1. 内容要有画面感和叙事感，让人读完就想看小说。\n2. 不要写成提纲，而要像编辑推荐语+剧情梗概的融合体。\n3. 内容要逻辑自洽，但更重要的是吸引力，要让人想追下去。\n4. 角色名需要契合小说题材，避免太过普通俗套。\n5. 直接输出正文，不要有任何额外说明。"
        LogUtil.e("测试一下:剧情设定-提问模板：\n$tip")
        return tip
    }

    /** 创建长篇小说大纲-提问模板 */
    fun createNovelLongVolume(mainStoryLine: String, workRoles: String, wordView: String, cheat: String,
                               requirement: String, volumeNum: String, chapterNum: String): String{
        // Summary and roles always come first. World view, cheat and requirement follow only when
        // isValidString accepts them, in that fixed order.
        var prompt = "你是一名网络小说大神写手，根据以下信息：\n小说梗概:${mainStoryLine}。\n角色设定:${workRoles}。\n"
        if (wordView.isValidString()) {
            prompt += "世界观:${wordView}。\n"
        }
        if (cheat.isValidString()) {
            prompt += "金手指:${cheat}。\n"
        }
        if (requirement.isValidString()) {
            prompt += "作品要求:${requirement}。\n"
        }
        // volumeNum and chapterNum are inserted as given strings, unchecked. volumeNum appears
        // twice, so the model is asked both to plan and to emit that many volumes in the 第*卷-卷名
        // block format.
        prompt += "你是一名顶级长篇小说结构策划，结合以上信息设计${volumeNum}卷故事总体架构。目标是：确保每一卷具备足够剧情跨度与事件密度，并可根据需要扩展为${chapterNum}章，同时避免重复、空洞与注水。\n每一卷必须满足：\n1.阶段跨度：包含3–5个阶段，每阶段必须推动局势或战略发生实质转折，禁止整卷围绕单一事件展开。\n2.模块化事件池：构建4–6个事件模块包，作为章节拆分的基础单位。每模块必须形成连续事件链，并具备独立目标、冲突与结果，可随章节规模弹性扩缩。\n3.实质跃迁：每卷必须产生至少3类跨层变化，涵盖身份地位、目标方向、阵营结构、世界规则、能力资源或认知格局，且变化需达到可明显感知的层级升级。\n4.空间与规则变化：至少2次空间、阵营或规则层级迁移，且每次迁移必须带来玩法或权力逻辑变化。\n5.高能节点与格局升级\n设置2–4个高能节点，其中至少1个必须引发格局级转折。\n6.确保一次性输出全部${volumeNum}卷，不可省略或简化，且以纯文本形式返回，不要以markdown格式返回，直接返回正文内容。严格按照以下格式输出，卷数以阿拉伯数字返回：\n第*卷-卷名\n卷定位：\n阶段路线：\n事件发展及变化：\n高潮及卷末钩子："
        LogUtil.e("测试一下:创建长篇小说大纲-提问模板：\n$prompt")
        return prompt
    }

    /** 创建短篇小说大纲-提问模板 */
    fun createNovelShortOutline(channelType: String, workType: String, workLabel: String, workRoles: String,
                                 cheat: String, chapter: String): String{
        // Uses the channelType parameter rather than the field, so no gender mapping happens here
        // and the audience text arrives already resolved.
        var prompt = "你是一名网络小说大神写手，根据以下信息：。\n核心受众:${channelType}。\n作品类型:${workType}。\n作品标签:${workLabel}。\n"
        if (workRoles.isValidString()) {
            prompt += "角色设定:${workRoles}。\n"
        }
        if (cheat.isValidString()) {
            prompt += "金手指:${cheat}。\n"
        }
        // Requests chapter chapters with Arabic chapter numbers, each in 第N章-名称 followed by 内容概述.
        prompt += "帮我创作一篇${chapter}章的小说大纲，不要跳过中间任何章节。要求：\n1.直接输出正文，不要有任何额外说明。\n2.请严格按照以下结构返回，章数以阿拉伯数字返回，并禁止输出繁体中文：\n第*章-章节名称\n内容概述：xxx\n"
        LogUtil.e("测试一下:创建短篇小说大纲-提问模板：\n$prompt")
        return prompt
    }

    /** 创建中篇小说大纲-提问模板 */
    fun createNovellasOutline(channelType: String,workType: String, workLabel: String, workStyle: String,
                               perspective: String, mainStoryLine: String, workRoles: String, wordView: String,
                               cheat: String, requirement: String, chapter: String, chapter1: String): String{
        // This 12-argument overload puts every required field in the header, then adds the
        // optional world view, cheat and requirement.
        var prompt = "你是一名网络小说大神写手，根据以下信息：。\n核心受众:${channelType}。\n作品类型:${workType}。\n作品标签:${workLabel}。\n小说文风:${workStyle}。\n写作视角:${perspective}。\n小说梗概:${mainStoryLine}。\n角色设定:${workRoles}。\n"
        if (wordView.isValidString()) {
            prompt += "世界观:${wordView}。\n"
        }
        if (cheat.isValidString()) {
            prompt += "金手指:${cheat}。\n"
        }
        if (requirement.isValidString()) {
            prompt += "作品要求:${requirement}。\n"
        }
        // Asks for an outline of chapter chapters but only the first chapter1 of them now. For
        // example, chapter 60 and chapter1 20 request chapters 1 to 20, after which the
        // two-argument overload can ask for 21 to 40.
        prompt += "帮我创作一篇${chapter}章的小说大纲，不要跳过中间任何章节。先返回前${chapter1}章。\n要求：\n1.直接输出正文，不要有任何额外说明。\n2.请严格按照以下结构返回，章数以阿拉伯数字返回，并禁止输出繁体中文：\n第*章-章节名称\n内容概述：xxx\n"
        LogUtil.e("测试一下:创建中篇小说大纲-提问模板：\n$prompt")
        return prompt
    }

    /** 创建分卷章节大纲-提问模板 */
    fun createVolumeOutline(channelType: String, workType: String, workLabel: String,
                             perspective: String, workRoles: String,
                             totalVolumeOutline: String, lastVolumeChapterOutline: String,
                             volume: String, chapterNum: String): String{
        var prompt = "你是一名网络小说大神写手，根据以下信息：。\n核心受众:${channelType}。\n作品类型:${workType}。\n作品标签:${workLabel}。\n写作视角:${perspective}。\n角色设定:${workRoles}。\n"
        // When the previous volume's chapter outline is present, it is placed before the full
        // volume outline, matching the later request to continue naturally from it. Otherwise only
        // the full outline is given.
        if (lastVolumeChapterOutline.isValidString()) {
            prompt += "上一卷章纲:${lastVolumeChapterOutline}\n全部卷大纲:${totalVolumeOutline}。\n"
        } else {
            prompt += "全部卷大纲:${totalVolumeOutline}。\n"
        }
        // Chapter numbering restarts at 1 for each volume, so the returned chapter numbers count
        // within the volume, not across the whole work.
        prompt += "结合以上信息，根据第${volume}卷大纲内容，完成${chapterNum}章内容的章纲创作。要求：\n1.尽量不要脱离本卷大纲，最好能和上一卷结尾内容自然衔接，不得补写下一卷内容。\n" +
                "2.直接输出正文，无需任何额外说明。请严格按照以下结构返回，章数以阿拉伯数字返回(从1开始重新计数)，并禁止输出繁体中文：\n第1章-章节名称\n内容概述：xxx\n"
        LogUtil.e("测试一下:创建分卷章节大纲-提问模板:$prompt")
        return prompt
    }

    /** 创建大纲-提问模板 */
    fun createOutline(gender: Int, workType: String, workLabel: String, workRoles: String): String{
        // Reuses the shared audience mapping. Roles are optional, and the chapter count is fixed
        // in the text at no fewer than 30.
        when (gender) {
            0 -> channelType = "女频"
            1 -> channelType = "男频"
            2 -> channelType = "无性别偏向"
        }
        var tip = "核心受众:${channelType}。\n作品类型:${workType}。\n作品标签:${workLabel}。\n"
        if (workRoles.isValidString()) {
            tip += "角色设定:${workRoles}。\n"
        }
        tip += "请结合以上信息，创作一份不少于30章的详尽小说大纲。\n要求：\n1.主角成长路径贯穿整篇大纲，大纲逻辑与小说设定自洽。\n2.整体节奏要有起伏，具备画面感、节奏感和一定情绪浓度。\n3.直接输出正文，不要有任何额外说明。"
        LogUtil.e("测试一下:创建大纲-提问模板：\n$tip")
        return tip
    }

    /** 创建短剧大纲-提问模板 */
    fun createShortPlayOutline(channelType: String, workType: String, workStyle: String, episode: String,
                                mainStoryLine: String, workRoles: String, requirement: String): String{
        // episode appears both in the header and in the request for that many episodes.
        var prompt = "目标受众:${channelType}。\n短剧题材:${workType}。\n短剧设定:${workStyle}。\n生成集数:${episode}。\n情节故事线:${mainStoryLine}。\n角色设定:${workRoles}。\n"
        if (requirement.isValidString()) {
            prompt += "作品要求:${requirement}。\n"
        }
        prompt += "基于以上信息，创作一篇${episode}集的剧本大纲，不要跳过中间任何一集。\n要求：\n1.直接输出正文，不要有任何额外说明。\n2.请以纯文本形式返回，不要以markdown格式返回，直接返回正文内容。\n3.请严格按照以下结构返回，集数以阿拉伯数字返回：\n第1集：名称\n内容概述：xxx\n"
        LogUtil.e("测试一下:创建短剧大纲-提问模板：\n$prompt")
        return prompt
    }

    /** 格式转换 */
    fun formatConversion(content: String): String{
        // content is placed first, followed by the instruction, so the model reorganises it into
        // chapters that each have a title, a summary and the unchanged original text.
        val prompt = "${content}。请将以上内容按章节格式整理，要求：\n一.每章需包含三部分：\n1.章节标题（格式：第X章-章节名）。\n2.内容概述（基于原文提炼，不添加额外信息）。\n3.完整原文（严格保留所有文字、标点、段落，不得删改，无需单独列出）。\n二.格式规范：\n1.只输出正文，无需任何额外说明。\n2.章节标题与内容概述之间用换行分隔。\n3.输出格式示例：\n第*章-章节名\n内容概述：XXX"
        LogUtil.e("测试一下:格式转换-提问模板：\n$prompt")
        return prompt
    }

    /** AI帮写-小说转剧本-创建短剧 */
    fun novel2Script(content: String, duration: String, requirement: String): String{
        // requirement is inserted unconditionally, so a blank requirement still leaves the 作品要求
        // label in the prompt.
        var prompt = "${content}，将以上小说内容改编成剧本，\n要求：\n1.时长：${duration}分钟。\n作品要求:${requirement}。\n2.保留主要情节、人物关系和氛围。\n3.把心理描写转化为动作、表情、环境暗示或旁白。\n4.直接输出正文，不要有任何额外说明。"
        LogUtil.e("测试一下:AI帮写-小说转剧本-创建短剧-提问模板：\n$prompt")
        return prompt
    }

    /** 小说续写 */
    fun novelContinueWrite1(content: String, words: String, style: String, language: String): String{
        // No 字 follows words here, unlike novelExpansion, so any unit must already be part of the
        // argument.
        var prompt = "${content}\n要求：\n1. 续写内容不少于${words}，${style}，${language}。\n2. 忠于角色逻辑、情节合理、节奏得当。\n3. 直接输出正文，不要有任何额外说明。"
        LogUtil.e("测试一下:小说续写-提问模板：\n$prompt")
        return prompt
    }

    /** 小说扩写 */
    fun novelExpansion(content: String, words: String, style: String, language: String): String{
        var prompt = "${content}，扩写以上小说内容，\n要求：\n1. 不少于${words}字，${style}，${language}。\n2. 确保内容延展有逻辑、人物立得住、节奏不崩坏。\n3. 直接输出正文，不要有任何额外说明。"
        LogUtil.e("测试一下:小说扩写-提问模板：\n$prompt")
        return prompt
    }

    /** 小说仿写 */
    fun novelImitative(origin: String, workType: String, requirement: String): String{
        // workType names what to imitate, and the numbered list continues below.
        var prompt = "${origin}，先拆解以上小说内容，再仿写一篇新内容，\n要求：\n1.重点仿写${workType}。\n"
        // A present requirement becomes item 2 and pushes the output rule to item 3; for example,
        // requirement 保持第一人称 yields 2.保持第一人称。 then 3.直接输出.... Otherwise the output rule is item 2.
        prompt = if(requirement.isValidString()){
            "${prompt}2.${requirement}。\n3.直接输出仿写正文，不要有任何额外说明。"
        } else {
            "${prompt}2.直接输出仿写正文，不要有任何额外说明。"
        }
        LogUtil.e("测试一下:小说仿写-提问模板：\n$prompt")
        return prompt
    }

    /** 小说改写 */
    fun novelPolish(content: String, level: String, style: String, language:String): String{
        // level, style and language each become a whole list item, so each argument must be a
        // complete instruction by itself.
        val prompt = "${content}，改写以上小说内容，\n要求： \n1.${level}\n2.${style}\n3.${language}\n4.直接输出正文，不要有任何额外说明。"
        LogUtil.e("测试一下:小说改写-提问模板：\n$prompt")
        return prompt
    }

    /** 创建小说敏感词校验 */
    fun novelSensitive(workType: String, workLabel: String, workRoles: String, workName: String,
                        cheat: String, introduction: String, outline: String): String{

        // Only workType is mandatory; the other six fields are appended in fixed order when
        // present. No instruction is added, so the prompt is just the collected fields.
        var prompt = "作品类型:${workType}。\n"
        if (workLabel.isValidString()) {
            prompt += "作品标签:${workLabel}。\n"
        }
        if (workRoles.isValidString()) {
            prompt += "角色信息:${workRoles}。\n"
        }
        if (workName.isValidString()) {
            prompt += "作品名称:${workName}。\n"
        }
        if (cheat.isValidString()) {
            prompt += "金手指:${cheat}。\n"
        }
        if (introduction.isValidString()) {
            prompt += "作品简介:${introduction}。\n"
        }
        if (outline.isValidString()) {
            prompt += "作品大纲:${outline}。\n"
        }
        LogUtil.e("测试一下:创建小说敏感词校验-提问模板：\n$prompt")
        return prompt
    }

    /** 小说选题 */
    fun novelTopic(gender: Int, workType: String, workLabel: String, perspectiveType: Int, keywords: String): String{
        // After setting channelType, perspectiveType 1 maps to 第一人称 and 3 to 第三人称. A value of 2,
        // or any other code, keeps the previous perspective.
        when (gender) {
            0 -> channelType = "女频"
            1 -> channelType = "男频"
            2 -> channelType = "无性别偏向"
        }
        when(perspectiveType) {
            1 -> perspective = "第一人称"
            3 -> perspective = "第三人称"
        }

        var tip = "核心受众:${channelType}。\n作品类型:${workType}。\n作品标签:${workLabel}。\n写作视角:${perspective}。\n"
        if(keywords.isValidString()) {
            tip += "关键词:${keywords}。\n"
        }
        tip += "结合以上信息，提供3个不同的小说选题，\n要求：\n1.角色名需要契合小说题材，避免太过普通俗套。\n2.主角经历及成长弧光描写进行详细，核心冲突需融合时代背景。\n3.每个选题附带推荐理由，说明其差异化亮点。\n4.避免分点叙述，直接输出正文，不要有任何额外说明。"
        LogUtil.e("测试一下:小说选题-提问模板：\n$tip")
        return tip
    }

    /** 写长篇小说-提问模板 */
    fun writeNovelLongContent(channelType: String, workType: String, workLabel: String, perspective: String,
                               workRoles: String, currentVolumeAllOutline: String, chapter: String): String{
        // The long and short content prompts differ only in the outline label. Both ask for
        // chapter chapter at about 2000字 and no more than 3000.
        val prompt = "核心受众:${channelType}。\n作品类型:${workType}。\n作品标签:${workLabel}。\n写作视角:${perspective}。\n角色设定:${workRoles}。\n本卷全部章节大纲:${currentVolumeAllOutline}。\n" +
                "根据以上信息，完成第${chapter}章的内容创作。要求\n1.尽量不要脱离本章大纲，最好能和前文结尾内容自然衔接，不得补写下一章内容。\n2.严格遵循人物设定和故事走向，2000字左右，不超过3000字，直接输出小说正文，并禁止输出繁体中文，无需任何额外说明。"
        LogUtil.e("测试一下:写长篇小说-提问模板：\n$prompt")
        return prompt
    }

    /** 写短中篇小说正文-提问模板 */
    fun writeNovelShortContent(channelType: String, workType: String, workLabel: String, perspective: String,
                                workRoles: String, outlineContent: String, chapter: String): String{
        val prompt = "核心受众:${channelType}。\n作品类型:${workType}。\n作品标签:${workLabel}。\n写作视角:${perspective}。\n角色设定:${workRoles}。\n全部章节大纲:${outlineContent}。\n" +
                "根据以上信息，完成第${chapter}章的内容创作。要求\n1.尽量不要脱离本章大纲，最好能和前文结尾内容自然衔接，不得补写下一章内容。\n2.严格遵循人物设定和故事走向，2000字左右，不超过3000字，直接输出小说正文，并禁止输出繁体中文，无需任何额外说明。"
        LogUtil.e("测试一下:写短中篇小说正文-提问模板:$prompt")
        return prompt
    }

    /** 写短剧-提问模板 */
    fun writeShortPlayContent(channelType: String, workType: String, workStyle: String, workRoles: String,
                               outlineContent: String, lastChapter: String, chapter: String, duration: String): String{
        // The previous-episode summary is optional and is placed after the full outline.
        var prompt = "目标受众:${channelType}。\n短剧题材:${workType}。\n短剧设定:${workStyle}。\n角色设定:${workRoles}。\n全部剧本大纲:${outlineContent}。\n"
        if (lastChapter.isValidString()) {
            prompt += "前一集内容概要:${lastChapter}。\n"
        }
        // duration is stated as a minimum length in minutes for the episode.
        prompt += "根据以上信息，完成第${chapter}集的剧本内容创作。要求严格符合人物设定和剧情走向，不少于${duration}分钟，直接输出正文，不要有任何额外说明。\n"
        LogUtil.e("测试一下:写短剧-提问模板：\n$prompt")
        return prompt
    }

    /** AI帮写-角色设定-创建短剧-提问模板 */
    fun aiWriteRoles(gender: Int, workType: String, workStyle: String, mainStoryLine: String): String{
        // Short-play overload, selected by its Int first parameter; it does not write novelType.
        when (gender) {
            0 -> channelType = "女频"
            1 -> channelType = "男频"
            2 -> channelType = "无性别偏向"
        }

        val tip = "目标受众:${channelType}。\n短剧题材:${workType}。\n短剧设定:${workStyle}。\n情节故事线:${mainStoryLine}。\n基于以上信息，设计主要人物，重点在于性格鲜明、动机合理，而不是简单的人物卡片。\n主角：他们是谁？年龄多大？经历过什么？为什么要走上冒险/抗争之路？\n重要配角：他们如何帮助或阻碍主角？与主角的关系是否复杂？\n反派/对立者：不仅仅是坏人，他们应该有令人理解甚至同情的理由。\n在人物关系中加入情感的张力，让他们像真实的人，而不是功能化角色。\n要求：不超过2000字，请以纯文本形式返回，不要以markdown格式返回，直接返回正文内容。"
        LogUtil.e("测试一下:AI帮写-角色设定-创建短剧-提问模板：\n$tip")
        return tip
    }

    /** AI帮写-其他-创建短剧-提问模板 */
    fun aiWriteOther(type: String, gender: Int, workType: String, workStyle: String, mainStoryLine: String,
                     other: String): String{
        // Short-play overload of aiWriteOther, selected by its six parameters; it writes
        // channelType like the novel version.
        when (gender) {
            0 -> channelType = "女频"
            1 -> channelType = "男频"
            2 -> channelType = "无性别偏向"
        }

        var tip = "目标受众:${channelType}。\n短剧题材:${workType}。\n短剧设定:${workStyle}。\n情节故事线:${mainStoryLine}。\n"
        // An unmatched type returns only the header. short_play_name asks for at most 15字 and
        // short_play_introduction for at most 300字.
        when (type) {
            "short_play_name" -> {
                tip += "基于以上信息，构思一个剧本名称。要求：不超过15字，直接输出剧本名称，不要有任何额外说明。"
            }
            "short_play_introduction" -> {
                tip += "生成一篇极短的剧本简介，不超过300字。要求：不超过300字，直接输出正文，不要有任何额外说明。"
            }
            "short_play_requirement" -> {
                tip += "为提高剧本质量，请补充更多要求。要求：不超过500字，直接输出正文，不要有任何额外说明。"
            }
        }
        LogUtil.e("测试一下:AI帮写-其他-创建短剧-提问模板：\n$tip")
        return tip
    }

    /** 创建剩余中篇小说大纲-提问模板 */
    fun createNovellasOutline(startChapter: String, endChapter: String): String{
        // Carries none of the work's details, so it only makes sense as a continuation of an
        // earlier outline request. For example, 21 and 40 yield 接着生成第21章至第40章.
        val prompt = "接着生成第${startChapter}章至第${endChapter}章，不要跳过中间任何章节。\n要求：\n1.只输出正文，不要有任何额外说明\n2.严格按照以下格式返回：\n第*章-章节名\n内容概述：xxx\n"
        LogUtil.e("测试一下:创建剩余中篇小说大纲-提问模板：\n$prompt")
        return prompt
    }
}
