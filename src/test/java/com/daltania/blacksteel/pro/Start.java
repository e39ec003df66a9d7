/*
 * Launches MainActivity and prints its title, every TextView's text and the options menu titles.
 * It then loads drawables, chosen by the names property or else all of R.drawable, and the two raw
 * texts, all through the package manager's resources for this package.
 */
package com.daltania.blacksteel.pro;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import com.android.internal.view.menu.MenuBuilder;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, which plays the device's part, and prints its main screen;
 * then reads the theme as a home-screen launcher does. Run: mvn -q test -Dtest=Start [-Dnames=a,b,c]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	private static final String PACKAGE = "com.daltania.blacksteel.pro";

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Title: " + activity.getTitle());
		printTexts(activity.findViewById(android.R.id.content));
		// The options menu, built as the window builds it: a MenuBuilder handed to the activity.
		Menu menu = new MenuBuilder(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu item: " + menu.getItem(i).getTitle());
		}

		// The resources are taken by package name from the package manager, not from the activity,
		// the way another app reaches the theme.
		Resources theme = activity.getPackageManager().getResourcesForApplication(PACKAGE);
		String names = System.getProperty("names", "");
		// With no names property every R.drawable name is used; otherwise the names are split on
		// commas without trimming, so -Dnames=a,b reads a then b, and " b" would not be found.
		for (String name : names.isEmpty() ? drawableNames() : names.split(",")) {
			int id = theme.getIdentifier(name, "drawable", PACKAGE);
			// getIdentifier returns 0 for an unknown name, so that name is reported and skipped
			// instead of failing the lookup.
			if (id == 0) {
				System.out.println(name + ": not in the theme");
				continue;
			}
			Drawable drawable = theme.getDrawable(id, null);
			System.out.printf("%s: 0x%08x %s %dx%d%n", name, id, drawable.getClass().getSimpleName(),
					drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		}
		for (String name : new String[] { "theme_description", "preview_description" }) {
			try (InputStream in = theme.openRawResource(theme.getIdentifier(name, "raw", PACKAGE))) {
				// The whole raw resource is decoded as UTF-8 and printed under its name.
				System.out.println("raw/" + name + ":\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		}
	}

	/**
	 * Prints TextView text depth-first in child-index order and passes over views that are neither
	 * a TextView nor a ViewGroup.
	 */
	private static void printTexts(View view) {
		if (view instanceof TextView) {
			System.out.println("Text: " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}

	/**
	 * Collects the names of R.drawable's public fields in the order getFields returns them, which
	 * is not guaranteed to be sorted.
	 */
	private static String[] drawableNames() {
		Field[] fields = R.drawable.class.getFields();
		String[] names = new String[fields.length];
		for (int i = 0; i < fields.length; i++) {
			names[i] = fields[i].getName();
		}
		return names;
	}
}
