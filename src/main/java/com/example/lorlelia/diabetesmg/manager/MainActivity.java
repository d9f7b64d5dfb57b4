package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlelia.blutdruckneulight.manager.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends Activity {

	private RRDatasource datasource;
	private MediDatasource medisource;

	// Helplist
	String[] helplist;
	// Cals
	String[] Callist;
	int[] Calilist;

	int[] Diailist;
	String[] Lexilist;
	String[] Lexiilist;
	String[] Dialist;

	// limits
	int[] datetimemax;
	int[] datetimemin;

	int[] Doublenumberdivhigh;
	int[] Doublenumberdivlow;

	int[] Integer1divhigh;
	int[] Integer1divlow;

	int[] Integer2divhigh;
	int[] Integer2divlow;

	int[] Integer3divhigh;
	int[] Integer3divlow;

	int[] Real1divhigh;
	int[] Real1divlow;

	// Spinnerarrays

	// Level1
	String[] array_spinner;
	String[] array_spinner2;
	String[] array_spinner3;

	String[] array_spinnerempty;
	String[] array_spinnery;

	String[] array_spinnerss; // level1
	String[] array_spinnerss2; // level2
	String[] array_spinnerss3; // level3

	String[] spinner1array;
	String[] spinner2array;
	String[] spinner3array;
	String[] spinner4array;
	String[] spinner5array;
	String[] spinner6array;

	// level1
	String[] spinner1array_1;
	String[] spinner2array_1;
	String[] spinner3array_1;
	String[] spinner4array_1;
	String[] spinner5array_1;
	String[] spinner6array_1;

	// level2
	String[] spinner1array_2;
	String[] spinner2array_2;
	String[] spinner3array_2;
	String[] spinner4array_2;
	String[] spinner5array_2;
	String[] spinner6array_2;

	// level3
	String[] spinner1arrayl;
	String[] spinner2arrayl;
	String[] spinner3arrayl;
	String[] spinner4arrayl;
	String[] spinner5arrayl;
	String[] spinner6arrayl;

	String[] level1a;

	String[] level2a;

	String[] level3a;

	// settings
	String[] sortbyarray;

	String[] sortbyname;

	String[] sortbyarray2;

	String[] Real1array;
	String[] Real1array_1;
	String[] Real1array_2;
	String[] Real1arrayl;

	String[] Doublenumberarray;
	String[] Doublenumberarray_1;
	String[] Doublenumberarray_2;
	String[] Doublenumberarrayl;

	// 1
	String[] Integer1array;
	String[] Integer1array_1;
	String[] Integer1array_2;
	String[] Integer1arrayl;

	// 2
	String[] Integer2array;
	String[] Integer2array_1;
	String[] Integer2array_2;

	String[] Integer2arrayl;
	// 3
	String[] Integer3array;
	String[] Integer3array_1;
	String[] Integer3array_2;
	String[] Integer3arrayl;

	String[] datetimearray;
	String[] datetimearray_1;
	String[] datetimearray_2;

	// export
	String[] Item1to4array;
	String[] Item1to4array_1;
	String[] Item1to4array_2;

	String[] Item5to8array;
	String[] Item5to8array_1;
	String[] Item5to8array_2;

	String[] Item9to12array;
	String[] Item9to12array_1;
	String[] Item9to12array_2;

	final Context context = this;

	String mailaddress = "";

	int sortby = 1;

	final Calendar c = Calendar.getInstance();
	final Calendar c2 = Calendar.getInstance();
	final Calendar c3 = Calendar.getInstance();
	final Calendar c4 = Calendar.getInstance();
	int year = 0;
	int month = 0;
	int day = 0;
	int hour = 0;
	// std start
	long actualid = 0;
	int min = 0;
	int showndiagram = 30;
	int s2ac = 0;
	int s1ac = 0;
	String globalpassw = "";
	String timeinterval = "0";
	long globaltime = 0;
	int diao = 0;
	int diagramopen = 0;
	int isdim = 1;
	int globalcolor = 1;
	int tempcolor = 1;
	int tempai = 1;
	int list23 = 0;
	// std end
	int v1v = 1;
	int v2v = 1;
	int v3v = 1;

	int s2ac2 = 0;
	int s1ac2 = 0;
	int tempm = 0;

	// globals

	int timeinmins = 0;

	int lokue = 0;
	int lokseh = 0;
	int lokll = 0;
	int lokns = 0;

	int acy = 0;
	int acm = 0;
	long sti1 = 0;
	long sti2 = 0;
	int konopen = 0;
	int konopen2 = 0;
	int myparent = -1;

	int eb1 = 1;
	int eb2 = 1;
	int eb3 = 1;
	int eb4 = 1;
	int eb5 = 1;

	int ym = 1;
	int calincount = 0;
	int calinac = 1;

	int calvalue = 5;
	int rcalvalue = 0;

	int item5 = 0;
	int item6 = 0;
	int item7 = 0;
	int item8 = 0;
	int item9 = 0;
	int item10 = 0;
	int item11 = 0;
	int item12 = 0;

	String[] calinlist;

	int temppass = 0;
	int globalpass = 0;
	AlarmManager am;
	BroadcastReceiver br;
	PendingIntent pi;
	String[] cross;

	// Alerts
	int int1max = 14 * 10;
	int int1min = 10 * 10;

	int int2max = 9 * 10;
	int int2min = 6 * 10;

	int int3max = 10 * 10;
	int int3min = 6 * 10;

	double real1max = 7.2;
	double real1min = 3.6;

	int ansicht = 0;

	// ranges
	double rrsmin = 0.0;
	double rrsmax = 16.0;

	int tempam = 0;

	int trrsmin = 0;
	int trrsmax = 100;

	int sortby2 = 1;
	int out = 0;
	int ord = 1;

	String month_name = "";

	int otherwhere = 0;
	int othertype = 0;
	Dialog dialog2;

	List<NEWITEM> WerteList = new ArrayList<NEWITEM>();
	List<NEWITEM> WerteList2 = new ArrayList<NEWITEM>();
	// medis
	List<MEDIITEM> MediList = new ArrayList<MEDIITEM>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		array_spinnerempty = getResources().getStringArray(
				R.array.array_spinnerempty);
		array_spinnery = getResources().getStringArray(R.array.array_spinnery);

		Dialist = getResources().getStringArray(R.array.dialist);
		Lexilist = getResources().getStringArray(R.array.lexilist);
		Lexiilist = getResources().getStringArray(R.array.lexiilist);

		Diailist = getResources().getIntArray(R.array.diailist);
		Calilist = getResources().getIntArray(R.array.calilist);

		// limits
		datetimemin = getResources().getIntArray(R.array.datetimemin);
		datetimemax = getResources().getIntArray(R.array.datetimemax);

		Doublenumberdivhigh = getResources().getIntArray(
				R.array.Doublenumberdivhigh);
		Doublenumberdivlow = getResources().getIntArray(
				R.array.Doublenumberdivlow);

		Integer1divhigh = getResources().getIntArray(R.array.Integer1divhigh);
		Integer1divlow = getResources().getIntArray(R.array.Integer1divlow);

		Integer2divhigh = getResources().getIntArray(R.array.Integer2divhigh);
		Integer2divlow = getResources().getIntArray(R.array.Integer2divlow);

		Integer3divhigh = getResources().getIntArray(R.array.Integer3divhigh);
		Integer3divlow = getResources().getIntArray(R.array.Integer3divlow);

		Real1divhigh = getResources().getIntArray(R.array.Real1divhigh);
		Real1divlow = getResources().getIntArray(R.array.Real1divlow);

		// spinnerarrays

		// Level1
		array_spinnerss = getResources().getStringArray(R.array.array_spinnerss);
		// Level2
		array_spinnerss2 = getResources().getStringArray(R.array.Level2array);
		// Level3
		array_spinnerss3 = getResources().getStringArray(R.array.Level3array);

		Item1to4array = getResources().getStringArray(R.array.Item1to4array);
		Item1to4array_1 = getResources().getStringArray(
				R.array.Item1to4arrays_1);
		Item1to4array_2 = getResources().getStringArray(
				R.array.Item1to4arrays_2);

		Item5to8array = getResources().getStringArray(R.array.Item5to8array);
		Item5to8array_1 = getResources().getStringArray(
				R.array.Item5to8arrays_1);
		Item5to8array_2 = getResources().getStringArray(
				R.array.Item5to8arrays_2);

		Item9to12array = getResources().getStringArray(R.array.Item9to12array);
		Item9to12array_1 = getResources().getStringArray(
				R.array.Item9to12arrays_1);
		Item9to12array_2 = getResources().getStringArray(
				R.array.Item9to12arrays_2);

		datetimearray = getResources().getStringArray(R.array.datetimearray);
		datetimearray_1 = getResources().getStringArray(
				R.array.datetimearray_1);
		datetimearray_2 = getResources().getStringArray(
				R.array.datetimearray_2);

		Doublenumberarray = getResources().getStringArray(
				R.array.Doublenumberarray);
		Doublenumberarray_1 = getResources().getStringArray(
				R.array.Doublenumberarray_1);
		Doublenumberarray_2 = getResources().getStringArray(
				R.array.Doublenumberarray_2);
		Doublenumberarrayl = getResources().getStringArray(
				R.array.Doublenumberarrayl);

		Integer1array = getResources().getStringArray(R.array.Integer1array);
		Integer1array_1 = getResources().getStringArray(R.array.Integer1array_1);
		Integer1array_2 = getResources().getStringArray(R.array.Integer1array_2);
		Integer1arrayl = getResources().getStringArray(R.array.Integer1arrayl);

		Integer2array = getResources().getStringArray(R.array.Integer2array);
		Integer2array_1 = getResources().getStringArray(R.array.Integer2array_1);
		Integer2array_2 = getResources().getStringArray(R.array.Integer2array_2);
		Integer2arrayl = getResources().getStringArray(R.array.Integer2arrayl);

		Integer3array = getResources().getStringArray(R.array.Integer3array);
		Integer3array_1 = getResources().getStringArray(R.array.Integer3array_1);
		Integer3array_2 = getResources().getStringArray(R.array.Integer3array_2);
		Integer3arrayl = getResources().getStringArray(R.array.Integer3arrayl);

		// Level0-Base
		spinner1array = getResources().getStringArray(R.array.spinner1array);
		Real1array = getResources().getStringArray(R.array.Real1array);
		Real1array_1 = getResources().getStringArray(R.array.Real1array_1);
		Real1array_2 = getResources().getStringArray(R.array.Real1array_2);
		Real1arrayl = getResources().getStringArray(R.array.Real1arrayl);
		// Level1
		spinner1array_1 = getResources().getStringArray(R.array.spinner1array_1);
		// Level2
		spinner1array_2 = getResources().getStringArray(R.array.spinner1array_2);
		// Level3
		spinner1arrayl = getResources().getStringArray(R.array.spinner1arrayl);

		// spinner2
		// Level0-Base
		spinner2array = getResources().getStringArray(R.array.spinner2array);
		// Level1
		spinner2array_1 = getResources().getStringArray(R.array.spinner2array_1);
		// Level2
		spinner2array_2 = getResources().getStringArray(R.array.spinner2array_2);
		// Level3
		spinner2arrayl = getResources().getStringArray(R.array.spinner2arrayl);

		// spinner3
		// Level0-Base
		spinner3array = getResources().getStringArray(R.array.spinner3array);
		// Level1
		spinner3array_1 = getResources().getStringArray(R.array.spinner3array_1);
		// Level2
		spinner3array_2 = getResources().getStringArray(R.array.spinner3array_2);
		// Level3
		spinner3arrayl = getResources().getStringArray(R.array.spinner3arrayl);

		// spinner4
		// Level0-Base
		spinner4array = getResources().getStringArray(R.array.spinner4array);
		// Level1
		spinner4array_1 = getResources().getStringArray(R.array.spinner4array_1);
		// Level2
		spinner4array_2 = getResources().getStringArray(R.array.spinner4array_2);
		// Level3
		spinner4arrayl = getResources().getStringArray(R.array.spinner4arrayl);

		// spinner5
		// Level0-Base
		spinner5array = getResources().getStringArray(R.array.spinner5array);
		// Level1
		spinner5array_1 = getResources().getStringArray(R.array.spinner5array_1);
		// Level2
		spinner5array_2 = getResources().getStringArray(R.array.spinner5array_2);
		// Level3
		spinner5arrayl = getResources().getStringArray(R.array.spinner5arrayl);

		// spinner6
		// Level0-Base
		spinner6array = getResources().getStringArray(R.array.spinner6array);
		// Level1
		spinner6array_1 = getResources().getStringArray(R.array.spinner6array_1);
		// Level2
		spinner6array_2 = getResources().getStringArray(R.array.spinner6array_2);
		// Level3
		spinner6arrayl = getResources().getStringArray(R.array.spinner6arrayl);

		level1a = getResources().getStringArray(R.array.array_spinnerss);
		level2a = getResources().getStringArray(R.array.Level2array);
		level3a = getResources().getStringArray(R.array.Level3array);

		Callist = getResources().getStringArray(R.array.callist);
		cross = getResources().getStringArray(R.array.cross);

		calinlist = getResources().getStringArray(R.array.calinlist);

		// sortby
		sortbyarray = getResources().getStringArray(R.array.sortbyarray);
		sortbyname = getResources().getStringArray(R.array.sortbyname);
		sortbyarray2 = getResources().getStringArray(R.array.sortbyarray2);

		setup();

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

		// get password
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(MainActivity.this);
		String password;
		password = settings.getString("password", "");
		globalpassw = password;
		globalpass = settings.getInt("pass", 0);

		if (globalpass == 1) {
			if (password == "") {
				setContentView(R.layout.firstpage3);

			}
			if (password != "") {

				// custom dialog
				dialog2 = new Dialog(context,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				dialog2.setContentView(R.layout.firstpage2);

				Button dialog2Button = (Button) dialog2
						.findViewById(R.id.Button04);
				Drawable d = new ColorDrawable(Color.BLACK);
				d.setAlpha(130);
				dialog2.getWindow().setBackgroundDrawable(d);

				// back key leaves the app
				dialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						boolean l1 = false;
						if (keyCode == KeyEvent.KEYCODE_BACK) {

							finish();

							l1 = true;

						}

						return l1;
					}
				});

				// if the entered password matches, close the dialog and start
				dialog2Button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						EditText entpass2 = (EditText) dialog2
								.findViewById(R.id.p1);

						String tp = password;
						if (entpass2.getText().toString().equals(tp)) {
							dialog2.dismiss();
							StartMain();

						} else {
							Toast.makeText(
									context,
									R.string.passwort_falsch_versuchen_sie_es_erneut_,
									Toast.LENGTH_SHORT).show();
						}

					}
				});

				dialog2.show();

			}
		} else {
			StartMain();

		}

	}

	public void pass3(View view) {
		EditText entpass3 = (EditText) findViewById(R.id.p2);

		EditText entpass4 = (EditText) findViewById(R.id.p1);
		if (entpass3.getText().toString()
				.equals(entpass4.getText().toString())) {
			// set pass
			SharedPreferences settings = PreferenceManager
					.getDefaultSharedPreferences(MainActivity.this);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("password", entpass3.getText().toString());
			editor.commit();

			StartMain();

		} else {
			Toast.makeText(context, R.string.passw_rter_nicht_identisch,
					Toast.LENGTH_SHORT).show();
		}

	}

	public void changepass2(View view) {
		setContentView(R.layout.firstpage3n);

	}

	public void changepass(View view) {

		EditText entpass3 = (EditText) findViewById(R.id.p2);
		EditText entpass4 = (EditText) findViewById(R.id.p1);
		if (entpass3.getText().toString()
				.equals(entpass4.getText().toString())) {
			SharedPreferences settings = PreferenceManager
					.getDefaultSharedPreferences(MainActivity.this);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("password", entpass3.getText().toString());
			editor.commit();
			globalpass = 1;
			temppass = 1;
			we(view);

		} else {
			Toast.makeText(context, R.string.passw_rter_nicht_identisch,
					Toast.LENGTH_SHORT).show();
		}

	}

	public void pass2(View view) {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(MainActivity.this);
		String password;
		password = settings.getString("password", "");
		EditText entpass = (EditText) findViewById(R.id.p1);
		if (entpass.getText().toString().equals(password)) {
			StartMain();
		} else {
			Toast.makeText(context,
					R.string.passwort_falsch_versuchen_sie_es_erneut_,
					Toast.LENGTH_SHORT).show();
		}
	}

	public void StartMain() {

		setContentView(R.layout.firstpagenew);

		datasource = new RRDatasource(this);

		// medis new
		medisource = new MediDatasource(this);

		hour = c.get(Calendar.HOUR_OF_DAY);
		min = c.get(Calendar.MINUTE);
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);

		day = c.get(Calendar.DAY_OF_MONTH);
		acy = year;

		acm = month + 1;

		globaltime = c.getTimeInMillis();

		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(MainActivity.this);

		// color
		globalcolor = settings.getInt("color", 1);

		// alerts
		int1max = settings.getInt("int1max", 0);
		int1min = settings.getInt("int1min", 0);

		int2max = settings.getInt("int2max", 0);
		int2min = settings.getInt("int2min", 0);

		int3max = settings.getInt("int3max", 0);
		int3min = settings.getInt("int3min", 0);

		real1max = settings.getFloat("real1max", 0);
		real1min = settings.getFloat("real1min", 0);

	}

	public void bmpress(View view) {

		Button buttm;
		buttm = (Button) findViewById(R.id.bm);
		EditText frst = (EditText) findViewById(R.id.ME3);
		EditText snd = (EditText) findViewById(R.id.ME4);
		EditText thr = (EditText) findViewById(R.id.ME5);
		TextView fst = (TextView) findViewById(R.id.MT1);
		TextView snt = (TextView) findViewById(R.id.MT2);

		if (tempm == 1) {

			tempm = 0;
			buttm.setText("");
			if (tempam == 0) {
				frst.setVisibility(View.VISIBLE);
				snd.setVisibility(View.VISIBLE);
				thr.setVisibility(View.VISIBLE);
				fst.setVisibility(View.VISIBLE);
				snt.setVisibility(View.VISIBLE);
			}

		} else {

			tempm = 1;
			buttm.setText("x");
			tempam = 1;
			this.abmpress(view);
			frst.setVisibility(View.INVISIBLE);
			snd.setVisibility(View.INVISIBLE);
			thr.setVisibility(View.INVISIBLE);
			fst.setVisibility(View.INVISIBLE);
			snt.setVisibility(View.INVISIBLE);
		}

	}

	public void abmpress(View view) {

		Button buttm;
		buttm = (Button) findViewById(R.id.abm);
		EditText frst = (EditText) findViewById(R.id.ME3);
		EditText snd = (EditText) findViewById(R.id.ME4);
		EditText thr = (EditText) findViewById(R.id.ME5);
		TextView fst = (TextView) findViewById(R.id.MT1);
		TextView snt = (TextView) findViewById(R.id.MT2);
		EditText theedit = (EditText) findViewById(R.id.abmEdit);

		if (tempam == 1) {

			tempam = 0;
			buttm.setText("");
			if (tempm == 0) {
				frst.setVisibility(View.VISIBLE);
				snd.setVisibility(View.VISIBLE);
				thr.setVisibility(View.VISIBLE);
				fst.setVisibility(View.VISIBLE);
				snt.setVisibility(View.VISIBLE);
			}
			theedit.setFocusable(false);
			theedit.setFocusableInTouchMode(false);
		} else {

			tempam = 1;
			buttm.setText("x");
			tempm = 1;
			this.bmpress(view);
			frst.setVisibility(View.INVISIBLE);
			snd.setVisibility(View.INVISIBLE);
			thr.setVisibility(View.INVISIBLE);
			fst.setVisibility(View.INVISIBLE);
			snt.setVisibility(View.INVISIBLE);
			theedit.setFocusable(true);
			theedit.setFocusableInTouchMode(true);

		}

	}

	public void backpr(View view) {

		KeyEvent k = new KeyEvent(0, KeyEvent.KEYCODE_BACK);
		this.dispatchKeyEvent(k);
	}

	public void exportmail1(View view) {

		EditText txtPhn = (EditText) findViewById(R.id.EditText05);
		String ft = txtPhn.getText().toString();
		Mailout2(ft);
	}

	public void exportmail2(View view) {

		EditText txtPhn = (EditText) findViewById(R.id.EditText10);
		String ft = txtPhn.getText().toString();
		Mailout2(ft);
	}

	public void exportmail3(View view) {

		EditText txtPhn = (EditText) findViewById(R.id.EditText14);
		String ft = txtPhn.getText().toString();
		Mailout2(ft);
	}

	public void exportmail4(View view) {

		EditText txtPhn = (EditText) findViewById(R.id.EditText18);
		String ft = txtPhn.getText().toString();
		Mailout2(ft);
	}

	public void exportmail5(View view) {

		EditText txtPhn = (EditText) findViewById(R.id.EditText26);
		String ft = txtPhn.getText().toString();
		Mailout2(ft);
	}

	public void exportmail6(View view) {

		EditText txtPhn = (EditText) findViewById(R.id.EditText56);
		String ft = txtPhn.getText().toString();
		Mailout2(ft);
	}

	public void exportmail7(View view) {

		EditText txtPhn = (EditText) findViewById(R.id.EditText59);
		String ft = txtPhn.getText().toString();
		Mailout2(ft);
	}

	public void exportmail8(View view) {

		EditText txtPhn = (EditText) findViewById(R.id.EditText36);
		String ft = txtPhn.getText().toString();
		Mailout2(ft);
	}

	public void exportmail9(View view) {

		EditText txtPhn = (EditText) findViewById(R.id.EditText41);
		String ft = txtPhn.getText().toString();
		Mailout2(ft);
	}

	public void exportmail10(View view) {

		EditText txtPhn = (EditText) findViewById(R.id.EditText30);
		String ft = txtPhn.getText().toString();
		Mailout2(ft);

	}

	public void mail1(View view) {

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

		emailIntent.setType("text/html");

		EditText txtPhn = (EditText) findViewById(R.id.EditText05);
		String ft = txtPhn.getText().toString();

		String to = ft;
		String[] recipients = new String[] { to };

		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);

		// start the activity
		startActivity(Intent.createChooser(emailIntent,
				getString(R.string.email_)));

	}

	public void mail2(View view) {

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

		emailIntent.setType("text/html");

		EditText txtPhn = (EditText) findViewById(R.id.EditText10);
		String ft = txtPhn.getText().toString();

		String to = ft;
		String[] recipients = new String[] { to };

		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);

		// start the activity
		startActivity(Intent.createChooser(emailIntent,
				getString(R.string.email_)));

	}

	public void mail3(View view) {

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

		emailIntent.setType("text/html");

		EditText txtPhn = (EditText) findViewById(R.id.EditText14);
		String ft = txtPhn.getText().toString();

		String to = ft;
		String[] recipients = new String[] { to };

		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);

		// start the activity
		startActivity(Intent.createChooser(emailIntent,
				getString(R.string.email_)));

	}

	public void mail4(View view) {

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

		emailIntent.setType("text/html");

		EditText txtPhn = (EditText) findViewById(R.id.EditText18);
		String ft = txtPhn.getText().toString();

		String to = ft;
		String[] recipients = new String[] { to };

		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);

		// start the activity
		startActivity(Intent.createChooser(emailIntent,
				getString(R.string.email_)));

	}

}
