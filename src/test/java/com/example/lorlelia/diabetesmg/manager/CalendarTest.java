/*
 * Drives MainActivity through the Ui helper to check the month calendar, the year view, the
 * per-day entry list and the trend chart. Each test stores readings with Ui.bloodPressure, opens a
 * screen by naming its click handlers, and clicks or taps its way through. It then reads the
 * arrays of MyCalender or MyCalender2 (data, dataMin, dataMax, flags, pub*) and the title and
 * detail texts. The helpers build readings at chosen days and times, give the window a fixed size
 * and draw the calendar before any tap.
 */
package com.example.lorlelia.diabetesmg.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlelia.blutdruckneulight.manager.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 9: month calendar, year view, the entries of a day, trend chart. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
	/**
	 * The month calendar is cloned, so the caller's calendar stays unchanged, and seconds and
	 * milliseconds keep the clone's values. Calendar is lenient by default, so a day outside the
	 * month rolls over: day 0 becomes the last day of the previous month, and last+1 becomes the
	 * 1st of the next.
	 */
	private static Calendar at(Calendar month, int day, int hour) {
		Calendar c = (Calendar) month.clone();
		c.set(Calendar.DAY_OF_MONTH, day);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, 0);
		return c;
	}

	/**
	 * Full-precision variant for boundary readings such as 00:00:00.000 and 23:59:59.999, which
	 * must land just inside or just outside a day.
	 */
	private static Calendar at(Calendar month, int day, int hour, int minute, int second, int milli) {
		Calendar c = at(month, day, hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, second);
		c.set(Calendar.MILLISECOND, milli);
		return c;
	}

	/**
	 * The day is set to 1 before adding months. This yields the first of the target month, whose
	 * getActualMaximum the tests read.
	 */
	private static Calendar firstOfMonth(int monthsAhead) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, monthsAhead);
		return c;
	}

	/**
	 * Button01 is the calendar's heading: month and year, a year alone, or a date on the detail
	 * screen.
	 */
	private static String title(MainActivity a) {
		return ((Button) a.findViewById(R.id.Button01)).getText().toString();
	}

	/**
	 * Gives the whole window a fixed 480x800 size, so the calendar's getWidth and getHeight used
	 * below are nonzero.
	 */
	private static void layOut(MainActivity a) {
		View root = a.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
	}

	/** Lays the screen out and draws the calendar, which sets the size its hit test uses. */
	private static MyCalender drawn(MainActivity a) {
		layOut(a);
		MyCalender cal = (MyCalender) a.findViewById(R.id.myCalender1);
		cal.draw(new Canvas(Bitmap.createBitmap(cal.getWidth(), cal.getHeight(), Bitmap.Config.ARGB_8888)));
		return cal;
	}

	/** Touches the middle of tile number cell, as a finger on the screen would. */
	private static void tap(MainActivity a, int cell) {
		MyCalender cal = drawn(a);
		// Cells are numbered from 1 and run row by row. With 7 columns, cell 10 gives h = 9 % 7 =
		// 2 and v = 9 / 7 = 1.
		int h = (cell - 1) % cal.columns;
		int v = (cell - 1) / cal.columns;
		// The touch point lies h*1.5+1 weight units across, scaled by width/columnWeight. The
		// tests rely on this being inside tile h, and likewise for rows.
		float x = (float) (cal.width / cal.columnWeight * (h * 1.5 + 1));
		float y = (float) (cal.height / cal.rowWeight * (v * 1.5 + 1));
		// Only ACTION_DOWN is sent, so the calendar must react to the down event alone for a tap
		// to register.
		cal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		Ui.idle();
	}

	private static void back(MainActivity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Ui.idle();
	}

	private static String details(MainActivity a) {
		return ((TextView) a.findViewById(R.id.textView1)).getText().toString();
	}

	private static String monthName(Calendar c) {
		// Nine M letters give the full month name in the default locale, as the calendar heading
		// shows it.
		return new SimpleDateFormat("MMMMMMMMM").format(c.getTime());
	}

	@Test
	public void monthCalendarShowsMaxMinMeanPerDayIncludingDay31() {
		// the first month with 31 days after this one, reached by paging
		int ahead = 1;
		// Finds the nearest later month with 31 days. No two adjacent months both have fewer than
		// 31 days, so ahead ends at 1 or 2, for example 2 from January (February, then March).
		while (firstOfMonth(ahead).getActualMaximum(Calendar.DAY_OF_MONTH) != 31) {
			ahead++;
		}
		Calendar target = firstOfMonth(ahead);
		// Two readings on the 31st. The mean systolic is (120+131)/2 = 125.5, shown as 126, and
		// the mean diastolic is (80+91)/2 = 85.5, shown as 86.
		Ui.bloodPressure(at(target, 31, 8), 120, 80, 60, "");
		Ui.bloodPressure(at(target, 31, 20), 131, 91, 71, "");
		Ui.bloodPressure(at(target, 30, 9), 140, 90, 70, "");
		Calendar today = Calendar.getInstance();
		Ui.bloodPressure(at(today, today.get(Calendar.DAY_OF_MONTH), 1), 150, 95, 77, "");

		MainActivity a = Ui.open("Button2click", "Kclick");
		assertEquals(monthName(today) + " " + today.get(Calendar.YEAR), title(a));
		MyCalender cal = drawn(a);
		// Per-day arrays are indexed by the day number itself, so index 31 is the 31st. maxValue
		// 32 for a 31-day month is one past the last day.
		assertEquals(150, cal.data[today.get(Calendar.DAY_OF_MONTH)]);

		for (int i = 0; i < ahead; i++) {
			Ui.click(a, "mp1");
		}
		assertEquals(monthName(target) + " " + target.get(Calendar.YEAR), title(a));
		cal = drawn(a);
		assertEquals(32, cal.maxValue);
		// flags marks a day that has entries with 1. Day 29 holds none, so its flag stays 0.
		assertEquals(1, cal.flags[31]);
		assertEquals(131, cal.dataMax[31]);
		assertEquals(120, cal.dataMin[31]);
		assertEquals(126, cal.data[31]);
		assertEquals(140, cal.data[30]);
		// With one reading the mean and the minimum are the same value, 140.
		assertEquals(140, cal.dataMin[30]);
		assertEquals(0, cal.flags[29]);

		// calval: diastolic, pulse, number of entries, then systolic again
		String[] names = a.getResources().getStringArray(R.array.callist);
		Ui.click(a, "calval");
		assertEquals(names[1], ((EditText) a.findViewById(R.id.EditText02)).getText().toString());
		assertEquals(86, drawn(a).data[31]);
		Ui.click(a, "calval");
		Ui.click(a, "calval");
		// After two more clicks the shown value is the number of entries, which is 2 on the 31st.
		assertEquals(2, drawn(a).data[31]);
		Ui.click(a, "calval");
		assertEquals(names[0], ((EditText) a.findViewById(R.id.EditText02)).getText().toString());
		assertEquals(126, drawn(a).data[31]);

		// Paging back by the same count reloads today's month with its own values.
		for (int i = 0; i < ahead; i++) {
			Ui.click(a, "mm1");
		}
		assertEquals(monthName(today) + " " + today.get(Calendar.YEAR), title(a));
		assertEquals(150, drawn(a).data[today.get(Calendar.DAY_OF_MONTH)]);
	}

	@Test
	public void tappingADayListsItsEntriesOneByOne() {
		Calendar today = Calendar.getInstance();
		int day = today.get(Calendar.DAY_OF_MONTH);
		Ui.bloodPressure(at(today, day, 7), 121, 81, 61, "");
		Ui.bloodPressure(at(today, day, 19), 132, 92, 72, "");
		// Four readings fall on today, two of them on its first and last millisecond. The readings
		// just before and just after today must be left out. Day - 1 on the 1st and day + 1 on the
		// last day roll into the neighbouring month.
		Ui.bloodPressure(at(today, day, 0, 0, 0, 0), 110, 70, 50, "");
		Ui.bloodPressure(at(today, day, 23, 59, 59, 999), 115, 75, 55, "");
		Ui.bloodPressure(at(today, day - 1, 23, 59, 59, 999), 170, 99, 90, "");
		Ui.bloodPressure(at(today, day + 1, 0, 0, 0, 0), 171, 99, 90, "");
		MainActivity a = Ui.open("Button2click", "Kclick");

		tap(a, day);
		// The title becomes the two-digit day, a dot, the month name, the year and three trailing
		// spaces.
		assertEquals(String.format("%02d", day) + ". " + monthName(today) + " " + today.get(Calendar.YEAR) + "   ",
				title(a));
		// The details list the entries in stored order, not by time: the 00:00 reading, stored
		// third, is shown third.
		assertTrue(details(a), details(a).startsWith("Eintrag 1/4"));
		assertTrue(details(a), details(a).contains("Syst. Blutdruck: 121 mmHg"));
		Ui.click(a, "calinp");
		assertTrue(details(a).startsWith("Eintrag 2/4"));
		assertTrue(details(a).contains("Puls: 72 /min"));
		Ui.click(a, "calinp");
		assertTrue(details(a).contains("Syst. Blutdruck: 110 mmHg"));
		Ui.click(a, "calinp");
		assertTrue(details(a).contains("Syst. Blutdruck: 115 mmHg"));
		// calinp wraps from the last entry back to 1, and calinm wraps from 1 to the last, here 4.
		Ui.click(a, "calinp");
		assertTrue(details(a).startsWith("Eintrag 1/4"));
		Ui.click(a, "calinm");
		assertTrue(details(a).startsWith("Eintrag 4/4"));

		// Back closes the detail text and returns to the month view, whose values stay loaded.
		back(a);
		assertNull(a.findViewById(R.id.textView1));
		assertEquals(132, drawn(a).dataMax[day]);

		// the shown entry opens in the edit form
		tap(a, day);
		// One calinp step shows entry 2 (132/92), and calinch opens the form filled from that
		// entry, bound to Buttonupdate.
		Ui.click(a, "calinp");
		Ui.click(a, "calinch");
		assertEquals("132", ((TextView) a.findViewById(R.id.Int1edit)).getText().toString());
		assertEquals("92", ((TextView) a.findViewById(R.id.Int2edit)).getText().toString());
		assertNotNull(Ui.bound(a.getWindow().getDecorView(), "Buttonupdate"));
	}

	@Test
	public void yearViewShowsEachMonthAndOpensATappedMonth() {
		Calendar now = firstOfMonth(0);
		int year = now.get(Calendar.YEAR);
		Calendar other = (Calendar) now.clone();
		// March or October: neither it nor the months beside it are now's month
		other.set(Calendar.MONTH, now.get(Calendar.MONTH) < 6 ? 9 : 2);
		// last is the length of the other month. It places one reading on its final moment and
		// another just past it.
		int last = other.getActualMaximum(Calendar.DAY_OF_MONTH);
		Ui.bloodPressure(at(now, 1, 10), 120, 80, 60, "");
		Ui.bloodPressure(at(now, 2, 10), 141, 81, 61, "");
		Ui.bloodPressure(at(other, 28, 10), 100, 70, 50, "");
		Ui.bloodPressure(at(other, 1, 0, 0, 0, 0), 99, 70, 50, "");
		Ui.bloodPressure(at(other, last, 23, 59, 59, 999), 101, 70, 50, "");
		// Day 0 and last + 1 roll into the neighbouring months, so only the three readings inside
		// the month count.
		Ui.bloodPressure(at(other, 0, 23, 59, 59, 999), 170, 99, 90, "");
		Ui.bloodPressure(at(other, last + 1, 0, 0, 0, 0), 171, 99, 90, "");
		Calendar lastYear = (Calendar) other.clone();
		lastYear.add(Calendar.YEAR, -1);
		// The clone keeps the day and time of other but a year earlier. It must appear only when
		// the year view pages back.
		Ui.bloodPressure(lastYear, 160, 99, 88, "");
		MainActivity a = Ui.open("Button2click", "Kclick");

		Ui.click(a, "chamy");
		assertEquals(String.valueOf(year), title(a));
		MyCalender cal = drawn(a);
		// Months are indexed 1 to 12, so maxValue 13 is one past December.
		assertEquals(13, cal.maxValue);
		int m = now.get(Calendar.MONTH) + 1;
		int o = other.get(Calendar.MONTH) + 1;
		assertEquals(141, cal.dataMax[m]);
		assertEquals(120, cal.dataMin[m]);
		// The mean of 120 and 141 is 130.5, shown as 131. For month o, the mean of 100, 99 and 101
		// is exactly 100.
		assertEquals(131, cal.data[m]);
		assertEquals(1, cal.flags[o]);
		assertEquals(100, cal.data[o]);
		// If o is March, now lies in July to December, so June is empty. If o is October, now lies
		// in January to June, so July is empty.
		assertEquals(0, cal.flags[o == 3 ? 6 : 7]);

		Ui.click(a, "mm1");
		assertEquals(String.valueOf(year - 1), title(a));
		assertEquals(160, drawn(a).data[o]);
		assertEquals(0, drawn(a).flags[m]);
		Ui.click(a, "mp1");
		assertEquals(String.valueOf(year), title(a));

		// In the year view, cells are months. Tapping cell o opens that month's entry list under
		// the month name and year.
		tap(a, o);
		assertEquals(monthName(other) + " " + year + "   ", title(a));
		assertTrue(details(a), details(a).startsWith("Eintrag 1/3"));
		assertTrue(details(a).contains("Syst. Blutdruck: 100 mmHg"));
		Ui.click(a, "calinp");
		assertTrue(details(a).contains("Syst. Blutdruck: 99 mmHg"));
		Ui.click(a, "calinp");
		assertTrue(details(a).contains("Syst. Blutdruck: 101 mmHg"));

		// Back returns to the year view. A second chamy switches back to the month view of now.
		back(a);
		assertEquals(String.valueOf(year), title(a));
		assertEquals(13, drawn(a).maxValue);
		Ui.click(a, "chamy");
		assertEquals(monthName(now) + " " + year, title(a));
	}

	@Test
	public void trendChartShowsDailyValuesAndTogglesEachSeries() {
		Calendar today = Calendar.getInstance();
		int day = today.get(Calendar.DAY_OF_MONTH);
		Ui.bloodPressure(at(today, day, 7), 120, 80, 60, "");
		Ui.bloodPressure(at(today, day, 19), 131, 91, 71, "");
		MainActivity a = Ui.open("Button2click", "Kclick2");
		assertEquals(monthName(today) + " " + today.get(Calendar.YEAR), title(a));
		MyCalender2 chart = (MyCalender2) a.findViewById(R.id.myCalender1);
		// The trend chart keeps unrounded means as doubles: (120+131)/2 = 125.5 systolic and
		// (80+91)/2 = 85.5 diastolic. Pulse maximum is 71.
		assertEquals(125.5, chart.pubdata[day], 1e-9);
		assertEquals(131, chart.pubdatamax[day], 0);
		assertEquals(120, chart.pubdatamin[day], 0);
		assertEquals(85.5, chart.pubdata2[day], 1e-9);
		assertEquals(71, chart.pubdata3max[day], 0);

		int[] ids = { R.id.Blau_2, R.id.Button05_2, R.id.Button06_2 };
		String[] handlers = { "v1", "v2", "v3" };
		// Each series toggle shows "x" while its series is on and an empty text once clicked off.
		// After all three are off, the pubis flags sum to 0.
		for (int i = 0; i < 3; i++) {
			Button toggle = (Button) a.findViewById(ids[i]);
			assertEquals("x", toggle.getText().toString());
			Ui.click(a, handlers[i]);
			assertEquals("", toggle.getText().toString());
		}
		assertEquals(0, chart.pubis1 + chart.pubis2 + chart.pubis3);
		Ui.click(a, "v2");
		assertEquals("x", ((Button) a.findViewById(R.id.Button05_2)).getText().toString());
		assertEquals(0, chart.pubis1);
		assertEquals(1, chart.pubis2);
		assertEquals(0, chart.pubis3);

		// Paging forward sets pubmax to the new month's length. A day without readings holds -1 in
		// pubdatamax.
		Ui.click(a, "mvp1");
		Calendar next = firstOfMonth(1);
		assertEquals(monthName(next) + " " + next.get(Calendar.YEAR), title(a));
		assertEquals(next.getActualMaximum(Calendar.DAY_OF_MONTH), chart.pubmax);
		assertEquals(-1, chart.pubdatamax[day], 0);
		Ui.click(a, "mvm1");
		assertEquals(131, chart.pubdatamax[day], 0);
		// Paging back restores the values, and the series switched on before paging stays on.
		assertEquals(1, chart.pubis2);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void trendChartPlacesALoneReadingOnItsPanelWithLabelsSizedInDp() {
		Calendar today = Calendar.getInstance();
		int day = today.get(Calendar.DAY_OF_MONTH);
		Ui.bloodPressure(at(today, day, 7), 120, 80, 60, "");
		// The extra v2 and v3 clicks switch those series off, so only the first series draws
		// markers.
		MainActivity a = Ui.open("Button2click", "Kclick2", "v2", "v3");
		final List<RectF> marks = new ArrayList<>();
		final Set<Float> sizes = new HashSet<>();
		// This canvas records each rectangle and each text size instead of painting, so the
		// chart's drawing calls can be inspected.
		Canvas recorder = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawRect(RectF r, Paint p) {
				marks.add(new RectF(r));
			}

			@Override
			public void drawText(String text, float x, float y, Paint p) {
				sizes.add(p.getTextSize());
			}
		};
		layOut(a);
		View chart = a.findViewById(R.id.myCalender1);
		chart.draw(recorder);
		// the markers run over the days 0 to 33, one series only
		assertEquals(34, marks.size());
		// Markers are drawn one per day from day 0, so index day is today's marker. Its centre
		// must lie within the chart's height.
		float y = marks.get(day).centerY();
		assertTrue(String.valueOf(y), y > 0 && y < chart.getHeight());
		assertEquals(Set.of(14f), sizes); // 7 dp at density 2
	}

	@Test
	public void trendChartAfterTheYearViewPagesByMonth() {
		Calendar today = Calendar.getInstance();
		int day = today.get(Calendar.DAY_OF_MONTH);
		Ui.bloodPressure(at(today, day, 7), 131, 91, 71, "");
		MainActivity a = Ui.open("Button2click", "Kclick");
		// The year view is visited first. The trend chart opened afterwards must still page by one
		// month.
		Ui.click(a, "chamy");
		back(a);
		Ui.click(a, "Button2click");
		Ui.click(a, "Kclick2");
		assertEquals(monthName(today) + " " + today.get(Calendar.YEAR), title(a));
		assertEquals(131, ((MyCalender2) a.findViewById(R.id.myCalender1)).pubdatamax[day], 0);
		Ui.click(a, "mvp1");
		Calendar next = firstOfMonth(1);
		assertEquals(monthName(next) + " " + next.get(Calendar.YEAR), title(a));
	}

	@Test
	public void withoutEntriesBothCalendarsOnlyAskForOne() {
		MainActivity a = Ui.open("Button2click", "Kclick");
		String ask = a.getString(R.string.bitte_machen_sie_einen_eintrag_in_den_kopfschmerzkalender_);
		// With no entries, Kclick shows the request toast and creates no calendar view.
		assertEquals(ask, ShadowToast.getTextOfLatestToast());
		assertNull(a.findViewById(R.id.myCalender1));
		// Resetting the toasts makes the next check see only a toast raised by Kclick2, which also
		// leaves the menu in place.
		ShadowToast.reset();
		Ui.click(a, "Kclick2");
		assertEquals(ask, ShadowToast.getTextOfLatestToast());
		assertNotNull(Ui.bound(a.getWindow().getDecorView(), "Kclick"));
	}
}
