/*
 * Home screen: on creation it stores the package name in a static field, asks for write-storage
 * permission on Android 6.0 and later if it is missing, and wires five buttons to one shared
 * click-listener type that is told which button fired by an index from 0 to 4.
 */
package com.privobex.Find.Markers.uiMadoka.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import app.ui.HomeNavClickListener;

import com.privobex.Find.Markers.R;

import compat.content.AdConfig2;

import support.PermissionCompat;

public class HomeMadoka extends AdConfig2 {
    /**
     * Static, so it is shared by the class rather than the instance; it stays null until this
     * screen's onCreate has run at least once.
     */
    public static String packageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homekairomadoka);
        packageName = getApplicationContext().getPackageName();

        // Runtime permissions exist only from API level 23 (M); older devices grant manifest
        // permissions at install, so the check is skipped there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean per1 = PermissionCompat.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!per1) {
                // If the user has declined before, only a toast is shown and no request is made,
                // so the permission stays denied until changed in settings; otherwise a request
                // with code 0 is made.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, "Write External Storage permission allows us to do store images.\nPlease allow this permission in App Settings.\nOr ReTheInstall the app.", Toast.LENGTH_LONG).show();
                } else {
                    PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
            }
        }

        Button decButton = findViewById(R.id.buttoninstall);
        // Each button gets its own index, in the order install 0, about 1, rate 2, privacy 3, more
        // 4.
        decButton.setOnClickListener(new HomeNavClickListener(HomeMadoka.this,0));
        Button buttonabout = findViewById(R.id.buttonabout);
        buttonabout.setOnClickListener(new HomeNavClickListener(HomeMadoka.this,1));
        Button buttonrate = findViewById(R.id.buttonrate);
        buttonrate.setOnClickListener(new HomeNavClickListener(HomeMadoka.this,2));
        Button buttonprivacy = findViewById(R.id.buttonprivacy);
        buttonprivacy.setOnClickListener(new HomeNavClickListener(HomeMadoka.this,3));
        Button buttonmore = findViewById(R.id.buttonmore);
        buttonmore.setOnClickListener(new HomeNavClickListener(HomeMadoka.this,4));


    }

}
