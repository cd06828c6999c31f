/*
 * Tests the settings screen opened from the menu's Options button. Its three spinners show the
 * stored options and save each change, and the screen background follows the board choice. Back
 * returns result code 1. The ad layout is resized only once a RelativeLayout child is added.
 */
package mk.g6.ikselent;

import static mk.g6.ikselent.Screens.background;
import static mk.g6.ikselent.Screens.options;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adwhirl.AdWhirlLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	/**
	 * Builds the screen from the intent the menu starts for a result.
	 */
	private SettingsActivity open() {
		MeniActivity menu = Screens.launch();
		menu.options.performClick();
		return Robolectric.buildActivity(SettingsActivity.class,
				shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
	}

	@Test
	public void spinnersShowTheSavedChoicesAndSaveEachNewOneAtOnce() {
		options().edit().putInt("appBackground", 1).putInt("appColorx", 0).putInt("appColoro", 3).commit();
		SettingsActivity settings = open();

		// Eight board backgrounds and five colours for each sign.
		assertEquals(8, settings.spnPapers.getCount());
		assertEquals(5, settings.spnColorx.getCount());
		assertEquals(5, settings.spnColoro.getCount());
		assertEquals(1, settings.spnPapers.getSelectedItemPosition());
		assertEquals(0, settings.spnColorx.getSelectedItemPosition());
		assertEquals(3, settings.spnColoro.getSelectedItemPosition());
		assertEquals(R.drawable.menu_bg2, background(settings.options_layer));

		// A choice is saved once the looper runs; index 7 shows menu_bg8, as index 1 showed
		// menu_bg2.
		settings.spnPapers.setSelection(7);
		Screens.idle(100);
		assertEquals(7, options().getInt("appBackground", -1));
		assertEquals(R.drawable.menu_bg8, background(settings.options_layer));

		settings.spnColorx.setSelection(4);
		settings.spnColoro.setSelection(2);
		Screens.idle(100);
		assertEquals(4, options().getInt("appColorx", -1));
		assertEquals(2, options().getInt("appColoro", -1));

		settings.btnBack.performClick();
		assertEquals(1, shadowOf(settings).getResultCode());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void adBannerIsSizedOnlyWhenAnAdLayoutArrives() {
		SettingsActivity settings = open();
		AdWhirlLayout banner = settings.findViewById(R.id.adwhirl_layout);

		// A plain View child leaves the banner at wrap_content.
		banner.addView(new View(settings));
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.getLayoutParams().height);

		// A RelativeLayout child sizes the banner to 480 by 78 pixels.
		banner.addView(new RelativeLayout(settings));
		assertEquals(480, banner.getLayoutParams().width);
		assertEquals(78, banner.getLayoutParams().height);
	}
}
