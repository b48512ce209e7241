/*
 * Stand-in for the ad network's SDK (not served here): a full-screen ad is a dialog that names its
 * code ID and reports when the user closes it; a banner is a plain coloured view with its code ID.
 */
package adnet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class AdNet {

    public interface CloseListener {
        void onClose();
    }

    public static void showFullScreen(Context context, String codeId, final CloseListener listener) {
        new AlertDialog.Builder(context)
                .setMessage("AD " + codeId)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        listener.onClose();
                    }
                })
                .show();
    }

    public static View banner(Context context, String codeId) {
        TextView view = new TextView(context);
        view.setText("AD " + codeId);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.YELLOW);
        return view;
    }
}
