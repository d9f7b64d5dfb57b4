/*
 * Checks what appears at startup, the password gate and back navigation. Protection is configured
 * through the default SharedPreferences keys "pass" and "password", written before launch. The
 * main menu is recognised by its view bound to the "inputchoice" handler rather than by an id.
 * Robolectric gives each test a fresh application, so these preferences only affect the test that
 * writes them.
 */
package com.example.lorlelia.diabetesmg.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.lorlelia.blutdruckneulight.manager.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the start screen and the password protection in front of it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * True only while the current content contains a view whose android:onClick names
	 * "inputchoice"; a dialog covering it does not count, because only the activity window is
	 * searched.
	 */
	private static boolean onMainMenu(MainActivity a) {
		return Ui.bound(a.getWindow().getDecorView(), "inputchoice") != null;
	}

	@Test
	public void withoutProtectionTheMainMenuShows() {
		MainActivity a = Ui.launch();
		assertTrue(onMainMenu(a));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void storedPasswordIsAskedForAndOnlyTheRightOneOpens() {
		// commit writes synchronously, so MainActivity already sees pass=1 and the password when
		// it starts.
		prefs().edit().putInt("pass", 1).putString("password", "geheim").commit();
		MainActivity a = Ui.launch();
		Dialog d = ShadowDialog.getLatestDialog();
		assertNotNull(d);
		assertTrue(d.isShowing());
		assertFalse(onMainMenu(a));

		((EditText) d.findViewById(R.id.p1)).setText("falsch");
		// A wrong entry leaves the dialog open, toasts the retry message and keeps the menu
		// hidden.
		Ui.click(d, R.id.Button04);
		assertTrue(d.isShowing());
		assertEquals(a.getString(R.string.passwort_falsch_versuchen_sie_es_erneut_),
				ShadowToast.getTextOfLatestToast());
		assertFalse(onMainMenu(a));

		((EditText) d.findViewById(R.id.p1)).setText("geheim");
		// Only the matching text dismisses the dialog and brings up the menu.
		Ui.click(d, R.id.Button04);
		assertFalse(d.isShowing());
		assertTrue(onMainMenu(a));
	}

	@Test
	public void protectionWithoutPasswordSetsOneFirst() {
		// With protection on and no stored password, the first launch shows a set-password screen
		// instead of the menu.
		prefs().edit().putInt("pass", 1).commit();
		MainActivity a = Ui.launch();
		assertFalse(onMainMenu(a));
		// two empty fields match: the empty password is kept, and the next start asks for one again
		Ui.click(a, "pass3");
		assertTrue(onMainMenu(a));
		// After an empty password was saved, the next launch shows the pass3 screen in the
		// activity itself, not a dialog.
		a = Ui.launch();
		assertNull(ShadowDialog.getLatestDialog());
		assertNotNull(Ui.bound(a.getWindow().getDecorView(), "pass3"));

		Ui.type(a, R.id.p1, "eins");
		Ui.type(a, R.id.p2, "zwei");
		// Fields "eins" and "zwei" differ, so a toast appears and "password" stays unset, which
		// reads back as "".
		Ui.click(a, "pass3");
		assertEquals(a.getString(R.string.passw_rter_nicht_identisch), ShadowToast.getTextOfLatestToast());
		assertEquals("", prefs().getString("password", ""));

		// Only p2 is retyped; p1 still holds "eins", so both now match and "eins" is stored.
		Ui.type(a, R.id.p2, "eins");
		Ui.click(a, "pass3");
		assertEquals("eins", prefs().getString("password", ""));
		assertTrue(onMainMenu(a));
	}

	@Test
	public void anUpgradeRecreatesBothTablesEmptyAndTheAppStillStarts() {
		Context app = RuntimeEnvironment.getApplication();
		// Both tables get a row first, so the emptiness checked after the upgrade can only come
		// from onUpgrade.
		Ui.bloodPressure(Calendar.getInstance(), 120, 80, 60, "");
		MediDatasource pills = new MediDatasource(app);
		pills.open();
		pills.createEntry("Ramipril", "5 mg", "", 1, 0, 0, 0);
		pills.close();
		RRDatabaseSQL rr = new RRDatabaseSQL(app);
		// onUpgrade is called directly on the open database with versions 1 to 2, simulating an
		// upgrade without changing the schema version.
		rr.onUpgrade(rr.getWritableDatabase(), 1, 2);
		rr.close();
		MediDatabaseSQL medi = new MediDatabaseSQL(app);
		medi.onUpgrade(medi.getWritableDatabase(), 1, 2);
		medi.close();

		// The first handler opens the blood-pressure section and the second its table, which
		// toasts the empty-data message.
		MainActivity a = Ui.open("Button2click", "TabelleClick");
		assertEquals(a.getString(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_),
				ShadowToast.getTextOfLatestToast());
		Ui.click(a, "backpr");
		Ui.click(a, "medichoice");
		// The medication list has no rows, confirming the upgrade cleared the entry made above.
		assertEquals(0, ((ListView) a.findViewById(R.id.listView4)).getCount());
	}

	@Test
	public void backAndTheBackButtonReturnToTheMainMenuThenBackLeavesTheApp() {
		MainActivity a = Ui.launch();
		Ui.click(a, "Button3click");
		assertFalse(onMainMenu(a));
		// A back press is dispatched as a down/up pair; away from the menu it returns to the menu
		// without finishing the activity.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(onMainMenu(a));
		assertFalse(a.isFinishing());
		Ui.click(a, "Button2click");
		Ui.click(a, "backpr");
		assertTrue(onMainMenu(a));
		// On the main menu the same key pair finishes the activity.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(a.isFinishing());
	}
}
