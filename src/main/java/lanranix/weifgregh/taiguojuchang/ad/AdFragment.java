/*
 * Fragment counterpart of AdActivity, with the same EventBus registration tied to onCreate and
 * onDestroy and the same AdConfig checks, but AdManager is given the host activity from
 * getActivity. It writes and clears AdActivity.curVideoClass with the fragment's class name, so a
 * close event goes to whichever registered activity or fragment matches, and fragmentAdClose is
 * the hook subclasses override.
 */
package lanranix.weifgregh.taiguojuchang.ad;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lanranix.weifgregh.taiguojuchang.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    private boolean isShowDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    //激励视频播放
    protected void showVideoAd() {
        showVideoAd1();
    }

    protected void showVideoAd1() {
        if (AdConfig.adDisable) {
            fragmentAdClose();
            return;
        }
        AdActivity.curVideoClass = this.getClass().getName();
        if (AdConfig.vacation != AdConfig.VACATION_WORKING) {
            AdManager.getInstance().setActivity(getActivity()).showVideoAd();
        } else {
            AdManager.getInstance().setActivity(getActivity()).showVideoAd1();
        }
    }

    //普通弹框
    private void loadDialogAd() {
        // Unlike AdActivity there is no first-call skip here; only the disable switch stops the
        // dialog.
        if (AdConfig.adDisable) {
            return;
        }

        isShowDialog = true;
        AdManager.getInstance().setActivity(getActivity()).loadDialogAdNew();
    }

    //节假日动态加载弹框
    protected void loadVacationDialog() {
        if (AdConfig.adDisable || AdConfig.vacation == AdConfig.VACATION_WORKING) {
            return;
        }
        isShowDialog = true;
        AdManager.getInstance().setActivity(getActivity()).loadDialogAdNew();
    }

    //激励视频广告播放结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent event) {
        // The name was stored by showVideoAd1; clearing it to null stops other subscribers from
        // also handling this close.
        if (this.getClass().getName().equals(AdActivity.curVideoClass)) {
            AdActivity.curVideoClass = null;
            fragmentAdClose();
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
     * Empty hook run after a matching video close, or at once when ads are disabled.
     */
    protected void fragmentAdClose() {
    }

}
