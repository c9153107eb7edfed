// Stand-in for the ads SDK's interstitial ad: a plain full-screen dialog, loaded at once.
package ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

public class Interstitial {
    public final Context context;
    public String adUnitId;
    public AdCallback adListener;
    public boolean loaded;

    public Interstitial(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdCallback adListener) {
        this.adListener = adListener;
    }

    public void load(Request request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText("Interstitial ad (stand-in)\n" + adUnitId);
        dialog.setContentView(text);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (adListener != null) {
                    adListener.onAdFinished();
                }
            }
        });
        dialog.show();
    }
}
