package lanranix.weifgregh.taiguojuchang.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import adnet.AdNet;

/**
 * Single instance that shows the ads for the activity last set, and posts their close events.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private Activity activity;

    public static AdManager getInstance() {
        return instance;
    }

    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    //激励视频
    public void showVideoAd() {
        showFullScreen(AdConfig.getVideoCodeId(), new ADCloseEvent());
    }

    public void showVideoAd1() {
        showVideoAd();
    }

    //插屏
    public void loadDialogAdNew() {
        showFullScreen(AdConfig.getDialogCodeId(), new ADDialogCloseEvent());
    }

    //底部Banner
    public void showBannerBottom(ViewGroup container) {
        showBanner(container, AdConfig.getBannerCodeId());
    }

    //中部大型Banner
    public void showBannerMiddle(ViewGroup container) {
        showBanner(container, AdConfig.getBannerCodeId_600x150());
    }

    // Posts closeEvent when the user closes the ad.
    private void showFullScreen(String codeId, final Object closeEvent) {
        AdNet.showFullScreen(activity, codeId, new AdNet.CloseListener() {
            @Override
            public void onClose() {
                EventBus.getDefault().post(closeEvent);
            }
        });
    }

    private void showBanner(ViewGroup container, String codeId) {
        // An empty code ID gets no ad.
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        container.removeAllViews();
        container.addView(AdNet.banner(activity, codeId));
    }
}
