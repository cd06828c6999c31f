/*
 * Tests the two-player game, opened from the menu in player mode. The two sides alternate on each
 * tap, with no looper wait. A line scores for the side that made it, a full board without a line
 * is a draw, and the fifth win ends the match. Because play taps the listed places in turn, odd
 * positions in a list belong to the starting sign and even ones to the other.
 */
package mk.g6.ikselent;

import static mk.g6.ikselent.Screens.background;
import static mk.g6.ikselent.Screens.hidden;
import static mk.g6.ikselent.Screens.marks;
import static mk.g6.ikselent.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

	/** Taps the fields (1 to 9) in turn, the players alternating. */
	private static void play(PlayerActivity game, int... places) {
		Button[] fields = Screens.fields(game);
		for (int place : places) {
			fields[place - 1].performClick();
		}
	}

	@Test
	public void twoPlayersAlternateUntilALineWinsTheRound() {
		PlayerActivity game = Screens.start(PlayerActivity.class, "X");
		Button[] fields = Screens.fields(game);

		// The first tap places the red X and the second the blue O; a taken field is disabled.
		play(game, 1, 4);
		assertEquals(R.drawable.x_crven, background(fields[0]));
		assertEquals(R.drawable.o_plav, background(fields[3]));
		assertFalse(fields[0].isEnabled());

		// X on 1, 2, 3 completes the top row: a win toast, one tally mark, and the other six
		// fields hidden.
		play(game, 2, 5, 3);
		assertEquals("wins!", toastText(R.id.text));
		assertEquals(1, game.moj_pobedi);
		assertEquals(R.drawable.ed1, background(game.human_rez));
		assertEquals(6, hidden(game));

		// New after a decided round empties and shows all fields but keeps the tally.
		game.btnNova.performClick();
		assertEquals(9, marks("", fields));
		assertEquals(0, hidden(game));
		assertEquals(R.drawable.ed1, background(game.human_rez));

		game.btnNazad.performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void aLineOfEachKindWinsForItsSide() {
		PlayerActivity game = Screens.start(PlayerActivity.class, "X");
		// The wins are, in order: the left column for the first player, the middle row for the
		// second, the 1-5-9 diagonal for the first, the middle column for the second and the 3-5-7
		// diagonal for the second.
		int[][] rounds = { { 1, 2, 4, 5, 7 }, { 1, 4, 2, 5, 9, 6 }, { 1, 2, 5, 3, 9 }, { 1, 2, 4, 5, 9, 8 },
				{ 1, 3, 2, 5, 9, 7 } };
		// Running totals after each round.
		int[] firstWins = { 1, 1, 2, 2, 2 };
		int[] secondWins = { 0, 1, 1, 2, 3 };
		for (int round = 0; round < rounds.length; round++) {
			game.btnNova.performClick();
			play(game, rounds[round]);
			assertEquals(firstWins[round], game.moj_pobedi);
			assertEquals(secondWins[round], game.tvoj_pobedi);
			assertEquals(6, hidden(game));
		}
	}

	@Test
	public void aFullBoardWithoutALineIsADraw() {
		PlayerActivity game = Screens.start(PlayerActivity.class, "X");
		// This order leaves X on 1, 3, 4, 8, 9 and O on 2, 5, 6, 7, with no line; the ninth tap
		// fills the board.
		play(game, 1, 2, 3, 5, 4, 6, 8, 7, 9);

		assertEquals("Draw!", toastText(R.id.text));
		assertEquals(View.GONE, ShadowToast.getLatestToast().getView().findViewById(R.id.image).getVisibility());
		assertEquals(0, game.moj_pobedi + game.tvoj_pobedi);
		// A draw hides no fields.
		assertEquals(0, hidden(game));
	}

	@Test
	public void theFifthWinEndsTheMatchAndNewStartsANewOne() {
		PlayerActivity game = Screens.start(PlayerActivity.class, "X");
		for (int round = 0; round < 5; round++) {
			game.btnNova.performClick();
			// Five top-row wins for X.
			play(game, 1, 4, 2, 5, 3);
		}
		assertEquals(R.drawable.fin, background(game.human_rez));
		// The match-end toast is read after 2300 ms of simulated time.
		Screens.idle(2300);
		assertEquals("Congratulations!", toastText(R.id.text2));
		assertEquals(View.VISIBLE, ShadowToast.getLatestToast().getView().findViewById(R.id.text2).getVisibility());

		// New then resets the count and the tally.
		game.btnNova.performClick();
		assertEquals(0, game.moj_pobedi);
		assertEquals(R.drawable.trans, background(game.human_rez));
	}

	@Test
	public void settingsColourTheBoardAndTheSignsWithTheChosenSignFirst() {
		// Background 2 gives menu_bg3, X colour 0 the plain set, and O colour 1 the grey set.
		Screens.options().edit().putInt("appBackground", 2).putInt("appColorx", 0).putInt("appColoro", 1).commit();
		PlayerActivity game = Screens.start(PlayerActivity.class, "O");
		Button[] fields = Screens.fields(game);

		assertEquals(R.drawable.menu_bg3, background(game.igra2));
		assertEquals(R.drawable.hum, background(game.human_img));
		assertEquals(R.drawable.hum_siv, background(game.android_img));
		// Tap 1 takes the chosen O in grey, so O moves first; tap 2 takes X in its plain look.
		play(game, 1, 2);
		assertEquals(R.drawable.o_siv, background(fields[0]));
		assertEquals(R.drawable.x, background(fields[1]));
	}
}
