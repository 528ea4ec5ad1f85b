/*
 * Routes a tap on a list row, grid cell, dialog button or fragment link to one action, picked by
 * the integer type code fixed at construction. The holder and adapter fields change meaning with
 * that code. Type 3 reads a HomeItemEntity's name and starts a matching screen from the
 * HomeGridAdapter's context. Types 4 to 16 pass the tap on to the named adapter's own item click
 * listener. Type 17 handles an AIWriteDialog button, and every other code opens WebUrlActivity
 * from a fragment, with adapter used as the URL.
 */
package app.ui.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.login.RefreshFlags
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.CharacterSettingActivity
import com.tortatia.ainovelwexpert.activity.Novel2ScriptActivity
import com.tortatia.ainovelwexpert.activity.Novel2ScriptNovelListActivity
import com.tortatia.ainovelwexpert.activity.NovelImitativeActivity
import com.tortatia.ainovelwexpert.activity.NovelOptimizeActivity
import com.tortatia.ainovelwexpert.activity.NovelOutlineActivity
import com.tortatia.ainovelwexpert.activity.NovelTopicActivity
import com.tortatia.ainovelwexpert.activity.PlotSettingActivity
import com.tortatia.ainovelwexpert.activity.WebUrlActivity
import com.tortatia.ainovelwexpert.adapter.HomeGridAdapter
import com.tortatia.ainovelwexpert.adapter.MineListAdapter
import com.tortatia.ainovelwexpert.adapter.Novel2ScriptAdapter
import com.tortatia.ainovelwexpert.adapter.Novel2ScriptChapterAdapter
import com.tortatia.ainovelwexpert.adapter.NovelCoverAdapter
import com.tortatia.ainovelwexpert.adapter.NovelInfoAdapter
import com.tortatia.ainovelwexpert.adapter.NovelLanguageAdapter
import com.tortatia.ainovelwexpert.adapter.NovelStyleAdapter
import com.tortatia.ainovelwexpert.adapter.NovelSummarizeContentAdapter
import com.tortatia.ainovelwexpert.adapter.NovelSummarizeTitleAdapter
import com.tortatia.ainovelwexpert.adapter.NovelTypeAdapter
import com.tortatia.ainovelwexpert.adapter.NovelWordsAdapter
import com.tortatia.ainovelwexpert.adapter.PictureSelectorAdapter
import com.tortatia.ainovelwexpert.adapter.SettingAdapter
import com.tortatia.ainovelwexpert.dialog.AIWriteDialog
import com.tortatia.ainovelwexpert.entity.HomeItemEntity
import com.tortatia.ainovelwexpert.base.BaseFragment
import com.tortatia.ainovelwexpert.fragment.VipFragment

/**
 * Each onClick branch casts holder and adapter to the types its code expects. A code given with
 * the wrong objects throws ClassCastException on the tap, not at construction.
 */
class AdapterClickListener : View.OnClickListener {
    /**
     * Chooses the branch in onClick: 3 to 18 have their own branches, and any other value falls
     * through to else.
     */
    val type: Int
    /**
     * Holds a HomeItemEntity for 3, a BaseViewHolder for 4 to 16, a TextView for 17, and a
     * fragment for 18 and else. Adapter holds the adapter for 3 to 16, the dialog for 17 and a
     * String URL after that.
     */
    val holder: Any?
    val adapter: Any?


    constructor(i: Int, baseQuickAdapter: BaseQuickAdapter<*, *>?, baseViewHolder: BaseViewHolder?) {
        // This overload takes the adapter before the holder and stores each in its own field. Keep
        // that argument order in mind at call sites.
        type = i
        adapter = baseQuickAdapter
        holder = baseViewHolder
    }

    /**
     * Takes the holder before the adapter, the reverse of the typed overload. A call whose
     * arguments are statically a BaseQuickAdapter and a BaseViewHolder resolves to the more
     * specific first constructor.
     */
    constructor(i: Int, holder: Any?, adapter: Any?) {
        type = i
        this.holder = holder
        this.adapter = adapter
    }


    /**
     * The clicked view is never read. Every branch works only from type, holder and adapter.
     */
    override fun onClick(view: View) {
        when (type) {
            3 -> {
                // The name is matched against exact literal labels. A name that matches no label
                // leaves the tap with no effect.
                when ((holder as HomeItemEntity).name) {
                    "小说选题" -> {
                        // Each branch casts adapter again and starts the activity from that
                        // adapter's context rather than from the clicked view.
                        val intent = Intent((adapter as HomeGridAdapter).context, NovelTopicActivity::class.java)
                        (adapter as HomeGridAdapter).context.startActivity(intent)
                    }

                    "生成大纲" -> {
                        val intent = Intent((adapter as HomeGridAdapter).context, NovelOutlineActivity::class.java)
                        (adapter as HomeGridAdapter).context.startActivity(intent)
                    }

                    "小说仿写" -> {
                        val intent = Intent((adapter as HomeGridAdapter).context, NovelImitativeActivity::class.java)
                        // Sends the tapped label under the "title" key, so the opened screen gets
                        // the exact text shown on the cell.
                        intent.putExtra(TITLE, (holder as HomeItemEntity).name)
                        (adapter as HomeGridAdapter).context.startActivity(intent)
                    }

                    "小说扩写", "小说改写", "小说续写" -> {
                        val intent = Intent((adapter as HomeGridAdapter).context, NovelOptimizeActivity::class.java)
                        // These three labels open the same activity and differ only in the TITLE
                        // extra. Tapping "小说续写", for example, sends that string under "title".
                        intent.putExtra(TITLE, (holder as HomeItemEntity).name)
                        (adapter as HomeGridAdapter).context.startActivity(intent)
                    }

                    "小说转剧本" -> if ("1" == RefreshFlags.isScript) {
                        // A flag of "1" opens the list and "0" opens Novel2ScriptActivity; any
                        // other value makes the tap do nothing.
                        val intent = Intent((adapter as HomeGridAdapter).context, Novel2ScriptNovelListActivity::class.java)
                        (adapter as HomeGridAdapter).context.startActivity(intent)
                    } else if ("0" == RefreshFlags.isScript) {
                        val intent = Intent((adapter as HomeGridAdapter).context, Novel2ScriptActivity::class.java)
                        (adapter as HomeGridAdapter).context.startActivity(intent)
                    }

                    "人物设定" -> {
                        val intent = Intent((adapter as HomeGridAdapter).context, CharacterSettingActivity::class.java)
                        (adapter as HomeGridAdapter).context.startActivity(intent)
                    }

                    "剧情设定" -> {
                        val intent = Intent((adapter as HomeGridAdapter).context, PlotSettingActivity::class.java)
                        (adapter as HomeGridAdapter).context.startActivity(intent)
                    }
                }
            }

            4 -> {
                // This check is repeated for each of codes 4 to 16. It asks the adapter for its
                // item click listener and does nothing if none is set. Otherwise it passes the
                // adapter, the row's itemView and layoutPosition, the position the row held at the
                // last layout pass.
                if ((adapter as MineListAdapter).getOnItemClickListener() != null) {
                    (adapter as MineListAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            5 -> {
                // Same forwarding as code 4, for a Novel2ScriptAdapter.
                if ((adapter as Novel2ScriptAdapter).getOnItemClickListener() != null) {
                    (adapter as Novel2ScriptAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            6 -> {
                // Same forwarding, for a Novel2ScriptChapterAdapter.
                if ((adapter as Novel2ScriptChapterAdapter).getOnItemClickListener() != null) {
                    (adapter as Novel2ScriptChapterAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            7 -> {
                // Same forwarding, for a NovelCoverAdapter.
                if ((adapter as NovelCoverAdapter).getOnItemClickListener() != null) {
                    (adapter as NovelCoverAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            8 -> {
                // Same forwarding, for a NovelInfoAdapter.
                if ((adapter as NovelInfoAdapter).getOnItemClickListener() != null) {
                    (adapter as NovelInfoAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            9 -> {
                // Same forwarding, for a NovelLanguageAdapter.
                if ((adapter as NovelLanguageAdapter).getOnItemClickListener() != null) {
                    (adapter as NovelLanguageAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            10 -> {
                // Same forwarding, for a NovelStyleAdapter.
                if ((adapter as NovelStyleAdapter).getOnItemClickListener() != null) {
                    (adapter as NovelStyleAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            11 -> {
                (holder as BaseViewHolder).getView<TextView>(R.id.tv_name).isEnabled = false
                if ((adapter as NovelSummarizeContentAdapter).getOnItemClickListener() != null) {
                    (adapter as NovelSummarizeContentAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).getView(R.id.tv_name), (holder as BaseViewHolder).layoutPosition)
                }
                (holder as BaseViewHolder).getView<TextView>(R.id.tv_name).isEnabled = true
            }

            12 -> {
                // Same forwarding as code 4, for a NovelSummarizeTitleAdapter.
                if ((adapter as NovelSummarizeTitleAdapter).getOnItemClickListener() != null) {
                    (adapter as NovelSummarizeTitleAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            13 -> {
                // Same forwarding, for a NovelTypeAdapter.
                if ((adapter as NovelTypeAdapter).getOnItemClickListener() != null) {
                    (adapter as NovelTypeAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            14 -> {
                // Same forwarding, for a NovelWordsAdapter.
                if ((adapter as NovelWordsAdapter).getOnItemClickListener() != null) {
                    (adapter as NovelWordsAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            15 -> {
                // Same forwarding, for a PictureSelectorAdapter.
                if ((adapter as PictureSelectorAdapter).getOnItemClickListener() != null) {
                    (adapter as PictureSelectorAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            16 -> {
                // Same forwarding, for a SettingAdapter.
                if ((adapter as SettingAdapter).getOnItemClickListener() != null) {
                    (adapter as SettingAdapter).getOnItemClickListener()!!.onItemClick(adapter, (holder as BaseViewHolder).itemView, (holder as BaseViewHolder).layoutPosition)
                }
            }

            17 -> {
                // The button's shown text picks the action, so renaming the button's label changes
                // what the tap does.
                val text = (holder as TextView).text.toString()
                // The cast allows null, but the !! on the next line throws NullPointerException
                // when no dialog was passed.
                val aiWriteDialog = adapter as AIWriteDialog?
                val customerInput = aiWriteDialog!!.customerInput
                // only the confirm button closes the dialog
                when (text) {
                    "立即生成" -> {
                    }

                    "确定" -> aiWriteDialog.dismiss()
                }
            }

            18 -> {
                // holder is the OldVipFragment (typed by its base, as that screen is out of the
                // build); adapter carries the agreement URL, a null is passed as the WEB_URL extra.
                val context = (holder as BaseFragment).mActivity
                // The extras below use the literal keys "WEB_URL" and "TITLE_TEXT", not the TITLE
                // constant.
                val intent = Intent(context, WebUrlActivity::class.java)
                intent.putExtra("WEB_URL", adapter as String?)
                intent.putExtra("TITLE_TEXT", "会员服务协议")
                (holder as BaseFragment).startActivity(intent)
            }

            else -> {
                // Reached for every code outside 3 to 18, including 0 to 2. The holder must then
                // be a VipFragment; any other object throws ClassCastException.
                val context = (holder as VipFragment).mActivity
                val intent = Intent(context, WebUrlActivity::class.java)
                intent.putExtra("WEB_URL", adapter as String?)
                intent.putExtra("TITLE_TEXT", "会员服务协议")
                (holder as VipFragment).startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * The extra key for the label sent to NovelImitativeActivity and NovelOptimizeActivity in
         * the type 3 branch.
         */
        private const val TITLE = "title"
    }
}
