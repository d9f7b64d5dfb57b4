package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.Menu;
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
import java.util.List;

/**
 * Single Activity that switches screens with setContentView. myparent records the current screen
 * so onKeyDown can step back: -1 is the first page, and 0 to 3, 7, 8, 11 and 107 are the other
 * screens handled there.
 */
public class MainActivity extends Activity {

	/**
	 * Kept as a field so the anonymous listeners can reach this Activity as a Context.
	 */
	final Context context = this;

	// ID des aktuell bearbeiteten Eintrags (Default = 0)
	long actualid = 0;

	// status, welches Diagramm angezeigt wird (Default = 30)
	int showndiagram = 30;

	// Hilfe-Dialog
	Dialog dialog2;

	// wird beim Zurueck-Button auf 0 gesetzt
	int diao = 0;

	// wird auf =1 gesetzt, wenn ein Diagramm geoeffnet/ offen ist
	int diagramopen = 0;
	/**
	 * Both are reset to 0 on every handled back press.
	 */
	int konopen = 0;
	int konopen2 = 0;

	// merkt sich jeweils, welche Ansicht gerade aktiv ist
	// (steuert den back-button von android OS)
	int myparent = -1;

	/**
	 * Set to 1 when back returns from view 8, before paintcal runs.
	 */
	int calinac = 1;

	// Diagramm-Indizes und -Namen fuer die Auswahlliste
	int[] Diailist;
	/**
	 * Display names for the diagram list, one for each index in Diailist.
	 */
	String[] Dialist;

	// -----------------------------------------------------------------------------------------

	// Private Datenbankunterstuetzung
	private RRDatasource datasource;

	// Liste aller Daten, die eingelesen werden
	List<NEWITEM> WerteList = new ArrayList<NEWITEM>();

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
					int nr = 1;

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
						b1.setVisibility(b1.GONE);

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
	    		setRequestedOrientation(5);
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
	    			{ choosedia2();}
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
		int nr = 1;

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
			b1.setVisibility(b1.GONE);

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
				setRequestedOrientation(4);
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

}
