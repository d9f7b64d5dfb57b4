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
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TimePicker;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * Single Activity that switches screens with setContentView. myparent records the current screen
 * so onKeyDown can step back: -1 is the first page, and 0 to 3, 7, 8, 11 and 107 are the other
 * screens handled there.
 */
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
			if ("".equals(password)) {
				setContentView(R.layout.firstpage3);

			}
			if (!"".equals(password)) {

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
						boolean handled = false;
						if (keyCode == KeyEvent.KEYCODE_BACK) {

							finish();

							handled = true;

						}

						return handled;
					}
				});

				// if the entered password matches, close the dialog and start
				dialog2Button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						EditText entpass2 = (EditText) dialog2
								.findViewById(R.id.p1);

						if (entpass2.getText().toString().equals(password)) {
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
			globalpassw = entpass3.getText().toString();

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
			globalpassw = entpass3.getText().toString();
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
		int1max = settings.getInt("int1max", int1max);
		int1min = settings.getInt("int1min", int1min);

		int2max = settings.getInt("int2max", int2max);
		int2min = settings.getInt("int2min", int2min);

		int3max = settings.getInt("int3max", int3max);
		int3min = settings.getInt("int3min", int3min);

		real1max = settings.getFloat("real1max", (float) real1max);
		real1min = settings.getFloat("real1min", (float) real1min);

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

		KeyEvent k = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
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

		String[] recipients = new String[] { ft };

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

		String[] recipients = new String[] { ft };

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

		String[] recipients = new String[] { ft };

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

		String[] recipients = new String[] { ft };

		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);

		// start the activity
		startActivity(Intent.createChooser(emailIntent,
				getString(R.string.email_)));

	}


	


	public void mail5(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText26);
    	String str = txtPhn.getText().toString();
		String[] recipients={str};
		// EXTRA_EMAIL takes a String array, even for a single address. The field text is used as
		// typed, so an empty field gives one empty recipient.
		i.putExtra(Intent.EXTRA_EMAIL,recipients);
		// The chooser lets the user pick the mail app for the "text/html" type.
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	public void mail6(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText56);
    	String str = txtPhn.getText().toString();
		String[] recipients={str};
		i.putExtra(Intent.EXTRA_EMAIL,recipients);
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	public void mail7(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText59);
    	String str = txtPhn.getText().toString();
		String[] recipients={str};
		i.putExtra(Intent.EXTRA_EMAIL,recipients);
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	public void mail8(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText36);
    	String str = txtPhn.getText().toString();
		String[] recipients={str};
		i.putExtra(Intent.EXTRA_EMAIL,recipients);
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	public void mail9(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText41);
    	String str = txtPhn.getText().toString();
		String[] recipients={str};
		i.putExtra(Intent.EXTRA_EMAIL,recipients);
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	public void mail10(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText30);
    	String str = txtPhn.getText().toString();
		String[] recipients={str};
		i.putExtra(Intent.EXTRA_EMAIL,recipients);
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	/**
	 * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
	 * and no call permission is needed. An empty field gives "tel:" and an empty dialer.
	 */
	public void call1(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText04);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call2(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText09);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call3(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText13);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call4(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText17);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call5(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText25);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call6(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText55);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call7(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText51);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call8(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText44);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call9(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText40);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call10(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText38);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	/**
	 * Switches paging between months (ym 1) and years (ym 0). calinac goes back to 1 so the list
	 * starts again at its first item.
	 */
	public void chamy(View view) 
	{
		if (ym==0) ym=1;
		else ym=0;
		calinac=1;
		paintcal();		
	}
	/**
	 * Each v handler flips its 0/1 switch, shows "x" while the switch is 1, and repaints with
	 * paintcal2. The switches start at 1.
	 */
	public void v1(View view) {
		Button thebutton= (Button) findViewById(R.id.Blau_2);
		if (v1v==0) {v1v=1;thebutton.setText("x");}
		 else{v1v=0;thebutton.setText("");}
		paintcal2();
	}
	public void v2(View view) {
		Button thebutton= (Button) findViewById(R.id.Button05_2);
		if (v2v==0) {v2v=1;thebutton.setText("x");}
		 else{v2v=0;thebutton.setText("");}
		paintcal2();
	}
	public void v3(View view) {
		Button thebutton= (Button) findViewById(R.id.Button06_2);
		if (v3v==0) {v3v=1;thebutton.setText("x");}
		 else{v3v=0;thebutton.setText("");}
		paintcal2();
	}
	/**
	 * The lok and item switches start at 0 and are only stored by ButtonKlick. They do not trigger
	 * a repaint. The "x" text is the only visible state.
	 */
	public void uepress(View view) {
		Button thebutton= (Button) findViewById(R.id.mmol);
		if (lokue==0) {lokue=1;thebutton.setText("x");}
		 else{lokue=0;thebutton.setText("");}
	}
	public void sehpress(View view) {
		Button thebutton= (Button) findViewById(R.id.mg);
		if (lokseh==0) {lokseh=1;thebutton.setText("x");}
		 else{lokseh=0;thebutton.setText("");}
	}
	public void llpress(View view) {
		Button thebutton= (Button) findViewById(R.id.llButton);
		if (lokll==0) {lokll=1;thebutton.setText("x");}
		 else{lokll=0;thebutton.setText("");}
	}
	public void nspress(View view) {
		Button thebutton= (Button) findViewById(R.id.nsButton);
		if (lokns==0) {lokns=1;thebutton.setText("x");}
		 else{lokns=0;thebutton.setText("");}
	}
	/**
	 * item5 to item12 are passed to createEntry in this order.
	 */
	public void item5press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item5btn);
		if (item5==0) {item5=1;thebutton.setText("x");}
		 else{item5=0;thebutton.setText("");}
	}
	public void item6press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item6btn);
		if (item6==0) {item6=1;thebutton.setText("x");}
		 else{item6=0;thebutton.setText("");}
	}
	public void item7press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item7btn);
		if (item7==0) {item7=1;thebutton.setText("x");}
		 else{item7=0;thebutton.setText("");}
	}
	public void item8press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item8btn);
		if (item8==0) {item8=1;thebutton.setText("x");}
		 else{item8=0;thebutton.setText("");}
	}
	public void item9press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item9btn);
		if (item9==0) {item9=1;thebutton.setText("x");}
		 else{item9=0;thebutton.setText("");}
	}
	public void item10press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item10btn);
		if (item10==0) {item10=1;thebutton.setText("x");}
		 else{item10=0;thebutton.setText("");}
	}
	public void item11press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item11btn);
		if (item11==0) {item11=1;thebutton.setText("x");}
		 else{item11=0;thebutton.setText("");}
	}
	public void item12press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item12btn);
		if (item12==0) {item12=1;thebutton.setText("x");}
		 else{item12=0;thebutton.setText("");}
	}
	/**
	 * Builds a new dialog on every call and stores it in dialog2, which the listeners below read.
	 * The date box shows c2 as dd.MM.yyyy with the month shifted to 1 to 12. For example, day 5 of
	 * MONTH 2 in 2021 shows 05.03.2021. The "00" pattern only pads, so a four-digit year is
	 * unchanged.
	 */
	public void changkon2(View view) 
	{
    	dialog2 = new Dialog(context);
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.anam2);
		Button dialog2Button = (Button) dialog2.findViewById(R.id.Button10);
		Button dialog2noButton = (Button) dialog2.findViewById(R.id.nodatepicker);
        EditText Feldmo = (EditText) dialog2.findViewById(R.id.EditText01);
		DecimalFormat mFormat= new DecimalFormat("00");
		Feldmo.setText(mFormat.format(c2.get(Calendar.DAY_OF_MONTH))+"."+mFormat.format((c2.get(Calendar.MONTH)+1))+"."+mFormat.format(c2.get(Calendar.YEAR)));
		Feldmo.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
    		{
    			changedate2();
    		}
		});
		dialog2Button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
		         EditText Feldname = (EditText) dialog2.findViewById(R.id.ME1);
		         EditText Felddose = (EditText) dialog2.findViewById(R.id.ME2);
				 EditText Feldmo = (EditText) dialog2.findViewById(R.id.EditText01);
				 // Name and dose are both required. If either is empty, the same message is shown
				 // and the dialog stays open.
				 if (Feldname.getText().toString().length()==0)
		         {
		          Toast.makeText(context, R.string.f_llen_sie_beide_felder_aus_, Toast.LENGTH_SHORT).show();
		         }
		         else
		         {
		          if (Felddose.getText().toString().length()==0)
		          {
		           Toast.makeText(context, R.string.f_llen_sie_beide_felder_aus_, Toast.LENGTH_SHORT).show();
		          }
		          else
		          {
		          try
		          {
		           medisource.open();
		           // Stores the date from c2 with the month as 1 to 12, with "" for the third
		           // field and 1 as the last argument.
		           medisource.createEntry(Feldname.getText().toString(),Felddose.getText().toString(),"",c2.get(Calendar.DAY_OF_MONTH),c2.get(Calendar.MONTH)+1,c2.get(Calendar.YEAR),1);
		           medisource.close();
		           Toast.makeText(context, getString(R.string.eintrag_hinzugef_gt_), Toast.LENGTH_SHORT).show();
		           // The fields are reset to their placeholder texts after a successful save.
		           Feldname.setText(R.string.stichwort);
		           Felddose.setText(R.string.eintrag);
                   DecimalFormat mFormat= new DecimalFormat("00");
                   Feldmo.setText(mFormat.format(c2.get(Calendar.DAY_OF_MONTH))+"."+mFormat.format((c2.get(Calendar.MONTH)+1))+"."+mFormat.format(c2.get(Calendar.YEAR)));
		          }
		          catch (Exception ex)
		          {
		           // Shows the exception text to the user as the only failure report.
		           Toast.makeText(context, ex.toString(), Toast.LENGTH_LONG).show();
		          }
		          // This runs after both a successful and a failed save, so the list is rebuilt
		          // and the dialog is closed either way.
		          rewriteanamlist();
		          dialog2.dismiss();
		          }
		         }
			};
		});
		dialog2noButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{ dialog2.dismiss();}
		});
		dialog2.show();
	
	}
	
	/**
	 * Shows or hides the input area and its save button, and keeps the label of nodatepicker
	 * matching the state. GONE also removes the views from the layout, not only from view.
	 */
	public void changkon(View view) 
	{
		ScrollView thescroll= (ScrollView) findViewById(R.id.ScrollView1);
		Button thebutton= (Button) findViewById(R.id.Button10);
		Button dnpbutton= (Button) findViewById(R.id.nodatepicker);
		if (konopen2==0) {konopen2=1;thescroll.setVisibility(View.VISIBLE);thebutton.setVisibility(View.VISIBLE);dnpbutton.setText(R.string.eingabefeld_schlie_en);}
		 else{konopen2=0;thescroll.setVisibility(View.GONE);thebutton.setVisibility(View.GONE);dnpbutton.setText(R.string.eingabefeld_ffnen);}
	}
	/**
	 * Steps forward by one month when ym is 1, or by one year when ym is 0, then repaints with
	 * paintcal. The month wraps from 12 to 1 and carries into the year, so acm 12 in acy 2020
	 * becomes acm 1 in acy 2021. The wrap tests only for exactly 13, so acm is expected to stay
	 * within 1 to 12.
	 */
	public void mp1(View view)
	{
		if (ym==1){
		acm++; 
		if (acm==13) {acm=1;acy++;} }
		if (ym==0) {acy++;}
		paintcal();
	}
	/**
	 * This is the reverse of mp1. acm 1 becomes acm 12 of the previous year. The wrap tests only
	 * for exactly 0.
	 */
	public void mm1(View view)
	{
		if (ym==1){
		acm--; 
		if (acm==0) {acm=12;acy--;} }
		if (ym==0) {acy--;}
		paintcal();
	}
	/**
	 * Same stepping as mp1, but it repaints with paintcal2.
	 */
	public void mvp1(View view)
	{
		if (ym==1){
		acm++; 
		if (acm==13) {acm=1;acy++;} }
		if (ym==0) {acy++;}
		paintcal2();
	}
	/**
	 * Same stepping as mm1, but it repaints with paintcal2.
	 */
	public void mvm1(View view)
	{
		if (ym==1){
		acm--; 
		if (acm==0) {acm=12;acy--;} }
		if (ym==0) {acy--;}
		paintcal2();		
	}
	/**
	 * Cycles calinac through 1 to calincount and back to 1. With calincount 3, the value 3 becomes
	 * 1.
	 */
	public void calinp(View view)
	{
		calinac=calinac+1;
		if (calinac==calincount+1) {calinac=1;}
		rewritelist2();
	}
	/**
	 * Cycles backwards, so with calincount 3 the value 1 becomes 3.
	 */
	public void calinm(View view)
	{
		calinac=calinac-1;
		if (calinac==0) {calinac=calincount;}
		rewritelist2();
	}
	
	/**
	 * Saves one entry from the main form. Each input is read only when its resource flag
	 * (showstring1, showspinner1, showlevel and the others) is 0. A field whose flag is nonzero is
	 * never looked up, and its default is stored instead: thelok, theart, nm, me, lokspinner5 and
	 * lokspinner6 default to 1, and the rest to 0 or "". The required-field checks run in order,
	 * and the first empty field shows its message and returns without writing anything.
	 */
	public void ButtonKlick(View view) 
	{
		int dauer=0,thelok=1,theart=1,strong=0,nm=1,me=1;
		String med="",bem="";
		int lokint1=0,lokint2=0,lokint3=0;
		float lokfloat1=0;
		int loklevel2=0,loklevel3=0;
		int lokspinner5=1,lokspinner6=1;
		String loks3="",loks4="",loks5="",loks6="";
					
		if (getResources().getInteger(R.integer.showstring1)==0)
		{
			EditText Feldmed = (EditText) findViewById(R.id.EditText01);
			med=Feldmed.getText().toString();
		}
		if (getResources().getInteger(R.integer.showstring2)==0)
		{
			EditText Feldbem = (EditText) findViewById(R.id.EditText02);
			bem=Feldbem.getText().toString();
		}
		
		if (getResources().getInteger(R.integer.showstring3)==0)
		{
			EditText SE3 = (EditText) findViewById(R.id.StringEdit); 
			loks3=SE3.getText().toString();
		}
		if (getResources().getInteger(R.integer.showstring4)==0)
		{
			EditText SE4 = (EditText) findViewById(R.id.String4edit); 
			loks4=SE4.getText().toString();
		}
		if (getResources().getInteger(R.integer.showstring5)==0)
		{
			EditText SE5 = (EditText) findViewById(R.id.String5edit); 
			loks5=SE5.getText().toString();
		}
		if (getResources().getInteger(R.integer.showstring6)==0)
		{
			EditText SE6 = (EditText) findViewById(R.id.String6edit); 
			loks6=SE6.getText().toString();
		}

		if (getResources().getInteger(R.integer.showspinner1)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.spinnerlok);
			thelok=s.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner2)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.Spinnerart);
			theart=s.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner3)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.Spinner01);
			nm=s.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner4)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.Spinner02);
			me=s.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner5)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.Spinner5);
			lokspinner5=s.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner6)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.Spinner6);
			lokspinner6=s.getSelectedItemPosition();
		}

        if (getResources().getInteger(R.integer.showlevel)==0)
        {
			SeekBar seek=(SeekBar) findViewById(R.id.seekBar1);
			strong= seek.getProgress();
        }
        if (getResources().getInteger(R.integer.showlevel2)==0)
        {
			SeekBar seek=(SeekBar) findViewById(R.id.SeekBar2);
			loklevel2= seek.getProgress();
        }
        if (getResources().getInteger(R.integer.showlevel3)==0)
        {
			SeekBar seek=(SeekBar) findViewById(R.id.SeekBar3);
			loklevel3= seek.getProgress();
        }

		if (getResources().getInteger(R.integer.showDoublenumber)==0)
		{
			EditText Feldrrs = (EditText) findViewById(R.id.rrsedittext);
			EditText Feldrrd = (EditText) findViewById(R.id.hedit);

			if (Feldrrs.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.Doublenumbererror, Toast.LENGTH_SHORT).show();
				return;
			}
			if (Feldrrd.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.Doublenumbererror, Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				// The two boxes are combined into one int: hedit counts 60 each and rrsedittext
				// counts 1. For example, hedit 2 and rrsedittext 15 give dauer 135. rrsedittext is
				// checked for emptiness before hedit.
				dauer=(Integer.parseInt(Feldrrd.getText().toString())*60)+Integer.parseInt(Feldrrs.getText().toString());
			}
		}

		if (getResources().getInteger(R.integer.showInteger1)==0)
		{
			EditText I1 = (EditText) findViewById(R.id.Int1edit);
			if (I1.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.int1prob, Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				lokint1=Integer.parseInt(I1.getText().toString());
			}
		}

		if (getResources().getInteger(R.integer.showInteger2)==0)
		{
			EditText I2 = (EditText) findViewById(R.id.Int2edit);
			if (I2.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.int2prob, Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				lokint2=Integer.parseInt(I2.getText().toString());
			}
		}

		if (getResources().getInteger(R.integer.showInteger3)==0)
		{
			EditText I3 = (EditText) findViewById(R.id.Int3edit);
			if (I3.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.int3prob, Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				lokint3=Integer.parseInt(I3.getText().toString());
			}
		}

		if (getResources().getInteger(R.integer.showReal1)==0)
		{
			EditText I4 = (EditText) findViewById(R.id.Real1edit);
			if (I4.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.real1, Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				lokfloat1=Float.parseFloat(I4.getText().toString());
			}
		}

		// The return value is unused. The call only makes the calendar settle its time before the
		// fields below are read from it.
		c.getTimeInMillis();
	    try
	    {
	     datasource.open();
	     // The month is passed exactly as Calendar.MONTH returns it, from 0 to 11. The medication
	     // entry in changkon2 stores MONTH+1, from 1 to 12. The argument order must match the
	     // parameter order of createEntry, because most arguments are plain ints.
	     datasource.createEntry(strong,dauer,theart,thelok,lokue,lokseh,lokll,lokns,c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE),c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH),c.getTimeInMillis(),nm,med,me,bem,item5,item6,item7,item8,item9,item10,item11,item12,lokint1,lokint2,lokint3,lokfloat1,loklevel2,loklevel3,lokspinner5,lokspinner6,loks3,loks4,loks5,loks6);
	     datasource.close();
	     Toast.makeText(MainActivity.this, R.string.daten_erfolgreich_gespeichert_, Toast.LENGTH_SHORT).show();
	    }
	    catch (Exception ex)
	    {
	     // Shows the exception text to the user as the only failure report.
	     Toast.makeText(MainActivity.this, ex.toString(), Toast.LENGTH_LONG).show();
	    }
	}









	/**
	 * Validates the medication form, stores one entry in one of three modes chosen by tempm and
	 * tempam, then refreshes the medication list.
	 */
	public void AddmediKlick(View view) {

		EditText Feldname, Felddose, Feldmo, Feldmi, Feldab, Feldamed;

		Feldname = (EditText) findViewById(R.id.ME1);
		Felddose = (EditText) findViewById(R.id.ME2);
		Feldmo = (EditText) findViewById(R.id.ME3);
		Feldmi = (EditText) findViewById(R.id.ME4);
		Feldab = (EditText) findViewById(R.id.ME5);
		Feldamed = (EditText) findViewById(R.id.abmEdit);

		if (Feldname.getText().toString().length() == 0) {

			Toast.makeText(this, R.string.medikamentennamen_eingeben_,
					Toast.LENGTH_SHORT).show();

		} else if (Felddose.getText().toString().length() == 0) {
			Toast.makeText(this, R.string.medikamentendosis_eingeben_,
					Toast.LENGTH_SHORT).show();

		} else {

			// The morning, midday and evening doses are only required when neither tempm nor
			// tempam is set.
			if (tempm == 0 && tempam == 0) {
				if (Feldmo.getText().toString().length() == 0) {

					Toast.makeText(this, R.string.morgendosis_nicht_valide_,
							Toast.LENGTH_SHORT).show();

					return;
				}

				if (Feldmi.getText().toString().length() == 0) {

					Toast.makeText(this, R.string.mittagsdosis_nicht_valide_,
							Toast.LENGTH_SHORT).show();

					return;
				}

				if (Feldab.getText().toString().length() == 0) {

					Toast.makeText(this, R.string.abenddosis_nicht_valide_,
							Toast.LENGTH_SHORT).show();

					return;
				}

			}

			try {

				medisource.open();

				if (tempam == 0) {
					if (tempm == 0) {
						// parseInt throws on non-numeric text. The catch below reports it, and the
						// fields keep their input.
						medisource.createEntry(Feldname.getText().toString(),
								Felddose.getText().toString(), "", Integer
										.parseInt(Feldmo.getText().toString()),
								Integer.parseInt(Feldmi.getText().toString()),
								Integer.parseInt(Feldab.getText().toString()),
								0);
					}
					// In this mode the dose fields are ignored, and the fixed value 4000 goes into
					// the first dose slot.
					if (tempm == 1) {
						medisource.createEntry(Feldname.getText().toString(),
								Felddose.getText().toString(), "", 4000, 0, 0,
								0);
					}
				}

				// This mode stores the text from abmEdit, with 8000 in the first dose slot.
				if (tempam == 1) {
					medisource.createEntry(Feldname.getText().toString(),
							Felddose.getText().toString(), Feldamed.getText()
									.toString(), 8000, 0, 0, 0);
				}

				medisource.close();

				Toast.makeText(
						this,
						getString(R.string.medikament_hinzugef_gt_), Toast.LENGTH_SHORT)
						.show();
				// The fields are only cleared after the entry was written without an exception.
				Feldname.setText("");
				Felddose.setText("");
				Feldmo.setText("");
				Feldmi.setText("");
				Feldab.setText("");
				Feldamed.setText("");

			} catch (Exception ex) {

				Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();

			}

			// The list is reloaded whether or not the insert succeeded.
			rewritemedilist();

		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// redraw an open diagram in the new orientation
		super.onConfigurationChanged(newConfig);

		// Only an open diagram is redrawn. diao is 1 for landscape and 0 otherwise.
		if (diagramopen == 1) {

			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

				diao = 1;
				paintdiagram();
			}

			else {

				diao = 0;
				paintdiagram();
			}
		}

	}

	/**
	 * Reloads the main entry list for the current sort order and time interval and rebinds
	 * listView1.
	 */
	public void rewritelist() {
		WerteList.clear();

		try {
			datasource.open();

			for (int n = 0; n < sortbyarray.length; n++) {

				// sortby is 1-based, so sortby == 1 selects sortbyarray[0]. A value outside
				// 1..sortbyarray.length loads nothing.
				if (sortby == n + 1) {
					// This replaces WerteList with the list the data source returns. The clear()
					// above therefore only matters when sortby matches no entry or the query
					// throws, and in both cases an empty list is shown.
					WerteList = datasource.getAllEntries(sortbyarray[n],
							timeinterval);

				}
			}

			datasource.close();

		} catch (Exception ex) {
			Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
		}

		// The adapter takes an array, so the list is copied into one of the same size.
		NEWITEM themenue[] = new NEWITEM[WerteList.size()];

		for (int i = 0; i < WerteList.size(); i++)
			themenue[i] = WerteList.get(i);

		MenueAdapter adapter = new MenueAdapter(this,
				R.layout.mainviw_menue_item2, themenue, 2);

		ListView lVerlauf = (ListView) findViewById(R.id.listView1);
		lVerlauf.setAdapter(adapter);

	}

	public void rewritemedilist() {
		MediList.clear();

		try {
			medisource.open();

			MediList = medisource.getAllEntriesM();

			medisource.close();

		} catch (Exception ex) {
			Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
		}

		MEDIITEM themenue[] = new MEDIITEM[MediList.size()];

		for (int i = 0; i < MediList.size(); i++)
			themenue[i] = MediList.get(i);

		MediAdapter adapter = new MediAdapter(this,
				R.layout.mediviw_menue_item2, themenue, 0);

		ListView lVerlauf = (ListView) findViewById(R.id.listView4);

		lVerlauf.setAdapter(adapter);

	}

	public void rewriteanamlist() {
		// MediList is shared with rewritemedilist, so it holds whichever list was loaded last.
		MediList.clear();

		try {
			medisource.open();

			MediList = medisource.getAllEntriesA();

			medisource.close();

		} catch (Exception ex) {
			Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
		}

		MEDIITEM themenue[] = new MEDIITEM[MediList.size()];

		for (int i = 0; i < MediList.size(); i++)
			themenue[i] = MediList.get(i);

		MediAdapter adapter = new MediAdapter(this,
				R.layout.anamviw_menue_item2, themenue, 1);

		ListView lVerlauf = (ListView) findViewById(R.id.listView5);

		lVerlauf.setAdapter(adapter);

	}

	/**
	 * Loads the entries in the sti1..sti2 interval and shows entry number calinac of them as HTML
	 * text on the calin2 layout.
	 */
	public void rewritelist2() {

		// myparent is set to 8 before anything is loaded, even if no entry is found.
		myparent = 8;
		WerteList2.clear();

		try {
			datasource.open();

			// Loads the entries between sti1 and sti2, ordered by "ID", with both bounds passed as
			// decimal strings.
			WerteList2 = datasource.getAllEntries2("ID", Long.toString(sti1),
					Long.toString(sti2));

			datasource.close();

		} catch (Exception ex) {
			Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
		}

		// With no entries in the interval, the current screen and calincount stay unchanged.
		if (WerteList2.size() > 0) {

			NEWITEM themenue[] = new NEWITEM[WerteList2.size()];
			calincount = WerteList2.size();
			for (int i = 0; i < WerteList2.size(); i++)
				themenue[i] = WerteList2.get(i);

			// The layout must be replaced before any findViewById below. Otherwise the lookups
			// would search the views of the previous screen.
			setContentView(R.layout.calin2);
			DecimalFormat mFormat = new DecimalFormat("00");

			Button thebutton = (Button) findViewById(R.id.Button01);
			if (ym == 1) {
				// calinac is a 1-based position in the loaded entries and must lie in
				// 1..calincount.
				thebutton.setText(mFormat.format(themenue[calinac - 1]
						.getday()) + ". " + month_name + " "
						+ themenue[calinac - 1].getyear() + "   ");
			}
			if (ym == 0) {
				thebutton.setText(month_name + " "
						+ themenue[calinac - 1].getyear() + "   ");
			}

			TextView t1 = (TextView) findViewById(R.id.textView1);

			String s = getString(R.string.eintrag_)
					+ calinac + "/" + calincount + "<br />" + "<br />";

			// Remembers which entry is currently displayed.
			actualid = themenue[calinac - 1].getId();

			// A resource flag of 0 shows the field; any other value hides it.
			if (context.getResources().getInteger(R.integer.showdatetime) == 0) {

				s += "<b>" + getString(R.string.datum_) + " </b>"
						+ mFormat.format(themenue[calinac - 1].getday()) + "."

						+ mFormat.format(themenue[calinac - 1].getmonth() + 1)
						+ "."

						+ themenue[calinac - 1].getyear() + "   " + "<br />"
						+ "<b>" +

						getString(R.string.uhrzeit_) + " </b>"
						+ mFormat.format(themenue[calinac - 1].gethour())
						+ "."
						+ mFormat.format(themenue[calinac - 1].getmin())
						+ getString(R.string._uhr) + "<br />" + "<br />";

			}
			// calinlist entries are appended whether or not the following field is shown. Indices
			// up to 31 are read, so calinlist needs at least 32 elements.
			s += calinlist[0];

			if (context.getResources().getInteger(R.integer.showlevel) == 0) {

				s += getString(R.string.levelcolon) + " "
						+ themenue[calinac - 1].getstaerke() + "<br />";

			}
			s += calinlist[1];
			if (context.getResources().getInteger(R.integer.showDoublenumber) == 0) {

				// getdauer() is split by 60 into whole hours and the remainder. For example, 135
				// shows as 2 and "15".
				s += getString(R.string.Doublenumber) + ": "
						+ themenue[calinac - 1].getdauer() / 60
						+ getString(R.string._stunden_)
						+ mFormat.format(themenue[calinac - 1].getdauer() % 60)
						+ getString(R.string._minuten) + "<br />";
			}
			s += calinlist[2];
			if (context.getResources().getInteger(R.integer.showspinner1) == 0) {

				s += getString(R.string.spinner1colon) + " "
						+ spinner1array[themenue[calinac - 1].getort()]
						+ "<br />";

			}

			s += calinlist[3];
			if (context.getResources().getInteger(R.integer.showspinner2) == 0) {

				s += getString(R.string.spinner2colon) + " "
						+ spinner2array[themenue[calinac - 1].getart()]
						+ "<br />";

			}

			s += calinlist[4];
			if (context.getResources().getInteger(R.integer.showItem1) == 0) {

				s += getString(R.string.item1) + ": "
						+ cross[themenue[calinac - 1].geterbrechen()] + "<br />";

			}
			s += calinlist[5];
			if (context.getResources().getInteger(R.integer.showItem2) == 0) {

				s += getString(R.string.item2) + ": "
						+ cross[themenue[calinac - 1].getsehen()] + "<br />";

			}

			s += calinlist[6];
			if (context.getResources().getInteger(R.integer.showItem3) == 0) {

				s += getString(R.string.item3) + ": "
						+ cross[themenue[calinac - 1].getllscheu()] + "<br />";

			}

			s += calinlist[7];
			if (context.getResources().getInteger(R.integer.showItem4) == 0) {

				s += getString(R.string.item4) + ": "
						+ cross[themenue[calinac - 1].getnrschmerzen()]
						+ "<br />";

			}

			s += calinlist[8];
			if (context.getResources().getInteger(R.integer.showInteger1) == 0) {

				s += themenue[calinac - 1].getint1() + " mmHg<br />";

			}

			s += calinlist[9];
			if (context.getResources().getInteger(R.integer.showInteger2) == 0) {

				s += themenue[calinac - 1].getint2() + " mmHg<br />";

			}
			s += calinlist[10];
			if (context.getResources().getInteger(R.integer.showInteger3) == 0) {

				s += themenue[calinac - 1].getint3() + " /min<br />";

			}
			s += calinlist[11];
			if (context.getResources().getInteger(R.integer.showspinner3) == 0) {

				s += getString(R.string.spinner3colon) + " "
						+ spinner3array[themenue[calinac - 1].getnm()]
						+ "<br />";

			}
			s += calinlist[20];
			if (context.getResources().getInteger(R.integer.showstring1) == 0) {

				s += themenue[calinac - 1].getmed() + "<br />";

			}
			s += calinlist[20];
			if (context.getResources().getInteger(R.integer.showspinner4) == 0) {

				s += getString(R.string.spinner4colon) + " "
						+ spinner4array[themenue[calinac - 1].getme()]
						+ "<br />";

			}
			s += calinlist[20];
			if (context.getResources().getInteger(R.integer.showstring2) == 0) {

				s += themenue[calinac - 1].getbem() + "<br />";

			}

			s += calinlist[12];
			if (context.getResources().getInteger(R.integer.showlevel2) == 0) {

				s += getString(R.string.level2colon) + " "
						+ themenue[calinac - 1].getlevel2() + "<br />";

			}

			s += calinlist[13];
			if (context.getResources().getInteger(R.integer.showlevel3) == 0) {

				s += getString(R.string.level3colon) + " "
						+ themenue[calinac - 1].getlevel3() + "<br />";

			}
			s += calinlist[14];
			if (context.getResources().getInteger(R.integer.showReal1) == 0) {

				s += getString(R.string.Real1colon) + " "
						+ themenue[calinac - 1].getfloat1() + "<br />";

			}
			s += calinlist[18];
			if (context.getResources().getInteger(R.integer.showItem5) == 0) {

				s += getString(R.string.item5) + ": "
						+ cross[themenue[calinac - 1].getitem5()] + "<br />";

			}
			s += calinlist[19];
			if (context.getResources().getInteger(R.integer.showItem6) == 0) {

				s += getString(R.string.item6) + ": "
						+ cross[themenue[calinac - 1].getitem6()] + "<br />";

			}
			s += calinlist[20];
			if (context.getResources().getInteger(R.integer.showItem7) == 0) {

				s += getString(R.string.item7) + ": "
						+ cross[themenue[calinac - 1].getitem7()] + "<br />";

			}

			s += calinlist[21];
			if (context.getResources().getInteger(R.integer.showItem8) == 0) {

				s += getString(R.string.item8) + ": "
						+ cross[themenue[calinac - 1].getitem8()] + "<br />";

			}

			s += calinlist[22];
			if (context.getResources().getInteger(R.integer.showItem9) == 0) {

				s += getString(R.string.item9) + ": "
						+ cross[themenue[calinac - 1].getitem9()] + "<br />";

			}

			s += calinlist[23];
			if (context.getResources().getInteger(R.integer.showItem10) == 0) {

				s += getString(R.string.item10) + ": "
						+ cross[themenue[calinac - 1].getitem10()] + "<br />";

			}

			s += calinlist[24];
			if (context.getResources().getInteger(R.integer.showItem11) == 0) {

				s += getString(R.string.item11) + ": "
						+ cross[themenue[calinac - 1].getitem11()] + "<br />";

			}

			s += calinlist[25];
			if (context.getResources().getInteger(R.integer.showItem12) == 0) {

				s += getString(R.string.item12) + ": "
						+ cross[themenue[calinac - 1].getitem12()] + "<br />";

			}
			s += calinlist[26];
			if (context.getResources().getInteger(R.integer.showspinner5) == 0) {

				s += getString(R.string.spinner5colon) + " "
						+ spinner5array[themenue[calinac - 1].getspinner5()]
						+ "<br />";

			}

			s += calinlist[27];
			if (context.getResources().getInteger(R.integer.showspinner6) == 0) {

				s += getString(R.string.spinner6colon) + " "
						+ spinner6array[themenue[calinac - 1].getspinner6()]
						+ "<br />";

			}
			s += calinlist[28];
			if (context.getResources().getInteger(R.integer.showstring3) == 0) {

				s += getString(R.string.string3colon) + " "
						+ themenue[calinac - 1].gets3() + "<br />";

			}
			s += calinlist[29];
			if (context.getResources().getInteger(R.integer.showstring4) == 0) {

				s += getString(R.string.string4colon) + " "
						+ themenue[calinac - 1].gets4() + "<br />";

			}
			s += calinlist[30];
			if (context.getResources().getInteger(R.integer.showstring5) == 0) {

				s += getString(R.string.string5colon) + " "
						+ themenue[calinac - 1].gets5() + "<br />";

			}

			s += calinlist[31];
			if (context.getResources().getInteger(R.integer.showstring6) == 0) {

				s += getString(R.string.string6colon) + " "
						+ themenue[calinac - 1].gets6() + "<br />";

			}

			t1.setText(Html.fromHtml(s));

		}
	}

	public static int dip(Context c, int dp) {

		float scale = c.getResources().getDisplayMetrics().density;
		// Scales the argument by the display density and rounds half up for non-negative values.
		// For example, 3 at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
		return (int) (dp * scale + 0.5f);

	}











	// -----------------------------------------------------------------------------------------



	// -----------------------------------------------------------------------------------------

	// Anzeige der Liste aller eingegebenen Daten in neuem Bildschirm
	public void TabelleClick(View view) {

		// Liste loeschen
		WerteList.clear();

		// laden der Liste Einträge:
		datasource.open();
		// WerteList is replaced by the loaded list, so the clear above only empties the previous
		// list object.
		WerteList = datasource.getAllEntries("ID", "0");
		datasource.close();

		// Wenn keine Einträge vorhanden, dann wird nur Hilfetext angezeigt:
		if (WerteList.size() == 0) {
			// With no entries the current layout stays and myparent is unchanged.
			Toast toast = Toast.makeText(
					context,
					getText(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_),
					Toast.LENGTH_SHORT);
			toast.show();
		}
		// ansonsten baue auf: Title und Liste der Tagesdaten
		else {

			// Erstelle neuen Screen:
			setContentView(R.layout.tabelle);
			// myparent 2 makes the back key return to the first page.
			myparent = 2;
			// neuschreiben der Liste dieses screens:
			rewritelist();

			// zweistellige Formatierung fuer Datum und Uhrzeit
			DecimalFormat mFormat = new DecimalFormat("00");
            
			// Textfelder anpassen an spaltenbreite: -> Vorbereiten:
			TextView t1 = (TextView) findViewById(R.id.DateTitle);
			TextView t2 = (TextView) findViewById(R.id.RRsTitle);
			TextView t3 = (TextView) findViewById(R.id.RRdTitle);

			TextView t4 = (TextView) findViewById(R.id.TextView04);
			TextView t5 = (TextView) findViewById(R.id.TextViewsc);
			TextView t6 = (TextView) findViewById(R.id.TextView05);
			TextView t7 = (TextView) findViewById(R.id.TextView02);
			TextView t8 = (TextView) findViewById(R.id.TextView01);
			TextView t9 = (TextView) findViewById(R.id.TextView06);
			TextView t10 = (TextView) findViewById(R.id.TextView07);
			TextView t11 = (TextView) findViewById(R.id.TextView08);
			TextView t12 = (TextView) findViewById(R.id.TextView09);
			TextView t13 = (TextView) findViewById(R.id.TextView10);
			TextView t14 = (TextView) findViewById(R.id.TextView003);
			TextView t15 = (TextView) findViewById(R.id.TextView11);
			TextView t16 = (TextView) findViewById(R.id.TextView12);
			TextView t17 = (TextView) findViewById(R.id.TextView13);
			TextView t18 = (TextView) findViewById(R.id.TextView14);
			TextView t19 = (TextView) findViewById(R.id.TextView15);
			TextView t20 = (TextView) findViewById(R.id.TextView16);
			TextView t21 = (TextView) findViewById(R.id.TextView17);
			TextView t22 = (TextView) findViewById(R.id.TextView18);

			TextView t23 = (TextView) findViewById(R.id.TI8);
			TextView t24 = (TextView) findViewById(R.id.TI9);
			TextView t25 = (TextView) findViewById(R.id.TI10);
			TextView t26 = (TextView) findViewById(R.id.TI11);
			TextView t27 = (TextView) findViewById(R.id.TI12);

			TextView t28 = (TextView) findViewById(R.id.TVsp5);
			TextView t29 = (TextView) findViewById(R.id.TVsp6);
			TextView t30 = (TextView) findViewById(R.id.TVs3);
			TextView t31 = (TextView) findViewById(R.id.TVs4);
			TextView t32 = (TextView) findViewById(R.id.TVs5);
			TextView t33 = (TextView) findViewById(R.id.TVs6);

			// Text-Elemente modifizieren, je nach Voreinstellungen in den
			// Integer-Ressourcen:
			if (getResources().getInteger(R.integer.showdatetime) == 0)
				t1.setWidth(dip(context, getResources().getInteger(
						R.integer.datetimetabwidth)));
			if (getResources().getInteger(R.integer.showlevel) == 0)
				t2.setWidth(dip(context,
						getResources().getInteger(R.integer.leveltabwidth)));
			if (getResources().getInteger(R.integer.showDoublenumber) == 0)
				t3.setWidth(dip(context, getResources().getInteger(
						R.integer.Doublenumbertabwidth)));
			if (getResources().getInteger(R.integer.showspinner1) == 0)
				t4.setWidth(dip(context, getResources().getInteger(
						R.integer.spinner1tabwidth)));
			if (getResources().getInteger(R.integer.showspinner2) == 0)
				t5.setWidth(dip(context, getResources().getInteger(
						R.integer.spinner2tabwidth)));
			if (getResources().getInteger(R.integer.showItem1) == 0)
				t6.setWidth(dip(context,
						getResources().getInteger(R.integer.item1tabwidth)));
			if (getResources().getInteger(R.integer.showItem2) == 0)
				t7.setWidth(dip(context,
						getResources().getInteger(R.integer.item2tabwidth)));
			if (getResources().getInteger(R.integer.showItem3) == 0)
				t8.setWidth(dip(context,
						getResources().getInteger(R.integer.item3tabwidth)));
			if (getResources().getInteger(R.integer.showItem4) == 0)
				t9.setWidth(dip(context,
						getResources().getInteger(R.integer.item4tabwidth)));
			if (getResources().getInteger(R.integer.showspinner3) == 0)
				t10.setWidth(dip(context, getResources().getInteger(
						R.integer.spinner3tabwidth)));
			if (getResources().getInteger(R.integer.showstring1) == 0)
				t11.setWidth(dip(context,
						getResources().getInteger(R.integer.string1tabwidth)));
			if (getResources().getInteger(R.integer.showspinner4) == 0)
				t12.setWidth(dip(context, getResources().getInteger(
						R.integer.spinner4tabwidth)));
			if (getResources().getInteger(R.integer.showstring2) == 0)
				t13.setWidth(dip(context,
						getResources().getInteger(R.integer.string2tabwidth)));
			if (getResources().getInteger(R.integer.showlevel2) == 0)
				t14.setWidth(dip(context,
						getResources().getInteger(R.integer.level2tabwidth)));
			if (getResources().getInteger(R.integer.showlevel3) == 0)
				t15.setWidth(dip(context,
						getResources().getInteger(R.integer.level3tabwidth)));
			if (getResources().getInteger(R.integer.showInteger1) == 0)
				t16.setWidth(dip(context, getResources().getInteger(
						R.integer.Integer1tabwidth)));
			if (getResources().getInteger(R.integer.showInteger2) == 0)
				t17.setWidth(dip(context, getResources().getInteger(
						R.integer.Integer2tabwidth)));
			if (getResources().getInteger(R.integer.showInteger3) == 0)
				t18.setWidth(dip(context, getResources().getInteger(
						R.integer.Integer3tabwidth)));
			if (getResources().getInteger(R.integer.showReal1) == 0)
				t19.setWidth(dip(context,
						getResources().getInteger(R.integer.Real1tabwidth)));
			if (getResources().getInteger(R.integer.showItem5) == 0)
				t20.setWidth(dip(context,
						getResources().getInteger(R.integer.item5tabwidth)));
			if (getResources().getInteger(R.integer.showItem6) == 0)
				t21.setWidth(dip(context,
						getResources().getInteger(R.integer.item6tabwidth)));
			if (getResources().getInteger(R.integer.showItem7) == 0)
				t22.setWidth(dip(context,
						getResources().getInteger(R.integer.item7tabwidth)));

			if (getResources().getInteger(R.integer.showItem8) == 0)
				t23.setWidth(dip(context,
						getResources().getInteger(R.integer.item8tabwidth)));
			if (getResources().getInteger(R.integer.showItem9) == 0)
				t24.setWidth(dip(context,
						getResources().getInteger(R.integer.item9tabwidth)));
			if (getResources().getInteger(R.integer.showItem10) == 0)
				t25.setWidth(dip(context,
						getResources().getInteger(R.integer.item10tabwidth)));
			if (getResources().getInteger(R.integer.showItem11) == 0)
				t26.setWidth(dip(context,
						getResources().getInteger(R.integer.item11tabwidth)));
			if (getResources().getInteger(R.integer.showItem12) == 0)
				t27.setWidth(dip(context,
						getResources().getInteger(R.integer.item12tabwidth)));

			if (getResources().getInteger(R.integer.showspinner5) == 0)
				t28.setWidth(dip(context, getResources().getInteger(
						R.integer.spinner5tabwidth)));
			if (getResources().getInteger(R.integer.showspinner6) == 0)
				t29.setWidth(dip(context, getResources().getInteger(
						R.integer.spinner6tabwidth)));
			if (getResources().getInteger(R.integer.showstring3) == 0)
				t30.setWidth(dip(context,
						getResources().getInteger(R.integer.string3tabwidth)));
			if (getResources().getInteger(R.integer.showstring4) == 0)
				t31.setWidth(dip(context,
						getResources().getInteger(R.integer.string4tabwidth)));
			if (getResources().getInteger(R.integer.showstring5) == 0)
				t32.setWidth(dip(context,
						getResources().getInteger(R.integer.string5tabwidth)));
			if (getResources().getInteger(R.integer.showstring6) == 0)
				t33.setWidth(dip(context,
						getResources().getInteger(R.integer.string6tabwidth)));

			// Text-Elemente, die komplett ausgeblendet werden sollen:
			if (getResources().getInteger(R.integer.showdatetime) == 2)
				t1.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showlevel) == 2)
				t2.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showDoublenumber) == 2)
				t3.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showspinner1) == 2)
				t4.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showspinner2) == 2)
				t5.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showItem1) == 2)
				t6.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showItem2) == 2)
				t7.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showItem3) == 2)
				t8.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showItem4) == 2)
				t9.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showspinner3) == 2)
				t10.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showstring1) == 2)
				t11.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showspinner4) == 2)
				t12.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showstring2) == 2)
				t13.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showlevel2) == 2)
				t14.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showlevel3) == 2)
				t15.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showInteger1) == 2)
				t16.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showInteger2) == 2)
				t17.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showInteger3) == 2)
				t18.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showReal1) == 2)
				t19.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showItem5) == 2)
				t20.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showItem6) == 2)
				t21.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showItem7) == 2)
				t22.setVisibility(View.GONE);

			if (getResources().getInteger(R.integer.showItem8) == 2)
				t23.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showItem9) == 2)
				t24.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showItem10) == 2)
				t25.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showItem11) == 2)
				t26.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showItem12) == 2)
				t27.setVisibility(View.GONE);

			if (getResources().getInteger(R.integer.showspinner5) == 2)
				t28.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showspinner6) == 2)
				t29.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showstring3) == 2)
				t30.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showstring4) == 2)
				t31.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showstring5) == 2)
				t32.setVisibility(View.GONE);
			if (getResources().getInteger(R.integer.showstring6) == 2)
				t33.setVisibility(View.GONE);

			// Long-Bedienung dieser Liste definieren:
			ListView lVerlauf = (ListView) findViewById(R.id.listView1);
			// Long Click Funktion am item liste erlauben:
			lVerlauf.setLongClickable(true);
			// The table rows are edited by long click, which opens the update view for the chosen
			// entry.
			lVerlauf.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent,
						View itemView, int position, long itemId) {

					// position is used as an index into WerteList, so the rows must be in the same
					// order as WerteList. The ID is read before the list is reloaded, and the
					// entry is then looked up again by ID.
					actualid = WerteList.get(position).getId();
					setContentView(R.layout.activity_mainupdate);
					globalinputButton();

					// Liste der eingegebenen Werten loeschen
					WerteList.clear();

					// laden der Liste der aktuell eingegebenen Werten
					try {
						datasource.open();
						// If loading throws, WerteList stays the cleared list, so the size check
						// below skips filling the form.
						WerteList = datasource.getAllEntries("ID", "0");
						datasource.close();
					} catch (Exception e) {
					}

					// Index des gewaehlten Eintrags
					int nr = 0;

					// sicherheitsabfrage für den Fall, dass Datenbank leer war
					if (WerteList.size() > 0) {

						// finde den Eintrag mit der gewaehlten ID:
						for (int i = 0; i < WerteList.size(); i++) {
							// The last matching index wins if an ID appears more than once.
							if (WerteList.get(i).getId() == actualid)
								nr = i;
						}

						// Details ueber den aktuellen Eintrag anzeigen in der
						// View "activity_mainupdate":
						EditText e1 = (EditText) findViewById(R.id.Int1edit);
						EditText e2 = (EditText) findViewById(R.id.Int2edit);
						EditText e3 = (EditText) findViewById(R.id.Int3edit);
						EditText e4 = (EditText) findViewById(R.id.EditText02);
						EditText e5 = (EditText) findViewById(R.id.cledit1);
						EditText e6 = (EditText) findViewById(R.id.cledit2);
						// X-button verstecken
						Button b1 = (Button) findViewById(R.id.mailno);
						// The mailno button is hidden in the edit view.
						b1.setVisibility(View.GONE);

						// report values, take from database as entered
						e1.setText("" + WerteList.get(nr).getint1());
						e2.setText("" + WerteList.get(nr).getint2());
						e3.setText("" + WerteList.get(nr).getint3());
						e4.setText(WerteList.get(nr).getbem());
						// The stored month is shown plus one, and day and month are padded to two
						// digits. For example, day 5 and stored month 0 give "05.01." followed by
						// the unpadded year.
						e5.setText(mFormat.format(WerteList.get(nr).getday())
								+ "."
								+ mFormat.format(WerteList.get(nr).getmonth() + 1) + "."
								+ WerteList.get(nr).getyear());
						// Hour 9 and minute 7 are shown as "09.07".
						e6.setText(mFormat.format(WerteList.get(nr).gethour()) + "."
								+ mFormat.format(WerteList.get(nr).getmin()));

						// Returning false reports the long click as not consumed. myparent is left
						// at 2, so back leads to the first page.
						return false;
					}
					return false;
				}

			});

		} // Ende -> else if Listenwerte vorhanden

	}
	
	// action for button "back" (only on android): 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // Only the back key is handled here; every other key goes to the default handling.
	    // Returning true below marks the back press as consumed.
	    if ((keyCode == KeyEvent.KEYCODE_BACK))
	    {
	    	// myparent -1 means the first page is showing, so the back press goes to the system's
	    	// default handling instead.
	    	if(myparent>-1) {
	    		// orientation=5 setzen
	    		diao=0;
	    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
	    		// These are separate ifs, not else-ifs, so they are checked one after another in
	    		// the same press. Each branch must leave myparent at a value that no later check
	    		// matches, or that later branch runs too. The current targets -1, 0 and 2 are
	    		// never checked after the branch that sets them.
	    		if(myparent==0)
	    			{ setContentView(R.layout.firstpagenew);
	    			myparent = -1; diagramopen = 0;}
	    		if(myparent==1)
	    			{ setContentView(R.layout.firstpagenew);
	    			myparent = -1; diagramopen = 0;}
	    		if(myparent==2)
	    			{ setContentView(R.layout.firstpagenew);
	    			myparent = -1; diagramopen = 0;}
	    		if(myparent==3)
	    			{ setContentView(R.layout.firstpagenew);
	    			myparent = -1; diagramopen = 0;}
	    		if(myparent==7)
	    			{ diagramopen = 0; choosedia2();}
	    		if(myparent==8)
	    			{ diagramopen = 0; myparent = 2; calinac = 1; paintcal();}
	    		if(myparent==107) {
	    			// myparent is set after impressme returns, so it overrides anything impressme
	    			// assigns.
	    			impressme();	
	    		    myparent = 0;
	    		}
	    		if(myparent==11) {
	    		     // myparent is set before TabelleClickn, so TabelleClickn can still replace
	    		     // it.
	    		     myparent = 0;
	    		     TabelleClickn();
	    		}
	    			
	    		// Both flags are cleared on every handled back press, whichever view was left.
	    		konopen = 0;
	    		konopen2 = 0;
	    		
	    	}
	    	else {
	    		
	    		return super.onKeyDown(keyCode, event); 
	    	}
	    }
	    else {
	        return super.onKeyDown(keyCode, event);
	    }   
	    return true;
	}// Ende -> funktion für klick auf "back"

	// -----------------------------------------------------------------------------------------

	// nur menüpunkt
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	// ----------------------------------------------------------------------------------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------------------------------------------------------------------------------
	//
	// wechselt zum bearbeiten-bildschirm des Eintrags mit der ID "actualid"
	public void calinch(View view) {
		
		setContentView(R.layout.activity_mainupdate);
		globalinputButton();

		// Liste der eingegebenen Werten loeschen
		WerteList.clear();

		// laden der Liste der aktuell eingegebenen Werten
		try {
			datasource.open();
			// Same reload as after a long click: if it throws, the list stays cleared and the
			// fields stay empty.
			WerteList = datasource.getAllEntries("ID", "0");
			datasource.close();
		} catch (Exception e) {
		}

		// Index des gewaehlten Eintrags
		int nr = 0;

		// sicherheitsabfrage für den Fall, dass Datenbank leer war
		if (WerteList.size() > 0) {

			// finde den Eintrag mit der gewaehlten ID:
			for (int i = 0; i < WerteList.size(); i++) {
				// Searches by actualid rather than by position; the last match wins.
				if (WerteList.get(i).getId() == actualid)
					nr = i;
			}

			// Details ueber den aktuellen Eintrag anzeigen in der
			// View "activity_mainupdate":
			EditText e1 = (EditText) findViewById(R.id.Int1edit);
			EditText e2 = (EditText) findViewById(R.id.Int2edit);
			EditText e3 = (EditText) findViewById(R.id.Int3edit);
			EditText e4 = (EditText) findViewById(R.id.EditText02);
			EditText e5 = (EditText) findViewById(R.id.cledit1);
			EditText e6 = (EditText) findViewById(R.id.cledit2);
			// X-button verstecken
			Button b1 = (Button) findViewById(R.id.mailno);
			b1.setVisibility(View.GONE);

			// report values, take from database as entered
			e1.setText("" + WerteList.get(nr).getint1());
			e2.setText("" + WerteList.get(nr).getint2());
			e3.setText("" + WerteList.get(nr).getint3());
			e4.setText(WerteList.get(nr).getbem());
			DecimalFormat mFormat = new DecimalFormat("00");
			e5.setText(mFormat.format(WerteList.get(nr).getday()) + "."
					+ mFormat.format(WerteList.get(nr).getmonth() + 1) + "."
					+ WerteList.get(nr).getyear());
			e6.setText(mFormat.format(WerteList.get(nr).gethour()) + "."
					+ mFormat.format(WerteList.get(nr).getmin()));

		}
		
	} // Ende -> calinch
	
	
	// ----------------------------------------------------------------------------------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------------------------------------------------------------------------------
	//
	// Einstellungen aufrufen
	public void Button3click(View view) {
		
		setContentView(R.layout.einstellungen);
		// myparent 0 makes the back key return to the first page.
		myparent=0;
		
	} // Ende -> Button3click
	
	//-----------------------------------------------------------------------------------------
	//-----------------------------------------------------------------------------------------
	
	// öffnen des diagramm-auswahl-menüs auf neuer seite:
	void choosedia2() {
		setContentView(R.layout.projekt_window1);
		// Set to 2 so back from the list returns to the first page; a chosen diagram raises it to
		// 7.
		myparent = 2;
		
		ListView listView1 = (ListView) findViewById(R.id.lexilist);
		Button button1 = (Button) findViewById(R.id.Button01);
		
		button1.setText(getString(R.string.zwischen_werten_wechseln));
		
		// Diailist and Dialist are read in parallel, so Dialist needs at least as many entries as
		// Diailist.
		lexiMenue[] items = new lexiMenue[Diailist.length];
		for (int i = 0; i < Diailist.length; i++) {
			items[i] = new lexiMenue(R.drawable.diaicon2,
					Dialist[i]);
		}
		LexiAdapter adapter = new LexiAdapter(this,
				R.layout.lexikon_menue_row, items);
		listView1.setAdapter(adapter);
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// The stored diagram comes from Diailist at the clicked row, not from the row
				// position itself.
				showndiagram = Diailist[position];
				diagramopen = 1;
				// myparent 7 makes back return to this selection list. The orientation is set
				// before paintdiagram draws.
				myparent = 7;

				// orientation=4 setzen
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				paintdiagram();
			}
		});
	} // Ende -> choosedia2
	
	// --------------------------------------------------------------------------------------------------------------------------------------------
	// --------------------------------------------------------------------------------------------------------------------------------------------

	// Hilfefunktion, zeigt die Hilfeseite "num" im Dialog dialog2 an
	public void showhelp(int num) {
		
		// Each call builds a new dialog and stores it in dialog2, replacing the previous
		// reference.
		dialog2 = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog2.setContentView(R.layout.firstpage5);
		WebView p1textView = (WebView) dialog2.findViewById(R.id.webview);
		p1textView.setBackgroundColor(Color.parseColor("#ffffff"));
		p1textView.getSettings().setDefaultFontSize(15);
		// Only the numbers listed below load a page; any other num shows the dialog with an empty
		// WebView.
		if (num == 1)
			p1textView.loadUrl("file:///android_res/raw/help1.html");
		if (num == 2)
			p1textView.loadUrl("file:///android_res/raw/help2.html");
		if (num == 21)
			p1textView.loadUrl("file:///android_res/raw/help21.html");
		if (num == 22)
			p1textView.loadUrl("file:///android_res/raw/help22.html");
		if (num == 23)
			p1textView.loadUrl("file:///android_res/raw/help23.html");
		
		if (num == 3)
			p1textView.loadUrl("file:///android_res/raw/help3.html");
		if (num == 31)
			p1textView.loadUrl("file:///android_res/raw/help31.html");
		if (num == 32)
			p1textView.loadUrl("file:///android_res/raw/help32.html");
		if (num == 33)
			p1textView.loadUrl("file:///android_res/raw/help33.html");
		if (num == 34)
			p1textView.loadUrl("file:///android_res/raw/help34.html");
		if (num == 4)
			p1textView.loadUrl("file:///android_res/raw/help4.html");
		if (num == 41)
			p1textView.loadUrl("file:///android_res/raw/help41.html");
		if (num == 42)
			p1textView.loadUrl("file:///android_res/raw/help42.html");
		if (num == 43)
			p1textView.loadUrl("file:///android_res/raw/help43.html");
		
		// halbtransparenter schwarzer Hintergrund
		Drawable d = new ColorDrawable(Color.BLACK);
		// An alpha of 130 out of 255 makes the black background about 51 percent opaque.
		d.setAlpha(130);
		dialog2.getWindow().setBackgroundDrawable(d);
				
		Button dialog2Button = (Button) dialog2.findViewById(R.id.Button04);
		dialog2Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismisses whatever dialog dialog2 holds at the time of the click.
				dialog2.dismiss();
			}
		});
		dialog2.show();
		
	} // Ende -> funktion für hilfeklick


	// --------------------------------------------------------------------------------------------------------------------------------------------
	// --------------------------------------------------------------------------------------------------------------------------------------------
	// --------------------------------------------------------------------------------------------------------------------------------------------

	
   
	//Klassenvariablen
        
    
   
	//Listen
           
    /**************************************************************************************************/ // Listen 
    
	    // Diese Liste enthält die Einträge aus der Datenbank,
	    // sie wird von getAllEntries zurückgegeben
	
    
    
   
    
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
	 tempm=0; tempam=0; // the layout's switches start off
	 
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
        	public void onItemClick(AdapterView<?> parent, View row, int position, long id) 
        	{
              TextView tv = (TextView) row.findViewById(R.id.RRsTitle);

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
		datasource.createEntry(0,0,0,0,0,0,0,0,c3.get(Calendar.HOUR_OF_DAY),c3.get(Calendar.MINUTE),c3.get(Calendar.YEAR),c3.get(Calendar.MONTH)+1,c3.get(Calendar.DAY_OF_MONTH),c3.getTimeInMillis(),0,SE4.getText().toString(),0,"",0,0,0,0,0,0,0,0,0,0,0,0.0F,0,0,0,0,"","","","singleevent"); // An dieser Stelle erfolgt der Eintrag in die Datenbank
        datasource.close();
    	 
		Toast.makeText(this, R.string.daten_erfolgreich_gespeichert_, Toast.LENGTH_SHORT).show();}
     
     catch (Exception ex) 
     {
    	   // Any failure in opening, writing or reading the field is shown as a long toast with
    	   // the exception text, and the success toast is skipped.
    	   Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
     }
               
 }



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
                // Blood pressure stores a 0-based month, notes and other values a 1-based one, so
                // the key adds 1 only for blood pressure.
                int m1 = "".equals(themenue[i].gets6()) ? 1 : 0;
                // The key compared here uses getmonth()+m1, the same form that olds is given at the
                // end of each pass, so both must change together. Because olds starts as "XXX",
                // the first row always gets vis 1.
                if(olds.equals(mFormat.format(themenue[i].getday())+"."+mFormat.format(themenue[i].getmonth()+m1)+"."+mFormat.format(themenue[i].getyear())))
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
                olds=mFormat.format(themenue[i].getday())+"."+mFormat.format(themenue[i].getmonth()+m1)+"."+mFormat.format(themenue[i].getyear());}}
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
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thetimepicker);
        TimePicker dialogTimePicker = (TimePicker) dialog.findViewById(R.id.timePicker1);
        dialogTimePicker.clearFocus();
        dialogTimePicker.setIs24HourView(true);
        dialogTimePicker.setCurrentHour(c3.get(Calendar.HOUR_OF_DAY));
        dialogTimePicker.setCurrentMinute(c3.get(Calendar.MINUTE));
        final Button dialogButton=(Button)dialog.findViewById(R.id.okdatepicker);
        final Button dialognoButton=(Button)dialog.findViewById(R.id.nodatepicker);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get data
                TimePicker dialogTimePicker = (TimePicker) dialog.findViewById(R.id.timePicker1);
                dialogTimePicker.clearFocus();
                // year and month are reused here for hour and minute. After this dialog they hold
                // those values, not a date.
                year=dialogTimePicker.getCurrentHour();
                month = dialogTimePicker.getCurrentMinute();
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
                e2.setText(mFormat.format(themenue[calinac-1].gethour())+":"+mFormat.format(themenue[calinac-1].getmin()));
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
                e2.setText(mFormat.format(themenue[calinac-1].gethour())+":"+mFormat.format(themenue[calinac-1].getmin()));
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
			// nr starts at 0, and the loop keeps the last index whose id equals actualid. If no
			// entry matches, the first entry of the list is the one shown.
			int nr = 0;
			if (WerteList.size() > 0) {
				for (int i = 0; i < WerteList.size(); i++) {
					if (WerteList.get(i).getId() == actualid)
						nr = i;
				}
			}
				
				DecimalFormat mFormat= new DecimalFormat("00");
				Button button = (Button)findViewById(R.id.Button01);
				
				// DecimalFormat("00") pads to at least two digits and never shortens, so day 5,
				// month 3, year 24 becomes "05.03.24" and year 2024 stays "2024". Notes store the
				// month 1-based, so it is shown as stored.
				String Stringdatum =  mFormat.format(WerteList.get(nr).getday()) + "." +  mFormat.format(WerteList.get(nr).getmonth()) + "." + mFormat.format(WerteList.get(nr).getyear()) ;
				
			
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
			// Same lookup as in changese. Without a matching id, index 0 is used.
			int nr = 0;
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

    			String mystring1 = WerteList.get(nr).gets4();
    			String mystring2 = WerteList.get(nr).gets5();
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
      				E2.setText(mystring2); 
        			
        			}
  				
	 	      		if (WerteList.get(nr).getstaerke() == 2)
        			{
    	      		 EditText E1 =  (EditText) findViewById(R.id.EditText05); 
      				E1.setText(mystring1);  
      				EditText E2 =  (EditText) findViewById(R.id.EditText06); 
      				E2.setText(mystring2); 
						
        			}
  				
  	      		if (WerteList.get(nr).getstaerke() == 3)
	    			{
	    	       
	    	      EditText E1 =  (EditText) findViewById(R.id.EditText07); 
	      			E1.setText(mystring1);  
	      			EditText E2 =  (EditText) findViewById(R.id.EditText08); 
	      			E2.setText(mystring2); 

	    			}
  	      		if (WerteList.get(nr).getstaerke() == 4)
	    			{
	    	       
	    	      EditText E1 =  (EditText) findViewById(R.id.EditText10); 
	      			E1.setText(mystring1);  
	      			EditText E2 =  (EditText) findViewById(R.id.EditText09); 
	      			E2.setText(mystring2); 

	    			}
			
			}
 
		}




	









    /**
     * Switches to the cal layout and fills arrays indexed directly by day of month (1 to 31). Each
     * array gets the sum, maximum and minimum of the field chosen by calvalue, then the sums
     * become rounded averages.
     */
    void paintcal() {
        int wertearray[] = new int[35];
        int wertearraymax[] = new int[35];
        int wertearraymin[] = new int[35];
        float fwertearray[] = new float[35];
        int countarray[] = new int[35];
        int bezarray[] = new int[35];
        setContentView(R.layout.cal);
        MyCalender thisimageview = (MyCalender) findViewById(R.id.myCalender1);
        WerteList.clear();
        // If loading throws, WerteList stays cleared and the size check below skips all drawing.
        try {
            datasource.open();
            WerteList = datasource.getAllEntries("ID", "0");
            datasource.close();

        } catch (Exception e) {

        }
        for (int i = 0; i < 32; i++) {
            wertearray[i] = 0;
            wertearraymax[i] = 0;
            // The minimum starts at 10000, so the first value of a day replaces it. Days without
            // entries keep 10000 as minimum and 0 as maximum. Indices 0 to 31 are reset here.
            wertearraymin[i] = 10000;
            countarray[i] = 0;
        }
        if (WerteList.size() > 0) {
            Calendar gcalendar = Calendar.getInstance();
            gcalendar.set(Calendar.DAY_OF_MONTH, 1);
            gcalendar.set(Calendar.YEAR, acy);
            gcalendar.set(Calendar.MONTH, acm - 1);

            SimpleDateFormat month_date = new SimpleDateFormat("MMMMMMMMM");
            if (ym == 1) {
                for (int i = 0; i < WerteList.size(); i++) {

                    NEWITEM anitem = WerteList.get(i);
                    // Entries store a zero-based month, so getmonth() + 1 is compared with the
                    // one-based acm.
                    if (anitem.getyear() == acy && anitem.getmonth() + 1 == acm) {
                        // Marks days that have at least one entry, whatever field is selected.
                        bezarray[anitem.getday()] = 1;
                        if (calvalue == 1) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getstaerke();
                            if (anitem.getstaerke() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getstaerke();
                            }
                            if (anitem.getstaerke() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getstaerke();
                            }
                        }
                        if (calvalue == 3) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getlevel2();
                            if (anitem.getlevel2() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getlevel2();
                            }
                            if (anitem.getlevel2() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getlevel2();
                            }
                        }
                        if (calvalue == 4) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getlevel3();
                            if (anitem.getlevel3() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getlevel3();
                            }
                            if (anitem.getlevel3() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getlevel3();
                            }
                        }
                        if (calvalue == 5) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getint1();
                            if (anitem.getint1() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getint1();
                            }
                            if (anitem.getint1() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getint1();
                            }
                        }
                        if (calvalue == 6) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getint2();
                            if (anitem.getint2() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getint2();
                            }
                            if (anitem.getint2() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getint2();
                            }
                        }
                        if (calvalue == 7) {
                            wertearray[anitem.getday()] = wertearray[anitem.getday()] + anitem.getint3();
                            if (anitem.getint3() > wertearraymax[anitem.getday()]) {
                                wertearraymax[anitem.getday()] = anitem.getint3();
                            }
                            if (anitem.getint3() < wertearraymin[anitem.getday()]) {
                                wertearraymin[anitem.getday()] = anitem.getint3();
                            }
                        }
                        countarray[anitem.getday()] = countarray[anitem.getday()] + 1;
                    }
                }
                for (int i = 0; i < 32; i++) {
                    if (countarray[i] > 0) {
                        // Turns the sum into a rounded mean. A sum of 250 over 3 entries gives
                        // 83.33, stored as 83.
                        wertearray[i] = java.lang.Math.round(wertearray[i] / (float) countarray[i]);
                    }
                    if (calvalue == 8) {
                        wertearray[i] = java.lang.Math.round(fwertearray[i] / (float) countarray[i]);
                    }
                }
                month_name = month_date.format(gcalendar.getTime());
                Button thebutton = (Button) findViewById(R.id.Button01);
                thebutton.setText(month_name + " " + acy);
                EditText theedit = (EditText) findViewById(R.id.EditText02);
                theedit.setText(Callist[rcalvalue]);
                // Index 32 lies past day 31, so these writes never overlap a day's value.
                wertearray[32] = 11;
                bezarray[32] = 1;
                // The month's length is read from gcalendar; initdiagram receives it plus one, for
                // example 31 for a 30-day month.
                int numDays = gcalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                if (calvalue == 1)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                // Draws countarray, the entry count per day, in place of averages.
                if (calvalue == 2)
                    thisimageview.initdiagram(countarray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 3)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 4)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 5)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 6)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 7)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                if (calvalue == 8)
                    thisimageview.initdiagram(wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.day_of_month), Callist[rcalvalue], numDays + 1, 7, 11.0, 6, 8.0, 32);
                thisimageview.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            int touched = thisimageview.getday(event.getX(), event.getY());
                            // Only positive results from getday are treated as a day.
                            if (touched > 0) {
                                // select the whole touched day
                                Calendar cal = Calendar.getInstance();
                                cal.set(Calendar.YEAR, acy);
                                cal.set(Calendar.MONTH, acm - 1);
                                cal.set(Calendar.DAY_OF_MONTH, touched);
                                // From the last millisecond before the day to the first after
                                // it, as getAllEntries2 leaves both bounds out.
                                cal.set(Calendar.HOUR_OF_DAY, 0);
                                cal.set(Calendar.MINUTE, 0);
                                cal.set(Calendar.SECOND, 0);
                                cal.set(Calendar.MILLISECOND, 0);
                                sti1 = cal.getTimeInMillis() - 1;
                                cal.add(Calendar.DAY_OF_MONTH, 1);
                                sti2 = cal.getTimeInMillis();
                                calinac = 1;
                                rewritelist2();
                            }
                        }
                        // Returning true consumes every touch, so the rest of each gesture also
                        // reaches this listener.
                        return true;
                    }

                });
            }
            if (ym == 0) {
                // The same sums as above for each month (1 to 12) of year acy.
                for (int i = 0; i < WerteList.size(); i++) {
                    NEWITEM anitem = WerteList.get(i);
                    if (anitem.getyear() == acy) {
                        int m = anitem.getmonth() + 1;
                        int value = 0;
                        if (calvalue == 1) value = anitem.getstaerke();
                        if (calvalue == 3) value = anitem.getlevel2();
                        if (calvalue == 4) value = anitem.getlevel3();
                        if (calvalue == 5) value = anitem.getint1();
                        if (calvalue == 6) value = anitem.getint2();
                        if (calvalue == 7) value = anitem.getint3();
                        bezarray[m] = 1;
                        wertearray[m] = wertearray[m] + value;
                        if (value > wertearraymax[m]) wertearraymax[m] = value;
                        if (value < wertearraymin[m]) wertearraymin[m] = value;
                        countarray[m] = countarray[m] + 1;
                    }
                }
                for (int i = 1; i < 13; i++) {
                    if (countarray[i] > 0) {
                        wertearray[i] = java.lang.Math.round(wertearray[i] / (float) countarray[i]);
                    }
                }
                Button thebutton = (Button) findViewById(R.id.Button01);
                thebutton.setText(String.valueOf(acy));
                EditText theedit = (EditText) findViewById(R.id.EditText02);
                theedit.setText(Callist[rcalvalue]);
                // Twelve month tiles in 4 columns; tile 13 below them holds the legend.
                bezarray[13] = 1;
                thisimageview.initdiagram(calvalue == 2 ? countarray : wertearray, wertearraymax, wertearraymin, bezarray, getString(R.string.monat), Callist[rcalvalue], 13, 4, 6.5, 4, 6.5, 13);
                thisimageview.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            int touched = thisimageview.getday(event.getX(), event.getY());
                            if (touched > 0) {
                                // select the whole touched month (rewritelist2 shows month_name)
                                Calendar cal = Calendar.getInstance();
                                cal.set(acy, touched - 1, 1, 0, 0, 0);
                                cal.set(Calendar.MILLISECOND, 0);
                                sti1 = cal.getTimeInMillis() - 1;
                                month_name = month_date.format(cal.getTime());
                                cal.add(Calendar.MONTH, 1);
                                sti2 = cal.getTimeInMillis();
                                calinac = 1;
                                rewritelist2();
                            }
                        }
                        return true;
                    }

                });
            }
        }
    }


    /**
     * Toggles temppass. Switching on either shows the firstpage3n layout or opens a fullscreen
     * dialog asking for globalpassw.
     */
    public void pwb(View view) {

        Log.e(String.valueOf(temppass), "temppass!!!");
        if (temppass == 1) {
            temppass = 0;
            checkbuttons();
        } else {
            // temppass is set to 1 before any password is entered. The Back key in the dialog
            // resets it.
            temppass = 1;
            checkbuttons();
            if ("".equals(globalpassw)) {
                setContentView(R.layout.firstpage3n);
            }
            if (!"".equals(globalpassw)) {
                dialog2 = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog2.setContentView(R.layout.firstpage2);
                Button dialog2Button = (Button) dialog2.findViewById(R.id.Button04);

                Drawable dim = new ColorDrawable(Color.BLACK);
                // An alpha of 130 out of 255 makes the black backdrop about 51 percent opaque.
                dim.setAlpha(130);
                dialog2.getWindow().setBackgroundDrawable(dim);

                dialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        // Back cancels: both pass flags are cleared and the buttons refreshed.
                        // Consuming the key stops the default dismissal; all other keys return
                        // false.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {

                            globalpass = 0;
                            temppass = 0;
                            dialog2.dismiss();
                            checkbuttons();
                            return true;
                        }
                        return false;
                    }
                });


                dialog2Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        EditText finish1 = (EditText) dialog2.findViewById(R.id.p1);
                        // On a match, both globalpass and temppass become 1. Otherwise the dialog
                        // stays open for another try.
                        if (finish1.getText().toString().equals(globalpassw)) {
                            globalpass = 1;
                            temppass = 1;
                            dialog2.dismiss();
                        } else {
                            Toast.makeText(context, R.string.passwort_falsch_versuchen_sie_es_erneut_, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog2.show();
            }
        }
    }

    /**
     * Builds per-day sums, minima and maxima of int1, int2 and int3 together for month acm of year
     * acy. This method does not call setContentView, so the current layout must already hold a
     * MyCalender2 with id myCalender1.
     */
    void paintcal2() {
        double adda[] = new double[35];
        double adda2[] = new double[35];
        double adda3[] = new double[35];
        double addamax2[] = new double[35];
        double adda2max2[] = new double[35];
        double adda3max2[] = new double[35];
        double addamin2[] = new double[35];
        double adda2min2[] = new double[35];
        double adda3min2[] = new double[35];
        double addac2[] = new double[35];
        double adda2c2[] = new double[35];
        double adda3c2[] = new double[35];

        int bezarray[] = new int[35];
        MyCalender2 thisimageview = (MyCalender2) findViewById(R.id.myCalender1);
        WerteList.clear();
        try {
            datasource.open();
            WerteList = datasource.getAllEntries("ID", "0");
            datasource.close();

        } catch (Exception e) {

        }


        for (int h = 0; h < 35; h++) {
            adda[h] = 0;
            adda2[h] = 0;
            adda3[h] = 0;
            // The maxima start at -1 and the minima at 10000, so the first entry of a day replaces
            // both.
            addamax2[h] = -1;
            adda2max2[h] = -1;
            adda3max2[h] = -1;
            addamin2[h] = 10000;
            adda2min2[h] = 10000;
            adda3min2[h] = 10000;
            addac2[h] = 0;
            adda2c2[h] = 0;
            adda3c2[h] = 0;
        }

        // The month label, averages and listener are set only when at least one entry exists.
        // Kclick2 opens this view in month paging (ym 1), where the sums are made.
        if (WerteList.size() > 0) {
            Calendar gcalendar = Calendar.getInstance();
            gcalendar.set(Calendar.DAY_OF_MONTH, 1);
            gcalendar.set(Calendar.YEAR, acy);
            gcalendar.set(Calendar.MONTH, acm - 1);
            SimpleDateFormat month_date = new SimpleDateFormat("MMMMMMMMM");

            if (ym == 1) {

                for (int i = 0; i < WerteList.size(); i++) {
                    NEWITEM anitem = WerteList.get(i);
                    if (anitem.getyear() == acy && anitem.getmonth() + 1 == acm) {
                        bezarray[anitem.getday()] = 1;
                        adda[anitem.getday()] = adda[anitem.getday()] + anitem.getint1();
                        adda2[anitem.getday()] = adda2[anitem.getday()] + anitem.getint2();
                        adda3[anitem.getday()] = adda3[anitem.getday()] + anitem.getint3();

                        // Every matching entry adds to all three counters, so the three counts are
                        // always equal.
                        addac2[anitem.getday()] = addac2[anitem.getday()] + 1;
                        adda2c2[anitem.getday()] = adda2c2[anitem.getday()] + 1;
                        adda3c2[anitem.getday()] = adda3c2[anitem.getday()] + 1;

                        if (anitem.getint1() > addamax2[anitem.getday()]) {
                            addamax2[anitem.getday()] = anitem.getint1();
                        }
                        if (anitem.getint2() > adda2max2[anitem.getday()]) {
                            adda2max2[anitem.getday()] = anitem.getint2();
                        }
                        if (anitem.getint3() > adda3max2[anitem.getday()]) {
                            adda3max2[anitem.getday()] = anitem.getint3();
                        }
                        if (anitem.getint1() < addamin2[anitem.getday()]) {
                            addamin2[anitem.getday()] = anitem.getint1();
                        }
                        if (anitem.getint2() < adda2min2[anitem.getday()]) {
                            adda2min2[anitem.getday()] = anitem.getint2();
                        }
                        if (anitem.getint3() < adda3min2[anitem.getday()]) {
                            adda3min2[anitem.getday()] = anitem.getint3();
                        }
                    }
                }

            }
            // per-day averages, computed in float precision
            for (int h = 0; h < 35; h++) {
                // The division runs in float and is widened back into a double. For example, a sum
                // of 250 over 3 entries stores 83.33333587646484 rather than 83.33333333333333.
                adda[h] = (float) adda[h] / (float) addac2[h];
                float count = (float) addac2[h];
                String countText = String.format("%.01f", count);
                Log.e(countText, "Error argument is 0!!!");

                adda2[h] = (float) adda2[h] / (float) adda2c2[h];
                adda3[h] = (float) adda3[h] / (float) adda3c2[h];
            }
            month_name = month_date.format(gcalendar.getTime());
            Button thebutton = (Button) findViewById(R.id.Button01);
            thebutton.setText(month_name + " " + acy);
            int numDays = gcalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            // Seven labels in descending order, handed to initdiagram in this order.
            String bezstr[] = new String[7];
            bezstr[0] = "2.55";
            bezstr[1] = "2.11";
            bezstr[2] = "1.77";
            bezstr[3] = "1.22";
            bezstr[4] = "0.88";
            bezstr[5] = "0.44";
            bezstr[6] = "0";

            thisimageview.initdiagram(adda, adda2, adda3, addamin2, adda2min2, adda3min2, addamax2, adda2max2, adda3max2, v1v, v2v, v3v, bezstr, numDays);
            thisimageview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        int touched = thisimageview.getday(event.getX(), event.getY());
                        if (touched > 0) {
                            // select the whole touched day
                            Calendar cal = Calendar.getInstance();
                            cal.set(Calendar.YEAR, acy);
                            cal.set(Calendar.MONTH, acm - 1);
                            cal.set(Calendar.DAY_OF_MONTH, touched);
                            cal.set(Calendar.HOUR_OF_DAY, 0);
                            cal.set(Calendar.MINUTE, 0);
                            sti1 = cal.getTimeInMillis();
                            cal.set(Calendar.HOUR_OF_DAY, 23);
                            cal.set(Calendar.MINUTE, 59);
                            sti2 = cal.getTimeInMillis();
                            // Unlike the listener in paintcal, this one leaves calinac unchanged.
                            rewritelist2();
                        }
                    }
                    return true;
                }

            });
        }
    }

    /**
     * A value of 1 shows the section; any other value uses GONE, so the hidden section also gives
     * up its layout space.
     */
    void showpart(int z1, int z2) {
        RelativeLayout rlm = (RelativeLayout) findViewById(R.id.rd1);
        RelativeLayout rlm2 = (RelativeLayout) findViewById(R.id.rl2);
        if (z1 == 1) {
            rlm.setVisibility(View.VISIBLE);
        } else {
            rlm.setVisibility(View.GONE);
        }
        if (z2 == 1) {
            rlm2.setVisibility(View.VISIBLE);
        } else {
            rlm2.setVisibility(View.GONE);
        }
    }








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
        // Starts at 1, not 0, so the bar normalisation of the histogram modes never divides by
        // zero. With every bin empty, all bars stay 0.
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
                // exclusive upper edge; equal values first get a span of 1. The second line uses
                // the already widened maximum. For example, min 100 and max 140 give max 144, then
                // min 100 - 4.4 = 95.6.
                if (maxvrrs == minvrrs) maxvrrs = maxvrrs + 1;
                maxvrrs = maxvrrs + ((maxvrrs - minvrrs) / 10);
                minvrrs = minvrrs - ((maxvrrs - minvrrs) / 10);





                for (int i = 0; i < WerteList.size(); i++) {
                    final NEWITEM anitem = WerteList.get(i);

                    for (int inx = 0; inx < 16; inx++) {


                        // Bin inx covers [min + inx*w, min + (inx+1)*w) with w = (max - min)/16.
                        // With 95.6..144, w = 3.025, so bin 0 covers 95.6 up to 98.625. If all
                        // values are equal, the axis was widened by 1 above, so w is not 0.
                        if ((anitem.getint1() >= (minvrrs + (inx * (maxvrrs - minvrrs) / 16))) && (anitem.getint1() < (minvrrs + ((inx + 1) * (maxvrrs - minvrrs) / 16)))) {
                            RRSPerz[inx] = RRSPerz[inx] + 1;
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


                if (maxvrrs == minvrrs) maxvrrs = maxvrrs + 1;
                maxvrrs = maxvrrs + ((maxvrrs - minvrrs) / 10);
                minvrrs = minvrrs - ((maxvrrs - minvrrs) / 10);




                for (int i = 0; i < WerteList.size(); i++) {
                    final NEWITEM anitem = WerteList.get(i);

                    for (int inx = 0; inx < 16; inx++) {


                        if ((anitem.getint2() >= (minvrrs + (inx * (maxvrrs - minvrrs) / 16))) && (anitem.getint2() < (minvrrs + ((inx + 1) * (maxvrrs - minvrrs) / 16)))) {
                            RRSPerz[inx] = RRSPerz[inx] + 1;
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


                if (maxvrrs == minvrrs) maxvrrs = maxvrrs + 1;
                maxvrrs = maxvrrs + ((maxvrrs - minvrrs) / 10);
                minvrrs = minvrrs - ((maxvrrs - minvrrs) / 10);




                for (int i = 0; i < WerteList.size(); i++) {
                    final NEWITEM anitem = WerteList.get(i);

                    for (int inx = 0; inx < 16; inx++) {


                        if ((anitem.getint3() >= (minvrrs + (inx * (maxvrrs - minvrrs) / 16))) && (anitem.getint3() < (minvrrs + ((inx + 1) * (maxvrrs - minvrrs) / 16)))) {
                            RRSPerz[inx] = RRSPerz[inx] + 1;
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
                            RRSPerz[inx] = RRSPerz[inx] + 1;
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


            // A single hourly average (or all equal) gets an axis span of 1, so its bar is drawn.
            if (maxbytimerrs == minbytimerrs) minbytimerrs = maxbytimerrs - 1;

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
              thisimageview.initdiagram(bergabebyTimeRRS, 24, bergabe24x, array_spinnerempty, bergabe24y, getString(R.string.integer3diabytime),  getString(R.string.integer3diaybez), isdim, globalcolor, 1,1.0,0.0,trrsmax,trrsmin) ;





            }

            if (showndiagram == 36) {
                for (int i = 0; i < 16; i++) {
                    s= s + " " + RRSPerz[i];
                    // Same normalisation as mode 30, applied to the float1 histogram.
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

                // The unit is mmHg for int1 and int2 (modes 30, 31, 33, 34, 15, 16) and /min for
                // int3 (32, 35, 17). Other modes leave these views unchanged.
                if ((showndiagram == 30)||(showndiagram == 33)||(showndiagram == 31)||(showndiagram == 34)||(showndiagram == 15)||(showndiagram == 16)) {

                    st7.setText(myxs + " mmHg");
                    st1.setText(myxs2 + " mmHg");
                    st4.setText(myxs3 + " mmHg");

                }
                if ((showndiagram == 32)||(showndiagram == 35)||(showndiagram == 17)){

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




	public void TabelleClickv2(View v) {

		// Any value other than 1, including the initial 0, switches ansicht to 1. A value of 1
		// switches it back to 0.
		if (ansicht == 1) {
			ansicht = 0;
		} else {
			ansicht = 1;
		}
		TabelleClickn();
	}

	public void saveBitmap(Bitmap bitmap, String imageFileName) {


		// The file is written under the external storage root with the name given by the caller.
		File imagePath = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + File.separator + imageFileName);
		// The toast always names screenshot.png and is shown before writing, so it appears even
		// when the write fails.
		String str = getString(R.string.screenshot_exportiert_nach_)+Environment.getExternalStorageDirectory()
				.getAbsolutePath() + File.separator + "screenshot.png";
		Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
		FileOutputStream fos;
		try {

			fos = new FileOutputStream(imagePath);
			// The bytes are JPEG at quality 100 whatever extension the file name has.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			Log.e("GREC", e.getMessage(), e);
		} catch (IOException e) {
			Log.e("GREC", e.getMessage(), e);
		}
	}

	public Bitmap takeScreenshot() {


		View rootView = findViewById(android.R.id.content).getRootView();

		// The drawing cache stays enabled after this call, and the returned bitmap belongs to the
		// view's cache.
		rootView.setDrawingCacheEnabled(true);
		return rootView.getDrawingCache();
	}

	public void takess(View v)

	{

		Bitmap bitmap = takeScreenshot();

		saveBitmap(bitmap, "screenshot.png");

	}

	public void Button2click(View v)

	{


		setContentView(R.layout.data);
		// myparent records the current screen: -1 initially, 0 for the data layout and 2 for the
		// calendar views.
		myparent = 0;

	}





	public void Kclick(View v) {




		// WerteList is replaced by a fresh query result. clear() only empties the previous list
		// object.
		WerteList.clear();
		datasource.open();
		WerteList = datasource.getAllEntries("ID", "0");
		datasource.close();
		// With no entries only a toast appears. The layout and myparent stay as they were.
		if (WerteList.size() == 0) {

			Toast toast = Toast.makeText(
					context,
					getText(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_),
					Toast.LENGTH_SHORT);
			toast.show();

		} else {

			myparent = 2;
			paintcal();

		}
	}

	public void Kclick2(View v) {



		WerteList.clear();
		datasource.open();
		WerteList = datasource.getAllEntries("ID", "0");
		datasource.close();
		if (WerteList.size() == 0) {

			Toast toast = Toast.makeText(
					context,
					getText(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_),
					Toast.LENGTH_SHORT);
			toast.show();

		} else {

			myparent = 2;
			ym = 1;
			setContentView(R.layout.cal2);



			Button thebutton;

			thebutton = (Button) findViewById(R.id.Blau_2);

			// A non-zero v1v, v2v or v3v marks the matching button with "x". All three start at 1,
			// so every button is marked until they change.
			if (v1v == 0) {

				thebutton.setText("");

			} else {


				thebutton.setText("x");

			}

			thebutton = (Button) findViewById(R.id.Button05_2);

			if (v2v == 0) {

				thebutton.setText("");

			} else {


				thebutton.setText("x");

			}

			thebutton = (Button) findViewById(R.id.Button06_2);

			if (v3v == 0) {

				thebutton.setText("");

			} else {


				thebutton.setText("x");

			}



			paintcal2();
		}
	}



	public void help1(View v) {
		showhelp(1);
	}

	public void help2(View v) {
		showhelp(2);
	}

	public void help3(View v) {
		showhelp(3);
	}

	public void help4(View v) {
		showhelp(4);
	}

	public void help21(View v) {

		showhelp(21);

	}

	public void help22(View v) {

		showhelp(22);

	}

	public void help23(View v) {

		showhelp(23);

	}

	public void help31(View v) {

		showhelp(31);

	}

	public void help32(View v) {

		showhelp(32);

	}

	public void help33(View v) {

		showhelp(33);

	}

	public void help34(View v) {

		showhelp(34);

	}

	public void help41(View v) {

		showhelp(41);

	}

	public void help42(View v) {

		showhelp(42);

	}

	public void help43(View v) {

		showhelp(43);

	}

	public void Buttonupdate2(View v)

	{

		try {
			EditText SE3;
			EditText SE4;
			SE3 = (EditText) findViewById(R.id.EditText01);
			SE4 = (EditText) findViewById(R.id.EditText02);
			datasource.open();
			// Argument order has to match updateRow. EditText02 text goes in the slot that
			// Buttonupdate fills from EditText01, and EditText01 text goes in the slot it fills
			// from EditText02. Every numeric slot is written as 0, and the last argument tags the
			// row as "singleevent".
			datasource
					.updateRow(actualid, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
							0L, 0, SE4.getText().toString(), 0, SE3.getText()
									.toString(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0, 0, 0, "", "", "",
							"singleevent");

			datasource.close();
			Toast.makeText(this, R.string.daten_erfolgreich_gespeichert_, Toast.LENGTH_SHORT).show();

		} catch (Exception ex) {
			Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
		}
	}

	public void Buttonupdate3(View v)

	{

		try {

			String mystring1 = "";
			String mystring2 = "";



			// othertype picks which pair of fields supplies the two strings. For type 4 the first
			// string comes from EditText10 and the second from EditText09. Any other value saves
			// two empty strings.
			if (othertype == 0) {

				EditText E1;
				E1 = (EditText) findViewById(R.id.EditText02);
				mystring1 = E1.getText().toString();
				mystring2 = "";

			}

			if (othertype == 1) {

				EditText E1;
				E1 = (EditText) findViewById(R.id.EditText03);
				mystring1 = E1.getText().toString();
				EditText E2;
				E2 = (EditText) findViewById(R.id.EditText04);
				mystring2 = E2.getText().toString();

			}

			if (othertype == 2) {

				EditText E1;
				E1 = (EditText) findViewById(R.id.EditText05);
				mystring1 = E1.getText().toString();
				EditText E2;
				E2 = (EditText) findViewById(R.id.EditText06);
				mystring2 = E2.getText().toString();

			}

			if (othertype == 3) {

				EditText E1;
				E1 = (EditText) findViewById(R.id.EditText07);
				mystring1 = E1.getText().toString();
				EditText E2;
				E2 = (EditText) findViewById(R.id.EditText08);
				mystring2 = E2.getText().toString();

			}

			if (othertype == 4) {

				EditText E1;
				E1 = (EditText) findViewById(R.id.EditText10);
				mystring1 = E1.getText().toString();
				EditText E2;
				E2 = (EditText) findViewById(R.id.EditText09);
				mystring2 = E2.getText().toString();

			}

			datasource.open();
			// othertype is also stored in the first numeric slot, and the row is tagged
			// "otherevent".
			datasource.updateRow(actualid, othertype, 0, 0, 0, 0, 0, 0, 0, 0, 0,
					0, 0, 0, 0L, 0, "", 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
					0.0F, 0, 0, 0, 0, mystring1, mystring2, "", "otherevent");

			datasource.close();
			Toast.makeText(this, R.string.daten_erfolgreich_gespeichert_, Toast.LENGTH_SHORT).show();

		} catch (Exception ex) {
			Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
		}

	}



	public void Buttonupdate(View v) {

		int mystrength = 0;
		int dauer = 0;
		int arten = 1;
		int lokarten = 1;
		String messtring = "";
		String bestring = "";

		int bnm = 1;
		int bme = 1;

		int level2 = 0;
		int level3 = 0;
		int spinner5= 1;
		int spinner6= 1;

		String string3string = "";
		String string4string = "";
		String string5string = "";
		String string6string = "";

		// A resource flag of 0 means the control is shown and read. For any other value the local
		// default is saved: 1 for arten, lokarten, bnm, bme, spinner5 and spinner6, and 0 or ""
		// for the rest.
		if (getResources().getInteger(R.integer.showstring1) == 0) {
			EditText Feldmed;
			Feldmed = (EditText) findViewById(R.id.EditText01);
			messtring = Feldmed.getText().toString();

		}
		if (getResources().getInteger(R.integer.showstring2) == 0) {
			EditText Feldbem;
			Feldbem = (EditText) findViewById(R.id.EditText02);
			bestring = Feldbem.getText().toString();

		}


		if (getResources().getInteger(R.integer.showstring3) == 0) {
			EditText SE3;
			SE3 = (EditText) findViewById(R.id.StringEdit);
			string3string = SE3.getText().toString();
		}

		if (getResources().getInteger(R.integer.showstring4) == 0) {
			EditText SE4;
			SE4 = (EditText) findViewById(R.id.String4edit);
			string4string = SE4.getText().toString();
		}

		if (getResources().getInteger(R.integer.showstring5) == 0) {
			EditText SE5;
			SE5 = (EditText) findViewById(R.id.String5edit);
			string5string = SE5.getText().toString();
		}

		if (getResources().getInteger(R.integer.showstring6) == 0) {
			EditText SE6;
			SE6 = (EditText) findViewById(R.id.String6edit);
			string6string = SE6.getText().toString();
		}

		if (getResources().getInteger(R.integer.showspinner1) == 0) {
			Spinner s = (Spinner) findViewById(R.id.spinnerlok);
			lokarten = s.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner2) == 0) {
			Spinner s2 = (Spinner) findViewById(R.id.Spinnerart);
			arten = s2.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner3) == 0) {
			Spinner es1 = (Spinner) findViewById(R.id.Spinner01);
			bnm = es1.getSelectedItemPosition();
		}

		if (getResources().getInteger(R.integer.showspinner4) == 0) {

			Spinner es2 = (Spinner) findViewById(R.id.Spinner02);
			bme = es2.getSelectedItemPosition();
		}

		if (getResources().getInteger(R.integer.showspinner5) == 0) {

			Spinner es5 = (Spinner) findViewById(R.id.Spinner5);
			spinner5 = es5.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner6) == 0) {

			Spinner es6 = (Spinner) findViewById(R.id.Spinner6);
			spinner6 = es6.getSelectedItemPosition();
		}

		if (getResources().getInteger(R.integer.showlevel) == 0) {
			SeekBar seek = (SeekBar) findViewById(R.id.seekBar1);
			mystrength = seek.getProgress();
		}
		if (getResources().getInteger(R.integer.showlevel2) == 0) {
			SeekBar seek = (SeekBar) findViewById(R.id.SeekBar2);
			level2 = seek.getProgress();
		}

		if (getResources().getInteger(R.integer.showlevel3) == 0) {
			SeekBar seek = (SeekBar) findViewById(R.id.SeekBar3);
			level3 = seek.getProgress();
		}

		if (getResources().getInteger(R.integer.showDoublenumber) == 0) {
			EditText Feldrrs;
			EditText Feldrrd;
			Feldrrs = (EditText) findViewById(R.id.rrsedittext);
			Feldrrd = (EditText) findViewById(R.id.hedit);

			// Either empty field aborts the whole save before the database is opened, so nothing
			// is written.
			if (Feldrrs.getText().toString().length() == 0) {
				Toast.makeText(this, R.string.Doublenumbererror,
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (Feldrrd.getText().toString().length() == 0) {
				Toast.makeText(this, R.string.Doublenumbererror,
						Toast.LENGTH_SHORT).show();
				return;
			}

			// hours field times 60 plus minutes field
			dauer = 60 * Integer.parseInt(Feldrrd.getText().toString())
					+ Integer.parseInt(Feldrrs.getText().toString());
		}

		int integer1 = 0;
		int integer2 = 0;
		int integer3 = 0;
		float float1 = 0;

		if (getResources().getInteger(R.integer.showInteger1) == 0) {
			EditText I1;
			I1 = (EditText) findViewById(R.id.Int1edit);

			if (I1.getText().toString().length() == 0) {

				Toast.makeText(this, R.string.int1prob, Toast.LENGTH_SHORT)
						.show();
				return;
			}
			integer1 = Integer.parseInt(I1.getText().toString());
		}
		if (getResources().getInteger(R.integer.showInteger2) == 0) {
			EditText I2;
			I2 = (EditText) findViewById(R.id.Int2edit);

			if (I2.getText().toString().length() == 0) {

				Toast.makeText(this, R.string.int2prob, Toast.LENGTH_SHORT)
						.show();
				return;
			}
			integer2 = Integer.parseInt(I2.getText().toString());
		}
		if (getResources().getInteger(R.integer.showInteger3) == 0) {
			EditText I3;
			I3 = (EditText) findViewById(R.id.Int3edit);

			if (I3.getText().toString().length() == 0) {

				Toast.makeText(this, R.string.int3prob, Toast.LENGTH_SHORT)
						.show();
				return;
			}
			integer3 = Integer.parseInt(I3.getText().toString());
		}
		if (getResources().getInteger(R.integer.showReal1) == 0) {
			EditText I4;
			I4 = (EditText) findViewById(R.id.Real1edit);

			if (I4.getText().toString().length() == 0) {

				Toast.makeText(this, R.string.real1, Toast.LENGTH_SHORT)
						.show();
				return;
			}
			float1 = Float.parseFloat(I4.getText().toString());
		}


		long milis = c.getTimeInMillis();

		try {
			datasource.open();
			// Argument order has to match updateRow. Calendar.MONTH is zero-based (January is 0),
			// and every time field plus milis comes from c rather than from the moment of saving.
			datasource.updateRow(actualid, mystrength, dauer, arten, lokarten,
					lokue, lokseh, lokll, lokns, c.get(Calendar.HOUR_OF_DAY),
					c.get(Calendar.MINUTE), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), milis,

					bnm, messtring, bme, bestring,

					item5, item6, item7, item8, item9, item10, item11, item12,

					integer1, integer2, integer3, float1, level2, level3,spinner5,spinner6,
					string3string,string4string,string5string,string6string);

			datasource.close();
			Toast.makeText(this, R.string.daten_erfolgreich_gespeichert_, Toast.LENGTH_SHORT).show();

		} catch (Exception ex) {
			Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
		}
	}

	public void cha1(View v) {

		// The layout is set before any findViewById below, since the lookups only see views of the
		// current content view.
		setContentView(R.layout.activity_mainupdate);
		globalinputButton();

		// If loading throws, WerteList stays the cleared list, so the form keeps its blank
		// defaults.
		WerteList.clear();
		try {
			datasource.open();
			WerteList = datasource.getAllEntries("ID", "0");
			datasource.close();
		} catch (Exception ex) {

		}

		int nr = 0;
		if (WerteList.size() > 0) {
			for (int i = 0; i < WerteList.size(); i++) {

				// If several entries share actualid, the last match wins.
				if ((WerteList.get(i).getId()) == actualid) {

					nr = i;

				}

			}

			// Each stored flag equal to 1 is replayed through the same handler a tap would use.
			// The layout must already be set by then, because the handlers work on the new views.
			if ((WerteList.get(nr).geterbrechen()) == 1) {

				uepress(v);

			}
			if ((WerteList.get(nr).getsehen()) == 1) {
				sehpress(v);

			}
			if ((WerteList.get(nr).getllscheu()) == 1) {

				llpress(v);

			}
			if ((WerteList.get(nr).getnrschmerzen()) == 1) {

				nspress(v);

			}

			if ((WerteList.get(nr).getitem5()) == 1) {

				item5press(v);

			}
			if ((WerteList.get(nr).getitem6()) == 1) {

				item6press(v);

			}
			if ((WerteList.get(nr).getitem7()) == 1) {

				item7press(v);

			}
			if ((WerteList.get(nr).getitem8()) == 1) {

				item8press(v);

			}
			if ((WerteList.get(nr).getitem9()) == 1) {

				item9press(v);

			}
			if ((WerteList.get(nr).getitem10()) == 1) {

				item10press(v);

			}
			if ((WerteList.get(nr).getitem11()) == 1) {

				item11press(v);

			}
			if ((WerteList.get(nr).getitem12()) == 1) {

				item12press(v);

			}

			EditText e1;
			EditText e2;

			EditText e3;
			EditText e4;

			EditText e5;
			EditText e6;
			SeekBar s1;
			SeekBar s2;
			SeekBar s3;

			e1 = (EditText) findViewById(R.id.EditText01);
			e2 = (EditText) findViewById(R.id.EditText02);

			e3 = (EditText) findViewById(R.id.StringEdit);
			e4 = (EditText) findViewById(R.id.String4edit);

			e5 = (EditText) findViewById(R.id.hedit);
			e6 = (EditText) findViewById(R.id.rrsedittext);
			s1 = (SeekBar) findViewById(R.id.seekBar1);
			s2 = (SeekBar) findViewById(R.id.SeekBar2);
			s3 = (SeekBar) findViewById(R.id.SeekBar3);

			e1.setText(WerteList.get(nr).getmed());
			e2.setText(WerteList.get(nr).getbem());

			e3.setText(WerteList.get(nr).gets3());
			e4.setText(WerteList.get(nr).gets4());

			e5.setText(WerteList.get(nr).getdauer() / 60 + "");
			e6.setText(WerteList.get(nr).getdauer() % 60 + "");
			s1.setProgress(WerteList.get(nr).getstaerke());
			s2.setProgress(WerteList.get(nr).getlevel2());
			s3.setProgress(WerteList.get(nr).getlevel3());

		}
	}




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



public void Eportdata(View view)
{
	
	WriteFile("");
}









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
        try {
            datasource.open();
            ExportList = datasource.getAllEntries("ID", "0");
            datasource.close();
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        // The HTML head, the contact block and the medication table are written only when at least
        // one entry exists. The sections from eb3 on are appended in either case, the statistics
        // only with entries.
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
    // The entries are gone through for the statistics too; with the diary off its table is dropped.
    String withoutdiary = exportstring;
    if (eb4 == 1 || eb5 == 1) {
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
                exportstring += "<td>" + anitem.getdauer() / 60 + ":" + mFormat.format(anitem.getdauer() % 60) + "</td>";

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
        exportstring += "</table>";
        if (eb4 == 0) exportstring = withoutdiary;

    }

        // Same two-digit pattern as mFormat: shorter numbers get a leading zero and longer ones
        // keep all their digits, e.g. 7 gives "07" and 120 gives "120".
        DecimalFormat f = new DecimalFormat("00");

        if (eb5 == 1 && ExportList.size() > 0) {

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
        }

        try {

            // The file has a fixed name from a resource in the root of external storage, so every
            // export replaces the file written by the previous one.
            File exportFile = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + File.separator + getString(R.string.kopfschmerzkalender_html));
            if (!exportFile.exists()) {
                exportFile.createNewFile();
            }

            // append is false, so any earlier content of the file is truncated before writing.
            FileWriter fileWriter = new FileWriter(exportFile, false);
            BufferedWriter out = new BufferedWriter(fileWriter);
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
    public void Mailout2(String address)
    {
    	
     final Dialog dialog = new Dialog(context);
     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
     dialog.setContentView(R.layout.emaildialog);
     
     EditText Mailadd2 = (EditText) dialog.findViewById(R.id.Mailedittext);
     // Pre-fills the address field. Mailout() passes an empty string.
     Mailadd2.setText(address);
     
     
     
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
		checkibuttons();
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
				mformat2.format(c3.get(Calendar.MINUTE)) );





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
					c3.get(Calendar.HOUR_OF_DAY), c3.get(Calendar.MINUTE), c3.get(Calendar.YEAR), c3.get(Calendar.MONTH) + 1,
					c3.get(Calendar.DAY_OF_MONTH), c3.getTimeInMillis(),
					0, "", 0,"",0,0,0,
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
