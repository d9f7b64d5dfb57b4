package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlelia.blutdruckneulight.manager.R;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/************************************************************** */   		  //Ab hier hauptmenue

public class MainActivity extends Activity  {
	
	final Context context = this;
	/**
	 * c3 is set once, when the activity object is built, and is never reset in this class, so
	 * sinevent and Buttonse both use that same moment rather than the current time.
	 */
	final Calendar c3 = Calendar.getInstance(); 
   
	//Klassenvariablen
        
    
    int myparent=-1;  //Info im welchem menu ich mich befinde
   
	//Listen
           
    /**************************************************************************************************/ // Listen 
    
    List<NEWITEM> WerteList = new ArrayList<NEWITEM>(); 
	    // Diese Liste enthält die Einträge aus der Datenbank,
	    // sie wird von getAllEntries zurückgegeben
	
    List<MEDIITEM> MediList = new ArrayList<MEDIITEM>(); 
    
    private RRDatasource datasource; 
    private MediDatasource medisource; 
    
   
    
  /******************************************************************************************** */ //Ab hier Hilfe-Menü
  	
    // Menü Hilfe

      public void help(View handler)
      {
    	  setContentView(R.layout.projekt_window1);
    	  myparent=0;
    	    
    	   
    	// Listview definieren
    	ListView listView1 = (ListView) findViewById(R.id.lexilist); 
    	// The button in projekt_window1 serves as the screen title and gets the menu name.
    	Button button1 = (Button) findViewById(R.id.Button01);
    	button1.setText(getString(R.string.hilfe));
    	   
    	lexiMenue[] values1 = new lexiMenue[]{ 
    		      new lexiMenue(R.drawable.lexi2, getString(R.string.ersteschritte)), // 0
    		      new lexiMenue(R.drawable.lexi2, getString(R.string.meinekrankenakte)), // 1
    		      new lexiMenue(R.drawable.lexi2, getString(R.string.Tagebuch)), // 2
    		      new lexiMenue(R.drawable.lexi2, getString(R.string.einstellungen)), // 3
    	};
    	 
    	final LexiAdapter adapter = new LexiAdapter(this, R.layout.lexikon_menue_row, values1);
    	 
    	listView1.setAdapter(adapter);
    		
    	listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() { // Item-Auswahl
    		@Override
    		public void onItemClick(AdapterView<?> parent, View view,int position, long id)   
    		{
    			// The positions follow the order of values1 above, so reordering that array means
    			// changing the page numbers here. Pages 1 to 4 are the top pages of each topic.
    			if (position==0) showtext(1,getString(R.string.ersteschritte),1);
    			if (position==1) showtext(1,getString(R.string.meinekrankenakte),2);
    			if (position==2) showtext(1,getString(R.string.Tagebuch),3);
    			if (position==3) showtext(1,getString(R.string.einstellungen),4); 			
    		}
                    });
      		}
          
      

      
      /**
       * Layout onClick handlers must be public, return void and take one View. impressme holds the
       * work so it can also be called without a view.
       */
      public void impressch(View view)  
      {
    	  impressme();  
      }
      
      public void impressme()  
      {
    	  setContentView(R.layout.projekt_window1);
    	  myparent=0;
    	    
    	   
    	// Listview definieren
    	ListView listView1 = (ListView) findViewById(R.id.lexilist); 
    	Button button1 = (Button) findViewById(R.id.Button01);
    	button1.setText(R.string.impressum_und_mehr);
    	   
    	lexiMenue[] values1 = new lexiMenue[]{ 
    		      new lexiMenue(R.drawable.impress_unpress, getString(R.string.impressum)), // 0
    		      new lexiMenue(R.drawable.lexi2, getString(R.string.datenschutzerkl_rung)), // 1
    		      new lexiMenue(R.drawable.bug, getString(R.string.fehler_melden)), // 2
    		      new lexiMenue(R.drawable.mail_unpressed, getString(R.string.verbesserungsvorschlag)), // 3
    		      new lexiMenue(R.drawable.star, getString(R.string.app_bewerten)), // 4
    	};
    	 
    	final LexiAdapter adapter = new LexiAdapter(this, R.layout.lexikon_menue_row, values1);
    	 
    	listView1.setAdapter(adapter);
    		
    	listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() { // Item-Auswahl
    		@Override
    		public void onItemClick(AdapterView<?> parent, View view,int position, long id)   
    		{

    			// Every choice in this list sets myparent to 107, replacing the 0 set when the
    			// list was built. This also happens for the mail and store choices, which leave
    			// this screen.
    			if (position==0) {myparent=107; showtext(1,getString(R.string.impressum),102);}
    			if (position==1) {myparent=107; showtext(1,getString(R.string.datenschutz),103);}
    			
    			if (position==2)
    			{
    				myparent=107;
    				
    				 // Both mail choices differ only in their subject. createChooser lets the user
    				 // pick the mail app each time instead of using a default.
    				 Intent email = new Intent(android.content.Intent.ACTION_SEND);  // Mail an mich
        	                      /* Fill it with Data */
        	                     email.setType("text/html");
        	                     String[] receiver = {"feedback@mail.example"};
        	                     email.putExtra(android.content.Intent.EXTRA_EMAIL, receiver);  
        	                     email.putExtra(android.content.Intent.EXTRA_SUBJECT,getString(R.string.fehler_melden_f_r_blutdruck_manager_android_ ));
        	                     /* Send it off to the Activity-Chooser */
        	                     startActivity(Intent.createChooser(email, getString(R.string.fehler_melden_f_r_blutdruck_manager_android_)));
    			}
    			
    			if (position==3) 
    			{
    				myparent=107;
    				
    				 Intent email = new Intent(android.content.Intent.ACTION_SEND);  // Mail an mich
        	                      /* Fill it with Data */
        	                     email.setType("text/html");
        	                     String[] receiver = {"feedback@mail.example"};
        	                     email.putExtra(android.content.Intent.EXTRA_EMAIL, receiver);  
        	                     email.putExtra(android.content.Intent.EXTRA_SUBJECT,getString(R.string.verbesserungsvorschlag_f_r_blutdruck_manager_android_));
        	                     /* Send it off to the Activity-Chooser */
        	                     startActivity(Intent.createChooser(email, getString(R.string.verbesserungsvorschlag_f_r_blutdruck_manager_android_)));
    			}
    			
    			if (position==4) 
    			{
    				myparent=107;
    				
    				 Intent goMarket = new Intent(Intent.ACTION_VIEW); // App bewerten
    		         goMarket.setData(Uri.parse("market://details?id="+"com.example.pressure.manager"));
    		         startActivity(goMarket);
    			}
    			
    		}
                    });
      		}
        
  /******************************************************************************************** */ 

      
      
      public void choosedia(View handler)
      {
    	  // clear empties the old list object, and the assignment then replaces it with the query
    	  // result. The datasource is open only around the query.
    	  WerteList.clear();
          datasource.open();
  	      WerteList = datasource.getAllEntries("ID", "0"); // Liste wird mit den Werten aus der Datenbank gefüllt 
  	      datasource.close();
  	      
  	      // With no stored entries a toast is shown and choosedia2 is not called.
  	      if (WerteList.size() == 0) {
                Toast.makeText(context, getText(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_), Toast.LENGTH_SHORT).show();
                                 }
  	              
          else {   choosedia2();
                   }
      }
   
      ////////////////////////////////////////////// Hilfefenster im helpbereich
      
  	   void showtext(int parent, String Titlename, int num){
  	    	         setContentView (R.layout.lexikon2);
  	    	         Button bt1 = (Button) findViewById(R.id.Button01);
  	    	         bt1.setText(Titlename);
  	    	    	 WebView p1textView = (WebView) findViewById(R.id.webview);
  	    	    	 p1textView.setBackgroundColor(Color.parseColor("#ffffff")); // Hintergrundfarbe
  	    	    	p1textView.getSettings().setDefaultFontSize(16); // Angabe der Schriftgröße
  	    	    	
  	    	    	
  	    	    	// The pages are loaded by file name from res/raw, not through R.raw ids, so
  	    	    	// renaming a raw file leaves its page blank. A num with no match also leaves
  	    	    	// the WebView blank.
  	    	    	if (num==1) {p1textView.loadUrl("file:///android_res/raw/help1.html");}
  	    	    	if (num==2) {p1textView.loadUrl("file:///android_res/raw/help2.html");}
  	    	    	if (num==21){p1textView.loadUrl("file:///android_res/raw/help21.html");}
  	    	    	if (num==22){p1textView.loadUrl("file:///android_res/raw/help22.html");}
  	    	    	if (num==23){p1textView.loadUrl("file:///android_res/raw/help23.html");}
  	    	    	if (num==3) {p1textView.loadUrl("file:///android_res/raw/help3.html");}
  	    	    	if (num==31){p1textView.loadUrl("file:///android_res/raw/help31.html");}
  	    	    	if (num==32){p1textView.loadUrl("file:///android_res/raw/help32.html");}
  	    	    	if (num==33){p1textView.loadUrl("file:///android_res/raw/help33.html");}
  	    	    	if (num==34){p1textView.loadUrl("file:///android_res/raw/help34.html");}
  	    	    	if (num==4) {p1textView.loadUrl("file:///android_res/raw/help4.html");}
  	    	    	if (num==41){p1textView.loadUrl("file:///android_res/raw/help41.html");}
  	    	    	if (num==42){p1textView.loadUrl("file:///android_res/raw/help42.html");}
  	    	    	if (num==43){p1textView.loadUrl("file:///android_res/raw/help43.html");}

  	    	    	// 102 and 103 are the pages reached from the imprint list and from impress.
  	    	    	if (num==102) {p1textView.loadUrl("file:///android_res/raw/h2.html");}
  	    	    	if (num==103) {p1textView.loadUrl("file:///android_res/raw/h3.html");}
  	    	         }
  	    
 	    
// Buttonclick-Stellen
 public void Button1click(View view) 
 {
      // This only resets myparent to 0; the screen itself is not changed here.
      myparent=0;
 }
   
 
// allg. Menue   
 public void impress(View view)
 {
	 showtext(1,getString(R.string.impressum_datenschutz),102);
 }
   
  
 // Buttonclick-Stellen
 public void inputchoice(View view) 
 {
	 setContentView (R.layout.inputdata);
	 myparent=0;
 }
   
 // Buttonclick-Stellen Medichoice
 public void medichoice(View view) 
 {
	 setContentView (R.layout.medi);
	 myparent=3;
	 
	 rewritemedilist();
	  
	    ListView lVerlauf = (ListView)findViewById(R.id.listView4); // ListView lVerlauf sucht in dieser Layoutdatei nach dem Listenelement listView4
	    // Rows must be long-clickable for the delete dialog below to open.
	    lVerlauf.setLongClickable(true);
		
	    lVerlauf.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
	        @Override
	        public boolean onItemLongClick(AdapterView<?> a, View v, final int position, long id) { 
	    		
	    		AlertDialog.Builder adb=new AlertDialog.Builder(MainActivity.this); // Achtung dieses MainActivity muss mit dem Bezeichner versehen werden hier steht kein this!!!
		        
		        adb.setTitle(R.string.daten_l_schen_);
	             
	            adb.setMessage(R.string.daten_l_schen_);
		        
	            // A null listener on the cancel button just closes the dialog.
	            adb.setNegativeButton(R.string.cancel, null); 
	            
	            //AlertDialog.Bulder mit einem OK-Button
	            adb.setPositiveButton(R.string.ok, new AlertDialog.OnClickListener() {
	            
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	            /* Define the Actions for each Button*/
	            // Eintrag löschen und Liste neu aufbauen
	            	
	            	 medisource.Deleteitem(MediList.get(position).getId());
					 // position was captured when the dialog opened and is used as an index into
					 // MediList, so MediList must hold the rows in the order they are shown. The
					 // list is rebuilt after each delete.
					 rewritemedilist();
	            }
	            });
	                       
	            /* Create the Alert Dialog */
	            adb.show();
	            // Returning false leaves the long press unconsumed, so lifting the finger can
	            // still deliver a normal item click.
	            return false;
	           }
	        });
 }
	   
 // Input docs  - Aus dem Hautmenue

 public void inputdocs(View view) 
 {
	 
	 myparent=3;
	 setContentView(R.layout.docs2);
	 // The default preferences file is used here, so whatever saves these fields must use the same
	 // file and the keys s1 to s60.
	 SharedPreferences sp  = PreferenceManager.getDefaultSharedPreferences(this);
	 
     EditText F1 = (EditText) findViewById(R.id.EditText01);
     EditText F2 = (EditText) findViewById(R.id.EditText02);
     EditText F3 = (EditText) findViewById(R.id.EditText03);
     EditText F4 = (EditText) findViewById(R.id.EditText04);
     EditText F5 = (EditText) findViewById(R.id.EditText05);
     EditText F6 = (EditText) findViewById(R.id.EditText06);
     EditText F7 = (EditText) findViewById(R.id.EditText07);
     EditText F8 = (EditText) findViewById(R.id.EditText08);
     EditText F9 = (EditText) findViewById(R.id.EditText09);
     EditText F10 = (EditText) findViewById(R.id.EditText10);
     EditText F11 = (EditText) findViewById(R.id.EditText11);
     EditText F12 = (EditText) findViewById(R.id.EditText12);
     EditText F13 = (EditText) findViewById(R.id.EditText13);
     EditText F14 = (EditText) findViewById(R.id.EditText14);
     EditText F15 = (EditText) findViewById(R.id.EditText15);
     EditText F16 = (EditText) findViewById(R.id.EditText16);
     EditText F17 = (EditText) findViewById(R.id.EditText17);
     // From here the view ids are one lower than the field number: F18 reads rrsedittext, F19
     // reads EditText18, and so on up to F60 reading EditText59. The preference keys still follow
     // the field number, so Fn always shows sn.
     EditText F18 = (EditText) findViewById(R.id.rrsedittext);
     EditText F19 = (EditText) findViewById(R.id.EditText18);
     EditText F20 = (EditText) findViewById(R.id.EditText19);
     EditText F21 = (EditText) findViewById(R.id.EditText20);
     EditText F22 = (EditText) findViewById(R.id.EditText21);
     EditText F23 = (EditText) findViewById(R.id.EditText22);
     EditText F24 = (EditText) findViewById(R.id.EditText23);
     EditText F25 = (EditText) findViewById(R.id.EditText24);
     EditText F26 = (EditText) findViewById(R.id.EditText25);
     EditText F27 = (EditText) findViewById(R.id.EditText26);
     EditText F28 = (EditText) findViewById(R.id.EditText27);
     EditText F29 = (EditText) findViewById(R.id.EditText28);
     EditText F30 = (EditText) findViewById(R.id.EditText29);
     EditText F31 = (EditText) findViewById(R.id.EditText30);
     EditText F32 = (EditText) findViewById(R.id.EditText31);
     EditText F33 = (EditText) findViewById(R.id.EditText32);
     EditText F34 = (EditText) findViewById(R.id.EditText33);
     EditText F35 = (EditText) findViewById(R.id.EditText34);
     EditText F36 = (EditText) findViewById(R.id.EditText35);
     EditText F37 = (EditText) findViewById(R.id.EditText36);
     EditText F38 = (EditText) findViewById(R.id.EditText37);
     EditText F39 = (EditText) findViewById(R.id.EditText38);
     EditText F40 = (EditText) findViewById(R.id.EditText39);
     EditText F41 = (EditText) findViewById(R.id.EditText40);
     EditText F42 = (EditText) findViewById(R.id.EditText41);
     EditText F43 = (EditText) findViewById(R.id.EditText42);
     EditText F44 = (EditText) findViewById(R.id.EditText43);
     EditText F45 = (EditText) findViewById(R.id.EditText44);
     EditText F46 = (EditText) findViewById(R.id.EditText45);
     EditText F47 = (EditText) findViewById(R.id.EditText46);
     EditText F48 = (EditText) findViewById(R.id.EditText47);
     EditText F49 = (EditText) findViewById(R.id.EditText48);
     EditText F50 = (EditText) findViewById(R.id.EditText49);
     EditText F51 = (EditText) findViewById(R.id.EditText50);
     EditText F52 = (EditText) findViewById(R.id.EditText51);
     EditText F53 = (EditText) findViewById(R.id.EditText52);
     EditText F54 = (EditText) findViewById(R.id.EditText53);
     EditText F55 = (EditText) findViewById(R.id.EditText54);
     EditText F56 = (EditText) findViewById(R.id.EditText55);
     EditText F57 = (EditText) findViewById(R.id.EditText56);
     EditText F58 = (EditText) findViewById(R.id.EditText57);
     EditText F59 = (EditText) findViewById(R.id.EditText58);
     EditText F60 = (EditText) findViewById(R.id.EditText59);
     
     // A missing key gives an empty field. This method only reads the preferences and never writes
     // them back.
     F1.setText(sp.getString("s1", ""));
     F2.setText(sp.getString("s2", ""));
     F3.setText(sp.getString("s3", ""));
     F4.setText(sp.getString("s4", ""));
     F5.setText(sp.getString("s5", ""));
     F6.setText(sp.getString("s6", ""));
     F7.setText(sp.getString("s7", ""));
     F8.setText(sp.getString("s8", ""));
     F9.setText(sp.getString("s9", ""));
     F10.setText(sp.getString("s10", ""));
     F11.setText(sp.getString("s11", ""));
     F12.setText(sp.getString("s12", ""));
     F13.setText(sp.getString("s13", ""));
     F14.setText(sp.getString("s14", ""));
     F15.setText(sp.getString("s15", ""));
     F16.setText(sp.getString("s16", ""));
     F17.setText(sp.getString("s17", ""));
     F18.setText(sp.getString("s18", ""));
     F19.setText(sp.getString("s19", ""));
     F20.setText(sp.getString("s20", ""));
     F21.setText(sp.getString("s21", ""));
     F22.setText(sp.getString("s22", ""));
     F23.setText(sp.getString("s23", ""));
     F24.setText(sp.getString("s24", ""));
     F25.setText(sp.getString("s25", ""));
     F26.setText(sp.getString("s26", ""));
     F27.setText(sp.getString("s27", ""));
     F28.setText(sp.getString("s28", ""));
     F29.setText(sp.getString("s29", ""));
     F30.setText(sp.getString("s30", ""));
     F31.setText(sp.getString("s31", ""));
     F32.setText(sp.getString("s32", ""));
     F33.setText(sp.getString("s33", ""));
     F34.setText(sp.getString("s34", ""));
     F35.setText(sp.getString("s35", ""));
     F36.setText(sp.getString("s36", ""));
     F37.setText(sp.getString("s37", ""));
     F38.setText(sp.getString("s38", ""));
     F39.setText(sp.getString("s39", ""));
     F40.setText(sp.getString("s40", ""));
     F41.setText(sp.getString("s41", ""));
     F42.setText(sp.getString("s42", ""));
     F43.setText(sp.getString("s43", ""));
     F44.setText(sp.getString("s44", ""));
     F45.setText(sp.getString("s45", ""));
     F46.setText(sp.getString("s46", ""));
     F47.setText(sp.getString("s47", ""));
     F48.setText(sp.getString("s48", ""));
     F49.setText(sp.getString("s49", ""));
     F50.setText(sp.getString("s50", ""));
     F51.setText(sp.getString("s51", ""));
     F52.setText(sp.getString("s52", ""));
     F53.setText(sp.getString("s53", ""));
     F54.setText(sp.getString("s54", ""));
     F55.setText(sp.getString("s55", ""));
     F56.setText(sp.getString("s56", ""));
     F57.setText(sp.getString("s57", ""));
     F58.setText(sp.getString("s58", ""));
     F59.setText(sp.getString("s59", ""));
     F60.setText(sp.getString("s60", ""));
 }
	  	  
 // Buttonclick-Stellen Anamchoice
 public void anamchoice(View view) 
 {
	 setContentView (R.layout.anam);
	 myparent=3;
	 
	 rewriteanamlist();
	  
	    ListView lVerlauf = (ListView)findViewById(R.id.listView5); // ListView lVerlauf sucht in der Anam-Layoutdatei nach dem Listenelement listView5
	    lVerlauf.setLongClickable(true);
	    
	    lVerlauf.setOnItemClickListener(new AdapterView.OnItemClickListener() { // Item-Auswahl 
        	@Override
        	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
        	{
              TextView tv = (TextView) arg1.findViewById(R.id.RRsTitle);

              // A tap shows or hides the RRsTitle text of the tapped row only. GONE also removes
              // its space from the row.
              if (tv.getVisibility()==View.VISIBLE)
              {
	            	 tv.setVisibility(View.GONE);
	            	 }
              else 
              	{
	            	 tv.setVisibility(View.VISIBLE);
	                 }
				 	 }
    	});
		
	    lVerlauf.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
	        @Override
	        public boolean onItemLongClick(AdapterView<?> a, View v, final int position, long id) { 
	    		
	    		AlertDialog.Builder adb=new AlertDialog.Builder(MainActivity.this);
		        
		        adb.setTitle(R.string.daten_l_schen_);
	             
	            adb.setMessage(R.string.daten_l_schen_);
		        
	            adb.setNegativeButton(R.string.cancel, null); 
	            
	            //AlertDialog.Bulder mit einem OK-Button
	            adb.setPositiveButton(R.string.ok, new AlertDialog.OnClickListener() {
	            
	            @Override
	            public void onClick(DialogInterface dialog, int which) {         
	            /* Define the Actions for each Button*/
	            // Eintrag löschen und Liste neu aufbauen
	            	
	            	 medisource.Deleteitem(MediList.get(position).getId());
					 rewriteanamlist();
	            }
	            });
	                       
	            /* Create the Alert Dialog */
	            adb.show();
	            // As in medichoice, false leaves the long press unconsumed, so the following click
	            // can also toggle RRsTitle on the same row.
	            return false;
	           }
	        });
 }
	      
 
 // Single Event eintragen
 public void sinevent(View view) 
 {
	 myparent=2;
	 setContentView (R.layout.activity_main5);
     EditText date = (EditText) findViewById(R.id.hedit);
     EditText time = (EditText) findViewById(R.id.EditText01);
     
	 DecimalFormat mFormat= new DecimalFormat("00"); 
	 // DecimalFormat "00" pads to two digits, so day 5 and Calendar month 2 give "05.03."; the
	 // year keeps all its digits.
	 date.setText(mFormat.format(c3.get(Calendar.DAY_OF_MONTH))+"."+mFormat.format(c3.get(Calendar.MONTH)+1)+"."+mFormat.format(c3.get(Calendar.YEAR)));  //+1 da die Monate bei 0 zu zählen anfangen
	 
	 // This is a 24-hour clock, so 9 hours 5 minutes shows as "09:05".
	 time.setText( mFormat.format(c3.get(Calendar.HOUR_OF_DAY))+":"+mFormat.format(c3.get(Calendar.MINUTE)));	  
	
	 }
 
 public void Buttonse (View view) 
 {
     try { 
    	 
     EditText SE4 = (EditText) findViewById(R.id.EditText02);    		
		datasource.open();
		// The month is stored 1-based because Calendar.MONTH counts from 0, so index 2 is stored
		// as 3. Only the text of EditText02 is read from the form; date and time come from c3, not
		// from the fields filled in sinevent. The last argument tags the entry as "singleevent".
		datasource.createEntry(0,0,0,0,0,0,0,0,c3.get(Calendar.HOUR_OF_DAY),c3.get(Calendar.MINUTE)+1,c3.get(Calendar.YEAR),c3.get(Calendar.MONTH)+1,c3.get(Calendar.DAY_OF_MONTH),c3.getTimeInMillis(),0,SE4.getText().toString(),0,"",0,0,0,0,0,0,0,0,0,0,0,0.0F,0,0,0,0,"","","","singleevent"); // An dieser Stelle erfolgt der Eintrag in die Datenbank
        datasource.close();
    	 
		Toast.makeText(this, R.string.daten_erfolgreich_gespeichert_, Toast.LENGTH_SHORT).show();}
     
     catch (Exception ex) 
     {
    	   // Any failure in opening, writing or reading the field is shown as a long toast with
    	   // the exception text, and the success toast is skipped.
    	   Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
     }
               
 }

}





//Ende von MainActivity
/*************************************************************** */
