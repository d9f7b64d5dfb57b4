package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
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

public class MainActivity extends Activity
{
String[] level1a;
String[] level2a;
String[] level3a;
private MediDatasource medisource;

String[] spinner1array;
String[] spinner2arrayl;
String[] spinner3arrayl;
String[] spinner4arrayl;
String[] spinner5arrayl;
String[] spinner6arrayl;

public void inputButtonold(View view)

{
	// Each call resets these counters and sets myparent to 2 before the input layout is inflated,
	// so a reopened form starts from zero.
	lokue = 0;
	lokseh = 0;
	lokll = 0;
	lokns = 0;
	myparent=2;
// This replaces the whole view hierarchy, so every findViewById below resolves against the fresh
// input layout, and earlier entries and listeners are dropped.
setContentView(R.layout.activity_main);



	TextView t1=(TextView)findViewById(R.id.RRSTextView);
 	ImageView i1=(ImageView)findViewById(R.id.imageView2);
 	// A flag value of 2 hides both the title text and its image. GONE also frees their space in
 	// the layout. Any other value leaves them shown.
 	if (getResources().getInteger(R.integer.showItemTitle) == 2)
	{
 		t1.setVisibility(View.GONE);
 		i1.setVisibility(View.GONE);
	}
 	RelativeLayout r1=(RelativeLayout)findViewById(R.id.Item1rel);
	// The same rule applies to every row below: only the value 2 hides it, and the check runs on
	// each call because the layout was just rebuilt.
	if (getResources().getInteger(R.integer.showItem1) == 2)
	{
	r1.setVisibility(View.GONE);
	}

	RelativeLayout r2=(RelativeLayout)findViewById(R.id.Item2rel);
	if (getResources().getInteger(R.integer.showItem2) == 2)
	{
	r2.setVisibility(View.GONE);
	}

	RelativeLayout r3=(RelativeLayout)findViewById(R.id.Item3rel);
	if (getResources().getInteger(R.integer.showItem3) == 2)
	{
	r3.setVisibility(View.GONE);
	}
		RelativeLayout r4=(RelativeLayout)findViewById(R.id.Item4rel);
	if (getResources().getInteger(R.integer.showItem4) == 2)
	{
	r4.setVisibility(View.GONE);
	}
		RelativeLayout r5=(RelativeLayout)findViewById(R.id.Item5rel);
	if (getResources().getInteger(R.integer.showItem5) == 2)
	{
	r5.setVisibility(View.GONE);
	}
		RelativeLayout r6=(RelativeLayout)findViewById(R.id.Item6rel);
	if (getResources().getInteger(R.integer.showItem6) == 2)
	{
	r6.setVisibility(View.GONE);
	}
		RelativeLayout r7=(RelativeLayout)findViewById(R.id.Item7rel);
	if (getResources().getInteger(R.integer.showItem7) == 2)
	{
	r7.setVisibility(View.GONE);
	}
		RelativeLayout r8=(RelativeLayout)findViewById(R.id.Item8rel);
	if (getResources().getInteger(R.integer.showItem8) == 2)
	{
	r8.setVisibility(View.GONE);
	}
		RelativeLayout r9=(RelativeLayout)findViewById(R.id.Item9rel);
	if (getResources().getInteger(R.integer.showItem9) == 2)
	{
	r9.setVisibility(View.GONE);
	}
		RelativeLayout r10=(RelativeLayout)findViewById(R.id.Item10rel);
	if (getResources().getInteger(R.integer.showItem10) == 2)
	{
	r10.setVisibility(View.GONE);
	}
		RelativeLayout r11=(RelativeLayout)findViewById(R.id.Item11rel);
	if (getResources().getInteger(R.integer.showItem11) == 2)
	{
	r11.setVisibility(View.GONE);
	}
		RelativeLayout r12=(RelativeLayout)findViewById(R.id.Item12rel);
	if (getResources().getInteger(R.integer.showItem12) == 2)
	{
	r12.setVisibility(View.GONE);
	}
		RelativeLayout r13=(RelativeLayout)findViewById(R.id.Doublerel);
	if (getResources().getInteger(R.integer.showDoublenumber) == 2)
	{
	r13.setVisibility(View.GONE);
	}
		RelativeLayout r14=(RelativeLayout)findViewById(R.id.Int1rel);
	if (getResources().getInteger(R.integer.showInteger1) == 2)
	{
	r14.setVisibility(View.GONE);
	}
		RelativeLayout r15=(RelativeLayout)findViewById(R.id.Int2rel);
	if (getResources().getInteger(R.integer.showInteger2) == 2)
	{
	r15.setVisibility(View.GONE);
	}
		RelativeLayout r16=(RelativeLayout)findViewById(R.id.Int3rel);
	if (getResources().getInteger(R.integer.showInteger3) == 2)
	{
	r16.setVisibility(View.GONE);
	}
		RelativeLayout r17=(RelativeLayout)findViewById(R.id.Real1rel);
	if (getResources().getInteger(R.integer.showReal1) == 2)
	{
	r17.setVisibility(View.GONE);
	}
		RelativeLayout r18=(RelativeLayout)findViewById(R.id.Seek1rel);
	if (getResources().getInteger(R.integer.showlevel) == 2)
	{
	r18.setVisibility(View.GONE);
	}
		RelativeLayout r19=(RelativeLayout)findViewById(R.id.Seek2rel);
	if (getResources().getInteger(R.integer.showlevel2) == 2)
	{
	r19.setVisibility(View.GONE);
	}
		RelativeLayout r20=(RelativeLayout)findViewById(R.id.Seek3rel);
	if (getResources().getInteger(R.integer.showlevel3) == 2)
	{
	r20.setVisibility(View.GONE);
	}
		RelativeLayout r21=(RelativeLayout)findViewById(R.id.Spinner1rel);
	if (getResources().getInteger(R.integer.showspinner1) == 2)
	{
	r21.setVisibility(View.GONE);
	}
		RelativeLayout r22=(RelativeLayout)findViewById(R.id.spinner2rel);
	if (getResources().getInteger(R.integer.showspinner2) == 2)
	{
	r22.setVisibility(View.GONE);
	}
		RelativeLayout r23=(RelativeLayout)findViewById(R.id.Spinner3rel);
	if (getResources().getInteger(R.integer.showspinner3) == 2)
	{
	r23.setVisibility(View.GONE);
	}
		RelativeLayout r24=(RelativeLayout)findViewById(R.id.Spinner4rel);
	if (getResources().getInteger(R.integer.showspinner4) == 2)
	{
	r24.setVisibility(View.GONE);
	}
		RelativeLayout r25=(RelativeLayout)findViewById(R.id.Spinner5rel);
	if (getResources().getInteger(R.integer.showspinner5) == 2)
	{
	r25.setVisibility(View.GONE);
	}
		RelativeLayout r26=(RelativeLayout)findViewById(R.id.Spinner6rel);
	if (getResources().getInteger(R.integer.showspinner6) == 2)
	{
	r26.setVisibility(View.GONE);
	}
		RelativeLayout r27=(RelativeLayout)findViewById(R.id.String1rel);
	if (getResources().getInteger(R.integer.showstring1) == 2)
	{
	r27.setVisibility(View.GONE);
	}
	RelativeLayout r28=(RelativeLayout)findViewById(R.id.String2rel);
	if (getResources().getInteger(R.integer.showstring2) == 2)
	{
	r28.setVisibility(View.GONE);
	}
	RelativeLayout r29=(RelativeLayout)findViewById(R.id.String3rel);
	if (getResources().getInteger(R.integer.showstring3) == 2)
	{
	r29.setVisibility(View.GONE);
	}
	RelativeLayout r30=(RelativeLayout)findViewById(R.id.String4rel);
	if (getResources().getInteger(R.integer.showstring4) == 2)
	{
	r30.setVisibility(View.GONE);
	}
	RelativeLayout r31=(RelativeLayout)findViewById(R.id.String5rel);
	if (getResources().getInteger(R.integer.showstring5) == 2)
	{
	r31.setVisibility(View.GONE);
	}
	RelativeLayout r32=(RelativeLayout)findViewById(R.id.String6rel);
	if (getResources().getInteger(R.integer.showstring6) == 2)
	{
	r32.setVisibility(View.GONE);
	}
	Spinner s=(Spinner)findViewById(R.id.spinnerlok);
	// This spinner gets an adapter only when its flag is exactly 0. With any other value it stays
	// empty. The other five spinners get adapters whatever their flags say.
	if (getResources().getInteger(R.integer.showspinner1) == 0)
	{
	// spinner1array must be non-null when this runs. setSelection(0) also needs at least one entry
	// for a visible default.
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinnertext,spinner1array);
	s.setAdapter(adapter);
	s.setSelection(0);
	}
	
	Spinner s2=(Spinner)findViewById(R.id.Spinnerart);
	ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.spinnertext,spinner2arrayl);
	s2.setAdapter(adapter2);
	s2.setSelection(0);
	Spinner s3=(Spinner)findViewById(R.id.Spinner01);
	ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, R.layout.spinnertext,spinner3arrayl);
	s3.setAdapter(adapter3);
	s3.setSelection(0);
	Spinner s4=(Spinner)findViewById(R.id.Spinner02);
	ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this, R.layout.spinnertext,spinner4arrayl);
	s4.setAdapter(adapter4);
	s4.setSelection(0);
	Spinner s5=(Spinner)findViewById(R.id.Spinner5);
	ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this, R.layout.spinnertext,spinner5arrayl);
	s5.setAdapter(adapter5);
	s5.setSelection(0);
	Spinner s6=(Spinner)findViewById(R.id.Spinner6);
	ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(this, R.layout.spinnertext,spinner6arrayl);
	s6.setAdapter(adapter6);
	s6.setSelection(0);
	
	EditText Feldrrs= (EditText) findViewById(R.id.rrsedittext);
	Feldrrs.clearFocus();
	
final SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar1);
    
// The progress value is used directly as an index into level1a, so level1a needs at least
// levelimax + 1 entries. For example, a max of 10 allows progress 0 to 10, which needs 11 strings.
seekBar.setMax(getResources().getInteger(R.integer.levelimax));

final TextView seekBarValue = (TextView) findViewById(R.id.seektext);
// This fixed text stays until the first progress change, even if the bar starts at a position it
// does not describe.
seekBarValue.setText(R.string.aktuelle_schmerzst_rke_5_10);

seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
	
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
	
    // This also fires for changes made by code, because fromUser is not checked.
    public void onProgressChanged(SeekBar seekBar, int progress,
        boolean fromUser) {
    	seekBarValue.setText(getString(R.string.aktuelle_schmerzst_rke_)+level1a[progress]+ getString(R.string._10));
    }
	
});

final SeekBar seekBar2 = (SeekBar) findViewById(R.id.SeekBar2);
// Same rule as the first bar: level2a needs at least level2imax + 1 entries.
seekBar2.setMax(getResources().getInteger(R.integer.level2imax));
final TextView seekBarValue2 = (TextView) findViewById(R.id.Seek4txt);
seekBarValue2.setText(R.string.level2txt3);

seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	
    public void onStopTrackingTouch(SeekBar seekBar2) {
    }
	
    public void onStartTrackingTouch(SeekBar seekBar2) {
    }
	
    public void onProgressChanged(SeekBar seekBar2, int progress,
        boolean fromUser) {
    	seekBarValue2.setText(getString(R.string.level2txt1)+level2a[progress]+ getString(R.string.level2txt2));
    }
	
});

final SeekBar seekBar3 = (SeekBar) findViewById(R.id.SeekBar3);
// Same rule as the first bar: level3a needs at least level3imax + 1 entries.
seekBar3.setMax(getResources().getInteger(R.integer.level3imax));
final TextView seekBarValue3 = (TextView) findViewById(R.id.seek24txt);
seekBarValue3.setText(R.string.level3txt3);

seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	
    public void onStopTrackingTouch(SeekBar seekBar3) {
    }
	
    public void onStartTrackingTouch(SeekBar seekBar3) {
    }
	
    public void onProgressChanged(SeekBar seekBar3, int progress,
        boolean fromUser) {
    	seekBarValue3.setText(getString(R.string.level3txt1)+level3a[progress]+ getString(R.string.level3txt2));
    }
	
});







	ScrollView	thview=(ScrollView)findViewById(R.id.ScrollView1);
	// The scroll view takes focus before its children and accepts focus in touch mode. A touch on
	// it then pulls focus away from the edit fields, together with the clearFocus above.
	thview.setDescendantFocusability( ViewGroup.FOCUS_BEFORE_DESCENDANTS );
	  thview.setFocusable(true); 
	thview.setFocusableInTouchMode(true);
	  thview.setOnTouchListener(new View.OnTouchListener() {
          public boolean onTouch(View v, MotionEvent event)
          {
        	  v.requestFocusFromTouch();  
                // Returning false leaves the touch unconsumed, so scrolling still works after
                // focus moves.
                return false;
          }
    });




}

public void Clickbackbutton(View view)
{



           // Only the layout is swapped here. Nothing typed into the input form is saved by this
           // method.
           setContentView(R.layout.firstpagenew);



}


public void deletebuttonclick(View view)
{
AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

// Set the dialog message
builder.setMessage(R.string.alle_daten_l_schen_)
       .setCancelable(true);
builder.setPositiveButton(R.string.ja, new DialogInterface.OnClickListener() {
   public void onClick(DialogInterface dialog, int which) {
             try {
            	
				// This removes the app's private database file with this name. The boolean result
				// and any exception are ignored, so the user gets no feedback either way.
				deleteDatabase("PATIENTENDATEN.db");
			} catch (Exception e) {
				
				
			}
		
   }
});
builder.setNegativeButton(R.string.nein, new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int which) {

    }
});



AlertDialog dialog = builder.create();
dialog.show();

}

public void deletemedibuttonclick(View view)
{
AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

// Set the dialog message
builder.setMessage(R.string.medikamente_l_schen)
       .setCancelable(true);
builder.setPositiveButton( R.string.ja, new DialogInterface.OnClickListener() {
   public void onClick(DialogInterface dialog, int which) {
             try {
				// Any exception here is swallowed, including one from an unset medisource. The
				// dialog then closes with no sign that nothing was deleted.
				medisource.delmedi();
				
			} catch (Exception e) {
				
			}
		
   }
});
builder.setNegativeButton(R.string.nein, new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int which) {

    }
});



AlertDialog dialog = builder.create();
dialog.show();

}

final Context context = this;
/**
 * c3 and c4 are created once with the current date and time. They keep the last confirmed date, so
 * reopening a picker shows that date.
 */
final Calendar c3 = Calendar.getInstance();
final Calendar c4 = Calendar.getInstance();
/**
 * These three fields are shared by both date dialogs and hold whichever date was confirmed last.
 */
int year = 0;
int month = 0;
int day = 0;


public void changedate3(View view) {

	final Dialog dialog = new Dialog(context);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.thedatepicker2);

	Button dialogButton = (Button) dialog.findViewById(R.id.okdatepicker);
	Button dialognoButton = (Button) dialog.findViewById(R.id.nodatepicker);
	DatePicker dialogdatePicker1 = (DatePicker) dialog.findViewById(R.id.datepicker2);

	// Calendar.MONTH is zero-based, the same as DatePicker, so no offset is needed here.
	dialogdatePicker1.updateDate(c3.get(Calendar.YEAR), c3.get(Calendar.MONTH), c3.get(Calendar.DAY_OF_MONTH));

	dialogButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			DatePicker dialogdatePicker1 = (DatePicker) dialog.findViewById(R.id.datepicker2);
			// Clearing focus commits a value typed into the picker's fields before the getters
			// read it.
			dialogdatePicker1.clearFocus();

			year = dialogdatePicker1.getYear();
			month = dialogdatePicker1.getMonth();
			day = dialogdatePicker1.getDayOfMonth();

			// set selected date into textview

			c3.set(year, month,day);

			EditText Feldmo=(EditText) findViewById(R.id.hedit);
			DecimalFormat mFormat= new DecimalFormat("00"); 
			// The month is zero-based, so 1 is added. For example, day 5 with getMonth() 2 prints
			// "05.03." followed by the year. The "00" pattern only pads, so a four-digit year
			// prints in full.
			Feldmo.setText(mFormat.format(day) + "." + (mFormat.format(month + 1))+ "." + (mFormat.format(year)));
			dialog.dismiss();
		}
	});


	dialognoButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {


			dialog.dismiss();
		}
	});

	dialog.show();

}


/**
 * This behaves the same as changedate3 but keeps its date in c4. It writes into the same hedit
 * field, so both pickers overwrite one another's text.
 */
public void changedate4(View view) {

	final Dialog dialog = new Dialog(context);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.thedatepicker2);

	Button dialogButton = (Button) dialog.findViewById(R.id.okdatepicker);
	Button dialognoButton = (Button) dialog.findViewById(R.id.nodatepicker);
	DatePicker dialogdatePicker1 = (DatePicker) dialog.findViewById(R.id.datepicker2);

	dialogdatePicker1.updateDate(c4.get(Calendar.YEAR), c4.get(Calendar.MONTH), c4.get(Calendar.DAY_OF_MONTH));

	dialogButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			DatePicker dialogdatePicker1 = (DatePicker) dialog.findViewById(R.id.datepicker2);
			dialogdatePicker1.clearFocus();
			year = dialogdatePicker1.getYear();
			month = dialogdatePicker1.getMonth();
			day = dialogdatePicker1.getDayOfMonth();

			// set selected date into textview
			c4.set(year, month,day);

			EditText Feldmo=(EditText) findViewById(R.id.hedit);
			DecimalFormat mFormat= new DecimalFormat("00"); 
			Feldmo.setText(mFormat.format(day) + "." + (mFormat.format(month + 1))+ "." + (mFormat.format(year)));

			dialog.dismiss();
		}
	});


	dialognoButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {



			dialog.dismiss();
		}
	});

	dialog.show();

}

public void deleteanambuttonclick(View view)
{
AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

// Set the dialog message
builder.setMessage(R.string.anamnese_l_schen)
       .setCancelable(true);
builder.setPositiveButton(R.string.ja, new DialogInterface.OnClickListener() {
   public void onClick(DialogInterface dialog, int which) {
             try {
				// As with the medication delete, every exception is swallowed and the dialog
				// closes silently.
				medisource.delanam();
				
			} catch (Exception e) {
				
			}
		
   }
});
builder.setNegativeButton(R.string.nein, new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int which) {

    }
});



AlertDialog dialog = builder.create();
dialog.show();

}
/**
 * These counters are declared after their first use, but they are set to 0 at construction and
 * again at the start of inputButtonold.
 */
int lokue = 0;
int lokseh = 0;
int lokll = 0;
int lokns = 0;


/**
 * This stays -1 until inputButtonold sets it to 2.
 */
int myparent = -1;

public void Eportdata(View view)
{
	
	WriteFile("");
}
}
