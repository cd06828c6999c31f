/*
 * Tests the menu as opened from the launcher intent: its default look, the run counter it raises,
 * the sign and mode radio buttons, the intents Start sends, and the redraw after settings return.
 * Started activities are not run; their intents are read back from the shadow. The settings result
 * is passed back by hand with receiveResult.
 */
package mk.g6.ikselent;

import static mk.g6.ikselent.Screens.background;
import static mk.g6.ikselent.Screens.launch;
import static mk.g6.ikselent.Screens.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeniActivityTest {

	@Test
	public void launchShowsTheMenuInTheDefaultLookAndCountsTheRun() {
		MeniActivity menu = launch();

		assertEquals(R.drawable.menu_bg7, background(menu.meni));
		assertEquals(R.drawable.logo_crveno, background(menu.logo));
		assertEquals(R.drawable.x_crven, background(menu.lblInfo2));
		// A single launch raises RUN_COUNT from 0 to 1.
		assertEquals(1, Screens.context().getSharedPreferences("inst", Context.MODE_PRIVATE).getInt("RUN_COUNT", 0));
	}

	@Test
	public void promoIsNotShownOnAPromoRunWhenTheCpuCheckFails() {
		// The test name calls count 10 a promo run on which the CPU check fails. No alert dialog
		// is shown, yet the counter still goes from 10 to 11.
		Screens.context().getSharedPreferences("inst", Context.MODE_PRIVATE).edit().putInt("RUN_COUNT", 10).commit();

		launch();

		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(11, Screens.context().getSharedPreferences("inst", Context.MODE_PRIVATE).getInt("RUN_COUNT", 0));
	}

	@Test
	public void choosingASignShowsItInItsColour() {
		MeniActivity menu = launch();

		// The two signs exclude each other: picking one unchecks the other and repaints lblInfo2
		// in the chosen sign's colour.
		menu.rdbO.performClick();
		assertEquals(R.drawable.o_plav, background(menu.lblInfo2));
		assertFalse(menu.rdbX.isChecked());

		menu.rdbX.performClick();
		assertEquals(R.drawable.x_crven, background(menu.lblInfo2));
		assertFalse(menu.rdbO.isChecked());
	}

	@Test
	public void startOpensTheGameForTheChosenModeAndSign() {
		MeniActivity menu = launch();

		// The defaults are computer mode with X, so the toast reads Easy and the game gets pcZnak
		// "O" and mojZnak "X".
		menu.btnStart.performClick();
		assertEquals("Easy", ShadowToast.getTextOfLatestToast());
		Intent game = shadowOf(menu).getNextStartedActivity();
		assertEquals(AndroidActivity.class.getName(), game.getComponent().getClassName());
		assertEquals("O", game.getStringExtra("pcZnak"));
		assertEquals("X", game.getStringExtra("mojZnak"));

		// Picking O gives Hard and swaps the two extras.
		menu.rdbO.performClick();
		menu.btnStart.performClick();
		assertEquals("Hard", ShadowToast.getTextOfLatestToast());
		game = shadowOf(menu).getNextStartedActivity();
		assertEquals("X", game.getStringExtra("pcZnak"));
		assertEquals("O", game.getStringExtra("mojZnak"));

		// Player mode opens PlayerActivity with only the chosen sign, as znak. Each tap starts one
		// activity, so the queue is then empty.
		menu.rdbIgrac.performClick();
		assertFalse(menu.rdbComp.isChecked());
		menu.btnStart.performClick();
		game = shadowOf(menu).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), game.getComponent().getClassName());
		assertEquals("O", game.getStringExtra("znak"));
		assertNull(shadowOf(menu).getNextStartedActivity());

		menu.rdbX.performClick();
		menu.btnStart.performClick();
		assertEquals("X", shadowOf(menu).getNextStartedActivity().getStringExtra("znak"));
	}

	@Test
	public void optionsReturnRedrawsTheMenuFromTheNewSettings() {
		MeniActivity menu = launch();

		// Options starts settings for a result with request code 1.
		menu.options.performClick();
		ShadowActivity.IntentForResult request = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(SettingsActivity.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(1, request.requestCode);

		// Settings is built from that intent. Its spinner choices are saved once the looper runs,
		// and Back finishes it with a result code.
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, request.intent).setup().get();
		settings.spnPapers.setSelection(0);
		settings.spnColorx.setSelection(3);
		settings.spnColoro.setSelection(1);
		Screens.idle(100);
		settings.btnBack.performClick();
		assertTrue(settings.isFinishing());

		// The sign is switched before the result arrives, so the redraw uses the current sign: O
		// with colour index 1 gives o_siv.
		menu.rdbO.performClick();
		shadowOf(menu).receiveResult(request.intent, shadowOf(settings).getResultCode(), null);

		assertEquals(R.drawable.menu_bg, background(menu.meni));
		assertEquals(R.drawable.logo_zeleno, background(menu.logo));
		assertEquals(R.drawable.o_siv, background(menu.lblInfo2));
		menu.rdbX.performClick();
		assertEquals(R.drawable.x_zelen, background(menu.lblInfo2));
		// The settings screen wrote background index 0 into the shared options.
		assertEquals(0, options().getInt("appBackground", -1));
	}
}
