package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lorlelia.blutdruckneulight.manager.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends Activity {

    /**
     * Labels indexed by rcalvalue, shown above the monthly diagram.
     */
    String[] Callist;

    final Context context = this;
    Dialog dialog2;

    String globalpassw = "";

    /**
     * acm is a one-based month, so every use with Calendar.MONTH subtracts 1. acy is the full
     * year.
     */
    int v1v = 1, v2v = 1, v3v = 1, acy = 0, acm = 0;

    /**
     * Millisecond bounds of the day last touched in a calendar: 00:00 and 23:59.
     */
    long sti1 = 0, sti2 = 0;
    /**
     * calvalue picks the aggregated field: 1 staerke, 3 level2, 4 level3, 5 int1, 6 int2, 7 int3.
     * With 2, the per-day entry counts are drawn instead.
     */
    int ym = 1, calinac = 1, calvalue = 5, rcalvalue = 0, temppass = 0, globalpass = 0;
    String month_name = "";

    List<NEWITEM> WerteList = new ArrayList<NEWITEM>();
    private RRDatasource datasource;


    /**
     * Switches to the cal layout and fills arrays indexed directly by day of month (1 to 31). Each
     * array gets the sum, maximum and minimum of the field chosen by calvalue, then the sums
     * become rounded averages.
     */
    void paintcal() {
        int wertearray[] = new int[35];
        int wertearraymax[] = new int[35];
        int wertearraymin[] = new int[35];
        float fwertearray[] = new float[35];
        int countarray[] = new int[35];
        int bezarray[] = new int[35];
        setContentView(R.layout.cal);
        MyCalender thisimageview = (MyCalender) findViewById(R.id.myCalender1);
        WerteList.clear();
        // If loading throws, WerteList stays cleared and the size check below skips all drawing.
        try {
            datasource.open();
            WerteList = datasource.getAllEntries("ID", "0");
            datasource.close();

        } catch (Exception e) {

        }
        for (int i = 0; i < 31; i++) {
            wertearray[i] = 0;
            wertearraymax[i] = 0;
            // The minimum starts at 10000, so the first value of a day replaces it. Days without
            // entries keep 10000 as minimum and 0 as maximum. Only indices 0 to 30 are reset here.
            wertearraymin[i] = 10000;
            countarray[i] = 0;
        }
        if (WerteList.size() > 0) {
            Calendar gcalendar = Calendar.getInstance();
            gcalendar.set(Calendar.YEAR, acy);
            gcalendar.set(Calendar.MONTH, acm - 1);

            SimpleDateFormat month_date = new SimpleDateFormat("MMMMMMMMM");
            if (ym == 1) {
                for (int i = 0; i < WerteList.size(); i++) {

                    NEWITEM anitem = WerteList.get(i);
                    // Entries store a zero-based month, so getmonth() + 1 is compared with the
                    // one-based acm.
                    if (anitem.getyear() == acy && anitem.getmonth() + 1 == acm) {
                        // Marks days that have at least one entry, whatever field is selected.
                        bezarray[anitem.getday()] = 1;
                        if (calvalue == 1) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getstaerke();
                            if (anitem.getstaerke() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getstaerke();
                            }
                            if (anitem.getstaerke() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getstaerke();
                            }
                        }
                        if (calvalue == 3) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getlevel2();
                            if (anitem.getlevel2() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getlevel2();
                            }
                            if (anitem.getlevel2() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getlevel2();
                            }
                        }
                        if (calvalue == 4) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getlevel3();
                            if (anitem.getlevel3() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getlevel3();
                            }
                            if (anitem.getlevel3() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getlevel3();
                            }
                        }
                        if (calvalue == 5) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getint1();
                            if (anitem.getint1() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getint1();
                            }
                            if (anitem.getint1() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getint1();
                            }
                        }
                        if (calvalue == 6) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getint2();
                            if (anitem.getint2() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getint2();
                            }
                            if (anitem.getint2() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getint2();
                            }
                        }
                        if (calvalue == 7) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getint3();
                            if (anitem.getint3() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getint3();
                            }
                            if (anitem.getint3() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getint3();
                            }
                        }
                        countarray[anitem.getday()] = countarray[anitem.getday()] + 1;
                    }
                }
                for (int i = 0; i < 31; i++) {
                    if (countarray[i] > 0) {
                        // Turns the sum into a rounded mean. A sum of 250 over 3 entries gives
                        // 83.33, stored as 83.
                        wertearray[i] = java.lang.Math.round(wertearray[i] / (float) countarray[i]);
                    }
                    if (calvalue == 8) {
                        wertearray[i] = java.lang.Math.round(fwertearray[i] / (float) countarray[i]);
                    }
                }
                month_name = month_date.format(gcalendar.getTime());
                Button thebutton = (Button) findViewById(R.id.Button01);
                thebutton.setText(month_name + " " + acy);
                EditText theedit = (EditText) findViewById(R.id.EditText02);
                theedit.setText(Callist[rcalvalue]);
                // Index 32 lies past day 31, so these writes never overlap a day's value.
                wertearray[32] = 11;
                bezarray[32] = 1;
                // The month's length is read from gcalendar; initdiagram receives it plus one, for
                // example 31 for a 30-day month.
                int numDays = gcalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                if (calvalue == 1)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                // Draws countarray, the entry count per day, in place of averages.
                if (calvalue == 2)
                    thisimageview.initdiagram(countarray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 3)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 4)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 5)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 6)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 7)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 8)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                thisimageview.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            int touched = thisimageview.getday(event.getX(), event.getY());
                            // Only positive results from getday are treated as a day.
                            if (touched > 0) {
                                // select the whole touched day
                                Calendar cal = Calendar.getInstance();
                                cal.set(Calendar.YEAR, acy);
                                cal.set(Calendar.MONTH, acm - 1);
                                cal.set(Calendar.DAY_OF_MONTH, touched);
                                // Only hour and minute are reset. Seconds and milliseconds keep
                                // the values of the moment of the touch, and both bounds share
                                // them.
                                cal.set(Calendar.HOUR_OF_DAY, 0);
                                cal.set(Calendar.MINUTE, 0);
                                sti1 = cal.getTimeInMillis();
                                cal.set(Calendar.HOUR_OF_DAY, 23);
                                cal.set(Calendar.MINUTE, 59);
                                sti2 = cal.getTimeInMillis();
                                calinac = 1;
                                rewritelist2();
                            }
                        }
                        // Returning true consumes every touch, so the rest of each gesture also
                        // reaches this listener.
                        return true;
                    }

                });
            }
        }
    }


    /**
     * Toggles temppass. Switching on either shows the firstpage3n layout or opens a fullscreen
     * dialog asking for globalpassw.
     */
    public void pwb(View view) {

        Log.e(String.valueOf(temppass), "temppass!!!");
        if (temppass == 1) {
            temppass = 0;
            checkbuttons();
        } else {
            // temppass is set to 1 before any password is entered. The Back key in the dialog
            // resets it.
            temppass = 1;
            checkbuttons();
            if (globalpassw == "") {
                setContentView(R.layout.firstpage3n);
            }
            if (globalpassw != "") {
                dialog2 = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog2.setContentView(R.layout.firstpage2);
                Button dialog2Button = (Button) dialog2.findViewById(R.id.Button04);

                Drawable dim = new ColorDrawable(Color.BLACK);
                // An alpha of 130 out of 255 makes the black backdrop about 51 percent opaque.
                dim.setAlpha(130);
                dialog2.getWindow().setBackgroundDrawable(dim);

                dialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        // Back cancels: both pass flags are cleared and the buttons refreshed.
                        // Consuming the key stops the default dismissal; all other keys return
                        // false.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {

                            globalpass = 0;
                            temppass = 0;
                            dialog2.dismiss();
                            checkbuttons();
                            return true;
                        }
                        return false;
                    }
                });


                dialog2Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        EditText finish1 = (EditText) dialog2.findViewById(R.id.p1);
                        // On a match, both globalpass and temppass become 1. Otherwise the dialog
                        // stays open for another try.
                        if (finish1.getText().toString().equals(globalpassw)) {
                            globalpass = 1;
                            temppass = 1;
                            dialog2.dismiss();
                        } else {
                            Toast.makeText(context, R.string.passwort_falsch_versuchen_sie_es_erneut_, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog2.show();
            }
        }
    }

    /**
     * Builds per-day sums, minima and maxima of int1, int2 and int3 together for month acm of year
     * acy. This method does not call setContentView, so the current layout must already hold a
     * MyCalender2 with id myCalender1.
     */
    void paintcal2() {
        double adda[] = new double[35];
        double adda2[] = new double[35];
        double adda3[] = new double[35];
        double addamax2[] = new double[35];
        double adda2max2[] = new double[35];
        double adda3max2[] = new double[35];
        double addamin2[] = new double[35];
        double adda2min2[] = new double[35];
        double adda3min2[] = new double[35];
        double addac2[] = new double[35];
        double adda2c2[] = new double[35];
        double adda3c2[] = new double[35];

        int bezarray[] = new int[35];
        MyCalender2 thisimageview = (MyCalender2) findViewById(R.id.myCalender1);
        WerteList.clear();
        try {
            datasource.open();
            WerteList = datasource.getAllEntries("ID", "0");
            datasource.close();

        } catch (Exception e) {

        }


        for (int h = 0; h < 35; h++) {
            adda[h] = 0;
            adda2[h] = 0;
            adda3[h] = 0;
            // The maxima start at -1 and the minima at 10000, so the first entry of a day replaces
            // both.
            addamax2[h] = -1;
            adda2max2[h] = -1;
            adda3max2[h] = -1;
            addamin2[h] = 10000;
            adda2min2[h] = 10000;
            adda3min2[h] = 10000;
            addac2[h] = 0;
            adda2c2[h] = 0;
            adda3c2[h] = 0;
        }

        // The month label, averages and listener are set only when at least one entry exists. When
        // ym is not 1, the sums stay at 0.
        if (WerteList.size() > 0) {
            Calendar gcalendar = Calendar.getInstance();
            gcalendar.set(Calendar.YEAR, acy);
            gcalendar.set(Calendar.MONTH, acm - 1);
            SimpleDateFormat month_date = new SimpleDateFormat("MMMMMMMMM");

            if (ym == 1) {

                for (int i = 0; i < WerteList.size(); i++) {
                    NEWITEM anitem = WerteList.get(i);
                    if (anitem.getyear() == acy && anitem.getmonth() + 1 == acm) {
                        bezarray[anitem.getday()] = 1;
                        adda[anitem.getday()] = adda[anitem.getday()] + anitem.getint1();
                        adda2[anitem.getday()] = adda2[anitem.getday()] + anitem.getint2();
                        adda3[anitem.getday()] = adda3[anitem.getday()] + anitem.getint3();

                        // Every matching entry adds to all three counters, so the three counts are
                        // always equal.
                        addac2[anitem.getday()] = addac2[anitem.getday()] + 1;
                        adda2c2[anitem.getday()] = adda2c2[anitem.getday()] + 1;
                        adda3c2[anitem.getday()] = adda3c2[anitem.getday()] + 1;

                        if (anitem.getint1() > addamax2[anitem.getday()]) {
                            addamax2[anitem.getday()] = anitem.getint1();
                        }
                        if (anitem.getint2() > adda2max2[anitem.getday()]) {
                            adda2max2[anitem.getday()] = anitem.getint2();
                        }
                        if (anitem.getint3() > adda3max2[anitem.getday()]) {
                            adda3max2[anitem.getday()] = anitem.getint3();
                        }
                        if (anitem.getint1() < addamin2[anitem.getday()]) {
                            addamin2[anitem.getday()] = anitem.getint1();
                        }
                        if (anitem.getint2() < adda2min2[anitem.getday()]) {
                            adda2min2[anitem.getday()] = anitem.getint2();
                        }
                        if (anitem.getint3() < adda3min2[anitem.getday()]) {
                            adda3min2[anitem.getday()] = anitem.getint3();
                        }
                    }
                }

            }
            // per-day averages, computed in float precision
            for (int h = 0; h < 35; h++) {
                // The division runs in float and is widened back into a double. For example, a sum
                // of 250 over 3 entries stores 83.33333587646484 rather than 83.33333333333333.
                adda[h] = (float) adda[h] / (float) addac2[h];
                float count = (float) addac2[h];
                String countText = String.format("%.01f", count);
                Log.e(countText, "Error argument is 0!!!");

                adda2[h] = (float) adda2[h] / (float) adda2c2[h];
                adda3[h] = (float) adda3[h] / (float) adda3c2[h];
            }
            month_name = month_date.format(gcalendar.getTime());
            Button thebutton = (Button) findViewById(R.id.Button01);
            thebutton.setText(month_name + " " + acy);
            int numDays = gcalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            // Seven labels in descending order, handed to initdiagram in this order.
            String bezstr[] = new String[7];
            bezstr[0] = "2.55";
            bezstr[1] = "2.11";
            bezstr[2] = "1.77";
            bezstr[3] = "1.22";
            bezstr[4] = "0.88";
            bezstr[5] = "0.44";
            bezstr[6] = "0";

            thisimageview.initdiagram(adda, adda2, adda3, addamin2, adda2min2, adda3min2, addamax2, adda2max2, adda3max2, v1v, v2v, v3v, bezstr, numDays);
            thisimageview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        int touched = thisimageview.getday(event.getX(), event.getY());
                        if (touched > 0) {
                            // select the whole touched day
                            Calendar cal = Calendar.getInstance();
                            cal.set(Calendar.YEAR, acy);
                            cal.set(Calendar.MONTH, acm - 1);
                            cal.set(Calendar.DAY_OF_MONTH, touched);
                            cal.set(Calendar.HOUR_OF_DAY, 0);
                            cal.set(Calendar.MINUTE, 0);
                            sti1 = cal.getTimeInMillis();
                            cal.set(Calendar.HOUR_OF_DAY, 23);
                            cal.set(Calendar.MINUTE, 59);
                            sti2 = cal.getTimeInMillis();
                            // Unlike the listener in paintcal, this one leaves calinac unchanged.
                            rewritelist2();
                        }
                    }
                    return true;
                }

            });
        }
    }

    /**
     * A value of 1 shows the section; any other value uses GONE, so the hidden section also gives
     * up its layout space.
     */
    void showpart(int z1, int z2) {
        RelativeLayout rlm = (RelativeLayout) findViewById(R.id.rd1);
        RelativeLayout rlm2 = (RelativeLayout) findViewById(R.id.rl2);
        if (z1 == 1) {
            rlm.setVisibility(View.VISIBLE);
        } else {
            rlm.setVisibility(View.GONE);
        }
        if (z2 == 1) {
            rlm2.setVisibility(View.VISIBLE);
        } else {
            rlm2.setVisibility(View.GONE);
        }
    }
}
