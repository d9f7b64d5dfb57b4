package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorlelia.blutdruckneulight.manager.R;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Main screen. It shows the entry form and switches to the edit layouts, which are filled from
 * RRDatasource.
 */
public class MainActivity extends Activity {

	// Datenbank-Information
	private RRDatasource datasource;
	String[] spinner1arrayl ;
	String[] spinner2arrayl ;
	String[] spinner3arrayl ;
	String[] spinner4arrayl;
	String[] spinner5arrayl;
	String[] spinner6arrayl;
	
    
    /**
     * Id of the entry that changese and changeother look up. The default 0 is only matched if an
     * entry has id 0.
     */
    long actualid = 0;
	
	
	
	
	
	//Parameter Itemliste
	int lokue = 0;
	int lokseh = 0;
	int lokll = 0;
	int lokns = 0;
	int item5 = 0;
	int item6 = 0;
	int item7 = 0;
	int item8 = 0;
	int item9 = 0;
	int item10 = 0;
	int item11 = 0;
	int item12 = 0;
	

	// ListenArray
	List<NEWITEM> WerteList = new ArrayList<NEWITEM>();
	
	/**
	 * Resets all item counters to 0 and applies the layout flags from integer resources. A flag
	 * value of exactly 2 hides its row, and any other value leaves the row as the layout defines
	 * it.
	 */
	public void globalinputButtonn()
	{
		lokue = 0 ;
		lokseh = 0 ;
		lokll = 0 ;
		lokns = 0 ;
		item5 = 0 ;
		item6 = 0 ;
		item7 = 0 ;
		item8 = 0 ;
		item9 = 0 ;
		item10 = 0 ;
		item11 = 0 ;
		item12 = 0 ;
		
		
		// Beschriftungstitel
		TextView t1 = (TextView)findViewById(R.id.RRSTextView);
		ImageView i1 = (ImageView)findViewById(R.id.imageView2);
		// Title text and its image are hidden together by one flag.
		if (getResources().getInteger(R.integer.showItemTitle) == 2)
			{
			t1.setVisibility(View.GONE);
			i1.setVisibility(View.GONE);
			}
		
		// iTEM 1
		RelativeLayout r1 = (RelativeLayout)findViewById(R.id.Item1rel);	
		if (getResources().getInteger(R.integer.showItem1) == 2)
		    				r1.setVisibility(View.GONE);
		// ITEM 2
		RelativeLayout r2 = (RelativeLayout)findViewById(R.id.Item2rel);	
		if (getResources().getInteger(R.integer.showItem2) == 2)
		    				r2.setVisibility(View.GONE);
		// ITEM 3
		RelativeLayout r3 = (RelativeLayout)findViewById(R.id.Item3rel);	
		if (getResources().getInteger(R.integer.showItem3) == 2)
		    				r3.setVisibility(View.GONE);
		// ITEM 4
		RelativeLayout r4 = (RelativeLayout)findViewById(R.id.Item4rel);	
		if (getResources().getInteger(R.integer.showItem4) == 2)
		    				r4.setVisibility(View.GONE);
		// ITEM 5
		RelativeLayout r5 = (RelativeLayout)findViewById(R.id.Item5rel);	
		if (getResources().getInteger(R.integer.showItem5) == 2)
		    				r5.setVisibility(View.GONE);
		// ITEM 6
		RelativeLayout r6 = (RelativeLayout)findViewById(R.id.Item6rel);	
		if (getResources().getInteger(R.integer.showItem6) == 2)
		    				r6.setVisibility(View.GONE);
		// ITEM 7
		RelativeLayout r7 = (RelativeLayout)findViewById(R.id.Item7rel);	
		if (getResources().getInteger(R.integer.showItem7) == 2)
		    				r7.setVisibility(View.GONE);
		// ITEM 8
		RelativeLayout r8 = (RelativeLayout)findViewById(R.id.Item8rel);	
		if (getResources().getInteger(R.integer.showItem8) == 2)
		    				r8.setVisibility(View.GONE);
		// ITEM 9
		RelativeLayout r9 = (RelativeLayout)findViewById(R.id.Item9rel);	
		if (getResources().getInteger(R.integer.showItem9) == 2)
		    				r9.setVisibility(View.GONE);
		else
 {
			PreferenceManager.getDefaultSharedPreferences(this);
		
		}
		// ITEM 10
		RelativeLayout r10 = (RelativeLayout)findViewById(R.id.Item10rel);	
		if (getResources().getInteger(R.integer.showItem10) == 2)
		    				r10.setVisibility(View.GONE);
		else {
			PreferenceManager.getDefaultSharedPreferences(this);
		
		}
		// ITEM 11
		RelativeLayout r11 = (RelativeLayout)findViewById(R.id.Item11rel);	
		if (getResources().getInteger(R.integer.showItem11) == 2)
		    				r11.setVisibility(View.GONE);
		else {
			PreferenceManager.getDefaultSharedPreferences(this);
		
		}
		// ITEM 12
		RelativeLayout r12 = (RelativeLayout)findViewById(R.id.Item12rel);	
		if (getResources().getInteger(R.integer.showItem12) == 2)
		    				r12.setVisibility(View.GONE);
		else {
			PreferenceManager.getDefaultSharedPreferences(this);
		
		}
		


	
		RelativeLayout r13 = (RelativeLayout)findViewById(R.id.Doublerel);
		// The double, integer and real rows use the same rule as the items: a value of 2 hides
		// them.
		if (getResources().getInteger(R.integer.showDoublenumber) == 2)
			r13.setVisibility(View.GONE);
		
		RelativeLayout r14 = (RelativeLayout)findViewById(R.id.Int1rel);	
		if (getResources().getInteger(R.integer.showInteger1) == 2)
		    				r14.setVisibility(View.GONE);
		
		RelativeLayout r15 = (RelativeLayout)findViewById(R.id.Int2rel);
		if (getResources().getInteger(R.integer.showInteger2) == 2)
		    				r15.setVisibility(View.GONE);
		
		RelativeLayout r16 = (RelativeLayout)findViewById(R.id.Int3rel);
		if (getResources().getInteger(R.integer.showInteger3) == 2)
		    				r16.setVisibility(View.GONE);
		
		RelativeLayout r17 = (RelativeLayout)findViewById(R.id.Real1rel);	
		if (getResources().getInteger(R.integer.showReal1) == 2)
		    				r17.setVisibility(View.GONE);
		
		
		
		// Hier wird das Layout versteckt
		
		RelativeLayout r18 = (RelativeLayout)findViewById(R.id.Seek1rel);	
		if (getResources().getInteger(R.integer.showlevel) == 2)
		    				r18.setVisibility(View.GONE);
		
		RelativeLayout r19 = (RelativeLayout)findViewById(R.id.Seek2rel);
		if (getResources().getInteger(R.integer.showlevel2) == 2)
		    				r19.setVisibility(View.GONE);
		RelativeLayout r20 = (RelativeLayout)findViewById(R.id.Seek3rel);	
		if (getResources().getInteger(R.integer.showlevel3) == 2)
		    				r20.setVisibility(View.GONE);
		
		
		RelativeLayout r21 = (RelativeLayout)findViewById(R.id.Spinner1rel);	
		if (getResources().getInteger(R.integer.showspinner1) == 2)
		    				r21.setVisibility(View.GONE);
		
		RelativeLayout r22 = (RelativeLayout)findViewById(R.id.spinner2rel);
		if (getResources().getInteger(R.integer.showspinner2) == 2)
		    				r22.setVisibility(View.GONE);
		RelativeLayout r23 = (RelativeLayout)findViewById(R.id.Spinner3rel);
		if (getResources().getInteger(R.integer.showspinner3) == 2)
		    				r23.setVisibility(View.GONE);
		RelativeLayout r24 = (RelativeLayout)findViewById(R.id.Spinner4rel);
		if (getResources().getInteger(R.integer.showspinner4) == 2)
		    				r24.setVisibility(View.GONE);
		RelativeLayout r25 = (RelativeLayout)findViewById(R.id.Spinner5rel);
		if (getResources().getInteger(R.integer.showspinner5) == 2)
		    				r25.setVisibility(View.GONE);
		RelativeLayout r26 = (RelativeLayout)findViewById(R.id.Spinner6rel);
		if (getResources().getInteger(R.integer.showspinner6) == 2)
		    				r26.setVisibility(View.GONE);
		
		RelativeLayout r27 = (RelativeLayout)findViewById(R.id.String1rel);	
		if (getResources().getInteger(R.integer.showstring1) == 2)
		    				r27.setVisibility(View.GONE);
		
		RelativeLayout r28 = (RelativeLayout)findViewById(R.id.String2rel);	
		if (getResources().getInteger(R.integer.showstring2) == 2)
		    				r28.setVisibility(View.GONE);
		
		RelativeLayout r29 = (RelativeLayout)findViewById(R.id.String3rel);	
		if (getResources().getInteger(R.integer.showstring3) == 2)
		    				r29.setVisibility(View.GONE);
		
		RelativeLayout r30 = (RelativeLayout)findViewById(R.id.String4rel);
		if (getResources().getInteger(R.integer.showstring4) == 2)
		    				r30.setVisibility(View.GONE);
		
		RelativeLayout r31 = (RelativeLayout)findViewById(R.id.String5rel);	
		if (getResources().getInteger(R.integer.showstring5) == 2)
		    				r31.setVisibility(View.GONE);
		
		RelativeLayout r32 = (RelativeLayout)findViewById(R.id.String6rel);
		if (getResources().getInteger(R.integer.showstring6) == 2)
		    				r32.setVisibility(View.GONE);
		
		
		
		// SPINNER
		//Spinner1

		Spinner s = (Spinner) findViewById(R.id.spinnerlok);
		// Only this spinner checks its flag before getting an adapter. With showspinner1 set to
		// anything but 0, spinnerlok has no adapter. The other five spinners always get one.
		if (getResources().getInteger(R.integer.showspinner1) == 0)
		{
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.spinnertext, spinner1arrayl);
			s.setAdapter(adapter);
			s.setSelection(0);				
		}
	

		Spinner s2 = (Spinner) findViewById(R.id.Spinnerart);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
				R.layout.spinnertext, spinner2arrayl);
		s2.setAdapter(adapter2);
		s2.setSelection(0);		
		
		//Spinner3
		Spinner s3 = (Spinner) findViewById(R.id.Spinner01);
		ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this,
				R.layout.spinnertext, spinner3arrayl);
		s3.setAdapter(adapter3);
		s3.setSelection(0);				
		
		//Spinner4
				Spinner s4 = (Spinner) findViewById(R.id.Spinner02);
				ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this,
						R.layout.spinnertext, spinner4arrayl);
				s4.setAdapter(adapter4);
				s4.setSelection(0);		
				
				//Spinner5
				Spinner s5 = (Spinner) findViewById(R.id.Spinner5);
				ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this,
						R.layout.spinnertext, spinner5arrayl);
				s5.setAdapter(adapter5);
				s5.setSelection(0);		
				
				//Spinner6
				Spinner s6 = (Spinner) findViewById(R.id.Spinner6);
				ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(this,
						R.layout.spinnertext, spinner6arrayl);
				s6.setAdapter(adapter6);
				s6.setSelection(0);		
		
		// Edittext RRS , um "focus" wegzunehemen
				
		EditText Feldrrs = (EditText) findViewById(R.id.rrsedittext);
		// Clearing focus here keeps the RRS field from holding focus when the form is set up.
		Feldrrs.clearFocus();
		
		// Setzen des Maximum der ProgressBar
		ProgressBar ProgressBar1 = (ProgressBar) findViewById(R.id.seekBar1);
		// The maximum comes from integer resources. ProgressBar clamps any later progress value to
		// the range 0 to this maximum.
		ProgressBar1.setMax(getResources().getInteger(R.integer.levelimax));
		
		ProgressBar ProgressBar2 = (ProgressBar) findViewById(R.id.SeekBar2);
		ProgressBar2.setMax(getResources().getInteger(R.integer.level2imax));
		ProgressBar ProgressBar3 = (ProgressBar) findViewById(R.id.SeekBar3);
		ProgressBar3.setMax(getResources().getInteger(R.integer.level3imax));	
		
		
		
		// Damit wird ermöglicht, dass die Textfelder verlassen werden können
		
		ScrollView thview = (ScrollView) findViewById(R.id.ScrollView1);
	    // FOCUS_BEFORE_DESCENDANTS, together with making the ScrollView focusable in touch mode,
	    // lets it take focus away from an EditText. This is what allows a text field to be left by
	    // touching the background.
	    thview.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
	    thview.setFocusable(true);
	    thview.setFocusableInTouchMode(true);
	    thview.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) 
		    {v.requestFocusFromTouch();
		    // Returning false leaves the touch unconsumed, so scrolling and child views still
		    // receive the event after focus is requested.
		    return false;
		    }
		    }
		    );
	}
	
	
	
	
	

	
	//  Main 2
	public void TabelleClick2(View view)
	{
	// Forwards the view click to TabelleClickn, which takes no view argument.
	TabelleClickn();
	}


		public void changese(View view) {
			// The content view must be set before any findViewById below, because the ids are
			// looked up in the newly inflated layout.
			setContentView(R.layout.activity_main5c);
			// The list is emptied before the query. If open or the query throws, the exception is
			// swallowed and the list stays empty.
			WerteList.clear();
			try{
				// The datasource is opened and closed around each query. Nothing is held open
				// between calls.
				datasource.open();
				WerteList = datasource.getAllEntriess("ID", "0");	
				datasource.close();		
				} catch(Exception e)
				{
				}		
			// nr starts at 1, and the loop keeps the last index whose id equals actualid. If no
			// entry matches, the second entry of the list is the one shown.
			int nr = 1;
			if (WerteList.size() > 0) {
				for (int i = 0; i < WerteList.size(); i++) {
					if (WerteList.get(i).getId() == actualid)
						nr = i;
				}
			}
				
				DecimalFormat mFormat= new DecimalFormat("00");
				Button button = (Button)findViewById(R.id.Button01);
				
				// DecimalFormat("00") pads to at least two digits and never shortens, so day 5,
				// month 2, year 24 becomes "05.03.24" and year 2024 stays "2024". The stored month
				// is shown plus one.
				String Stringdatum =  mFormat.format(WerteList.get(nr).getday()) + "." +  mFormat.format(WerteList.get(nr).getmonth()+1) + "." + mFormat.format(WerteList.get(nr).getyear()) ;
				
			
				EditText e1 =  (EditText) findViewById(R.id.hedit); 
				e1.setText(Stringdatum);	
				
				
				String Stringuhrzeit = mFormat.format(WerteList.get(nr).gethour()) + ":" + mFormat.format(WerteList.get(nr).getmin());
				EditText e2 =  (EditText) findViewById(R.id.EditText01); 
				e2.setText(Stringuhrzeit);
				
				String medi = WerteList.get(nr).getmed();
				
			
				EditText e3 =  (EditText) findViewById(R.id.EditText02); 
				e3.setText(medi);	
		}

	
		public void changeother(View view) {
			// The content view is replaced first so that the RelativeLayout and EditText ids below
			// come from activity_main6c.
			setContentView(R.layout.activity_main6c);
			WerteList.clear();
			try{
				datasource.open();
				WerteList = datasource.getAllEntrieso("ID", "0");	
				datasource.close();		
				} catch(Exception e)
				{
				}				
			// Same lookup as in changese. Without a matching id, index 1 is used.
			int nr = 1;
			if (WerteList.size() > 0) {
				for (int i = 0; i < WerteList.size(); i++) {
					if (WerteList.get(i).getId() == actualid)
						nr = i;
				}

				
                RelativeLayout RelativeLayout01 = (RelativeLayout) findViewById(R.id.RelativeLayout01);    		
                RelativeLayout RelativeLayout02 = (RelativeLayout) findViewById(R.id.RelativeLayout02);
                RelativeLayout RelativeLayout03 = (RelativeLayout) findViewById(R.id.RelativeLayout03);
                RelativeLayout RelativeLayout04 = (RelativeLayout) findViewById(R.id.RelativeLayout04);
                RelativeLayout RelativeLayout05 = (RelativeLayout) findViewById(R.id.RelativeLayout05);
                // Hide all five blocks first so that only the one chosen by getstaerke() below is
                // visible. A getstaerke() value outside 0 to 4 leaves every block hidden.
                RelativeLayout01.setVisibility(View.GONE);
    			RelativeLayout02.setVisibility(View.GONE);
    			RelativeLayout03.setVisibility(View.GONE);
    			RelativeLayout04.setVisibility(View.GONE);
    			RelativeLayout05.setVisibility(View.GONE);
    			
    			// getstaerke() selects which of the five blocks is made visible again. Values 0 to
    			// 4 map to RelativeLayout01 to RelativeLayout05.
    			if (WerteList.get(nr).getstaerke() == 0)
    			RelativeLayout01.setVisibility(View.VISIBLE);
    			
    			if (WerteList.get(nr).getstaerke() == 1)
    			RelativeLayout02.setVisibility(View.VISIBLE);

    			if (WerteList.get(nr).getstaerke()== 2)
    			RelativeLayout03.setVisibility(View.VISIBLE);
    			
    			if (WerteList.get(nr).getstaerke() == 3)
    			RelativeLayout04.setVisibility(View.VISIBLE);

    			if (WerteList.get(nr).getstaerke() == 4)
    			RelativeLayout05.setVisibility(View.VISIBLE);

    			String mystring1 = "";
    			String mystring2 = "";
				
    			mystring1 = WerteList.get(nr).gets4();
    			mystring2 = WerteList.get(nr).gets5();
    			// Text is written only into the fields of the block made visible above.
    			if (WerteList.get(nr).getstaerke() == 0)
    			{
    			EditText E1 =  (EditText) findViewById(R.id.EditText02); 
    			E1.setText(mystring1);   			    	
    			}
    			
      			if (WerteList.get(nr).getstaerke() == 1)
        			{
    			     EditText E1 =  (EditText) findViewById(R.id.EditText03); 
      				E1.setText(mystring1);  
      				EditText E2 =  (EditText) findViewById(R.id.EditText04); 
      				E2.setText(mystring1); 
        			
        			}
  				
	 	      		if (WerteList.get(nr).getstaerke() == 2)
        			{
    	      		 EditText E1 =  (EditText) findViewById(R.id.EditText05); 
      				E1.setText(mystring1);  
      				EditText E2 =  (EditText) findViewById(R.id.EditText06); 
      				E2.setText(mystring1); 
						
        			}
  				
  	      		if (WerteList.get(nr).getstaerke() == 3)
	    			{
	    	       
	    	      EditText E1 =  (EditText) findViewById(R.id.EditText07); 
	      			E1.setText(mystring1);  
	      			EditText E2 =  (EditText) findViewById(R.id.EditText08); 
	      			E2.setText(mystring1); 

	    			}
  	      		if (WerteList.get(nr).getstaerke() == 4)
	    			{
	    	       
	    	      EditText E1 =  (EditText) findViewById(R.id.EditText10); 
	      			E1.setText(mystring1);  
	      			EditText E2 =  (EditText) findViewById(R.id.EditText09); 
	      			E2.setText(mystring1); 

	    			}
			
			}
 
		}




	

}
