/*
 * Binds media files in a picker list. Each item gets a thumbnail loaded as video or image
 * depending on mediaType, a duration label in mm:ss when duration is positive, and a select mark
 * from the select flag. A tap on the row goes to AdapterClickListener with the code 15.
 */
package com.tortatia.ainovelwexpert.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.MediaFile
import com.tortatia.ainovelwexpert.utils.GlideUtil
import app.ui.adapter.AdapterClickListener

class PictureSelectorAdapter(layoutResId: Int, list: MutableList<MediaFile>?) :
    BaseQuickAdapter<MediaFile, BaseViewHolder>(layoutResId, list) {
    override fun convert(baseViewHolder: BaseViewHolder, mediaFile: MediaFile) {
        val imageView = baseViewHolder.getView<ImageView>(R.id.ivCover)
        // Only mediaType 1 uses the video thumbnail loader. Every other value is loaded as an
        // image.
        if (mediaFile.mediaType == 1) {
            GlideUtil(context).dspVideo1Image(mediaFile.path, imageView)
        } else {
            GlideUtil(context).dspImage(mediaFile.path, imageView)
        }

        val duration: TextView = baseViewHolder.getView(R.id.tvDuration)
        if (mediaFile.duration > 0) {
            duration.setVisibility(View.VISIBLE)
            // duration is divided by 1000, so it is read as milliseconds. For example, 125000
            // gives 125 s, then minute 2 and second 5, shown as 02:05.
            val seconds = mediaFile.duration / 1000
            val time: String = if (seconds >= 60) {
                val minute = seconds / 60
                val second = seconds % 60
                // Each field gets a leading zero only when it is below 10. Minutes of 100 or more
                // widen the field, so 6000 s shows as 100:00.
                if (minute < 10) {
                    if (second < 10) {
                        "0$minute:0$second"
                    } else {
                        "0$minute:$second"
                    }
                } else {
                    if (second < 10) {
                        "$minute:0$second"
                    } else {
                        "$minute:$second"
                    }
                }
            } else {
                // Under 60 s the minute part is fixed at 00. For example, 7 s shows as 00:07 and
                // 42 s as 00:42.
                if (seconds in 0..9) {
                    "00:0$seconds"
                } else {
                    "00:$seconds"
                }
            }
            duration.setText(time)
        } else {
            // GONE hides the label and frees its space. The VISIBLE call in the other branch is
            // needed because holders are recycled.
            duration.setVisibility(View.GONE)
        }

        val selector: ImageView = baseViewHolder.getView(R.id.ivSelect)
        // The select mark comes only from mediaFile.select. Toggling it is left to whoever handles
        // the tap.
        if (mediaFile.select) {
            selector.setImageResource(R.mipmap.vi_select)
        } else {
            selector.setImageResource(R.mipmap.vi_unselect)
        }
        baseViewHolder.itemView.setOnClickListener(
            AdapterClickListener(
                15, this,
                baseViewHolder
            )
        )
    }
}
