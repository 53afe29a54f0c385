/*
 * Robolectric tests of the disclaimer screen, reached the way a first launch reaches it:
 * MainActivityTest.start() opens the main screen, and the activity that screen starts is rebuilt
 * from that intent. One test reads the HTML that was loaded into the WebView. The other fills the
 * app data folder and checks that clearApplicationData keeps only lib.
 */
package com.talvanix.ucipher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerTest {

    /**
     * This only works on the first start in a test, because a later start launches no disclaimer
     * and the next started intent would be null.
     */
    static disclaimer fromFirstStart() {
        Intent started = shadowOf(MainActivityTest.start()).getNextStartedActivity();
        return Robolectric.buildActivity(disclaimer.class, started).setup().get();
    }

    @Test
    public void firstStartShowsTheLicencePage() {
        WebView webi = fromFirstStart().findViewById(R.id.webi);
        String page = shadowOf(webi).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<img src=\"file:///android_asset/screeny.gif\""));
        assertTrue(page.contains("Application Acknowledgement"));
    }

    @Test
    public void clearApplicationDataDeletesAllButLib() throws Exception {
        disclaimer screen = fromFirstStart();
        // The parent of the cache folder is the app's data folder, so the files below sit beside
        // cache rather than inside it.
        File data = new File(screen.getCacheDir().getParent());
        File nested = new File(data, "files/a/b");
        assertTrue(nested.mkdirs());
        Files.write(new File(nested, "c.txt").toPath(), "c".getBytes());
        Files.write(new File(data, "top.txt").toPath(), "t".getBytes());
        File lib = new File(data, "lib");
        assertTrue(lib.mkdirs());
        Files.write(new File(lib, "keep.so").toPath(), "k".getBytes());

        screen.clearApplicationData();
        // Only lib may be left, so the nested files/a/b tree and the top-level file must both have
        // been deleted, and the check at the next step shows that lib's contents survive.
        assertArrayEquals(new String[]{"lib"}, data.list());
        assertTrue(new File(lib, "keep.so").exists());
    }
}
