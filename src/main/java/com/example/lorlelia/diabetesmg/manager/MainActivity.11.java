package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorlelia.blutdruckneulight.manager.R;
import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Screen for entering a record: builds the input form from integer and string resources and
 * deletes the record held in actualid.
 */
public class MainActivity extends Activity {
    private RRDatasource datasource;
    String[] level1a;
    String[] level2a;
    String[] level3a;
    String[] spinner1arrayl;
    String[] spinner2arrayl;
    String[] spinner3arrayl;
    String[] spinner4arrayl;
    String[] spinner5arrayl;
    String[] spinner6arrayl;
    final Calendar c = Calendar.getInstance();
    long actualid = 0L;
    int lokue = 0;
    int lokseh = 0;
    int lokll = 0;
    int lokns = 0;
    int myparent = -1;
    int item5 = 0;
    int item6 = 0;
    int item7 = 0;
    int item8 = 0;
    int item9 = 0;
    int item10 = 0;
    int item11 = 0;
    int item12 = 0;

	//**********************************   Global Input Button   **************************************

		public void globalinputButton() {
			TextView RRSTextView = (TextView) findViewById(R.id.RRSTextView);
			ImageView RRSImageView = (ImageView) findViewById(R.id.imageView2);
			// A resource value of exactly 2 hides the row. Any other value leaves the visibility
			// set by the layout.
			if (getResources().getInteger(R.integer.showItemTitle)==2) {
				RRSTextView.setVisibility(View.GONE);
				RRSImageView.setVisibility(View.GONE);}
			   // Clear the per-entry selections so each new entry starts from zero. myparent is
			   // set to 2 for this form.
			   lokue=0;
			   lokseh=0;
			   lokll=0;
			   lokns=0;
			   item5 = 0;
			   item6 = 0;
			   item7 = 0;
			   item8 = 0;
			   item9 = 0;
			   item10 = 0;
			   item11 = 0;
			   item12 = 0;	   
			   myparent=2;
			   // Datetimebutton
			   DecimalFormat  myFormat = new DecimalFormat("00");
			   Button mailno = (Button) findViewById(R.id.mailno);
			   // Shows the time held in c, not a fresh reading. MONTH is zero-based, hence +1. Day
			   // 5, MONTH 2, year 2024, 14:07 gives "(05.03.2024  14.07)".
			   mailno.setText(getString(R.string.datetime) + " (" + myFormat.format(c.get(Calendar.DATE)) + "."+myFormat.format(c.get(Calendar.MONTH)+1) + "." +myFormat.format(c.get(Calendar.YEAR)) + "  "+ myFormat.format(c.get(Calendar.HOUR_OF_DAY)) + "." +  myFormat.format(c.get(Calendar.MINUTE)) + ")");
			   // RelaivLayout
			   RelativeLayout Item1rel = (RelativeLayout) findViewById(R.id.Item1rel);
			   if (getResources().getInteger(R.integer.showItem1)==2) {Item1rel.setVisibility(View.GONE);}
			   RelativeLayout Item2rel = (RelativeLayout) findViewById(R.id.Item2rel);
			   if (getResources().getInteger(R.integer.showItem2)==2) {Item2rel.setVisibility(View.GONE);}
			   RelativeLayout Item3rel = (RelativeLayout) findViewById(R.id.Item3rel);
			   if (getResources().getInteger(R.integer.showItem3)==2) {Item3rel.setVisibility(View.GONE);}
			   RelativeLayout Item4rel = (RelativeLayout) findViewById(R.id.Item4rel);
			   if (getResources().getInteger(R.integer.showItem4)==2) {Item4rel.setVisibility(View.GONE);}
			   RelativeLayout Item5rel = (RelativeLayout) findViewById(R.id.Item5rel);
			   if (getResources().getInteger(R.integer.showItem5)==2) {Item5rel.setVisibility(View.GONE);}
			   RelativeLayout Item6rel = (RelativeLayout) findViewById(R.id.Item6rel);
			   if (getResources().getInteger(R.integer.showItem6)==2) {Item6rel.setVisibility(View.GONE);}
			   RelativeLayout Item7rel  = (RelativeLayout) findViewById(R.id.Item7rel);
			   if (getResources().getInteger(R.integer.showItem7)==2) {Item7rel.setVisibility(View.GONE);}
			   RelativeLayout Item8rel = (RelativeLayout) findViewById(R.id.Item8rel);
			   if (getResources().getInteger(R.integer.showItem8)==2) {Item8rel.setVisibility(View.GONE);}
			   RelativeLayout Item9rel = (RelativeLayout) findViewById(R.id.Item9rel);
			   RelativeLayout Item10rel = (RelativeLayout) findViewById(R.id.Item10rel);
			   RelativeLayout Item11rel = (RelativeLayout) findViewById(R.id.Item11rel);
			   RelativeLayout Item12rel = (RelativeLayout) findViewById(R.id.Item12rel);
			   // Rows 9 to 12 are always hidden on this form, whatever the resources say.
			   Item9rel.setVisibility(View.GONE);
			   Item10rel.setVisibility(View.GONE);
			   Item11rel.setVisibility(View.GONE);
			   Item12rel.setVisibility(View.GONE);
			   
			   
			   RelativeLayout Doublerel = (RelativeLayout) findViewById(R.id.Doublerel);
			   if (getResources().getInteger(R.integer.showDoublenumber)==2) {Doublerel.setVisibility(View.GONE);}
			   RelativeLayout Int1rel = (RelativeLayout) findViewById(R.id.Int1rel);
			   if (getResources().getInteger(R.integer.showInteger1)==2) {Int1rel.setVisibility(View.GONE);}
			   RelativeLayout Int2rel = (RelativeLayout) findViewById(R.id.Int2rel);
			   if (getResources().getInteger(R.integer.showInteger2)==2) {Int2rel.setVisibility(View.GONE);}
			   RelativeLayout Int3rel = (RelativeLayout) findViewById(R.id.Int3rel);
			   if (getResources().getInteger(R.integer.showInteger3)==2) {Int3rel.setVisibility(View.GONE);}
			   RelativeLayout Real1rel = (RelativeLayout) findViewById(R.id.Real1rel);
			   if (getResources().getInteger(R.integer.showReal1)==2) {Real1rel.setVisibility(View.GONE);}
			   RelativeLayout Seek1rel = (RelativeLayout) findViewById(R.id.Seek1rel);
			   if (getResources().getInteger(R.integer.showlevel)==2) {Seek1rel.setVisibility(View.GONE);}
			   RelativeLayout Seek2rel = (RelativeLayout) findViewById(R.id.Seek2rel);
			   if (getResources().getInteger(R.integer.showlevel2)==2) {Seek2rel.setVisibility(View.GONE);}
			   RelativeLayout Seek3rel = (RelativeLayout) findViewById(R.id.Seek3rel);
			   if (getResources().getInteger(R.integer.showlevel3)==2) {Seek3rel.setVisibility(View.GONE);}
			   RelativeLayout Spinner1rel = (RelativeLayout) findViewById(R.id.Spinner1rel);
			   if (getResources().getInteger(R.integer.showspinner1)==2) {Spinner1rel.setVisibility(View.GONE);}
			   RelativeLayout spinner2rel = (RelativeLayout) findViewById(R.id.spinner2rel);
			   if (getResources().getInteger(R.integer.showspinner2)==2) {spinner2rel.setVisibility(View.GONE);}
			   RelativeLayout Spinner3rel = (RelativeLayout) findViewById(R.id.Spinner3rel);
			   if (getResources().getInteger(R.integer.showspinner3)==2) {Spinner3rel.setVisibility(View.GONE);}
			   RelativeLayout Spinner4rel = (RelativeLayout) findViewById(R.id.Spinner4rel);
			   if (getResources().getInteger(R.integer.showspinner4)==2) {Spinner4rel.setVisibility(View.GONE);}		   
			   RelativeLayout Spinner5rel = (RelativeLayout) findViewById(R.id.Spinner5rel);
			   if (getResources().getInteger(R.integer.showspinner5)==2) {Spinner5rel.setVisibility(View.GONE);}		   
			   RelativeLayout Spinner6rel = (RelativeLayout) findViewById(R.id.Spinner6rel);
			   if (getResources().getInteger(R.integer.showspinner6)==2) {Spinner6rel.setVisibility(View.GONE);}		   
			   RelativeLayout String1rel = (RelativeLayout) findViewById(R.id.String1rel);
			   if (getResources().getInteger(R.integer.showstring1)==2) {String1rel.setVisibility(View.GONE);}		   
			   RelativeLayout String2rel = (RelativeLayout) findViewById(R.id.String2rel);
			   if (getResources().getInteger(R.integer.showstring2)==2) {String2rel.setVisibility(View.GONE);}		   
			   RelativeLayout String3rel = (RelativeLayout) findViewById(R.id.String3rel);
			   if (getResources().getInteger(R.integer.showstring3)==2) {String3rel.setVisibility(View.GONE);}	
			   RelativeLayout String4rel = (RelativeLayout) findViewById(R.id.String4rel);
			   if (getResources().getInteger(R.integer.showstring4)==2) {String4rel.setVisibility(View.GONE);}	   
			   RelativeLayout String5rel = (RelativeLayout) findViewById(R.id.String5rel);
			   if (getResources().getInteger(R.integer.showstring5)==2) {String5rel.setVisibility(View.GONE);}	
			   RelativeLayout String6rel = (RelativeLayout) findViewById(R.id.String6rel);
			   if (getResources().getInteger(R.integer.showstring6)==2) {String6rel.setVisibility(View.GONE);}	   
			   
			   // Spinner erzeugen  mit der Auswahl lokalisation
			   // check Spinner lok
				if (getResources().getInteger(R.integer.showspinner1)==0) {
			   Spinner spinnerlok = (Spinner) findViewById(R.id.spinnerlok);
			   // spinner1arrayl must already be filled when this runs, as must the other spinner
			   // arrays below.
			   ArrayAdapter<String> spinnerueadapter = new ArrayAdapter<String>(this, R.layout.spinnertext, spinner1arrayl); 
			   spinnerlok.setAdapter(spinnerueadapter);
			   spinnerlok.setSelection(0);
				}
				
			   // check spinner art
			   Spinner s2 = (Spinner) findViewById(R.id.Spinnerart);
			   ArrayAdapter<String> arteadapter = new ArrayAdapter<String>(this, R.layout.spinnertext, spinner2arrayl);
			   
		       s2.setAdapter(arteadapter);
		       s2.setSelection(0);
		       
		       // check spinner 01
			   Spinner sp01 = (Spinner) findViewById(R.id.Spinner01);
			   ArrayAdapter<String> sp01adapter = new ArrayAdapter<String>(this, R.layout.spinnertext, spinner3arrayl);
		       sp01.setAdapter(sp01adapter);
		       sp01.setSelection(0);
		       // check spinner 02
			   Spinner sp02 = (Spinner) findViewById(R.id.Spinner02);
			   ArrayAdapter<String> sp02adapter = new ArrayAdapter<String>(this, R.layout.spinnertext, spinner4arrayl);
			   
		       sp02.setAdapter(sp02adapter);
		       sp02.setSelection(0);
		       // check spinner 5
			   Spinner sp5 = (Spinner) findViewById(R.id.Spinner5);
			   ArrayAdapter<String> sp5Adapter = new ArrayAdapter<String>(this, R.layout.spinnertext, spinner5arrayl);
		       sp5.setAdapter(sp5Adapter);
		       sp5.setSelection(0);
		       // check spinner 6
			   Spinner sp6 = (Spinner) findViewById(R.id.Spinner6);
			   ArrayAdapter<String> sp6Adapter = new ArrayAdapter<String>(this, R.layout.spinnertext, spinner6arrayl);
			   
		       sp6.setAdapter(sp6Adapter);
		       sp6.setSelection(0);

					EditText Feldrrs;
					Feldrrs = (EditText) findViewById(R.id.rrsedittext);
					// Keeps the text field from starting focused when the form opens.
					Feldrrs.clearFocus();
// Seekbar				
			   SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar1);
				
				// progress runs from 0 to levelimax and is used directly as an index into level1a.
				// level1a therefore needs at least levelimax+1 entries, e.g. 11 entries for a max
				// of 10.
				seekBar.setMax(getResources().getInteger(R.integer.levelimax));
				final TextView seekBarValue = (TextView) findViewById(R.id.seektext);
				// This starting text stays until the first progress change. It is not taken from
				// level1a.
				seekBarValue.setText(R.string.aktuelle_schmerzst_rke_5_10);
				
				
				seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { 
					@Override 
					public void onStopTrackingTouch(SeekBar seekBar) 
					{ 
					} 
					@Override 
					public void onStartTrackingTouch(SeekBar seekBar) 
					{ 
					}   
					@Override 
					public void onProgressChanged(SeekBar seekBar,   
							int progress, boolean fromUser) 
					{   //  progress changed 

						 // Looks up level1a by progress. An index past the end of level1a throws
						 // while the user drags the bar.
						 seekBarValue.setText(getString(R.string.aktuelle_schmerzst_rke_) + level1a[progress]+getString(R.string._10));
						}

				});   
				
				SeekBar seekBar2 = (SeekBar) findViewById(R.id.SeekBar2);
				
				// As with seekBar, level2a needs at least level2imax+1 entries.
				seekBar2.setMax(getResources().getInteger(R.integer.level2imax));
				final TextView seekBarValue2 = (TextView) findViewById(R.id.Seek4txt);
				// seekbarvalue text Level2txt3
				seekBarValue2.setText(R.string.level2txt3);
				seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { 
					@Override 
					public void onStopTrackingTouch(SeekBar seekBar) 
					{ 
					} 
					@Override 
					public void onStartTrackingTouch(SeekBar seekBar) 
					{ 
					}   
					@Override 
					public void onProgressChanged(SeekBar seekBar,   
							int progress, boolean fromUser) 
					{ 

						 seekBarValue2.setText(getString(R.string.level2txt1) + level2a[progress]+getString(R.string.level2txt2));
						}

				});   

				SeekBar seekBar3 = (SeekBar) findViewById(R.id.SeekBar3);
				// As with seekBar, level3a needs at least level3imax+1 entries.
				seekBar3.setMax(getResources().getInteger(R.integer.level3imax));

				final TextView seekBarValue3 = (TextView) findViewById(R.id.seek24txt);
				
				seekBarValue3.setText(R.string.level3txt3);
				seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { 
					@Override 
					public void onStopTrackingTouch(SeekBar seekBar) 
					{ 
					} 
					@Override 
					public void onStartTrackingTouch(SeekBar seekBar) 
					{ 
					}   
					@Override 
					public void onProgressChanged(SeekBar seekBar,   
							int progress, boolean fromUser) 
					{ 
						 seekBarValue3.setText(getString(R.string.level3txt1) + level3a[progress]+getString(R.string.level3txt2));
						}

				});   
				
				final ScrollView thview = (ScrollView) findViewById(R.id.ScrollView1);
				// Letting the scroll view take focus before its children, including in touch mode,
				// lets a touch on it pull focus off the text fields.
				thview.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
				thview.setFocusable(true);
				thview.setFocusableInTouchMode(true);
				thview.setOnTouchListener(new View.OnTouchListener() {
				    @Override
				    public boolean onTouch(View v, MotionEvent event) { 
				        // Returning false passes the touch on, so scrolling still works after
				        // focus moves.
				        v.requestFocusFromTouch(); 
				        return false;
				    }
				});
					
		}

			//*********************   input Button  ********************************
		
	   public void inputButton(View view) {
		   // The layout is inflated again, so every view and listener is new. globalinputButton
		   // must run after this so findViewById resolves in the new layout.
		   setContentView(R.layout.activity_main);
		   globalinputButton();
		
	   }
	   public void Delete(View view) {
		   // The data source is opened only for this delete and closed right after.
		   datasource.open();
		   datasource.Deleteitem(actualid);
		   datasource.close();
			// Acts like a back press once the record is gone. The event passed is null, so
			// onKeyDown must not read it.
			onKeyDown(KeyEvent.KEYCODE_BACK, null); 

	   }
}
