/*
 * Checks the statistics diagrams over blood-pressure readings stored on one fixed day. choosedia
 * opens the mode list. choose taps the row whose diailist value is the wanted mode and returns the
 * MyImageView drawn. The tests read its bars (pubdata, pubunder, pubdim) and the summary shown
 * beside it. That summary is either mean, max and min texts in rd1 or hour names and percentages
 * in rl2. Other tests cover the 2D/3D switch, redraw, rotation, Back and the screenshot button.
 */
package com.example.lorlelia.diabetesmg.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorlelia.blutdruckneulight.manager.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 10: statistics diagrams (data → choosedia → list → diagram / diagramv). */
@RunWith(RobolectricTestRunner.class)
public class DiagramTest {
	/** A blood-pressure entry as ButtonKlick stores it (S6 '', 0-based month). */
	private static void entry(int hour, int sys, int dia, int pulse) {
		Calendar c = Calendar.getInstance();
		// Month 2 is March, as Calendar months start at 0. Every reading lands on 10 March 2024 at
		// the given hour and minute 15, with seconds from now.
		c.set(2024, 2, 10, hour, 15);
		Ui.bloodPressure(c, sys, dia, pulse, "");
	}

	/** Taps the list row of this diagram mode (its place in diailist). */
	private static MyImageView choose(MainActivity a, int mode) {
		int[] modes = a.getResources().getIntArray(R.array.diailist);
		// pos stays -1 when the mode is missing, and the assert fails. The loop does not stop at a
		// match, so with duplicates the last row wins.
		int pos = -1;
		for (int i = 0; i < modes.length; i++) {
			if (modes[i] == mode) {
				pos = i;
			}
		}
		assertTrue("mode " + mode + " not in diailist", pos >= 0);
		ListView list = (ListView) a.findViewById(R.id.lexilist);
		// populateItems creates the row views, so performItemClick has a child to click.
		shadowOf(list).populateItems();
		shadowOf(list).performItemClick(pos);
		Ui.idle();
		return (MyImageView) a.findViewById(R.id.myImageView1);
	}

	private static String text(MainActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static boolean shown(MainActivity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static void turn(MainActivity a, String qualifier) {
		// The new qualifiers are handed straight to onConfigurationChanged, so the same activity
		// instance has to swap its layout itself.
		RuntimeEnvironment.setQualifiers(qualifier);
		a.onConfigurationChanged(a.getResources().getConfiguration());
		Ui.idle();
	}

	private static void back(MainActivity a) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Ui.idle();
	}

	private static boolean onList(MainActivity a) {
		// The list must be shown while no diagram view is present.
		return a.findViewById(R.id.lexilist) != null && a.findViewById(R.id.myImageView1) == null;
	}

	@Test
	public void withoutEntriesChoosediaShowsItsToast() {
		MainActivity a = Ui.open("Button2click", "choosedia");
		assertEquals(a.getString(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_),
				ShadowToast.getTextOfLatestToast());
		assertNull(a.findViewById(R.id.lexilist));
	}

	@Test
	public void histogramDrawsTheEntriesAndFillsMeanMaxMin() {
		entry(8, 120, 80, 60);
		entry(9, 130, 85, 70);
		entry(20, 140, 90, 80);
		MainActivity a = Ui.open("Button2click", "choosedia");
		ListView list = (ListView) a.findViewById(R.id.lexilist);
		String[] names = a.getResources().getStringArray(R.array.dialist);
		assertEquals(names.length, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(names[0], ((TextView) row.findViewById(R.id.lextitle)).getText().toString());

		MyImageView v = choose(a, 30);
		// 120, 130, 140 on the axis 117.8..142 in 16 bins: one entry each in bins 1, 8 and 14.
		int[] bars = new int[16];
		bars[1] = 88;
		bars[8] = 88;
		bars[14] = 88;
		// Each bin with one entry gets the same bar height, 88.
		assertArrayEquals(bars, v.pubdata);
		assertEquals(a.getString(R.string.Integer1dia), v.pubbez);
		assertTrue(shown(a, R.id.rd1));
		assertEquals(View.GONE, a.findViewById(R.id.rl2).getVisibility());
		assertEquals("130 mmHg", text(a, R.id.s4));
		assertEquals("140 mmHg", text(a, R.id.s7));
		// The mean of 120, 130 and 140 is 130, the maximum is 140 and the minimum is 120.
		assertEquals("120 mmHg", text(a, R.id.s1));
	}

	@Test
	public void hourBucketsFillNamesAndPercentages() {
		entry(2, 120, 80, 60);
		entry(9, 130, 85, 70);
		entry(10, 125, 82, 65);
		entry(21, 140, 90, 80);
		MainActivity a = Ui.open("Button2click", "choosedia");
		MyImageView v = choose(a, 8);
		// Hours fall into six 4-hour buckets: 2 goes to 0-3, 9 and 10 go to 8-11, 21 goes to
		// 20-23. With counts 1, 0, 2, 0, 0, 1 of 4, the 8-11 bar (44) is twice the others (22),
		// and the shares are 25%, 50% and 25%.
		assertArrayEquals(new int[] { 22, 0, 44, 0, 0, 22 }, v.pubdata);
		assertTrue(shown(a, R.id.rl2));
		assertEquals(View.GONE, a.findViewById(R.id.rd1).getVisibility());
		assertEquals("0-3 Uhr:\n4-7 Uhr:\n8-11 Uhr:\n12-15 Uhr:\n16-19 Uhr:\n20-23 Uhr:\n", text(a, R.id.TextView07));
		assertEquals("25%\n0%\n50%\n0%\n0%\n25%\n", text(a, R.id.TextView03));
	}

	/** Every listed mode draws bars from existing entries and fills the summary it shows. */
	@Test
	public void everyListedModeDrawsAndFillsItsSummary() {
		entry(7, 118, 78, 58);
		entry(8, 135, 88, 72);
		entry(13, 150, 95, 85);
		entry(19, 165, 102, 95);
		MainActivity a = Ui.open("Button2click", "choosedia");
		for (int mode : a.getResources().getIntArray(R.array.diailist)) {
			MyImageView v = choose(a, mode);
			assertNotNull("mode " + mode, v);
			assertTrue("mode " + mode, v.pubunder > 0);
			int max = 0;
			for (int i = 0; i < v.pubunder; i++) {
				max = Math.max(max, v.pubdata[i]);
			}
			assertTrue("no bar in mode " + mode, max > 0);
			if (shown(a, R.id.rd1)) {
				// The test treats modes 32, 35 and 17 as pulse modes with unit /min; all others
				// show mmHg.
				String unit = (mode == 32 || mode == 35 || mode == 17) ? " /min" : " mmHg";
				for (int id : new int[] { R.id.s4, R.id.s7, R.id.s1 }) {
					assertTrue("mode " + mode + ": " + text(a, id), text(a, id).matches("\\d+" + unit));
				}
			} else {
				assertTrue("mode " + mode, shown(a, R.id.rl2));
				assertTrue("mode " + mode, text(a, R.id.TextView03).contains("%"));
			}
			// db1 returns to the list, which choose needs for the next mode.
			Ui.click(a, "db1");
		}
	}

	/** A single entry (one value, one hour): every listed mode still draws its bar. */
	@Test
	public void aSingleEntryDrawsABarInEveryMode() {
		// A single reading gives each mode a zero-width value range, and a bar must still appear.
		entry(8, 120, 80, 60);
		MainActivity a = Ui.open("Button2click", "choosedia");
		for (int mode : a.getResources().getIntArray(R.array.diailist)) {
			MyImageView v = choose(a, mode);
			int max = 0;
			for (int i = 0; i < v.pubunder; i++) {
				max = Math.max(max, v.pubdata[i]);
			}
			assertTrue("no bar in mode " + mode, max > 0);
			Ui.click(a, "db1");
		}
	}

	@Test
	public void changedSwitches2D3DAndDb3RedrawsAndDb1ReturnsToTheList() {
		entry(8, 120, 80, 60);
		entry(12, 140, 90, 70);
		MainActivity a = Ui.open("Button2click", "choosedia");
		MyImageView v = choose(a, 31);
		assertEquals(1, v.pubdim);
		int[] bars = v.pubdata.clone();
		Ui.click(a, "changed");
		v = (MyImageView) a.findViewById(R.id.myImageView1);
		assertEquals(0, v.pubdim);
		assertArrayEquals(bars, v.pubdata);
		Ui.click(a, "db3");
		MyImageView v2 = (MyImageView) a.findViewById(R.id.myImageView1);
		// db3 builds a new view instance, yet the 2D setting and the bars carry over.
		assertTrue(v2 != v);
		assertEquals(0, v2.pubdim);
		assertArrayEquals(bars, v2.pubdata);
		Ui.click(a, "db1");
		assertTrue(onList(a));
		back(a);
		// Back from the list leads to the menu holding inputchoice.
		assertNotNull(Ui.bound(a.getWindow().getDecorView(), "inputchoice"));
	}

	@Test
	public void landscapeShowsDiagramvAndBackLandsOnTheList() {
		entry(8, 120, 80, 60);
		entry(12, 140, 90, 70);
		MainActivity a = Ui.open("Button2click", "choosedia");
		choose(a, 33);
		turn(a, "+land");
		MyImageView r = (MyImageView) a.findViewById(R.id.myImageView1r);
		assertNotNull(r);
		assertNull(a.findViewById(R.id.myImageView1));
		// In landscape, mode 33 draws in myImageView1r with 24 bars, and the portrait view is
		// gone.
		assertEquals(24, r.pubunder);
		turn(a, "+port");
		assertNotNull(a.findViewById(R.id.myImageView1));
		assertNull(a.findViewById(R.id.myImageView1r));

		turn(a, "+land");
		back(a);
		assertTrue(onList(a));
		// Back asks for the unrotated screen: the system turns back to portrait.
		turn(a, "+port");
		assertTrue(onList(a));
		back(a);
		assertNotNull(Ui.bound(a.getWindow().getDecorView(), "inputchoice"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void takessSavesTheScreenAndShowsItsToast() throws Exception {
		entry(8, 120, 80, 60);
		entry(12, 140, 90, 70);
		MainActivity a = Ui.open("Button2click", "choosedia");
		choose(a, 30);
		File file = new File(Environment.getExternalStorageDirectory(), "screenshot.png");
		// Any old file is deleted first, so the checks below prove takess wrote a new one.
		assertTrue(!file.exists() || file.delete());
		Ui.click(a, "takess");
		assertEquals(a.getString(R.string.screenshot_exportiert_nach_) + file.getAbsolutePath(),
				ShadowToast.getTextOfLatestToast());
		byte[] bytes = Files.readAllBytes(file.toPath());
		Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		assertNotNull(b);
		View root = a.getWindow().getDecorView();
		// The PNG has the window's size, so the whole screen is captured. NATIVE graphics mode is
		// needed for real pixels that BitmapFactory can decode.
		assertEquals(root.getWidth(), b.getWidth());
		assertEquals(root.getHeight(), b.getHeight());
	}
}
