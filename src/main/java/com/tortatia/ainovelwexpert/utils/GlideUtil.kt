/*
 * Loads remote, local, resource and video-frame images into ImageView instances through Glide,
 * with crop, circle or rounded-corner transforms and a chosen disk cache policy. Every Glide load
 * first checks, through the Context.isValid extension, that the Context given at construction is
 * not a finishing or destroyed Activity, and skips the load if it is. dspRoundColorWithString does
 * not use Glide: it draws a filled circle of a parsed colour into a new bitmap.
 */
package com.tortatia.ainovelwexpert.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.ext.isValidString
import java.io.File

/**
 * Holds one Context for its lifetime. Most loads bind their request to that Context, so a helper
 * built from an Activity stops loading once that Activity ends.
 */
class GlideUtil(mContext: Context) {
    val mContext: Context

    /** 判断 Context 是否仍可用（Activity 未结束且未销毁） */
    fun Context.isValid(): Boolean {
        // Only an Activity can be rejected here; an Application or other non-Activity Context
        // always counts as valid.
        if (this is Activity) {
            if (this.isFinishing || this.isDestroyed) return false
        }
        return true
    }

    fun dspImageRound(url: String?, imageView: ImageView) {
        if (mContext.isValid()) {
            // CircleCrop runs on the centre-cropped image. RESOURCE caches that transformed
            // result, and the avatar placeholder shows until the load finishes.
            Glide.with(mContext).load(url).centerCrop().placeholder(R.mipmap.user_avatar)
                .dontAnimate().transform(CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView)
        }
    }

    fun dspImageCorner(url: String?, imageView: ImageView, roundingRadius: Int) {
        if (mContext.isValid()) {
            Glide.with(mContext).load(url).centerCrop().placeholder(R.mipmap.user_avatar)
                .dontAnimate().transform(
                    RoundedCorners(
                        (roundingRadius * GeneralUtil.getScreenPointOfApp()).toInt()
                    )
                ).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView)
        }
    }

    fun dspImageCorner12(url: String?, imageView: ImageView, roundingRadius: Int) {
        if (mContext.isValid()) {
            // The radius is passed in raw pixels, with no scaling and no placeholder. CenterCrop
            // comes before RoundedCorners, so the corners are cut on the cropped, visible edges.
            Glide.with(mContext).load(url).transform(
                CenterCrop(), RoundedCorners(roundingRadius)
            )
                .into(imageView)
        }

    }

    fun dspImageCorner12(url: Int?, imageView: ImageView, roundingRadius: Int) {
        if (mContext.isValid()) {
            Glide.with(mContext).load(url).transform(
                CenterCrop(), RoundedCorners(roundingRadius)
            )
                .into(imageView)
        }
    }

    /**
     * Resource-id overload of dspImageCorner. Unlike the String version, it does not scale the
     * radius and shows no placeholder.
     */
    fun dspImageCorner(url: Int?, imageView: ImageView, roundingRadius: Int) {
        if (mContext.isValid()) {
            Glide.with(mContext).load(url).transform(
                CenterCrop(), RoundedCorners(roundingRadius)
            )
                .into(imageView)
        }
    }

    /**
     * Runs without the Context check. An unparsable colour string makes Color.parseColor throw. An
     * empty string returns early and leaves the view unchanged.
     */
    fun dspRoundColorWithString(color: String, radius: Float, imageView: ImageView) {
        if (TextUtils.isEmpty(color)) return
        // The bitmap side is dp2px(radius), so the circle's diameter equals that value. On a 3x
        // screen, 10 gives a 30 px square holding a 30 px wide circle.
        val size: Int = SizeUtils.dp2px(radius)
        val output = Bitmap.createBitmap(
            size,
            size, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, size, size)
        val rectF = RectF(rect)
        paint.isAntiAlias = true
        paint.color = Color.parseColor(color)
        // Fills with transparent black, so pixels outside the oval stay see-through.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawOval(rectF, paint)
        imageView.setImageBitmap(output)
    }

    fun dsplocalImagePath(path: String?, imageView: ImageView) {
        if (mContext.isValid()) {
            if (isValidString(path)) {
                // The request is tied to the view's own Context, not mContext. NONE skips the disk
                // cache, so a file rewritten at the same path is read again.
                Glide.with(imageView.context).load(File(path)).centerCrop()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
            }
        }
    }

    fun dspImageFitCenter(resId: Int?, imageView: ImageView) {
        if (mContext.isValid()) {
            // SIZE_ORIGINAL decodes at the resource's own size rather than the view's size. DATA
            // caches the unmodified source.
            Glide.with(mContext).load(resId).override(Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView)
        }
    }

    fun dspImage(url: String?, imageView: ImageView) {
        if (mContext.isValid()) {
            Glide.with(mContext).load(url)
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView)
        }
    }

    fun dspImageGif(resId: Int, imageView: ImageView) {
        if (mContext.isValid()) {
            // asGif decodes into an animated GifDrawable.
            Glide.with(mContext).asGif().load(
                resId
            ).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView)
        }
    }

    fun dspVideo1Image(url: String?, imageView: ImageView) {
        if (mContext.isValid()) {
            // frame(0L) asks for the video frame at time zero, giving a still thumbnail of the
            // first frame.
            val requestOptions = RequestOptions()
                .frame(0L)
                .centerCrop()
            // Glide.with returns the manager tied to mContext, which is shared by other loads on
            // that context. requestOptions is applied to this load only, not to its defaults.
            val requestManager: RequestManager = Glide.with(mContext)
            requestManager.load(url).apply(requestOptions).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView)
        }
    }

    init {
        this.mContext = mContext
    }
}
