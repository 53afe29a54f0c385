/*
 * Runs a substitution cipher that the user defines by typing one substitute character for each
 * lowercase letter a–z and each digit 0–9. onCreate wires everything. It restores every cipher
 * field, the input text and the password from the default shared preferences. Only after that does
 * it attach a MyTextWatcher to each, so every later edit is written back at once. Encode and
 * decode read the cipher fields live on each click and write into textout. The remaining buttons
 * move text through the clipboard or share sheet, import a shared cipher, or show and hide the
 * cipher panel, whose state lives only in the label of shbtn.
 */
package com.talvanix.ucipher;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Holds all of its state in the view fields and in preferences. onBackPressed and the show/hide
 * handler in onCreate both read and write the same "Show Cipher"/"Hide Cipher" label on shbtn, so
 * those two strings must stay identical in every place they appear.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Every one of these is assigned the same default preferences file in onCreate. The separate
     * names only pair each one with one key in MyTextWatcher.afterTextChanged. They must be
     * assigned before any watcher fires, or that watcher's commit hits a null reference.
     */
    SharedPreferences pref1,pref2,pref3,pref4,pref5,pref6,pref7,pref8,pref9,pref10,pref11,pref12,pref13,pref14,
     pref15, pref16, pref17, pref18, pref19,pref20,pref21,pref22,pref23,pref24,pref25,pref26,pref27,pref28,pref29,pref30,
     pref31, pref32, pref33,pref34,pref35,pref36,pref37,pref38;
    /**
     * Keys 1–26 store the fields for a–z in order, 27–35 the digits 1–9, 36 the digit 0, 37 textin
     * and 38 passw. Changing a key orphans values saved under the old one, and that field then
     * restores as empty.
     */
    public static final String LAST_TEXT_1 = "mEditText1", LAST_TEXT_2 = "mEditText2", LAST_TEXT_3 = "mEditText3",
            LAST_TEXT_4="mEditText4", LAST_TEXT_5 = "mEditText5", LAST_TEXT_6 = "mEditText6", LAST_TEXT_7 = "mEditText7",
            LAST_TEXT_8="mEditText8", LAST_TEXT_9 = "mEditText9", LAST_TEXT_10 = "mEditText10", LAST_TEXT_11 = "mEditText11",
            LAST_TEXT_12="mEditText12", LAST_TEXT_13 = "mEditText13", LAST_TEXT_14 = "mEditText14", LAST_TEXT_15 = "mEditText15",
            LAST_TEXT_16="mEditText16", LAST_TEXT_17 = "mEditText17", LAST_TEXT_18 = "mEditText18", LAST_TEXT_19 = "mEditText19",
            LAST_TEXT_20="mEditText20", LAST_TEXT_21 = "mEditText21", LAST_TEXT_22 = "mEditText22", LAST_TEXT_23 = "mEditText23",
            LAST_TEXT_24="mEditText24", LAST_TEXT_25 = "mEditText25", LAST_TEXT_26 = "mEditText26", LAST_TEXT_27 = "mEditText27",
            LAST_TEXT_28="mEditText28", LAST_TEXT_29 = "mEditText29", LAST_TEXT_30 = "mEditText30", LAST_TEXT_31= "mEditText31",
            LAST_TEXT_32="mEditText32", LAST_TEXT_33 = "mEditText33", LAST_TEXT_34 = "mEditText34", LAST_TEXT_35 = "mEditText35",
            LAST_TEXT_36="mEditText36", LAST_TEXT_37 = "mEditText37", LAST_TEXT_38 = "mEditText38";

    /**
     * Banner loaded once in onCreate; it is never touched again after loadAd.
     */
    private AdView mAdView;
    /**
     * The cipher fields, as used by encode and decode: at through zt give the substitute for 'a'
     * through 'z', onet through ninet for '1' through '9', and zerot for '0'. Only the first
     * character of each is ever read. passw holds the password that the show-cipher dialog
     * compares against.
     */
    EditText at,bt,ct,dt,et,ft,gt,ht,it,jt,kt,lt,mt,nt,ot,pt,qt,rt,st,tt,ut,vt,wt,xt,yt,zt,onet,twot,threet,fourt,
    fivet,sixt,sevent,eightt,ninet,zerot,passw;
    /**
     * Second banner, loaded the same way as mAdView.
     */
    private AdView mAdVieww;

    /**
     * Builds the whole screen in a fixed order: find views, show the first-run disclaimer, post
     * the notification, hide the cipher panel, restore saved text, load ads, attach watchers, then
     * register every click and touch handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Every button gets the same grey background drawable; the layout's own background is
        // replaced here.
        final Button encode = findViewById(R.id.encode);
        encode.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.edibackgrey));
        final Button decode = findViewById(R.id.decode);
        decode.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.edibackgrey));
        final Button clrcip = findViewById(R.id.clrcip);
        clrcip.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.edibackgrey));
        final Button sebtn = findViewById(R.id.sebtn);
        sebtn.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.edibackgrey));
        final Button shbtn = findViewById(R.id.shbtn);
        shbtn.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.edibackgrey));
        final Button sndcip = findViewById(R.id.sndcip);
        sndcip.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.edibackgrey));
        // The panel that holds the cipher fields. It is hidden further down and toggled only by
        // shbtn and onBackPressed.
        final ScrollView scollv = findViewById(R.id.scollv);
        // Stored in a field rather than a local because the show/hide handler and MyTextWatcher
        // both reach it through the activity.
        passw = findViewById(R.id.passw);
        final Button pastetext = findViewById(R.id.pastetext);
        pastetext.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.edibackgrey));
        final Button ctext = findViewById(R.id.ctext);
        ctext.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.edibackgrey));
        final Button clearbtn = findViewById(R.id.clearbtn);
        clearbtn.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.edibackgrey));
        final Button impciphbtn = findViewById(R.id.impciphbtn);
        impciphbtn.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.edibackgrey));
        // Text box the import button splits into tokens; pasteciph fills it from the clipboard.
        final EditText impcicph = findViewById(R.id.impcicph);
        final Button pasteciph = findViewById(R.id.pasteciph);

        //open disclaimer bracket
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // The default false means that on a fresh install, or after app data is cleared, the
        // disclaimer activity opens on top of this one once. The flag is set straight after
        // startActivity, so the disclaimer is not shown again even if the user leaves it without
        // reading.
        if (!settings.getBoolean("firstTime", false)) {
            // first time usage
            final Intent intent = new Intent(this, disclaimer.class);
            // Passes an int extra under "key"; how the disclaimer activity uses it is decided
            // there.
            intent.putExtra("key", 1);
            startActivity(intent);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("firstTime", true);
            editor.commit();
        }
        //end disclaimer bracket

        //App bar customization bracket
        final ActionBar abar = getSupportActionBar();
        // Null when the theme has no action bar; the title and display options are then skipped.
        if (abar != null) {
            abar.setTitle("uCipher");
            abar.setSubtitle("By Sample Studio");
            // DISPLAY_HOME_AS_UP shows the up arrow, whose click lands in onOptionsItemSelected as
            // android.R.id.home and finishes the activity.
            if (getSupportActionBar() != null){
                getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME|ActionBar.DISPLAY_USE_LOGO|ActionBar.DISPLAY_SHOW_TITLE|ActionBar.DISPLAY_HOME_AS_UP);
            }

        }
        //end App bar customization bracket

        // notification
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Tapping the notification reopens this activity through the PendingIntent below.
        final Intent intent = new Intent(this, MainActivity.class);
        // The request code is the current time in milliseconds cast to int, so each onCreate gets
        // a distinct PendingIntent instead of reusing the previous one.
        PendingIntent pIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, 0);

        // Built on every onCreate, including after a rotation recreates the activity. The text
        // tells the user to swipe it away.
        Notification n  = new Notification.Builder(this)
                .setContentTitle("uCipher")
                .setContentText("Swipe Right To Close")
                .setSmallIcon(R.drawable.iconnn)
                .setContentIntent(pIntent)
                .setAutoCancel(true)
                .setStyle(new Notification.BigTextStyle().bigText(""))
                .build();

        // Auto-cancel is set again on the raw flags; tapping the notification dismisses it.
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        // The fixed id 0 means each new notify call replaces the earlier notification rather than
        // stacking a second one.
        mNotificationManager.notify(0, n);

        //disable and hide cipher
        scollv.setVisibility(View.GONE);
        shbtn.setText("Show Cipher");
        final EditText textin = findViewById(R.id.textin);
        final TextView textout = findViewById(R.id.textout);

        //text in/out size change
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // These params are changed in place before the first layout pass, so no requestLayout call
        // is needed here.
        ViewGroup.LayoutParams textinparams = textin.getLayoutParams();
        textinparams.width = width-10;
        ViewGroup.LayoutParams textoutparams = textout.getLayoutParams();
        textoutparams.width = width-10;
        //end text in/out size change
        at = findViewById(R.id.at);
        bt = findViewById(R.id.bt);
        ct = findViewById(R.id.ct);
        dt = findViewById(R.id.dt);
        et = findViewById(R.id.et);
        ft = findViewById(R.id.ft);
        gt = findViewById(R.id.gt);
        ht = findViewById(R.id.ht);
        it = findViewById(R.id.it);
        jt = findViewById(R.id.jt);
        kt = findViewById(R.id.kt);
        lt = findViewById(R.id.lt);
        mt = findViewById(R.id.mt);
        nt = findViewById(R.id.nt);
        ot = findViewById(R.id.ot);
        pt = findViewById(R.id.pt);
        qt = findViewById(R.id.qt);
        rt = findViewById(R.id.rt);
        st = findViewById(R.id.st);
        tt = findViewById(R.id.tt);
        ut = findViewById(R.id.ut);
        vt = findViewById(R.id.vt);
        wt = findViewById(R.id.wt);
        xt = findViewById(R.id.xt);
        yt = findViewById(R.id.yt);
        zt = findViewById(R.id.zt);
        onet = findViewById(R.id.onet);
        twot = findViewById(R.id.twot);
        threet = findViewById(R.id.threet);
        fourt = findViewById(R.id.fourt);
        fivet = findViewById(R.id.fivet);
        sixt = findViewById(R.id.sixt);
        sevent = findViewById(R.id.sevent);
        eightt = findViewById(R.id.eightt);
        ninet = findViewById(R.id.ninet);
        zerot = findViewById(R.id.zerot);

        // restores all edittext information
        pref1 = PreferenceManager.getDefaultSharedPreferences(this);
        pref2 = PreferenceManager.getDefaultSharedPreferences(this);
        pref3 = PreferenceManager.getDefaultSharedPreferences(this);
        pref4 = PreferenceManager.getDefaultSharedPreferences(this);
        pref5 = PreferenceManager.getDefaultSharedPreferences(this);
        pref6 = PreferenceManager.getDefaultSharedPreferences(this);
        pref7 = PreferenceManager.getDefaultSharedPreferences(this);
        pref8 = PreferenceManager.getDefaultSharedPreferences(this);
        pref9 = PreferenceManager.getDefaultSharedPreferences(this);
        pref10 = PreferenceManager.getDefaultSharedPreferences(this);
        pref11 = PreferenceManager.getDefaultSharedPreferences(this);
        pref12 = PreferenceManager.getDefaultSharedPreferences(this);
        pref13 = PreferenceManager.getDefaultSharedPreferences(this);
        pref14 = PreferenceManager.getDefaultSharedPreferences(this);
        pref15 = PreferenceManager.getDefaultSharedPreferences(this);
        pref16 = PreferenceManager.getDefaultSharedPreferences(this);
        pref17 = PreferenceManager.getDefaultSharedPreferences(this);
        pref18 = PreferenceManager.getDefaultSharedPreferences(this);
        pref19 = PreferenceManager.getDefaultSharedPreferences(this);
        pref20 = PreferenceManager.getDefaultSharedPreferences(this);
        pref21 = PreferenceManager.getDefaultSharedPreferences(this);
        pref22 = PreferenceManager.getDefaultSharedPreferences(this);
        pref23 = PreferenceManager.getDefaultSharedPreferences(this);
        pref24 = PreferenceManager.getDefaultSharedPreferences(this);
        pref25 = PreferenceManager.getDefaultSharedPreferences(this);
        pref26 = PreferenceManager.getDefaultSharedPreferences(this);
        pref27 = PreferenceManager.getDefaultSharedPreferences(this);
        pref28 = PreferenceManager.getDefaultSharedPreferences(this);
        pref29 = PreferenceManager.getDefaultSharedPreferences(this);
        pref30 = PreferenceManager.getDefaultSharedPreferences(this);
        pref31 = PreferenceManager.getDefaultSharedPreferences(this);
        pref32 = PreferenceManager.getDefaultSharedPreferences(this);
        pref33 = PreferenceManager.getDefaultSharedPreferences(this);
        pref34 = PreferenceManager.getDefaultSharedPreferences(this);
        pref35 = PreferenceManager.getDefaultSharedPreferences(this);
        pref36 = PreferenceManager.getDefaultSharedPreferences(this);
        pref37 = PreferenceManager.getDefaultSharedPreferences(this);
        pref38 = PreferenceManager.getDefaultSharedPreferences(this);


        // The saved texts are restored before any TextWatcher is attached at the
        // addTextChangedListener calls further down. Swapping that order would make each restore
        // fire afterTextChanged and write the value straight back with 38 synchronous commits. A
        // missing key restores as an empty field.
        at.setText(pref1.getString(LAST_TEXT_1, ""));
        bt.setText(pref2.getString(LAST_TEXT_2, ""));
        ct.setText(pref3.getString(LAST_TEXT_3, ""));
        dt.setText(pref4.getString(LAST_TEXT_4, ""));
        et.setText(pref5.getString(LAST_TEXT_5, ""));
        ft.setText(pref6.getString(LAST_TEXT_6, ""));
        gt.setText(pref7.getString(LAST_TEXT_7, ""));
        ht.setText(pref8.getString(LAST_TEXT_8, ""));
        it.setText(pref9.getString(LAST_TEXT_9, ""));
        jt.setText(pref10.getString(LAST_TEXT_10, ""));
        kt.setText(pref11.getString(LAST_TEXT_11, ""));
        lt.setText(pref12.getString(LAST_TEXT_12, ""));
        mt.setText(pref13.getString(LAST_TEXT_13, ""));
        nt.setText(pref14.getString(LAST_TEXT_14, ""));
        ot.setText(pref15.getString(LAST_TEXT_15, ""));
        pt.setText(pref16.getString(LAST_TEXT_16, ""));
        qt.setText(pref17.getString(LAST_TEXT_17, ""));
        rt.setText(pref18.getString(LAST_TEXT_18, ""));
        st.setText(pref19.getString(LAST_TEXT_19, ""));
        tt.setText(pref20.getString(LAST_TEXT_20, ""));
        ut.setText(pref21.getString(LAST_TEXT_21, ""));
        vt.setText(pref22.getString(LAST_TEXT_22, ""));
        wt.setText(pref23.getString(LAST_TEXT_23, ""));
        xt.setText(pref24.getString(LAST_TEXT_24, ""));
        yt.setText(pref25.getString(LAST_TEXT_25, ""));
        zt.setText(pref26.getString(LAST_TEXT_26, ""));
        onet.setText(pref27.getString(LAST_TEXT_27, ""));
        twot.setText(pref28.getString(LAST_TEXT_28, ""));
        threet.setText(pref29.getString(LAST_TEXT_29, ""));
        fourt.setText(pref30.getString(LAST_TEXT_30, ""));
        fivet.setText(pref31.getString(LAST_TEXT_31, ""));
        sixt.setText(pref32.getString(LAST_TEXT_32, ""));
        sevent.setText(pref33.getString(LAST_TEXT_33, ""));
        eightt.setText(pref34.getString(LAST_TEXT_34, ""));
        ninet.setText(pref35.getString(LAST_TEXT_35, ""));
        zerot.setText(pref36.getString(LAST_TEXT_36, ""));
        // The input text survives restarts; textout is never saved and always starts empty.
        textin.setText(pref37.getString(LAST_TEXT_37, ""));
        // passw is restored like the cipher fields, so the password persists in the same
        // preferences file as the cipher.
        passw.setText(pref38.getString(LAST_TEXT_38, ""));

        //end main menu edittext list & save informatinon

            textin.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.ediback));
            textout.setBackground(ContextCompat.getDrawable(this.getBaseContext(), R.drawable.ediback));



        // ad banners
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        AdRequest adRequestt = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdVieww = findViewById(R.id.adVieww);
        mAdVieww.loadAd(adRequestt);

        // SDK initialisation comes after both loadAd calls, so the order is load first, initialise
        // second.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        // One watcher per field, each remembering its own view, so afterTextChanged can pick the
        // key by view id. Every later setText on these fields, whether from typing, import or
        // clear, is persisted through here.
        at.addTextChangedListener(new MyTextWatcher(at));
        bt.addTextChangedListener(new MyTextWatcher(bt));
        ct.addTextChangedListener(new MyTextWatcher(ct));
        dt.addTextChangedListener(new MyTextWatcher(dt));
        et.addTextChangedListener(new MyTextWatcher(et));
        ft.addTextChangedListener(new MyTextWatcher(ft));
        gt.addTextChangedListener(new MyTextWatcher(gt));
        ht.addTextChangedListener(new MyTextWatcher(ht));
        it.addTextChangedListener(new MyTextWatcher(it));
        jt.addTextChangedListener(new MyTextWatcher(jt));
        kt.addTextChangedListener(new MyTextWatcher(kt));
        lt.addTextChangedListener(new MyTextWatcher(lt));
        mt.addTextChangedListener(new MyTextWatcher(mt));
        nt.addTextChangedListener(new MyTextWatcher(nt));
        ot.addTextChangedListener(new MyTextWatcher(ot));
        pt.addTextChangedListener(new MyTextWatcher(pt));
        qt.addTextChangedListener(new MyTextWatcher(qt));
        rt.addTextChangedListener(new MyTextWatcher(rt));
        st.addTextChangedListener(new MyTextWatcher(st));
        tt.addTextChangedListener(new MyTextWatcher(tt));
        ut.addTextChangedListener(new MyTextWatcher(ut));
        vt.addTextChangedListener(new MyTextWatcher(vt));
        wt.addTextChangedListener(new MyTextWatcher(wt));
        xt.addTextChangedListener(new MyTextWatcher(xt));
        yt.addTextChangedListener(new MyTextWatcher(yt));
        zt.addTextChangedListener(new MyTextWatcher(zt));
        onet.addTextChangedListener(new MyTextWatcher(onet));
        twot.addTextChangedListener(new MyTextWatcher(twot));
        threet.addTextChangedListener(new MyTextWatcher(threet));
        fourt.addTextChangedListener(new MyTextWatcher(fourt));
        fivet.addTextChangedListener(new MyTextWatcher(fivet));
        sixt.addTextChangedListener(new MyTextWatcher(sixt));
        sevent.addTextChangedListener(new MyTextWatcher(sevent));
        eightt.addTextChangedListener(new MyTextWatcher(eightt));
        ninet.addTextChangedListener(new MyTextWatcher(ninet));
        zerot.addTextChangedListener(new MyTextWatcher(zerot));
        // textin is watched too, so the message being worked on is saved on every keystroke under
        // key 37.
        textin.addTextChangedListener(new MyTextWatcher(textin));
        // Each edit of passw is committed at once under key 38, and the show-cipher dialog
        // compares against whatever passw holds at that moment.
        passw.addTextChangedListener(new MyTextWatcher(passw));

        //import cipher code
        impciphbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read once per click; changing impcicph afterwards has no effect
                // until the next click.
                String encrypted =  impcicph.getText().toString();
                // Splitting on single spaces breaks each "label = value" line into tokens. The
                // newline joins a value to the next label, so "a = q\nb = x\n" becomes ["a", "=",
                // "q\nb", "=", "x\n"]. Each value therefore starts the token at an even index from
                // 2 upward, and a–z, 1–9, 0 land at indices 2, 4, …, 72.
                String[] arr  = encrypted.split(" ");
                if(!impcicph.equals(null)){
                    try{
                        // The one-character filter must be installed before setText because
                        // TextView applies its filters to text passed to setText. The token "q\nb"
                        // is thereby cut to "q", dropping the trailing newline and the next label.
                        // The filter stays on the field afterwards, so the user can no longer type
                        // more than one character into it.
                        at.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        // Each setText here also fires that field's watcher, so imported values
                        // are saved to preferences immediately, one commit per field.
                        at.setText(arr[2]);

                        // The pattern repeats for every field with the index growing by 2. Index 4
                        // holds b's value, up to index 72 for '0'. A substitute that is itself a
                        // space adds an extra split and shifts every later field onto the wrong
                        // token.
                        bt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        bt.setText(arr[4]);
                        ct.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        ct.setText(arr[6]);
                        dt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        dt.setText(arr[8]);
                        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        et.setText(arr[10]);
                        ft.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        ft.setText(arr[12]);
                        gt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        gt.setText(arr[14]);
                        ht.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        ht.setText(arr[16]);
                        it.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        it.setText(arr[18]);
                        jt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        jt.setText(arr[20]);
                        kt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        kt.setText(arr[22]);
                        lt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        lt.setText(arr[24]);
                        mt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        mt.setText(arr[26]);
                        nt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        nt.setText(arr[28]);
                        ot.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        ot.setText(arr[30]);
                        pt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        pt.setText(arr[32]);
                        qt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        qt.setText(arr[34]);
                        rt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        rt.setText(arr[36]);
                        st.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        st.setText(arr[38]);
                        tt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        tt.setText(arr[40]);
                        ut.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        ut.setText(arr[42]);
                        vt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        vt.setText(arr[44]);
                        wt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        wt.setText(arr[46]);
                        xt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        xt.setText(arr[48]);
                        yt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        yt.setText(arr[50]);
                        zt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        zt.setText(arr[52]);
                        onet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        onet.setText(arr[54]);
                        twot.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        twot.setText(arr[56]);
                        threet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        threet.setText(arr[58]);
                        fourt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        fourt.setText(arr[60]);
                        fivet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        fivet.setText(arr[62]);
                        sixt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        sixt.setText(arr[64]);
                        sevent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        sevent.setText(arr[66]);
                        eightt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        eightt.setText(arr[68]);
                        ninet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        ninet.setText(arr[70]);
                        zerot.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                        // Index 72 is the last value token ("X\n" for the digit 0). A text with
                        // fewer than 73 tokens throws before reaching it. Fields assigned before
                        // the throw keep their new values and saved copies, and the later ones
                        // keep their old ones.
                        zerot.setText(arr[72]);
                    } catch (Exception x){
                        // Any failure, typically an index past the end of the token array, ends
                        // the import here with a toast rather than crashing.
                        x.printStackTrace();
                        // The toast fires for both empty and malformed input, since both surface
                        // as the same exception.
                        Toast.makeText(getBaseContext(), "Please Enter Cipher", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Pastes the first clipboard item into the import box at the cursor. Each stage is wrapped
        // separately because each stage can yield null.
        pasteciph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up again inside the listener; this finds the same view as the impcicph
                // local above.
                EditText impcicph = findViewById(R.id.impcicph);
                ClipboardManager clipboard = null;
                try {
                    // If this lookup fails, clipboard stays null and the next block's call throws
                    // and is caught.
                    clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ClipData.Item item = null;
                try {
                    // With an empty clipboard getPrimaryClip returns null, so this throws and is
                    // caught and item stays null. The next block then throws on item.getText(), is
                    // caught, and the field is left unchanged with only stack traces printed.
                    item = clipboard.getPrimaryClip().getItemAt(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Gets the clipboard as text.
                try {
                    // Non-text clips give null text and are skipped.
                    if (item.getText()!=null) {
                        // Inserted at the selection start rather than replacing the content, so
                        // pasting twice concatenates two ciphers, which the import then reads only
                        // partly.
                        impcicph.getText().insert(impcicph.getSelectionStart(), item.getText());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });



        //end import cipher code
        pastetext.setOnClickListener(new View.OnClickListener() {
            // Pastes clipboard text into textin at the cursor. The branch picks the old text-only
            // clipboard API below API 11 and the ClipData API otherwise.
            @Override
            public void onClick(View v) {
                android.text.ClipboardManager clipboard;
                ClipboardManager clipboard2;
                ClipData.Item item2 = null;
                // Below API 11 the clipboard service is the older text-only manager, so it is cast
                // to that class.
                if (Build.VERSION.SDK_INT < 11) {
                    clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Note: returns one single plain text string.
                    if (clipboard.getText()!=null) {
                        // Insertion goes through textin's editable, so the watcher saves the
                        // updated input straight away.
                        textin.getText().insert(textin.getSelectionStart(), clipboard.getText());
                    }
                } else {
                    // Same null-tolerant chain as in pasteciph: a missing service, empty clipboard
                    // or non-text item each throws, is caught and printed, and leaves textin
                    // unchanged.
                    try {
                        clipboard2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        clipboard2 = null;
                    }
                    try {
                        item2 = clipboard2.getPrimaryClip().getItemAt(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Gets the clipboard as text.
                    try {
                        if (item2.getText()!=null) {
                            // Inserts at the current cursor, so existing input around the cursor
                            // is kept.
                            textin.getText().insert(textin.getSelectionStart(), item2.getText());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Moves the cursor back to the start after every paste, including one where
                // nothing was inserted.
                textin.setSelection(0);
            }
        });

        // Copies the current output (the last encode or decode result) to the clipboard with an
        // empty label. It shows "Copied!" even when the output is empty.
        ctext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ciphtext = textout.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // newPlainText wraps the string as a single text item; that item is what the paste
                // handlers read back at index 0.
                ClipData clip = ClipData.newPlainText("", ciphtext);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getBaseContext(), "Copied! ", Toast.LENGTH_SHORT).show();
            }
        });


        // Clears both text areas. Only textin's change is persisted, as an empty string under key
        // 37; the cipher fields and passw are left alone.
        clearbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires textin's watcher, so the stored message is wiped too.
                textin.setText("");
                textout.setText("");
                Toast.makeText(getBaseContext(), "Text Cleared! ", Toast.LENGTH_SHORT).show();
            }
        });

        //scrollable text in out edittext code bracket
        textin.setOnTouchListener(new View.OnTouchListener() {
            // Lets textin scroll its own text while it sits inside a scrolling parent. From
            // touch-down the parent is told not to intercept the gesture, and on finger-up the
            // parent may intercept again.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Check that the touched view is textin
                if (v.getId() == R.id.textin) {

                    // Disallow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // ACTION_MASK strips the pointer index bits, so a multi-touch up event is not
                    // mistaken for ACTION_UP; only the single last-finger ACTION_UP releases the
                    // parent.
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        // Allow for parent to regain touch control
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }

                // Returning false leaves the event unconsumed, so textin still handles it normally
                // for cursor placement and its own scrolling.
                return false;
            }
        });
        // Same parent-intercept handling as textin, applied to the output view.
        textout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Check that the touched view is textout
                if (v.getId() == R.id.textout) {

                    // Disallow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        // Allow for parent to regain touch control
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // False keeps textout's own touch handling, such as scrolling and selection,
                // working.
                return false;
            }
        });
        //end scrollable text in out edittext code bracket

        sndcip.setOnClickListener(new View.OnClickListener() {
            // Shares the whole cipher as text. It writes it to the clipboard first and then reads
            // it back from the clipboard as the share extra, so the cipher is also left on the
            // clipboard.
            @Override
            public void onClick(View v) {
                // Produces one "label = value" line per field in the fixed order a–z, 1–9, 0. This
                // is exactly the layout the import handler tokenises at even indices 2–72, so the
                // labels, the " = " spacing and the order must not change while that handler stays
                // as it is. An empty field gives "a = \n", whose import token starts with a
                // newline.
                String ciphertext = "a = "+at.getText().toString()+"\n"+"b = "+bt.getText().toString()+"\n"+
                        "c = "+ct.getText().toString()+"\n"+"d = "+dt.getText().toString()+"\n"+"e = "+et.getText().toString()+"\n"+
                        "f = "+ft.getText().toString()+"\n"+"g = "+gt.getText().toString()+"\n"+"h = "+ht.getText().toString()+"\n"+
                        "i = "+it.getText().toString()+"\n"+"j = "+jt.getText().toString()+"\n"+"k = "+kt.getText().toString()+"\n"+
                        "l = "+lt.getText().toString()+"\n"+"m = "+mt.getText().toString()+"\n"+"n = "+nt.getText().toString()+"\n"+
                        "o = "+ot.getText().toString()+"\n"+"p = "+pt.getText().toString()+"\n"+"q = "+qt.getText().toString()+"\n"+
                        "r = "+rt.getText().toString()+"\n"+"s = "+st.getText().toString()+"\n"+"t = "+tt.getText().toString()+"\n"+
                        "u = "+ut.getText().toString()+"\n"+"v = "+vt.getText().toString()+"\n"+"w = "+wt.getText().toString()+"\n"+
                        "x = "+xt.getText().toString()+"\n"+"y = "+yt.getText().toString()+"\n"+"z = "+zt.getText().toString()+"\n"+
                        "1 = "+onet.getText().toString()+"\n"+"2 = "+twot.getText().toString()+"\n"+"3 = "+threet.getText().toString()+"\n"+
                        "4 = "+fourt.getText().toString()+"\n"+"5 = "+fivet.getText().toString()+"\n"+"6 = "+sixt.getText().toString()+"\n"+
                        "7 = "+sevent.getText().toString()+"\n"+"8 = "+eightt.getText().toString()+"\n"+
                        "9 = "+ninet.getText().toString()+"\n"+"0 = "+zerot.getText().toString()+"\n";

                // The clip is placed on the clipboard before sharing so that the following read
                // gets it back.
                ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", ciphertext);
                clipboard.setPrimaryClip(clip);

                // Reads the clip just written; item 0 is the text built above.
                ClipboardManager clipboard2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip2 = clipboard2.getPrimaryClip();
                ClipData.Item item = clip2.getItemAt(0);


                // Created as ACTION_MAIN and then switched to ACTION_SEND, so only the SEND action
                // takes effect.
                Intent shareIntent = new Intent(Intent.ACTION_MAIN);

                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, item.getText());
                // The check looks at the built text with its labels, not at the individual fields.
                if(!ciphertext.trim().equals("")) {
                    try {
                        // The chooser lets the user pick any app that accepts text. If starting it
                        // throws, a toast points to the copy fallback.
                        startActivity(Intent.createChooser(shareIntent, "UCIPHER"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(),
                                "Unable to Send Text, Use Copy", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Please enter text", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Asks for confirmation before wiping the cipher; only "Yes" clears anything.
        clrcip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sets the alert fro clearing the cipher info
                new AlertDialog.Builder(MainActivity.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("UCIPHER")
                        .setMessage("Select 'Yes' to delete the Cipher")

                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                            // Clearing each field fires its watcher, so every stored substitute is
                            // overwritten with an empty string as well. After this, encode fails
                            // on any letter or digit in the input and decode fails on any input at
                            // all, each showing "Please Enter Cipher". textin and passw are not
                            // cleared.
                            public void onClick(DialogInterface dialog, int which) {
                               // Cipher Info Cleared!



                                at.setText("");
                                // Same one-call-per-field clearing for each remaining field, in
                                // the order a–z, 1–9, 0.
                                bt.setText("");
                                ct.setText("");
                                dt.setText("");
                                et.setText("");
                                ft.setText("");
                                gt.setText("");
                                ht.setText("");
                                it.setText("");
                                jt.setText("");
                                kt.setText("");
                                lt.setText("");
                                mt.setText("");
                                nt.setText("");
                                ot.setText("");
                                pt.setText("");
                                qt.setText("");
                                rt.setText("");
                                st.setText("");
                                tt.setText("");
                                ut.setText("");
                                vt.setText("");
                                wt.setText("");
                                xt.setText("");
                                yt.setText("");
                                zt.setText("");
                                onet.setText("");
                                twot.setText("");
                                threet.setText("");
                                fourt.setText("");
                                fivet.setText("");
                                sixt.setText("");
                                sevent.setText("");
                                eightt.setText("");
                                ninet.setText("");
                                zerot.setText("");

                            }

                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {

                            // Declining only shows a toast; no field is touched.
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(getApplicationContext(),
                                        "Cipher Not Deleted", Toast.LENGTH_LONG).show();

                            }

                        })
                        .show();
                //end cipher delete alert bracket
            }
        });

        // Shares the current output through the same write-then-read clipboard route as sndcip, so
        // the output is left on the clipboard too.
        sebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard is written even when the output is empty; the emptiness check
                // comes only after sharing is prepared.
                String message = textout.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", message);
                clipboard.setPrimaryClip(clip);
                // Reads the just-written clip back; its first item carries the output text for the
                // share intent.
                ClipboardManager clipboard2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip2 = clipboard2.getPrimaryClip();
                ClipData.Item item = clip2.getItemAt(0);
                Intent shareIntent2 = new Intent(Intent.ACTION_MAIN);

                shareIntent2.setAction(Intent.ACTION_SEND);
                shareIntent2.setType("text/*");
                shareIntent2.putExtra(Intent.EXTRA_TEXT, item.getText());
                // Checks the trimmed output, so an output of only spaces counts as empty and shows
                // "Please enter text" instead of the chooser.
                if(!textout.getText().toString().trim().equals("")) {
                    try {
                        startActivity(Intent.createChooser(shareIntent2, "UCIPHER"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(),
                                "Unable to Send Text, Use Copy", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Please enter text", Toast.LENGTH_LONG).show();
                }
            }
        });



        // Toggles the cipher panel, using the label of shbtn as the only record of whether the
        // panel is shown. "Show Cipher" asks for the password first; "Hide Cipher" hides it
        // straight away.
        shbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any label other than the two exact strings matches neither branch and the click
                // does nothing.
                String shbtntext = shbtn.getText().toString();
                // The password is captured when the dialog opens, so an edit to passw made while
                // the dialog is up is not compared.
                final String passwstring = passw.getText().toString();
                // A new input field is created per click and used as the dialog body; whatever it
                // holds is what gets compared.
                final EditText passtxt = new EditText(MainActivity.this);
                // A blank password in passw matches a blank entry, so with no password set,
                // pressing Accept with the field empty unlocks the panel.
                if(shbtntext.equals("Show Cipher")){
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle("Unlock Cipher")
                            .setMessage("Enter your password! \nLeave blank if no password allocated")
                            .setView(passtxt)
                            .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    String enteredpassw = passtxt.getText().toString();
                                    // An exact, case-sensitive comparison of the two strings.
                                    if(passwstring.equals(enteredpassw)){
                                        scollv.setVisibility(View.VISIBLE);
                                        shbtn.setText("Hide Cipher");
                                        // While the panel is shown, share, encode and decode are
                                        // hidden. Hiding the panel again through this button or
                                        // onBackPressed restores all three.
                                        sebtn.setVisibility(View.GONE);
                                        encode.setVisibility(View.GONE);
                                        decode.setVisibility(View.GONE);
                                    } else{
                                        Toast.makeText(getApplicationContext(),
                                                "Incorrect Password", Toast.LENGTH_LONG).show();
                                        // A wrong password shows a toast and then clicks shbtn
                                        // again. The label is still "Show Cipher", so the password
                                        // dialog simply reopens with a fresh empty field until the
                                        // user enters the match or cancels.
                                        shbtn.callOnClick();
                                    }
                                }
                            })

                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Canceled.
                                }
                            }).show();
                } else if (shbtntext.equals("Hide Cipher")){
                    // These steps restore the initial state set in onCreate; onBackPressed repeats
                    // the same five steps.
                    scollv.setVisibility(View.GONE);
                    shbtn.setText("Show Cipher");
                    sebtn.setVisibility(View.VISIBLE);
                    encode.setVisibility(View.VISIBLE);
                    decode.setVisibility(View.VISIBLE);
                }
            }
        });


        // Replaces each lowercase letter and digit of textin with the first character of its
        // cipher field and writes the result to textout. Everything else, including uppercase
        // letters, spaces and punctuation, is copied unchanged.
        encode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Kept as the unchanging source for comparisons; all replacements go into a
                // separate char array.
                final String intext = textin.getText().toString();
                // Whitespace-only input is refused with "Please enter text" and textout keeps its
                // old content.
                if (!textin.getText().toString().trim().equals("")) {
                    try {
                        try {
                            if (textin != null) {
                                // A same-length copy of the input. Positions not matched below
                                // keep their original character, so the output always has the same
                                // length as the input.
                                char[] intextchar = intext.toCharArray();
                                // Each test compares the original input character, never the
                                // already-replaced array, so a character is substituted at most
                                // once and replacements never chain. With a→q and q→z, "aq"
                                // becomes "qz", not "zz".
                                for (int is = 0; is < intext.length(); is++) {
                                    // Worked example: with at="q", bt="x" and ct="m", the input
                                    // "abc!" becomes "qxm!". The field is read on every match, so
                                    // an edit to a cipher field applies at the next click without
                                    // any refresh.
                                    if ('a' == intext.charAt(is)) {
                                        // charAt(0) throws on an empty field. Encoding fails only
                                        // when a letter or digit whose field is empty actually
                                        // appears in the input; the exception jumps to the catch,
                                        // textout is left unchanged and the "Please Enter Cipher"
                                        // toast shows.
                                        intextchar[is] = at.getText().toString().charAt(0);
                                    }
                                    if ('b' == intext.charAt(is)) {
                                        intextchar[is] = bt.getText().toString().charAt(0);
                                    }
                                    if ('c' == intext.charAt(is)) {
                                        intextchar[is] = ct.getText().toString().charAt(0);
                                    }
                                    if ('d' == intext.charAt(is)) {
                                        intextchar[is] = dt.getText().toString().charAt(0);
                                    }
                                    if ('e' == intext.charAt(is)) {
                                        intextchar[is] = et.getText().toString().charAt(0);
                                    }
                                    if ('f' == intext.charAt(is)) {
                                        intextchar[is] = ft.getText().toString().charAt(0);
                                    }
                                    if ('g' == intext.charAt(is)) {
                                        intextchar[is] = gt.getText().toString().charAt(0);
                                    }
                                    if ('h' == intext.charAt(is)) {
                                        intextchar[is] = ht.getText().toString().charAt(0);
                                    }
                                    if ('i' == intext.charAt(is)) {
                                        intextchar[is] = it.getText().toString().charAt(0);
                                    }
                                    if ('j' == intext.charAt(is)) {
                                        intextchar[is] = jt.getText().toString().charAt(0);
                                    }
                                    if ('k' == intext.charAt(is)) {
                                        intextchar[is] = kt.getText().toString().charAt(0);
                                    }
                                    if ('l' == intext.charAt(is)) {
                                        intextchar[is] = lt.getText().toString().charAt(0);
                                    }
                                    if ('m' == intext.charAt(is)) {
                                        intextchar[is] = mt.getText().toString().charAt(0);
                                    }
                                    if ('n' == intext.charAt(is)) {
                                        intextchar[is] = nt.getText().toString().charAt(0);
                                    }
                                    if ('o' == intext.charAt(is)) {
                                        intextchar[is] = ot.getText().toString().charAt(0);
                                    }
                                    if ('p' == intext.charAt(is)) {
                                        intextchar[is] = pt.getText().toString().charAt(0);
                                    }
                                    if ('q' == intext.charAt(is)) {
                                        intextchar[is] = qt.getText().toString().charAt(0);
                                    }
                                    if ('r' == intext.charAt(is)) {
                                        intextchar[is] = rt.getText().toString().charAt(0);
                                    }
                                    if ('s' == intext.charAt(is)) {
                                        intextchar[is] = st.getText().toString().charAt(0);
                                    }
                                    if ('t' == intext.charAt(is)) {
                                        intextchar[is] = tt.getText().toString().charAt(0);
                                    }
                                    if ('u' == intext.charAt(is)) {
                                        intextchar[is] = ut.getText().toString().charAt(0);
                                    }
                                    if ('v' == intext.charAt(is)) {
                                        intextchar[is] = vt.getText().toString().charAt(0);
                                    }
                                    if ('w' == intext.charAt(is)) {
                                        intextchar[is] = wt.getText().toString().charAt(0);
                                    }
                                    if ('x' == intext.charAt(is)) {
                                        intextchar[is] = xt.getText().toString().charAt(0);
                                    }
                                    if ('y' == intext.charAt(is)) {
                                        intextchar[is] = yt.getText().toString().charAt(0);
                                    }
                                    if ('z' == intext.charAt(is)) {
                                        intextchar[is] = zt.getText().toString().charAt(0);
                                    }

                                    // The digit tests follow the letters in the same per-character
                                    // pass; a digit and a letter may map to the same substitute,
                                    // and nothing here prevents that.
                                    if ('1' == intext.charAt(is)) {
                                        intextchar[is] = onet.getText().toString().charAt(0);
                                    }
                                    if ('2' == intext.charAt(is)) {
                                        intextchar[is] = twot.getText().toString().charAt(0);
                                    }
                                    if ('3' == intext.charAt(is)) {
                                        intextchar[is] = threet.getText().toString().charAt(0);
                                    }
                                    if ('4' == intext.charAt(is)) {
                                        intextchar[is] = fourt.getText().toString().charAt(0);
                                    }
                                    if ('5' == intext.charAt(is)) {
                                        intextchar[is] = fivet.getText().toString().charAt(0);
                                    }
                                    if ('6' == intext.charAt(is)) {
                                        intextchar[is] = sixt.getText().toString().charAt(0);
                                    }
                                    if ('7' == intext.charAt(is)) {
                                        intextchar[is] = sevent.getText().toString().charAt(0);
                                    }
                                    if ('8' == intext.charAt(is)) {
                                        intextchar[is] = eightt.getText().toString().charAt(0);
                                    }
                                    if ('9' == intext.charAt(is)) {
                                        intextchar[is] = ninet.getText().toString().charAt(0);
                                    }
                                    if ('0' == intext.charAt(is)) {
                                        intextchar[is] = zerot.getText().toString().charAt(0);
                                    }
                                }
                                // Written only after the whole input has been processed. A failure
                                // on any character leaves the previous output in place, never a
                                // half-encoded one.
                                textout.setText(String.valueOf(intextchar));
                            }
                        } catch (Exception e) {
                            // Catches the empty-field failure described above, for any character
                            // position.
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(),
                                    "Please Enter Cipher", Toast.LENGTH_LONG).show();
                        }
                    } finally {
                    }
                } else{
                    Toast.makeText(getApplicationContext(),
                            "Please enter text", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Reverses encode. Each input character is compared with the first character of every
        // cipher field, and on a match the corresponding plain letter or digit is written.
        // Characters matching no field pass through unchanged.
        decode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is refused here as in encode.
                if(!textin.getText().toString().trim().equals("")) {
                    try {
                        String decode = textin.getText().toString();
                        // Same-length copy, so unmatched characters such as spaces keep their
                        // place in the output.
                        char[] decodechar = decode.toCharArray();
                        // All 36 fields are read for every character, not only the ones that
                        // match. A single empty field anywhere in the cipher therefore makes every
                        // decode fail with "Please Enter Cipher", even when encode with the same
                        // cipher would work.
                        for (int is = 0; is < decode.length(); is++) {
                            // The tests run in the order a–z, 1–9, 0 and all of them run. If two
                            // fields share a substitute, the later one wins: with at="q" and
                            // zerot="q", "q" decodes to '0', so encode and decode only reverse
                            // each other when every substitute is distinct.
                            if (at.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'a';
                            }
                            if (bt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'b';
                            }
                            if (ct.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'c';
                            }
                            if (dt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'd';
                            }
                            if (et.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'e';
                            }
                            if (ft.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'f';
                            }
                            if (gt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'g';
                            }
                            if (ht.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'h';
                            }
                            if (it.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'i';
                            }
                            if (jt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'j';
                            }
                            if (kt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'k';
                            }
                            if (lt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'l';
                            }
                            if (mt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'm';
                            }
                            if (nt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'n';
                            }
                            if (ot.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'o';
                            }
                            if (pt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'p';
                            }
                            if (qt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'q';
                            }
                            if (rt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'r';
                            }
                            if (st.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 's';
                            }
                            if (tt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 't';
                            }
                            if (ut.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'u';
                            }
                            if (vt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'v';
                            }
                            if (wt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'w';
                            }
                            if (xt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'x';
                            }
                            if (yt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'y';
                            }
                            if (zt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = 'z';
                            }
                            if (onet.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = '1';
                            }
                            if (twot.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = '2';
                            }
                            if (threet.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = '3';
                            }
                            if (fourt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = '4';
                            }
                            if (fivet.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = '5';
                            }
                            if (sixt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = '6';
                            }
                            if (sevent.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = '7';
                            }
                            if (eightt.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = '8';
                            }
                            if (ninet.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = '9';
                            }
                            // The last test, so a match on the '0' field overrides any earlier
                            // match for the same character.
                            if (zerot.getText().toString().charAt(0) == decode.charAt(is)) {
                                decodechar[is] = '0';
                            }
                        }
                        // Comparisons use the original input, so a character already decoded to
                        // 'a' is not re-matched by a field whose substitute is 'a'.
                        textout.setText(String.valueOf(decodechar));
                    } catch (Exception e) {
                        // Covers an empty cipher field reached by charAt(0); textout keeps its
                        // previous text.
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(),
                                "Please Enter Cipher", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Please enter text", Toast.LENGTH_LONG).show();
                }
            }
        });

    }
    /**
     * Back first closes an open cipher panel and only finishes the activity when the panel is
     * already hidden. The views are looked up again because they are locals of onCreate.
     */
    @Override
    public void onBackPressed() {
        Button encode = findViewById(R.id.encode);
        Button decode = findViewById(R.id.decode);
        final Button sebtn = findViewById(R.id.sebtn);
        final Button shbtn = findViewById(R.id.shbtn);
        final ScrollView scollv = findViewById(R.id.scollv);
        String shbtntext = shbtn.getText().toString();
        // Same five steps as the "Hide Cipher" branch of the shbtn handler. The two must stay in
        // step, or the label and the panel's visibility drift apart.
        if(shbtntext.equals("Hide Cipher")){
            scollv.setVisibility(View.GONE);
            shbtn.setText("Show Cipher");
            sebtn.setVisibility(View.VISIBLE);
            encode.setVisibility(View.VISIBLE);
            decode.setVisibility(View.VISIBLE);
        } else if (shbtntext.equals("Show Cipher")){
            // Finishes directly instead of calling super; any other label leaves back doing
            // nothing at all.
            finish();
        }
    }
    /**
     * Handles only the up arrow enabled by DISPLAY_HOME_AS_UP; every other item goes to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes this activity like back does with the panel hidden, but
            // without first closing an open cipher panel.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Persists one field's text. Each instance remembers its view, and afterTextChanged maps that
     * view's id to the matching preference key.
     */
    private class MyTextWatcher implements TextWatcher {

        /**
         * The watched view; only its id is used, to choose which key to write.
         */
        private View view;

        /**
         * Private, so only this activity creates watchers, one per watched field in onCreate.
         */
        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs after every change to the watched text, including programmatic setText from import
         * and clear. commit() writes synchronously on the calling UI thread, once per keystroke. A
         * view whose id has no case is ignored and nothing is saved.
         */
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {

                // Cases follow the key numbering: a–z use keys 1–26, the digits 1–9 use 27–35 and
                // 0 uses 36, each stored under its LAST_TEXT constant.
                case R.id.at:
                    pref1.edit().putString(LAST_TEXT_1, editable.toString()).commit();
                    break;
                case R.id.bt:
                    pref2.edit().putString(LAST_TEXT_2, editable.toString()).commit();
                    break;
                case R.id.ct:
                    pref3.edit().putString(LAST_TEXT_3, editable.toString()).commit();
                    break;
                case R.id.dt:
                    pref4.edit().putString(LAST_TEXT_4, editable.toString()).commit();
                    break;
                case R.id.et:
                    pref5.edit().putString(LAST_TEXT_5, editable.toString()).commit();
                    break;
                case R.id.ft:
                    pref6.edit().putString(LAST_TEXT_6, editable.toString()).commit();
                    break;
                case R.id.gt:
                    pref7.edit().putString(LAST_TEXT_7, editable.toString()).commit();
                    break;
                case R.id.ht:
                    pref8.edit().putString(LAST_TEXT_8, editable.toString()).commit();
                    break;
                case R.id.it:
                    pref9.edit().putString(LAST_TEXT_9, editable.toString()).commit();
                    break;
                case R.id.jt:
                    pref10.edit().putString(LAST_TEXT_10, editable.toString()).commit();
                    break;
                case R.id.kt:
                    pref11.edit().putString(LAST_TEXT_11, editable.toString()).commit();
                    break;
                case R.id.lt:
                    pref12.edit().putString(LAST_TEXT_12, editable.toString()).commit();
                    break;
                case R.id.mt:
                    pref13.edit().putString(LAST_TEXT_13, editable.toString()).commit();
                    break;
                case R.id.nt:
                    pref14.edit().putString(LAST_TEXT_14, editable.toString()).commit();
                    break;
                case R.id.ot:
                    pref15.edit().putString(LAST_TEXT_15, editable.toString()).commit();
                    break;
                case R.id.pt:
                    pref16.edit().putString(LAST_TEXT_16, editable.toString()).commit();
                    break;
                case R.id.qt:
                    pref17.edit().putString(LAST_TEXT_17, editable.toString()).commit();
                    break;
                case R.id.rt:
                    pref18.edit().putString(LAST_TEXT_18, editable.toString()).commit();
                    break;
                case R.id.st:
                    pref19.edit().putString(LAST_TEXT_19, editable.toString()).commit();
                    break;
                case R.id.tt:
                    pref20.edit().putString(LAST_TEXT_20, editable.toString()).commit();
                    break;
                case R.id.ut:
                    pref21.edit().putString(LAST_TEXT_21, editable.toString()).commit();
                    break;
                case R.id.vt:
                    pref22.edit().putString(LAST_TEXT_22, editable.toString()).commit();
                    break;
                case R.id.wt:
                    pref23.edit().putString(LAST_TEXT_23, editable.toString()).commit();
                    break;
                case R.id.xt:
                    pref24.edit().putString(LAST_TEXT_24, editable.toString()).commit();
                    break;
                case R.id.yt:
                    pref25.edit().putString(LAST_TEXT_25, editable.toString()).commit();
                    break;
                case R.id.zt:
                    pref26.edit().putString(LAST_TEXT_26, editable.toString()).commit();
                    break;
                case R.id.onet:
                    pref27.edit().putString(LAST_TEXT_27, editable.toString()).commit();
                    break;
                case R.id.twot:
                    pref28.edit().putString(LAST_TEXT_28, editable.toString()).commit();
                    break;
                case R.id.threet:
                    pref29.edit().putString(LAST_TEXT_29, editable.toString()).commit();
                    break;
                case R.id.fourt:
                    pref30.edit().putString(LAST_TEXT_30, editable.toString()).commit();
                    break;
                case R.id.fivet:
                    pref31.edit().putString(LAST_TEXT_31, editable.toString()).commit();
                    break;
                case R.id.sixt:
                    pref32.edit().putString(LAST_TEXT_32, editable.toString()).commit();
                    break;
                case R.id.sevent:
                    pref33.edit().putString(LAST_TEXT_33, editable.toString()).commit();
                    break;
                case R.id.eightt:
                    pref34.edit().putString(LAST_TEXT_34, editable.toString()).commit();
                    break;
                case R.id.ninet:
                    pref35.edit().putString(LAST_TEXT_35, editable.toString()).commit();
                    break;
                case R.id.zerot:
                    pref36.edit().putString(LAST_TEXT_36, editable.toString()).commit();
                    break;
                // textin's text is stored under key 37 and restored into textin on the next
                // onCreate.
                case R.id.textin:
                    pref37.edit().putString(LAST_TEXT_37, editable.toString()).commit();
                    break;
                // Every edit of passw is committed under key 38, the value onCreate restores
                // before the show-cipher dialog can compare against it.
                case R.id.passw:
                    pref38.edit().putString(LAST_TEXT_38, editable.toString()).commit();
                    break;


            }
        }


    }
}
