/*
 * Drives the three new-entry forms of MainActivity. Each test opens a form from the main menu,
 * fills its fields and picks a date and time in the dialog shown last. It then presses the form's
 * save handler and reads the stored rows back through RRDatasource. The helpers keep that sequence
 * short: open reaches a form, pickDate and pickTime work the separate dialogs, rows returns the
 * whole table, and onMainMenu reports whether the main menu is showing. The row counts only hold
 * if the table is empty at the start of each test.
 */
package com.example.lorlelia.diabetesmg.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.lorlelia.blutdruckneulight.manager.R;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3-5: the three new-entry forms reached from the main menu, and Back from each. */
@RunWith(RobolectricTestRunner.class)
public class EntryFormsTest {

	/**
	 * The first click opens the main menu's entry choice and the second opens the named form; the
	 * tests pass "inputButton", "sinevent" or "andere".
	 */
	private static MainActivity open(String form) {
		MainActivity a = Ui.open("inputchoice", form);
		return a;
	}

	/**
	 * True when some view in the current window carries the "inputchoice" handler, which these
	 * tests take as the sign that the main menu is on screen.
	 */
	private static boolean onMainMenu(MainActivity a) {
		return Ui.bound(a.getWindow().getDecorView(), "inputchoice") != null;
	}

	/**
	 * The cast fails with ClassCastException if the id names a view that is not an EditText.
	 */
	private static String text(MainActivity a, int id) {
		return ((EditText) a.findViewById(id)).getText().toString();
	}

	/** Every row of PATIENTENDATEN, as the app's datasource reads it back. */
	private static List<NEWITEM> rows(MainActivity a) {
		// The datasource is opened and closed around the single query, so no connection stays open
		// into the next step of the test.
		RRDatasource ds = new RRDatasource(a);
		ds.open();
		// The condition "1 = 1" holds for every row, so no row is filtered out.
		List<NEWITEM> all = ds.getAllEntriesall("ID", "1 = 1");
		ds.close();
		return all;
	}

	/** changedate3 on hedit: the date dialog thedatepicker2. */
	private static void pickDate(MainActivity a, int y, int m, int d) {
		// The dialog is taken as the latest one shown, so this lookup must come right after the
		// click that opens it.
		Ui.click(a, "changedate3");
		Dialog dialog = ShadowDialog.getLatestDialog();
		((DatePicker) dialog.findViewById(R.id.datepicker2)).updateDate(y, m, d);
		// The date dialog confirms through okdatepicker, the same id the time dialog uses for its
		// OK button.
		Ui.click(dialog, R.id.okdatepicker);
	}

	/** changetime on EditText01: the time dialog thetimepicker. */
	private static void pickTime(MainActivity a, int h, int min) {
		Ui.click(a, "changetime");
		Dialog dialog = ShadowDialog.getLatestDialog();
		// setHour takes 0 to 23, so 19 means 7 p.m. and not a 12-hour value.
		TimePicker tp = (TimePicker) dialog.findViewById(R.id.timePicker1);
		tp.setHour(h);
		tp.setMinute(min);
		Ui.click(dialog, R.id.okdatepicker);
	}

	@Test
	public void bloodPressureEntryIsSavedWithTypedValuesAndPickedDateTime() {
		MainActivity a = open("inputButton");
		Ui.type(a, R.id.Int1edit, "135");
		Ui.type(a, R.id.Int2edit, "85");
		Ui.type(a, R.id.Int3edit, "72");
		Ui.type(a, R.id.EditText02, "nach dem Sport");

		// The blood-pressure form uses one combined dialog holding datePicker1 and timePicker1,
		// not the two dialogs the helpers work.
		Ui.click(a, "changedate");
		Dialog dialog = ShadowDialog.getLatestDialog();
		((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(2023, 4, 17);
		TimePicker tp = (TimePicker) dialog.findViewById(R.id.timePicker1);
		tp.setHour(8);
		tp.setMinute(45);
		Ui.click(dialog, R.id.okdatepicker);
		// DatePicker months are 0-based, so updateDate(2023, 4, 17) is 17 May and the label reads
		// 17.05.2023; 8:45 is shown as 08.45 with a dot.
		assertTrue(((Button) a.findViewById(R.id.mailno)).getText().toString().endsWith("(17.05.2023  08.45)"));

		Ui.click(a, "ButtonKlick");
		assertEquals(a.getString(R.string.daten_erfolgreich_gespeichert_), ShadowToast.getTextOfLatestToast());
		List<NEWITEM> rows = rows(a);
		assertEquals(1, rows.size());
		NEWITEM e = rows.get(0);
		// Blood-pressure rows carry an empty s6, while notes store "singleevent" and other values
		// store "otherevent".
		assertEquals("", e.gets6());
		assertEquals(135, e.getint1());
		assertEquals(85, e.getint2());
		assertEquals(72, e.getint3());
		assertEquals("nach dem Sport", e.getbem());
		// blood-pressure rows keep Calendar.MONTH as it is (0-based)
		assertEquals(2023, e.getyear());
		assertEquals(4, e.getmonth());
		assertEquals(17, e.getday());
		assertEquals(8, e.gethour());
		assertEquals(45, e.getmin());
	}

	@Test
	public void emptyRequiredFieldGivesItsToastAndSavesNothing() {
		MainActivity a = open("inputButton");
		Ui.type(a, R.id.Int1edit, "120");
		// The second value field is left empty on purpose; the toast expected next, int2prob,
		// belongs to that field.
		Ui.type(a, R.id.Int3edit, "70");
		Ui.click(a, "ButtonKlick");
		assertEquals(a.getString(R.string.int2prob), ShadowToast.getTextOfLatestToast());
		// A refused save writes nothing, so the table is still empty.
		assertTrue(rows(a).isEmpty());
	}

	@Test
	public void noteIsSavedWithPickedDateAndTime() {
		MainActivity a = open("sinevent");
		// Month 11 is December, so the field shows 24.12.2022 and the row later stores 12.
		pickDate(a, 2022, 11, 24);
		assertEquals("24.12.2022", text(a, R.id.hedit));
		pickTime(a, 19, 30);
		// This time field shows 24-hour time with a colon, unlike the dotted time on the
		// blood-pressure button.
		assertEquals("19:30", text(a, R.id.EditText01));
		Ui.type(a, R.id.EditText02, "Kopfschmerzen");

		Ui.click(a, "Buttonse");
		assertEquals(a.getString(R.string.daten_erfolgreich_gespeichert_), ShadowToast.getTextOfLatestToast());
		List<NEWITEM> rows = rows(a);
		assertEquals(1, rows.size());
		NEWITEM e = rows.get(0);
		assertEquals("singleevent", e.gets6());
		// A note's text is stored in the med column, not in bem as on the blood-pressure form.
		assertEquals("Kopfschmerzen", e.getmed());
		// notes and other values store a 1-based month
		assertEquals(2022, e.getyear());
		assertEquals(12, e.getmonth());
		assertEquals(24, e.getday());
		assertEquals(19, e.gethour());
		assertEquals(30, e.getmin());
	}

	@Test
	public void otherValueIsSavedWithItsKindValuesAndPickedDateTime() {
		MainActivity a = open("andere");
		// the time field shows c3, which Buttonese saves when no time is picked
		assertEquals(String.format("%02d:%02d", a.c3.get(Calendar.HOUR_OF_DAY), a.c3.get(Calendar.MINUTE)),
				text(a, R.id.EditText01));
		Spinner kind = (Spinner) a.findViewById(R.id.spinnerlok);
		// The kind spinner has five entries; choosing position 1 hides RelativeLayout01 and shows
		// RelativeLayout02.
		assertEquals(5, kind.getCount());
		kind.setSelection(1);
		// The spinner's selection is handled before the layouts are checked, so their visibility
		// already reflects position 1.
		Ui.idle();
		assertEquals(View.GONE, a.findViewById(R.id.RelativeLayout01).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.RelativeLayout02).getVisibility());
		Ui.type(a, R.id.EditText03, "Laufen");
		Ui.type(a, R.id.EditText04, "30");
		pickDate(a, 2024, 1, 29);
		pickTime(a, 7, 5);

		Ui.click(a, "Buttonese");
		assertEquals(a.getString(R.string.daten_erfolgreich_gespeichert_), ShadowToast.getTextOfLatestToast());
		List<NEWITEM> rows = rows(a);
		assertEquals(1, rows.size());
		NEWITEM e = rows.get(0);
		assertEquals("otherevent", e.gets6());
		// The chosen spinner position is stored as staerke, and the two typed fields as s3 and s4,
		// with "30" kept as a string.
		assertEquals(1, e.getstaerke());
		assertEquals("Laufen", e.gets3());
		assertEquals("30", e.gets4());
		assertEquals(2024, e.getyear());
		// The picked month 1 (February) is stored 1-based as 2, as for notes.
		assertEquals(2, e.getmonth());
		assertEquals(29, e.getday());
		assertEquals(7, e.gethour());
		assertEquals(5, e.getmin());
	}

	@Test
	public void backFromEachFormReturnsToTheMainMenu() {
		for (String form : new String[] { "inputButton", "sinevent", "andere" }) {
			MainActivity a = open(form);
			assertTrue(form, !onMainMenu(a));
			// onKeyDown returning true means the form consumed Back instead of letting the
			// activity finish.
			assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			assertTrue(form, onMainMenu(a));
		}
		MainActivity a = open("inputButton");
		// The blood-pressure form also has its own back handler, Clickbackbutton, which must lead
		// to the same menu.
		Ui.click(a, "Clickbackbutton");
		assertTrue(onMainMenu(a));
	}
}
