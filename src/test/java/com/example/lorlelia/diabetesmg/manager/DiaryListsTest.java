/*
 * Checks the value table (listView1, opened by TabelleClick) and the diary list of all kinds
 * (lexilist with LexiAdapter2, opened by TabelleClick2). Entries are written straight into
 * RRDatasource. The filter and sort dialog is driven by its two spinners. Long press or tap opens
 * the edit form of an entry's kind. Saves and deletes are checked by reading the stored rows back
 * with all().
 */
package com.example.lorlelia.diabetesmg.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorlelia.blutdruckneulight.manager.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 7: the value table, the diary list of all kinds, and their edit forms. */
@RunWith(RobolectricTestRunner.class)
public class DiaryListsTest {

	// Entries are written as the app's forms write them: blood pressure (ButtonKlick) with a
	// 0-based month and S6 '', notes (Buttonse) and other values (Buttonese) with a 1-based month.
	private static void store(Calendar c, int kind, String med, String s3, String s4, String s6) {
		// Writes one row with the kind, the time fields, the time in milliseconds, med, S3, S4 and
		// S6. Every other column is zero or empty.
		RRDatasource ds = new RRDatasource(RuntimeEnvironment.getApplication());
		ds.open();
		ds.createEntry(kind, 0, 0, 0, 0, 0, 0, 0, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
				c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.getTimeInMillis(),
				0, med, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0F, 0, 0, 0, 0, s3, s4, "", s6);
		ds.close();
	}

	private static void bp(Calendar c, int sys, int dia, int pulse, String comment) {
		Ui.bloodPressure(c, sys, dia, pulse, comment);
	}

	private static void note(Calendar c, String text) {
		// A note is kind 0 with its text in med. Other values carry their kind, put their two
		// values in S3 and S4, and are told apart by S6.
		store(c, 0, text, "", "", "singleevent");
	}

	private static void other(Calendar c, int kind, String v1, String v2) {
		store(c, kind, "", v1, v2, "otherevent");
	}

	private static Calendar at(int y, int m0, int d, int h, int min) {
		Calendar c = Calendar.getInstance();
		// clear zeroes the seconds and milliseconds, so two calls with the same arguments give the
		// same time.
		c.clear();
		c.set(y, m0, d, h, min);
		return c;
	}

	private static Calendar ago(long millis) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(c.getTimeInMillis() - millis);
		return c;
	}

	private static List<NEWITEM> all() {
		RRDatasource ds = new RRDatasource(RuntimeEnvironment.getApplication());
		ds.open();
		// Rows come back in ID order, which is the order they were stored, so index 0 is the first
		// entry written.
		List<NEWITEM> l = ds.getAllEntriesall("ID", "S6 != 'NNN'");
		ds.close();
		return l;
	}

	private static ListView list(MainActivity a, int id) {
		ListView lv = (ListView) a.findViewById(id);
		assertNotNull(lv);
		shadowOf(lv).populateItems();
		return lv;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** One column of the shown rows. */
	private static List<String> column(MainActivity a, int listId, int cellId) {
		ListView lv = list(a, listId);
		List<String> out = new ArrayList<String>();
		// Only the rows populateItems laid out are read.
		for (int i = 0; i < lv.getChildCount(); i++) {
			out.add(text(lv.getChildAt(i), cellId));
		}
		return out;
	}

	/** The filter/sort dialog (tablestyle): choose both spinners and confirm. */
	private static void choose(MainActivity a, String handler, int first, int second) {
		Ui.click(a, handler);
		// Position 0 of spinner1 means all entries. The spinners' other meanings are given at each
		// call.
		Dialog d = ShadowDialog.getLatestDialog();
		((Spinner) d.findViewById(R.id.spinner1)).setSelection(first);
		((Spinner) d.findViewById(R.id.spinner2)).setSelection(second);
		Ui.click(d, R.id.Button03);
	}

	private static void tap(MainActivity a, int pos) {
		shadowOf(list(a, R.id.lexilist)).performItemClick(pos);
		Ui.idle();
	}

	private static void longPress(MainActivity a, int pos) {
		ListView lv = list(a, R.id.listView1);
		// The long-click listener is called directly, passing the position also as the row id.
		lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(pos), pos, pos);
		Ui.idle();
	}

	private static void back(MainActivity a) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Ui.idle();
	}

	private static boolean on(MainActivity a, String handler) {
		return Ui.bound(a.getWindow().getDecorView(), handler) != null;
	}

	@Test
	public void tableListsEntriesAndTheDialogChangesRangeAndOrder() {
		long day = 24L * 3600 * 1000;
		bp(ago(2 * 3600 * 1000), 120, 80, 60, "a");
		bp(ago(3 * day), 140, 90, 70, "b");
		bp(ago(40 * day), 130, 85, 65, "c");
		MainActivity a = Ui.open("Button2click", "TabelleClick");

		assertEquals(View.VISIBLE, a.findViewById(R.id.TextView12).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.TextView04).getVisibility());
		// With no choice made, rows appear newest first: 2 hours, then 3 days, then 40 days ago.
		assertEquals(List.of("120", "140", "130"), column(a, R.id.listView1, R.id.Int1Title));
		assertEquals(List.of("a", "b", "c"), column(a, R.id.listView1, R.id.bemtitle));

		choose(a, "sortby", 3, 2); // last week, systolic highest first
		assertEquals(List.of("140", "120"), column(a, R.id.listView1, R.id.Int1Title));
		choose(a, "sortby", 0, 1); // all data, oldest first
		assertEquals(List.of("130", "140", "120"), column(a, R.id.listView1, R.id.Int1Title));
	}

	@Test
	public void emptyTableGivesItsToastAndStaysOnTheMenu() {
		MainActivity a = Ui.open("Button2click", "TabelleClick");
		assertEquals(a.getString(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_),
				ShadowToast.getTextOfLatestToast());
		assertTrue(on(a, "TabelleClick"));
	}

	@Test
	public void longPressInTheTableOpensTheFilledFormAndItSaves() {
		// 5 March 2024, 09:07.
		bp(at(2024, 2, 5, 9, 7), 120, 80, 60, "ruhig");
		MainActivity a = Ui.open("Button2click", "TabelleClick");
		longPress(a, 0);

		assertTrue(on(a, "Buttonupdate"));
		assertEquals("120", text(a.getWindow().getDecorView(), R.id.Int1edit));
		assertEquals("ruhig", text(a.getWindow().getDecorView(), R.id.EditText02));
		// The form shows the date with dots and the time as hour dot minute.
		assertEquals("05.03.2024", text(a.getWindow().getDecorView(), R.id.cledit1));
		assertEquals("09.07", text(a.getWindow().getDecorView(), R.id.cledit2));
		assertEquals(View.GONE, a.findViewById(R.id.mailno).getVisibility());

		Ui.type(a, R.id.Int1edit, "125");
		Ui.type(a, R.id.EditText02, "nach Sport");
		Ui.click(a, "Buttonupdate");
		assertEquals(a.getString(R.string.daten_erfolgreich_gespeichert_), ShadowToast.getTextOfLatestToast());
		NEWITEM e = all().get(0);
		assertEquals(125, e.getint1());
		assertEquals(80, e.getint2());
		assertEquals("nach Sport", e.getbem());
		// The month stays 2, as stored, and S6 stays empty after the update.
		assertEquals(2, e.getmonth());
		assertEquals("", e.gets6());
	}

	@Test
	public void deleteInTheTableRemovesTheEntryAndGoesBack() {
		bp(at(2024, 2, 5, 9, 0), 120, 80, 60, "weg");
		bp(at(2024, 2, 4, 9, 0), 130, 85, 65, "bleibt");
		MainActivity a = Ui.open("Button2click", "TabelleClick");
		longPress(a, 0);
		// Delete removes the long-pressed first row ("weg") and returns to the menu.
		Ui.click(a, "Delete");

		assertEquals(1, all().size());
		assertEquals("bleibt", all().get(0).getbem());
		assertTrue(on(a, "inputchoice"));
	}

	@Test
	public void diaryListShowsEachKindUnderItsDayAndSwitchesRowStyle() {
		bp(at(2024, 2, 5, 10, 0), 120, 80, 60, "");
		note(at(2024, 2, 5, 9, 0), "Kopfweh");
		other(at(2024, 2, 4, 8, 0), 0, "72.5", "");
		MainActivity a = Ui.open("Button2click", "TabelleClick2");

		// Rows run newest first across kinds. Kind 0 of other values is shown as body weight.
		assertEquals(List.of("Blutdruck", "Notiz", "Andere Werte"), column(a, R.id.lexilist, R.id.lextitle));
		List<String> values = column(a, R.id.lexilist, R.id.TextView01);
		assertEquals("RR: 120/80 mmHg. HR: 60 /min", values.get(0));
		assertEquals("Kopfweh", values.get(1));
		assertTrue(values.get(2), values.get(2).startsWith("Körpergewicht: 72.5"));
		// one date header per day: the note of 5 March sits under the blood pressure's header
		assertEquals(List.of("05.03.2024", "05.03.2024", "04.03.2024"), column(a, R.id.lexilist, R.id.TextView02));
		ListView lv = list(a, R.id.lexilist);
		assertEquals(View.VISIBLE, lv.getChildAt(0).findViewById(R.id.TextView02).getVisibility());
		assertEquals(View.GONE, lv.getChildAt(1).findViewById(R.id.TextView02).getVisibility());
		assertEquals(View.VISIBLE, lv.getChildAt(2).findViewById(R.id.TextView02).getVisibility());
		assertEquals(R.layout.lexikon_menue_row2, ((LexiAdapter2) lv.getAdapter()).layoutResourceId);

		// TabelleClickv2 switches to the other row layout and keeps the same three rows.
		Ui.click(a, "TabelleClickv2");
		lv = list(a, R.id.lexilist);
		assertEquals(R.layout.lexikon_menue_rown, ((LexiAdapter2) lv.getAdapter()).layoutResourceId);
		assertEquals(3, lv.getChildCount());
	}

	@Test
	public void theDialogFiltersByKindAndOrdersByKind() {
		note(at(2024, 2, 5, 11, 0), "n");
		bp(at(2024, 2, 5, 10, 0), 120, 80, 60, "");
		other(at(2024, 2, 5, 9, 0), 2, "190", "mg/dl");
		MainActivity a = Ui.open("Button2click", "TabelleClick2");

		// Filter positions 1, 2 and 3 keep blood pressure, notes and other values only.
		choose(a, "sortby2", 1, 0);
		assertEquals(List.of("Blutdruck"), column(a, R.id.lexilist, R.id.lextitle));
		choose(a, "sortby2", 2, 0);
		assertEquals(List.of("Notiz"), column(a, R.id.lexilist, R.id.lextitle));
		choose(a, "sortby2", 3, 0);
		assertEquals(List.of("Andere Werte"), column(a, R.id.lexilist, R.id.lextitle));
		choose(a, "sortby2", 0, 1); // all kinds, by entry type: the kind is the group header
		assertEquals(List.of("Blutdruck", "Andere Werte", "Notiz"), column(a, R.id.lexilist, R.id.TextView02));
	}

	@Test
	public void aTapUnderEachFilterOpensThatKindsFormAndItSaves() {
		bp(at(2024, 2, 5, 10, 0), 120, 80, 60, "");
		note(at(2024, 2, 5, 9, 0), "Kopfweh");
		other(at(2024, 2, 5, 8, 0), 1, "Laufen", "30");
		MainActivity a = Ui.open("Button2click", "TabelleClick2");

		// all kinds: each row opens its own form
		tap(a, 0);
		assertTrue(on(a, "Buttonupdate"));
		back(a);
		tap(a, 1);
		assertTrue(on(a, "Buttonupdate2"));
		back(a);
		tap(a, 2);
		assertTrue(on(a, "Buttonupdate3"));
		back(a);

		choose(a, "sortby2", 1, 0); // blood pressure only
		tap(a, 0);
		assertEquals("Blutdruck", text(a.getWindow().getDecorView(), R.id.Button01));
		assertEquals("80", text(a.getWindow().getDecorView(), R.id.Int2edit));
		Ui.type(a, R.id.Int2edit, "82");
		Ui.click(a, "Buttonupdate");
		back(a);

		choose(a, "sortby2", 2, 0); // notes only
		tap(a, 0);
		// The note form shows the time with a colon, unlike the blood-pressure form.
		assertEquals("05.03.2024", text(a.getWindow().getDecorView(), R.id.hedit));
		assertEquals("09:00", text(a.getWindow().getDecorView(), R.id.EditText01));
		assertEquals("Kopfweh", text(a.getWindow().getDecorView(), R.id.EditText02));
		Ui.type(a, R.id.EditText02, "Kopfweh, leicht");
		Ui.click(a, "Buttonupdate2");
		back(a);

		choose(a, "sortby2", 3, 0); // other values only
		tap(a, 0);
		assertTrue(on(a, "Buttonupdate3"));
		// Kind 1 hides RelativeLayout01 and shows RelativeLayout02 with the S3 and S4 values.
		assertEquals(View.GONE, a.findViewById(R.id.RelativeLayout01).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.RelativeLayout02).getVisibility());
		assertEquals("Laufen", text(a.getWindow().getDecorView(), R.id.EditText03));
		assertEquals("30", text(a.getWindow().getDecorView(), R.id.EditText04));
		Ui.type(a, R.id.EditText04, "45");
		Ui.click(a, "Buttonupdate3");
		assertEquals(a.getString(R.string.daten_erfolgreich_gespeichert_), ShadowToast.getTextOfLatestToast());

		// In stored order: blood pressure, note, other value.
		List<NEWITEM> e = all();
		assertEquals(82, e.get(0).getint2());
		assertEquals("Kopfweh, leicht", e.get(1).getmed());
		assertEquals("singleevent", e.get(1).gets6());
		assertEquals("45", e.get(2).gets4());
		// The kind passed to store is what getstaerke returns.
		assertEquals(1, e.get(2).getstaerke());
		assertEquals("otherevent", e.get(2).gets6());
	}

	@Test
	public void backFromAnEditFormReturnsToTheListAndDeleteRemovesTheEntry() {
		bp(at(2024, 2, 5, 10, 0), 120, 80, 60, "");
		note(at(2024, 2, 5, 9, 0), "Kopfweh");
		MainActivity a = Ui.open("Button2click", "TabelleClick2");

		tap(a, 1);
		assertTrue(on(a, "Buttonupdate2"));
		back(a);
		// Back from a form lands on the diary list, still with both rows.
		assertTrue(on(a, "sortby2"));
		assertEquals(2, list(a, R.id.lexilist).getChildCount());

		tap(a, 1);
		// Deleting from the form stays on the diary list, which then lists only the blood-pressure
		// row.
		Ui.click(a, "Delete");
		assertTrue(on(a, "sortby2"));
		assertEquals(List.of("Blutdruck"), column(a, R.id.lexilist, R.id.lextitle));
		assertEquals(1, all().size());
	}
}
