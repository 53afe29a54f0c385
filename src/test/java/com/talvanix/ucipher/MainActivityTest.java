/*
 * Robolectric tests that drive MainActivity only through its views. Helpers start it from the
 * launcher intent, fill the 36 key fields from KEY, type text and click buttons, then read back
 * field text, toasts, the clipboard and share intents. Each click or dialog press drains the main
 * looper afterwards, so the assertions see state after posted handlers and dialogs have run. The
 * tests cover letter and digit substitution both ways, the password gate on the cipher panel,
 * values carried to the next start, sending, clearing, pasting and importing the cipher, and back
 * and up navigation.
 */
package com.talvanix.ucipher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The order is a to z, then one to nine, then zero, and entry i is paired with character i of
     * KEY. So a gets q and z gets m, one gets 7, nine gets 3 and zero gets 0.
     */
    static final int[] FIELDS = {R.id.at, R.id.bt, R.id.ct, R.id.dt, R.id.et, R.id.ft, R.id.gt, R.id.ht, R.id.it,
            R.id.jt, R.id.kt, R.id.lt, R.id.mt, R.id.nt, R.id.ot, R.id.pt, R.id.qt, R.id.rt, R.id.st, R.id.tt,
            R.id.ut, R.id.vt, R.id.wt, R.id.xt, R.id.yt, R.id.zt, R.id.onet, R.id.twot, R.id.threet, R.id.fourt,
            R.id.fivet, R.id.sixt, R.id.sevent, R.id.eightt, R.id.ninet, R.id.zerot};
    /**
     * Its 36 characters must match FIELDS one for one, or the substring in typeKey runs past the
     * end.
     */
    static final String KEY = "qwertyuiopasdfghjklzxcvbnm7894561230";

    /** Starts the launcher activity as Android does, from the manifest's launcher intent. */
    static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so this fails if MainActivity is
        // not declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.talvanix.ucipher");
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Casting to TextView also covers EditText fields, since EditText is a TextView.
     */
    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(MainActivity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Idling the looper lets work the click posted, such as dialogs, toasts and clipboard writes,
     * finish before the caller asserts.
     */
    static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void typeKey(MainActivity a) {
        for (int i = 0; i < FIELDS.length; i++) type(a, FIELDS[i], KEY.substring(i, i + 1));
    }

    static void assertKey(MainActivity a) {
        for (int i = 0; i < FIELDS.length; i++) assertEquals(KEY.substring(i, i + 1), text(a, FIELDS[i]));
    }

    /** Types the cipher and the text, then presses Encode. */
    static void encode(MainActivity a, String text) {
        typeKey(a);
        type(a, R.id.textin, text);
        click(a, R.id.encode);
    }

    /**
     * Robolectric's latest dialog. Because a wrong password opens a fresh dialog, a caller must
     * fetch it again instead of reusing the old one.
     */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the password into the "Unlock Cipher" dialog and presses Accept. */
    static void answer(AlertDialog dialog, String password) {
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(password);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String clipboard(MainActivity a) {
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text handed to the last ACTION_SEND chooser that the activity started. */
    static String sent(MainActivity a) {
        // Reading the next started activity removes it from the queue, which is why tests first
        // clear the disclaimer launch left over from start().
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, so the shared text is
        // read from the inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
    }

    @Test
    public void startShowsTitleNotificationAndDisclaimerOnce() {
        MainActivity activity = start();
        assertEquals("uCipher", activity.getSupportActionBar().getTitle());
        assertEquals("By Sample Studio", activity.getSupportActionBar().getSubtitle());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The string key is Notification.EXTRA_TEXT, read from the notification posted with id 0.
        assertEquals("Swipe Right To Close",
                shadowOf(nm).getNotification(0).extras.getCharSequence("android.text").toString());
        assertEquals(View.GONE, activity.findViewById(R.id.scollv).getVisibility());
        assertEquals("Show Cipher", text(activity, R.id.shbtn));
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertTrue(activity.findViewById(R.id.adVieww) instanceof AdView);
        assertEquals(disclaimer.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second start in the same test starts no disclaimer, so state left by the first start
        // must suppress it.
        assertNull(shadowOf(start()).getNextStartedActivity());
    }

    @Test
    public void encodeReplacesLettersAndDigitsWithTheCipher() {
        MainActivity a = start();
        // With textin empty, the text check fires before any cipher check, even though no key has
        // been typed yet.
        click(a, R.id.encode);
        assertEquals("Please enter text", toast());

        encode(a, "hello 42 Az");
        // Trace with KEY: h is letter 8, so it becomes i; e becomes t, l becomes s and o becomes
        // g. Among digits, 4 maps to 4 and 2 to 8. The space and the capital A pass through
        // unchanged, and z becomes m.
        assertEquals("itssg 48 Am", text(a, R.id.textout));

        // Blanking just one of the 36 fields is enough to block encoding.
        type(a, R.id.ht, "");
        click(a, R.id.encode);
        assertEquals("Please Enter Cipher", toast());
    }

    @Test
    public void decodeReversesTheCipher() {
        MainActivity a = start();
        click(a, R.id.decode);
        assertEquals("Please enter text", toast());

        typeKey(a);
        type(a, R.id.textin, "itssg 48 Am");
        click(a, R.id.decode);
        assertEquals("hello 42 Az", text(a, R.id.textout));

        type(a, R.id.bt, "");
        click(a, R.id.decode);
        assertEquals("Please Enter Cipher", toast());
    }

    @Test
    public void cipherShowsOnlyForTheRightPassword() {
        MainActivity a = start();
        type(a, R.id.passw, "pw");
        click(a, R.id.shbtn);
        AlertDialog ask = dialog();
        // A wrong answer gives a toast and leaves the panel hidden, then a new dialog opens to ask
        // again.
        answer(ask, "no");
        assertEquals("Incorrect Password", toast());
        assertEquals(View.GONE, a.findViewById(R.id.scollv).getVisibility());

        AlertDialog again = dialog();
        assertNotSame(ask, again);
        answer(again, "pw");
        assertEquals(View.VISIBLE, a.findViewById(R.id.scollv).getVisibility());
        assertEquals("Hide Cipher", text(a, R.id.shbtn));
        // While the cipher panel is open, send, encode and decode are hidden, and hiding the panel
        // brings them back.
        for (int id : new int[]{R.id.sebtn, R.id.encode, R.id.decode}) {
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }

        click(a, R.id.shbtn);
        assertEquals(View.GONE, a.findViewById(R.id.scollv).getVisibility());
        assertEquals("Show Cipher", text(a, R.id.shbtn));
        for (int id : new int[]{R.id.sebtn, R.id.encode, R.id.decode}) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
    }

    @Test
    public void typedFieldsComeBackOnTheNextStart() {
        MainActivity a = start();
        typeKey(a);
        type(a, R.id.textin, "secret");
        type(a, R.id.passw, "pw");

        // Nothing is pressed before this second start, so values that were only typed must still
        // reach it.
        MainActivity next = start();
        assertKey(next);
        assertEquals("secret", text(next, R.id.textin));
        assertEquals("pw", text(next, R.id.passw));
    }

    @Test
    public void sentCipherClearedThenPastedAndImportedGivesTheSameFields() {
        MainActivity a = start();
        typeKey(a);
        // Drops the disclaimer launch so that sent() reads the share chooser.
        shadowOf(a).clearNextStartedActivities();
        click(a, R.id.sndcip);
        String cipher = clipboard(a);
        // Each line has the form "letter = key char", letters first and digits last, with zero
        // after nine.
        assertTrue(cipher.startsWith("a = q\nb = w\n"));
        assertTrue(cipher.endsWith("9 = 3\n0 = 0\n"));
        assertEquals(cipher, sent(a));

        click(a, R.id.clrcip);
        // The clear button first asks for confirmation, and only the positive button empties all
        // 36 fields.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        for (int id : FIELDS) assertEquals("", text(a, id));

        click(a, R.id.pasteciph);
        assertEquals(cipher, text(a, R.id.impcicph));
        // Importing parses the pasted lines back into the fields, so sending and importing
        // round-trip the whole key.
        click(a, R.id.impciphbtn);
        assertKey(a);
    }

    @Test
    public void emptyImportAsksForACipher() {
        MainActivity a = start();
        typeKey(a);
        click(a, R.id.impciphbtn);
        // An empty import box is rejected and leaves the existing key in place.
        assertEquals("Please Enter Cipher", toast());
        assertEquals("q", text(a, R.id.at));
    }

    @Test
    public void clearCipherNoKeepsTheFields() {
        MainActivity a = start();
        typeKey(a);
        click(a, R.id.clrcip);
        // The negative button keeps the key and reports this with a toast.
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Cipher Not Deleted", toast());
        assertEquals("0", text(a, R.id.zerot));
    }

    @Test
    public void pasteTextInsertsTheClipboardIntoTextin() {
        MainActivity a = start();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", "from clipboard"));
        click(a, R.id.pastetext);
        assertEquals("from clipboard", text(a, R.id.textin));
    }

    @Test
    public void copyPutsTheResultOnTheClipboard() {
        MainActivity a = start();
        encode(a, "abc");
        click(a, R.id.ctext);
        // abc encodes through KEY as qwe, and copying takes the output field.
        assertEquals("qwe", clipboard(a));
        assertEquals("Copied! ", toast());
    }

    @Test
    public void clearTextEmptiesTextinAndTextout() {
        MainActivity a = start();
        encode(a, "abc");
        click(a, R.id.clearbtn);
        assertEquals("", text(a, R.id.textin));
        assertEquals("", text(a, R.id.textout));
        assertEquals("Text Cleared! ", toast());
    }

    @Test
    public void sendMessageSharesTheResult() {
        MainActivity a = start();
        // With no encoded output, sending is refused with the same toast as encoding.
        click(a, R.id.sebtn);
        assertEquals("Please enter text", toast());

        encode(a, "abc");
        shadowOf(a).clearNextStartedActivities();
        click(a, R.id.sebtn);
        // Sending puts the output on the clipboard and also hands it to the share chooser.
        assertEquals("qwe", clipboard(a));
        assertEquals("qwe", sent(a));
    }

    @Test
    public void backHidesTheOpenCipherThenCloses_upCloses() {
        MainActivity a = start();
        click(a, R.id.shbtn);
        // passw is left empty here, so pressing Accept without typing opens the panel.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.scollv).getVisibility());
        // The first back press only hides the open panel; the second one finishes the activity.
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.scollv).getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        MainActivity b = start();
        // The home (up) item is handled, returns true and finishes the activity.
        assertTrue(b.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(b.isFinishing());
    }
}
