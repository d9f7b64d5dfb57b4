/*
 * Launches MainActivity as a launcher would and drives it by the android:onClick handler names set
 * in the layouts. Views are found by reading those names from View internals through reflection,
 * clicked, and then the main looper is drained so posted work finishes before the caller asserts.
 */
package com.example.lorlelia.diabetesmg.manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does and works its screens through the views the layouts bind. */
final class Ui {
	private Ui() {
	}

	static MainActivity launch() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
		// setup() takes the activity through create, start, resume and visible, so its first
		// screen is in place.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** Starts the app and clicks the views bound to these handlers, one after another. */
	static MainActivity open(String... handlers) {
		MainActivity a = launch();
		for (String handler : handlers) {
			// Each click drains the looper, so every later handler may belong to a screen the
			// previous click opened.
			click(a, handler);
		}
		return a;
	}

	/** A blood-pressure entry as ButtonKlick stores it (S6 '', 0-based month). */
	static void bloodPressure(Calendar c, int sys, int dia, int pulse, String comment) {
		// Only the time fields, the comment and sys/dia/pulse vary; every other positional
		// argument is passed fixed.
		RRDatasource ds = new RRDatasource(RuntimeEnvironment.getApplication());
		ds.open();
		ds.createEntry(0, 0, 1, 1, 0, 0, 0, 0, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
				c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), c.getTimeInMillis(),
				1, "", 1, comment, 0, 0, 0, 0, 0, 0, 0, 0, sys, dia, pulse, 0f, 0, 0, 1, 1, "", "", "", "");
		ds.close();
	}

	/** The view whose android:onClick names this handler, or null. */
	static View bound(View root, String handler) {
		// Views are checked in pre-order, so when several bind the same handler the first in
		// layout order wins.
		for (View v : all(root)) {
			if (handler.equals(handlerOf(v))) {
				return v;
			}
		}
		return null;
	}

	static void click(Activity a, String handler) {
		View v = bound(a.getWindow().getDecorView(), handler);
		assertNotNull("no view bound to " + handler, v);
		// performClick returns false when the view has no click listener, which fails the test
		// here.
		assertTrue(v.performClick());
		idle();
	}

	static void click(Dialog d, int id) {
		assertTrue(d.findViewById(id).performClick());
		idle();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static void idle() {
		// Runs every task queued on the main looper, including toasts and posted UI updates.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Every visible text under root, in layout order. */
	static List<String> texts(View root) {
		List<String> out = new ArrayList<String>();
		for (View v : all(root)) {
			// isShown requires the view and all its ancestors to be visible; empty texts are
			// skipped.
			if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
				out.add(((TextView) v).getText().toString());
			}
		}
		return out;
	}

	/**
	 * Pre-order walk: root first, then each child's whole subtree before the next child.
	 */
	static List<View> all(View root) {
		List<View> out = new ArrayList<View>();
		out.add(root);
		if (root instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) root;
			for (int i = 0; i < g.getChildCount(); i++) {
				out.addAll(all(g.getChildAt(i)));
			}
		}
		return out;
	}

	/**
	 * Follows View.mListenerInfo to mOnClickListener and then mMethodName. Only a listener created
	 * from android:onClick, of class DeclaredOnClickListener, yields a name; listeners set in code
	 * and views without listeners yield null.
	 */
	private static String handlerOf(View v) {
		try {
			Field info = View.class.getDeclaredField("mListenerInfo");
			info.setAccessible(true);
			Object li = info.get(v);
			if (li == null) {
				return null;
			}
			Field click = li.getClass().getDeclaredField("mOnClickListener");
			click.setAccessible(true);
			Object listener = click.get(li);
			if (listener == null || !listener.getClass().getSimpleName().equals("DeclaredOnClickListener")) {
				return null;
			}
			Field name = listener.getClass().getDeclaredField("mMethodName");
			name.setAccessible(true);
			return (String) name.get(listener);
		} catch (ReflectiveOperationException e) {
			// A missing field turns into a failing assertion instead of a checked exception.
			throw new AssertionError(e);
		}
	}
}
