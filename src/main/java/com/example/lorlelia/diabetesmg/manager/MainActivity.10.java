package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.lorlelia.blutdruckneulight.manager.R;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends Activity {

	private RRDatasource datasource;
	long actualid = 0L;
	int v1v = 1;
	int v2v = 1;
	int v3v = 1;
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
	int ansicht = 0;
	int othertype = 0;
	List<NEWITEM> WerteList = new ArrayList<>();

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


	final Context context = this;
	final Calendar c = Calendar.getInstance();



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
		int num = 1;
		showhelp(num);
	}

	public void help2(View v) {
		int num = 2;
		showhelp(num);
	}

	public void help3(View v) {
		int num = 3;
		showhelp(num);
	}

	public void help4(View v) {
		int num = 4;
		showhelp(num);
	}

	public void help21(View v) {

		int num = 21;

		showhelp(num);

	}

	public void help22(View v) {

		int num = 22;

		showhelp(num);

	}

	public void help23(View v) {

		int num = 23;

		showhelp(num);

	}

	public void help31(View v) {

		int num = 31;

		showhelp(num);

	}

	public void help32(View v) {

		int num = 32;

		showhelp(num);

	}

	public void help33(View v) {

		int num = 33;

		showhelp(num);

	}

	public void help34(View v) {

		int num = 34;

		showhelp(num);

	}

	public void help41(View v) {

		int num = 41;

		showhelp(num);

	}

	public void help42(View v) {

		int num = 42;

		showhelp(num);

	}

	public void help43(View v) {

		int num = 43;

		showhelp(num);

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

		int nr = 1;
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



	}
