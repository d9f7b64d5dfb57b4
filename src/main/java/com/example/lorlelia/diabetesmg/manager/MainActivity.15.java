package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import com.lorlelia.blutdruckneulight.manager.R;
import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Activity that swaps several layouts via setContentView, opens picker and filter dialogs,
 * schedules reminder alarms and sends an email with an attachment.
 */
public class MainActivity extends Activity {

	AlarmManager am;



	private RRDatasource datasource;

	String[] sortbyname;

	String[] array_spinner2;


	Dialog dialog2;


	BroadcastReceiver br;

	PendingIntent pi;


	final Context context = this;





	int sortby=1;

	final Calendar c= Calendar.getInstance();
	final Calendar c2= Calendar.getInstance();

	final Calendar c3= Calendar.getInstance();

	int year=0;
	int month=0;
	int day=0;
	int hour=0;
	int min=0;
	int s2ac = 0;
	int s1ac = 0;
	String timeinterval = "0";

	long globaltime=0;



	int tempai=1;



	int s2ac2=0;
	int s1ac2=0;
	int timeinmins=0;
	int myparent=-1;


	int sortby2=1;
	int ord=1;



	public void changedate(View view) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.thedatepicker);

		Button dialogButton = (Button) dialog.findViewById(R.id.okdatepicker);
		Button dialognoButton = (Button) dialog.findViewById(R.id.nodatepicker);
		DatePicker dialogdatePicker1 = (DatePicker) dialog.findViewById(R.id.datePicker1);
		TimePicker dialogtimePicker1 = (TimePicker) dialog.findViewById(R.id.timePicker1);

		dialogdatePicker1.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));
		dialogtimePicker1.setIs24HourView(true);
		dialogtimePicker1.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
		dialogtimePicker1.setCurrentMinute(c.get(Calendar.MINUTE));

		// if button is clicked, close the custom dialog
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				DatePicker dialogdatePicker1 = (DatePicker) dialog.findViewById(R.id.datePicker1);
				TimePicker dialogtimePicker1 = (TimePicker) dialog.findViewById(R.id.timePicker1);
				// Clearing focus first commits a value typed into a picker field before it is
				// read.
				dialogdatePicker1.clearFocus();
				dialogtimePicker1.clearFocus();


				year = dialogdatePicker1.getYear();
				month = dialogdatePicker1.getMonth();
				day = dialogdatePicker1.getDayOfMonth();
				min=dialogtimePicker1.getCurrentMinute();
				hour=dialogtimePicker1.getCurrentHour();
				// month is 0-based, as DatePicker returns it. Seconds and milliseconds keep their
				// earlier values.
				c.set(year,month, day, hour, min);

				DecimalFormat mFormat= new DecimalFormat("00");
				Button mymailno = (Button) findViewById(R.id.mailno);
				// Shown as dd.MM.yyyy HH.mm. For example, day 5 and month index 2 give "05.03".
				mymailno.setText(getString(R.string.datetime) + " (" + mFormat.format(c.get(Calendar.DAY_OF_MONTH)) + "." +
						mFormat.format(c.get(Calendar.MONTH) + 1) + "." +
						mFormat.format(c.get(Calendar.YEAR)) + "  " +
						mFormat.format(c.get(Calendar.HOUR_OF_DAY)) + "." +
						mFormat.format(c.get(Calendar.MINUTE)) + ")");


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




	public void changedate2() {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.thedatepicker2);
		Button dialogButton = (Button) dialog.findViewById(R.id.okdatepicker);
		Button dialognoButton = (Button) dialog.findViewById(R.id.nodatepicker);
		DatePicker dialogdatePicker1 = (DatePicker) dialog.findViewById(R.id.datepicker2);
		dialogdatePicker1.updateDate(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH),
				c2.get(Calendar.DAY_OF_MONTH));
		// if button is clicked, close the custom dialog
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DatePicker dialogdatePicker1 = (DatePicker) dialog.findViewById(R.id.datepicker2);
				dialogdatePicker1.clearFocus();
				year = dialogdatePicker1.getYear();
				month = dialogdatePicker1.getMonth();
				day = dialogdatePicker1.getDayOfMonth();

				// Only the date changes; c2 keeps its time of day.
				c2.set(year, month, day);



				// dialog2 must already hold a layout with EditText01, otherwise this lookup fails.
				EditText Feldmo = (EditText) dialog2.findViewById(R.id.EditText01);

				DecimalFormat mFormat= new DecimalFormat("00");

				// Month gets +1 for display because picker months start at 0.
				Feldmo.setText(
						mFormat.format(day) + "." +
								mFormat.format(month + 1) + "." +
								mFormat.format(year));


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












	private void setup() {


		br = new BroadcastReceiver(){
			@Override 


			public void onReceive(Context c, Intent i) {
				NotificationManager notificationManager =
						(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
				Intent notificationIntent = new Intent();
				PendingIntent pendingIntent = PendingIntent.getActivity(context, 1,
						notificationIntent, 0);

				Notification notification = new Notification(R.drawable.ic_launcher,
						c.getString(R.string.erinnerung_zur_eingabe_in_den_kopfschmerzkalender), System.currentTimeMillis());    
				notification.setLatestEventInfo(context, c.getString(R.string.erinnerung_zur_eingabe_in_den_kopfschmerzkalender),
						c.getString(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_), pendingIntent);
				// A fixed id of 1 makes each firing replace the previous reminder instead of
				// stacking them.
				notificationManager.notify(1, notification);



				// Any ringtone failure is ignored. The notification is already posted by this
				// point.
				try {
					Uri tnotification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), tnotification);
					r.play();
				} catch (Exception e) {
				}

			}
		}; 
		// A receiver registered this way lives only as long as its registration. The alarm
		// broadcast carries this action, so only this receiver reacts to it.
		registerReceiver(br, new IntentFilter( 
				"com.example.sampledev.kopfschmerz.manager"));
		//---wrap the broadcast intent in a PendingIntent for the alarm manager--// 
		pi = PendingIntent.getBroadcast(context, 0, 
				new Intent("com.example.sampledev.kopfschmerz.manager"), 0);
		am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
	} 
	/**
	 * setup() must have run first, because am and pi are only assigned there.
	 */
	public void startalarm(View view) {

		myparent=1;
		setContentView(R.layout.alarmclock);
		Button setalarmyesButton = (Button) findViewById(R.id.setalarmbutton); 
		Button setalarmnoButton = (Button) findViewById(R.id.cancelalarmbutton); 
		Button deleteallButton = (Button) findViewById(R.id.deleteallbuttons); 
		Button b24hButton = (Button) findViewById(R.id.start24halarm); 






		NotificationManager notificationManager =
				(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		// Opening the alarm screen dismisses any reminder notifications still showing.
		notificationManager.cancelAll();
		setalarmyesButton.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v)
			{
				EditText Alarmedit = (EditText) findViewById(R.id.Alarmedittext);
				// Only 1 to 3 characters are accepted, so the delay is at most 999 hours. An empty
				// field schedules nothing.
				if(Alarmedit.getText().toString().length()!=0&& Alarmedit.getText().toString().length()<=3)
				{
					// The value is hours despite the field name: 5 gives 5*60*60*1000 = 18,000,000
					// ms. The long cast matters because 999 hours is 3,596,400,000 ms, above
					// Integer.MAX_VALUE.
					timeinmins=Integer.parseInt(Alarmedit.getText().toString());

					// the entered value is taken as hours
					am.set( 

							AlarmManager.ELAPSED_REALTIME_WAKEUP,

							SystemClock.elapsedRealtime() + (long)timeinmins*60*60*1000,
							pi); 


				}}});

		b24hButton.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v)
			{

				// Values 1, 2 and 3 repeat every 6, 12 or 24 hours, and the first firing comes one
				// full interval after the click. Every alarm here uses the same pi, so a new one
				// replaces the one already set.
				if (tempai==1)
				{
					am.setRepeating( 

							AlarmManager.ELAPSED_REALTIME_WAKEUP,

							SystemClock.elapsedRealtime() + 6l*3600l*1000l,
							6l*3600l*1000l,
							pi); 

				}


				if (tempai==2)
				{
					am.setRepeating( 

							AlarmManager.ELAPSED_REALTIME_WAKEUP,

							SystemClock.elapsedRealtime() + 12l*3600l*1000l,
							12l*3600l*1000l,
							pi); 


				}

				if (tempai==3)
				{
					am.setRepeating( 

							AlarmManager.ELAPSED_REALTIME_WAKEUP,

							SystemClock.elapsedRealtime() + 24l*3600l*1000l,
							24l*3600l*1000l,
							pi); 


				}


			}});

		deleteallButton.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v)
			{
				// Because all alarms share pi, this clears the one-shot and the repeating alarm
				// alike.
				am.cancel(pi);


			}
		});
		setalarmnoButton.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v)
			{
				setContentView(R.layout.einstellungen);
			}});
	}



	private void sendEmail(String mailAdr, String subject) {
		WriteFile("");
		/* Create the Intent */
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		/* Fill it with Data */
		emailIntent.setType("text/html");
		String[] receiver = {mailAdr};
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, receiver);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.kopfschmerzkalender_im_anhang_));

		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.kopfschmerzkalender_html));
		Uri uri = Uri.fromFile(file);
		emailIntent.putExtra(Intent.EXTRA_STREAM, uri);


		/* Send it off to the Activity-Chooser */
		startActivity(Intent.createChooser(emailIntent, getString(R.string.email_)));
	}



	int calvalue=5;
	int rcalvalue=0;
	int[] Calilist ;

	String[] Callist ;


	public void db1(View view) {
		choosedia2();
	}


	public void calval(View view) {

		rcalvalue++;
		// rcalvalue cycles from 0 to Callist.length-1 and also indexes Calilist. Both arrays must
		// be set, and Calilist must be at least as long as Callist.
		if (rcalvalue==Callist.length)
		{rcalvalue=0;}
		calvalue=Calilist[rcalvalue];

		paintcal();
	}

	int isdim=1;

	public void changed(View view) {

		// Flips isdim between 0 and 1 and redraws.
		if  (isdim==0)
		{isdim=1;}
		else
		{isdim=0;}

		paintdiagram();
	}


	public void db3(View view) {
		paintdiagram();
	}










	public void sortby(View view) {

		array_spinner2 = new String[5];
		array_spinner2[0]=getString(R.string.alle_daten);
		array_spinner2[1]=getString(R.string.letztes_jahr);
		array_spinner2[2]=getString(R.string.letzter_monat);
		array_spinner2[3]=getString(R.string.letzte_woche);
		array_spinner2[4]=getString(R.string.heute);

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.tablestyle);
		Button dialogButton = (Button) dialog.findViewById(R.id.Button03);
		Button dialognoButton = (Button) dialog.findViewById(R.id.Button04);
		final Spinner s = (Spinner) dialog.findViewById(R.id.spinner1);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinnertext,
				array_spinner2);
		s.setAdapter(adapter);
		// s1ac and s2ac restore the last confirmed choices. They only change when OK is pressed.
		s.setSelection(s1ac);

		final Spinner s2 = (Spinner) dialog.findViewById(R.id.spinner2);
		// sortbyname must be non-null before this dialog opens.
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.spinnertext,
				sortbyname);
		s2.setAdapter(adapter2);
		s2.setSelection(s2ac);

		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				long ntime=0;
				s2ac=s2.getSelectedItemPosition();
				s1ac=s.getSelectedItemPosition();
				// sortby is 1-based, one more than the spinner position.
				sortby=s2.getSelectedItemPosition()+1;
				// timeinterval is a millisecond cutoff as text. "0" means all data; other options
				// count back from globaltime.
				if (s.getSelectedItemPosition()==0)
				{
					timeinterval = "0";
				}

				if (s.getSelectedItemPosition()==1)
				{
					// The long casts come before the multiplication. 365 days is 31,536,000,000 ms
					// and even 30 days (2,592,000,000) overflows int.
					ntime= 365* (long)24*3600*(long) 1000;
					timeinterval = Long.toString(globaltime-ntime);
				}

				if (s.getSelectedItemPosition()==2)
				{
					ntime= 30* (long)24*3600*(long) 1000;
					timeinterval = Long.toString(globaltime-ntime);
				}

				if (s.getSelectedItemPosition()==3)
				{
					ntime= 7* (long)24*3600*(long) 1000;
					timeinterval = Long.toString(globaltime-ntime);
				}

				if (s.getSelectedItemPosition()==4)
				{
					ntime= 1* (long)24*3600*(long) 1000;
					timeinterval = Long.toString(globaltime-ntime);
				}

				rewritelist();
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




	public void sortby2(View view) {

		array_spinner2 = new String[4];
		array_spinner2[0]=getString(R.string.alle_werte);
		array_spinner2[1]=getString(R.string.nur_blutdruckwerte);
		array_spinner2[2]=getString(R.string.nur_notizen);
		array_spinner2[3]=getString(R.string.nur_andere_werte);



		String[] array_spinnerx = {getString(R.string.datum_uhrzeit), getString(R.string.eintragstyp)};

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.tablestyle);
		Button dialogButton = (Button) dialog.findViewById(R.id.Button03);
		Button dialognoButton = (Button) dialog.findViewById(R.id.Button04);
		final Spinner s = (Spinner) dialog.findViewById(R.id.spinner1);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinnertext,
				array_spinner2);
		s.setAdapter(adapter);
		s.setSelection(s1ac2);

		final Spinner s2 = (Spinner) dialog.findViewById(R.id.spinner2);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.spinnertext,
				array_spinnerx);
		s2.setAdapter(adapter2);
		s2.setSelection(s2ac2);

		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {



				s2ac2=s2.getSelectedItemPosition();
				s1ac2=s.getSelectedItemPosition();

				// sortby2 and ord are both 1-based spinner positions.
				sortby2=s2.getSelectedItemPosition()+1;
				ord=s.getSelectedItemPosition()+1;

				TabelleClickn();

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







	int otherwhere=0;

	public void andere(View view) {

		array_spinner2 = new String[5];
		array_spinner2[0]=getString(R.string.k_rpergewicht);
		array_spinner2[1]=getString(R.string.sportliche_aktivit_t);
		array_spinner2[2]=	getString(R.string.cholesterin);
		array_spinner2[3]=	getString(R.string.hba1c);
		array_spinner2[4]=	getString(R.string.blutzucker);
		// Reset to 0 to match setSelection(0) below, in case the listener has not fired yet.
		otherwhere=0;

		myparent=2;
		setContentView(R.layout.activity_main6);





		EditText date  = (EditText) findViewById(R.id.hedit);
		EditText time =  (EditText) findViewById(R.id.EditText01);
		DecimalFormat mformat2=new DecimalFormat("00");
		// These fields show c3. Buttonese saves from c3, not from this text.
		date.setText(mformat2.format(c3.get(Calendar.DAY_OF_MONTH)) + "." +
				mformat2.format(c3.get(Calendar.MONTH) + 1) + "." +
				mformat2.format(c3.get(Calendar.YEAR)));

		time.setText(   mformat2.format(c3.get(Calendar.HOUR_OF_DAY)) + ":" +
				mformat2.format(c3.get(Calendar.MINUTE)+1) );





		Spinner s = (Spinner) findViewById(R.id.spinnerlok);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinnertext,
				array_spinner2);
		s.setAdapter(adapter);
		s.setSelection(0);

		s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(
					AdapterView<?> parentView, View selectedItemView, int position, long id) {

				// Positions follow array_spinner2's order, and each one shows exactly one of the
				// five panels.
				otherwhere=position;
				RelativeLayout RelativeLayout01=(RelativeLayout) findViewById(R.id.RelativeLayout01);
				RelativeLayout RelativeLayout02=(RelativeLayout) findViewById(R.id.RelativeLayout02);
				RelativeLayout RelativeLayout03=(RelativeLayout) findViewById(R.id.RelativeLayout03);
				RelativeLayout RelativeLayout04=(RelativeLayout) findViewById(R.id.RelativeLayout04);
				RelativeLayout RelativeLayout05=(RelativeLayout) findViewById(R.id.RelativeLayout05);
				RelativeLayout01.setVisibility(View.GONE);
				RelativeLayout02.setVisibility(View.GONE);
				RelativeLayout03.setVisibility(View.GONE);
				RelativeLayout04.setVisibility(View.GONE);
				RelativeLayout05.setVisibility(View.GONE);

				if (position==0)
				{RelativeLayout01.setVisibility(View.VISIBLE);}

				if (position==1)
				{RelativeLayout02.setVisibility(View.VISIBLE);}

				if (position==2)
				{RelativeLayout03.setVisibility(View.VISIBLE);}

				if (position==3)
				{RelativeLayout04.setVisibility(View.VISIBLE);}

				if (position==4)
				{RelativeLayout05.setVisibility(View.VISIBLE);}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {

			}

		});
	}


	public void Buttonese(View view) {
		Log.w(String.valueOf(otherwhere), "Overwhere");
		try{

			String mystring1="";
			String mystring2="";
			// otherwhere picks the input fields here and is also passed to createEntry as the
			// first value. Type 0 has a single field, so mystring2 stays empty.
			if (otherwhere==0)
			{

				EditText E1 =  (EditText) findViewById(R.id.EditText02);
				mystring1=E1.getText().toString();
				mystring2="";

			}
			if (otherwhere==1)
			{

				EditText E1 =  (EditText) findViewById(R.id.EditText03);
				mystring1=E1.getText().toString();
				EditText E2 =  (EditText) findViewById(R.id.EditText04);
				mystring2=E2.getText().toString();

			}
			if (otherwhere==2)
			{
				EditText E1 =  (EditText) findViewById(R.id.EditText05);
				mystring1=E1.getText().toString();
				EditText E2 =  (EditText) findViewById(R.id.EditText06);
				mystring2=E2.getText().toString();
			}
			if (otherwhere==3)
			{
				EditText E1 =  (EditText) findViewById(R.id.EditText07);
				mystring1=E1.getText().toString();
				EditText E2 =  (EditText) findViewById(R.id.EditText08);
				mystring2=E2.getText().toString();
			}
			if (otherwhere==4)
			{

				// For type 4 the first value comes from EditText10 and the second from EditText09.
				EditText E1 =  (EditText) findViewById(R.id.EditText10);
				mystring1=E1.getText().toString();
				EditText E2 =  (EditText) findViewById(R.id.EditText09);
				mystring2=E2.getText().toString();
			}

			// If createEntry throws, close() is skipped and the exception text appears in a long
			// toast.
			datasource.open();
			// Month is stored 1-based. The record is tagged "otherevent".
			datasource.createEntry( otherwhere, 0, 0,0, 0, 0,0, 0,
					c3.get(Calendar.HOUR_OF_DAY), ( c3.get(Calendar.MINUTE)+1), c3.get(Calendar.YEAR), c3.get(Calendar.MONTH) + 1,
					c3.get(Calendar.DAY_OF_MONTH), c3.getTimeInMillis(),
					0, "", 0,"",0,0,0,0,
					0,0,0,0,0,0,0,0,(float)0,0,0,0,0,mystring1,mystring2,"","otherevent");
			datasource.close();
			Toast.makeText(this,R.string.daten_erfolgreich_gespeichert_, Toast.LENGTH_SHORT).show();

		}
		catch (Exception ex)
		{
			Toast.makeText(this, ex.toString(),
					Toast.LENGTH_LONG).show();
		}
	}



}
