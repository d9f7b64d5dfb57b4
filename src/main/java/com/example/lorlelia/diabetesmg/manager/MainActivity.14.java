package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lorlelia.blutdruckneulight.manager.R;
import java.util.ArrayList;
import java.util.List;

// Colour and interval selection buttons, the e-mail export dialog, and the saving and
// loading of the measurement limits and the diary text fields.
public class MainActivity extends Activity {

	private RRDatasource datasource;
	
		
    /**
     * Activity context used for the toast and the export dialog.
     */
    final Context context = this;
    
    
    String mailaddress="";
    
   
    
    /**
     * Confirmed colour choice, 1 blue, 2 red, 3 yellow. The temp fields hold unconfirmed choices
     * until weok() copies them over.
     */
    int globalcolor=1;
    int tempcolor=1;
    /**
     * Pending interval choice: 1, 2 and 3 select the 15, 30 and 60 minute buttons.
     */
    int tempai=1;
    
    /**
     * -1 until one of the screens below has been shown.
     */
    int myparent=-1;
    
    // export section toggles of the e-mail dialog
    int eb1=1;
    int eb2=1;
    int eb3=1;
    int eb4=1;
    int eb5=1;
    
    
	
	
	
    /**
     * Pending and confirmed state of the pass button: 1 marks it, any other value leaves it blank.
     */
    int temppass=0;
    int globalpass=0;
    
    /**
     * Defaults used until weok() overwrites them with the parsed field values.
     */
    int int1max=140;
    int int1min=100;
    int int2max=90;
    int int2min=60;
    int int3max=100;
    int int3min=60;
    double real1max=7.2;
    double real1min=3.6;
    
    List<NEWITEM> WerteList = new ArrayList<>();
    
    
    /**
     * Marks the pass button and exactly one of the three colour buttons for tempcolor 1 to 3. Any
     * other tempcolor leaves all three blank.
     */
    void checkbuttons()
    {  
    	
    	Button passbutton = (Button) findViewById(R.id.passbutton);
    	if (temppass==1)
		{
    		passbutton.setText("x");
    		
		}
		else 
		{
			passbutton.setText("");	
		}
         
    	
        // set a blue button
    	Button bluebutton = (Button) findViewById(R.id.Blau);
		if (tempcolor==1)
		{
			bluebutton.setText("x");
			
		}
		else 
		{
			bluebutton.setText("");
			
		}
		
		// set a red button
		Button redbutton = (Button) findViewById(R.id.Rot);
		
		if (tempcolor==2)
		{
			redbutton.setText("x");
			
		}
		else 
		{
			redbutton.setText("");
			
		}
		
		// set a yellow button
		Button yellowbutton = (Button) findViewById(R.id.Gelb);
		
		if (tempcolor==3)
		{
			yellowbutton.setText("x");
					
		}
		else 
		{
			yellowbutton.setText("");
			
		}
        
    }
    
    
    
    /**
     * Same marking scheme for the interval buttons, driven by tempai.
     */
    void checkibuttons()
    {  
    	Button m15button = (Button) findViewById(R.id.A15mbutton);
		if (tempai==1)
		{
			m15button.setText("x");
			
		}
		else 
		{
			m15button.setText("");
			
		}
		
		Button m30button = (Button) findViewById(R.id.A30mbutton);
		if (tempai==2)
		{
			m30button.setText("x");
			
		}
		else 
		{
			m30button.setText("");
			
		}
		
		Button m60button = (Button) findViewById(R.id.A60mbutton);
	
		if (tempai==3)
		{
			m60button.setText("x");
					
		}
		else 
		{
			m60button.setText("");
			
		}
        
    }
    
    
    /**
     * The section toggles are fields of the activity, so their state survives closing and
     * reopening the dialog. The marks are set from them before the click handlers are attached.
     */
    public void Mailout2(String rrs)
    {
    	
     final Dialog dialog = new Dialog(context);
     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
     dialog.setContentView(R.layout.emaildialog);
     
     EditText Mailadd2 = (EditText) dialog.findViewById(R.id.Mailedittext);
     // Pre-fills the address field. Mailout() passes an empty string.
     Mailadd2.setText(rrs);
     
     
     
     Button dialogButton = (Button) dialog.findViewById(R.id.mailyes);
     Button dialogphoneButton = (Button) dialog.findViewById(R.id.exphone);
     Button dialognoButton = (Button) dialog.findViewById(R.id.mailno);
     
     final Button thebutton1 = (Button) dialog.findViewById(R.id.eb1);
     final Button thebutton2 = (Button) dialog.findViewById(R.id.eb2);
     final Button thebutton3 = (Button) dialog.findViewById(R.id.eb3);
     final Button thebutton4 = (Button) dialog.findViewById(R.id.eb4);
     final Button thebutton5 = (Button) dialog.findViewById(R.id.eb5);
     
     
         if (eb1==1)
 		{
 			thebutton1.setText("x");
 		}
 		else 
 		{
 			thebutton1.setText("");
 		}
         
         if (eb2==1)
  		{
  			thebutton2.setText("x");
  		}
  		else 
  		{
  			thebutton2.setText("");
  		}
         
         if (eb3==1)
   		{
   			thebutton3.setText("x");
   		}
   		else 
   		{
   			thebutton3.setText("");
   		}
         
         
         if (eb4==1)
    		{
    			thebutton4.setText("x");
    		}
    		else 
    		{
    			thebutton4.setText("");
    		}
         
         
         if (eb5==1)
     		{
     			thebutton5.setText("x");
     		}
     		else 
     		{
     			thebutton5.setText("");
     		}
         
         
  
         thebutton1.setOnClickListener(new View.OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				// Any value other than 0 counts as on and turns off on the next click.
 				if (eb1 == 0)
 				{
 					eb1 = 1;
 					thebutton1.setText("x");
 				}
 				else 
 				{
 					eb1 = 0;
 					thebutton1.setText("");
 				}
 				
 			}

 			
 		});
         
         
       thebutton2.setOnClickListener(new View.OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				if (eb2 == 0)
 				{
 					eb2 = 1;
 					thebutton2.setText("x");
 				}
 				else 
 				{
 					eb2 = 0;
 					thebutton2.setText("");
 				}
 				
 			}

 			
 		});
         
    
        thebutton3.setOnClickListener(new View.OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				if (eb3 == 0)
 				{
 					eb3 = 1;
 					thebutton3.setText("x");
 				}
 				else 
 				{
 					eb3 = 0;
 					thebutton3.setText("");
 				}
 				
 			}

 			
 		});
        
        
        thebutton4.setOnClickListener(new View.OnClickListener() {
  			
  			@Override
  			public void onClick(View v) {
  				if (eb4 == 0)
  				{
  					eb4 = 1;
  					thebutton4.setText("x");
  				}
  				else 
  				{
  					eb4 = 0;
  					thebutton4.setText("");
  				}
  				
  			}

  			
  		});
        
        thebutton5.setOnClickListener(new View.OnClickListener() {
   			
   			@Override
   			public void onClick(View v) {
   				if (eb5 == 0)
   				{
   					eb5 = 1;
   					thebutton5.setText("x");
   				}
   				else 
   				{
   					eb5 = 0;
   					thebutton5.setText("");
   				}
   				
   			}

   			
   		});

     // if button is clicked, ask for consent and send the e-mail
     dialogButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

    		   // Sending waits for an explicit consent confirmation. Cancel closes only this
    		   // prompt, and the export dialog stays open.
    		   AlertDialog.Builder adb=new AlertDialog.Builder(MainActivity.this);
    		   adb.setTitle(R.string.daten_per_email_exportieren_);
    		   adb.setMessage(
    		   R.string.ich_m_chte_ausdr_cklich_meine_personenbezogenen_daten_z_b_krankengeschichte_tagebuch_an_die_angegebene_email_adresse_versenden_und_habe_die_datenschutzerkl_rung_gelesen_);
    		   
    		   adb.setNegativeButton(R.string.cancel, null); 
    		   adb.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
    			
    			@Override
    			 public void onClick(DialogInterface dialogInterface, int which) {
    					     	                       
         	                   EditText Mailadd = (EditText) dialog.findViewById(R.id.Mailedittext);
         	                   
         	                   // The address is read when the user confirms, so edits made after
         	                   // the dialog opened are used rather than the pre-filled text. It is
         	                   // also kept in mailaddress.
         	                   mailaddress = Mailadd.getText().toString();
         	              
         	                   sendEmail(mailaddress, getString(R.string.kopfschmerzkalender));
         	                   
         	                   // The export dialog closes only after the send call returns. A
         	                   // cancelled consent prompt leaves it open.
         	                   dialog.dismiss();
    			}
    		   });
    		   adb.show();
        	   
         }
     });
     
     
     dialognoButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             dialog.dismiss();
         }
     });
     
     dialogphoneButton.setOnClickListener(new View.OnClickListener() {
        @Override
       public void onClick(View v) {
    		             	 
    		Eportdata(v);
   	                   
   	                   // Closes the dialog after the phone export call. No consent prompt is shown
   	                   // on this path.
   	                   dialog.dismiss();
    	   
         }
     });

     dialog.show();
    
    	
    }
    
    public void Mailout(View view)
    {
    	
  
		WerteList.clear();
		// The datasource is opened only around this read and closed before any dialog is shown.
		datasource.open();
		WerteList = datasource.getAllEntries("ID", "0");
		datasource.close();
    	
		// With no entries the user gets a hint and no export dialog opens.
		if (WerteList.size()==0)
 		{
  
  		   Toast.makeText(context, getText(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_), Toast.LENGTH_SHORT).show();
 
 		}
 		else 
 		{
 			
 					        Mailout2("");
				
 		}
    }
    
    
    public void bluepresswe(View view)
    {
    	tempcolor=1;
    
    	checkbuttons();
    }
    
    public void redpresswe(View view)
    {
    	tempcolor=2;
    
    	checkbuttons();
    }
    
    public void yellowpresswe(View view)
    {
    	tempcolor=3;
 
    	checkbuttons();
    }
    
    public void m15presswe(View view)
    {
    	tempai=1;
    
    	checkibuttons();
    }
    
    public void m30presswe(View view)
    {
    	tempai=2;
    	
    	checkibuttons();
    }
    
    public void m60presswe(View view)
    {
    	tempai=3;
    	
    	checkibuttons();
    }
    
    
    public void weok(View view)
    {
    	// Only here do the pending selections become global and get saved. Leaving the screen any
    	// other way keeps the old global values.
    	globalcolor=tempcolor;
    	globalpass=temppass;
    	
    	EditText Feldint1max = (EditText) findViewById(R.id.Int1bmax);
    	EditText Feldint1min = (EditText) findViewById(R.id.Int1bmin);
    	
    	EditText Feldint2max = (EditText) findViewById(R.id.Int2bmax);
    	EditText Feldint2min = (EditText) findViewById(R.id.Int2bmin);
    	
    	EditText Feldint3max = (EditText) findViewById(R.id.Int3bmax);
    	EditText Feldint3min = (EditText) findViewById(R.id.Int3bmin);
    	
    	EditText Feldreal1max = (EditText) findViewById(R.id.real1bmax);
    	EditText Feldreal1min = (EditText) findViewById(R.id.real1bmin);
    	
    	// An empty field is replaced with "0" before parsing, because Integer.parseInt and
    	// Double.parseDouble cannot take an empty string. The replacement is also visible in the
    	// field.
    	if(Feldint1max.getText().toString().length() == 0)
    		Feldint1max.setText("0");
    	if(Feldint1min.getText().toString().length() == 0)
    		Feldint1min.setText("0");
    	
    	if(Feldint2max.getText().toString().length() == 0)
    		Feldint2max.setText("0");
    	if(Feldint2min.getText().toString().length() == 0)
    		Feldint2min.setText("0");
    	
    	if(Feldint3max.getText().toString().length() == 0)
    		Feldint3max.setText("0");
    	if(Feldint3min.getText().toString().length() == 0)
    		Feldint3min.setText("0");
    	
    	if(Feldreal1max.getText().toString().length() == 0)
    		Feldreal1max.setText("0");
    	if(Feldreal1min.getText().toString().length() == 0)
    		Feldreal1min.setText("0");
    	
    	
    	// The "max" field is parsed into the min variable and the "min" field into the max
    	// variable, and the same holds for every pair below. we() fills the fields with the same
    	// crossing, so a field shows the value it was saved from. Changing only one side flips
    	// every pair on each save.
    	int1max = Integer.parseInt(Feldint1min.getText().toString());
    	int1min = Integer.parseInt(Feldint1max.getText().toString());
    	
    	int2max = Integer.parseInt(Feldint2min.getText().toString());
    	int2min = Integer.parseInt(Feldint2max.getText().toString());
    	
    	int3max = Integer.parseInt(Feldint3min.getText().toString());
    	int3min = Integer.parseInt(Feldint3max.getText().toString());
    	
    	real1max = Double.parseDouble(Feldreal1min.getText().toString());
    	real1min = Double.parseDouble(Feldreal1max.getText().toString());
    	
 //sharedpref
        SharedPreferences thesettings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor1 = thesettings.edit();
    	  
        
        
        
        editor1.putInt("int1max", int1max);
    	editor1.putInt("int1min", int1min);
    	
    	editor1.putInt("int2max", int2max);
    	editor1.putInt("int2min", int2min);
    	
    	editor1.putInt("int3max", int3max);
    	editor1.putInt("int3min", int3min);
    	
    	// SharedPreferences has no double setter, so the real limits are narrowed to float when
    	// stored.
    	editor1.putFloat("real1max", (float) real1max);
    	editor1.putFloat("real1min", (float) real1min);
        
    	editor1.putInt("color", globalcolor);
        
    	editor1.putInt("pass", globalpass);
    	
    	
         
        // commit() writes synchronously on the UI thread before the layout switch below. Its
        // boolean result is not checked.
        editor1.commit();
    
    	
    	
    	
    	myparent=0;
    	
    	 // Replaces the limits screen. Views looked up above belong to the old layout afterwards.
    	 setContentView(R.layout.firstpagenew);
    }
    
    
    
    public void savedoc(View view)
    {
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
    	// From here on the preference key runs one ahead of the view id: rrsedittext goes to
    	// "s18", so EditText18 goes to "s19" and EditText59 to "s60". Any code that reads these
    	// keys back must use the same mapping.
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
        
    	SharedPreferences thesettings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor1 = thesettings.edit();
        
    	
    	
    	// Keys are numbered by field position F1 to F60, not by view id. Renumbering the fields
    	// moves saved text to other keys.
    	editor1.putString("s1", F1.getText().toString());
    	editor1.putString("s2", F2.getText().toString());
    	editor1.putString("s3", F3.getText().toString());
    	editor1.putString("s4", F4.getText().toString());
    	editor1.putString("s5", F5.getText().toString());
    	editor1.putString("s6", F6.getText().toString());
    	editor1.putString("s7", F7.getText().toString());
    	editor1.putString("s8", F8.getText().toString());
    	editor1.putString("s9", F9.getText().toString());
    	editor1.putString("s10", F10.getText().toString());
    	editor1.putString("s11", F11.getText().toString());
    	editor1.putString("s12", F12.getText().toString());
    	editor1.putString("s13", F13.getText().toString());
    	editor1.putString("s14", F14.getText().toString());
    	editor1.putString("s15", F15.getText().toString());
    	editor1.putString("s16", F16.getText().toString());
    	editor1.putString("s17", F17.getText().toString());
    	
    	editor1.putString("s18", F18.getText().toString());
    	editor1.putString("s19", F19.getText().toString());
    	editor1.putString("s20", F20.getText().toString());
    	editor1.putString("s21", F21.getText().toString());
    	editor1.putString("s22", F22.getText().toString());
    	editor1.putString("s23", F23.getText().toString());
    	editor1.putString("s24", F24.getText().toString());
    	editor1.putString("s25", F25.getText().toString());
    	editor1.putString("s26", F26.getText().toString());
    	editor1.putString("s27", F27.getText().toString());
    	editor1.putString("s28", F28.getText().toString());
    	editor1.putString("s29", F29.getText().toString());
    	editor1.putString("s30", F30.getText().toString());
    	editor1.putString("s31", F31.getText().toString());
    	editor1.putString("s32", F32.getText().toString());
    	editor1.putString("s33", F33.getText().toString());
    	editor1.putString("s34", F34.getText().toString());
    	editor1.putString("s35", F35.getText().toString());
    	editor1.putString("s36", F36.getText().toString());
    	editor1.putString("s37", F37.getText().toString());
    	editor1.putString("s38", F38.getText().toString());
    	editor1.putString("s39", F39.getText().toString());
    	editor1.putString("s40", F40.getText().toString());
    	
    	editor1.putString("s41", F41.getText().toString());
    	editor1.putString("s42", F42.getText().toString());
    	editor1.putString("s43", F43.getText().toString());
    	editor1.putString("s44", F44.getText().toString());
    	editor1.putString("s45", F45.getText().toString());
    	editor1.putString("s46", F46.getText().toString());
    	editor1.putString("s47", F47.getText().toString());
    	editor1.putString("s48", F48.getText().toString());
    	editor1.putString("s49", F49.getText().toString());
    	editor1.putString("s50", F50.getText().toString());
    	editor1.putString("s51", F51.getText().toString());
    	editor1.putString("s52", F52.getText().toString());
    	editor1.putString("s53", F53.getText().toString());
    	editor1.putString("s54", F54.getText().toString());
    	editor1.putString("s55", F55.getText().toString());
    	editor1.putString("s56", F56.getText().toString());
    	editor1.putString("s57", F57.getText().toString());
    	editor1.putString("s58", F58.getText().toString());
    	editor1.putString("s59", F59.getText().toString());
    	editor1.putString("s60", F60.getText().toString());
        editor1.commit();
    	
    	
    	myparent=0;
    	// Replaces the diary screen, so the fields read above are no longer on display.
    	setContentView(R.layout.firstpagenew);
    	
    	
    }
    
    
    public void we(View view)
    {
    	// The pending selections start from the saved ones, so choices made on an earlier visit
    	// without confirming are dropped.
    	tempcolor=globalcolor;
    	temppass=globalpass;
    	
    	setContentView(R.layout.weiein);
    	
    	// Must run after setContentView(), because the buttons exist only in the weiein layout and
    	// findViewById searches the current one.
    	checkbuttons();
    	
    	RelativeLayout r1;
        
        r1 = (RelativeLayout) findViewById(R.id.relb1);
        
        // A resource value of 2 hides the whole section. Any other value leaves it visible.
        if ( getResources().getInteger(R.integer.showInt1Bereich) == 2 ) {
			r1.setVisibility(View.GONE);
		}
        
    	
RelativeLayout r2;
        
        r2 = (RelativeLayout) findViewById(R.id.relb2);
        
        if ( getResources().getInteger(R.integer.showInt2Bereich) == 2 ) {
			r2.setVisibility(View.GONE);
		}
        
        
    	
RelativeLayout r3;
        
        r3 = (RelativeLayout) findViewById(R.id.relb3);
        
        if ( getResources().getInteger(R.integer.showInt3Bereich) == 2 ) {
			r3.setVisibility(View.GONE);
		}
        
        
    
    	RelativeLayout r4;
        
        r4 = (RelativeLayout) findViewById(R.id.relb4);
        
        if ( getResources().getInteger(R.integer.showReal1Bereich) == 2 ) {
			r4.setVisibility(View.GONE);
		}
        
    	
    	EditText Feldint1max = (EditText) findViewById(R.id.Int1bmax);
    	EditText Feldint1min = (EditText) findViewById(R.id.Int1bmin);
    	
    	EditText Feldint2max = (EditText) findViewById(R.id.Int2bmax);
    	EditText Feldint2min = (EditText) findViewById(R.id.Int2bmin);
    	
    	EditText Feldint3max = (EditText) findViewById(R.id.Int3bmax);
    	EditText Feldint3min = (EditText) findViewById(R.id.Int3bmin);
    	
    	EditText Feldreal1max = (EditText) findViewById(R.id.real1bmax);
    	EditText Feldreal1min = (EditText) findViewById(R.id.real1bmin);
    	
    	
    	
    // The field-to-variable crossing matches weok(): the "max" field shows the min variable and
    // the "min" field shows the max variable. Both methods must change together.
    Feldint1max.setText(String.valueOf(int1min));
	Feldint1min.setText(String.valueOf(int1max));
    
	Feldint2max.setText(String.valueOf(int2min));
	Feldint2min.setText(String.valueOf(int2max));
	
	Feldint3max.setText(String.valueOf(int3min));
	Feldint3min.setText(String.valueOf(int3max));
	
	Feldreal1max.setText(String.valueOf(real1min));
	Feldreal1min.setText(String.valueOf(real1max));
	
	// A stored 0 is shown as an empty field. weok() turns an empty field back into 0, so an
	// untouched blank field saves as 0 again. The real1 pair is not blanked and shows "0.0".
	if (int1min==0)Feldint1max.setText("");
	
	if (int1max==0)Feldint1min.setText("");
    
	if (int2min==0)Feldint2max.setText("");
	
	if (int2max==0)Feldint2min.setText("");
	
	if (int3min==0)Feldint3max.setText("");
	
	if (int3max==0)Feldint3min.setText("");
	
    
	
    	// Set to 1 while the limits screen is shown. Both save methods set it back to 0 when they
    	// return to firstpagenew.
    	myparent=1;
    }
    
    
    
}
