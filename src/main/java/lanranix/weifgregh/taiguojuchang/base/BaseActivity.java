package lanranix.weifgregh.taiguojuchang.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of every screen: sets the content view from getContentViewId(), then calls init().
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        init();
    }

    protected abstract int getContentViewId();

    protected abstract void init();
}
