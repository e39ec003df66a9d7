/*
 * Starts MainActivity in Robolectric and checks three things: the package's launch intent names
 * this activity, the first view shows the hello_world string, and the options menu holds only a
 * Settings item.
 */
package com.daltania.blacksteel.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import com.android.internal.view.menu.MenuBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensMainScreenWithSettingsMenu() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(), activity.getPackageManager()
				.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
		// The content frame's first child is the inflated main layout, and that layout's first
		// child is cast to the TextView being checked.
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(activity.getString(R.string.hello_world), ((TextView) layout.getChildAt(0)).getText().toString());
		Menu menu = new MenuBuilder(activity);
		// For the options panel, onCreatePanelMenu hands the menu to onCreateOptionsMenu and
		// passes on its true result.
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}
}
