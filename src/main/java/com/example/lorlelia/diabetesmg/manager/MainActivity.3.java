package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlelia.blutdruckneulight.manager.R;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

	final Context context = this;
	private MediDatasource medisource;
	private RRDatasource datasource;

	// ***sorting ***
	int sortby = 1;
	String[] sortbyarray;

	long actualid = 0;
	String timeinterval = "0";

	// ---diagramm---
	int diao = 0;
	int diagramopen = 0;
	int tempm = 0;

	// ***calendar day intervall***
	long sti1 = 0;// start intervall
	long sti2 = 0;// end intervall
	int myparent = -1;
	int ym = 1;
	String[] calinlist;
	int calincount = 0;
	int calinac = 1;
	String[] cross;
	String[] spinner1array;
	String[] spinner2array;
	String[] spinner3array;
	String[] spinner4array;
	String[] spinner5array;
	String[] spinner6array;

	int tempam = 0;

	// ---month_name---
	String month_name = "";

	List<NEWITEM> WerteList = new ArrayList<NEWITEM>();
	List<NEWITEM> WerteList2 = new ArrayList<NEWITEM>();
	List<MEDIITEM> MediList = new ArrayList<MEDIITEM>();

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

	public static int dip(Context c, int pixels) {

		float scale = c.getResources().getDisplayMetrics().density;
		// Scales the argument by the display density and rounds half up for non-negative values.
		// For example, 3 at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
		int dip = (int) (pixels * scale + 0.5f);
		return dip;

	}

}
