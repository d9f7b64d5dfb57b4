/*
 * Exercises the settings screen. It covers limits, colour and password protection stored in the
 * default SharedPreferences, the HTML report written to external storage and optionally mailed,
 * the reminder alarms with their notification, and deleting the diary. Entries are seeded through
 * Ui.bloodPressure before the activity opens. export drives the Mailout dialog and reads the
 * written file back. Assertions compare stored preferences, file text, scheduled alarms, started
 * intents and the latest toast. Preferences and the database are read through the application
 * context, so they show what the activity wrote.
 */
package com.example.lorlelia.diabetesmg.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;

import com.lorlelia.blutdruckneulight.manager.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 2 (settings), 14 (export), 15 (reminders) and 18 (delete all), from the settings menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * The settings screen marks the chosen option with an "x" label and the others with an empty
	 * one.
	 */
	private static String text(MainActivity a, int id) {
		return ((Button) a.findViewById(id)).getText().toString();
	}

	/**
	 * Types into p1 of the latest dialog and presses Button04; the dialog is returned so callers
	 * can check whether a wrong password kept it open.
	 */
	private static Dialog passwordDialog(String password) {
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		((EditText) d.findViewById(R.id.p1)).setText(password);
		Ui.click(d, R.id.Button04);
		return d;
	}

	/** Blood-pressure entries as ButtonKlick stores them (month 0-based, S6 ''). */
	private static void entry(int sys, int dia, int pulse, String note) {
		Calendar c = Calendar.getInstance();
		// Calendar month 2 is March, so every seeded entry is 5 March 2024 at 08:30 and appears in
		// the report as 05.03.2024 and 08.30.
		c.set(2024, 2, 5, 8, 30);
		Ui.bloodPressure(c, sys, dia, pulse, note);
	}

	private static int entries() {
		RRDatasource ds = new RRDatasource(RuntimeEnvironment.getApplication());
		ds.open();
		// Counts what getAllEntries returns for these arguments; the delete test expects 1 before
		// and 0 after.
		int n = ds.getAllEntries("ID", "0").size();
		ds.close();
		return n;
	}

	private static File exportFile(MainActivity a) {
		// The report is written to the root of external storage under the file name held in
		// kopfschmerzkalender_html.
		return new File(Environment.getExternalStorageDirectory(), a.getString(R.string.kopfschmerzkalender_html));
	}

	/**
	 * Each id in toggles is clicked once in the export dialog before exphone, and each click
	 * leaves one section out of the report.
	 */
	private static String export(MainActivity a, int... toggles) throws Exception {
		Ui.click(a, "Mailout");
		Dialog d = ShadowDialog.getLatestDialog();
		for (int id : toggles) {
			Ui.click(d, id);
		}
		Ui.click(d, R.id.exphone);
		assertFalse(d.isShowing());
		// The file is read after the dialog has closed, as UTF-8.
		return new String(Files.readAllBytes(exportFile(a).toPath()), StandardCharsets.UTF_8);
	}

	private static int count(String s, String part) {
		// The limit -1 keeps trailing empty pieces, so n matches always give n + 1 pieces:
		// "<table><table>" split on "<table" gives three pieces, count 2; quote keeps the part
		// literal.
		return s.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void weokSavesLimitsColourAndProtectionForTheNextStart() {
		MainActivity a = Ui.open("Button3click");
		Ui.click(a, "we");
		// A fresh start marks blue and shows protection off.
		assertEquals("x", text(a, R.id.Blau));
		assertEquals("", text(a, R.id.passbutton));
		// protection on without a password: set one first, then back on weiein
		Ui.click(a, "pwb");
		Ui.type(a, R.id.p1, "abc");
		Ui.type(a, R.id.p2, "abd");
		Ui.click(a, "changepass");
		// Differing p1 and p2 are refused with a toast, and protection stays off.
		assertEquals(a.getString(R.string.passw_rter_nicht_identisch), ShadowToast.getTextOfLatestToast());
		Ui.type(a, R.id.p2, "abc");
		Ui.click(a, "changepass");
		assertEquals("x", text(a, R.id.passbutton));
		// The values typed into the bmax fields are stored under the min keys and the bmin values
		// under the max keys, as the checks below show: 110 becomes int1min and 140 becomes
		// int1max.
		Ui.type(a, R.id.Int1bmax, "110");
		Ui.type(a, R.id.Int1bmin, "140");
		Ui.type(a, R.id.Int2bmax, "70");
		Ui.type(a, R.id.Int2bmin, "90");
		// An empty Int3bmax is stored as 0 for int3min, yet shows empty again after the restart.
		Ui.type(a, R.id.Int3bmax, "");
		Ui.type(a, R.id.Int3bmin, "80");
		// redpresswe moves the mark from Blau to Rot, and color is stored as 2.
		Ui.click(a, "redpresswe");
		assertEquals("", text(a, R.id.Blau));
		assertEquals("x", text(a, R.id.Rot));

		Ui.click(a, "weok");
		// weok returns to the settings menu, where Button3click is bound again.
		assertNotNull(Ui.bound(a.getWindow().getDecorView(), "Button3click"));

		SharedPreferences p = prefs();
		assertEquals(110, p.getInt("int1min", -1));
		assertEquals(140, p.getInt("int1max", -1));
		assertEquals(70, p.getInt("int2min", -1));
		assertEquals(90, p.getInt("int2max", -1));
		assertEquals(0, p.getInt("int3min", -1));
		assertEquals(80, p.getInt("int3max", -1));
		assertEquals(2, p.getInt("color", -1));
		assertEquals(1, p.getInt("pass", -1));
		assertEquals("abc", p.getString("password", ""));

		// A new launch with pass 1 asks for the password first, which passwordDialog answers.
		MainActivity b = Ui.launch();
		passwordDialog("abc");
		Ui.click(b, "Button3click");
		Ui.click(b, "we");
		assertEquals("110", ((EditText) b.findViewById(R.id.Int1bmax)).getText().toString());
		assertEquals("140", ((EditText) b.findViewById(R.id.Int1bmin)).getText().toString());
		assertEquals("", ((EditText) b.findViewById(R.id.Int3bmax)).getText().toString());
		assertEquals("x", text(b, R.id.Rot));
		assertEquals("x", text(b, R.id.passbutton));
	}

	@Test
	public void pwbAsksForTheStoredPasswordAndTurnsProtectionOff() {
		prefs().edit().putString("password", "alt").commit();
		MainActivity a = Ui.open("Button3click");
		Ui.click(a, "we");
		Ui.click(a, "pwb");
		// A wrong password keeps the same dialog open with a toast, so the next passwordDialog
		// call fills the same d.
		Dialog d = passwordDialog("falsch");
		assertTrue(d.isShowing());
		assertEquals(a.getString(R.string.passwort_falsch_versuchen_sie_es_erneut_), ShadowToast.getTextOfLatestToast());
		passwordDialog("alt");
		assertFalse(d.isShowing());
		assertEquals("x", text(a, R.id.passbutton));
		Ui.click(a, "weok");
		// Only weok writes pass; toggling alone changes just the label.
		assertEquals(1, prefs().getInt("pass", 0));

		Ui.click(a, "Button3click");
		Ui.click(a, "we");
		assertEquals("x", text(a, R.id.passbutton));
		// With protection on, pwb turns it off at once without asking for the password.
		Ui.click(a, "pwb");
		assertEquals("", text(a, R.id.passbutton));
		Ui.click(a, "weok");
		assertEquals(0, prefs().getInt("pass", 1));
	}

	/** Issue item 2: pwb must check the password just set or changed, not the one read at start. */
	@Test
	public void pwbChecksAChangedPassword() {
		prefs().edit().putString("password", "alt").commit();
		MainActivity a = Ui.open("Button3click");
		Ui.click(a, "we");
		Ui.click(a, "changepass2");
		Ui.type(a, R.id.p1, "neu");
		Ui.type(a, R.id.p2, "neu");
		Ui.click(a, "changepass");
		assertEquals("neu", prefs().getString("password", ""));
		// After changepass protection is on, so the first pwb turns it off and the second asks for
		// a password; the new password must be accepted.
		Ui.click(a, "pwb");
		Ui.click(a, "pwb");
		Dialog d = passwordDialog("neu");
		assertFalse(d.isShowing());
		assertEquals("x", text(a, R.id.passbutton));
	}

	@Test
	public void pwbChecksThePasswordSetAtStart() {
		prefs().edit().putInt("pass", 1).commit();
		// With pass 1 and no stored password, the start screen asks for a new one in p1 and p2,
		// and pass3 saves it.
		MainActivity a = Ui.launch();
		Ui.type(a, R.id.p1, "eins");
		Ui.type(a, R.id.p2, "eins");
		Ui.click(a, "pass3");
		Ui.click(a, "Button3click");
		Ui.click(a, "we");
		Ui.click(a, "pwb");
		Ui.click(a, "pwb");
		// passbutton still being found means pwb opened the password dialog and did not replace
		// the screen with the set-password form.
		assertNotNull("pwb offered to set a password again", a.findViewById(R.id.passbutton));
		Dialog d = passwordDialog("eins");
		assertFalse(d.isShowing());
	}

	@Test
	public void mailoutWithoutEntriesOnlyHints() {
		MainActivity a = Ui.open("Button3click");
		Ui.click(a, "Mailout");
		assertEquals(a.getString(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_),
				ShadowToast.getTextOfLatestToast());
		// Without entries, Mailout shows only the toast: either no dialog was ever shown or the
		// last one is closed.
		assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void exphoneWritesTheReportOfTheEntries() throws Exception {
		entry(128, 84, 66, "nach Sport");
		entry(142, 92, 72, "abends");
		prefs().edit().putString("s18", "Dr. Hausarzt").commit();
		MainActivity a = Ui.open("Button3click");
		// With no toggles clicked, the report contains every section: diary, doctor from
		// preference "s18", medications, history and statistics.
		String html = export(a);
		File f = exportFile(a);
		assertEquals(a.getString(R.string.daten_erfolgreich_exportiert_nach_) + f.getAbsolutePath(),
				ShadowToast.getTextOfLatestToast());
		assertTrue(html.contains("<td>05.03.2024</td><td>08.30</td><td>128 mmHg</td><td>84 mmHg</td><td>66/min</td><td>nach Sport</td>"));
		assertTrue(html.contains("<td>142 mmHg</td><td>92 mmHg</td><td>72/min</td><td>abends</td>"));
		assertTrue(html.contains("Dr. Hausarzt"));
		assertTrue(html.contains("<h2>" + a.getString(R.string.mein_medikamente)));
		assertTrue(html.contains("<h2>" + a.getString(R.string.mein_krankengeschichte)));
		assertTrue(html.contains("<h2>" + a.getString(R.string.statistik)));
		// statistics of systolic pressure: mean 135, max 142, min 128
		assertTrue(html.contains("<h3>" + a.getString(R.string.Integer1) + "</h3><table border=1><tr> <td>"
				+ a.getString(R.string.mittelwert) + "</td> <td>135 "));
		// The maximum, 142, is followed by the unit string.
		assertTrue(html.contains("142 " + a.getString(R.string.Integer1einheit)));
		// Every opened table tag is closed.
		assertEquals(count(html, "<table"), count(html, "</table>"));
	}

	@Test
	public void sectionTogglesLeaveSectionsOut() throws Exception {
		entry(128, 84, 66, "nach Sport");
		prefs().edit().putString("s18", "Dr. Hausarzt").commit();
		MainActivity a = Ui.open("Button3click");
		// statistics off: the diary table is still closed, no statistics at all
		String html = export(a, R.id.eb1, R.id.eb2, R.id.eb3, R.id.eb5);
		assertTrue(html.contains("128 mmHg"));
		assertFalse(html.contains("Dr. Hausarzt"));
		assertFalse(html.contains(a.getString(R.string.mein_medikamente)));
		assertFalse(html.contains(a.getString(R.string.mein_krankengeschichte)));
		assertFalse(html.contains(a.getString(R.string.mittelwert)));
		// Only the diary's table remains.
		assertEquals(1, count(html, "<table"));
		assertEquals(1, count(html, "</table>"));
	}

	@Test
	public void statisticsWithTheDiaryOffAreThoseOfTheEntries() throws Exception {
		entry(128, 84, 66, "nach Sport");
		entry(142, 92, 72, "abends");
		MainActivity a = Ui.open("Button3click");
		// With the diary off, the statistics still cover both entries: (128 + 142) / 2 = 135.
		String html = export(a, R.id.eb4);
		assertFalse(html.contains("nach Sport"));
		assertFalse(html.contains(a.getString(R.string.kopfschmerzkalender) + "</h2>"));
		assertTrue(html.contains("<h3>" + a.getString(R.string.Integer1) + "</h3><table border=1><tr> <td>"
				+ a.getString(R.string.mittelwert) + "</td> <td>135 "));
		assertTrue(html.contains("142 " + a.getString(R.string.Integer1einheit)));
		assertEquals(count(html, "<table"), count(html, "</table>"));
	}

	@Test
	public void mailyesAsksConsentThenSendsTheFileToTheAddress() {
		entry(128, 84, 66, "nach Sport");
		MainActivity a = Ui.open("Button3click");
		Ui.click(a, "Mailout");
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.Mailedittext)).setText("arzt@example.org");
		// mailyes first shows a consent question, and no activity starts before Yes.
		Ui.click(d, R.id.mailyes);
		AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(consent.isShowing());
		assertEquals(null, shadowOf(a).getNextStartedActivity());
		consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Ui.idle();
		assertFalse(d.isShowing());

		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("arzt@example.org", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		// The attached stream's path must equal the export file's absolute path, so the mail
		// carries the file just written.
		Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(exportFile(a).getAbsolutePath(), file.getPath());
		assertTrue(exportFile(a).length() > 0);
	}

	@Test
	public void remindersAreScheduledCancelledAndPostTheNotification() {
		MainActivity a = Ui.open("Button3click");
		Ui.click(a, "startalarm");
		ShadowAlarmManager am = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE));

		// Typing 5 schedules a one-off ELAPSED_REALTIME_WAKEUP alarm 5 hours ahead: 5 * 3600 *
		// 1000 = 18,000,000 ms, with interval 0.
		Ui.type(a, R.id.Alarmedittext, "5");
		a.findViewById(R.id.setalarmbutton).performClick();
		ShadowAlarmManager.ScheduledAlarm once = am.peekNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, once.getType());
		// The difference is exact because Robolectric's clock does not move between scheduling and
		// this read.
		assertEquals(5L * 3600 * 1000, once.getTriggerAtMs() - android.os.SystemClock.elapsedRealtime());
		assertEquals(0, once.getIntervalMs());

		// After choosing A30m, start24halarm leaves exactly one alarm scheduled, repeating every
		// 12 hours (43,200,000 ms).
		Ui.click(a, "m30presswe");
		assertEquals("x", text(a, R.id.A30mbutton));
		assertEquals("", text(a, R.id.A15mbutton));
		a.findViewById(R.id.start24halarm).performClick();
		assertEquals(1, am.getScheduledAlarms().size());
		assertEquals(12L * 3600 * 1000, am.peekNextScheduledAlarm().getIntervalMs());

		NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
		// Firing the alarm delivers its intent, which posts notification id 1 with the reminder
		// text as ticker.
		am.fireAlarm(am.peekNextScheduledAlarm());
		Ui.idle();
		Notification n = shadowOf(nm).getNotification(1);
		assertNotNull(n);
		assertEquals(a.getString(R.string.erinnerung_zur_eingabe_in_den_kopfschmerzkalender), n.tickerText.toString());

		// deleteallbuttons cancels every alarm, and cancelalarmbutton returns to settings, where
		// startalarm is bound.
		a.findViewById(R.id.deleteallbuttons).performClick();
		assertEquals(0, am.getScheduledAlarms().size());
		a.findViewById(R.id.cancelalarmbutton).performClick();
		assertNotNull(Ui.bound(a.getWindow().getDecorView(), "startalarm"));
	}

	@Test
	public void reminderScreenMarksTheCurrentInterval() {
		MainActivity a = Ui.open("Button3click");
		Ui.click(a, "startalarm");
		// Without a saved choice, 15 minutes is marked.
		assertEquals("x", text(a, R.id.A15mbutton));
		assertEquals("", text(a, R.id.A60mbutton));
		Ui.click(a, "m60presswe");
		// Leaving with cancelalarmbutton keeps the 60-minute choice, which is marked again on
		// reopening.
		a.findViewById(R.id.cancelalarmbutton).performClick();
		Ui.click(a, "startalarm");
		assertEquals("", text(a, R.id.A15mbutton));
		assertEquals("x", text(a, R.id.A60mbutton));
	}

	@Test
	public void deleteAllAsksThenDeletesTheDiary() {
		entry(128, 84, 66, "nach Sport");
		MainActivity a = Ui.open("Button3click");
		Ui.click(a, "deletebuttonclick");
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// No keeps the entry; Yes then deletes it, after which Mailout only shows the hint again.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Ui.idle();
		assertEquals(1, entries());
		Ui.click(a, "deletebuttonclick");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Ui.idle();
		assertEquals(0, entries());
		Ui.click(a, "Mailout");
		assertEquals(a.getString(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_),
				ShadowToast.getTextOfLatestToast());
	}
}
