/*
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad and lets each activity
 * run with its banner slot empty.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

public class AdsManager {

    private static final AdsManager INSTANCE = new AdsManager();

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void loadBanner(Activity activity, RelativeLayout layout) {
    }
}
