/*
 * Stand-in for the ad service, which is not rebuilt here: its interstitial closes at once, and its
 * banner is a plain placeholder view.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public final class StandInAds {
    private StandInAds() {
    }

    public static void showInterstitial(Runnable onClosed) {
        onClosed.run();
    }

    public static View banner(Context context) {
        TextView banner = new TextView(context);
        banner.setText("AD");
        banner.setBackgroundColor(Color.LTGRAY);
        return banner;
    }
}
