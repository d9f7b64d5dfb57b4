package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.widget.TextView;

import com.lorlelia.blutdruckneulight.manager.R;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that reads every stored entry and draws one diagram, chosen by showndiagram, into a
 * MyImageView. It also fills the summary text views when diao is 0.
 */
public class MainActivity extends Activity {
    String[] Item1to4array;
    String[] Item5to8array;
    String[] Item9to12array;
    String[] Item1to4array_1;
    String[] Item1to4array_2;
    String[] Item5to8array_1;
    String[] Item5to8array_2;
    String[] Item9to12array_1;
    String[] Item9to12array_2;
    String[] datetimearray;
    String[] datetimearray_1;
    String[] datetimearray_2;
    String[] Doublenumberarray;
    String[] Doublenumberarray_1;
    String[] Doublenumberarray_2;
    String[] Doublenumberarrayl;
    String[] Integer1array;
    String[] Integer2array;
    String[] Integer3array;
    String[] Integer1array_1;
    String[] Integer2array_1;
    String[] Integer3array_1;
    String[] Integer1array_2;
    String[] Integer2array_2;
    String[] Integer3array_2;
    String[] Real1array;
    String[] Real1array_1;
    String[] Real1array_2;
    String[] spinner1array;
    String[] spinner2array;
    String[] spinner3array;
    String[] spinner4array;
    String[] spinner5array;
    String[] spinner6array;
    String[] spinner1array_1;
    String[] spinner2array_1;
    String[] spinner3array_1;
    String[] spinner4array_1;
    String[] spinner5array_1;
    String[] spinner6array_1;
    String[] spinner1array_2;
    String[] spinner2array_2;
    String[] spinner3array_2;
    String[] spinner4array_2;
    String[] spinner5array_2;
    String[] spinner6array_2;
    String[] spinner1arrayl;
    String[] spinner2arrayl;
    String[] spinner3arrayl;
    String[] spinner4arrayl;
    String[] array_spinnerempty;
    private RRDatasource datasource;

    String[] array_spinnery;
    String[] array_spinnerss;
    String[] array_spinnerss2;
    String[] array_spinnerss3;
    /**
     * Selects the diagram. 1, 9 and 10 count yes/no items. 2, 3, 5, 6, 13 and 14 count category
     * indexes. 4, 11 and 12 count levels. 7, 8 and 15-18 count range buckets. 30-32 and 36 are
     * 16-bin histograms, and 33-35 and 37 are averages per hour.
     */
    int showndiagram = 30;  //anzeige
    int diao = 0;           //diagramm anzeige oben
    int isdim = 1;          //dimekontionen anzeigen
    int globalcolor = 1;    //die farben
    /**
     * Threshold pairs for int1, int2 and int3. They are drawn as a band on the histogram (30-32)
     * and the by-hour diagrams (33-35).
     */
    int int1max = 140;
    int int1min = 100;
    int int2max = 90;
    int int2min = 60;
    int int3max = 100;
    int int3min = 60;

    /**
     * Thresholds for float1 in its own units. They are multiplied by 100 before use, so 7.2
     * becomes 720 on the scaled axis of modes 36/37.
     */
    double real1max = 7.2;
    double real1min = 3.6;
    /**
     * Histogram band limits as a fraction of the padded axis. They are recomputed on every draw
     * and clamped so rrsmax is at most 1 and rrsmin is at least 0.
     */
    double rrsmin = 0;
    double rrsmax = 16;
    /**
     * By-hour band limits on the 0..100 bar scale. They are recomputed on every draw and clamped
     * so trrsmax is at most 100 and trrsmin is at least 0.
     */
    int trrsmin = 0;
    int trrsmax = 100;

    /**
     * Bucket bounds for the range modes 7 and 15-18. Each array needs at least as many entries as
     * its label array, and both bounds are exclusive.
     */
    int[] Integer1divlow;
    int[] Real1divlow;
    int[] Doublenumberdivlow;
    int[] Integer2divlow;
    int[] Integer3divlow;

    /**
     * Hour bucket bounds for mode 8. Like the other bounds they are exclusive, so an hour equal to
     * a bound is not counted in that bucket.
     */
    int[] datetimemin;

    int[] Integer1divhigh;
    int[] Real1divhigh;
    int[] Doublenumberdivhigh;
    int[] Integer2divhigh;
    int[] Integer3divhigh;

    int[] datetimemax;

    /**
     * Replaced by a fresh read on every paintdiagram call.
     */
    List<NEWITEM> WerteList = new ArrayList<>();

    /**
     * Reads all entries, aggregates the field selected by showndiagram, then sets the diagram
     * layout and passes bar heights and labels to initdiagram. Bar heights are percentages scaled
     * by 0.88.
     */
    void paintdiagram()
    {
        int[] sehen = new int[4];
        int[] lichtscheu = new int[4];
        int[] nacken = new int[4];
        // These arrays are sized from the label arrays for every mode, not just the active one. So
        // all of these label arrays must be non-null before any call.
        int[] spinnerss = new int[array_spinnerss.length];
        int[] spinnerss2 = new int[array_spinnerss2.length];
        int[] spinnerss3 = new int[array_spinnerss3.length];
        int[] spinner1a = new int[spinner1array.length];
        int[] spinner2a = new int[spinner2array.length];
        int[] spinner3a = new int[spinner3array.length];
        int[] spinner4a = new int[spinner4array.length];
        int[] spinner5a = new int[spinner5array.length];
        int[] spinner6a = new int[spinner6array.length];
        int[] timea = new int[datetimearray.length];
        int[] dauera = new int[Doublenumberarray.length];
        int[] integer1a = new int[Integer1array.length];
        int[] integer2a = new int[Integer2array.length];
        int[] integer3a = new int[Integer3array.length];
        float[] real1a = new float[Real1array.length];
        int[] intreal1a = new int[Real1array.length];
        // Sixteen histogram bins, shared by modes 30-32 and 36.
        double[] RRSPerz = new double[16];
        int[] bergabe = new int[16];
        // Hour labels on the x axis. Only indexes 0..23 are filled.
        String[] bergabe24x = new String[26];
        // Y-axis labels for the by-hour modes. Only indexes 0..9 are filled.
        String[] bergabe24y = new String[14];
        // Average per hour of day, index 0..23. A value of 0 means the hour had no entries.
        double[] byTimeRRS = new double[24];
        int[] bergabebyTimeRRS = new int[24];
        String[] stbergabe = new String[16];
        // Starts at 1, not 0, so the bar normalisation at 1380 never divides by zero. With every
        // bin empty, all bars stay 0.
        double maxrrsdurchschnitt = 1;

        double maxbytimerrs = 0;
        // Sentinel start for the nonzero minimum over the hourly averages.
        double minbytimerrs = 10000;
        String mys = "";
        String mys2 = "";
        String myxs = "";
        String myxs2 = "";
        String myxs3 = "";
        String s = "";
        // At least two integer digits, no decimals. For example 7.6 gives "08" and 123.4 gives
        // "123".
        DecimalFormat mFormat = new DecimalFormat("00");
        double mediums = 0;
        double maxvrrs = 0;
        // Sentinel start for the minimum. The maximum starts at 0, so data that is all negative
        // leaves maxvrrs at 0.
        double minvrrs = 10000;

        // If opening or reading throws before the assignment, the list stays empty. The size check
        // below then skips all drawing and leaves the current layout untouched.
        WerteList.clear();
        try {
            datasource.open();
            WerteList = datasource.getAllEntries("ID", "0");
            datasource.close();
        } catch (Exception ex) {

        }

        // An empty list draws nothing. This also keeps every later division by WerteList.size()
        // away from zero.
        if (WerteList.size() > 0) {


            // One pass over all entries. Only the block matching showndiagram accumulates
            // anything.
            for (int i = 0; i < WerteList.size(); i++) {
                final NEWITEM anitem = WerteList.get(i);
                if (showndiagram == 2) {
                    for (int p = 0; p < spinner1array.length; p++) {


                        // Only an index in 0..length-1 is counted. Out-of-range values are
                        // dropped, so the percentages can add up to less than 100.
                        if (anitem.getort() == p) {
                            spinner1a[p]++;

                        }


                    }
                }
                if (showndiagram == 3) {
                    for (int p = 0; p < spinner2array.length; p++) {


                        if (anitem.getart() == p) {
                            spinner2a[p]++;

                        }


                    }
                }

                if (showndiagram == 5) {
                    for (int p = 0; p < spinner3array.length; p++) {


                        if (anitem.getnm() == p) {
                            spinner3a[p]++;

                        }


                    }
                }
                if (showndiagram == 6) {
                    for (int p = 0; p < spinner4array.length; p++) {


                        if (anitem.getme() == p) {
                            spinner4a[p]++;

                        }


                    }
                }
                if (showndiagram == 4) {
                    for (int p = 0; p < array_spinnerss.length; p++) {


                        if (anitem.getstaerke() == p) {
                            spinnerss[p]++;

                        }


                    }
                    // Levels also feed the mean, min and max figures computed after the loop.
                    mediums = mediums + anitem.getstaerke();
                    if (anitem.getstaerke() < minvrrs) {
                        minvrrs = anitem.getstaerke();
                    }
                    if (anitem.getstaerke() > maxvrrs) {
                        maxvrrs = anitem.getstaerke();
                    }
                }
                if (showndiagram == 7) {
                    for (int p = 0; p < Doublenumberarray.length; p++) {


                        // Both comparisons are strict. A value equal to Doublenumberdivlow[p] or
                        // Doublenumberdivhigh[p] is not counted in bucket p.
                        if ((anitem.getdauer() < Doublenumberdivhigh[p]) && (anitem.getdauer() > Doublenumberdivlow[p])) {
                            dauera[p]++;
                        }


                    }
                }


                if (showndiagram == 8) {
                    for (int p = 0; p < datetimearray.length; p++) {


                        if ((anitem.gethour() < datetimemax[p]) && (anitem.gethour() > datetimemin[p])) {
                            timea[p]++;
                        }


                    }
                }

                if (showndiagram == 1) {


                    // Only the value 1 counts as set. Any other value leaves the counter
                    // unchanged.
                    if (anitem.geterbrechen() == 1) {
                        sehen[0] = sehen[0] + 1;
                    }

                    if (anitem.getsehen() == 1) {
                        sehen[1] = sehen[1] + 1;
                    }

                    if (anitem.getllscheu() == 1) {
                        sehen[2] = sehen[2] + 1;
                    }

                    if (anitem.getnrschmerzen() == 1) {
                        sehen[3] = sehen[3] + 1;
                    }

                }
                if (showndiagram == 9) {


                    if (anitem.getitem5() == 1) {
                        lichtscheu[0] = lichtscheu[0] + 1;
                    }

                    if (anitem.getitem6() == 1) {
                        lichtscheu[1] = lichtscheu[1] + 1;
                    }

                    if (anitem.getitem7() == 1) {
                        lichtscheu[2] = lichtscheu[2] + 1;
                    }

                    if (anitem.getitem8() == 1) {
                        lichtscheu[3] = lichtscheu[3] + 1;
                    }

                }
                if (showndiagram == 10) {


                    if (anitem.getitem9() == 1) {
                        nacken[0] = nacken[0] + 1;
                    }

                    if (anitem.getitem10() == 1) {
                        nacken[1] = nacken[1] + 1;
                    }

                    if (anitem.getitem11() == 1) {
                        nacken[2] = nacken[2] + 1;
                    }

                    if (anitem.getitem12() == 1) {
                        nacken[3] = nacken[3] + 1;
                    }

                }
                if (showndiagram == 11) {
                    for (int p = 0; p < array_spinnerss2.length; p++) {


                        if (anitem.getlevel2() == p) {
                            spinnerss2[p]++;

                        }


                    }
                    mediums = mediums + anitem.getlevel2();
                    if (anitem.getlevel2() < minvrrs) {
                        minvrrs = anitem.getlevel2();
                    }
                    if (anitem.getlevel2() > maxvrrs) {
                        maxvrrs = anitem.getlevel2();
                    }
                }
                if (showndiagram == 12) {
                    for (int p = 0; p < array_spinnerss3.length; p++) {


                        if (anitem.getlevel3() == p) {
                            spinnerss3[p]++;

                        }


                    }
                    mediums = mediums + anitem.getlevel3();
                    if (anitem.getlevel3() < minvrrs) {
                        minvrrs = anitem.getlevel3();
                    }
                    if (anitem.getlevel3() > maxvrrs) {
                        maxvrrs = anitem.getlevel3();
                    }
                }
                if (showndiagram == 13) {
                    for (int p = 0; p < spinner5array.length; p++) {


                        if (anitem.getspinner5() == p) {
                            spinner5a[p]++;

                        }


                    }
                }
                if (showndiagram == 14) {
                    for (int p = 0; p < spinner6array.length; p++) {


                        if (anitem.getspinner6() == p) {
                            spinner6a[p]++;

                        }


                    }
                }
                if (showndiagram == 15) {
                    for (int p = 0; p < Integer1array.length; p++) {


                        if ((anitem.getint1() < Integer1divhigh[p]) && (anitem.getint1() > Integer1divlow[p])) {
                            integer1a[p]++;
                        }


                    }
                    mediums = mediums + anitem.getint1();
                    if (anitem.getint1() < minvrrs) {
                        minvrrs = anitem.getint1();
                    }
                    if (anitem.getint1() > maxvrrs) {
                        maxvrrs = anitem.getint1();
                    }
                }
                if (showndiagram == 16) {
                    for (int p = 0; p < Integer2array.length; p++) {


                        if ((anitem.getint2() < Integer2divhigh[p]) && (anitem.getint2() > Integer2divlow[p])) {
                            integer2a[p]++;
                        }


                    }
                    mediums = mediums + anitem.getint2();
                    if (anitem.getint2() < minvrrs) {
                        minvrrs = anitem.getint2();
                    }
                    if (anitem.getint2() > maxvrrs) {
                        maxvrrs = anitem.getint2();
                    }
                }
                if (showndiagram == 17) {
                    for (int p = 0; p < Integer3array.length; p++) {


                        if ((anitem.getint3() < Integer3divhigh[p]) && (anitem.getint3() > Integer3divlow[p])) {
                            integer3a[p]++;
                        }


                    }
                    mediums = mediums + anitem.getint3();
                    if (anitem.getint3() < minvrrs) {
                        minvrrs = anitem.getint3();
                    }
                    if (anitem.getint3() > maxvrrs) {
                        maxvrrs = anitem.getint3();
                    }
                }
                if (showndiagram == 18) {
                    for (int p = 0; p < Real1array.length; p++) {


                        if ((anitem.getfloat1() < Real1divhigh[p]) && (anitem.getfloat1() > Real1divlow[p])) {
                            // Counts are kept in a float array here, and percentages are stored
                            // back into it later.
                            real1a[p]++;
                        }


                    }
                    mediums = mediums + anitem.getfloat1();
                    if (anitem.getfloat1() < minvrrs) {
                        minvrrs = anitem.getfloat1();
                    }
                    if (anitem.getfloat1() > maxvrrs) {
                        maxvrrs = anitem.getfloat1();
                    }
                }



                // The histogram modes (30-32) and the by-hour modes (33-35) both show mean, max
                // and min of the same field.
                if ((showndiagram == 30) || (showndiagram == 33)) {

                    mediums = mediums + anitem.getint1();
                    if (anitem.getint1() < minvrrs) {
                        minvrrs = anitem.getint1();
                    }
                    if (anitem.getint1() > maxvrrs) {
                        maxvrrs = anitem.getint1();
                    }
                }
                if ((showndiagram == 31) || (showndiagram == 34)) {

                    mediums = mediums + anitem.getint2();
                    if (anitem.getint2() < minvrrs) {
                        minvrrs = anitem.getint2();
                    }
                    if (anitem.getint2() > maxvrrs) {
                        maxvrrs = anitem.getint2();
                    }
                }
                if ((showndiagram == 32) || (showndiagram == 35)) {

                    mediums = mediums + anitem.getint3();
                    if (anitem.getint3() < minvrrs) {
                        minvrrs = anitem.getint3();
                    }
                    if (anitem.getint3() > maxvrrs) {
                        maxvrrs = anitem.getint3();
                    }
                }

                // float1 is multiplied by 100 so the integer-based binning, hourly sums and
                // rounding keep two decimals. For example 5.43 becomes 543. The display code
                // multiplies by 0.01 again.
                if ((showndiagram == 36) || (showndiagram == 37)) {
                    mediums = mediums + (anitem.getfloat1()*100);
                    if (anitem.getfloat1()*100 < minvrrs) {
                        minvrrs = anitem.getfloat1()*100;
                    }
                    if (anitem.getfloat1()*100 > maxvrrs) {
                        maxvrrs = anitem.getfloat1()*100;
                    }
                }





            }
            if (showndiagram == 30) {
                // The mean is rounded to a whole number before formatting, so a mean of 127.5
                // shows as "128".
                myxs = mFormat.format( Math.round((float) mediums / WerteList.size()));
                // Max and min are formatted here, before the padding below, so the text shows the
                // real extremes of the data.
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);

                // Widens the axis so the largest value falls inside the last bin, which has an
                // exclusive upper edge. The second line uses the already widened maximum. For
                // example, min 100 and max 140 give max 144, then min 100 - 4.4 = 95.6.
                maxvrrs = maxvrrs + ((maxvrrs - minvrrs) / 10);
                minvrrs = minvrrs - ((maxvrrs - minvrrs) / 10);





                for (int i = 0; i < WerteList.size(); i++) {
                    final NEWITEM anitem = WerteList.get(i);

                    for (int inx = 0; inx < 16; inx++) {


                        // Bin inx covers [min + inx*w, min + (inx+1)*w) with w = (max - min)/16.
                        // With 95.6..144, w = 3.025, so bin 0 covers 95.6 up to 98.625. If all
                        // values are equal, w is 0 and no bin matches.
                        if ((anitem.getint1() >= (minvrrs + (inx * (maxvrrs - minvrrs) / 16))) && (anitem.getint1() < (minvrrs + ((inx + 1) * (maxvrrs - minvrrs) / 16)))) {
                            double a = RRSPerz[inx];
                            RRSPerz[inx] = a + 1;
                            s = s + RRSPerz[inx] + " ";



                        }
                    }
                }


                // The tallest bin becomes the reference height for the bars.
                for (int i = 0; i < 16; i++) {

                    if (RRSPerz[i] > maxrrsdurchschnitt) {



                        maxrrsdurchschnitt = RRSPerz[i];
                    }

                }
            }
            if (showndiagram == 31) {
                myxs = mFormat.format(Math.round((float) mediums / WerteList.size()));
                myxs2 = mFormat.format( maxvrrs);
                myxs3 =mFormat.format( minvrrs);


                maxvrrs = maxvrrs + ((maxvrrs - minvrrs) / 10);
                minvrrs = minvrrs - ((maxvrrs - minvrrs) / 10);




                for (int i = 0; i < WerteList.size(); i++) {
                    final NEWITEM anitem = WerteList.get(i);

                    for (int inx = 0; inx < 16; inx++) {


                        if ((anitem.getint2() >= (minvrrs + (inx * (maxvrrs - minvrrs) / 16))) && (anitem.getint2() < (minvrrs + ((inx + 1) * (maxvrrs - minvrrs) / 16)))) {
                            double a = RRSPerz[inx];
                            RRSPerz[inx] = a + 1;
                            s = s + RRSPerz[inx] + " ";



                        }
                    }
                }


                for (int i = 0; i < 16; i++) {

                    if (RRSPerz[i] > maxrrsdurchschnitt) {



                        maxrrsdurchschnitt = RRSPerz[i];
                    }

                }
            }

            if (showndiagram == 32) {
                myxs = mFormat.format( Math.round((float) mediums / WerteList.size()));
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);


                maxvrrs = maxvrrs + ((maxvrrs - minvrrs) / 10);
                minvrrs = minvrrs - ((maxvrrs - minvrrs) / 10);




                for (int i = 0; i < WerteList.size(); i++) {
                    final NEWITEM anitem = WerteList.get(i);

                    for (int inx = 0; inx < 16; inx++) {


                        if ((anitem.getint3() >= (minvrrs + (inx * (maxvrrs - minvrrs) / 16))) && (anitem.getint3() < (minvrrs + ((inx + 1) * (maxvrrs - minvrrs) / 16)))) {
                            double a = RRSPerz[inx];
                            RRSPerz[inx] = a + 1;
                            s = s + RRSPerz[inx] + " ";


                        }
                    }
                }


                for (int i = 0; i < 16; i++) {

                    if (RRSPerz[i] > maxrrsdurchschnitt) {


                        maxrrsdurchschnitt = RRSPerz[i];
                    }

                }
            }

            if (showndiagram == 33) {
                myxs = mFormat.format( Math.round((float) mediums / WerteList.size()));
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);


                // Hours are matched by equality with 0..23. An entry whose hour falls outside that
                // range joins no average.
                for (int in = 0; in < 24; in++) {

                    int sum = 0;
                    int summ = 0;
                    for (int i = 0; i < WerteList.size(); i++) {
                        final NEWITEM anitem = WerteList.get(i);


                        if (anitem.gethour() == in) {
                            sum = sum + anitem.getint1();
                            summ = summ + 1;
                        }

                    }
                    if (summ > 0) {
                        // Integer division truncates. Values 125 and 126 average to 125, not
                        // 125.5.
                        byTimeRRS[in] = sum / summ;
                        s = s + in + ":" + summ + "";
                    } else {
                        // A true average of 0 cannot be told apart from an hour without entries.
                        // Both are skipped for the minimum and drawn without a bar.
                        byTimeRRS[in] = 0;
                    }

                }
                for (int i = 0; i < 24; i++) {

                    if (byTimeRRS[i] > maxbytimerrs) {
                        maxbytimerrs = byTimeRRS[i];
                    }
                    // The minimum ignores hours without data, so empty hours do not pull the axis
                    // down to 0.
                    if ((byTimeRRS[i] > 0) && (byTimeRRS[i] < minbytimerrs)) {
                        minbytimerrs = byTimeRRS[i];
                    }

                }

            }
            if (showndiagram == 34) {
                myxs = mFormat.format( Math.round((float) mediums / WerteList.size()));
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);


                for (int in = 0; in < 24; in++) {

                    int sum = 0;
                    int summ = 0;
                    for (int i = 0; i < WerteList.size(); i++) {
                        final NEWITEM anitem = WerteList.get(i);


                        if (anitem.gethour() == in) {
                            sum = sum + anitem.getint2();
                            summ = summ + 1;
                        }

                    }
                    if (summ > 0) {
                        byTimeRRS[in] = sum / summ;
                        s = s + in + ":" + (sum / summ) + "";
                    } else {
                        byTimeRRS[in] = 0;
                    }

                }
                for (int i = 0; i < 24; i++) {

                    if (byTimeRRS[i] > maxbytimerrs) {
                        maxbytimerrs = byTimeRRS[i];
                    }
                    if ((byTimeRRS[i] > 0) && (byTimeRRS[i] < minbytimerrs)) {
                        minbytimerrs = byTimeRRS[i];
                    }

                }

            }
            if (showndiagram == 35) {
                myxs = mFormat.format( Math.round((float) mediums / WerteList.size()));
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);


                for (int in = 0; in < 24; in++) {

                    int sum = 0;
                    int summ = 0;
                    for (int i = 0; i < WerteList.size(); i++) {
                        final NEWITEM anitem = WerteList.get(i);


                        if (anitem.gethour() == in) {
                            sum = sum + anitem.getint3();
                            summ = summ + 1;
                        }

                    }
                    if (summ > 0) {
                        byTimeRRS[in] = sum / summ;
                    } else {
                        byTimeRRS[in] = 0;
                    }

                }
                for (int i = 0; i < 24; i++) {

                    if (byTimeRRS[i] > maxbytimerrs) {
                        maxbytimerrs = byTimeRRS[i];
                    }
                    if ((byTimeRRS[i] > 0) && (byTimeRRS[i] < minbytimerrs)) {
                        minbytimerrs = byTimeRRS[i];
                    }

                }

            }
            if (showndiagram == 36) {
                DecimalFormat oFormat = new DecimalFormat("0.0");
                myxs = oFormat.format((0.01*((float) mediums / WerteList.size())));
                myxs2 =  oFormat.format((0.01*(maxvrrs)));
                myxs3 =  oFormat.format((0.01*(minvrrs)));

                maxvrrs = maxvrrs + ((maxvrrs - minvrrs) / 10);
                minvrrs = minvrrs - ((maxvrrs - minvrrs) / 10);





                for (int i = 0; i < WerteList.size(); i++) {
                    final NEWITEM anitem = WerteList.get(i);

                    for (int inx = 0; inx < 16; inx++) {


                        if (((anitem.getfloat1()*100) >= (minvrrs + (inx * (maxvrrs - minvrrs) / 16))) && ((anitem.getfloat1()*100) < (minvrrs + ((inx + 1) * (maxvrrs - minvrrs) / 16)))) {
                            double a = RRSPerz[inx];
                            RRSPerz[inx] = a + 1;
                            s = s + RRSPerz[inx] + " ";



                        }
                    }
                }


                for (int i = 0; i < 16; i++) {

                    if (RRSPerz[i] > maxrrsdurchschnitt) {



                        maxrrsdurchschnitt = RRSPerz[i];
                    }

                }
            }

            if (showndiagram == 37) {
                DecimalFormat oFormat = new DecimalFormat("0.0");
                myxs = oFormat.format((0.01*((float) mediums / WerteList.size())));
                myxs2 =  oFormat.format((0.01*(maxvrrs)));
                myxs3 =  oFormat.format((0.01*(minvrrs)));


                for (int in = 0; in < 24; in++) {

                    int sum = 0;
                    int summ = 0;
                    for (int i = 0; i < WerteList.size(); i++) {
                        final NEWITEM anitem = WerteList.get(i);


                        if (anitem.gethour() == in) {
                            // Each value is rounded to its scaled integer before summing. For
                            // example 5.436 adds 544.
                            sum = sum + Math.round(anitem.getfloat1()*100);
                            summ = summ + 1;
                        }

                    }
                    if (summ > 0) {
                        byTimeRRS[in] = sum / summ;
                        s = s + in + ":" + (sum / summ) + "";
                    } else {
                        byTimeRRS[in] = 0;
                    }

                }
                for (int i = 0; i < 24; i++) {

                    if (byTimeRRS[i] > maxbytimerrs) {
                        maxbytimerrs = byTimeRRS[i];
                    }
                    if ((byTimeRRS[i] > 0) && (byTimeRRS[i] < minbytimerrs)) {
                        minbytimerrs = byTimeRRS[i];
                    }

                }

            }


            // diao 0 uses the layout with summary text views. Any other value uses the second
            // layout. The count modes only call initdiagram for diao 0 or 1.
            MyImageView thisimageview;
            if (diao == 0) {
                setContentView(R.layout.diagram);
                thisimageview = (MyImageView) findViewById(R.id.myImageView1);

            }
            else
            {
                setContentView(R.layout.diagramv);
                thisimageview = (MyImageView) findViewById(R.id.myImageView1r);
            }
            if (showndiagram == 1) {
                // Percentage of all entries, rounded. For example 3 of 7 gives round(42.857) = 43.
                sehen[0] = Math.round((sehen[0] * 100.0F) / WerteList.size());
                sehen[1] = Math.round((sehen[1] * 100.0F) / WerteList.size());
                sehen[2] = Math.round((sehen[2] * 100.0F) / WerteList.size());
                sehen[3] = Math.round((sehen[3] * 100.0F) / WerteList.size());

                mys = getString(R.string.item1) + ":\n" + getString(R.string.item2) + ":\n" + getString(R.string.item3) + ":\n" + getString(R.string.item4) + ":";
                // The text is built before the 0.88 scaling below, so it shows the unscaled
                // percentage. Moving the scaling above this line would change the printed values.
                mys2 = sehen[0] + "%\n" + sehen[1] + "%\n" + sehen[2] + "%\n" + sehen[3] + "%\n";

                // Bar heights are 88 percent of the percentage. Truncation turns 43 into 37.
                sehen[0] = (int) (sehen[0] * 0.88);
                sehen[1] = (int) (sehen[1] * 0.88);
                sehen[2] = (int) (sehen[2] * 0.88);
                sehen[3] = (int) (sehen[3] * 0.88);
                if (diao == 0) {
                    showpart(0, 1);
                    // With diao 0 two label arrays are passed. The other layout gets one label
                    // array plus array_spinnerempty.
                    thisimageview.initdiagram(sehen, 4, Item1to4array_1, Item1to4array_2, array_spinnery, getString(R.string.ItemTitle), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(sehen, 4, Item1to4array, array_spinnerempty, array_spinnery, getString(R.string.ItemTitle), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }
            if (showndiagram == 2) {
                for (int p = 0; p < spinner1array.length; p++) {


                    spinner1a[p] = Math.round((spinner1a[p] * 100.0F) / WerteList.size());


                }
                for (int p = 0; p < spinner1array.length; p++) {


                    // The labels come from spinner1arrayl, which needs at least
                    // spinner1array.length entries.
                    mys = mys + spinner1arrayl[p] + ":" + "\n";
                    mys2 = mys2 + spinner1a[p] + "%\n";
                }
                for (int p = 0; p < spinner1array.length; p++) {


                    spinner1a[p] = (int) (spinner1a[p] * 0.88);


                }
                if (diao == 0) {
                    showpart(0, 1);


                    thisimageview.initdiagram(spinner1a, spinner1array.length, spinner1array_1, spinner1array_2, array_spinnery, getString(R.string.spinner1dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(spinner1a, spinner1array.length, spinner1array, array_spinnerempty, array_spinnery, getString(R.string.spinner1dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
            }

            if (showndiagram == 3) {
                for (int p = 0; p < spinner2array.length; p++) {


                    spinner2a[p] = Math.round((spinner2a[p] * 100.0F) / WerteList.size());


                }
                for (int p = 0; p < spinner2array.length; p++) {


                    mys = mys + spinner2arrayl[p] + ":" + "\n";
                    mys2 = mys2 + spinner2a[p] + "%\n";
                }
                for (int p = 0; p < spinner2array.length; p++) {


                    spinner2a[p] = (int) (spinner2a[p] * 0.88);


                }
                if (diao == 0) {
                    showpart(0, 1);

                    thisimageview.initdiagram(spinner2a, spinner2array.length, spinner2array_1, spinner2array_2, array_spinnery, getString(R.string.spinner2dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(spinner2a, spinner2array.length, spinner2array, array_spinnerempty, array_spinnery, getString(R.string.spinner2dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }
            if (showndiagram == 4) {
                for (int p = 0; p < array_spinnerss.length; p++) {


                    spinnerss[p] = Math.round((spinnerss[p] * 100.0F) / WerteList.size());


                }
                for (int p = 0; p < array_spinnerss.length; p++) {


                    spinnerss[p] = (int) (spinnerss[p] * 0.88);


                }

                // Level modes have no per-category text. They compute mean, max and min instead.
                myxs =  mFormat.format( Math.round((float) mediums / WerteList.size()));
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);
                if (diao == 0) {
                    showpart(1, 0);
                }
                // This call runs for every diao value. showpart is only called for diao 0.
                thisimageview.initdiagram(spinnerss, array_spinnerss.length, array_spinnerss, array_spinnerempty, array_spinnery, getString(R.string.leveldia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);


            }
            if (showndiagram == 5) {
                for (int p = 0; p < spinner3array.length; p++) {


                    spinner3a[p] = Math.round((spinner3a[p] * 100.0F) / WerteList.size());


                }
                for (int p = 0; p < spinner3array.length; p++) {


                    mys = mys + spinner3arrayl[p] + ":" + "\n";
                    mys2 = mys2 + spinner3a[p] + "%\n";
                }
                for (int p = 0; p < spinner3array.length; p++) {


                    spinner3a[p] = (int) (spinner3a[p] * 0.88);


                }
                if (diao == 0) {
                    showpart(0, 1);

                    thisimageview.initdiagram(spinner3a, spinner3array.length, spinner3array_1, spinner3array_2, array_spinnery, getString(R.string.spinner3dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(spinner3a, spinner3array.length, spinner3array, array_spinnerempty, array_spinnery, getString(R.string.spinner3dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }
            if (showndiagram == 6) {
                for (int p = 0; p < spinner4array.length; p++) {


                    spinner4a[p] = Math.round((spinner4a[p] * 100.0F) / WerteList.size());


                }
                for (int p = 0; p < spinner4array.length; p++) {


                    mys = mys + spinner4arrayl[p] + ":" + "\n";
                    mys2 = mys2 + spinner4a[p] + "%\n";
                }
                for (int p = 0; p < spinner4array.length; p++) {


                    spinner4a[p] = (int) (spinner4a[p] * 0.88);


                }
                if (diao == 0) {
                    showpart(0, 1);

                    thisimageview.initdiagram(spinner4a, spinner4array.length, spinner4array_1, spinner4array_2, array_spinnery, getString(R.string.spinner4dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(spinner4a, spinner4array.length, spinner4array, array_spinnerempty, array_spinnery, getString(R.string.spinner4dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }

            if (showndiagram == 7) {
                for (int p = 0; p < Doublenumberarray.length; p++) {


                    dauera[p] = Math.round((dauera[p] * 100.0F) / WerteList.size());


                }
                for (int p = 0; p < Doublenumberarray.length; p++) {


                    mys = mys + Doublenumberarrayl[p] + ":" + "\n";
                    mys2 = mys2 + dauera[p] + "%\n";
                }
                for (int p = 0; p < Doublenumberarray.length; p++) {


                    dauera[p] = (int) (dauera[p] * 0.88);


                }
                if (diao == 0) {
                    showpart(0, 1);

                    thisimageview.initdiagram(dauera, Doublenumberarray.length, Doublenumberarray_1, Doublenumberarray_2, array_spinnery, getString(R.string.Doublenumberdia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(dauera, Doublenumberarray.length, Doublenumberarray, array_spinnerempty, array_spinnery, getString(R.string.Doublenumberdia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }
            if (showndiagram == 8) {
                for (int p = 0; p < datetimearray.length; p++) {


                    timea[p] = Math.round((timea[p] * 100.0F) / WerteList.size());


                }
                for (int p = 0; p < datetimearray.length; p++) {


                    // Mode 8 labels its text lines with datetimearray itself.
                    mys = mys + datetimearray[p] + ":" + "\n";
                    mys2 = mys2 + timea[p] + "%\n";
                }
                for (int p = 0; p < datetimearray.length; p++) {


                    timea[p] = (int) (timea[p] * 0.88);


                }
                if (diao == 0) {
                    showpart(0, 1);
                    thisimageview.initdiagram(timea, datetimearray.length, datetimearray_1, datetimearray_2, array_spinnery, getString(R.string.datetimedia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(timea, datetimearray.length, datetimearray, array_spinnerempty, array_spinnery, getString(R.string.datetimedia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }


            if (showndiagram == 9) {
                lichtscheu[0] = Math.round((lichtscheu[0] * 100.0F) / WerteList.size());
                lichtscheu[1] = Math.round((lichtscheu[1] * 100.0F) / WerteList.size());
                lichtscheu[2] = Math.round((lichtscheu[2] * 100.0F) / WerteList.size());
                lichtscheu[3] = Math.round((lichtscheu[3] * 100.0F) / WerteList.size());

                mys = getString(R.string.item5) + ":\n" + getString(R.string.item6) + ":\n" + getString(R.string.item7) + ":\n" + getString(R.string.item8) + ":";
                mys2 = lichtscheu[0] + "%\n" + lichtscheu[1] + "%\n" + lichtscheu[2] + "%\n" + lichtscheu[3] + "%\n";

                lichtscheu[0] = (int) (lichtscheu[0] * 0.88);
                lichtscheu[1] = (int) (lichtscheu[1] * 0.88);
                lichtscheu[2] = (int) (lichtscheu[2] * 0.88);
                lichtscheu[3] = (int) (lichtscheu[3] * 0.88);
                if (diao == 0) {
                    showpart(0, 1);
                    thisimageview.initdiagram(lichtscheu, 4, Item5to8array_1, Item5to8array_2, array_spinnery, getString(R.string.ItemTitle), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(lichtscheu, 4, Item5to8array, array_spinnerempty, array_spinnery, getString(R.string.ItemTitle), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }
            if (showndiagram == 10) {
                nacken[0] = Math.round((nacken[0] * 100.0F) / WerteList.size());
                nacken[1] = Math.round((nacken[1] * 100.0F) / WerteList.size());
                nacken[2] = Math.round((nacken[2] * 100.0F) / WerteList.size());
                nacken[3] = Math.round((nacken[3] * 100.0F) / WerteList.size());

                mys = getString(R.string.item9) + ":\n" + getString(R.string.item10) + ":\n" + getString(R.string.item11) + ":\n" + getString(R.string.item12) + ":";
                mys2 = nacken[0] + "%\n" + nacken[1] + "%\n" + nacken[2] + "%\n" + nacken[3] + "%\n";

                nacken[0] = (int) (nacken[0] * 0.88);
                nacken[1] = (int) (nacken[1] * 0.88);
                nacken[2] = (int) (nacken[2] * 0.88);
                nacken[3] = (int) (nacken[3] * 0.88);
                if (diao == 0) {
                    showpart(0, 1);
                    thisimageview.initdiagram(nacken, 4, Item9to12array_1, Item9to12array_2, array_spinnery, getString(R.string.ItemTitle), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(nacken, 4, Item9to12array, array_spinnerempty, array_spinnery, getString(R.string.ItemTitle), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }

            if (showndiagram == 11) {
                for (int p = 0; p < array_spinnerss2.length; p++) {


                    spinnerss2[p] = Math.round((spinnerss2[p] * 100.0F) / WerteList.size());


                }

                for (int p = 0; p < array_spinnerss2.length; p++) {


                    spinnerss2[p] = (int) (spinnerss2[p] * 0.88);


                }
                myxs =  mFormat.format(Math.round((float) mediums / WerteList.size()));
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);
                if (diao == 0) {
                    showpart(1, 0);
                }
                thisimageview.initdiagram(spinnerss2, array_spinnerss2.length, array_spinnerss2, array_spinnerempty, array_spinnery, getString(R.string.level2dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);


            }

            if (showndiagram == 12) {
                for (int p = 0; p < array_spinnerss3.length; p++) {


                    spinnerss3[p] = Math.round((spinnerss3[p] * 100.0F) / WerteList.size());


                }

                for (int p = 0; p < array_spinnerss3.length; p++) {


                    spinnerss3[p] = (int) (spinnerss3[p] * 0.88);


                }
                myxs =  mFormat.format(Math.round((float) mediums / WerteList.size()));
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);
                if (diao == 0) {
                    showpart(1, 0);
                }
                thisimageview.initdiagram(spinnerss3, array_spinnerss3.length, array_spinnerss3, array_spinnerempty, array_spinnery, getString(R.string.level3dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);


            }




            if (showndiagram == 13) {
                for (int p = 0; p < spinner5array.length; p++) {


                    spinner5a[p] = Math.round((spinner5a[p] * 100.0F) / WerteList.size());


                }
                for (int p = 0; p < spinner5array.length; p++) {


                    // Modes 13 and 14 use their plain label arrays for the text lines.
                    mys = mys + spinner5array[p] + ":" + "\n";
                    mys2 = mys2 + spinner5a[p] + "%\n";
                }
                for (int p = 0; p < spinner5array.length; p++) {


                    spinner5a[p] = (int) (spinner5a[p] * 0.88);


                }
                if (diao == 0) {
                    showpart(0, 1);

                    thisimageview.initdiagram(spinner5a, spinner5array.length, spinner5array_1, spinner5array_2, array_spinnery, getString(R.string.spinner5dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(spinner5a, spinner5array.length, spinner5array, array_spinnerempty, array_spinnery, getString(R.string.spinner5dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }

            if (showndiagram == 14) {
                for (int p = 0; p < spinner6array.length; p++) {


                    spinner6a[p] = Math.round((spinner6a[p] * 100.0F) / WerteList.size());


                }
                for (int p = 0; p < spinner6array.length; p++) {


                    mys = mys + spinner6array[p] + ":" + "\n";
                    mys2 = mys2 + spinner6a[p] + "%\n";
                }
                for (int p = 0; p < spinner6array.length; p++) {


                    spinner6a[p] = (int) (spinner6a[p] * 0.88);


                }
                if (diao == 0) {
                    showpart(0, 1);

                    thisimageview.initdiagram(spinner6a, spinner6array.length, spinner6array_1, spinner6array_2, array_spinnery, getString(R.string.spinner6dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(spinner6a, spinner6array.length, spinner6array, array_spinnerempty, array_spinnery, getString(R.string.spinner6dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }

            if (showndiagram == 15) {
                for (int p = 0; p < Integer1array.length; p++) {


                    integer1a[p] = Math.round((integer1a[p] * 100.0F) / WerteList.size());


                }

                for (int p = 0; p < Integer1array.length; p++) {


                    integer1a[p] = (int) (integer1a[p] * 0.88);


                }
                myxs =  mFormat.format(Math.round((float) mediums / WerteList.size()));
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);


                if (diao == 0) {
                    showpart(1, 0);
                    thisimageview.initdiagram(integer1a, Integer1array.length, Integer1array_1, Integer1array_2, array_spinnery, getString(R.string.Integer1dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(integer1a, Integer1array.length, Integer1array, array_spinnerempty, array_spinnery, getString(R.string.Integer1dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }

            if (showndiagram == 16) {
                for (int p = 0; p < Integer2array.length; p++) {


                    integer2a[p] = Math.round((integer2a[p] * 100.0F) / WerteList.size());


                }

                for (int p = 0; p < Integer2array.length; p++) {


                    integer2a[p] = (int) (integer2a[p] * 0.88);


                }
                myxs =  mFormat.format(Math.round((float) mediums / WerteList.size()));
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);


                if (diao == 0) {
                    showpart(1, 0);
                    thisimageview.initdiagram(integer2a, Integer2array.length, Integer2array_1, Integer2array_2, array_spinnery, getString(R.string.Integer2dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(integer2a, Integer2array.length, Integer2array, array_spinnerempty, array_spinnery, getString(R.string.Integer2dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }

            if (showndiagram == 17) {
                for (int p = 0; p < Integer3array.length; p++) {


                    integer3a[p] = Math.round((integer3a[p] * 100.0F) / WerteList.size());


                }

                for (int p = 0; p < Integer3array.length; p++) {


                    integer3a[p] = (int) (integer3a[p] * 0.88);


                }
                myxs =  mFormat.format(Math.round((float) mediums / WerteList.size()));
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);


                if (diao == 0) {
                    showpart(1, 0);
                    thisimageview.initdiagram(integer3a, Integer3array.length, Integer3array_1, Integer3array_2, array_spinnery, getString(R.string.Integer3dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(integer3a, Integer3array.length, Integer3array, array_spinnerempty, array_spinnery, getString(R.string.Integer3dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }
            if (showndiagram == 18) {
                for (int p = 0; p < Real1array.length; p++) {


                    // Math.round on a float yields an int, which is stored back as a whole-number
                    // percentage.
                    real1a[p] = Math.round((real1a[p] * 100.0F) / WerteList.size());


                }

                for (int p = 0; p < Real1array.length; p++) {


                    // The drawn heights go into the int array, because initdiagram receives
                    // intreal1a.
                    intreal1a[p] = (int) (real1a[p] * 0.88);


                }
                myxs =  mFormat.format(Math.round((float) mediums / WerteList.size()));
                myxs2 =  mFormat.format(maxvrrs);
                myxs3 =  mFormat.format(minvrrs);


                if (diao == 0) {
                    showpart(1, 0);
                    thisimageview.initdiagram(intreal1a, Real1array.length, Real1array_1, Real1array_2, array_spinnery, getString(R.string.Real1dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }
                if (diao == 1) {
                    thisimageview.initdiagram(intreal1a, Real1array.length, Real1array, array_spinnerempty, array_spinnery, getString(R.string.Real1dia), getString(R.string.absolute_h_ufigkeit_in_), isdim, globalcolor, 1);
                }


            }

            if (showndiagram == 30) {
                for (int i = 0; i < 16; i++) {
                    // Bars are scaled against the tallest bin, which becomes 88. For example,
                    // counts 4 and 10 with a maximum of 10 give (int)(0.88*400/10) = 35 and 88.
                    bergabe[i] = (int) (0.88 * (RRSPerz[i]*100) / maxrrsdurchschnitt);


                    DecimalFormat nFormat = new DecimalFormat("00");
                    // Each label is the centre of its bin. With 95.6..144, bin 0 is 95.6 +
                    // 0.5*3.025 = 97.11, shown as "97".
                    stbergabe[i] = String.valueOf(nFormat.format((minvrrs + (((i + 0.5) * (maxvrrs - minvrrs)) / 16))));





                }

                // Converts the threshold to a fraction of the padded axis. With 95.6..144, int1max
                // 140 gives (140 - 95.6)/48.4 = 0.917, and int1min 100 gives 0.091.
                rrsmax = (int1max-minvrrs)/(maxvrrs - minvrrs);
                if (rrsmax > 1)
                    rrsmax = 1;

                rrsmin = (int1min-minvrrs)/(maxvrrs - minvrrs);
                if (rrsmin < 0)
                    rrsmin = 0;
                if (diao == 0) {
                    showpart(1, 0);

                    for (int i = 0; i < 8; i++) {
                        // Clears the even indexes in the diao 0 layout, so only labels 1, 3, ...,
                        // 15 are shown.
                        stbergabe[i * 2] = "";

                    }
                }
                    // rrsmax and rrsmin are passed together with the 100.0 and 0.0 limits of the
                    // 0..100 bar scale.
                    thisimageview.initdiagram(bergabe, 16, stbergabe, array_spinnerempty, array_spinnery, getString(R.string.Integer1dia), getString(R.string.relative_h_ufigkeit), isdim, globalcolor, 1, rrsmax, rrsmin, 100.0, 0.0);





            }

            if (showndiagram == 31) {
                for (int i = 0; i < 16; i++) {
                    bergabe[i] = (int) (0.88 * (RRSPerz[i]*100) / maxrrsdurchschnitt);
                    // Plain Math.round with no "00" pattern, so values below 10 print with one
                    // digit.
                    stbergabe[i] = String.valueOf(Math.round((minvrrs + (((i + 0.5) * (maxvrrs - minvrrs)) / 16))));





                }

                rrsmax = (int2max-minvrrs)/(maxvrrs - minvrrs);
                if (rrsmax > 1)
                    rrsmax = 1;

                rrsmin = (int2min-minvrrs)/(maxvrrs - minvrrs);
                if (rrsmin < 0)
                    rrsmin = 0;
                if (diao == 0) {
                    showpart(1, 0);

                    for (int i = 0; i < 8; i++) {
                        stbergabe[i * 2] = "";

                    }
                }
                thisimageview.initdiagram(bergabe, 16, stbergabe, array_spinnerempty, array_spinnery, getString(R.string.Integer2dia), getString(R.string.relative_h_ufigkeit), isdim, globalcolor, 1, rrsmax, rrsmin, 100.0, 0.0);





            }

            if (showndiagram == 32) {
                for (int i = 0; i < 16; i++) {
                    bergabe[i] = (int) (0.88 * (RRSPerz[i]*100) / maxrrsdurchschnitt);
                    stbergabe[i] = String.valueOf(Math.round((minvrrs + (((i + 0.5) * (maxvrrs - minvrrs)) / 16))));





                }

                rrsmax = (int3max-minvrrs)/(maxvrrs - minvrrs);
                if (rrsmax > 1)
                    rrsmax = 1;

                rrsmin = (int3min-minvrrs)/(maxvrrs - minvrrs);
                if (rrsmin < 0)
                    rrsmin = 0;
                if (diao == 0) {
                    showpart(1, 0);

                    for (int i = 0; i < 8; i++) {
                        stbergabe[i * 2] = "";

                    }
                }
                thisimageview.initdiagram(bergabe, 16, stbergabe, array_spinnerempty, array_spinnery, getString(R.string.Integer3dia), getString(R.string.relative_h_ufigkeit), isdim, globalcolor, 1, rrsmax, rrsmin, 100.0, 0.0);





            }

            if (showndiagram == 33) {


                for (int i = 0; i < 24; i++) {



                    bergabe24x[i] = String.valueOf(i);
                    // Hours without data keep a 0 bar. Requiring max > min keeps the span in the
                    // denominator nonzero.
                    if ((byTimeRRS[i] > 0) && (maxbytimerrs > minbytimerrs)) {

                        // Maps the average onto 0..100 over an axis extended by a tenth of the
                        // range on both sides, so the span is 1.2*(max - min). With min 120 and
                        // max 140 the axis is 118..142, and an average of 130 gives (130 -
                        // 118)*100/24 = 50.
                        double f = ((byTimeRRS[i] - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))));

                        bergabebyTimeRRS[i] = (int) f;
                    }




                }





                for (int i = 0; i < 10; i++) {


                    DecimalFormat oFormat = new DecimalFormat("00.0");
                    // Ten labels from the top of the axis (max + 10%) down to the bottom (min -
                    // 10%) in nine steps of span/9. With 118..142 the step is 2.667, giving 142,
                    // 139, 137, ... down to 118.
                    bergabe24y[i] = String.valueOf(Math.round((((maxbytimerrs - minbytimerrs) * 0.1) + maxbytimerrs) - (i * ((maxbytimerrs - minbytimerrs) * 1.2) / 9)));





                }

                // Threshold on the same 0..100 scale, truncated toward zero. With 118..142,
                // int1max 140 gives 91.67, which becomes 91. int1min 100 gives -75, which is
                // clamped to 0.
                trrsmax = (int)(((int1max-(minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1)))));
                if (trrsmax >100)
                    trrsmax = 100;

                trrsmin = (int)(((int1min-(minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1)))));
                if (trrsmin < 0)
                    trrsmin = 0;


                if (diao == 0) {
                    showpart(1, 0);

                    for (int i = 0; i < 12; i++) {
                        // Blanks the even hours in the diao 0 layout, so only the odd hours are
                        // labelled.
                        bergabe24x[i * 2] = "";

                    }
                }
                thisimageview.initdiagram(bergabebyTimeRRS, 24, bergabe24x, array_spinnerempty, bergabe24y, getString(R.string.integer1diabytime), getString(R.string.integer1diaybez), isdim, globalcolor, 1,1.0,0.0, trrsmax, trrsmin) ;





            }

            if (showndiagram == 34) {


                for (int i = 0; i < 24; i++) {


                    bergabe24x[i] = String.valueOf(i);
                    if ((byTimeRRS[i] > 0) && (maxbytimerrs > minbytimerrs)) {

                        double f = ((byTimeRRS[i] - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))));

                        bergabebyTimeRRS[i] = (int) f;
                    }




                }





                for (int i = 0; i < 10; i++) {


                    DecimalFormat oFormat = new DecimalFormat("00.0");
                    bergabe24y[i] = String.valueOf(Math.round((((maxbytimerrs - minbytimerrs) * 0.1) + maxbytimerrs) - (i * ((maxbytimerrs - minbytimerrs) * 1.2) / 9)));




                }

                trrsmax = (int)(((int2max-(minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1)))));
                if (trrsmax >100)
                    trrsmax = 100;

                trrsmin = (int)(((int2min-(minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1)))));
                if (trrsmin < 0)
                    trrsmin = 0;

                if (diao == 0) {
                    showpart(1, 0);

                    for (int i = 0; i < 12; i++) {
                        bergabe24x[i * 2] = "";

                    }
                }
                // If all hourly averages are equal, or only one hour has data, initdiagram is not
                // called for this mode.
                if (maxbytimerrs > minbytimerrs)
                thisimageview.initdiagram(bergabebyTimeRRS, 24, bergabe24x, array_spinnerempty, bergabe24y, getString(R.string.integer2diabytime), getString(R.string.integer2diaybez), isdim, globalcolor, 1,1.0,0.0, trrsmax, trrsmin);





            }

            if (showndiagram == 35) {


                for (int i = 0; i < 24; i++) {


                    bergabe24x[i] = String.valueOf(i);
                    if ((byTimeRRS[i] > 0) && (maxbytimerrs > minbytimerrs)) {

                        double f = ((byTimeRRS[i] - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))));

                        bergabebyTimeRRS[i] = (int) f;
                    }




                }





                for (int i = 0; i < 10; i++) {


                    DecimalFormat oFormat = new DecimalFormat("00.0");
                    bergabe24y[i] = String.valueOf(Math.round((((maxbytimerrs - minbytimerrs) * 0.1) + maxbytimerrs) - (i * ((maxbytimerrs - minbytimerrs) * 1.2) / 9)));




                }

                trrsmax = (int)(((int3max-(minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1)))));
                if (trrsmax >100)
                    trrsmax = 100;

                trrsmin = (int)(((int3min-(minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1)))));
                if (trrsmin < 0)
                    trrsmin = 0;
                if (diao == 0) {
                    showpart(1, 0);

                    for (int i = 0; i < 12; i++) {
                        bergabe24x[i * 2] = "";

                    }
                }
                if (maxbytimerrs > minbytimerrs)
              thisimageview.initdiagram(bergabebyTimeRRS, 24, bergabe24x, array_spinnerempty, bergabe24y, getString(R.string.integer3diabytime),  getString(R.string.integer3diaybez), isdim, globalcolor, 1,1.0,0.0,trrsmax,trrsmin) ;





            }

            if (showndiagram == 36) {
                for (int i = 0; i < 16; i++) {
                    s= s + " " + RRSPerz[i];
                    // Same normalisation as 1380, applied to the float1 histogram.
                    bergabe[i] = (int) (0.88 * RRSPerz[i] * 100 / maxrrsdurchschnitt);


                    DecimalFormat nFormat = new DecimalFormat("0.0");
                    // The bin centre is rounded in scaled units, then shown in original units with
                    // one decimal. For example 543.2 becomes 543, shown as "5.4".
                    stbergabe[i] = String.valueOf(nFormat.format(0.01*((Math.round(minvrrs + (((i + 0.5) * (maxvrrs - minvrrs)) / 16))))));





                }

                // real1max is multiplied by 100 to match the scaled axis. 7.2 gives 720 before it
                // is converted to a fraction.
                rrsmax = ((real1max*100)-minvrrs)/(maxvrrs - minvrrs);
                if (rrsmax > 1)
                    rrsmax = 1;

                rrsmin = ((real1min*100)-minvrrs)/(maxvrrs - minvrrs);
                if (rrsmin < 0)
                    rrsmin = 0;
                if (diao ==0) {
                    showpart(1, 0);

                    for (int i = 0; i < 8; i++) {
                        stbergabe[i * 2] = "";

                    }
                }
                thisimageview.initdiagram(bergabe, 16, stbergabe, array_spinnerempty, array_spinnery, getString(R.string.Real1dia), getString(R.string.relative_h_ufigkeit), isdim, globalcolor, 1, rrsmax, rrsmin, 100.0, 0.0);





            }


            if (showndiagram == 37) {


                for (int i = 0; i < 24; i++) {


                    bergabe24x[i] = String.valueOf(i);
                    if ((byTimeRRS[i] > 0) && (maxbytimerrs > minbytimerrs)) {

                        double f = ((byTimeRRS[i] - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))));

                        bergabebyTimeRRS[i] = (int) f;
                    }




                }





                for (int i = 0; i < 10; i++) {


                    DecimalFormat nFormat = new DecimalFormat("0.0");
                    // The y labels are scaled back to original units with one decimal. For example
                    // 612 is shown as "6.1".
                    bergabe24y[i] = String.valueOf(nFormat.format(0.01*((Math.round((((maxbytimerrs - minbytimerrs) * 0.1) + maxbytimerrs) - (i * ((maxbytimerrs - minbytimerrs) * 1.2) / 9))))));




                }

                // real1max and real1min are brought to the scaled units (×100) before mapping them
                // onto the 0..100 bar scale.
                trrsmax = (int)((((real1max*100)-(minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1)))));
                if (trrsmax >100)
                    trrsmax = 100;

                trrsmin = (int)((((real1min*100)-(minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1))))*100)/(((((maxbytimerrs - minbytimerrs)*0.1)) + maxbytimerrs) - (minbytimerrs - ((((maxbytimerrs - minbytimerrs)) *0.1)))));
                if (trrsmin < 0)
                    trrsmin = 0;
                if (diao == 0) {
                    showpart(1, 0);

                    for (int i = 0; i < 12; i++) {
                        bergabe24x[i * 2] = "";

                    }
                }
                if (maxbytimerrs > minbytimerrs)
                    thisimageview.initdiagram(bergabebyTimeRRS, 24, bergabe24x, array_spinnerempty, bergabe24y, getString(R.string.integer3diabytime),  getString(R.string.integer3diaybez), isdim, globalcolor, 1,1.0,0.0,trrsmax,trrsmin);





            }








            // These text views exist only in the diao 0 layout. s4 gets the mean, s7 the maximum
            // and s1 the minimum.
            if (diao == 0) {
                TextView st1 = (TextView) findViewById(R.id.s7);

                TextView st4 = (TextView) findViewById(R.id.s1);

                TextView st7 = (TextView) findViewById(R.id.s4);

                // The unit is mmHg for int1 and int2 (modes 30, 31, 33, 34). Other modes leave
                // these views unchanged.
                if ((showndiagram == 30)||(showndiagram == 33)||(showndiagram == 31)||(showndiagram == 34)) {

                    st7.setText(myxs + " mmHg");
                    st1.setText(myxs2 + " mmHg");
                    st4.setText(myxs3 + " mmHg");

                }
                if ((showndiagram == 32)||(showndiagram == 35)){

                    st7.setText(myxs + " /min");
                    st1.setText(myxs2 + " /min");
                    st4.setText(myxs3 + " /min");

                }



            }

            // mys and mys2 stay empty for modes that build no category list, so these views are
            // cleared in those modes.
            if (diao == 0) {
                TextView tl1 = (TextView) findViewById(R.id.TextView07);
                tl1.setText(mys);

                TextView tl2 = (TextView) findViewById(R.id.TextView03);
                tl2.setText(mys2);

            }
        }




    }


}
