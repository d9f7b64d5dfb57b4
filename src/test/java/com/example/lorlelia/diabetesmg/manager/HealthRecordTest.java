/*
 * Tests the medication list, the medical history, the contact cards and the settings deletes.
 * Medications are typed into the form and added with AddmediKlick. History entries go through a
 * dialog opened by changkon2 and confirmed with Button10. Both lists are read through their
 * adapters by row, which draws a row and returns its three title texts. Entries are removed by
 * confirming the AlertDialog of a long press or through the settings delete handlers. The contact
 * tests fill the sixty fields of the docs screen, then check saving, reopening and each card's
 * dial, mail and export actions.
 */
package com.example.lorlelia.diabetesmg.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorlelia.blutdruckneulight.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11-13: medications, medical history, doctors and contacts. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest {
	/** Per contact card: phone field, e-mail field (SCREENS §8). */
	private static final String[][] CARDS = { { "EditText04", "EditText05" }, { "EditText09", "EditText10" },
			{ "EditText13", "EditText14" }, { "EditText17", "EditText18" }, { "EditText25", "EditText26" },
			{ "EditText55", "EditText56" }, { "EditText51", "EditText59" }, { "EditText44", "EditText36" },
			{ "EditText40", "EditText41" }, { "EditText38", "EditText30" } };

	/**
	 * Looks up the generated R.id field by name via reflection so ids can be built from strings;
	 * an unknown name throws NoSuchFieldException and fails the test.
	 */
	private static int id(String name) throws Exception {
		return R.id.class.getField(name).getInt(null);
	}

	/** DateTitle, RRsTitle, RRdTitle of list row i, as the adapter draws it. */
	private static String[] row(MainActivity a, int listId, int i) {
		ListView lv = (ListView) a.findViewById(listId);
		// A null convertView makes the adapter inflate a fresh row, so the texts are what position
		// i would draw, whether or not the ListView has laid it out.
		View r = lv.getAdapter().getView(i, null, lv);
		return new String[] { text(r, R.id.DateTitle), text(r, R.id.RRsTitle), text(r, R.id.RRdTitle) };
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static int count(MainActivity a, int listId) {
		return ((ListView) a.findViewById(listId)).getAdapter().getCount();
	}

	/**
	 * Extra values go into ME3, ME4 and ME5 in order, except that exactly one extra goes into
	 * abmEdit instead; two extras would fill only ME3 and ME4.
	 */
	private static void addMedi(MainActivity a, String name, String dose, String... more) {
		Ui.type(a, R.id.ME1, name);
		Ui.type(a, R.id.ME2, dose);
		int[] f = { R.id.ME3, R.id.ME4, R.id.ME5 };
		for (int i = 0; i < more.length; i++) {
			Ui.type(a, more.length == 1 ? R.id.abmEdit : f[i], more[i]);
		}
		Ui.click(a, "AddmediKlick");
	}

	private static MainActivity medi() {
		// Opens the medication screen and toggles its input panel with changkon; the first test
		// checks that ScrollView1 is then visible.
		MainActivity a = Ui.open("medichoice", "changkon");
		return a;
	}

	/**
	 * Returns the dialog so callers can check that it stays open when a field is empty.
	 */
	private static Dialog addAnam(MainActivity a, String key, String entry) {
		Ui.click(a, "changkon2");
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.ME1)).setText(key);
		((EditText) d.findViewById(R.id.ME2)).setText(entry);
		Ui.click(d, R.id.Button10);
		return d;
	}

	private static void longPressAndConfirm(MainActivity a, int listId, int pos) {
		ListView lv = (ListView) a.findViewById(listId);
		// The long-click listener is called directly with a null view, which works only as long as
		// it reads just the position.
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, pos, 0);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		// Two rows still listed while the question shows means nothing is deleted before Yes, so
		// callers must have added exactly two entries.
		assertEquals(2, count(a, listId));
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Ui.idle();
	}

	private static void confirm() {
		// Presses Yes on the alert dialog shown last and then lets the deletion's follow-up work
		// run.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Ui.idle();
	}

	@Test
	public void medicationsOfEachKindAreStoredAndListedWithTheirSchedule() {
		MainActivity a = medi();
		View input = a.findViewById(R.id.ScrollView1);
		assertEquals(View.VISIBLE, input.getVisibility());

		addMedi(a, "Ramipril", "5 mg", "1", "0", "2");
		assertEquals(a.getString(R.string.medikament_hinzugef_gt_), ShadowToast.getTextOfLatestToast());

		// bmpress hides ME3 and leaves only name and dose; that row then shows the bei_bedarf text
		// in place of a schedule.
		Ui.click(a, "bmpress");
		assertEquals(View.INVISIBLE, a.findViewById(R.id.ME3).getVisibility());
		addMedi(a, "Ibuprofen", "400 mg");

		// abmpress clears bm and also hides ME3, and the single extra typed next is shown as typed
		// in the schedule column.
		Ui.click(a, "abmpress");
		assertEquals("", ((TextView) a.findViewById(R.id.bm)).getText().toString());
		assertEquals(View.INVISIBLE, a.findViewById(R.id.ME3).getVisibility());
		addMedi(a, "Vitamin D", "1000 IE", "sonntags");

		assertEquals(3, count(a, R.id.listView4));
		// The three doses are joined with hyphens: 1, 0, 2 gives "1-0-2".
		assertArrayEquals(new String[] { "Ramipril", "5 mg", "1-0-2" }, row(a, R.id.listView4, 0));
		assertArrayEquals(new String[] { "Ibuprofen", "400 mg", a.getString(R.string.bei_bedarf) },
				row(a, R.id.listView4, 1));
		assertArrayEquals(new String[] { "Vitamin D", "1000 IE", "sonntags" }, row(a, R.id.listView4, 2));

		// A second abmpress switches it off and shows ME3 again; a second changkon then hides the
		// input panel entirely (GONE).
		Ui.click(a, "abmpress");
		assertEquals(View.VISIBLE, a.findViewById(R.id.ME3).getVisibility());
		Ui.click(a, "changkon");
		assertEquals(View.GONE, input.getVisibility());

		// a switch left on is off again, as it shows, when the screen opens anew
		Ui.click(a, "changkon");
		Ui.click(a, "bmpress");
		// Leaving with Back and reopening resets bmpress, which was left on; the "1-0-1" row
		// proves the three dose fields are used again.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Ui.click(a, "medichoice");
		Ui.click(a, "changkon");
		addMedi(a, "Metoprolol", "50 mg", "1", "0", "1");
		assertArrayEquals(new String[] { "Metoprolol", "50 mg", "1-0-1" }, row(a, R.id.listView4, 3));
	}

	@Test
	public void incompleteMedicationIsRefusedWithItsToast() {
		MainActivity a = medi();
		// Each case blanks a different one of the five fields; toasts holds the expected message
		// at the same index, so both arrays must keep the same order.
		String[][] cases = { { "", "5 mg", "1", "1", "1" }, { "A", "", "1", "1", "1" }, { "A", "5 mg", "", "1", "1" },
				{ "A", "5 mg", "1", "", "1" }, { "A", "5 mg", "1", "1", "" } };
		int[] toasts = { R.string.medikamentennamen_eingeben_, R.string.medikamentendosis_eingeben_,
				R.string.morgendosis_nicht_valide_, R.string.mittagsdosis_nicht_valide_,
				R.string.abenddosis_nicht_valide_ };
		for (int i = 0; i < cases.length; i++) {
			String[] c = cases[i];
			addMedi(a, c[0], c[1], c[2], c[3], c[4]);
			assertEquals(a.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
		}
		// None of the five refused attempts added a row.
		assertEquals(0, count(a, R.id.listView4));
	}

	@Test
	public void longPressAsksThenDeletesThatMedication() {
		MainActivity a = medi();
		addMedi(a, "Erstes", "1 mg", "1", "1", "1");
		addMedi(a, "Zweites", "2 mg", "1", "1", "1");
		// Deleting position 0 removes the first entry, so the later one moves up to position 0.
		longPressAndConfirm(a, R.id.listView4, 0);
		assertEquals(1, count(a, R.id.listView4));
		assertEquals("Zweites", row(a, R.id.listView4, 0)[0]);
	}

	@Test
	public void historyEntryIsStoredWithItsPickedDateAndTapShowsItsText() {
		MainActivity a = Ui.open("anamchoice", "changkon2");
		Dialog d = ShadowDialog.getLatestDialog();
		EditText date = (EditText) d.findViewById(R.id.EditText01);
		// Tapping the date field opens a second dialog on top, so the latest dialog is now the
		// picker and not d.
		assertTrue(date.performClick());
		Dialog picker = ShadowDialog.getLatestDialog();
		((DatePicker) picker.findViewById(R.id.datepicker2)).updateDate(2021, 2, 5);
		Ui.click(picker, R.id.okdatepicker);
		// Month 2 is March, and the day is padded to two digits: 05.03.2021.
		assertEquals("05.03.2021", date.getText().toString());

		((EditText) d.findViewById(R.id.ME1)).setText("Allergie");
		((EditText) d.findViewById(R.id.ME2)).setText("Pollen, Gräser");
		Ui.click(d, R.id.Button10);
		// A complete entry closes the dialog.
		assertFalse(d.isShowing());
		assertEquals(a.getString(R.string.eintrag_hinzugef_gt_), ShadowToast.getTextOfLatestToast());
		// History rows reuse the list row layout: the keyword is in DateTitle, the text in
		// RRsTitle and the date in RRdTitle.
		assertArrayEquals(new String[] { "Allergie", "Pollen, Gräser", "05.03.2021" }, row(a, R.id.listView5, 0));

		ListView lv = (ListView) a.findViewById(R.id.listView5);
		// populateItems builds the child views so getChildAt(0) exists; performItemClick then goes
		// through the list's click listener.
		shadowOf(lv).populateItems();
		View entry = lv.getChildAt(0).findViewById(R.id.RRsTitle);
		int before = entry.getVisibility();
		shadowOf(lv).performItemClick(0);
		// Each tap toggles the visibility of the entry's text view, so the test holds whichever
		// state it starts in.
		assertTrue(before != entry.getVisibility());
		shadowOf(lv).performItemClick(0);
		assertEquals(before, entry.getVisibility());
	}

	@Test
	public void historyNeedsBothFieldsAndLongPressDeletesOne() {
		MainActivity a = Ui.open("anamchoice");
		// A missing keyword and a missing text both keep the dialog open and show the same toast.
		Dialog d = addAnam(a, "", "Text");
		assertTrue(d.isShowing());
		assertEquals(a.getString(R.string.f_llen_sie_beide_felder_aus_), ShadowToast.getTextOfLatestToast());
		d = addAnam(a, "Stichwort", "");
		assertTrue(d.isShowing());
		assertEquals(a.getString(R.string.f_llen_sie_beide_felder_aus_), ShadowToast.getTextOfLatestToast());
		assertEquals(0, count(a, R.id.listView5));

		addAnam(a, "Erstes", "a");
		addAnam(a, "Zweites", "b");
		// Deleting position 1 removes the second entry and leaves "Erstes".
		longPressAndConfirm(a, R.id.listView5, 1);
		assertEquals(1, count(a, R.id.listView5));
		assertEquals("Erstes", row(a, R.id.listView5, 0)[0]);
	}

	@Test
	public void settingsDeleteAllMedicationsOrAllHistoryEachOnlyItsOwn() {
		MainActivity a = medi();
		addMedi(a, "Ramipril", "5 mg", "1", "0", "1");
		// onKeyDown with Back returns to the main menu, where anamchoice opens the history.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Ui.click(a, "anamchoice");
		addAnam(a, "Allergie", "Pollen");
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		// Button3click opens settings; deletemedibuttonclick asks first, and confirm answers Yes.
		Ui.click(a, "Button3click");
		Ui.click(a, "deletemedibuttonclick");
		confirm();
		a = Ui.open("medichoice");
		assertEquals(0, count(a, R.id.listView4));
		a = Ui.open("anamchoice");
		// The history entry survives the medication delete; the history delete next must leave the
		// medications alone too.
		assertEquals(1, count(a, R.id.listView5));

		a = Ui.open("Button3click", "deleteanambuttonclick");
		confirm();
		a = Ui.open("anamchoice");
		assertEquals(0, count(a, R.id.listView5));
	}

	@Test
	public void contactsAreSavedAndShownAgainAfterANewStart() throws Exception {
		MainActivity a = Ui.open("inputdocs");
		String[] names = new String[60];
		for (int i = 0; i < 60; i++) {
			// The names run rrsedittext, then EditText01 to EditText59; each field gets text
			// naming itself, so a value saved into the wrong field shows up.
			names[i] = i == 0 ? "rrsedittext" : String.format("EditText%02d", i);
			Ui.type(a, id(names[i]), "Feld " + names[i]);
		}
		Ui.click(a, "savedoc");
		// Saving leads back to the main menu.
		assertNotNull(Ui.bound(a.getWindow().getDecorView(), "inputchoice"));

		// Reopening the screen must refill every field with what savedoc stored.
		a = Ui.open("inputdocs");
		for (String n : names) {
			assertEquals("Feld " + n, ((EditText) a.findViewById(id(n))).getText().toString());
		}
	}

	@Test
	public void eachCardDialsMailsAndExportsToItsOwnNumberAndAddress() throws Exception {
		MainActivity a = Ui.open("inputdocs");
		// Card n pairs CARDS[n - 1] with the handlers call n, mail n and exportmail n; every card
		// gets its own number and address, so a card wired to another card's fields fails.
		for (int n = 1; n <= 10; n++) {
			Ui.type(a, id(CARDS[n - 1][0]), "030" + n);
			Ui.type(a, id(CARDS[n - 1][1]), "arzt" + n + "@example.org");
		}
		for (int n = 1; n <= 10; n++) {
			Ui.click(a, "call" + n);
			// getNextStartedActivity takes the oldest intent not yet read, so each click's intent
			// is taken before the next click.
			Intent dial = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_DIAL, dial.getAction());
			assertEquals("tel:030" + n, dial.getDataString());

			Ui.click(a, "mail" + n);
			// The mail handler starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent
			// carrying the card's address.
			Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, mail.getAction());
			assertArrayEquals(new String[] { "arzt" + n + "@example.org" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

			Ui.click(a, "exportmail" + n);
			// exportmail opens the export dialog with the card's address filled in; it is
			// dismissed before the next card opens its own.
			Dialog d = ShadowDialog.getLatestDialog();
			assertEquals("arzt" + n + "@example.org",
					((EditText) d.findViewById(R.id.Mailedittext)).getText().toString());
			d.dismiss();
		}
	}
}
