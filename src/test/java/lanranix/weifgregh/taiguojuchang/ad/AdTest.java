/*
 * Checks the ad flow under Robolectric with a bare AdActivity subclass and an AdFragment subclass
 * whose close callbacks only count calls. Ads appear as alert dialogs. Closing one means pressing
 * its positive button and idling the main looper. The counters then show which callback ran and
 * how often. setUp resets the AdConfig static flags, and tearDown destroys the activity after each
 * test.
 */
package lanranix.weifgregh.taiguojuchang.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import lanranix.weifgregh.taiguojuchang.R;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    public static class Screen extends AdActivity {
        /**
         * Counts adCloseCallBack calls; tests reset and read it directly.
         */
        int closed;

        @Override
        protected int getContentViewId() {
            return R.layout.activity_start_ui;
        }

        @Override
        protected void init() {
        }

        @Override
        protected void adCloseCallBack() {
            closed++;
        }
    }

    public static class Part extends AdFragment {
        int closed;

        @Override
        protected void fragmentAdClose() {
            closed++;
        }
    }

    private ActivityController<Screen> controller;
    private Screen screen;

    @Before
    public void setUp() {
        // These AdConfig fields are static and outlive a single test, so each test starts with ads
        // enabled and in working mode.
        AdConfig.adDisable = false;
        AdConfig.vacation = AdConfig.VACATION_WORKING;
        controller = Robolectric.buildActivity(Screen.class).setup();
        screen = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private void closeLatestAd() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoWithAdsDisabledRewardsAtOnce() {
        // With ads disabled, the reward is expected at once, with no dialog shown.
        AdConfig.adDisable = true;
        screen.showVideoAd();
        assertEquals(1, screen.closed);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void videoRewardsOnceWhenClosed() {
        for (int vacation : new int[] {AdConfig.VACATION_WORKING, AdConfig.VACATION_HOLIDAY}) {
            AdConfig.vacation = vacation;
            screen.closed = 0;
            screen.showVideoAd();
            // No reward until the dialog closes. Afterwards, a second ADCloseEvent posted by hand
            // must not reward again, in both vacation modes.
            assertEquals(0, screen.closed);
            closeLatestAd();
            assertEquals(1, screen.closed);
            EventBus.getDefault().post(new ADCloseEvent());
            assertEquals(1, screen.closed);
        }
    }

    @Test
    public void fragmentVideoEndsInFragmentAdClose() {
        Part part = new Part();
        // commitNow attaches the fragment synchronously, so it can show an ad on the next line.
        screen.getFragmentManager().beginTransaction().add(part, "ad").commitNow();
        part.showVideoAd();
        closeLatestAd();
        assertEquals(1, part.closed);
        // The close reaches only the fragment; the host activity's counter stays at zero.
        assertEquals(0, screen.closed);
    }

    @Test
    public void vacationDialogShowsOnlyOffWork() {
        // In the default working mode, no vacation dialog is expected.
        screen.loadVacationDialog();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        screen.loadVacationDialog();
        // isShowDialog is expected to be true while the dialog is open and false once it closes.
        assertTrue(screen.isShowDialog);
        closeLatestAd();
        assertFalse(screen.isShowDialog);
    }

    @Test
    public void smallBannerFillsContainerAndEmptyCodeIdGetsNone() {
        FrameLayout container = new FrameLayout(screen);
        // The small banner is expected to put exactly one view into the container.
        screen.showSecondPage_SmallBanner(container);
        assertEquals(1, container.getChildCount());

        FrameLayout middle = new FrameLayout(screen);
        // The middle banner's code ID is expected to be empty here, so showBanner returns before
        // touching the container.
        AdManager.getInstance().setActivity(screen).showBannerMiddle(middle);
        assertEquals(0, middle.getChildCount());
    }
}
