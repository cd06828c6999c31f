/*
 * Drives the game against the computer under Robolectric. Each test opens AndroidActivity through
 * Screens.start, so the activity gets the extras the menu's Start button sends. Taps use
 * performClick, and the computer's reply appears only after Screens.idle advances the main looper,
 * so checks made before an idle see the board before the reply. Several tests skip taps: they
 * write field text with put, set potezi and call pobednik directly to judge the board.
 */
package mk.g6.ikselent;

import static mk.g6.ikselent.Screens.background;
import static mk.g6.ikselent.Screens.fields;
import static mk.g6.ikselent.Screens.hidden;
import static mk.g6.ikselent.Screens.idle;
import static mk.g6.ikselent.Screens.marks;
import static mk.g6.ikselent.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidActivityTest {

	/**
	 * Opens the computer game with the player on the given sign, by way of the menu.
	 */
	private static AndroidActivity game(String sign) {
		return Screens.start(AndroidActivity.class, sign);
	}

	/** Puts the given sign on the given fields (1 to 9) as the game writes it. */
	private static void put(AndroidActivity game, String sign, int... places) {
		for (int place : places) {
			// The text is the place number followed by the sign; place 5 with "O" gives "5O", the
			// form the game shows. marks counts by suffix, so it reads this text as a mark.
			fields(game)[place - 1].setText(place + sign);
		}
	}

	@Test
	public void computerRepliesToEachTapUntilTheRoundEndsWithAResult() {
		AndroidActivity game = game("X");
		Button[] fields = fields(game);

		// A tap marks the field red at once and disables it, but the computer's O is placed only
		// once 150 ms of looper time pass.
		game.btn1.performClick();
		assertEquals(R.drawable.x_crven, background(game.btn1));
		assertFalse(game.btn1.isEnabled());
		assertEquals(0, marks("O", fields));
		idle(150);
		assertEquals(1, marks("O", fields));

		// Each turn taps the first free field and waits for the reply. The bound of 9 ends the
		// loop even if perm never turns true, and the assertion that follows then fails.
		for (int turn = 0; turn < 9 && !game.perm; turn++) {
			for (Button field : fields) {
				if (field.getText().length() == 0) {
					field.performClick();
					break;
				}
			}
			idle(150);
		}
		assertTrue(game.perm);
		String result = toastText(R.id.text);
		// Either side's line gives "wins!", and a full board gives "Draw!", so both outcomes are
		// accepted.
		assertTrue(result, result.equals("wins!") || result.equals("Draw!"));

		game.btnNazad.performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void playingOTheComputerOpensAsXAndRepliesAfterEachTap() {
		AndroidActivity game = game("O");
		Button[] fields = fields(game);

		// As O, the player finds one X already placed during setup, with no idle needed, and
		// pc_pobedi still at 0.
		assertEquals(1, marks("X", fields));
		assertEquals(0, game.pc_pobedi);
		// Taken fields met before the first free one must be the computer's red X; the first free
		// field is tapped and must take the blue O.
		for (Button field : fields) {
			if (field.getText().length() > 0) {
				assertEquals(R.drawable.x_crven, background(field));
			} else {
				field.performClick();
				assertEquals(R.drawable.o_plav, background(field));
				break;
			}
		}
		idle(150);
		assertEquals(2, marks("X", fields));
		assertEquals(1, marks("O", fields));
	}

	@Test
	public void computerRepliesAfterThePlayerTakesFieldOne() {
		AndroidActivity game = game("X");
		Button[] fields = fields(game);

		game.btn6.performClick();
		idle(150);
		// After the player takes field 6, the computer answers on the centre, field 5.
		assertEquals("5O", game.btn5.getText().toString());
		// The player then takes field 1, and after the reply each side holds two marks.
		game.btn1.performClick();
		idle(150);

		assertEquals(2, marks("X", fields));
		assertEquals(2, marks("O", fields));
	}

	@Test
	public void aLineOfEachKindWinsForItsSideAndHidesTheOtherFields() {
		// The middle row, the middle column and the anti-diagonal, all through the centre.
		int[][] lines = { { 4, 5, 6 }, { 2, 5, 8 }, { 3, 5, 7 } };
		for (String side : new String[] { "X", "O" }) {
			for (int[] line : lines) {
				// A fresh game for each case, since a win changes the tallies, perm and field
				// visibility.
				AndroidActivity game = game("X");
				put(game, side, line);
				game.potezi = 5;
				// The argument is always "X". The tallies show that the sign on the line, not this
				// argument, decides who scores: an O line raises pc_pobedi.
				game.pobednik("X");

				assertEquals(side.equals("X") ? 1 : 0, game.moj_pobedi);
				assertEquals(side.equals("O") ? 1 : 0, game.pc_pobedi);
				assertTrue(game.perm);
				assertEquals("wins!", toastText(R.id.text));
				assertEquals(side.equals("X") ? R.drawable.x_crven : R.drawable.o_plav, Screens.id(game.image.getDrawable()));
				// Six of nine fields are hidden, leaving only the three on the winning line
				// visible.
				assertEquals(6, hidden(game));
				for (int place : line) {
					assertEquals(View.VISIBLE, fields(game)[place - 1].getVisibility());
				}
			}
		}
	}

	@Test
	public void aFullBoardWithoutALineIsADraw() {
		AndroidActivity game = game("X");
		// Rows read X O X, X O O and O X X; no row, column or diagonal holds three alike.
		put(game, "X", 1, 3, 4, 8, 9);
		put(game, "O", 2, 5, 6, 7);
		game.potezi = 9;
		game.pobednik("X");

		assertTrue(game.perm);
		assertEquals("Draw!", toastText(R.id.text));
		// On a draw the toast hides its image.
		assertEquals(View.GONE, game.image.getVisibility());
		assertEquals(0, game.moj_pobedi + game.pc_pobedi);
	}

	@Test
	public void tallyImagesCountTheWinsOfEachSide() {
		AndroidActivity game = game("X");
		// The tally drawable for 0 to 5 wins, indexed by the win count.
		int[] tallies = { R.drawable.trans, R.drawable.ed1, R.drawable.dv2, R.drawable.tr3, R.drawable.ce4, R.drawable.fin };
		for (int wins = 0; wins < tallies.length; wins++) {
			game.moj_pobedi = wins;
			game.pc_pobedi = wins;
			// initCrticki redraws both tallies from moj_pobedi and pc_pobedi.
			game.initCrticki();
			assertEquals(tallies[wins], background(game.human_rez));
			assertEquals(tallies[wins], background(game.android_rez));
		}
	}

	@Test
	public void newCountsAnUndecidedRoundForTheComputerButNotADecidedOne() {
		AndroidActivity game = game("X");
		game.btn1.performClick();
		idle(150);

		// New during an undecided round counts it as a computer win: pc_pobedi becomes 1, its
		// tally shows one mark, and all nine fields are emptied.
		game.btnNova.performClick();
		assertEquals(1, game.pc_pobedi);
		assertEquals(R.drawable.ed1, background(game.android_rez));
		assertEquals(9, marks("", fields(game)));
		// New stays disabled after use and is enabled again within one simulated second.
		assertFalse(game.btnNova.isEnabled());
		idle(1000);
		assertTrue(game.btnNova.isEnabled());

		// X on 1, 2, 3 is the top row. pobednik scores it for the player, so the later New adds no
		// computer win and brings every field back visible and enabled.
		put(game, "X", 1, 2, 3);
		game.pobednik("X");
		game.btnNova.performClick();
		assertEquals(1, game.pc_pobedi);
		assertEquals(1, game.moj_pobedi);
		for (Button field : fields(game)) {
			assertEquals(View.VISIBLE, field.getVisibility());
			assertTrue(field.isEnabled());
		}
	}

	@Test
	public void theComputerOpensEveryRoundWhenThePlayerIsO() {
		AndroidActivity game = game("O");
		// Forfeiting with New also scores for the computer, which again opens with a single X.
		game.btnNova.performClick();

		assertEquals(1, marks("X", fields(game)));
		assertEquals(0, marks("O", fields(game)));
		assertEquals(1, game.pc_pobedi);
	}

	@Test
	public void theFifthWinEndsTheMatchAndNewStartsANewOne() {
		AndroidActivity game = game("X");
		for (int round = 0; round < 5; round++) {
			game.btnNova.performClick();
			// Five forfeits in a row. The first four waits let New come back enabled; the last is
			// only 300 ms, so the end-of-match state is checked before it resets.
			idle(round < 4 ? 1000 : 300);
		}
		assertEquals(5, game.pc_pobedi);
		assertEquals(R.drawable.fin, background(game.android_rez));
		assertEquals("You lose!", toastText(R.id.text));

		// A further 700 ms (1000 ms after the fifth tap) resets the computer's count and tally.
		idle(700);
		assertEquals(0, game.pc_pobedi);
		assertEquals(R.drawable.trans, background(game.android_rez));

		// From four wins, the diagonal 1, 5, 9 gives the player a fifth, which disables New until
		// the end-of-match texts appear 300 ms later.
		game.moj_pobedi = 4;
		put(game, "X", 1, 5, 9);
		game.pobednik("X");
		assertEquals(5, game.moj_pobedi);
		assertFalse(game.btnNova.isEnabled());
		idle(300);
		assertEquals(View.VISIBLE, game.text2.getVisibility());
		assertEquals("Congratulations!", game.text2.getText().toString());
		assertEquals("You win!", game.text1.getText().toString());
		assertTrue(game.btnNova.isEnabled());

		// New first shows the full tally, then after a second clears it to zero and hides text1.
		game.btnNova.performClick();
		assertEquals(R.drawable.fin, background(game.human_rez));
		idle(1000);
		assertEquals(0, game.moj_pobedi);
		assertEquals(R.drawable.trans, background(game.human_rez));
		assertEquals(View.GONE, game.text1.getVisibility());
	}

	@Test
	public void settingsColourTheBoardTheSignsAndThePlayerPictures() {
		// Background 0 maps to menu_bg, X colour 3 to the green set and O colour 1 to the grey
		// set.
		Screens.options().edit().putInt("appBackground", 0).putInt("appColorx", 3).putInt("appColoro", 1).commit();

		AndroidActivity game = game("X");
		assertEquals(R.drawable.menu_bg, background(game.igra1));
		// The pictures follow the sign each side plays: as X the player is green and the computer
		// grey, and as O the two are swapped.
		assertEquals(R.drawable.hum_zelen, background(game.human_img));
		assertEquals(R.drawable.andr_siv, background(game.android_img));
		game.btn5.performClick();
		assertEquals(R.drawable.x_zelen, background(game.btn5));

		game = game("O");
		assertEquals(R.drawable.hum_siv, background(game.human_img));
		assertEquals(R.drawable.andr_zelen, background(game.android_img));
		for (Button field : fields(game)) {
			if (field.getText().length() > 0) {
				assertEquals(R.drawable.x_zelen, background(field));
			}
		}
	}

	@Test
	public void extrasWithoutTheSignsSetUpNothingAndTheScreenStillCloses() {
		// The intent carries neither sign; setup and destroy still complete, and the activity ends
		// destroyed.
		Intent intent = new Intent(Screens.context(), AndroidActivity.class).putExtra("other", 1);
		AndroidActivity game = Robolectric.buildActivity(AndroidActivity.class, intent).setup().destroy().get();
		assertTrue(game.isDestroyed());
	}
}
