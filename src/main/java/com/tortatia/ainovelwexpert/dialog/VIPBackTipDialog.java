/*
 * Centered VIP offer dialog, narrower than the screen, showing a styled price, a recommend icon
 * and a struck-through original price. initView looks the three views up, keeps them in public
 * fields and fills them in. It attaches no click listeners, so the dialog closes only by
 * cancelling.
 */
package com.tortatia.ainovelwexpert.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.base.BaseDialog;

@StabilityInferred(parameters = 0)
public final class VIPBackTipDialog extends BaseDialog {
    public TextView priceText;
    public TextView originPriceText;
    public ImageView recommendIcon;
    
    public VIPBackTipDialog(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_vip_pressback;
    }
    
    @Override
    public final void initData() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            int screenWidth = ScreenUtils.getScreenWidth();
            // The window is the screen width minus 46 dp. On a 1080-pixel screen at density 3, 46
            // dp is 138 pixels, giving a width of 942.
            int padding = SizeUtils.dp2px(46.0F);
            window.getAttributes().width = screenWidth - padding;
        }
        setCancelable(true);
    }
    
    @Override
    public final void initView() {
        this.priceText = (TextView) this.findViewById(R.id.tv_price);
        this.originPriceText = (TextView) this.findViewById(R.id.tv_origin_price);
        this.recommendIcon = (ImageView) this.findViewById(R.id.iv_recommend_pay);
        // SpanUtils builds one styled string for priceText: a bold currency sign at size 22, where
        // true means the size is in dp, followed by the bold amount. create() writes the result
        // into the view.
        SpanUtils spanUtils = SpanUtils.with(this.priceText).append("￥").setBold().setFontSize(22, true);
        String price = "";
        spanUtils.append(price).setBold().create();
        ImageView icon = this.recommendIcon;
        if (icon != null) {
            icon.setImageResource(R.mipmap.ane_vip_recommend_pay_vip_icon);
        }
        TextView originPrice = this.originPriceText;
        if (originPrice != null) {
            // A fixed original-price label, shown struck through next to the current price.
            originPrice.setText("原价￥268");
            Paint paint = originPrice.getPaint();
            if (paint != null) {
                // OR-ing the flag adds strike-through while keeping every flag already set on the
                // paint.
                paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }
}
