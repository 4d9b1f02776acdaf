/*
 * Wraps a prepared banner view in a SubstrateLayout together with a close-cross image and a cross
 * button area, sizing and placing them from BannerOptions through ViewUtils. prepareView returns
 * nothing; the finished layout is published through Rx.publish as "view_ready". A tap on the cross
 * publishes "cross_clicked" with the banner's ids and analytic data. One shared instance is
 * created lazily by getInstance and keeps no state between calls.
 */
package com.obrinex.standardbannerbase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obrinex.rxbase.Rx;
import com.obrinex.standardbannerbase.options.BannerOptions;
import com.obrinex.utils.Dips;
import com.obrinex.utils.Logger;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("CheckResult")
public class SubstrateGenerator {

    private final static String TAG = "eco-standard-base-generator";

    private static SubstrateGenerator instance;
    private SubstrateGenerator() {
    }

    /**
     * The instance is created on the first call; BannerHandler calls this only on the main thread.
     */
    public static SubstrateGenerator getInstance() {
        if (instance == null)
            instance = new SubstrateGenerator();

        return instance;
    }

    public void prepareView(Context context, BannerOptions bannerOptions ) {

        // The cross click listener captures this same map, so every click reports the values taken
        // when the view was prepared.
        Map<String, String> analyticData = getAnalyticData(bannerOptions);

        View banner = bannerOptions.getBannerAdOptions().getView();

        Map<String, Object> options;
        options = new HashMap<>();
        options.put("banner_id", bannerOptions.getBannerAdOptions().getBannerId());
        options.put("type", bannerOptions.getBannerAdOptions().getType());
        options.put("ad_kind", bannerOptions.getBannerAdOptions().getAdKind());
        options.put("refresh_interval", bannerOptions.getBannerRefreshInterval());
        options.put("is_auto_refresh", bannerOptions.getBannerAdOptions().isAutoRefresh());


        SubstrateLayout substrateLayout = new SubstrateLayout(context, options, analyticData);

        substrateLayout.setBackground(new ColorDrawable(Color.TRANSPARENT));

        ImageView crossView = new ImageView(context);
        crossView.setImageBitmap(bannerOptions.getBannerCrossOptions().getImageCross());


        crossView.setOnClickListener(view -> {

            Rx.publish("cross_clicked", "eco-standard-base-generator", "banner_id", bannerOptions.getBannerAdOptions().getBannerId(),
                    "type", bannerOptions.getBannerAdOptions().getType(),
                    "ad_kind", bannerOptions.getBannerAdOptions().getAdKind(),
                    "analytic_data", analyticData);

        });

        // The cross side is 50*3/7 = 21 dp for a standard banner and 90*3/7 = 38 dp otherwise,
        // because integer division drops the fraction. Dips then converts that size to pixels.
        int dpSize = bannerOptions.getBannerAdOptions().isStandard() ? 50 : 90;
        int sizePixel = Dips.dipsToIntPixels(dpSize*3/7, context);


        // room for the cross: its size on both horizontal sides and once vertically
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bannerOptions.getBannerAdOptions().getWidth() + sizePixel*2, bannerOptions.getBannerAdOptions().getHeight() + sizePixel);
        // For example, a 320 by 50 pixel banner with a 42 pixel cross gives a 404 by 92 pixel
        // substrate.
        substrateLayout.setLayoutParams(layoutParams);

        // The cast requires the banner to carry RelativeLayout.LayoutParams already; any other
        // params type throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParamsBanner = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        banner.setLayoutParams(layoutParamsBanner);

        RelativeLayout.LayoutParams layoutParamsCross = new RelativeLayout.LayoutParams(sizePixel, sizePixel);
        crossView.setLayoutParams(layoutParamsCross);

        //<editor-fold desc="CROSS">

        RelativeLayout crossButtonArea = new RelativeLayout(context);

        layoutParamsCross = (RelativeLayout.LayoutParams) crossView.getLayoutParams();

        // A single position setting is split into a horizontal and a vertical value, once for the
        // cross and once for the banner view.
        int valuePosCrossH = ViewUtils.parseCrossHorizontalPosition(bannerOptions.getBannerCrossOptions().getPosition());
        int valuePosCrossV = ViewUtils.parseCrossVerticalPosition(bannerOptions.getBannerCrossOptions().getPosition());
        int valuePosBannerH = ViewUtils.parseViewHorizontalPosition(bannerOptions.getBannerViewOptions().getPosition());
        int valuePosBannerV = ViewUtils.parseViewVerticalPosition(bannerOptions.getBannerViewOptions().getPosition());

        crossView.setVisibility(ViewUtils.applyCrossIsActive(bannerOptions.getBannerCrossOptions().isActive()));

        layoutParamsCross = ViewUtils.applyCrossPosition(layoutParamsCross, valuePosCrossH, valuePosCrossV);

        crossView.setLayoutParams(layoutParamsCross);

        // This runs after the cross's own position params are attached, so ViewUtils sees them
        // together with the banner and the substrate.
        ViewUtils.applyCrossDefaultPosition(
                crossButtonArea,
                banner,
                bannerOptions.getBannerCrossOptions().isDefaultCloseButtonPosition(),
                substrateLayout,
                crossView);


        //</editor-fold>

        substrateLayout.setLayoutParams(ViewUtils.applyViewPositionParams(valuePosBannerH, valuePosBannerV, substrateLayout.getLayoutParams()));
        // The banner's params are replaced before the cross area reads them below, so the area is
        // placed against the banner's final params.
        banner.setLayoutParams(ViewUtils.applyViewPositionParams(valuePosBannerH, valuePosBannerV, banner.getLayoutParams()));

        crossButtonArea.setLayoutParams(
                ViewUtils.applyViewCrossParams(
                        valuePosBannerH,
                        valuePosBannerV,
                        (RelativeLayout.LayoutParams)banner.getLayoutParams(),
                        (RelativeLayout.LayoutParams)crossButtonArea.getLayoutParams())
        );

        // The last argument is true when the cross and the banner share the same horizontal
        // position.
        ViewUtils.setCrossInvisibleIfNotFits(context, crossView, crossButtonArea.getWidth(), valuePosCrossH == valuePosBannerH);

        // Children are attached only after all params are set, and "view_ready" is published last,
        // so subscribers receive a fully assembled layout.
        substrateLayout.setBannerView(banner);
        substrateLayout.setCrossButtonArea(crossButtonArea);
        substrateLayout.setCrossButton(crossView);

        Logger.d(TAG, "substrateHandler:" + substrateLayout);

        Rx.publish("view_ready", TAG, substrateLayout);

    }

    private Map<String, String> getAnalyticData(BannerOptions bannerOptions) {

        Map<String, String> analyticData = new HashMap<>();

        // Keys use the analytic names while the values come from the ad options, so "ad_net" is
        // the sdk and "promo_id" comes from isPromoId.
        analyticData.put("promo_id", bannerOptions.getBannerAdOptions().isPromoId());
        analyticData.put("ad_type", bannerOptions.getBannerAdOptions().getType());
        analyticData.put("ad_net", bannerOptions.getBannerAdOptions().getSdk());
        analyticData.put("smartads_behaviour", bannerOptions.getBannerAdOptions().getBehaviorVersion());

        return analyticData;

    }
}
