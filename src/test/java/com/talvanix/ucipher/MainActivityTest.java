package com.talvanix.ucipher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher activity as Android does, from the manifest's launcher intent. */
    static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.talvanix.ucipher");
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void startShowsTitleNotificationAndDisclaimerOnce() {
        MainActivity activity = start();
        assertEquals("uCipher", activity.getSupportActionBar().getTitle());
        assertEquals("By Sample Studio", activity.getSupportActionBar().getSubtitle());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Swipe Right To Close",
                shadowOf(nm).getNotification(0).extras.getCharSequence("android.text").toString());
        assertEquals(View.GONE, activity.findViewById(R.id.scollv).getVisibility());
        assertEquals("Show Cipher", ((Button) activity.findViewById(R.id.shbtn)).getText().toString());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertTrue(activity.findViewById(R.id.adVieww) instanceof AdView);
        assertEquals(disclaimer.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertNull(shadowOf(start()).getNextStartedActivity());
    }
}
