/*
 * Screen that only sets the activity_launcher layout through BaseActivity's onCreate; its init()
 * does nothing.
 */
package lanranix.weifgregh.taiguojuchang.activty;

import lanranix.weifgregh.taiguojuchang.R;
import lanranix.weifgregh.taiguojuchang.base.BaseActivity;

/**
 * The screen StartActivity hands off to.
 */
public class LauncherActivity extends BaseActivity {

    @Override
    protected void init() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }
}
