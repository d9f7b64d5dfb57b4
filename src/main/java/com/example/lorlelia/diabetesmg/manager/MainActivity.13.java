package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.lorlelia.blutdruckneulight.manager.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that owns the label arrays, bucket bounds and data sources that WriteFile reads to
 * build the HTML export. Every array field must be assigned before WriteFile runs, because the
 * method reads their lengths right at the start.
 */
public class MainActivity extends Activity {
    String[] array_spinnerss;
    String[] array_spinnerss2;
    String[] array_spinnerss3;
    /**
     * Labels for the statistics rows. They are indexed by the same positions as the matching
     * spinnerNarray, up to spinnerNarray.length, so each one must be at least that long.
     */
    String[] spinner1arrayl;
    String[] spinner2arrayl;
    String[] spinner3arrayl;
    String[] spinner4arrayl;
    String[] spinner5arrayl;
    String[] spinner6arrayl;

    /**
     * Labels for the diary cells, indexed directly by the choice index stored in each entry. A
     * stored index outside the array throws and aborts the whole export.
     */
    String[] spinner1array;
    String[] spinner2array;
    String[] spinner3array;
    String[] spinner4array;
    String[] spinner5array;
    String[] spinner6array;

    String[] Doublenumberarray;
    String[] Integer1array;
    String[] Integer2array;
    String[] Integer3array;
    /**
     * Upper and lower bucket bounds, one pair per label in the matching array and so of the same
     * length. Both comparisons are strict: low 0 and high 10 count only values 1 to 9.
     */
    int[] Doublenumberdivhigh;
    int[] Integer1divhigh;
    int[] Integer2divhigh;
    int[] Integer3divhigh;
    int[] Doublenumberdivlow;
    int[] Integer1divlow;
    int[] Integer2divlow;
    int[] Integer3divlow;

    String[] datetimearray;
    /**
     * Hour bounds for datetimearray, also compared strictly on both sides, so an hour equal to a
     * bound falls outside that bucket.
     */
    int[] datetimemax;
    int[] datetimemin;

    /**
     * Cell text for the twelve item fields, indexed by the stored item value. It needs an entry
     * for every value those fields can hold.
     */
    String[] cross;

    // Switches for the sections of the HTML export (1 = include)
    int eb1 = 1;
    int eb2 = 1;
    int eb3 = 1;
    int eb4 = 1;
    int eb5 = 1;

    /**
     * Both sources are opened and closed around each single read inside WriteFile.
     */
    private RRDatasource datasource;
    private MediDatasource medisource;

    /**
     * Shared by the medication section and the history section; each section clears it and loads
     * its own rows.
     */
    List<MEDIITEM> MediList = new ArrayList<MEDIITEM>();


    /**
     * Builds the whole document in one string before touching storage, so a failure while building
     * leaves any earlier export file untouched.
     */
    public void WriteFile(String input) {

        // Builds an HTML export of contacts, medications, history, diary table and statistics
        // and writes it to external storage

        DecimalFormat mFormat = new DecimalFormat("00");
        String exportstring = "";
        double mediums = 0;
        double maxvrrs = 0;
        // The minimums start at 10000.0 and the maximums at 0. A reading becomes the minimum only
        // if it is below 10000, and it becomes the maximum only if it is above 0.
        double minvrrs = 10000.0;

        double mediuml2 = 0;
        double maxl2 = 0;
        double minl2 = 10000.0;

        double mediuml3 = 0;
        double maxl3 = 0;
        double minl3 = 10000.0;

        double mediumint1 = 0;
        double maxint1 = 0;
        double minint1 = 10000.0;

        double mediumint2 = 0;
        double maxint2 = 0;
        double minint2 = 10000.0;

        double mediumint3 = 0;
        double maxint3 = 0;
        double minint3 = 10000.0;

        double mediumfloat1 = 0;
        double maxfloat1 = 0;
        double minfloat1 = 10000.0;

        // One counter per choice, so choice d of spinner 1 is counted in loka[d].
        int loka[] = new int[spinner1array.length];
        int arta[] = new int[spinner2array.length];
        int nma[] = new int[spinner3array.length];
        int mea[] = new int[spinner4array.length];

        int sp5a[] = new int[spinner5array.length];
        int sp6a[] = new int[spinner6array.length];


        // Four slots each: se holds items 1 to 4, se2 holds items 5 to 8, and se3 holds items 9 to
        // 12.
        int se[] = new int[4];
        int se2[] = new int[4];
        int se3[] = new int[4];

        int ss[] = new int[array_spinnerss.length];
        int ss2[] = new int[array_spinnerss2.length];
        int ss3[] = new int[array_spinnerss3.length];

        int ba[] = new int[datetimearray.length];
        int da[] = new int[Doublenumberarray.length];
        int i1a[] = new int[Integer1array.length];
        int i2a[] = new int[Integer2array.length];
        int i3a[] = new int[Integer3array.length];

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        List<NEWITEM> ExportList = new ArrayList<NEWITEM>();

        // If open or read throws, ExportList stays this empty list, a toast shows the exception
        // text, and the block guarded by size() > 0 is skipped.
        ExportList.clear();
        try {
            datasource.open();
            ExportList = datasource.getAllEntries("ID", "0");
            datasource.close();
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        // The HTML head, the contact block and the medication table are written only when at least
        // one entry exists. The sections from eb3 on are appended in either case.
        if (ExportList.size() > 0) {

            // The page title reuses the heading resource of the diary section.
            exportstring = "<html><head><title>" + getString(R.string.kopfschmerzkalender) + "</title></head><body>";

            if (eb1 == 1) {
                exportstring += "<h2>" + getString(R.string.mein_rzte) + "</h2>";
                // The keys are read in this fixed, non-numeric order. The double <br> after s5,
                // s10 and s14 splits the lines into three blocks.
                exportstring += sp.getString("s18", "") + "<br>";
                exportstring += sp.getString("s1", "") + "<br>";
                exportstring += sp.getString("s2", "") + "<br>";
                exportstring += sp.getString("s3", "") + "<br>";
                exportstring += sp.getString("s4", "") + "<br>";
                exportstring += sp.getString("s5", "") + "<br><br>";
                exportstring += sp.getString("s11", "") + "<br>";
                exportstring += sp.getString("s6", "") + "<br>";
                exportstring += sp.getString("s7", "") + "<br>";
                exportstring += sp.getString("s8", "") + "<br>";
                exportstring += sp.getString("s9", "") + "<br>";
                exportstring += sp.getString("s10", "") + "<br><br>";
                exportstring += sp.getString("s16", "") + "<br>";
                exportstring += sp.getString("s15", "") + "<br>";
                exportstring += sp.getString("s17", "") + "<br>";
                exportstring += sp.getString("s12", "") + "<br>";
                exportstring += sp.getString("s13", "") + "<br>";
                exportstring += sp.getString("s14", "") + "<br><br>";
            }

            if (eb2 == 1) {
                exportstring += "<h2>" + getString(R.string.mein_medikamente) + "</h2>";

                // Clearing first means a failed load leaves an empty table instead of rows from an
                // earlier call.
                MediList.clear();
                try {
                    medisource.open();
                    MediList = medisource.getAllEntriesM();
                    medisource.close();
                } catch (Exception e) {
                    Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                }

                exportstring += "<table border=1>" + "<tr>";
                exportstring += "<th>";
                exportstring += getString(R.string.medikament) + " </th>";
                exportstring += "<th>";
                exportstring += getString(R.string.dosierung) + " </th>";
                exportstring += "<th>";
                exportstring += getString(R.string.einnahme) + " </th>";
                exportstring += "</tr>";


                for (int h = 0; h < MediList.size(); h++) {
                    MEDIITEM mediitem = MediList.get(h);
                    // getmo() doubles as a marker here. With 4000, the string resource itself must
                    // supply the remaining cells and the closing </tr>. With 8000, the free text
                    // from getamed() fills the last cell.
                    if (mediitem.getmo() == 4000)
                        exportstring += "<tr> <td>" + mediitem.getname() + "</td> <td>" + mediitem.getdose() + getString(R.string._td_td_bei_bedarf_td_tr_);
                    else if (mediitem.getmo() == 8000)
                        exportstring += "<tr> <td>" + mediitem.getname() + "</td> <td>" + mediitem.getdose() + "</td> <td>" + mediitem.getamed() + "</td> </tr>";
                    else
                        exportstring += "<tr> <td>" + mediitem.getname() + "</td> <td>" + mediitem.getdose() + "</td> <td>" + mediitem.getmo() + "-" + mediitem.getmi() + "-" + mediitem.getab() + "</td> </tr>";
                }

                exportstring += "</table>";
            }
        }

        if (eb3 == 1) {
            exportstring += "<h2>" + getString(R.string.mein_krankengeschichte) + "</h2>";

            // The history rows come from the same medication source through getAllEntriesA, with
            // the fields reused in the order of the header columns.
            MediList.clear();
            try {
                medisource.open();
                MediList = medisource.getAllEntriesA();
                medisource.close();
            } catch (Exception e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            exportstring += "<table border=1>" + "<tr>";
            exportstring += "<th>";
            exportstring += getString(R.string._datum) + " </th>";
            exportstring += "<th>";
            exportstring += getString(R.string.stichwort) + " </th>";
            exportstring += "<th>";
            exportstring += getString(R.string.eintrag) + " </th>";
            exportstring += "</tr>";

            for (int h = 0; h < MediList.size(); h++) {
                MEDIITEM mediitem = MediList.get(h);
                // Here mo and mi hold the day and the month, each padded to two digits, and ab is
                // appended unpadded, e.g. 5 and 3 give "05.03." followed by ab. The name fills the
                // keyword column and the dose fills the entry column.
                exportstring += "<tr> <td>" + mFormat.format(mediitem.getmo()) + "." + mFormat.format(mediitem.getmi()) + "." + mediitem.getab() + "</td> <td>" + mediitem.getname() + "</td> <td>" + mediitem.getdose() + "</td>  </tr>";
            }

            exportstring += "</table>";

        }
    if (eb4 == 1) {
        exportstring += "<h2>" + getString(R.string.kopfschmerzkalender) + "</h2>";

        exportstring += "<table border=1>" + "<tr>";
        // A resource flag of 0 means the column is shown. The header conditions and the cell
        // conditions in the row loop must match one to one and in the same order, or the cells
        // shift under the wrong headers.
        if (getResources().getInteger(R.integer.showdatetime) == 0)
            exportstring += "<th>" + getString(R.string._datum) + " </th>";
        // A single showdatetime flag controls both the date column and the time column.
        if (getResources().getInteger(R.integer.showdatetime) == 0)
        exportstring += "<th>" + getString(R.string._uhrzeit) + " </th>";

        if (getResources().getInteger(R.integer.showlevel) == 0)
            exportstring += "<th>" + getString(R.string.level) + " </th>";
        if (getResources().getInteger(R.integer.showlevel2) == 0)
            exportstring += "<th>" + getString(R.string.level2) + " </th>";
        if (getResources().getInteger(R.integer.showlevel3) == 0)
            exportstring += "<th>" + getString(R.string.level3) + " </th>";
        if (getResources().getInteger(R.integer.showDoublenumber) == 0)
            exportstring += "<th>" + getString(R.string.Doublenumbertab) + " </th>";
        if (getResources().getInteger(R.integer.showInteger1) == 0)
            exportstring += "<th>" + getString(R.string.Integer1) + " </th>";
        if (getResources().getInteger(R.integer.showInteger2) == 0)
            exportstring += "<th>" + getString(R.string.Integer2) + " </th>";
        if (getResources().getInteger(R.integer.showInteger3) == 0)
            exportstring += "<th>" + getString(R.string.Integer3) + " </th>";
        if (getResources().getInteger(R.integer.showReal1) == 0)
            exportstring += "<th>" + getString(R.string.Real1) + " </th>";

        if (getResources().getInteger(R.integer.showspinner1) == 0)
            exportstring += "<th>" + getString(R.string.spinner1) + " </th>";
        if (getResources().getInteger(R.integer.showspinner2) == 0)
            exportstring += "<th>" + getString(R.string.spinner2) + " </th>";

        if (getResources().getInteger(R.integer.showItem1) == 0)
            exportstring += "<th>" + getString(R.string.item1) + " </th>";

        if (getResources().getInteger(R.integer.showItem2) == 0)
            exportstring += "<th>" + getString(R.string.item2) + " </th>";

        if (getResources().getInteger(R.integer.showItem3) == 0)
            exportstring += "<th>" + getString(R.string.item3) + " </th>";

        if (getResources().getInteger(R.integer.showItem4) == 0)
            exportstring += "<th>" + getString(R.string.item4) + " </th>";

        if (getResources().getInteger(R.integer.showItem5) == 0)
            exportstring += "<th>" + getString(R.string.item5) + " </th>";

        if (getResources().getInteger(R.integer.showItem6) == 0)
            exportstring += "<th>" + getString(R.string.item6) + " </th>";

        if (getResources().getInteger(R.integer.showItem7) == 0)
            exportstring += "<th>" + getString(R.string.item7) + " </th>";

        if (getResources().getInteger(R.integer.showItem8) == 0)
            exportstring += "<th>" + getString(R.string.item8) + " </th>";

        if (getResources().getInteger(R.integer.showItem9) == 0)
            exportstring += "<th>" + getString(R.string.item9) + " </th>";

        if (getResources().getInteger(R.integer.showItem10) == 0)
            exportstring += "<th>" + getString(R.string.item10) + " </th>";

        if (getResources().getInteger(R.integer.showItem11) == 0)
            exportstring += "<th>" + getString(R.string.item11) + " </th>";

        if (getResources().getInteger(R.integer.showItem12) == 0)
            exportstring += "<th>" + getString(R.string.item12) + " </th>";

        if (getResources().getInteger(R.integer.showspinner3) == 0)
            exportstring += "<th>" + getString(R.string.spinner3) + " </th>";

        if (getResources().getInteger(R.integer.showstring1) == 0)
            exportstring += "<th>" + getString(R.string.string1) + " </th>";

        if (getResources().getInteger(R.integer.showspinner4) == 0)
            exportstring += "<th>" + getString(R.string.spinner4) + " </th>";

        if (getResources().getInteger(R.integer.showstring2) == 0)
            exportstring += "<th>" + getString(R.string.string2) + " </th>";

        if (getResources().getInteger(R.integer.showspinner5) == 0)
            exportstring += "<th>" + getString(R.string.spinner5) + " </th>";

        if (getResources().getInteger(R.integer.showspinner6) == 0)
            exportstring += "<th>" + getString(R.string.spinner6) + " </th>";

        if (getResources().getInteger(R.integer.showstring3) == 0)
            exportstring += "<th>" + getString(R.string.string3) + " </th>";

        if (getResources().getInteger(R.integer.showstring4) == 0)
            exportstring += "<th>" + getString(R.string.string4) + " </th>";

        if (getResources().getInteger(R.integer.showstring5) == 0)
            exportstring += "<th>" + getString(R.string.string5) + " </th>";

        if (getResources().getInteger(R.integer.showstring6) == 0)
            exportstring += "<th>" + getString(R.string.string6) + " </th>";

        exportstring += "</tr>";

        // Each entry is written as one row and then folded into the running sums, extremes and
        // counters used by the statistics.
        for (int i = 0; i < ExportList.size(); i++) {
            NEWITEM anitem = ExportList.get(i);
            exportstring += "<tr>";
            if (getResources().getInteger(R.integer.showdatetime) == 0)
                exportstring += "<td>" + mFormat.format(anitem.getday()) + "." + mFormat.format(anitem.getmonth() + 1) + "." + anitem.getyear() + "</td>";
            if (getResources().getInteger(R.integer.showdatetime) == 0)
                exportstring += "<td>" + mFormat.format(anitem.gethour()) + "." + mFormat.format(anitem.getmin()) + "</td>";

            // The level values are printed on a fixed scale of ten, e.g. 7 becomes "7/10".
            if (getResources().getInteger(R.integer.showlevel) == 0)
                exportstring += "<td>" + anitem.getstaerke() + "/10</td>";
            if (getResources().getInteger(R.integer.showlevel2) == 0)
                exportstring += "<td>" + anitem.getlevel2() + "/10</td>";
            if (getResources().getInteger(R.integer.showlevel3) == 0)
                exportstring += "<td>" + anitem.getlevel3() + "/10</td>";

            if (getResources().getInteger(R.integer.showDoublenumber) == 0)
                exportstring += "<td>" + anitem.getint1() + "</td>";

            if (getResources().getInteger(R.integer.showInteger1) == 0)
                exportstring += "<td>" + anitem.getint1() + " mmHg</td>";

            if (getResources().getInteger(R.integer.showInteger2) == 0)
                exportstring += "<td>" + anitem.getint2() + " mmHg</td>";

            if (getResources().getInteger(R.integer.showInteger3) == 0)
                exportstring += "<td>" + anitem.getint3() + "/min</td>";

            if (getResources().getInteger(R.integer.showReal1) == 0)
                exportstring += "<td>" + anitem.getfloat1() + "/10</td>";

            // These lookups use the stored index directly and throw if it falls outside the label
            // array.
            if (getResources().getInteger(R.integer.showspinner1) == 0)
                exportstring += "<td>" + spinner1array[anitem.getort()] + "</td>";
            if (getResources().getInteger(R.integer.showspinner2) == 0)
                exportstring += "<td>" + spinner2array[anitem.getart()] + "</td>";
            // Each item cell shows cross[value], so the stored value selects the displayed mark.
            if (getResources().getInteger(R.integer.showItem1) == 0)
                exportstring += "<td>" + cross[anitem.geterbrechen()] + "</td>";

            if (getResources().getInteger(R.integer.showItem2) == 0)
                exportstring += "<td>" + cross[anitem.getsehen()] + "</td>";

            if (getResources().getInteger(R.integer.showItem3) == 0)
                exportstring += "<td>" + cross[anitem.getllscheu()] + "</td>";

            if (getResources().getInteger(R.integer.showItem4) == 0)
                exportstring += "<td>" + cross[anitem.getnrschmerzen()] + "</td>";

            if (getResources().getInteger(R.integer.showItem5) == 0)
                exportstring += "<td>" + cross[anitem.getitem5()] + "</td>";

            if (getResources().getInteger(R.integer.showItem6) == 0)
                exportstring += "<td>" + cross[anitem.getitem6()] + "</td>";

            if (getResources().getInteger(R.integer.showItem7) == 0)
                exportstring += "<td>" + cross[anitem.getitem7()] + "</td>";

            if (getResources().getInteger(R.integer.showItem8) == 0)
                exportstring += "<td>" + cross[anitem.getitem8()] + "</td>";

            if (getResources().getInteger(R.integer.showItem9) == 0)
                exportstring += "<td>" + cross[anitem.getitem9()] + "</td>";

            if (getResources().getInteger(R.integer.showItem10) == 0)
                exportstring += "<td>" + cross[anitem.getitem10()] + "</td>";

            if (getResources().getInteger(R.integer.showItem11) == 0)
                exportstring += "<td>" + cross[anitem.getitem11()] + "</td>";

            if (getResources().getInteger(R.integer.showItem12) == 0)
                exportstring += "<td>" + cross[anitem.getitem12()] + "</td>";

            if (getResources().getInteger(R.integer.showspinner3) == 0)
                exportstring += "<td>" + spinner3array[anitem.getnm()] + "</td>";
            if (getResources().getInteger(R.integer.showstring1) == 0)
                exportstring += "<td>" + anitem.getmed() + "</td>";

            if (getResources().getInteger(R.integer.showspinner4) == 0)
                exportstring += "<td>" + spinner4array[anitem.getme()] + "</td>";
            if (getResources().getInteger(R.integer.showstring2) == 0)
                exportstring += "<td>" + anitem.getbem() + "</td>";

            if (getResources().getInteger(R.integer.showspinner5) == 0)
                exportstring += "<td>" + spinner5array[anitem.getspinner5()] + "</td>";
            if (getResources().getInteger(R.integer.showspinner6) == 0)
                exportstring += "<td>" + spinner6array[anitem.getspinner6()] + "</td>";
            if (getResources().getInteger(R.integer.showstring3) == 0)
                exportstring += "<td>" + anitem.gets3() + "</td>";
            if (getResources().getInteger(R.integer.showstring4) == 0)
                exportstring += "<td>" + anitem.gets4() + "</td>";
            if (getResources().getInteger(R.integer.showstring5) == 0)
                exportstring += "<td>" + anitem.gets5() + "</td>";
            if (getResources().getInteger(R.integer.showstring6) == 0)
                exportstring += "<td>" + anitem.gets6() + "</td>";

            exportstring += "</tr>";

            // The sums feed the means, and each reading is compared against the running extremes.
            // These totals are kept whether or not the field's column is shown.
            mediums = mediums + anitem.getstaerke();
            if (anitem.getstaerke() < minvrrs) minvrrs = anitem.getstaerke();
            if (anitem.getstaerke() > maxvrrs) maxvrrs = anitem.getstaerke();
            mediuml2 = mediuml2 + anitem.getlevel2();
            if (anitem.getlevel2() < minl2) minl2 = anitem.getlevel2();
            if (anitem.getlevel2() > maxl2) maxl2 = anitem.getlevel2();
            mediuml3 = mediuml3 + anitem.getlevel3();
            if (anitem.getlevel3() < minl3) minl3 = anitem.getlevel3();
            if (anitem.getlevel3() > maxl3) maxl3 = anitem.getlevel3();
            mediumint1 = mediumint1 + anitem.getint1();
            if (anitem.getint1() < minint1) minint1 = anitem.getint1();
            if (anitem.getint1() > maxint1) maxint1 = anitem.getint1();

            mediumint2 = mediumint2 + anitem.getint2();
            if (anitem.getint2() < minint2) minint2 = anitem.getint2();
            if (anitem.getint2() > maxint2) maxint2 = anitem.getint2();

            mediumint3 = mediumint3 + anitem.getint3();
            if (anitem.getint3() < minint3) minint3 = anitem.getint3();
            if (anitem.getint3() > maxint3) maxint3 = anitem.getint3();

            mediumfloat1 = mediumfloat1 + anitem.getfloat1();
            if (anitem.getfloat1() < minfloat1) minfloat1 = anitem.getfloat1();
            if (anitem.getfloat1() > maxfloat1) maxfloat1 = anitem.getfloat1();

            // This counts the entry under the choice equal to its stored index. Only indexes 0 to
            // length-1 can be counted.
            for (int d = 0; d < spinner1array.length; d++) {
                if (anitem.getort() == d) loka[d] += 1;
            }
            for (int d = 0; d < spinner2array.length; d++) {
                if (anitem.getart() == d) arta[d] += 1;
            }

            for (int d = 0; d < spinner3array.length; d++) {
                if (anitem.getnm() == d) nma[d] += 1;
            }
            for (int d = 0; d < spinner4array.length; d++) {
                if (anitem.getme() == d) mea[d] += 1;
            }

            for (int d = 0; d < Doublenumberarray.length; d++) {
                if ((anitem.getdauer() < Doublenumberdivhigh[d]) && (anitem.getdauer() > Doublenumberdivlow[d]))
                    da[d] += 1;
            }
            for (int d = 0; d < datetimearray.length; d++) {
                if ((anitem.gethour() < datetimemax[d]) && (anitem.gethour() > datetimemin[d]))
                    ba[d] += 1;
            }

            // Only a value of exactly 1 is counted. Any other value leaves the counter unchanged.
            if (anitem.geterbrechen() == 1) se[0] += 1;
            if (anitem.getsehen() == 1) se[1] += 1;
            if (anitem.getllscheu() == 1) se[2] += 1;
            if (anitem.getnrschmerzen() == 1) se[3] += 1;

            if (anitem.getitem5() == 1) se2[0] += 1;
            if (anitem.getitem6() == 1) se2[1] += 1;
            if (anitem.getitem7() == 1) se2[2] += 1;
            if (anitem.getitem8() == 1) se2[3] += 1;

            if (anitem.getitem9() == 1) se3[0] += 1;
            if (anitem.getitem10() == 1) se3[1] += 1;
            if (anitem.getitem11() == 1) se3[2] += 1;
            if (anitem.getitem12() == 1) se3[3] += 1;


            for (int d = 0; d < array_spinnerss.length; d++) {
                if (anitem.getstaerke() == d) ss[d] += 1;
            }
            for (int d = 0; d < array_spinnerss2.length; d++) {
                if (anitem.getlevel2() == d) ss2[d] += 1;
            }
            for (int d = 0; d < array_spinnerss3.length; d++) {
                if (anitem.getlevel3() == d) ss3[d] += 1;
            }


            for (int d = 0; d < spinner5array.length; d++) {
                if (anitem.getspinner5() == d) sp5a[d] += 1;
            }
            for (int d = 0; d < spinner6array.length; d++) {
                if (anitem.getspinner6() == d) sp6a[d] += 1;
            }

            for (int d = 0; d < Integer1array.length; d++) {
                if ((anitem.getint1() < Integer1divhigh[d]) && (anitem.getint1() > Integer1divlow[d])) {
                    i1a[d] += 1;
                }
            }
            for (int d = 0; d < Integer2array.length; d++) {
                if ((anitem.getint2() < Integer2divhigh[d]) && (anitem.getint2() > Integer2divlow[d])) {
                    i2a[d] += 1;
                }
            }
            for (int d = 0; d < Integer3array.length; d++) {
                if ((anitem.getint3() < Integer3divhigh[d]) && (anitem.getint3() > Integer3divlow[d])) {
                    i3a[d] += 1;
                }
            }

        }

    }

        // Same two-digit pattern as mFormat: shorter numbers get a leading zero and longer ones
        // keep all their digits, e.g. 7 gives "07" and 120 gives "120".
        DecimalFormat f = new DecimalFormat("00");

        if (eb5 == 1) {

            exportstring += "</table>";

            exportstring += "<h2>" + getString(R.string.statistik) + "</h2>";

            if (getResources().getInteger(R.integer.showspinner1) == 0) {
                exportstring += "<h3>" + getString(R.string.spinner1) + "</h3>";

                exportstring += "<table border=1>";
                for (int d = 0; d < spinner1array.length; d++) {

                    // The percentage uses integer division and is truncated, e.g. 1 of 3 entries
                    // gives 33, so a table can add up to less than 100.
                    exportstring += "<tr> <td>" + spinner1arrayl[d] + "</td> <td>" + String.valueOf((loka[d] * 100) / ExportList.size()) + " %" + "</td> </tr>";

                }

                exportstring += "</table>";
            }

            if (getResources().getInteger(R.integer.showspinner2) == 0) {
                exportstring += "<h3>" + getString(R.string.spinner2) + "</h3>";

                exportstring += "<table border=1>";
                for (int d = 0; d < spinner2array.length; d++) {
                    exportstring += "<tr> <td>" + spinner2arrayl[d] + "</td> <td>" + String.valueOf((arta[d] * 100) / ExportList.size()) + " %" + "</td> </tr>";

                }
                exportstring += "</table>";
            }

            // One shared table lists every shown item with the share of entries where it was set
            // to 1.
            if (getResources().getInteger(R.integer.showItemTitle) == 0) {
                exportstring += "<h3>" + getString(R.string.ItemTitle) + "</h3>";
                exportstring += "<table border=1>";
                if (getResources().getInteger(R.integer.showItem1) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item1) + "</td> <td>" + String.valueOf((se[0] * 100) / ExportList.size()) + " %" + "</td> </tr>";
                if (getResources().getInteger(R.integer.showItem2) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item2) + "</td> <td>" + String.valueOf((se[1] * 100) / ExportList.size()) + " %" + "</td> </tr>";
                if (getResources().getInteger(R.integer.showItem3) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item3) + "</td> <td>" + String.valueOf((se[2] * 100) / ExportList.size()) + " %" + "</td> </tr>";
                if (getResources().getInteger(R.integer.showItem4) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item4) + "</td> <td>" + String.valueOf((se[3] * 100) / ExportList.size()) + " %" + "</td> </tr>";
                if (getResources().getInteger(R.integer.showItem5) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item5) + "</td> <td>" + String.valueOf((se2[0] * 100) / ExportList.size()) + " %" + "</td> </tr>";
                if (getResources().getInteger(R.integer.showItem6) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item6) + "</td> <td>" + String.valueOf((se2[1] * 100) / ExportList.size()) + " %" + "</td> </tr>";
                if (getResources().getInteger(R.integer.showItem7) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item7) + "</td> <td>" + String.valueOf((se2[2] * 100) / ExportList.size()) + " %" + "</td> </tr>";
                if (getResources().getInteger(R.integer.showItem8) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item8) + "</td> <td>" + String.valueOf((se2[3] * 100) / ExportList.size()) + " %" + "</td> </tr>";
                if (getResources().getInteger(R.integer.showItem9) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item9) + "</td> <td>" + String.valueOf((se3[0] * 100) / ExportList.size()) + " %" + "</td> </tr>";
                if (getResources().getInteger(R.integer.showItem10) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item10) + "</td> <td>" + String.valueOf((se3[1] * 100) / ExportList.size()) + " %" + "</td> </tr>";
                if (getResources().getInteger(R.integer.showItem11) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item11) + "</td> <td>" + String.valueOf((se3[2] * 100) / ExportList.size()) + " %" + "</td> </tr>";
                if (getResources().getInteger(R.integer.showItem12) == 0)
                    exportstring += "<tr> <td>" + getString(R.string.item12) + "</td> <td>" + String.valueOf((se3[3] * 100) / ExportList.size()) + " %" + "</td> </tr>";


                exportstring += "</table>";

            }

            if (getResources().getInteger(R.integer.showlevel) == 0) {
                exportstring += "<h3>" + getString(R.string.level) + "</h3>";
                exportstring += "<table border=1>";
                // The sum is cast to float before dividing and then rounded to a whole number,
                // e.g. sum 17 over 3 entries gives 5.67, which rounds to 6 and prints as "06".
                exportstring += "<tr> <td>" + getString(R.string.mittelwert) + "</td> <td>" + f.format(Double.valueOf(Math.round((float) mediums / ExportList.size()))) + " " + getString(R.string._10) + "</td> </tr>";
                // Max and min are printed with the "00" pattern, so any fractional part is rounded
                // away.
                exportstring += "<tr> <td>" + getString(R.string.maximalwert) + "</td> <td>" + f.format(Double.valueOf(maxvrrs)) + " " + getString(R.string._10) + "</td> </tr>";
                exportstring += "<tr> <td>" + getString(R.string.minimalwert) + "</td> <td>" + f.format(Double.valueOf(minvrrs)) + " " + getString(R.string._10) + "</td> </tr>";
                exportstring += "</table>";
            }
            if (getResources().getInteger(R.integer.showlevel2) == 0) {
                exportstring += "<h3>" + getString(R.string.level2) + "</h3>";
                exportstring += "<table border=1>";
                exportstring += "<tr> <td>" + getString(R.string.mittelwert) + "</td> <td>" + f.format(Double.valueOf(Math.round((float) mediuml2 / ExportList.size()))) + " " + getString(R.string.level2txt2) + "</td> </tr>";
                exportstring += "<tr> <td>" + getString(R.string.maximalwert) + "</td> <td>" + f.format(Double.valueOf(maxl2)) + " " + getString(R.string.level2txt2) + "</td> </tr>";
                exportstring += "<tr> <td>" + getString(R.string.minimalwert) + "</td> <td>" + f.format(Double.valueOf(minl2)) + " " + getString(R.string.level2txt2) + "</td> </tr>";
                exportstring += "</table>";
            }
            if (getResources().getInteger(R.integer.showlevel3) == 0) {
                exportstring += "<h3>" + getString(R.string.level3) + "</h3>";
                exportstring += "<table border=1>";
                exportstring += "<tr> <td>" + getString(R.string.mittelwert) + "</td> <td>" + f.format(Double.valueOf(Math.round((float) mediuml3 / ExportList.size()))) + " " + getString(R.string.level3txt2) + "</td> </tr>";
                exportstring += "<tr> <td>" + getString(R.string.maximalwert) + "</td> <td>" + f.format(Double.valueOf(maxl3)) + " " + getString(R.string.level3txt2) + "</td> </tr>";
                exportstring += "<tr> <td>" + getString(R.string.minimalwert) + "</td> <td>" + f.format(Double.valueOf(minl3)) + " " + getString(R.string.level3txt2) + "</td> </tr>";
                exportstring += "</table>";
            }

            if (getResources().getInteger(R.integer.showspinner3) == 0) {
                exportstring += "<h3>" + getString(R.string.spinner3) + "</h3>";

                exportstring += "<table border=1>";
                for (int d = 0; d < spinner3array.length; d++) {

                    exportstring += "<tr> <td>" + spinner3arrayl[d] + "</td> <td>" + String.valueOf((nma[d] * 100) / ExportList.size()) + " %" + "</td> </tr>";

                }

                exportstring += "</table>";
            }

            if (getResources().getInteger(R.integer.showspinner4) == 0) {
                exportstring += "<h3>" + getString(R.string.spinner4) + "</h3>";

                exportstring += "<table border=1>";
                for (int d = 0; d < spinner4array.length; d++) {

                    exportstring += "<tr> <td>" + spinner4arrayl[d] + "</td> <td>" + String.valueOf((mea[d] * 100) / ExportList.size()) + " %" + "</td> </tr>";

                }

                exportstring += "</table>";
            }

            if (getResources().getInteger(R.integer.showspinner5) == 0) {
                exportstring += "<h3>" + getString(R.string.spinner5) + "</h3>";

                exportstring += "<table border=1>";
                for (int d = 0; d < spinner5array.length; d++) {

                    exportstring += "<tr> <td>" + spinner5arrayl[d] + "</td> <td>" + String.valueOf((sp5a[d] * 100) / ExportList.size()) + " %" + "</td> </tr>";

                }

                exportstring += "</table>";
            }

            if (getResources().getInteger(R.integer.showspinner6) == 0) {
                exportstring += "<h3>" + getString(R.string.spinner6) + "</h3>";

                exportstring += "<table border=1>";
                for (int d = 0; d < spinner6array.length; d++) {

                    exportstring += "<tr> <td>" + spinner6arrayl[d] + "</td> <td>" + String.valueOf((sp6a[d] * 100) / ExportList.size()) + " %" + "</td> </tr>";

                }

                exportstring += "</table>";
            }
        }

        // The Integer and Real statistics sit outside the eb5 switch and depend only on their own
        // resource flags.
        if (getResources().getInteger(R.integer.showInteger1) == 0) {

            exportstring += "<h3>" + getString(R.string.Integer1) + "</h3>";
            exportstring += "<table border=1>";
            exportstring += "<tr> <td>" + getString(R.string.mittelwert) + "</td> <td>" + f.format(Double.valueOf(Math.round((float) mediumint1 / ExportList.size()))) + " " + getString(R.string.Integer1einheit) + "</td> </tr>";
            exportstring += "<tr> <td>" + getString(R.string.maximalwert) + "</td> <td>" + f.format(Double.valueOf(maxint1)) + " " + getString(R.string.Integer1einheit) + "</td> </tr>";
            exportstring += "<tr> <td>" + getString(R.string.minimalwert) + "</td> <td>" + f.format(Double.valueOf(minint1)) + " " + getString(R.string.Integer1einheit) + "</td> </tr>";
            exportstring += "</table>";
        }

        if (getResources().getInteger(R.integer.showInteger2) == 0) {

            exportstring += "<h3>" + getString(R.string.Integer2) + "</h3>";
            exportstring += "<table border=1>";
            exportstring += "<tr> <td>" + getString(R.string.mittelwert) + "</td> <td>" + f.format(Double.valueOf(Math.round((float) mediumint2 / ExportList.size()))) + " " + getString(R.string.Integer2einheit) + "</td> </tr>";
            exportstring += "<tr> <td>" + getString(R.string.maximalwert) + "</td> <td>" + f.format(Double.valueOf(maxint2)) + " " + getString(R.string.Integer2einheit) + "</td> </tr>";
            exportstring += "<tr> <td>" + getString(R.string.minimalwert) + "</td> <td>" + f.format(Double.valueOf(minint2)) + " " + getString(R.string.Integer2einheit) + "</td> </tr>";
            exportstring += "</table>";
        }

        if (getResources().getInteger(R.integer.showInteger3) == 0) {

            exportstring += "<h3>" + getString(R.string.Integer3) + "</h3>";
            exportstring += "<table border=1>";
            exportstring += "<tr> <td>" + getString(R.string.mittelwert) + "</td> <td>" + f.format(Double.valueOf(Math.round((float) mediumint3 / ExportList.size()))) + " " + getString(R.string.Integer3einheit) + "</td> </tr>";
            exportstring += "<tr> <td>" + getString(R.string.maximalwert) + "</td> <td>" + f.format(Double.valueOf(maxint3)) + " " + getString(R.string.Integer3einheit) + "</td> </tr>";
            exportstring += "<tr> <td>" + getString(R.string.minimalwert) + "</td> <td>" + f.format(Double.valueOf(minint3)) + " " + getString(R.string.Integer3einheit) + "</td> </tr>";
            exportstring += "</table>";
        }

        if (getResources().getInteger(R.integer.showReal1) == 0) {

            exportstring += "<h3>" + getString(R.string.real1) + "</h3>";
            exportstring += "<table border=1>";
            // getfloat1() values are summed as doubles, and the mean is also rounded to a whole
            // number before formatting.
            exportstring += "<tr> <td>" + getString(R.string.mittelwert) + "</td> <td>" + f.format(Double.valueOf(Math.round((float) mediumfloat1 / ExportList.size()))) + " " + getString(R.string.Real1einheit) + "</td> </tr>";
            exportstring += "<tr> <td>" + getString(R.string.maximalwert) + "</td> <td>" + f.format(Double.valueOf(maxfloat1)) + " " + getString(R.string.Real1einheit) + "</td> </tr>";
            exportstring += "<tr> <td>" + getString(R.string.minimalwert) + "</td> <td>" + f.format(Double.valueOf(minfloat1)) + " " + getString(R.string.Real1einheit) + "</td> </tr>";
            exportstring += "</table>";
        }

        try {

            // The file has a fixed name from a resource in the root of external storage, so every
            // export replaces the file written by the previous one.
            File root = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + File.separator + getString(R.string.kopfschmerzkalender_html));
            if (!root.exists()) {
                root.createNewFile();
            }

            // append is false, so any earlier content of the file is truncated before writing.
            FileWriter gpxwriter = new FileWriter(root, false);
            BufferedWriter out = new BufferedWriter(gpxwriter);
            out.write(exportstring);
            out.flush();
            out.close();

            // The toast repeats the full path so the user can find the file.
            Toast.makeText(this, getString(R.string.daten_erfolgreich_exportiert_nach_) + Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + getString(R.string.kopfschmerzkalender_html), Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            // The stack trace goes to the log, while the user sees only the generic save-error
            // message.
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.fehler_beim_speichern_der_daten_), Toast.LENGTH_SHORT).show();

        }
    }




}
