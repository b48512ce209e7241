/*
 * Base activity that hands ad requests to AdManager after checking the switches in AdConfig, and
 * listens on EventBus for ad-closed events. Registration is added in onCreate and removed in
 * onDestroy, so events reach a screen only while it lives. A rewarded video stores the requesting
 * class name in curVideoClass, and the later ADCloseEvent is claimed only by the screen whose
 * class matches, which then runs adCloseCallBack.
 */
package lanranix.weifgregh.taiguojuchang.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lanranix.weifgregh.taiguojuchang.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
    /**
     * 信息流 条幅 插屏 激励
     */
    private static boolean isFirstDialog = true; //第一次显示插屏广告

    /**
     * AdFragment writes it too, so one value covers activities and fragments; it is null until a
     * video is requested and again after its close is handled.
     */
    public static String curVideoClass;//当前观看视频的Activity的name
    protected boolean isShowDialog = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //激励视频播放
    protected void showVideoAd() {
        showVideoAd1();
    }


    protected void showVideoAd1() {
        // With ads off the callback fires at once, so subclasses continue as if the video had been
        // watched.
        if (AdConfig.adDisable) {
            adCloseCallBack();
            return;
        }
        curVideoClass = this.getClass().getName();
        // Any vacation value other than VACATION_WORKING, that is 1 or 2, selects showVideoAd;
        // working days select showVideoAd1.
        if (AdConfig.vacation != AdConfig.VACATION_WORKING) {
            AdManager.getInstance().setActivity(this).showVideoAd();
        } else {
            AdManager.getInstance().setActivity(this).showVideoAd1();
        }

    }

    //普通弹框
    private void loadDialogAd() {
        if (AdConfig.adDisable || isFirstDialog) {
            isFirstDialog = false;
            return;
        }

        isShowDialog = true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();
    }

    //节假日动态加载弹框
    protected void loadVacationDialog() {
        if (AdConfig.adDisable || AdConfig.vacation == AdConfig.VACATION_WORKING) {
            return;
        }
        isShowDialog = true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();
    }


    //底部Banner
    private void showBannerAd(ViewGroup mContainer) {
        if (AdConfig.adDisable) {
            return;
        }
        AdManager.getInstance().setActivity(this).showBannerBottom(mContainer);
    }

    //中部大型Banner
    private void showMidBannerAd(ViewGroup mContainer) {
        if (AdConfig.adDisable) {
            return;
        }
        AdManager.getInstance().setActivity(this).showBannerMiddle(mContainer);
    }

    //二级页面展示Banner
    private void showSecondPageAd_BigBanner(ViewGroup mContainer) {
        loadVacationDialog();
        showMidBannerAd(mContainer);
    }

    //二级页面展示Banner
    protected void showSecondPage_SmallBanner(ViewGroup mContainer) {
        // The vacation dialog is requested first and does nothing on working days, then the bottom
        // banner is placed in the container.
        loadVacationDialog();
        showBannerAd(mContainer);
    }


    //激励视频广告播放结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent event) {
        if (this.getClass().getName().equals(curVideoClass)) {
            curVideoClass = null;
            adCloseCallBack();
        }

    }

    //插屏广告结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent event) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }


    /**
     * Empty hook for subclasses, run when a matching video closes or immediately when ads are
     * disabled.
     */
    protected void adCloseCallBack() {
    }


}
