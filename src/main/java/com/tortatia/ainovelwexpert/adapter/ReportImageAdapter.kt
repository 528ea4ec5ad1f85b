/*
 * Shows report images. The literal string "add" marks a slot for adding an image, and every other
 * string is a local path to display. Each bind attaches three ImageClickListeners to the delete
 * icon, the image and the whole row, passing the codes 0, 1 and 2.
 */
package com.tortatia.ainovelwexpert.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.utils.GlideUtil
import app.vip.price.ImageClickListener

class ReportImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_report_image) {
    override fun convert(baseViewHolder: BaseViewHolder, image: String) {
        val deleteIcon = baseViewHolder.getView<ImageView>(R.id.ivDeleteIcon)
        val showImage = baseViewHolder.getView<ImageView>(R.id.ivShow)
        // The add slot hides the delete icon and clears the foreground image with resource 0, so a
        // recycled holder does not keep an earlier photo.
        if (image == "add") {
            deleteIcon.visibility = View.GONE
            showImage.setBackgroundResource(R.mipmap.default_add_image)
            showImage.setImageResource(0)
        } else {
            deleteIcon.visibility = View.VISIBLE
            GlideUtil(this.context).dsplocalImagePath(image, showImage)
            // Clearing the background stops the add placeholder from showing behind a real image.
            showImage.setBackgroundResource(0)
        }
        // Listeners are attached on every bind, including for the add slot whose delete icon is
        // hidden.
        baseViewHolder.getView<ImageView>(R.id.ivDeleteIcon)
            .setOnClickListener(ImageClickListener(this, baseViewHolder, 0))
        baseViewHolder.getView<ImageView>(R.id.ivShow)
            .setOnClickListener(ImageClickListener(this, baseViewHolder, 1))
        baseViewHolder.itemView.setOnClickListener(ImageClickListener(this, baseViewHolder, 2))
    }
}
