/*
 * Checks the start screen's privacy flow under Robolectric. Each test builds StartActivity,
 * presses a button on the latest alert dialog and idles the main looper. It then asserts whether
 * LauncherActivity was started and whether the screen is finishing. Agreeing must be remembered,
 * so a second start shows no new dialog. Disagreeing must finish without launching and ask again
 * the next time.
 */
package lanranix.weifgregh.taiguojuchang.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling runs the work the click posted, so the checks that follow see the dialog
        // callback's effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLaunched(StartActivity activity) {
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeOpensLauncherAndIsRemembered() {
        StartActivity first = start();
        click(DialogInterface.BUTTON_POSITIVE);
        assertLaunched(first);

        StartActivity second = start();
        // The shown-dialog list keeps growing within the test. A count of one means the second
        // start skipped the dialog and still launched.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertLaunched(second);
    }

    @Test
    public void disagreeFinishesAndAsksAgain() {
        StartActivity first = start();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

        StartActivity second = start();
        // Two dialogs, because the refusal was not stored.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(second.isFinishing());
    }
}
