package app.login

/** Flags and values shared between screens for the whole process. */
object RefreshFlags {
    /** "1" when the account has novel-to-script works (the home tile opens their list), else "0". */
    var isScript: String? = "0"

    /** Characters left to the account, as the server sends them (a count as text); "" until it answers. */
    var remainingCharacters: String? = ""

    /** VIP and SVIP end dates, "yyyy-MM-dd". */
    var vipEndTime: String? = ""
    var isSVipEndTime: String? = ""

    /** Labels of the three strength ticks in NovelOptimizeDialog. */
    val tickLabels = arrayOf("弱", "中", "强")

    /** Cover chosen in NovelCoverActivity, and whether it is a local file. */
    var coverUrl: String = ""
    var hasLocalCover = false

    /** A novel is being created from an outline. */
    var creatingNovel = false

    /** Work detail: reload its header, and its whole chapter list. */
    var refreshDetail = false
    var refreshChapters = false

    /** Chapter detail: reload, and fetch the updated chapter. */
    var needRefresh = false
    var needUpdateChapter = false

    /** Novel and short-play lists: a work was created, or changed in its detail screen. */
    var needRefreshList = false
    var refreshList = false
}
