/*
 * A screen that shows ads through the ad service's stand-in: showAd shows an interstitial and calls
 * onAdClosed once it closes; loadBannerAds puts a banner into each container.
 */
package tai.mengzhu.circle.ad;

import android.widget.FrameLayout;

import ads.StandInAds;
import tai.mengzhu.circle.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
    protected void showAd() {
        StandInAds.showInterstitial(this::onAdClosed);
    }

    protected void onAdClosed() {
    }

    protected void loadBannerAds(FrameLayout... containers) {
        for (FrameLayout container : containers) {
            container.addView(StandInAds.banner(this));
        }
    }
}
