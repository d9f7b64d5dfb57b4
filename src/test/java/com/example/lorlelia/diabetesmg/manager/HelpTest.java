/*
 * Checks the help and imprint screens: lists built in lexilist, pages shown in a WebView, and help
 * overlay dialogs. The helpers read the title from Button01, populate and tap list rows, send Back
 * through dispatchKeyEvent and read the URL last loaded by a WebView. assertPage checks that URL
 * against the raw resources and that the raw file resolves to a UTF-8 page with an h3 heading.
 * Each test finishes by returning to the main menu, recognised by its "inputchoice" handler.
 */
package com.example.lorlelia.diabetesmg.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import com.lorlelia.blutdruckneulight.manager.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 16 (help list, help overlay) and job 17 (imprint list, imprint page). */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	/**
	 * The prefix the WebView uses for app raw resources; a page name plus ".html" is appended to
	 * it.
	 */
	private static final String RAW = "file:///android_res/raw/";

	private static String url(View root) {
		WebView w = (WebView) root.findViewById(R.id.webview);
		assertNotNull("no webview", w);
		// The shadow records the URL that was asked for, so only the requested address is checked
		// and not a rendered page.
		return shadowOf(w).getLastLoadedUrl();
	}

	private static String title(Activity a) {
		return ((Button) a.findViewById(R.id.Button01)).getText().toString();
	}

	private static ListView list(Activity a) {
		ListView l = (ListView) a.findViewById(R.id.lexilist);
		// populateItems builds the list's children so performItemClick has a row to act on.
		shadowOf(l).populateItems();
		return l;
	}

	private static void tap(Activity a, int row) {
		// performItemClick returns false when no click listener handles the tap, and the assert
		// turns that into a failure.
		assertTrue(shadowOf(list(a)).performItemClick(row));
		Ui.idle();
	}

	private static void back(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Ui.idle();
	}

	private static boolean onMainMenu(Activity a) {
		return Ui.bound(a.getWindow().getDecorView(), "inputchoice") != null;
	}

	/**
	 * The WebView finds file:///android_res/raw/NAME.html through the field R$raw.NAME of the app's
	 * package: that id must be the packaged res/raw/NAME.html, a short German page.
	 */
	private static void assertPage(String expected, String url) throws Exception {
		assertEquals(RAW + expected + ".html", url);
		Context app = RuntimeEnvironment.getApplication();
		// R$raw is looked up under the application's package name, which can differ from the
		// package of the R imported here; getIdentifier must give the same id.
		int id = Class.forName(app.getPackageName() + ".R$raw").getField(expected).getInt(null);
		assertEquals("res/raw/" + expected + ".html", id,
				app.getResources().getIdentifier(expected, "raw", app.getPackageName()));
		try (InputStream in = app.getResources().openRawResource(id)) {
			String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// A minimal content check: the page declares a UTF-8 charset and has an h3 heading.
			assertTrue(expected, html.contains("charset=\"utf-8\"") && html.contains("<h3>"));
		}
	}

	@Test
	public void helpTopicsShowTheirPagesAndBackLeadsToTheMainMenu() throws Exception {
		MainActivity a = Ui.launch();
		// Row i is expected to show topics[i] as its title and load pages[i]; help is opened again
		// on every pass because Back from a page leads to the main menu.
		int[] topics = { R.string.ersteschritte, R.string.meinekrankenakte, R.string.Tagebuch,
				R.string.einstellungen };
		String[] pages = { "help1", "help2", "help3", "help4" };
		for (int i = 0; i < topics.length; i++) {
			Ui.click(a, "help");
			assertEquals(a.getString(R.string.hilfe), title(a));
			assertEquals(4, list(a).getCount());
			tap(a, i);
			assertEquals(a.getString(topics[i]), title(a));
			assertPage(pages[i], url(a.getWindow().getDecorView()));
			back(a);
			assertTrue(onMainMenu(a));
		}
	}

	/** Each row: the way from the main menu ("#0" taps the first list row), then its help buttons. */
	@Test
	public void helpButtonsOpenTheOverlayWithTheirPageAndItsButtonClosesIt() throws Exception {
		// One blood-pressure entry is stored before launch; the "#0" step taps row 0 of a list and
		// needs a row to be there.
		Ui.bloodPressure(Calendar.getInstance(), 130, 80, 70, "");
		MainActivity a = Ui.launch();
		// Steps starting with "help" open an overlay and are checked, while the others only
		// navigate; the page checked carries the same name as the help handler, so "help32" must
		// load help32.html.
		String[][] screens = { { "help1", "help2" }, { "Button2click", "help3" },
				{ "inputchoice", "help31" }, { "Button3click", "help4", "help43" },
				{ "medichoice", "help21" }, { "anamchoice", "help22" }, { "inputdocs", "help23" },
				{ "Button2click", "TabelleClick", "help32" }, { "Button2click", "TabelleClick2", "help32" },
				{ "Button2click", "Kclick", "help33" }, { "Button2click", "Kclick2", "help33" },
				{ "Button2click", "choosedia", "#0", "help34" }, { "Button3click", "we", "help41" },
				{ "Button3click", "startalarm", "help42" } };
		for (String[] screen : screens) {
			for (String step : screen) {
				// "#0" is tested first; it does not start with "help", so otherwise it would be
				// clicked as a handler name.
				if (step.equals("#0")) {
					tap(a, 0);
				} else if (!step.startsWith("help")) {
					Ui.click(a, step);
				} else {
					Ui.click(a, step);
					Dialog d = ShadowDialog.getLatestDialog();
					assertTrue(step, d.isShowing());
					assertPage(step, url(d.getWindow().getDecorView()));
					// Button04 on the overlay closes it, and the assertion that follows checks it
					// is gone.
					Ui.click(d, R.id.Button04);
					assertFalse(step, d.isShowing());
				}
			}
			// Back is pressed as often as needed because screens are reached at different depths;
			// a screen whose Back never reaches the main menu would loop here forever.
			while (!onMainMenu(a)) {
				back(a);
			}
		}
	}

	@Test
	public void imprintAndPrivacyRowsShowTheirPagesAndBackReturnsToTheList() throws Exception {
		MainActivity a = Ui.open("impressch");
		int[] rows = { R.string.impressum, R.string.datenschutz };
		// Rows 0 and 1 open h2 and h3; unlike the help pages, Back from these pages returns to the
		// list.
		String[] pages = { "h2", "h3" };
		for (int i = 0; i < rows.length; i++) {
			assertEquals(a.getString(R.string.impressum_und_mehr), title(a));
			// The five rows are the two pages, two feedback mails and the rating link.
			assertEquals(5, list(a).getCount());
			tap(a, i);
			assertEquals(a.getString(rows[i]), title(a));
			assertPage(pages[i], url(a.getWindow().getDecorView()));
			back(a);
		}
		assertEquals(a.getString(R.string.impressum_und_mehr), title(a));
		back(a);
		assertTrue(onMainMenu(a));
	}

	@Test
	public void feedbackRowsSendTheirMailsAndTheRatingRowOpensItsLink() {
		MainActivity a = Ui.open("impressch");
		int[] subjects = { R.string.fehler_melden_f_r_blutdruck_manager_android_,
				R.string.verbesserungsvorschlag_f_r_blutdruck_manager_android_ };
		for (int i = 0; i < subjects.length; i++) {
			// Rows 2 and 3 each send a mail through a chooser; only the subject tells them apart.
			tap(a, 2 + i);
			Intent chooser = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, mail.getAction());
			assertArrayEquals(new String[] { "feedback@mail.example" },
					mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
			assertEquals(a.getString(subjects[i]), mail.getStringExtra(Intent.EXTRA_SUBJECT));
		}
		// Row 4 opens the market link with ACTION_VIEW instead of sending mail.
		tap(a, 4);
		Intent rate = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.example.pressure.manager", rate.getDataString());

		// The list stays; Back rebuilds it once, then leads to the main menu.
		back(a);
		assertEquals(a.getString(R.string.impressum_und_mehr), title(a));
		back(a);
		assertTrue(onMainMenu(a));
	}

	@Test
	public void impressOnTheSettingsOpensTheImprintPage() throws Exception {
		// The settings shortcut shows h2 under a different title, impressum_datenschutz, and Back
		// goes to the main menu, not to settings.
		MainActivity a = Ui.open("Button3click", "impress");
		assertEquals(a.getString(R.string.impressum_datenschutz), title(a));
		assertPage("h2", url(a.getWindow().getDecorView()));
		back(a);
		assertTrue(onMainMenu(a));
	}
}
