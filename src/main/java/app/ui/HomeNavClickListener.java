/*
 * Sends each tap on the home screen to one of five places, chosen by the type fixed at
 * construction. Types 0, 1 and 3 open the main list, the about page and the privacy page. Type 2
 * opens the store listing for this app's package name, and any other type opens the "more" list.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privobex.Find.Markers.uiMadoka.activity.AboutMadoka;
import com.privobex.Find.Markers.uiMadoka.activity.HomeMadoka;
import com.privobex.Find.Markers.uiMadoka.activity.ListMoreActivityMadoka;
import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;
import com.privobex.Find.Markers.uiMadoka.activity.PrivacyMadoka;

import java.util.Objects;

public final class HomeNavClickListener implements View.OnClickListener {

    public final HomeMadoka home;
    public final int type;

    public HomeNavClickListener(HomeMadoka homeMadoka, int type) {
        this.type = type;
        this.home = homeMadoka;
    }

    @Override
    public final void onClick(View view) {
        Activity activity;
        String packageName;
        switch (type) {
            case 0:activity = this.home;
                packageName = HomeMadoka.packageName;
                // Throws NullPointerException before any navigation when the listener was built
                // without a home screen.
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            case 1:activity = this.home;
                packageName = HomeMadoka.packageName;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, AboutMadoka.class));
                break;
            case 2:activity = this.home;
                packageName = HomeMadoka.packageName;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + HomeMadoka.packageName)));
                break;
            // Although default comes before case 3 in the source, Java still matches type 3 to
            // case 3, so only types other than 0 to 3 reach this branch.
            default:activity = this.home;
                packageName = HomeMadoka.packageName;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, ListMoreActivityMadoka.class));
                break;
            case 3:activity = this.home;
                packageName = HomeMadoka.packageName;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, PrivacyMadoka.class));
        }
    }
}
