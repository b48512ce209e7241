/*
 * Asks for privacy agreement until the user accepts. A boolean in the private "privacy"
 * preferences decides whether the dialog appears at all. Agreeing stores it and calls
 * onPositiveClick. Disagreeing stores nothing and calls onNegtiveClick, so the dialog comes back
 * on the next call.
 */
package lanranix.weifgregh.taiguojuchang.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import lanranix.weifgregh.taiguojuchang.R;

/**
 * Privacy-agreement dialog. Once the user agrees it is not shown again.
 */
public class PrivacyDialog {
    private static final String SP_NAME = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    //返回是否展示了弹窗
    public static boolean showPrivacy(Context context, final OnClickBottomListener listener) {
        final SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Already agreed: no dialog and no listener call, so when this returns false the caller
        // must carry on by itself.
        if (sp.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        // Not cancelable, so only one of the two buttons can close it, and each button calls back.
        new AlertDialog.Builder(context)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_content)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // apply() updates the in-memory preferences at once and writes to disk
                        // later, so a second call right away already sees true.
                        sp.edit().putBoolean(KEY_AGREED, true).apply();
                        listener.onPositiveClick();
                    }
                })
                .setNegativeButton(R.string.privacy_disagree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegtiveClick();
                    }
                })
                .show();
        return true;
    }
}
