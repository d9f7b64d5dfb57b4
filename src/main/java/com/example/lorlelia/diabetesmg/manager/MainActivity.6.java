package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import com.lorlelia.blutdruckneulight.manager.R;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends Activity {

    private RRDatasource datasource;//DBZugriff
    final Context context = this;//Context
    /**
     * c3 holds the time shown and edited in changetime; only its hour and minute are written.
     */
    final Calendar c3 = Calendar.getInstance();//DatumClass
    //Werteliste wo die Eintrge gespeichert werden
    List<NEWITEM> WerteList2 = new ArrayList<NEWITEM>();
    //Steuerungsvariablen
    String[] array_spinner2, array_spinner3, sortbyarray2
            = null;
    /**
     * Id of the entry opened for editing, set from the selected row in rewritelist3.
     */
    long actualid = 0;
    //Klassenvariablen
    int list23 = 0;
    int calinac = 1;
    int myparent = -1;
    int calincount = 0;
    int year, month = 0;
    //Zeilenlayout der Tabelle: 0 oder 1
    int ansicht = 0;
    int sortby2 = 1;
    int ord = 1;
    int othertype = 0;

    //Klick auf Tabelle
    public void TabelleClickn()
    {
        // 2 marks that the table is the current screen; the detail views set 11.
        myparent=2;//merker bin der Tabelle
        WerteList2.clear();
        //Datensatz aus DB holen
        try
        {
            // sortbyarray2 must be set before this runs. If it is still null, the loop throws, the
            // toast shows the exception and the list stays empty.
            datasource.open();

            // Only the pass where sortby2 equals n+1 assigns anything, and it replaces the list
            // object rather than filling it. If ord is outside 1..5 or sortby2 exceeds the array
            // length, WerteList2 stays the cleared, empty list.
            for(int n=0;n<sortbyarray2.length;n++)
            {
                // ord picks the S6 filter: 1 = every row whose S6 is not 'NNN', 2 = blood pressure
                // (empty S6), 3 = notes, 4 = other values, 5 = 'test'. sortby2 is a 1-based index
                // into sortbyarray2, which supplies the sort argument.
                if(ord==1 & sortby2==n+1)
                {WerteList2 = datasource.getAllEntriesall(sortbyarray2[n],"S6 != 'NNN'");}
                if(ord==2 & sortby2==n+1)
                {WerteList2 = datasource.getAllEntriesall(sortbyarray2[n],"S6 = \'\'");}
                if(ord==3 & sortby2==n+1)
                {WerteList2 = datasource.getAllEntriesall(sortbyarray2[n],"S6 = \'singleevent\'");}
                if(ord==4 & sortby2==n+1)
                {WerteList2 = datasource.getAllEntriesall(sortbyarray2[n],"S6 = \'otherevent\'");}
                if(ord==5 & sortby2==n+1)
                {WerteList2 = datasource.getAllEntriesall(sortbyarray2[n],"S6 = \'test\'");}
            }
            datasource.close();
        }
        catch(Exception ex)
        {
            Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
        }

        setContentView(R.layout.projekt_window2);//layout

        ListView listView1 = (ListView) findViewById(R.id.lexilist);//listview


        //Daten komplet auslesen
        lexiMenue2[] items=new lexiMenue2[WerteList2.size()];
        NEWITEM[] themenue=new NEWITEM[WerteList2.size()];
        //Datumsvariable (old) setzen
        String olds="XXX";
        //Key Value Prinzip
        array_spinner2= new String[5];
        // Index i of both arrays belongs to the same value kind: label in array_spinner2, unit in
        // array_spinner3. Kinds 2 to 4 have no unit text.
        array_spinner2[0] = getString(R.string.k_rpergewicht_);
        array_spinner2[1] = getString(R.string.sportliche_aktivit_t_);
        array_spinner2[2] = getString(R.string.cholesterin_);
        array_spinner2[3] = getString(R.string.hba1c_);
        array_spinner2[4] = getString(R.string.blutzucker_);
        array_spinner3= new String[5];
        array_spinner3[0] = getString(R.string.kg);
        array_spinner3[1] = getString(R.string.minuten);
        array_spinner3[2] = "";
        array_spinner3[3] = "";
        array_spinner3[4] = "";

        if(sortby2==1)
        {
            //vis=2, wenn das Datum dem vorigen Eintrag gleicht
            for(int i=0;i<WerteList2.size();i++)
            {
                themenue[i]=WerteList2.get(i);
                // "00" pads to at least two digits: day 5 and month value 2 give "05.03." with the
                // +1 applied.
                DecimalFormat mFormat= new DecimalFormat("00");
                int vis = 1;
                // The key compared here uses getmonth()+1, the same form that olds is given at the
                // end of each pass, so both must change together. Because olds starts as "XXX",
                // the first row always gets vis 1.
                if(olds.equals(mFormat.format(themenue[i].getday())+"."+mFormat.format(themenue[i].getmonth()+1)+"."+mFormat.format(themenue[i].getyear())))
                {
                    vis = 2;
                }
                //Notiz
                if("singleevent".equals(themenue[i].gets6()))
                {
                items[i]=new lexiMenue2(R.drawable.rrsl, getString(R.string.notiz), themenue[i].getmed(),
                        mFormat.format(themenue[i].getday())+"."+mFormat.format(themenue[i].getmonth())+"."+mFormat.format(themenue[i].getyear()), vis);
            }
                //andere Werte
                if("otherevent".equals(themenue[i].gets6()))
                {
                    // getstaerke() indexes array_spinner2 and array_spinner3, so it must be 0..4;
                    // any other value throws.
                    items[i]=new lexiMenue2(R.drawable.rrst, getString(R.string.andere_werte), array_spinner2[themenue[i].getstaerke()] + themenue[i].gets3()+" "+themenue[i].gets4()+" "+array_spinner3[themenue[i].getstaerke()],
                            mFormat.format(themenue[i].getday())+"."+mFormat.format(themenue[i].getmonth())+"."+mFormat.format(themenue[i].getyear()), vis);
                }
                //Blutdruck
                if("".equals(themenue[i].gets6()))
                {
                    items[i]=new lexiMenue2(R.drawable.rrsin, getString(R.string.blutdruck), "RR: " +themenue[i].getint1()+"/"+themenue[i].getint2()+" mmHg. HR: "+themenue[i].getint3()+" /min",
                            mFormat.format(themenue[i].getday())+"."+mFormat.format(themenue[i].getmonth()+1)+"."+mFormat.format(themenue[i].getyear()), vis);
                }
                //Ausgelesenes Deutsches Datum speichern
                olds=mFormat.format(themenue[i].getday())+"."+mFormat.format(themenue[i].getmonth()+1)+"."+mFormat.format(themenue[i].getyear());}}
        //vis=2, wenn die Art dem vorigen Eintrag gleicht
        if(sortby2==2)
        {
            // Here rows are grouped by kind: vis is 2 when S6 equals the previous row's S6. The
            // date moves to the second argument and the kind label to the fourth, which is the
            // reverse of the date-sorted branch.
            for(int i=0;i<WerteList2.size();i++)
            {
                themenue[i]=WerteList2.get(i);
                DecimalFormat mFormat= new DecimalFormat("00");
                int vis = 1;
                if(olds.equals(themenue[i].gets6()))
                {
                    vis = 2;
                }
                //andere Werte
                if("otherevent".equals(themenue[i].gets6()))
                {
                    items[i]=new lexiMenue2(R.drawable.rrst, mFormat.format(themenue[i].getday())+"."+mFormat.format(themenue[i].getmonth())+"."+mFormat.format(themenue[i].getyear()),
                            array_spinner2[themenue[i].getstaerke()] + themenue[i].gets3()+" "+themenue[i].gets4()+" "+array_spinner3[themenue[i].getstaerke()], getString(R.string.andere_werte), vis);
                }
                //Notiz
                if("singleevent".equals(themenue[i].gets6()))
                {
                    items[i]=new lexiMenue2(R.drawable.rrsl, mFormat.format(themenue[i].getday())+"."+mFormat.format(themenue[i].getmonth())+"."+mFormat.format(themenue[i].getyear()), themenue[i].getmed(), getString(R.string.notiz), vis);
                }
                //Blutdruck
                if("".equals(themenue[i].gets6())) {
                    items[i] = new lexiMenue2(R.drawable.rrsin, mFormat.format(themenue[i].getday())+"."+mFormat.format(themenue[i].getmonth()+1)+"."+mFormat.format(themenue[i].getyear()),
                            "RR: " +themenue[i].getint1()+"/"+themenue[i].getint2()+" mmHg. HR: "+themenue[i].getint3()+" /min", getString(R.string.blutdruck), vis);
                }
                //Ausgelesenes Feld speichern
                olds=themenue[i].gets6();}}


        int listx = 0;
        // Only the values 0 and 1 of ansicht map to a row layout.
        if(ansicht==0)
        {
            listx = R.layout.lexikon_menue_row2;
        }
        if(ansicht==1)
        {
            listx = R.layout.lexikon_menue_rown;
        }
        //LexiAdapater
        LexiAdapter2 adapter =new LexiAdapter2(this, listx, items);
        listView1.setAdapter(adapter);

        //ListClick
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                //Laden der jeweiligen ID
                calinac = position + 1;
                //Neuladen
                myparent = 11;
                rewritelist3();

            }
        });
    }



    public void changetime(View v){
        final Dialog dialog = new Dialog(context);
        // The dialog window feature is requested before setContentView, which Android requires.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.thetimepicker);
        TimePicker dialogdatePicker1 = (TimePicker) dialog.findViewById(R.id.timePicker1);
        dialogdatePicker1.clearFocus();
        dialogdatePicker1.setIs24HourView(true);
        dialogdatePicker1.setCurrentHour(c3.get(Calendar.HOUR_OF_DAY));
        dialogdatePicker1.setCurrentMinute(c3.get(Calendar.MINUTE));
        final Button dialogButton=(Button)dialog.findViewById(R.id.okdatepicker);
        final Button dialognoButton=(Button)dialog.findViewById(R.id.nodatepicker);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get data
                TimePicker dialogdatePicker1 = (TimePicker) dialog.findViewById(R.id.timePicker1);
                dialogdatePicker1.clearFocus();
                // year and month are reused here for hour and minute. After this dialog they hold
                // those values, not a date.
                year=dialogdatePicker1.getCurrentHour();
                month = dialogdatePicker1.getCurrentMinute();
                // Only the hour and minute of c3 change; its date fields stay as they were.
                c3.set(Calendar.HOUR_OF_DAY,year);
                c3.set(Calendar.MINUTE,month);
                // This is looked up in the activity's current layout, not in the dialog, so that
                // layout must contain EditText01.
                EditText Feldmo= (EditText)findViewById(R.id.EditText01);
                DecimalFormat mFormat= new DecimalFormat("00");
                Feldmo.setText(mFormat.format(year)+":"+mFormat.format(month));
                dialog.dismiss();
            }
        });

        dialognoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();}});
        dialog.show();
    }

    public void rewritelist3()
    {
        //Update Eintragen
        list23=3;
        //Werte komplett auslesen
        WerteList2.clear();
        try
        {
            datasource.open();
            for(int n=0;n<sortbyarray2.length;n++)
            {
                if(ord==1 & sortby2==n+1)
                {WerteList2 = datasource.getAllEntriesall(sortbyarray2[n],"S6 != 'NNN'");}
                if(ord==2 & sortby2==n+1)
                {WerteList2 = datasource.getAllEntriesall(sortbyarray2[n],"S6 = \'\'");}
                if(ord==3 & sortby2==n+1)
                {WerteList2 = datasource.getAllEntriesall(sortbyarray2[n],"S6 = \'singleevent\'");}
                if(ord==4 & sortby2==n+1)
                {WerteList2 = datasource.getAllEntriesall(sortbyarray2[n],"S6 = \'grevent\'");}
                if(ord==5 & sortby2==n+1)
                {WerteList2 = datasource.getAllEntriesall(sortbyarray2[n],"S6 = \'test\'");}

            }
            datasource.close();
        }
        catch(Exception ex)
        {
            Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
        }
        // An empty result resets the filter to 1 (all rows) for the next load. The current screen
        // and calinac stay as they were.
        if(WerteList2.size()==0)
        {
            ord=1;
        }
        if(WerteList2.size()>0)
        {
            NEWITEM[] themenue=new NEWITEM[WerteList2.size()];
            //Anzahl der Elemente
            calincount = WerteList2.size();
            //Daten extrahieren
            for(int i=0;i<WerteList2.size();i++)
            {
                themenue[i]=WerteList2.get(i);
            }
            //ID festlegen
            actualid=themenue[calinac-1].getId();
            //Wenn Normal Layout laden
            if("".equals(themenue[calinac-1].gets6()))
            {
                setContentView(R.layout.activity_mainupdate);//= normaler UpdateEintrag
                Button thebutton = (Button) findViewById(R.id.Button01);
                thebutton.setText(R.string.blutdruck);
                globalinputButtonn();
                myparent=11;
                //Edittext belegen
                EditText e1 = (EditText)findViewById(R.id.Int1edit);
                EditText e2 = (EditText)findViewById(R.id.Int2edit);
                EditText e3 = (EditText)findViewById(R.id.Int3edit);
                EditText e4 = (EditText)findViewById(R.id.EditText02);
                EditText e5 = (EditText)findViewById(R.id.cledit1);
                EditText e6 = (EditText)findViewById(R.id.cledit2);
                Button mthebutton= (Button) findViewById(R.id.mailno);
                // The mail button is not offered when editing an existing entry.
                mthebutton.setVisibility(View.GONE);
                e1.setText(""+themenue[calinac-1].getint1());
                e2.setText(""+themenue[calinac-1].getint2());
                e3.setText(""+themenue[calinac-1].getint3());
                e4.setText(themenue[calinac-1].getbem());
                DecimalFormat mFormat= new DecimalFormat("00");
                e5.setText(mFormat.format(themenue[calinac-1].getday())+"."+mFormat.format(themenue[calinac-1].getmonth()+1)+"."+themenue[calinac-1].getyear());
                e6.setText(mFormat.format(themenue[calinac-1].gethour())+"."+mFormat.format(themenue[calinac-1].getmin()));
            }

            //Ereigniss 1
            if("singleevent".equals(themenue[calinac-1].gets6()))
            {
                //MainActivity merken
                myparent=11;
                //DecimalFormat
                DecimalFormat mFormat= new DecimalFormat("00");
                //hier wird das Layout geladen
                setContentView(R.layout.activity_main5c);
                Button thebutton = (Button) findViewById(R.id.Button01);
                thebutton.setText(R.string.notiz);
                //Datum einsetzen
                EditText e1 = (EditText)findViewById(R.id.hedit);
                e1.setText(mFormat.format(themenue[calinac-1].getday())+"."+mFormat.format(themenue[calinac-1].getmonth())+"."+mFormat.format(themenue[calinac-1].getyear()));
                EditText e2 = (EditText)findViewById(R.id.EditText01);
                e2.setText(mFormat.format(themenue[calinac-1].gethour())+":"+mFormat.format(themenue[calinac-1].getmin()-1));
                EditText e3 = (EditText)findViewById(R.id.EditText02);
                e3.setText(themenue[calinac-1].getmed());
            }
            //Ereigniss 2
            if("otherevent".equals(themenue[calinac-1].gets6()))
            {
                //MainActivity merken
                myparent=11;
                // Keeps the value kind of the opened entry so it is still known after the layout
                // switch.
                othertype=themenue[calinac-1].getstaerke();
                //DecimalFormat
                DecimalFormat mFormat= new DecimalFormat("00");
                //hier wird das Layout geladen
                setContentView(R.layout.activity_main6c);
                //Datum einsetzen
                EditText e1 = (EditText)findViewById(R.id.hedit);
                e1.setText(mFormat.format(themenue[calinac-1].getday())+"."+mFormat.format(themenue[calinac-1].getmonth())+"."+mFormat.format(themenue[calinac-1].getyear()));
                EditText e2 = (EditText)findViewById(R.id.EditText01);
                e2.setText(mFormat.format(themenue[calinac-1].gethour())+":"+mFormat.format(themenue[calinac-1].getmin()-1));
                //nur den Bereich der jeweiligen Werteart anzeigen
                RelativeLayout RelativeLayout01= (RelativeLayout) findViewById (R.id.RelativeLayout01);
                RelativeLayout RelativeLayout02= (RelativeLayout) findViewById (R.id.RelativeLayout02);
                RelativeLayout RelativeLayout03= (RelativeLayout) findViewById (R.id.RelativeLayout03);
                RelativeLayout RelativeLayout04= (RelativeLayout) findViewById (R.id.RelativeLayout04);
                RelativeLayout RelativeLayout05= (RelativeLayout) findViewById (R.id.RelativeLayout05);
                // All five sections are hidden first, then only the one matching getstaerke() 0..4
                // is shown. Any other value leaves every section hidden.
                RelativeLayout01.setVisibility(View.GONE);
                RelativeLayout02.setVisibility(View.GONE);
                RelativeLayout03.setVisibility(View.GONE);
                RelativeLayout04.setVisibility(View.GONE);
                RelativeLayout05.setVisibility(View.GONE);
                if(themenue[calinac-1].getstaerke()==0){RelativeLayout01.setVisibility(View.VISIBLE);}
                if(themenue[calinac-1].getstaerke()==1){RelativeLayout02.setVisibility(View.VISIBLE);}
                if(themenue[calinac-1].getstaerke()==2){RelativeLayout03.setVisibility(View.VISIBLE);}
                if(themenue[calinac-1].getstaerke()==3){RelativeLayout04.setVisibility(View.VISIBLE);}
                if(themenue[calinac-1].getstaerke()==4){RelativeLayout05.setVisibility(View.VISIBLE);}
                //Werte einsetzen
                String mystring1 = themenue[calinac-1].gets3();
                String mystring2 = themenue[calinac-1].gets4();
                // Kind 0 has a single field, so s4 is not shown for it.
                if(themenue[calinac-1].getstaerke()==0)
                {
                    EditText E1 = (EditText) findViewById(R.id.EditText02);
                    E1.setText(mystring1);}
                if(themenue[calinac-1].getstaerke()==1)
                {
                    EditText E1 = (EditText) findViewById(R.id.EditText03);
                    E1.setText(mystring1);
                    EditText E2 = (EditText) findViewById(R.id.EditText04);
                    E2.setText(mystring2);}
                if(themenue[calinac-1].getstaerke()==2)
                {
                    EditText E1 = (EditText) findViewById(R.id.EditText05);
                    E1.setText(mystring1);
                    EditText E2 = (EditText) findViewById(R.id.EditText06);
                    E2.setText(mystring2);}
                if(themenue[calinac-1].getstaerke()==3)
                {
                    EditText E1 = (EditText) findViewById(R.id.EditText07);
                    E1.setText(mystring1);
                    EditText E2 = (EditText) findViewById(R.id.EditText08);
                    E2.setText(mystring2);
                }
                if(themenue[calinac-1].getstaerke()==4)
                {
                    // For kind 4 the field numbering is reversed: EditText10 takes s3 and
                    // EditText09 takes s4.
                    EditText E1 = (EditText) findViewById(R.id.EditText10);
                    E1.setText(mystring1);
                    EditText E2 = (EditText) findViewById(R.id.EditText09);
                    E2.setText(mystring2);
                }
            }
        }
    }
}
