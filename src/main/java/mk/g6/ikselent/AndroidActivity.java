/*
 * Plays a tic-tac-toe match against the computer on nine buttons, first to five round wins, and
 * keeps the board in each button's hidden text: empty while free, otherwise the cell digit and its
 * mark, such as "5X". A tap goes through btn1..btn9, which mark the cell and after 150 ms call
 * intelect. intelect tries to finish a computer line, then to block the player, then opens on the
 * centre or a corner or plays a random free cell, and it ends in pobednik, which scores the round.
 * Nova clears the board between rounds and initCrticki redraws the scores. initMain has to run
 * before any of these.
 */
package mk.g6.ikselent;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.adwhirl.AdWhirlLayout;

import java.util.Random;

/**
 * Implements the ad layout's callback interface only through the empty adWhirlGeneric. Every entry
 * point here runs on the UI thread: click listeners, lifecycle methods and runnables posted to
 * handler. So the public fields below are plain shared game state that these methods read and
 * write in turn, without locking.
 */
public class AndroidActivity extends Activity implements AdWhirlLayout.AdWhirlInterface {

	/**
	 * btnNova starts the next round through Nova and btnNazad closes the activity; initMain wires
	 * both. btnNova is switched off while Nova's delayed reset or a match-end toast is still
	 * pending.
	 */
	public ImageButton btnNova, btnNazad;
	public Button options, btnBack, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8,
			btn9;
	public Button[] btn;
	/**
	 * image shows a mark inside the toast. human_img and android_img show each side's figure in
	 * its mark's colour. human_rez and android_rez show each side's score and are set by
	 * initCrticki.
	 */
	public ImageView image, android_img, human_img, android_rez, human_rez;
	/**
	 * Views inside the shared toast layout. text carries the round result. text1 and text2 stay
	 * hidden except in the match-end messages; pobednik and Nova switch them on and off.
	 */
	public TextView text, text1, text2, lblInfo1, lblInfo2;
	public LinearLayout igra1, logo, meni, options_layer, layMain;
	/**
	 * The toast's custom view. It is inflated once in initMain and reused for every message, and
	 * any visibility set on image, text, text1 or text2 stays until changed again. That is why
	 * Nova's delayed runnable puts them back.
	 */
	public View tostot;
	/**
	 * True once the current round is over, whether by a line, a draw or a fifth computer win in
	 * Nova. Nova counts a new round as a computer win only while this is false, so abandoning a
	 * round costs a point. The btnNova listener clears it again after Nova returns.
	 */
	public boolean perm = false;
	/**
	 * Built on the thread that creates the activity. Runnables posted to it from the moves, Nova
	 * and pobednik therefore run later on the UI thread, between clicks rather than during them.
	 */
	Handler handler = new Handler();
	public Runnable rn;
	public Toast toast;
	/**
	 * pc_znak is the computer's mark and mojZnak the player's; both come from the intent extras.
	 * moj_znak holds the same player mark through setMoj_znak and is what the moves and pobednik
	 * read. pole is the digit of the cell tapped last: btn1..btn9 write it and their delayed
	 * runnable reads it.
	 */
	public String pc_znak, mojZnak, pole, moj_znak, pcZnak;
	/**
	 * True from the start of a round until intelect makes its opening reply. While set, intelect
	 * starts with pozicija "0", which routes the reply to the centre-or-corner opening instead of
	 * a random field.
	 */
	public boolean first = true;
	/**
	 * True from the player's tap until intelect plays the reply, so a second tap in those 150 ms
	 * is not taken as another move.
	 */
	public boolean ceka = false;

	/**
	 * Round wins of the player and of the computer. pobednik raises them, and Nova also raises the
	 * computer's for an abandoned round. Five ends the match, after which Nova's delayed runnable
	 * sets both back to 0.
	 */
	public int moj_pobedi = 0;
	public int pc_pobedi = 0;
	final Random myRandom = new Random();
	/**
	 * Marks placed in the current round, counted by btn1..btn9 for the player and by kopce for the
	 * computer. initCrticki sets it to 0, which also happens after every won round. intelect picks
	 * its blocking table from this count, and nine stands for a full board, where the random
	 * fallback must not run.
	 */
	public int potezi;

	/**
	 * Background choice from preferences, 0 to 7, which initMain maps to menu_bg through menu_bg8.
	 */
	public int Type = 0;
	/**
	 * Colour choices for X and for O. Values 0 to 3 pick a named variant; any other value falls to
	 * the _plav drawables in initMain and Znak.
	 */
	public int Colorx = 0;
	public int Coloro = 0;
	/**
	 * Drawable ids for the X and O marks. Znak replaces them according to Colorx and Coloro before
	 * any mark is drawn, and kopce, btn1..btn9 and pobednik all draw from these two fields.
	 */
	public int iks = R.drawable.x;
	public int nula = R.drawable.o;

	/**
	 * initMain adds top padding to the board only when the display height in pixels equals this
	 * value exactly.
	 */
	public static int SCREEN_SIZE_H = 854;

	public Spinner spnPapers, spnColorx, spnColoro;
	public RadioButton rdbX, rdbO, rdbComp, rdbIgrac;
	/**
	 * Name of the private preferences file that onCreate reads for appBackground, appColorx and
	 * appColoro.
	 */
	public static final String APP_OPTIONZ = "ikselentOptionz";
	public Bundle bun , bun1, bun2;
	public String ime , ime1, ime2;
	public AlphaAnimation anim, anim1;

	/**
	 * Loads the preferences before initMain, because initMain and Znak read Type, Colorx and
	 * Coloro. The player's mark comes from the launching intent; when it is O, the computer plays
	 * first through Nova.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		// Missing keys fall back to defaults. With nothing saved, Type 6 picks menu_bg7, Colorx 2
		// picks the _crven X, and Coloro 4, being outside 0 to 3, picks the _plav O.
		SharedPreferences settings = getSharedPreferences(APP_OPTIONZ, MODE_PRIVATE);
		Type = settings.getInt("appBackground", 6);
		Colorx = settings.getInt("appColorx", 2);
		Coloro = settings.getInt("appColoro", 4);

			// The board is set up only when both pcZnak and mojZnak are present. Otherwise
			// initMain never runs: no cell gets a listener and toast stays null, which onDestroy
			// checks for.
			Bundle bundle = getIntent().getExtras();
			if (!bundle.isEmpty() && bundle.containsKey("pcZnak") && bundle.containsKey("mojZnak")) {
				pc_znak = bundle.getString("pcZnak");
				mojZnak = bundle.getString("mojZnak");

				// Playing X, the player moves first, so the board just waits for a tap. Any
				// mojZnak other than "X" is played as O.
				if (mojZnak.equals("X")) {
					setMoj_znak("X");
					initMain();
				} else {
					setMoj_znak("O");
					initMain();
					// Nova raises pc_pobedi whenever perm is false, treating the call as an
					// abandoned round. Lowering it first cancels that for the opening round: 0
					// becomes -1, and Nova brings it back to 0. Nova then lets the computer place
					// its first mark at random.
					pc_pobedi--;
					Nova();
				}
			}
	}
	

	/**
	 * Binds the views, applies the background and colour choices, installs the click listeners and
	 * builds the shared toast. Nova, kopce, the moves and pobednik all use fields set here, so it
	 * must run once before any of them.
	 */
	public void initMain() {
		potezi = 0;

		btn1 = (Button) findViewById(R.id.btn1);
		btn2 = (Button) findViewById(R.id.btn2);
		btn3 = (Button) findViewById(R.id.btn3);
		btn4 = (Button) findViewById(R.id.btn4);
		btn5 = (Button) findViewById(R.id.btn5);
		btn6 = (Button) findViewById(R.id.btn6);
		btn7 = (Button) findViewById(R.id.btn7);
		btn8 = (Button) findViewById(R.id.btn8);
		btn9 = (Button) findViewById(R.id.btn9);

		btnNova = (ImageButton) findViewById(R.id.btnNova);
		btnNazad = (ImageButton) findViewById(R.id.btnNazad);

		igra1 = (LinearLayout) findViewById(R.id.igra1);

		// Fills dm with the default display's size; only heightPixels is used.
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		int h = dm.heightPixels;

		// Example: a display reporting 854 pixels high gets 17 pixels of top padding, while 800 or
		// 1280 keeps the layout's own padding.
		if (h == SCREEN_SIZE_H) {
			igra1.setPadding(0, 17, 0, 0);
		}

		human_img = (ImageView) findViewById(R.id.human_img);
		human_rez = (ImageView) findViewById(R.id.human_rez);
		android_img = (ImageView) findViewById(R.id.android_img);
		android_rez = (ImageView) findViewById(R.id.android_rez);

		// Values 0 to 7 map in order to menu_bg through menu_bg8; any other value leaves the
		// background set by the layout.
		if (Type == 0) {
			igra1.setBackgroundResource(R.drawable.menu_bg);
		} else if (Type == 1) {
			igra1.setBackgroundResource(R.drawable.menu_bg2);
		} else if (Type == 2) {
			igra1.setBackgroundResource(R.drawable.menu_bg3);
		} else if (Type == 3) {
			igra1.setBackgroundResource(R.drawable.menu_bg4);
		} else if (Type == 4) {
			igra1.setBackgroundResource(R.drawable.menu_bg5);
		} else if (Type == 5) {
			igra1.setBackgroundResource(R.drawable.menu_bg6);
		} else if (Type == 6) {
			igra1.setBackgroundResource(R.drawable.menu_bg7);
		} else if (Type == 7) {
			igra1.setBackgroundResource(R.drawable.menu_bg8);
		}

		// Colours follow the mark rather than the side: whoever plays X gets the Colorx variant of
		// their figure, and the other side gets the Coloro one. Example with Colorx 2, Coloro 4
		// and the player on O: android_img gets andr_crven and human_img gets hum_plav.
		if (mojZnak.equals("X")) {

			// Here the player is X, so human_img takes the X colour. Values 0 to 3 name a variant;
			// every other value, negative ones included, reaches the final else.
			if (Colorx == 0) {
				human_img.setBackgroundResource(R.drawable.hum);
			} else if (Colorx == 1) {
				human_img.setBackgroundResource(R.drawable.hum_siv);
			} else if (Colorx == 2) {
				human_img.setBackgroundResource(R.drawable.hum_crven);
			} else if (Colorx == 3) {
				human_img.setBackgroundResource(R.drawable.hum_zelen);
			} else {
				human_img.setBackgroundResource(R.drawable.hum_plav);
			}

			// The computer plays O in this branch, so its figure takes the O colour.
			if (Coloro == 0) {
				android_img.setBackgroundResource(R.drawable.andr);
			} else if (Coloro == 1) {
				android_img.setBackgroundResource(R.drawable.andr_siv);
			} else if (Coloro == 2) {
				android_img.setBackgroundResource(R.drawable.andr_crven);
			} else if (Coloro == 3) {
				android_img.setBackgroundResource(R.drawable.andr_zelen);
			} else {
				android_img.setBackgroundResource(R.drawable.andr_plav);
			}

		} else {

			// Player on O: the computer's figure takes the X colour and the player's the O colour,
			// mirroring the branch above.
			if (Colorx == 0) {
				android_img.setBackgroundResource(R.drawable.andr);
			} else if (Colorx == 1) {
				android_img.setBackgroundResource(R.drawable.andr_siv);
			} else if (Colorx == 2) {
				android_img.setBackgroundResource(R.drawable.andr_crven);
			} else if (Colorx == 3) {
				android_img.setBackgroundResource(R.drawable.andr_zelen);
			} else {
				android_img.setBackgroundResource(R.drawable.andr_plav);
			}

			if (Coloro == 0) {
				human_img.setBackgroundResource(R.drawable.hum);
			} else if (Coloro == 1) {
				human_img.setBackgroundResource(R.drawable.hum_siv);
			} else if (Coloro == 2) {
				human_img.setBackgroundResource(R.drawable.hum_crven);
			} else if (Coloro == 3) {
				human_img.setBackgroundResource(R.drawable.hum_zelen);
			} else {
				human_img.setBackgroundResource(R.drawable.hum_plav);
			}

		}

		// initCrticki draws both score strips from the current counters, 0 at start, and zeroes
		// potezi. Znak then sets iks and nula, which every mark drawn afterwards uses.
		initCrticki();
		 Znak();
		anim = new AlphaAnimation( 1.0f , 1.0f );
		anim.setDuration(1);
		// anim1 fades a tapped cell in from fully transparent over 200 ms; every cell listener
		// starts it before making the move.
		anim1 = new AlphaAnimation( 0.0f, 1.0f );
		anim1.setDuration(200);
		
		// Each cell listener passes its own digit as a string. That digit becomes the first
		// character of the cell's text, which the pattern tests in intelect and pobednik rely on.
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(anim1);
				btn1("1");
			}
		});

		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(anim1);
				btn2("2");
			}
		});

		btn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(anim1);
				btn3("3");
			}
		});

		btn4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(anim1);
				btn4("4");
			}
		});

		btn5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(anim1);
				btn5("5");
			}
		});

		btn6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(anim1);
				btn6("6");
			}
		});

		btn7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(anim1);
				btn7("7");
			}
		});

		btn8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(anim1);
				btn8("8");
			}
		});

		btn9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(anim1);
				btn9("9");
			}
		});

		// Nova reads perm to decide whether the round being left counts as a computer win, so perm
		// must still hold the old round's state during that call. Clearing it afterwards marks the
		// new round as unfinished.
		btnNova.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Nova();
				perm = false;
			}
		});

		// Closes the activity; onDestroy then cancels any toast still on screen.
		btnNazad.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		LayoutInflater inflater = getLayoutInflater();
		// The toast's view comes from the tost layout. Every result message reuses this one view
		// and the children found below.
		tostot = inflater.inflate(R.layout.tost, (ViewGroup) findViewById(R.id.toast_layout));

		image = (ImageView) tostot.findViewById(R.id.image);

		text = (TextView) tostot.findViewById(R.id.text);
		text1 = (TextView) tostot.findViewById(R.id.text1);
		text2 = (TextView) tostot.findViewById(R.id.text2);

		// Starting layout of the toast: the mark image shown and the two extra lines hidden.
		// pobednik changes these for a draw or a fifth win, and Nova's delayed runnable restores
		// this arrangement.
		text1.setVisibility(View.GONE);
		text2.setVisibility(View.GONE);
		image.setVisibility(View.VISIBLE);

		// One Toast instance serves the whole activity, so the cancel calls in Nova and onDestroy
		// reach whatever message is showing.
		toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(tostot);

	}

	/**
	 * Maps Colorx to the X drawable and Coloro to the O drawable. Values 0 to 3 pick a named
	 * variant and anything else the _plav one. initMain calls it before any mark is drawn.
	 */
	public void Znak() {
		if (Colorx == 0) {
			iks = R.drawable.x;
		} else if (Colorx == 1) {
			iks = R.drawable.x_siv;
		} else if (Colorx == 2) {
			iks = R.drawable.x_crven;
		} else if (Colorx == 3) {
			iks = R.drawable.x_zelen;
		} else {
			iks = R.drawable.x_plav;
		}
		
		if (Coloro == 0) {
			nula = R.drawable.o;
		} else if (Coloro == 1) {
			nula = R.drawable.o_siv;
		} else if (Coloro == 2) {
			nula = R.drawable.o_crven;
		} else if (Coloro == 3) {
			nula = R.drawable.o_zelen;
		} else {
			nula = R.drawable.o_plav;
		}
	}

	/**
	 * Starts a new round. It scores an abandoned round for the computer, clears the board, and
	 * schedules the reset of the toast views and, after a finished match, of both scores. When the
	 * player is O, it then lets the computer open. It is called from the btnNova listener and once
	 * from onCreate.
	 */
	public void Nova() {
		first = true;
		// Removes any result toast still showing from the previous round.
		toast.cancel();
		// perm false means the board is being left mid-round, which counts as a computer win.
		// Example: at 3 to 4 the player presses new game before finishing. pc_pobedi goes to 5,
		// the match-lost toast is scheduled and perm is set.
		if (!perm) {
			pc_pobedi++;
			if (pc_pobedi == 5) {
				// ---------------------- Spored kojot znak | shifer na papuche e pobednik ---------
				toast.setDuration(Toast.LENGTH_SHORT);

				// The toast shows the computer's mark: iks when pc_znak is "X", nula for any other
				// value.
				if (pc_znak.equals("X")) {
					image.setImageResource(iks);
				} else {
					image.setImageResource(nula);
				}
				// Posted rather than shown at once, it runs 300 ms later on the UI thread, after
				// this method has finished clearing the board.
				handler.postDelayed(new Runnable() {

					public void run() {
						text1.setText(R.string.youwin);
						text.setText(R.string.youlose);
						toast.show();
					}
				}, 300);
				// Marks the match as decided; the btnNova listener clears it again right after
				// Nova returns.
				perm = true;
			}
		}

		// Redraws both score strips, including any win just added for an abandoned round, and
		// zeroes potezi.
		initCrticki();
		potezi = 0;
		// Removes the mark images that btn1..btn9 and kopce set as backgrounds.
		btn1.setBackgroundResource(R.drawable.transparent);
		btn2.setBackgroundResource(R.drawable.transparent);
		btn3.setBackgroundResource(R.drawable.transparent);
		btn4.setBackgroundResource(R.drawable.transparent);
		btn5.setBackgroundResource(R.drawable.transparent);
		btn6.setBackgroundResource(R.drawable.transparent);
		btn7.setBackgroundResource(R.drawable.transparent);
		btn8.setBackgroundResource(R.drawable.transparent);
		btn9.setBackgroundResource(R.drawable.transparent);
		// Clearing the text is what frees each cell for the game logic. intelect tests equals("")
		// for a free cell, and computer and pobednik compare against digit-plus-mark strings.
		btn1.setText("");
		btn2.setText("");
		btn3.setText("");
		btn4.setText("");
		btn5.setText("");
		btn6.setText("");
		btn7.setText("");
		btn8.setText("");
		btn9.setText("");

		// pobednik hides the six cells outside a winning line; they come back here.
		btn1.setVisibility(View.VISIBLE);
		btn2.setVisibility(View.VISIBLE);
		btn3.setVisibility(View.VISIBLE);
		btn4.setVisibility(View.VISIBLE);
		btn5.setVisibility(View.VISIBLE);
		btn6.setVisibility(View.VISIBLE);
		btn7.setVisibility(View.VISIBLE);
		btn8.setVisibility(View.VISIBLE);
		btn9.setVisibility(View.VISIBLE);

		// Every taken cell was disabled by its move or by kopce, so all nine are made to accept
		// taps again.
		btn1.setEnabled(true);
		btn2.setEnabled(true);
		btn3.setEnabled(true);
		btn4.setEnabled(true);
		btn5.setEnabled(true);
		btn6.setEnabled(true);
		btn7.setEnabled(true);
		btn8.setEnabled(true);
		btn9.setEnabled(true);
		// Stays off until the runnable below turns it on 1000 ms later. So another new round
		// cannot start before the toast views and, after a finished match, the scores are reset.
		btnNova.setEnabled(false);

		// text2 is only shown by the fifth-player-win message.
		if (text2.getVisibility() == View.VISIBLE) {
			text2.setVisibility(View.GONE);
		}

		// Undoes the toast changes made by pobednik: image was hidden for a draw, and text hidden
		// and text1 shown for a fifth player win.
		handler.postDelayed(new Runnable() {

			public void run() {
				if (image.getVisibility() == View.GONE) {
					image.setVisibility(View.VISIBLE);
				}
				if (text.getVisibility() == View.GONE) {
					text.setVisibility(View.VISIBLE);
				}
				if (text1.getVisibility() == View.VISIBLE) {
					text1.setVisibility(View.GONE);
				}
				// The only place the counters go back to zero. Once either side has reached five,
				// both restart at 0 and both score strips are cleared.
				if (moj_pobedi == 5 || pc_pobedi == 5) {
					moj_pobedi = 0;
					pc_pobedi = 0;
					human_rez.setBackgroundResource(R.drawable.trans);
					android_rez.setBackgroundResource(R.drawable.trans);

				}
				btnNova.setEnabled(true);
			}
		}, 1000);

		// With the player on O, the computer opens. The board was just cleared, so random's first
		// draw is free and kopce puts pc_znak there.
		if (mojZnak.equals("O")) {
			random("X");
		}
	}

	/**
	 * Places the computer's mark on cell broj: the mark image, a raised potezi, the cell text set
	 * to the digit plus pc_znak, and the cell disabled. Numbers outside 1 to 9 change nothing. It
	 * does not check the cell itself; each caller first tests that the text is empty, or goes
	 * through computer, which does.
	 */
	public void kopce(int broj) {

		// -------------------- Pravi potez i vrshi smrdliva kopcinja -----------

		if (broj == 1) {
			if (pc_znak.equals("X")) {
				btn1.setBackgroundResource(iks);
			} else {
				btn1.setBackgroundResource(nula);
			}
			// Computer marks count too, so after one move each potezi is 2.
			potezi++;
			// Example: pc_znak "O" gives "1O". The transparent colour hides it, while intelect and
			// pobednik still read it.
			btn1.setText("1" + pc_znak);
			btn1.setTextColor(Color.TRANSPARENT);
			// A disabled cell ignores taps, so the player cannot overwrite the computer's mark.
			btn1.setEnabled(false);
		} else if (broj == 2) {
			if (pc_znak.equals("X")) {
				btn2.setBackgroundResource(iks);
			} else {
				btn2.setBackgroundResource(nula);
			}
			potezi++;
			btn2.setText("2" + pc_znak);
			btn2.setTextColor(Color.TRANSPARENT);
			btn2.setEnabled(false);
		} else if (broj == 3) {
			if (pc_znak.equals("X")) {
				btn3.setBackgroundResource(iks);
			} else {
				btn3.setBackgroundResource(nula);
			}
			potezi++;
			btn3.setText("3" + pc_znak);
			btn3.setTextColor(Color.TRANSPARENT);
			btn3.setEnabled(false);
		} else if (broj == 4) {
			if (pc_znak.equals("X")) {
				btn4.setBackgroundResource(iks);
			} else {
				btn4.setBackgroundResource(nula);
			}
			potezi++;
			btn4.setText("4" + pc_znak);
			btn4.setTextColor(Color.TRANSPARENT);
			btn4.setEnabled(false);
		} else if (broj == 5) {
			if (pc_znak.equals("X")) {
				btn5.setBackgroundResource(iks);
			} else {
				btn5.setBackgroundResource(nula);
			}
			potezi++;
			btn5.setText("5" + pc_znak);
			btn5.setTextColor(Color.TRANSPARENT);
			btn5.setEnabled(false);
		} else if (broj == 6) {
			if (pc_znak.equals("X")) {
				btn6.setBackgroundResource(iks);
			} else {
				btn6.setBackgroundResource(nula);
			}
			potezi++;
			btn6.setText("6" + pc_znak);
			btn6.setTextColor(Color.TRANSPARENT);
			btn6.setEnabled(false);
		} else if (broj == 7) {
			if (pc_znak.equals("X")) {
				btn7.setBackgroundResource(iks);
			} else {
				btn7.setBackgroundResource(nula);
			}
			potezi++;
			btn7.setText("7" + pc_znak);
			btn7.setTextColor(Color.TRANSPARENT);
			btn7.setEnabled(false);
		} else if (broj == 8) {
			if (pc_znak.equals("X")) {
				btn8.setBackgroundResource(iks);
			} else {
				btn8.setBackgroundResource(nula);
			}
			potezi++;
			btn8.setText("8" + pc_znak);
			btn8.setTextColor(Color.TRANSPARENT);
			btn8.setEnabled(false);
		} else if (broj == 9) {
			if (pc_znak.equals("X")) {
				btn9.setBackgroundResource(iks);
			} else {
				btn9.setBackgroundResource(nula);
			}
			potezi++;
			btn9.setText("9" + pc_znak);
			btn9.setTextColor(Color.TRANSPARENT);
			btn9.setEnabled(false);
		}

	}

	/**
	 * The player's move on cell 1. It marks the cell with moj_znak, counts it, and 150 ms later
	 * lets intelect reply. The other eight cell methods repeat these steps for their own button.
	 */
	public void btn1(String click) {

		// ceka is still set when the reply to the previous tap has not run yet. This tap is then
		// ignored, although the cell's fade animation has already started in the listener.
		if (ceka) {
			return;
		}
		ceka = true;
		// pole is a shared field that the runnable below reads when it runs, not when it is
		// posted. Since ceka blocks other taps until intelect runs, pole still holds this tap's
		// digit at that point.
		pole = click;
		// Counted before the reply, so intelect sees the player's mark in potezi; when the player
		// opens the round, it sees 1.
		potezi++;

		// The background shows the player's mark; any moj_znak other than "X" draws the O image.
		if (getMoj_znak().equals("X")) {
			btn1.setBackgroundResource(iks);
		} else {
			btn1.setBackgroundResource(nula);
		}

		btn1.setText(pole + getMoj_znak());
		btn1.setTextColor(Color.TRANSPARENT);
		btn1.setEnabled(false);

		// intelect gets this cell's digit and the player's mark. It clears ceka on entry and ends
		// in pobednik, so the round's result is checked after each reply.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				intelect(pole, getMoj_znak());
			}
		}, 150);

	}

	public void btn2(String click) {

		if (ceka) {
			return;
		}
		ceka = true;
		pole = click;
		potezi++;

		if (getMoj_znak().equals("X")) {
			btn2.setBackgroundResource(iks);
		} else {
			btn2.setBackgroundResource(nula);
		}

		btn2.setText(pole + getMoj_znak());
		btn2.setTextColor(Color.TRANSPARENT);
		btn2.setEnabled(false);

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				intelect(pole, getMoj_znak());
			}
		}, 150);

	}

	public void btn3(String click) {

		if (ceka) {
			return;
		}
		ceka = true;
		pole = click;
		potezi++;

		if (getMoj_znak().equals("X")) {
			btn3.setBackgroundResource(iks);
		} else {
			btn3.setBackgroundResource(nula);
		}

		btn3.setText(pole + getMoj_znak());
		btn3.setTextColor(Color.TRANSPARENT);
		btn3.setEnabled(false);

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				intelect(pole, getMoj_znak());
			}
		}, 150);

	}

	public void btn4(String click) {

		if (ceka) {
			return;
		}
		ceka = true;
		pole = click;
		potezi++;

		if (getMoj_znak().equals("X")) {
			btn4.setBackgroundResource(iks);
		} else {
			btn4.setBackgroundResource(nula);
		}

		btn4.setText(pole + getMoj_znak());
		btn4.setTextColor(Color.TRANSPARENT);
		btn4.setEnabled(false);

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				intelect(pole, getMoj_znak());
			}
		}, 150);

	}

	/**
	 * Player move on cell 5, the only cell on four lines (4-5-6, 2-5-8, 1-5-9, 3-5-7). That is why
	 * intelect's opening takes it when it is free.
	 */
	public void btn5(String click) {

		if (ceka) {
			return;
		}
		ceka = true;
		pole = click;
		potezi++;

		if (getMoj_znak().equals("X")) {
			btn5.setBackgroundResource(iks);
		} else {
			btn5.setBackgroundResource(nula);
		}

		btn5.setText(pole + getMoj_znak());
		btn5.setTextColor(Color.TRANSPARENT);
		btn5.setEnabled(false);

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				intelect(pole, getMoj_znak());
			}
		}, 150);

	}

	public void btn6(String click) {

		if (ceka) {
			return;
		}
		ceka = true;
		pole = click;
		potezi++;

		if (getMoj_znak().equals("X")) {
			btn6.setBackgroundResource(iks);
		} else {
			btn6.setBackgroundResource(nula);
		}

		btn6.setText(pole + getMoj_znak());
		btn6.setTextColor(Color.TRANSPARENT);
		btn6.setEnabled(false);

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				intelect(pole, getMoj_znak());
			}
		}, 150);

	}

	public void btn7(String click) {

		if (ceka) {
			return;
		}
		ceka = true;
		pole = click;
		potezi++;

		if (getMoj_znak().equals("X")) {
			btn7.setBackgroundResource(iks);
		} else {
			btn7.setBackgroundResource(nula);
		}

		btn7.setText(pole + getMoj_znak());
		btn7.setTextColor(Color.TRANSPARENT);
		btn7.setEnabled(false);

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				intelect(pole, getMoj_znak());
			}
		}, 150);

	}

	public void btn8(String click) {

		if (ceka) {
			return;
		}
		ceka = true;
		pole = click;
		potezi++;

		if (getMoj_znak().equals("X")) {
			btn8.setBackgroundResource(iks);
		} else {
			btn8.setBackgroundResource(nula);
		}

		btn8.setText(pole + getMoj_znak());
		btn8.setTextColor(Color.TRANSPARENT);
		btn8.setEnabled(false);

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				intelect(pole, getMoj_znak());
			}
		}, 150);

	}

	public void btn9(String click) {

		if (ceka) {
			return;
		}
		ceka = true;
		pole = click;
		potezi++;

		if (getMoj_znak().equals("X")) {
			btn9.setBackgroundResource(iks);
		} else {
			btn9.setBackgroundResource(nula);
		}

		btn9.setText(pole + getMoj_znak());
		btn9.setTextColor(Color.TRANSPARENT);
		btn9.setEnabled(false);

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				intelect(pole, getMoj_znak());
			}
		}, 150);
		
	}

	/**
	 * Chooses and plays the computer's reply, then calls pobednik. It runs up to three steps: a
	 * search over the computer's own pairs for a winning cell, a blocking table over the player's
	 * marks chosen by potezi, and a final opening or random move. The steps talk through pozicija:
	 * "0" for the round's first reply, "1" once a block is placed, the target cell plus one ("2"
	 * to "10") when a wanted cell is already taken, and "" when nothing decisive happened. Every
	 * caller passes the player's mark as znak.
	 */
	public void intelect(String pozicija, String znak) {

		ceka = false;
		// pozicija arrives as the field just taken, which may be "1", the blocking mark; it starts
		// empty so that only a block played below skips the random reply.
		pozicija = "";
		// Only the first reply of a round sees "0"; the final step clears first when it acts on
		// it.
		if (first) {
			pozicija = "0";
		}

		// With the player on X the computer plays O and the else branch runs; with the player on O
		// the inner branch runs. Any other mark skips both, leaving only the final step.
		if (!znak.equals("X")) {
			// Win search for the computer on X. The outermost test below looks for X pairs that
			// finish a line through cell 1 (2-3, 4-7, 5-9). Only if none exists does it go one
			// level in, to cell 2, and so on up to cell 9, so the lowest-numbered winning cell is
			// found first. A free target is filled by kopce; a taken one sets pozicija to the cell
			// plus one and ends the search. Example: X on 4 and 7 with cell 1 free gives kopce(1).
			if (znak.equals("O")) {

				// computer plays X: first try to complete one of its own lines
				if ((!btn3.getText().equals("3X") || !btn2.getText().equals("2X"))
						&& (!btn7.getText().equals("7X") || !btn4.getText().equals("4X"))
						&& (!btn9.getText().equals("9X") || !btn5.getText().equals("5X"))) {
					// Cell 2 level: X pairs 1-3 and 5-8, the two lines through cell 2.
					if ((!btn1.getText().equals("1X") || !btn3.getText().equals("3X"))
							&& (!btn5.getText().equals("5X") || !btn8.getText().equals("8X"))) {
						// Cell 3 level: X pairs 1-2, 6-9 and 5-7.
						if ((!btn1.getText().equals("1X") || !btn2.getText().equals("2X"))
								&& (!btn9.getText().equals("9X") || !btn6.getText().equals("6X"))
								&& (!btn7.getText().equals("7X") || !btn5.getText().equals("5X"))) {
							// Cell 4 level: X pairs 1-7 and 5-6.
							if ((!btn1.getText().equals("1X") || !btn7.getText().equals("7X"))
									&& (!btn5.getText().equals("5X") || !btn6.getText().equals("6X"))) {
								// Cell 5 level: the four pairs across the centre, 1-9, 3-7, 2-8
								// and 4-6.
								if ((!btn1.getText().equals("1X") || !btn9.getText().equals("9X"))
										&& (!btn3.getText().equals("3X") || !btn7.getText().equals("7X"))
										&& (!btn2.getText().equals("2X") || !btn8.getText().equals("8X"))
										&& (!btn4.getText().equals("4X") || !btn6.getText().equals("6X"))) {
									// Cell 6 level: X pairs 3-9 and 4-5.
									if ((!btn3.getText().equals("3X") || !btn9.getText().equals("9X"))
											&& (!btn4.getText().equals("4X") || !btn5.getText().equals("5X"))) {
										// Cell 7 level: X pairs 1-4, 3-5 and 8-9.
										if ((!btn1.getText().equals("1X") || !btn4.getText().equals("4X"))
												&& (!btn3.getText().equals("3X") || !btn5.getText().equals("5X"))
												&& (!btn9.getText().equals("9X") || !btn8.getText().equals("8X"))) {
											// Cell 8 level: X pairs 2-5 and 7-9.
											if ((!btn2.getText().equals("2X") || !btn5.getText().equals("5X"))
													&& (!btn7.getText().equals("7X") || !btn9.getText().equals("9X"))) {
												// Cell 9, the innermost check: X pairs 1-5, 3-6 and
												// 7-8. When none holds, the search ends with
												// pozicija unchanged.
												if (btn1.getText().equals("1X") && btn5.getText().equals("5X")
														|| btn3.getText().equals("3X") && btn6.getText().equals("6X")
														|| btn7.getText().equals("7X") && btn8.getText().equals("8X")) {
													if (btn9.getText().equals("")) {
														kopce(9);
													} else {
														// Cell 9 would finish a line but is taken. "10" is
														// cell 9 plus one, and any code other than "0" or
														// "1" lets the final step play at random.
														pozicija = "10";
													}
												}
											} else if (btn8.getText().equals("")) {
												kopce(8);
											} else {
												// Cell 8 would finish a line but is taken, so the
												// code is "9".
												pozicija = "9";
											}
										} else if (btn7.getText().equals("")) {
											kopce(7);
										} else {
											pozicija = "8";
										}
									} else if (btn6.getText().equals("")) {
										kopce(6);
									} else {
										pozicija = "7";
									}
								} else if (btn5.getText().equals("")) {
									kopce(5);
								} else {
									pozicija = "6";
								}
							} else if (btn4.getText().equals("")) {
								kopce(4);
							} else {
								pozicija = "5";
							}
						} else if (btn3.getText().equals("")) {
							kopce(3);
						} else {
							pozicija = "4";
						}
					} else if (btn2.getText().equals("")) {
						kopce(2);
					} else {
						pozicija = "3";
					}
				} else if (btn1.getText().equals("")) {
					kopce(1);
				} else {
					pozicija = "2";
				}

				// then block the player's lines
				if (potezi > 4) {
					// Block phase for the computer on X. The enclosing test already holds here, so
					// this branch covers potezi 5 and 6 with the long table below. potezi up to 4
					// fall to the shorter table further down, and 7 or more skip blocking
					// altogether.
					if (potezi > 4 && potezi <= 6) {
						if ((!btn2.getText().equals("2" + znak) || !btn5.getText().equals("5" + znak)
								|| !btn9.getText().equals("9" + znak)) && (!btn5.getText().equals("5" + znak)
								|| !btn8.getText().equals("8" + znak) || !btn9.getText().equals("9" + znak))
								&& (!btn5.getText().equals("5" + znak) || !btn7.getText().equals("7" + znak)
								|| !btn9.getText().equals("9" + znak)) && (!btn5.getText().equals("5" + znak)
								|| !btn6.getText().equals("6" + znak) || !btn9.getText().equals("9" + znak))
								&& (!btn4.getText().equals("4" + znak) || !btn7.getText().equals("7" + znak)
								|| !btn8.getText().equals("8" + znak)) && (!btn3.getText().equals("3" + znak)
								|| !btn5.getText().equals("5" + znak) || !btn9.getText().equals("9" + znak))
								&& (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
								|| !btn9.getText().equals("9" + znak)) && (!btn2.getText().equals("2" + znak)
								|| !btn4.getText().equals("4" + znak) || !btn7.getText().equals("7" + znak))) {
							// Cell 2 level: each pattern holds the pair 1-3 or 5-8 from the lines
							// through cell 2.
							if ((!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
									|| !btn7.getText().equals("7" + znak)) && (!btn1.getText().equals("1" + znak)
									|| !btn3.getText().equals("3" + znak) || !btn9.getText().equals("9" + znak))
									&& (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
									|| !btn8.getText().equals("8" + znak)) && (!btn5.getText().equals("5" + znak)
									|| !btn6.getText().equals("6" + znak) || !btn8.getText().equals("8" + znak))
									&& (!btn5.getText().equals("5" + znak) || !btn8.getText().equals("8" + znak)
									|| !btn9.getText().equals("9" + znak)) && (!btn5.getText().equals("5" + znak)
									|| !btn8.getText().equals("8" + znak) || !btn7.getText().equals("7" + znak))
									&& (!btn8.getText().equals("8" + znak) || !btn1.getText().equals("1" + znak)
									|| !btn3.getText().equals("3" + znak))) {
								// Cell 3 level: each pattern holds the pair 5-7 or 6-9.
								if ((!btn2.getText().equals("2" + znak) || !btn5.getText().equals("5" + znak)
										|| !btn7.getText().equals("7" + znak)) && (!btn5.getText().equals("5" + znak)
										|| !btn7.getText().equals("7" + znak) || !btn8.getText().equals("8" + znak))
										&& (!btn5.getText().equals("5" + znak) || !btn4.getText().equals("4" + znak)
										|| !btn7.getText().equals("7" + znak)) && (!btn6.getText().equals("6" + znak)
										|| !btn8.getText().equals("8" + znak) || !btn9.getText().equals("9" + znak))
										&& (!btn1.getText().equals("1" + znak) || !btn5.getText().equals("5" + znak)
										|| !btn7.getText().equals("7" + znak)) && (!btn5.getText().equals("5" + znak)
										|| !btn6.getText().equals("6" + znak) || !btn7.getText().equals("7" + znak))
										&& (!btn2.getText().equals("2" + znak) || !btn6.getText().equals("6" + znak)
										|| !btn9.getText().equals("9" + znak))) {
									// Cell 4 level: the three patterns all hold the pair 1-7.
									if ((!btn1.getText().equals("1" + znak) || !btn6.getText().equals("6" + znak)
											|| !btn7.getText().equals("7" + znak)) && (!btn1.getText().equals("1" + znak)
											|| !btn7.getText().equals("7" + znak) || !btn8.getText().equals("8" + znak))
											&& (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
											|| !btn7.getText().equals("7" + znak))) {
										// Cell 5 level: the patterns hold one of the pairs across
										// the centre, 1-9, 3-7, 2-8 or 4-6.
										if ((!btn1.getText().equals("1" + znak) || !btn8.getText().equals("8" + znak)
												|| !btn9.getText().equals("9" + znak)) && (!btn1.getText().equals("1" + znak)
												|| !btn9.getText().equals("9" + znak) || !btn6.getText().equals("6" + znak))
												&& (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
												|| !btn9.getText().equals("9" + znak)) && (!btn1.getText().equals("1" + znak)
												|| !btn4.getText().equals("4" + znak) || !btn9.getText().equals("9" + znak))
												&& (!btn3.getText().equals("3" + znak) || !btn7.getText().equals("7" + znak)
												|| !btn8.getText().equals("8" + znak)) && (!btn3.getText().equals("3" + znak)
												|| !btn4.getText().equals("4" + znak) || !btn7.getText().equals("7" + znak))
												&& (!btn3.getText().equals("3" + znak) || !btn2.getText().equals("2" + znak)
												|| !btn7.getText().equals("7" + znak)) && (!btn3.getText().equals("3" + znak)
												|| !btn6.getText().equals("6" + znak) || !btn7.getText().equals("7" + znak))
												&& (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
												|| !btn8.getText().equals("8" + znak)) && (!btn2.getText().equals("2" + znak)
												|| !btn3.getText().equals("3" + znak) || !btn8.getText().equals("8" + znak))
												&& (!btn2.getText().equals("2" + znak) || !btn8.getText().equals("8" + znak)
												|| !btn9.getText().equals("9" + znak)) && (!btn2.getText().equals("2" + znak)
												|| !btn8.getText().equals("8" + znak) || !btn7.getText().equals("7" + znak))
												&& (!btn2.getText().equals("2" + znak) || !btn4.getText().equals("4" + znak)
												|| !btn6.getText().equals("6" + znak)) && (!btn2.getText().equals("2" + znak)
												|| !btn8.getText().equals("8" + znak) || !btn6.getText().equals("6" + znak))
												&& (!btn2.getText().equals("2" + znak) || !btn4.getText().equals("4" + znak)
												|| !btn8.getText().equals("8" + znak)) && (!btn2.getText().equals("2" + znak)
												|| !btn6.getText().equals("6" + znak) || !btn8.getText().equals("8" + znak))) {
											// Cell 6 level: the three patterns all hold the pair
											// 3-9.
											if ((!btn3.getText().equals("3" + znak) || !btn4.getText().equals("4" + znak)
													|| !btn9.getText().equals("9" + znak)) && (!btn3.getText().equals("3" + znak)
													|| !btn9.getText().equals("9" + znak) || !btn8.getText().equals("8" + znak))
													&& (!btn3.getText().equals("3" + znak) || !btn2.getText().equals("2" + znak)
													|| !btn9.getText().equals("9" + znak))) {
												// Cell 7 level: the patterns hold the pair 3-5 or
												// 1-4.
												if ((!btn8.getText().equals("8" + znak) || !btn5.getText().equals("5" + znak)
														|| !btn3.getText().equals("3" + znak)) && (!btn2.getText().equals("2" + znak)
														|| !btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak))
														&& (!btn5.getText().equals("5" + znak) || !btn6.getText().equals("6" + znak)
														|| !btn3.getText().equals("3" + znak)) && (!btn4.getText().equals("4" + znak)
														|| !btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak))
														&& (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
														|| !btn3.getText().equals("3" + znak)) && (!btn8.getText().equals("8" + znak)
														|| !btn4.getText().equals("4" + znak) || !btn1.getText().equals("1" + znak))) {
													// Cell 8 level: the patterns hold the pair 7-9 or
													// 2-5.
													if ((!btn7.getText().equals("7" + znak) || !btn9.getText().equals("9" + znak)
															|| !btn1.getText().equals("1" + znak)) && (!btn7.getText().equals("7" + znak)
															|| !btn9.getText().equals("9" + znak) || !btn3.getText().equals("3" + znak))
															&& (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
															|| !btn2.getText().equals("2" + znak)) && (!btn5.getText().equals("5" + znak)
															|| !btn6.getText().equals("6" + znak) || !btn2.getText().equals("2" + znak))
															&& (!btn2.getText().equals("2" + znak) || !btn7.getText().equals("7" + znak)
															|| !btn9.getText().equals("9" + znak))) {
														// Cell 9, innermost: the patterns hold the pair 1-5
														// or 3-6. This level acts only when one of them
														// matches; otherwise no block is played and pozicija
														// keeps its earlier value.
														if (btn8.getText().equals("8" + znak) && btn5.getText().equals("5" + znak)
																&& btn1.getText().equals("1" + znak)
																|| btn5.getText().equals("5" + znak) && btn1.getText().equals("1" + znak)
																&& btn2.getText().equals("2" + znak)
																|| btn5.getText().equals("5" + znak) && btn1.getText().equals("1" + znak)
																&& btn3.getText().equals("3" + znak)
																|| btn5.getText().equals("5" + znak) && btn4.getText().equals("4" + znak)
																&& btn1.getText().equals("1" + znak)
																|| btn6.getText().equals("6" + znak) && btn2.getText().equals("2" + znak)
																&& btn3.getText().equals("3" + znak)
																|| btn5.getText().equals("5" + znak) && btn6.getText().equals("6" + znak)
																&& btn1.getText().equals("1" + znak)
																|| btn8.getText().equals("8" + znak) && btn6.getText().equals("6" + znak)
																&& btn3.getText().equals("3" + znak)) {
															// A cell 9 pattern matched and cell 9 is free. "1"
															// stops the final step from adding a random move.
															if (btn9.getText().equals("")) {
																kopce(9);
																pozicija = "1";
															} else if (!btn4.getText().equals("4" + znak)
																	|| !btn7.getText().equals("")) {
																if (!btn4.getText().equals("4" + znak)
																		|| !btn7.getText().equals("7X")
																		|| !btn6.getText().equals("")) {
																	if (!btn7.getText().equals("7" + znak)
																			|| !btn5.getText().equals("5" + znak)
																			|| !btn1.getText().equals("1" + znak)
																			|| btn3.getText() != "") {
																		if (!btn7.getText().equals("7" + znak)
																				|| !btn5.getText().equals("5" + znak)
																				|| !btn1.getText().equals("1" + znak)
																				|| btn3.getText() == ""
																				|| btn4.getText() != "") {
																			if (!btn5.getText().equals("5" + znak)
																					|| !btn6.getText().equals("6" + znak)
																					|| !btn1.getText().equals("1" + znak)
																					|| btn9.getText() == ""
																					|| btn4.getText() != "") {
																				if (!btn8.getText().equals("8" + znak)
																						|| !btn6.getText().equals("6" + znak)
																						|| !btn3.getText().equals("3" + znak)
																						|| btn9.getText() == ""
																						|| btn5.getText() != "") {
																					if (!btn2.getText().equals("")) {
																						if (btn8.getText() == "" || btn3.getText() != "") {
																							if (btn9.getText() == ""
																									|| !btn2.getText().equals("2" + znak)
																									|| !btn3.getText().equals("3" + znak)
																									|| btn1.getText() != "") {
																								if (!btn8.getText().equals("")) {
																									// Cell 9 is taken and every substitute test failed,
																									// so code "2" hands the reply to random.
																									pozicija = "2";
																								} else {
																									// Substitute when cell 8 is free.
																									kopce(8);
																									pozicija = "1";
																								}
																							} else {
																								kopce(1);
																								pozicija = "1";
																							}
																						} else {
																							kopce(3);
																							pozicija = "1";
																						}
																					} else {
																						// Substitute when cell 2 is free.
																						kopce(2);
																						pozicija = "1";
																					}
																				} else {
																					kopce(5);
																					pozicija = "1";
																				}
																			} else {
																				kopce(4);
																				pozicija = "1";
																			}
																		} else {
																			kopce(4);
																			pozicija = "1";
																		}
																	} else {
																		kopce(3);
																		pozicija = "1";
																	}
																} else {
																	// Reached when the player holds 4, cell 7 holds the
																	// computer's "7X" and cell 6 is free.
																	kopce(6);
																	pozicija = "1";
																}
															} else {
																// Reached when cell 9 is taken, the player holds 4
																// and cell 7 is free.
																kopce(7);
																pozicija = "1";
															}
														}
													} else if (btn8.getText().equals("")) {
														// A cell 8 pattern matched and cell 8 is free.
														kopce(8);
														pozicija = "1";
													} else if (!btn7.getText().equals("7" + znak)
															|| !btn9.getText().equals("9" + znak)
															|| !btn1.getText().equals("1" + znak)
															|| btn4.getText() != "") {
														if (!btn7.getText().equals("7" + znak)
																|| !btn9.getText().equals("9" + znak)
																|| !btn1.getText().equals("1" + znak)
																|| btn4.getText() == "" || btn5.getText() != "") {
															if (!btn7.getText().equals("7" + znak)
																	|| !btn9.getText().equals("9" + znak)
																	|| !btn3.getText().equals("3" + znak)
																	|| btn6.getText() != "") {
																if (!btn7.getText().equals("7" + znak)
																		|| !btn9.getText().equals("9" + znak)
																		|| !btn3.getText().equals("3" + znak)
																		|| btn6.getText() == "" || btn5.getText() != "") {
																	if (!btn4.getText().equals("4" + znak)
																			|| !btn5.getText().equals("5" + znak)
																			|| !btn2.getText().equals("2" + znak)
																			|| btn8.getText() == ""
																			|| btn6.getText() != "") {
																		if (!btn5.getText().equals("5" + znak)
																				|| !btn6.getText().equals("6" + znak)
																				|| !btn2.getText().equals("2" + znak)
																				|| btn8.getText() == ""
																				|| btn4.getText() != "") {
																			if (!btn2.getText().equals("2" + znak)
																					|| !btn7.getText().equals("7" + znak)
																					|| !btn9.getText().equals("9" + znak)
																					|| btn8.getText() == ""
																					|| btn5.getText() != "") {
																				// Cell 8 is taken and no substitute was chosen, so
																				// "2" lets random play.
																				pozicija = "2";
																			} else {
																				kopce(5);
																				pozicija = "1";
																			}
																		} else {
																			kopce(4);
																			pozicija = "1";
																		}
																	} else {
																		kopce(6);
																		pozicija = "1";
																	}
																} else {
																	kopce(5);
																	pozicija = "1";
																}
															} else {
																kopce(6);
																pozicija = "1";
															}
														} else {
															kopce(5);
															pozicija = "1";
														}
													} else {
														kopce(4);
														pozicija = "1";
													}
												} else if (btn7.getText().equals("")) {
													// A cell 7 pattern matched and cell 7 is free.
													kopce(7);
													pozicija = "1";
												} else if (!btn6.getText().equals("6" + znak)
														|| !btn9.getText().equals("9X") || !btn4.getText().equals("")) {
													if (!btn9.getText().equals("9" + znak)
															|| !btn5.getText().equals("5" + znak)
															|| !btn3.getText().equals("3" + znak)
															|| btn1.getText() != "") {
														if (!btn9.getText().equals("9" + znak)
																|| !btn5.getText().equals("5" + znak)
																|| !btn3.getText().equals("3" + znak)
																|| btn1.getText() == "" || btn6.getText() != "") {
															if (!btn5.getText().equals("5" + znak)
																	|| !btn1.getText().equals("1" + znak)
																	|| !btn3.getText().equals("3" + znak)
																	|| btn9.getText() != "") {
																if (!btn5.getText().equals("5" + znak)
																		|| !btn1.getText().equals("1" + znak)
																		|| !btn3.getText().equals("3" + znak)
																		|| btn9.getText() == "" || btn2.getText() != "") {
																	if (!btn4.getText().equals("4" + znak)
																			|| !btn5.getText().equals("5" + znak)
																			|| !btn3.getText().equals("3" + znak)
																			|| btn7.getText() == ""
																			|| btn6.getText() != "") {
																		if (!btn8.getText().equals("8" + znak)
																				|| !btn4.getText().equals("4" + znak)
																				|| !btn1.getText().equals("1" + znak)
																				|| btn7.getText() == ""
																				|| btn5.getText() != "") {
																			if (!btn6.getText().equals("6" + znak)
																					|| !btn9.getText().equals("")) {
																				if (!btn2.getText().equals("")) {
																					if (btn8.getText() == "" || btn1.getText() != "") {
																						if (btn7.getText() == ""
																								|| !btn1.getText().equals("1" + znak)
																								|| !btn2.getText().equals("2" + znak)
																								|| btn3.getText() != "") {
																							if (btn7.getText() == ""
																									|| !btn5.getText().equals("5" + znak)
																									|| !btn2.getText().equals("2" + znak)
																									|| btn8.getText() != "") {
																								if (btn7.getText() == "" || btn2.getText() == ""
																										|| btn9.getText() != "") {
																									if (!btn8.getText().equals("")) {
																										if (!btn9.getText().equals("")) {
																											// Cell 7 is taken and none of the substitutes
																											// applies; code "2".
																											pozicija = "2";
																										} else {
																											// Substitute when cell 9 is free.
																											kopce(9);
																											pozicija = "1";
																										}
																									} else {
																										// Substitute when cell 8 is free.
																										kopce(8);
																										pozicija = "1";
																									}
																								} else {
																									kopce(9);
																									pozicija = "1";
																								}
																							} else {
																								kopce(8);
																								pozicija = "1";
																							}
																						} else {
																							kopce(3);
																							pozicija = "1";
																						}
																					} else {
																						kopce(1);
																						pozicija = "1";
																					}
																				} else {
																					// Substitute when cell 2 is free.
																					kopce(2);
																					pozicija = "1";
																				}
																			} else {
																				// Reached with the player on 6 and cell 9 free.
																				kopce(9);
																				pozicija = "1";
																			}
																		} else {
																			kopce(5);
																			pozicija = "1";
																		}
																	} else {
																		kopce(6);
																		pozicija = "1";
																	}
																} else {
																	kopce(2);
																	pozicija = "1";
																}
															} else {
																kopce(9);
																pozicija = "1";
															}
														} else {
															kopce(6);
															pozicija = "1";
														}
													} else {
														kopce(1);
														pozicija = "1";
													}
												} else {
													// Reached with the player on 6, the computer's "9X"
													// on cell 9 and cell 4 free.
													kopce(4);
													pozicija = "1";
												}
											} else if (btn6.getText().equals("")) {
												// A cell 6 pattern matched and cell 6 is free.
												kopce(6);
												pozicija = "1";
											} else if (!btn3.getText().equals("3" + znak)
													|| !btn4.getText().equals("4" + znak)
													|| !btn9.getText().equals("9" + znak) || btn6.getText() == ""
													|| btn5.getText() != "") {
												if (!btn3.getText().equals("3" + znak)
														|| !btn9.getText().equals("9" + znak)
														|| !btn8.getText().equals("8" + znak) || btn6.getText() == ""
														|| btn7.getText() != "") {
													if (!btn3.getText().equals("3" + znak)
															|| !btn2.getText().equals("2" + znak)
															|| !btn9.getText().equals("9" + znak)
															|| btn6.getText() == "" || btn1.getText() != "") {
														// Cell 6 is taken and no substitute fits; code "2".
														pozicija = "2";
													} else {
														kopce(1);
														pozicija = "1";
													}
												} else {
													kopce(7);
													pozicija = "1";
												}
											} else {
												kopce(5);
												pozicija = "1";
											}
										} else if (btn5.getText().equals("")) {
											// A cell 5 pattern matched and the centre is free.
											kopce(5);
											pozicija = "1";
										} else if (!btn1.getText().equals("1" + znak)
												|| !btn8.getText().equals("8" + znak)
												|| !btn9.getText().equals("9" + znak) || btn5.getText() == ""
												|| btn7.getText() != "") {
											if (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
													|| !btn9.getText().equals("9" + znak) || btn5.getText() == ""
													|| btn3.getText() != "") {
												if (!btn1.getText().equals("1" + znak)
														|| !btn6.getText().equals("6" + znak)
														|| !btn9.getText().equals("9" + znak) || btn5.getText() == ""
														|| btn3.getText() != "") {
													if (!btn1.getText().equals("1" + znak)
															|| !btn4.getText().equals("4" + znak)
															|| !btn9.getText().equals("9" + znak)
															|| btn5.getText() == "" || btn7.getText() != "") {
														if (!btn3.getText().equals("3" + znak)
																|| !btn7.getText().equals("7" + znak)
																|| !btn8.getText().equals("8" + znak)
																|| btn5.getText() == "" || btn9.getText() != "") {
															if (!btn3.getText().equals("3" + znak)
																	|| !btn4.getText().equals("4" + znak)
																	|| !btn7.getText().equals("7" + znak)
																	|| btn5.getText() == "" || btn9.getText() != "") {
																if (!btn3.getText().equals("3" + znak)
																		|| !btn2.getText().equals("2" + znak)
																		|| !btn7.getText().equals("7" + znak)
																		|| btn5.getText() == "" || btn1.getText() != "") {
																	if (!btn3.getText().equals("3" + znak)
																			|| !btn6.getText().equals("6" + znak)
																			|| !btn7.getText().equals("7" + znak)
																			|| btn5.getText() == ""
																			|| btn9.getText() != "") {
																		if (!btn1.getText().equals("1" + znak)
																				|| !btn2.getText().equals("2" + znak)
																				|| !btn8.getText().equals("8" + znak)
																				|| btn5.getText() == ""
																				|| btn3.getText() != "") {
																			if (!btn2.getText().equals("2" + znak)
																					|| !btn3.getText().equals("3" + znak)
																					|| !btn8.getText().equals("8" + znak)
																					|| btn5.getText() == ""
																					|| btn1.getText() != "") {
																				if (!btn2.getText().equals("2" + znak)
																						|| !btn8.getText().equals("8" + znak)
																						|| !btn9.getText().equals("9" + znak)
																						|| btn5.getText() == ""
																						|| btn7.getText() != "") {
																					if (!btn2.getText().equals("2" + znak)
																							|| !btn8.getText().equals("8" + znak)
																							|| !btn7.getText().equals("7" + znak)
																							|| btn5.getText() == ""
																							|| btn9.getText() != "") {
																						// Centre taken and no substitute fits; code "2".
																						pozicija = "2";
																					} else {
																						kopce(9);
																						pozicija = "1";
																					}
																				} else {
																					kopce(7);
																					pozicija = "1";
																				}
																			} else {
																				kopce(1);
																				pozicija = "1";
																			}
																		} else {
																			kopce(3);
																			pozicija = "1";
																		}
																	} else {
																		kopce(9);
																		pozicija = "1";
																	}
																} else {
																	kopce(1);
																	pozicija = "1";
																}
															} else {
																kopce(9);
																pozicija = "1";
															}
														} else {
															kopce(9);
															pozicija = "1";
														}
													} else {
														kopce(7);
														pozicija = "1";
													}
												} else {
													kopce(3);
													pozicija = "1";
												}
											} else {
												kopce(3);
												pozicija = "1";
											}
										} else {
											kopce(7);
											pozicija = "1";
										}
									} else if (btn4.getText().equals("")) {
										// A cell 4 pattern matched and cell 4 is free.
										kopce(4);
										pozicija = "1";
									} else if (!btn1.getText().equals("1" + znak) || !btn6.getText().equals("6" + znak)
											|| !btn7.getText().equals("7" + znak) || btn4.getText() == ""
											|| btn5.getText() != "") {
										if (!btn1.getText().equals("1" + znak) || !btn7.getText().equals("7" + znak)
												|| !btn8.getText().equals("8" + znak) || btn4.getText() == ""
												|| btn9.getText() != "") {
											if (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
													|| !btn7.getText().equals("7" + znak) || btn4.getText() == ""
													|| btn3.getText() != "") {
												// Cell 4 is taken and no substitute fits; code "2".
												pozicija = "2";
											} else {
												kopce(3);
												pozicija = "1";
											}
										} else {
											kopce(9);
											pozicija = "1";
										}
									} else {
										kopce(5);
										pozicija = "1";
									}
								} else if (btn3.getText().equals("")) {
									// A cell 3 pattern matched and cell 3 is free.
									kopce(3);
									pozicija = "1";
								} else if (!btn4.getText().equals("4" + znak) || !btn1.getText().equals("")) {
									if (!btn4.getText().equals("4" + znak) || !btn1.getText().equals("1X")
											|| !btn6.getText().equals("")) {
										if (!btn1.getText().equals("1" + znak) || !btn5.getText().equals("5" + znak)
												|| !btn7.getText().equals("7" + znak) || btn9.getText() != "") {
											if (!btn1.getText().equals("1" + znak) || !btn5.getText().equals("5" + znak)
													|| !btn7.getText().equals("7" + znak) || btn9.getText() == ""
													|| btn4.getText() != "") {
												if (!btn5.getText().equals("5" + znak)
														|| !btn6.getText().equals("6" + znak)
														|| !btn7.getText().equals("7" + znak) || btn3.getText() == ""
														|| btn4.getText() != "") {
													if (!btn2.getText().equals("2" + znak)
															|| !btn6.getText().equals("6" + znak)
															|| !btn9.getText().equals("9" + znak)
															|| btn3.getText() == "" || btn5.getText() != "") {
														if (!btn8.getText().equals("")) {
															if (btn2.getText() == "" || btn9.getText() != "") {
																if (btn3.getText() == ""
																		|| !btn8.getText().equals("8" + znak)
																		|| !btn9.getText().equals("9" + znak)
																		|| btn7.getText() != "") {
																	if (!btn2.getText().equals("")) {
																		// Cell 3 is taken and cells 8 and 2 are filled as
																		// well; code "2".
																		pozicija = "2";
																	} else {
																		// Substitute when cell 2 is free.
																		kopce(2);
																		pozicija = "1";
																	}
																} else {
																	kopce(7);
																	pozicija = "1";
																}
															} else {
																kopce(9);
																pozicija = "1";
															}
														} else {
															// Substitute when cell 8 is free.
															kopce(8);
															pozicija = "1";
														}
													} else {
														kopce(5);
														pozicija = "1";
													}
												} else {
													kopce(4);
													pozicija = "1";
												}
											} else {
												kopce(4);
												pozicija = "1";
											}
										} else {
											kopce(9);
											pozicija = "1";
										}
									} else {
										// Reached with the player on 4, the computer's "1X" on
										// cell 1 and cell 6 free.
										kopce(6);
										pozicija = "1";
									}
								} else {
									// Reached with the player on 4 and cell 1 free.
									kopce(1);
									pozicija = "1";
								}
							} else if (btn2.getText().equals("")) {
								// A cell 2 pattern matched and cell 2 is free.
								kopce(2);
								pozicija = "1";
							} else if (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
									|| !btn7.getText().equals("7" + znak) || btn4.getText() != "") {
								if (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
										|| !btn7.getText().equals("7" + znak) || btn4.getText() == ""
										|| btn5.getText() != "") {
									if (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
											|| !btn9.getText().equals("9" + znak) || btn6.getText() != "") {
										if (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
												|| !btn9.getText().equals("9" + znak) || btn6.getText() == ""
												|| btn5.getText() != "") {
											if (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
													|| !btn8.getText().equals("8" + znak) || btn2.getText() == ""
													|| btn6.getText() != "") {
												if (!btn5.getText().equals("5" + znak)
														|| !btn6.getText().equals("6" + znak)
														|| !btn8.getText().equals("8" + znak) || btn2.getText() == ""
														|| btn4.getText() != "") {
													if (!btn8.getText().equals("8" + znak)
															|| !btn1.getText().equals("1" + znak)
															|| !btn3.getText().equals("3" + znak)
															|| btn2.getText() == "" || btn5.getText() != "") {
														// Cell 2 is taken and no substitute fits; code "2".
														pozicija = "2";
													} else {
														kopce(5);
														pozicija = "1";
													}
												} else {
													kopce(4);
													pozicija = "1";
												}
											} else {
												kopce(6);
												pozicija = "1";
											}
										} else {
											kopce(5);
											pozicija = "1";
										}
									} else {
										kopce(6);
										pozicija = "1";
									}
								} else {
									kopce(5);
									pozicija = "1";
								}
							} else {
								kopce(4);
								pozicija = "1";
							}
						} else if (btn1.getText().equals("")) {
							// A cell 1 pattern matched and cell 1 is free. "1" tells the final
							// step that a block was made, so no random move follows.
							kopce(1);
							pozicija = "1";
						} else if (!btn6.getText().equals("6" + znak) || !btn3.getText().equals("3X")
								|| !btn4.getText().equals("")) {
							if (!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak)
									|| !btn9.getText().equals("9" + znak) || btn7.getText() != "") {
								if (!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak)
										|| !btn9.getText().equals("9" + znak) || btn7.getText() == ""
										|| btn6.getText() != "") {
									if (!btn5.getText().equals("5" + znak) || !btn7.getText().equals("7" + znak)
											|| !btn9.getText().equals("9" + znak) || btn3.getText() != "") {
										if (!btn5.getText().equals("5" + znak) || !btn7.getText().equals("7" + znak)
												|| !btn9.getText().equals("9" + znak) || btn3.getText() == ""
												|| btn8.getText() != "") {
											if (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
													|| !btn9.getText().equals("9" + znak) || btn1.getText() == ""
													|| btn6.getText() != "") {
												if (!btn2.getText().equals("2" + znak)
														|| !btn4.getText().equals("4" + znak)
														|| !btn7.getText().equals("7" + znak) || btn1.getText() == ""
														|| btn5.getText() != "") {
													if (!btn6.getText().equals("6" + znak) || !btn3.getText().equals("")) {
														if (!btn8.getText().equals("")) {
															if (btn2.getText() == "" || btn7.getText() != "") {
																if (btn1.getText() == ""
																		|| !btn7.getText().equals("7" + znak)
																		|| !btn8.getText().equals("8" + znak)
																		|| btn9.getText() != "") {
																	if (btn1.getText() == ""
																			|| !btn5.getText().equals("5" + znak)
																			|| !btn8.getText().equals("8" + znak)
																			|| btn2.getText() != "") {
																		if (btn1.getText() == "" || btn8.getText() == ""
																				|| btn3.getText() != "") {
																			if (!btn2.getText().equals("")) {
																				if (!btn3.getText().equals("")) {
																					// Cell 1 is taken and cells 2 and 3 are filled too,
																					// so every fallback failed; code "2".
																					pozicija = "2";
																				} else {
																					// Substitute when cell 3 is free.
																					kopce(3);
																					pozicija = "1";
																				}
																			} else {
																				// Substitute when cell 2 is free.
																				kopce(2);
																				pozicija = "1";
																			}
																		} else {
																			kopce(3);
																			pozicija = "1";
																		}
																	} else {
																		kopce(2);
																		pozicija = "1";
																	}
																} else {
																	kopce(9);
																	pozicija = "1";
																}
															} else {
																kopce(7);
																pozicija = "1";
															}
														} else {
															// Substitute when cell 8 is free.
															kopce(8);
															pozicija = "1";
														}
													} else {
														// Reached with the player on 6 and cell 3 free.
														kopce(3);
														pozicija = "1";
													}
												} else {
													kopce(5);
													pozicija = "1";
												}
											} else {
												kopce(6);
												pozicija = "1";
											}
										} else {
											kopce(8);
											pozicija = "1";
										}
									} else {
										kopce(3);
										pozicija = "1";
									}
								} else {
									kopce(6);
									pozicija = "1";
								}
							} else {
								kopce(7);
								pozicija = "1";
							}
						} else {
							// Reached with the player on 6, the computer's "3X" on cell 3 and cell
							// 4 free.
							kopce(4);
							pozicija = "1";
						}
					}
				} else if ((!btn3.getText().equals("3" + znak) || !btn2.getText().equals("2" + znak))
						&& (!btn7.getText().equals("7" + znak) || !btn4.getText().equals("4" + znak))
						&& (!btn9.getText().equals("9" + znak) || !btn5.getText().equals("5" + znak))
						&& (!btn2.getText().equals("2" + znak) || !btn5.getText().equals("5" + znak)
						|| !btn9.getText().equals("9" + znak))) {
					// Short table for the computer on X, used while potezi is 4 or less. From the
					// cell 1 level just above down to cell 9, it scans the player's pairs in the
					// same order as the win search, with a few three-mark patterns added. A found
					// cell is blocked only when it is free and none of the extra patterns tested
					// inside its branch holds. A block sets "1" and a taken cell gives its number
					// plus one. A held-back block leaves pozicija as it was, so the final step
					// plays. This level covers cell 2: pairs 1-3 and 5-8, and patterns 3-5-8 and
					// 1-5-8.
					if ((!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak))
							&& (!btn5.getText().equals("5" + znak) || !btn8.getText().equals("8" + znak))
							&& (!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak)
							|| !btn8.getText().equals("8" + znak)) && (!btn1.getText().equals("1" + znak)
							|| !btn5.getText().equals("5" + znak) || !btn8.getText().equals("8" + znak))) {
						// Cell 3 level: pairs 1-2, 6-9 and 5-7, and the pattern 2-5-7.
						if ((!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak))
								&& (!btn9.getText().equals("9" + znak) || !btn6.getText().equals("6" + znak))
								&& (!btn7.getText().equals("7" + znak) || !btn5.getText().equals("5" + znak))
								&& (!btn5.getText().equals("5" + znak) || !btn2.getText().equals("2" + znak)
								|| !btn7.getText().equals("7" + znak))) {
							// Cell 4 level: pairs 1-7 and 5-6, and patterns built on 1, 5 and 6.
							if ((!btn1.getText().equals("1" + znak) || !btn7.getText().equals("7" + znak))
									&& (!btn5.getText().equals("5" + znak) || !btn6.getText().equals("6" + znak))
									&& (!btn1.getText().equals("1" + znak) || !btn5.getText().equals("5" + znak)
									|| !btn6.getText().equals("6" + znak) || !btn8.getText().equals("8" + znak))
									&& (!btn1.getText().equals("1" + znak) || !btn5.getText().equals("5" + znak)
									|| !btn6.getText().equals("6" + znak))) {
								// Cell 5 level: the four pairs across the centre.
								if ((!btn1.getText().equals("1" + znak) || !btn9.getText().equals("9" + znak))
										&& (!btn3.getText().equals("3" + znak) || !btn7.getText().equals("7" + znak))
										&& (!btn2.getText().equals("2" + znak) || !btn8.getText().equals("8" + znak))
										&& (!btn4.getText().equals("4" + znak) || !btn6.getText().equals("6" + znak))) {
									// Cell 6 level: pairs 3-9 and 4-5, and patterns 3-8-9 and
									// 3-7-9.
									if ((!btn3.getText().equals("3" + znak) || !btn9.getText().equals("9" + znak))
											&& (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak))
											&& (!btn3.getText().equals("3" + znak) || !btn8.getText().equals("8" + znak)
											|| !btn9.getText().equals("9" + znak)) && (!btn9.getText().equals("9" + znak)
											|| !btn7.getText().equals("7" + znak) || !btn3.getText().equals("3" + znak))) {
										// Cell 7 level: pairs 1-4, 3-5 and 8-9, and the pattern
										// 2-3-5.
										if ((!btn1.getText().equals("1" + znak) || !btn4.getText().equals("4" + znak))
												&& (!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak))
												&& (!btn9.getText().equals("9" + znak) || !btn8.getText().equals("8" + znak))
												&& (!btn2.getText().equals("2" + znak) || !btn3.getText().equals("3" + znak)
												|| !btn5.getText().equals("5" + znak))) {
											// Cell 8 level: pairs 2-5 and 7-9.
											if ((!btn2.getText().equals("2" + znak) || !btn5.getText().equals("5" + znak))
													&& (!btn7.getText().equals("7" + znak) || !btn9.getText().equals("9" + znak))) {
												// Cell 9, innermost: pairs 1-5, 3-6 and 7-8, and the
												// pattern 1-2-5. When none holds, nothing is
												// blocked.
												if (btn1.getText().equals("1" + znak) && btn5.getText().equals("5" + znak)
														|| btn3.getText().equals("3" + znak) && btn6.getText().equals("6" + znak)
														|| btn7.getText().equals("7" + znak) && btn8.getText().equals("8" + znak)
														|| btn1.getText().equals("1" + znak) && btn2.getText().equals("2" + znak)
														&& btn5.getText().equals("5" + znak)) {
													if (btn9.getText().equals("")) {
														// Cell 9 is free, but the block is held back if the
														// player has 1-7-8, 1-5-7, 2-3-6, 1-4-5 or 3-7-8.
														if ((!btn1.getText().equals("1" + znak)
																|| !btn7.getText().equals("7" + znak)
																|| !btn8.getText().equals("8" + znak))
																&& (!btn1.getText().equals("1" + znak)
																|| !btn5.getText().equals("5" + znak)
																|| !btn7.getText().equals("7" + znak))
																&& (!btn2.getText().equals("2" + znak)
																|| !btn3.getText().equals("3" + znak)
																|| !btn6.getText().equals("6" + znak))
																&& (!btn1.getText().equals("1" + znak)
																|| !btn4.getText().equals("4" + znak)
																|| !btn5.getText().equals("5" + znak))
																&& (!btn3.getText().equals("3" + znak)
																|| !btn7.getText().equals("7" + znak)
																|| !btn8.getText().equals("8" + znak))) {
															kopce(9);
															pozicija = "1";
														}
													} else {
														// Cell 9 is wanted but taken; "10" leads to a random
														// move.
														pozicija = "10";
													}
												}
											} else if (btn8.getText().equals("")) {
												// Cell 8 is free; the block is held back for 6-7-9,
												// 2-3-5 or 2-5-6.
												if ((!btn6.getText().equals("6" + znak) || !btn7.getText().equals("7" + znak)
														|| !btn9.getText().equals("9" + znak)) && (!btn2.getText().equals("2" + znak)
														|| !btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak))
														&& (!btn2.getText().equals("2" + znak) || !btn5.getText().equals("5" + znak)
														|| !btn6.getText().equals("6" + znak))) {
													kopce(8);
													pozicija = "1";
												}
											} else {
												pozicija = "9";
											}
										} else if (btn7.getText().equals("")) {
											// Cell 7 is free; the block is held back for 3-5-6,
											// 1-4-5 or 6-8-9.
											if ((!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak)
													|| !btn6.getText().equals("6" + znak)) && (!btn1.getText().equals("1" + znak)
													|| !btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak))
													&& (!btn6.getText().equals("6" + znak) || !btn8.getText().equals("8" + znak)
													|| !btn9.getText().equals("9" + znak))) {
												kopce(7);
												pozicija = "1";
											}
										} else {
											pozicija = "8";
										}
									} else if (btn6.getText().equals("")) {
										// Cell 6 is free; the block is held back for 3-4-5, 3-5-9
										// or 1-4-5.
										if ((!btn3.getText().equals("3" + znak) || !btn4.getText().equals("4" + znak)
												|| !btn5.getText().equals("5" + znak)) && (!btn3.getText().equals("3" + znak)
												|| !btn5.getText().equals("5" + znak) || !btn9.getText().equals("9" + znak))
												&& (!btn1.getText().equals("1" + znak) || !btn4.getText().equals("4" + znak)
												|| !btn5.getText().equals("5" + znak))) {
											kopce(6);
											pozicija = "1";
										}
									} else {
										pozicija = "7";
									}
								} else if (btn5.getText().equals("")) {
									// Centre is free; the block is held back for 3-7-9, 1-7-9,
									// 1-3-7 or 1-8-9.
									if ((!btn3.getText().equals("3" + znak) || !btn9.getText().equals("9" + znak)
											|| !btn7.getText().equals("7" + znak)) && (!btn9.getText().equals("9" + znak)
											|| !btn7.getText().equals("7" + znak) || !btn1.getText().equals("1" + znak))
											&& (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
											|| !btn7.getText().equals("7" + znak)) && (!btn1.getText().equals("1" + znak)
											|| !btn8.getText().equals("8" + znak) || !btn9.getText().equals("9" + znak))) {
										kopce(5);
										pozicija = "1";
									}
								} else {
									pozicija = "6";
								}
							} else if (btn4.getText().equals("")) {
								// Cell 4 is free; the block is held back only for 3-5-6.
								if (!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak)
										|| !btn6.getText().equals("6" + znak)) {
									kopce(4);
									pozicija = "1";
								}
							} else {
								pozicija = "5";
							}
						} else if (btn3.getText().equals("")) {
							// Cell 3 is free; the block is held back for 1-5-7, 1-2-7, 1-2-5,
							// 4-5-7, 5-6-7, 1-2-9 or 1-3-9.
							if ((!btn1.getText().equals("1" + znak) || !btn7.getText().equals("7" + znak)
									|| !btn5.getText().equals("5" + znak)) && (!btn1.getText().equals("1" + znak)
									|| !btn2.getText().equals("2" + znak) || !btn7.getText().equals("7" + znak))
									&& (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
									|| !btn5.getText().equals("5" + znak)) && (!btn4.getText().equals("4" + znak)
									|| !btn5.getText().equals("5" + znak) || !btn7.getText().equals("7" + znak))
									&& (!btn5.getText().equals("5" + znak) || !btn6.getText().equals("6" + znak)
									|| !btn7.getText().equals("7" + znak)) && (!btn1.getText().equals("1" + znak)
									|| !btn2.getText().equals("2" + znak) || !btn9.getText().equals("9" + znak))
									&& (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
									|| !btn9.getText().equals("9" + znak))) {
								kopce(3);
								pozicija = "1";
							}
						} else {
							pozicija = "4";
						}
					} else if (btn2.getText().equals("")) {
						// Cell 2 is free; the block is held back for 3-4-5-8, 1-3-5, 4-6-7-8 or
						// 1-3-9.
						if ((!btn3.getText().equals("3" + znak) || !btn4.getText().equals("4" + znak)
								|| !btn5.getText().equals("5" + znak) || !btn8.getText().equals("8" + znak))
								&& (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
								|| !btn5.getText().equals("5" + znak)) && (!btn8.getText().equals("8" + znak)
								|| !btn7.getText().equals("7" + znak) || !btn4.getText().equals("4" + znak)
								|| !btn6.getText().equals("6" + znak)) && (!btn1.getText().equals("1" + znak)
								|| !btn3.getText().equals("3" + znak) || !btn9.getText().equals("9" + znak))) {
							kopce(2);
							pozicija = "1";
						}
					} else {
						pozicija = "3";
					}
				} else if (btn1.getText().equals("")) {
					// Cell 1 is free; the block is held back for 4-5-7, 4-7-9, 2-3-7, 2-3-9 or
					// 4-6-7-8.
					if ((!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
							|| !btn7.getText().equals("7" + znak)) && (!btn4.getText().equals("4" + znak)
							|| !btn7.getText().equals("7" + znak) || !btn9.getText().equals("9" + znak))
							&& (!btn2.getText().equals("2" + znak) || !btn3.getText().equals("3" + znak)
							|| !btn7.getText().equals("7" + znak)) && (!btn2.getText().equals("2" + znak)
							|| !btn3.getText().equals("3" + znak) || !btn9.getText().equals("9" + znak))
							&& (!btn4.getText().equals("4" + znak) || !btn6.getText().equals("6" + znak)
							|| !btn7.getText().equals("7" + znak) || !btn8.getText().equals("8" + znak))) {
						kopce(1);
						pozicija = "1";
					}
				} else {
					// Cell 1 is wanted but taken, so code "2" leads to a random move.
					pozicija = "2";
				}
			}
		} else {

			// computer plays O: first try to complete one of its own lines
			if ((!btn3.getText().equals("3O") || !btn2.getText().equals("2O"))
					&& (!btn7.getText().equals("7O") || !btn4.getText().equals("4O"))
					&& (!btn9.getText().equals("9O") || !btn5.getText().equals("5O"))) {
				// Win search for the computer on O, built like the X one. This level, one in from
				// the cell 1 test just above, looks at O pairs 1-3 and 5-8 for cell 2, and each
				// deeper level covers the next cell up to 9. As on the X side, a successful kopce
				// here leaves pozicija unchanged.
				if ((!btn1.getText().equals("1O") || !btn3.getText().equals("3O"))
						&& (!btn5.getText().equals("5O") || !btn8.getText().equals("8O"))) {
					if ((!btn1.getText().equals("1O") || !btn2.getText().equals("2O"))
							&& (!btn9.getText().equals("9O") || !btn6.getText().equals("6O"))
							&& (!btn7.getText().equals("7O") || !btn5.getText().equals("5O"))) {
						if ((!btn1.getText().equals("1O") || !btn7.getText().equals("7O"))
								&& (!btn5.getText().equals("5O") || !btn6.getText().equals("6O"))) {
							if ((!btn1.getText().equals("1O") || !btn9.getText().equals("9O"))
									&& (!btn3.getText().equals("3O") || !btn7.getText().equals("7O"))
									&& (!btn2.getText().equals("2O") || !btn8.getText().equals("8O"))
									&& (!btn4.getText().equals("4O") || !btn6.getText().equals("6O"))) {
								if ((!btn3.getText().equals("3O") || !btn9.getText().equals("9O"))
										&& (!btn4.getText().equals("4O") || !btn5.getText().equals("5O"))) {
									if ((!btn1.getText().equals("1O") || !btn4.getText().equals("4O"))
											&& (!btn3.getText().equals("3O") || !btn5.getText().equals("5O"))
											&& (!btn9.getText().equals("9O") || !btn8.getText().equals("8O"))) {
										if ((!btn2.getText().equals("2O") || !btn5.getText().equals("5O"))
												&& (!btn7.getText().equals("7O") || !btn9.getText().equals("9O"))) {
											// Cell 9, innermost: O pairs 1-5, 3-6 and 7-8.
											if (btn1.getText().equals("1O") && btn5.getText().equals("5O")
													|| btn3.getText().equals("3O") && btn6.getText().equals("6O")
													|| btn7.getText().equals("7O") && btn8.getText().equals("8O")) {
												if (btn9.getText().equals("")) {
													kopce(9);
												} else {
													// Cell 9 would finish an O line but is taken; code
													// "10".
													pozicija = "10";
												}
											}
										} else if (btn8.getText().equals("")) {
											kopce(8);
										} else {
											pozicija = "9";
										}
									} else if (btn7.getText().equals("")) {
										kopce(7);
									} else {
										pozicija = "8";
									}
								} else if (btn6.getText().equals("")) {
									kopce(6);
								} else {
									pozicija = "7";
								}
							} else if (btn5.getText().equals("")) {
								kopce(5);
							} else {
								pozicija = "6";
							}
						} else if (btn4.getText().equals("")) {
							kopce(4);
						} else {
							pozicija = "5";
						}
					} else if (btn3.getText().equals("")) {
						kopce(3);
					} else {
						pozicija = "4";
					}
				} else if (btn2.getText().equals("")) {
					kopce(2);
				} else {
					pozicija = "3";
				}
			} else if (btn1.getText().equals("")) {
				kopce(1);
			} else {
				pozicija = "2";
			}

			// then block the player's lines
			if (potezi > 3) {
				// Block phase for the computer on O. Inside the enclosing potezi above 3, the
				// first half of this test never holds, so this branch is potezi 6 and above.
				// potezi 4 and 5 take the long table in the else branch, and 3 or less the short
				// table further down. Example: the player on X opens, the computer replies, and
				// the player's second mark leaves potezi at 3, which is short-table territory.
				if (potezi <= 3 || potezi > 5) {
					if (potezi > 5 && potezi <= 9) {
						if ((!btn2.getText().equals("2" + znak) || !btn7.getText().equals("7" + znak)
								|| !btn9.getText().equals("9" + znak) || !btn6.getText().equals("6" + znak))
								&& (!btn1.getText().equals("1" + znak) || !btn6.getText().equals("6" + znak)
								|| !btn8.getText().equals("8" + znak) || !btn9.getText().equals("9" + znak))) {
							// Neither of those holds. The patterns 2-4-7-9 (pair 4-7) and 4-5-8-9
							// (pair 5-9) call for cell 1; if neither matches, nothing is blocked
							// and the final step plays.
							if (btn2.getText().equals("2" + znak) && btn4.getText().equals("4" + znak)
									&& btn7.getText().equals("7" + znak) && btn9.getText().equals("9" + znak)
									|| btn4.getText().equals("4" + znak) && btn5.getText().equals("5" + znak)
									&& btn8.getText().equals("8" + znak) && btn9.getText().equals("9" + znak)) {
								// Cell 1 is free, so it is taken.
								if (btn1.getText().equals("")) {
									kopce(1);
									pozicija = "1";
								} else if (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
										|| !btn8.getText().equals("8" + znak) || !btn9.getText().equals("9" + znak)
										|| btn1.getText() == "" || btn2.getText() != "") {
									if (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
											|| !btn8.getText().equals("8" + znak) || !btn9.getText().equals("9" + znak)
											|| btn1.getText() == "" || btn2.getText() == "" || btn6.getText() != "") {
										if (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
												|| !btn8.getText().equals("8" + znak)
												|| !btn9.getText().equals("9" + znak) || btn1.getText() == ""
												|| btn2.getText() == "" || btn6.getText() == "" || btn7.getText() != "") {
											// Cell 1 is taken and no substitute fits; code "2".
											pozicija = "2";
										} else {
											kopce(7);
											pozicija = "1";
										}
									} else {
										kopce(6);
										pozicija = "1";
									}
								} else {
									kopce(2);
									pozicija = "1";
								}
							}
						} else if (btn3.getText().equals("")) {
							// One of the 6-9 patterns holds and cell 3 is free.
							kopce(3);
							pozicija = "1";
						} else if (!btn1.getText().equals("1" + znak) || !btn6.getText().equals("6" + znak)
								|| !btn8.getText().equals("8" + znak) || !btn9.getText().equals("9" + znak)
								|| btn3.getText() == "" || btn7.getText() != "") {
							pozicija = "2";
						} else {
							// Reached when the player holds 1, 6, 8 and 9 and the tests on cells 3
							// and 7 pass; cell 7 is the fallback.
							kopce(7);
							pozicija = "1";
						}
					}
				} else if ((!btn2.getText().equals("2" + znak) || !btn5.getText().equals("5" + znak)
						|| !btn9.getText().equals("9" + znak)) && (!btn5.getText().equals("5" + znak)
						|| !btn8.getText().equals("8" + znak) || !btn9.getText().equals("9" + znak))
						&& (!btn5.getText().equals("5" + znak) || !btn7.getText().equals("7" + znak)
						|| !btn9.getText().equals("9" + znak)) && (!btn5.getText().equals("5" + znak)
						|| !btn6.getText().equals("6" + znak) || !btn9.getText().equals("9" + znak))
						&& (!btn4.getText().equals("4" + znak) || !btn7.getText().equals("7" + znak)
						|| !btn8.getText().equals("8" + znak)) && (!btn3.getText().equals("3" + znak)
						|| !btn5.getText().equals("5" + znak) || !btn9.getText().equals("9" + znak))
						&& (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
						|| !btn9.getText().equals("9" + znak)) && (!btn2.getText().equals("2" + znak)
						|| !btn4.getText().equals("4" + znak) || !btn7.getText().equals("7" + znak))) {
					// Long table for the computer on O at potezi 4 or 5, cell 2 level; the
					// enclosing test is the cell 1 level. The pattern lists match the X-side
					// table, except that this level also has 1-3-6 and 1-3-4, and the cell 8 level
					// adds 4-7-9 and 6-7-9.
					if ((!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
							|| !btn7.getText().equals("7" + znak)) && (!btn1.getText().equals("1" + znak)
							|| !btn3.getText().equals("3" + znak) || !btn9.getText().equals("9" + znak))
							&& (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
							|| !btn8.getText().equals("8" + znak)) && (!btn5.getText().equals("5" + znak)
							|| !btn6.getText().equals("6" + znak) || !btn8.getText().equals("8" + znak))
							&& (!btn5.getText().equals("5" + znak) || !btn8.getText().equals("8" + znak)
							|| !btn9.getText().equals("9" + znak)) && (!btn5.getText().equals("5" + znak)
							|| !btn8.getText().equals("8" + znak) || !btn7.getText().equals("7" + znak))
							&& (!btn8.getText().equals("8" + znak) || !btn1.getText().equals("1" + znak)
							|| !btn3.getText().equals("3" + znak)) && (!btn1.getText().equals("1" + znak)
							|| !btn3.getText().equals("3" + znak) || !btn6.getText().equals("6" + znak))
							&& (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
							|| !btn4.getText().equals("4" + znak))) {
						// Cell 3 level, with the same patterns as on the X side (pairs 5-7 and
						// 6-9).
						if ((!btn2.getText().equals("2" + znak) || !btn5.getText().equals("5" + znak)
								|| !btn7.getText().equals("7" + znak)) && (!btn5.getText().equals("5" + znak)
								|| !btn7.getText().equals("7" + znak) || !btn8.getText().equals("8" + znak))
								&& (!btn5.getText().equals("5" + znak) || !btn4.getText().equals("4" + znak)
								|| !btn7.getText().equals("7" + znak)) && (!btn6.getText().equals("6" + znak)
								|| !btn8.getText().equals("8" + znak) || !btn9.getText().equals("9" + znak))
								&& (!btn1.getText().equals("1" + znak) || !btn5.getText().equals("5" + znak)
								|| !btn7.getText().equals("7" + znak)) && (!btn5.getText().equals("5" + znak)
								|| !btn6.getText().equals("6" + znak) || !btn7.getText().equals("7" + znak))
								&& (!btn2.getText().equals("2" + znak) || !btn6.getText().equals("6" + znak)
								|| !btn9.getText().equals("9" + znak))) {
							// Cell 4 level: patterns holding the pair 1-7.
							if ((!btn1.getText().equals("1" + znak) || !btn6.getText().equals("6" + znak)
									|| !btn7.getText().equals("7" + znak)) && (!btn1.getText().equals("1" + znak)
									|| !btn7.getText().equals("7" + znak) || !btn8.getText().equals("8" + znak))
									&& (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
									|| !btn7.getText().equals("7" + znak))) {
								// Cell 5 level: patterns holding a pair across the centre.
								if ((!btn1.getText().equals("1" + znak) || !btn8.getText().equals("8" + znak)
										|| !btn9.getText().equals("9" + znak)) && (!btn1.getText().equals("1" + znak)
										|| !btn9.getText().equals("9" + znak) || !btn6.getText().equals("6" + znak))
										&& (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
										|| !btn9.getText().equals("9" + znak)) && (!btn1.getText().equals("1" + znak)
										|| !btn4.getText().equals("4" + znak) || !btn9.getText().equals("9" + znak))
										&& (!btn3.getText().equals("3" + znak) || !btn7.getText().equals("7" + znak)
										|| !btn8.getText().equals("8" + znak)) && (!btn3.getText().equals("3" + znak)
										|| !btn4.getText().equals("4" + znak) || !btn7.getText().equals("7" + znak))
										&& (!btn3.getText().equals("3" + znak) || !btn2.getText().equals("2" + znak)
										|| !btn7.getText().equals("7" + znak)) && (!btn3.getText().equals("3" + znak)
										|| !btn6.getText().equals("6" + znak) || !btn7.getText().equals("7" + znak))
										&& (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
										|| !btn8.getText().equals("8" + znak)) && (!btn2.getText().equals("2" + znak)
										|| !btn3.getText().equals("3" + znak) || !btn8.getText().equals("8" + znak))
										&& (!btn2.getText().equals("2" + znak) || !btn8.getText().equals("8" + znak)
										|| !btn9.getText().equals("9" + znak)) && (!btn2.getText().equals("2" + znak)
										|| !btn8.getText().equals("8" + znak) || !btn7.getText().equals("7" + znak))
										&& (!btn2.getText().equals("2" + znak) || !btn4.getText().equals("4" + znak)
										|| !btn6.getText().equals("6" + znak)) && (!btn2.getText().equals("2" + znak)
										|| !btn8.getText().equals("8" + znak) || !btn6.getText().equals("6" + znak))
										&& (!btn2.getText().equals("2" + znak) || !btn4.getText().equals("4" + znak)
										|| !btn8.getText().equals("8" + znak)) && (!btn2.getText().equals("2" + znak)
										|| !btn6.getText().equals("6" + znak) || !btn8.getText().equals("8" + znak))) {
									// Cell 6 level: patterns holding the pair 3-9.
									if ((!btn3.getText().equals("3" + znak) || !btn4.getText().equals("4" + znak)
											|| !btn9.getText().equals("9" + znak)) && (!btn3.getText().equals("3" + znak)
											|| !btn9.getText().equals("9" + znak) || !btn8.getText().equals("8" + znak))
											&& (!btn3.getText().equals("3" + znak) || !btn2.getText().equals("2" + znak)
											|| !btn9.getText().equals("9" + znak))) {
										// Cell 7 level: patterns holding the pair 3-5 or 1-4.
										if ((!btn8.getText().equals("8" + znak) || !btn5.getText().equals("5" + znak)
												|| !btn3.getText().equals("3" + znak)) && (!btn2.getText().equals("2" + znak)
												|| !btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak))
												&& (!btn5.getText().equals("5" + znak) || !btn6.getText().equals("6" + znak)
												|| !btn3.getText().equals("3" + znak)) && (!btn4.getText().equals("4" + znak)
												|| !btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak))
												&& (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
												|| !btn3.getText().equals("3" + znak)) && (!btn8.getText().equals("8" + znak)
												|| !btn4.getText().equals("4" + znak) || !btn1.getText().equals("1" + znak))) {
											// Cell 8 level, with 4-7-9 and 6-7-9 added to the
											// X-side list.
											if ((!btn7.getText().equals("7" + znak) || !btn9.getText().equals("9" + znak)
													|| !btn1.getText().equals("1" + znak)) && (!btn7.getText().equals("7" + znak)
													|| !btn9.getText().equals("9" + znak) || !btn3.getText().equals("3" + znak))
													&& (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
													|| !btn2.getText().equals("2" + znak)) && (!btn5.getText().equals("5" + znak)
													|| !btn6.getText().equals("6" + znak) || !btn2.getText().equals("2" + znak))
													&& (!btn2.getText().equals("2" + znak) || !btn7.getText().equals("7" + znak)
													|| !btn9.getText().equals("9" + znak)) && (!btn4.getText().equals("4" + znak)
													|| !btn7.getText().equals("7" + znak) || !btn9.getText().equals("9" + znak))
													&& (!btn6.getText().equals("6" + znak) || !btn7.getText().equals("7" + znak)
													|| !btn9.getText().equals("9" + znak))) {
												// Cell 9, innermost: this level acts only when one
												// of these patterns holds.
												if (btn8.getText().equals("8" + znak) && btn5.getText().equals("5" + znak)
														&& btn1.getText().equals("1" + znak)
														|| btn5.getText().equals("5" + znak) && btn1.getText().equals("1" + znak)
														&& btn2.getText().equals("2" + znak)
														|| btn5.getText().equals("5" + znak) && btn1.getText().equals("1" + znak)
														&& btn3.getText().equals("3" + znak)
														|| btn5.getText().equals("5" + znak) && btn4.getText().equals("4" + znak)
														&& btn1.getText().equals("1" + znak)
														|| btn6.getText().equals("6" + znak) && btn2.getText().equals("2" + znak)
														&& btn3.getText().equals("3" + znak)
														|| btn5.getText().equals("5" + znak) && btn6.getText().equals("6" + znak)
														&& btn1.getText().equals("1" + znak)
														|| btn8.getText().equals("8" + znak) && btn6.getText().equals("6" + znak)
														&& btn3.getText().equals("3" + znak)) {
													if (btn9.getText().equals("")) {
														// A cell 9 pattern matched and cell 9 is free.
														kopce(9);
														pozicija = "1";
													} else if (!btn4.getText().equals("4" + znak)
															|| !btn7.getText().equals("")) {
														if (!btn4.getText().equals("4" + znak)
																|| !btn7.getText().equals("7O")
																|| !btn6.getText().equals("")) {
															if (!btn7.getText().equals("7" + znak)
																	|| !btn5.getText().equals("5" + znak)
																	|| !btn1.getText().equals("1" + znak)
																	|| btn3.getText() != "") {
																if (!btn7.getText().equals("7" + znak)
																		|| !btn5.getText().equals("5" + znak)
																		|| !btn1.getText().equals("1" + znak)
																		|| btn3.getText() == "" || btn4.getText() != "") {
																	if (!btn5.getText().equals("5" + znak)
																			|| !btn6.getText().equals("6" + znak)
																			|| !btn1.getText().equals("1" + znak)
																			|| btn9.getText() == ""
																			|| btn4.getText() != "") {
																		if (!btn8.getText().equals("8" + znak)
																				|| !btn6.getText().equals("6" + znak)
																				|| !btn3.getText().equals("3" + znak)
																				|| btn9.getText() == ""
																				|| btn5.getText() != "") {
																			if (!btn2.getText().equals("")) {
																				if (btn8.getText() == "" || btn3.getText() != "") {
																					if (btn9.getText() == ""
																							|| !btn2.getText().equals("2" + znak)
																							|| !btn3.getText().equals("3" + znak)
																							|| btn1.getText() != "") {
																						if (!btn8.getText().equals("")) {
																							pozicija = "2";
																						} else {
																							kopce(8);
																							pozicija = "1";
																						}
																					} else {
																						kopce(1);
																						pozicija = "1";
																					}
																				} else {
																					kopce(3);
																					pozicija = "1";
																				}
																			} else {
																				kopce(2);
																				pozicija = "1";
																			}
																		} else {
																			kopce(5);
																			pozicija = "1";
																		}
																	} else {
																		kopce(4);
																		pozicija = "1";
																	}
																} else {
																	kopce(4);
																	pozicija = "1";
																}
															} else {
																kopce(3);
																pozicija = "1";
															}
														} else {
															// Reached with the player on 4, the computer's "7O"
															// on cell 7 and cell 6 free.
															kopce(6);
															pozicija = "1";
														}
													} else {
														// Reached with cell 9 taken, the player on 4 and
														// cell 7 free.
														kopce(7);
														pozicija = "1";
													}
												}
											} else if (btn8.getText().equals("")) {
												// A cell 8 pattern matched and cell 8 is free.
												kopce(8);
												pozicija = "1";
											} else if (!btn7.getText().equals("7" + znak)
													|| !btn9.getText().equals("9" + znak)
													|| !btn1.getText().equals("1" + znak) || btn4.getText() != "") {
												if (!btn7.getText().equals("7" + znak)
														|| !btn9.getText().equals("9" + znak)
														|| !btn1.getText().equals("1" + znak) || btn4.getText() == ""
														|| btn5.getText() != "") {
													if (!btn7.getText().equals("7" + znak)
															|| !btn9.getText().equals("9" + znak)
															|| !btn3.getText().equals("3" + znak)
															|| btn6.getText() != "") {
														if (!btn7.getText().equals("7" + znak)
																|| !btn9.getText().equals("9" + znak)
																|| !btn3.getText().equals("3" + znak)
																|| btn6.getText() == "" || btn5.getText() != "") {
															if (!btn4.getText().equals("4" + znak)
																	|| !btn5.getText().equals("5" + znak)
																	|| !btn2.getText().equals("2" + znak)
																	|| btn8.getText() == "" || btn6.getText() != "") {
																if (!btn5.getText().equals("5" + znak)
																		|| !btn6.getText().equals("6" + znak)
																		|| !btn2.getText().equals("2" + znak)
																		|| btn8.getText() == "" || btn4.getText() != "") {
																	if (!btn2.getText().equals("2" + znak)
																			|| !btn7.getText().equals("7" + znak)
																			|| !btn9.getText().equals("9" + znak)
																			|| btn8.getText() == ""
																			|| btn5.getText() != "") {
																		pozicija = "2";
																	} else {
																		kopce(5);
																		pozicija = "1";
																	}
																} else {
																	kopce(4);
																	pozicija = "1";
																}
															} else {
																kopce(6);
																pozicija = "1";
															}
														} else {
															kopce(5);
															pozicija = "1";
														}
													} else {
														kopce(6);
														pozicija = "1";
													}
												} else {
													kopce(5);
													pozicija = "1";
												}
											} else {
												kopce(4);
												pozicija = "1";
											}
										} else if (btn7.getText().equals("")) {
											// A cell 7 pattern matched and cell 7 is free.
											kopce(7);
											pozicija = "1";
										} else if (!btn6.getText().equals("6" + znak) || !btn9.getText().equals("9O")
												|| !btn4.getText().equals("")) {
											if (!btn9.getText().equals("9" + znak) || !btn5.getText().equals("5" + znak)
													|| !btn3.getText().equals("3" + znak) || btn1.getText() != "") {
												if (!btn9.getText().equals("9" + znak)
														|| !btn5.getText().equals("5" + znak)
														|| !btn3.getText().equals("3" + znak) || btn1.getText() == ""
														|| btn6.getText() != "") {
													if (!btn5.getText().equals("5" + znak)
															|| !btn1.getText().equals("1" + znak)
															|| !btn3.getText().equals("3" + znak)
															|| btn9.getText() != "") {
														if (!btn5.getText().equals("5" + znak)
																|| !btn1.getText().equals("1" + znak)
																|| !btn3.getText().equals("3" + znak)
																|| btn9.getText() == "" || btn2.getText() != "") {
															if (!btn4.getText().equals("4" + znak)
																	|| !btn5.getText().equals("5" + znak)
																	|| !btn3.getText().equals("3" + znak)
																	|| btn7.getText() == "" || btn6.getText() != "") {
																if (!btn8.getText().equals("8" + znak)
																		|| !btn4.getText().equals("4" + znak)
																		|| !btn1.getText().equals("1" + znak)
																		|| btn7.getText() == "" || btn5.getText() != "") {
																	if (!btn6.getText().equals("6" + znak)
																			|| !btn9.getText().equals("")) {
																		if (!btn2.getText().equals("")) {
																			if (btn8.getText() == "" || btn1.getText() != "") {
																				if (btn7.getText() == ""
																						|| !btn1.getText().equals("1" + znak)
																						|| !btn2.getText().equals("2" + znak)
																						|| btn3.getText() != "") {
																					if (btn7.getText() == ""
																							|| !btn5.getText().equals("5" + znak)
																							|| !btn2.getText().equals("2" + znak)
																							|| btn8.getText() != "") {
																						if (btn7.getText() == "" || btn2.getText() == ""
																								|| btn9.getText() != "") {
																							if (!btn8.getText().equals("")) {
																								if (!btn9.getText().equals("")) {
																									pozicija = "2";
																								} else {
																									kopce(9);
																									pozicija = "1";
																								}
																							} else {
																								kopce(8);
																								pozicija = "1";
																							}
																						} else {
																							kopce(9);
																							pozicija = "1";
																						}
																					} else {
																						kopce(8);
																						pozicija = "1";
																					}
																				} else {
																					kopce(3);
																					pozicija = "1";
																				}
																			} else {
																				kopce(1);
																				pozicija = "1";
																			}
																		} else {
																			kopce(2);
																			pozicija = "1";
																		}
																	} else {
																		// Reached with the player on 6 and cell 9 free.
																		kopce(9);
																		pozicija = "1";
																	}
																} else {
																	kopce(5);
																	pozicija = "1";
																}
															} else {
																kopce(6);
																pozicija = "1";
															}
														} else {
															kopce(2);
															pozicija = "1";
														}
													} else {
														kopce(9);
														pozicija = "1";
													}
												} else {
													kopce(6);
													pozicija = "1";
												}
											} else {
												kopce(1);
												pozicija = "1";
											}
										} else {
											// Reached with the player on 6, the computer's "9O" on
											// cell 9 and cell 4 free.
											kopce(4);
											pozicija = "1";
										}
									} else if (btn6.getText().equals("")) {
										// A cell 6 pattern matched and cell 6 is free.
										kopce(6);
										pozicija = "1";
									} else if (!btn3.getText().equals("3" + znak) || !btn4.getText().equals("4" + znak)
											|| !btn9.getText().equals("9" + znak) || btn6.getText() == ""
											|| btn5.getText() != "") {
										if (!btn3.getText().equals("3" + znak) || !btn9.getText().equals("9" + znak)
												|| !btn8.getText().equals("8" + znak) || btn6.getText() == ""
												|| btn7.getText() != "") {
											if (!btn3.getText().equals("3" + znak) || !btn2.getText().equals("2" + znak)
													|| !btn9.getText().equals("9" + znak) || btn6.getText() == ""
													|| btn1.getText() != "") {
												pozicija = "2";
											} else {
												kopce(1);
												pozicija = "1";
											}
										} else {
											kopce(7);
											pozicija = "1";
										}
									} else {
										kopce(5);
										pozicija = "1";
									}
								} else if (btn5.getText().equals("")) {
									// A cell 5 pattern matched and the centre is free.
									kopce(5);
									pozicija = "1";
								} else if (!btn1.getText().equals("1" + znak) || !btn8.getText().equals("8" + znak)
										|| !btn9.getText().equals("9" + znak) || btn5.getText() == ""
										|| btn7.getText() != "") {
									if (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
											|| !btn9.getText().equals("9" + znak) || btn5.getText() == ""
											|| btn3.getText() != "") {
										if (!btn1.getText().equals("1" + znak) || !btn6.getText().equals("6" + znak)
												|| !btn9.getText().equals("9" + znak) || btn5.getText() == ""
												|| btn3.getText() != "") {
											if (!btn1.getText().equals("1" + znak) || !btn4.getText().equals("4" + znak)
													|| !btn9.getText().equals("9" + znak) || btn5.getText() == ""
													|| btn7.getText() != "") {
												if (!btn3.getText().equals("3" + znak)
														|| !btn7.getText().equals("7" + znak)
														|| !btn8.getText().equals("8" + znak) || btn5.getText() == ""
														|| btn9.getText() != "") {
													if (!btn3.getText().equals("3" + znak)
															|| !btn4.getText().equals("4" + znak)
															|| !btn7.getText().equals("7" + znak)
															|| btn5.getText() == "" || btn9.getText() != "") {
														if (!btn3.getText().equals("3" + znak)
																|| !btn2.getText().equals("2" + znak)
																|| !btn7.getText().equals("7" + znak)
																|| btn5.getText() == "" || btn1.getText() != "") {
															if (!btn3.getText().equals("3" + znak)
																	|| !btn6.getText().equals("6" + znak)
																	|| !btn7.getText().equals("7" + znak)
																	|| btn5.getText() == "" || btn9.getText() != "") {
																if (!btn1.getText().equals("1" + znak)
																		|| !btn2.getText().equals("2" + znak)
																		|| !btn8.getText().equals("8" + znak)
																		|| btn5.getText() == "" || btn3.getText() != "") {
																	if (!btn2.getText().equals("2" + znak)
																			|| !btn3.getText().equals("3" + znak)
																			|| !btn8.getText().equals("8" + znak)
																			|| btn5.getText() == ""
																			|| btn1.getText() != "") {
																		if (!btn2.getText().equals("2" + znak)
																				|| !btn8.getText().equals("8" + znak)
																				|| !btn9.getText().equals("9" + znak)
																				|| btn5.getText() == ""
																				|| btn7.getText() != "") {
																			if (!btn2.getText().equals("2" + znak)
																					|| !btn8.getText().equals("8" + znak)
																					|| !btn7.getText().equals("7" + znak)
																					|| btn5.getText() == ""
																					|| btn9.getText() != "") {
																				pozicija = "2";
																			} else {
																				kopce(9);
																				pozicija = "1";
																			}
																		} else {
																			kopce(7);
																			pozicija = "1";
																		}
																	} else {
																		kopce(1);
																		pozicija = "1";
																	}
																} else {
																	kopce(3);
																	pozicija = "1";
																}
															} else {
																kopce(9);
																pozicija = "1";
															}
														} else {
															kopce(1);
															pozicija = "1";
														}
													} else {
														kopce(9);
														pozicija = "1";
													}
												} else {
													kopce(9);
													pozicija = "1";
												}
											} else {
												kopce(7);
												pozicija = "1";
											}
										} else {
											kopce(3);
											pozicija = "1";
										}
									} else {
										kopce(3);
										pozicija = "1";
									}
								} else {
									kopce(7);
									pozicija = "1";
								}
							} else if (btn4.getText().equals("")) {
								// A cell 4 pattern matched and cell 4 is free.
								kopce(4);
								pozicija = "1";
							} else if (!btn1.getText().equals("1" + znak) || !btn6.getText().equals("6" + znak)
									|| !btn7.getText().equals("7" + znak) || btn4.getText() == ""
									|| btn5.getText() != "") {
								if (!btn1.getText().equals("1" + znak) || !btn7.getText().equals("7" + znak)
										|| !btn8.getText().equals("8" + znak) || btn4.getText() == ""
										|| btn9.getText() != "") {
									if (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
											|| !btn7.getText().equals("7" + znak) || btn4.getText() == ""
											|| btn3.getText() != "") {
										pozicija = "2";
									} else {
										kopce(3);
										pozicija = "1";
									}
								} else {
									kopce(9);
									pozicija = "1";
								}
							} else {
								kopce(5);
								pozicija = "1";
							}
						} else if (btn3.getText().equals("")) {
							// A cell 3 pattern matched and cell 3 is free.
							kopce(3);
							pozicija = "1";
						} else if (!btn4.getText().equals("4" + znak) || !btn1.getText().equals("")) {
							if (!btn4.getText().equals("4" + znak) || !btn1.getText().equals("1O")
									|| !btn6.getText().equals("")) {
								if (!btn1.getText().equals("1" + znak) || !btn5.getText().equals("5" + znak)
										|| !btn7.getText().equals("7" + znak) || btn9.getText() != "") {
									if (!btn1.getText().equals("1" + znak) || !btn5.getText().equals("5" + znak)
											|| !btn7.getText().equals("7" + znak) || btn9.getText() == ""
											|| btn4.getText() != "") {
										if (!btn5.getText().equals("5" + znak) || !btn6.getText().equals("6" + znak)
												|| !btn7.getText().equals("7" + znak) || btn3.getText() == ""
												|| btn4.getText() != "") {
											if (!btn2.getText().equals("2" + znak) || !btn6.getText().equals("6" + znak)
													|| !btn9.getText().equals("9" + znak) || btn3.getText() == ""
													|| btn5.getText() != "") {
												if (!btn8.getText().equals("")) {
													if (btn2.getText() == "" || btn9.getText() != "") {
														if (btn3.getText() == "" || !btn8.getText().equals("8" + znak)
																|| !btn9.getText().equals("9" + znak)
																|| btn7.getText() != "") {
															if (!btn2.getText().equals("")) {
																pozicija = "2";
															} else {
																kopce(2);
																pozicija = "1";
															}
														} else {
															kopce(7);
															pozicija = "1";
														}
													} else {
														kopce(9);
														pozicija = "1";
													}
												} else {
													kopce(8);
													pozicija = "1";
												}
											} else {
												kopce(5);
												pozicija = "1";
											}
										} else {
											kopce(4);
											pozicija = "1";
										}
									} else {
										kopce(4);
										pozicija = "1";
									}
								} else {
									kopce(9);
									pozicija = "1";
								}
							} else {
								// Reached with the player on 4, the computer's "1O" on cell 1 and
								// cell 6 free.
								kopce(6);
								pozicija = "1";
							}
						} else {
							// Reached with the player on 4 and cell 1 free.
							kopce(1);
							pozicija = "1";
						}
					} else if (btn2.getText().equals("")) {
						// A cell 2 pattern matched and cell 2 is free.
						kopce(2);
						pozicija = "1";
					} else if (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
							|| !btn7.getText().equals("7" + znak) || btn4.getText() != "") {
						if (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
								|| !btn7.getText().equals("7" + znak) || btn4.getText() == "" || btn5.getText() != "") {
							if (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
									|| !btn9.getText().equals("9" + znak) || btn6.getText() != "") {
								if (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
										|| !btn9.getText().equals("9" + znak) || btn6.getText() == ""
										|| btn5.getText() != "") {
									if (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
											|| !btn8.getText().equals("8" + znak) || btn2.getText() == ""
											|| btn6.getText() != "") {
										if (!btn5.getText().equals("5" + znak) || !btn6.getText().equals("6" + znak)
												|| !btn8.getText().equals("8" + znak) || btn2.getText() == ""
												|| btn4.getText() != "") {
											if (!btn8.getText().equals("8" + znak) || !btn1.getText().equals("1" + znak)
													|| !btn3.getText().equals("3" + znak) || btn2.getText() == ""
													|| btn5.getText() != "") {
												pozicija = "2";
											} else {
												kopce(5);
												pozicija = "1";
											}
										} else {
											kopce(4);
											pozicija = "1";
										}
									} else {
										kopce(6);
										pozicija = "1";
									}
								} else {
									kopce(5);
									pozicija = "1";
								}
							} else {
								kopce(6);
								pozicija = "1";
							}
						} else {
							kopce(5);
							pozicija = "1";
						}
					} else {
						kopce(4);
						pozicija = "1";
					}
				} else if (btn1.getText().equals("")) {
					// A cell 1 pattern matched and cell 1 is free.
					kopce(1);
					pozicija = "1";
				} else if (!btn6.getText().equals("6" + znak) || !btn3.getText().equals("3O")
						|| !btn4.getText().equals("")) {
					if (!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak)
							|| !btn9.getText().equals("9" + znak) || btn7.getText() != "") {
						if (!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak)
								|| !btn9.getText().equals("9" + znak) || btn7.getText() == "" || btn6.getText() != "") {
							if (!btn5.getText().equals("5" + znak) || !btn7.getText().equals("7" + znak)
									|| !btn9.getText().equals("9" + znak) || btn3.getText() != "") {
								if (!btn5.getText().equals("5" + znak) || !btn7.getText().equals("7" + znak)
										|| !btn9.getText().equals("9" + znak) || btn3.getText() == ""
										|| btn8.getText() != "") {
									if (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
											|| !btn9.getText().equals("9" + znak) || btn1.getText() == ""
											|| btn6.getText() != "") {
										if (!btn2.getText().equals("2" + znak) || !btn4.getText().equals("4" + znak)
												|| !btn7.getText().equals("7" + znak) || btn1.getText() == ""
												|| btn5.getText() != "") {
											if (!btn6.getText().equals("6" + znak) || !btn3.getText().equals("")) {
												if (!btn8.getText().equals("")) {
													if (btn2.getText() == "" || btn7.getText() != "") {
														if (btn1.getText() == "" || !btn7.getText().equals("7" + znak)
																|| !btn8.getText().equals("8" + znak)
																|| btn9.getText() != "") {
															if (btn1.getText() == ""
																	|| !btn5.getText().equals("5" + znak)
																	|| !btn8.getText().equals("8" + znak)
																	|| btn2.getText() != "") {
																if (btn1.getText() == "" || btn8.getText() == ""
																		|| btn3.getText() != "") {
																	if (!btn2.getText().equals("")) {
																		if (!btn3.getText().equals("")) {
																			pozicija = "2";
																		} else {
																			kopce(3);
																			pozicija = "1";
																		}
																	} else {
																		kopce(2);
																		pozicija = "1";
																	}
																} else {
																	kopce(3);
																	pozicija = "1";
																}
															} else {
																kopce(2);
																pozicija = "1";
															}
														} else {
															kopce(9);
															pozicija = "1";
														}
													} else {
														kopce(7);
														pozicija = "1";
													}
												} else {
													kopce(8);
													pozicija = "1";
												}
											} else {
												// Reached with the player on 6 and cell 3 free.
												kopce(3);
												pozicija = "1";
											}
										} else {
											kopce(5);
											pozicija = "1";
										}
									} else {
										kopce(6);
										pozicija = "1";
									}
								} else {
									kopce(8);
									pozicija = "1";
								}
							} else {
								kopce(3);
								pozicija = "1";
							}
						} else {
							kopce(6);
							pozicija = "1";
						}
					} else {
						kopce(7);
						pozicija = "1";
					}
				} else {
					// Reached with the player on 6, the computer's "3O" on cell 3 and cell 4 free.
					kopce(4);
					pozicija = "1";
				}
			} else if (!btn1.getText().equals("1" + znak) || !btn8.getText().equals("8" + znak)) {
				// Short table for the computer on O, used at potezi 3 or less. Its levels and
				// held-back patterns match the X-side short table, level by level; this one is
				// cell 2.
				if ((!btn3.getText().equals("3" + znak) || !btn2.getText().equals("2" + znak))
						&& (!btn7.getText().equals("7" + znak) || !btn4.getText().equals("4" + znak))
						&& (!btn9.getText().equals("9" + znak) || !btn5.getText().equals("5" + znak))
						&& (!btn5.getText().equals("5" + znak) || !btn2.getText().equals("2" + znak)
						|| !btn9.getText().equals("9" + znak))) {
					if ((!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak))
							&& (!btn5.getText().equals("5" + znak) || !btn8.getText().equals("8" + znak))
							&& (!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak)
							|| !btn8.getText().equals("8" + znak)) && (!btn1.getText().equals("1" + znak)
							|| !btn5.getText().equals("5" + znak) || !btn8.getText().equals("8" + znak))) {
						if ((!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak))
								&& (!btn9.getText().equals("9" + znak) || !btn6.getText().equals("6" + znak))
								&& (!btn7.getText().equals("7" + znak) || !btn5.getText().equals("5" + znak))
								&& (!btn5.getText().equals("5" + znak) || !btn2.getText().equals("2" + znak)
								|| !btn7.getText().equals("7" + znak))) {
							if ((!btn1.getText().equals("1" + znak) || !btn7.getText().equals("7" + znak))
									&& (!btn5.getText().equals("5" + znak) || !btn6.getText().equals("6" + znak))
									&& (!btn1.getText().equals("1" + znak) || !btn5.getText().equals("5" + znak)
									|| !btn6.getText().equals("6" + znak) || !btn8.getText().equals("8" + znak))
									&& (!btn1.getText().equals("1" + znak) || !btn5.getText().equals("5" + znak)
									|| !btn6.getText().equals("6" + znak))) {
								if ((!btn1.getText().equals("1" + znak) || !btn9.getText().equals("9" + znak))
										&& (!btn3.getText().equals("3" + znak) || !btn7.getText().equals("7" + znak))
										&& (!btn2.getText().equals("2" + znak) || !btn8.getText().equals("8" + znak))
										&& (!btn4.getText().equals("4" + znak) || !btn6.getText().equals("6" + znak))) {
									if ((!btn3.getText().equals("3" + znak) || !btn9.getText().equals("9" + znak))
											&& (!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak))
											&& (!btn3.getText().equals("3" + znak) || !btn8.getText().equals("8" + znak)
											|| !btn9.getText().equals("9" + znak)) && (!btn9.getText().equals("9" + znak)
											|| !btn7.getText().equals("7" + znak) || !btn3.getText().equals("3" + znak))) {
										if ((!btn1.getText().equals("1" + znak) || !btn4.getText().equals("4" + znak))
												&& (!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak))
												&& (!btn9.getText().equals("9" + znak) || !btn8.getText().equals("8" + znak))
												&& (!btn2.getText().equals("2" + znak) || !btn3.getText().equals("3" + znak)
												|| !btn5.getText().equals("5" + znak))) {
											if ((!btn2.getText().equals("2" + znak) || !btn5.getText().equals("5" + znak))
													&& (!btn7.getText().equals("7" + znak) || !btn9.getText().equals("9" + znak))) {
												// Cell 9, innermost: pairs 1-5, 3-6 and 7-8, and the
												// pattern 1-2-5.
												if (btn1.getText().equals("1" + znak) && btn5.getText().equals("5" + znak)
														|| btn3.getText().equals("3" + znak) && btn6.getText().equals("6" + znak)
														|| btn7.getText().equals("7" + znak) && btn8.getText().equals("8" + znak)
														|| btn1.getText().equals("1" + znak) && btn2.getText().equals("2" + znak)
														&& btn5.getText().equals("5" + znak)) {
													if (btn9.getText().equals("")) {
														// Cell 9 is free; the block is held back for 1-7-8,
														// 1-5-7, 2-3-6, 1-4-5 or 3-7-8.
														if ((!btn1.getText().equals("1" + znak)
																|| !btn7.getText().equals("7" + znak)
																|| !btn8.getText().equals("8" + znak))
																&& (!btn1.getText().equals("1" + znak)
																|| !btn5.getText().equals("5" + znak)
																|| !btn7.getText().equals("7" + znak))
																&& (!btn2.getText().equals("2" + znak)
																|| !btn3.getText().equals("3" + znak)
																|| !btn6.getText().equals("6" + znak))
																&& (!btn1.getText().equals("1" + znak)
																|| !btn4.getText().equals("4" + znak)
																|| !btn5.getText().equals("5" + znak))
																&& (!btn3.getText().equals("3" + znak)
																|| !btn7.getText().equals("7" + znak)
																|| !btn8.getText().equals("8" + znak))) {
															kopce(9);
															pozicija = "1";
														}
													} else {
														pozicija = "10";
													}
												}
											} else if (btn8.getText().equals("")) {
												if ((!btn6.getText().equals("6" + znak) || !btn7.getText().equals("7" + znak)
														|| !btn9.getText().equals("9" + znak)) && (!btn2.getText().equals("2" + znak)
														|| !btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak))
														&& (!btn2.getText().equals("2" + znak) || !btn5.getText().equals("5" + znak)
														|| !btn6.getText().equals("6" + znak))) {
													kopce(8);
													pozicija = "1";
												}
											} else {
												pozicija = "9";
											}
										} else if (btn7.getText().equals("")) {
											if ((!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak)
													|| !btn6.getText().equals("6" + znak)) && (!btn1.getText().equals("1" + znak)
													|| !btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak))
													&& (!btn6.getText().equals("6" + znak) || !btn8.getText().equals("8" + znak)
													|| !btn9.getText().equals("9" + znak))) {
												kopce(7);
												pozicija = "1";
											}
										} else {
											pozicija = "8";
										}
									} else if (btn6.getText().equals("")) {
										if ((!btn3.getText().equals("3" + znak) || !btn4.getText().equals("4" + znak)
												|| !btn5.getText().equals("5" + znak)) && (!btn3.getText().equals("3" + znak)
												|| !btn5.getText().equals("5" + znak) || !btn9.getText().equals("9" + znak))
												&& (!btn1.getText().equals("1" + znak) || !btn4.getText().equals("4" + znak)
												|| !btn5.getText().equals("5" + znak))) {
											kopce(6);
											pozicija = "1";
										}
									} else {
										pozicija = "7";
									}
								} else if (btn5.getText().equals("")) {
									if ((!btn3.getText().equals("3" + znak) || !btn9.getText().equals("9" + znak)
											|| !btn7.getText().equals("7" + znak)) && (!btn9.getText().equals("9" + znak)
											|| !btn7.getText().equals("7" + znak) || !btn1.getText().equals("1" + znak))
											&& (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
											|| !btn7.getText().equals("7" + znak)) && (!btn1.getText().equals("1" + znak)
											|| !btn8.getText().equals("8" + znak) || !btn9.getText().equals("9" + znak))) {
										kopce(5);
										pozicija = "1";
									}
								} else {
									pozicija = "6";
								}
							} else if (btn4.getText().equals("")) {
								if (!btn3.getText().equals("3" + znak) || !btn5.getText().equals("5" + znak)
										|| !btn6.getText().equals("6" + znak)) {
									kopce(4);
									pozicija = "1";
								}
							} else {
								pozicija = "5";
							}
						} else if (btn3.getText().equals("")) {
							if ((!btn1.getText().equals("1" + znak) || !btn7.getText().equals("7" + znak)
									|| !btn5.getText().equals("5" + znak)) && (!btn1.getText().equals("1" + znak)
									|| !btn2.getText().equals("2" + znak) || !btn7.getText().equals("7" + znak))
									&& (!btn1.getText().equals("1" + znak) || !btn2.getText().equals("2" + znak)
									|| !btn5.getText().equals("5" + znak)) && (!btn4.getText().equals("4" + znak)
									|| !btn5.getText().equals("5" + znak) || !btn7.getText().equals("7" + znak))
									&& (!btn5.getText().equals("5" + znak) || !btn6.getText().equals("6" + znak)
									|| !btn7.getText().equals("7" + znak)) && (!btn1.getText().equals("1" + znak)
									|| !btn2.getText().equals("2" + znak) || !btn9.getText().equals("9" + znak))
									&& (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
									|| !btn9.getText().equals("9" + znak))) {
								// Example: the player X holds 1 and 2, the computer O holds 5, and
								// potezi is 3. There is no cell 1 or cell 2 pair, but the 1-2 pair
								// reaches the cell 3 level. Cell 3 is free and none of the listed
								// patterns holds, so kopce(3) runs with pozicija "1", and no
								// random move follows.
								kopce(3);
								pozicija = "1";
							}
						} else {
							pozicija = "4";
						}
					} else if (btn2.getText().equals("")) {
						if ((!btn3.getText().equals("3" + znak) || !btn4.getText().equals("4" + znak)
								|| !btn5.getText().equals("5" + znak) || !btn8.getText().equals("8" + znak))
								&& (!btn1.getText().equals("1" + znak) || !btn3.getText().equals("3" + znak)
								|| !btn5.getText().equals("5" + znak)) && (!btn8.getText().equals("8" + znak)
								|| !btn7.getText().equals("7" + znak) || !btn4.getText().equals("4" + znak)
								|| !btn6.getText().equals("6" + znak)) && (!btn1.getText().equals("1" + znak)
								|| !btn3.getText().equals("3" + znak) || !btn9.getText().equals("9" + znak))) {
							kopce(2);
							pozicija = "1";
						}
					} else {
						pozicija = "3";
					}
				} else if (btn1.getText().equals("")) {
					if ((!btn4.getText().equals("4" + znak) || !btn5.getText().equals("5" + znak)
							|| !btn7.getText().equals("7" + znak)) && (!btn4.getText().equals("4" + znak)
							|| !btn7.getText().equals("7" + znak) || !btn9.getText().equals("9" + znak))
							&& (!btn2.getText().equals("2" + znak) || !btn3.getText().equals("3" + znak)
							|| !btn7.getText().equals("7" + znak)) && (!btn2.getText().equals("2" + znak)
							|| !btn3.getText().equals("3" + znak) || !btn9.getText().equals("9" + znak))
							&& (!btn4.getText().equals("4" + znak) || !btn6.getText().equals("6" + znak)
							|| !btn7.getText().equals("7" + znak) || !btn8.getText().equals("8" + znak))) {
						kopce(1);
						pozicija = "1";
					}
				} else {
					pozicija = "2";
				}
			} else if (btn4.getText().equals("")) {
				// When the player holds both 1 and 8, the short table is skipped and cell 4 is
				// played if free; otherwise the code is "2".
				kopce(4);
				pozicija = "1";
			} else {
				pozicija = "2";
			}
		}

		// first reply of a round: take the centre, otherwise a corner or a random field
		if (pozicija == "0" && potezi != 9) {
			// pozicija still "0" means neither table set a code. The == comparison works here
			// because pozicija is only ever given string literals, which Java interns. Clearing
			// first makes later replies in this round skip the opening.
			first = false;
			// Example: the computer on X opened at random on 3 and the player took 5. potezi is 2
			// and neither side has a pair, so pozicija is still "0". The centre is taken and
			// corner 3 is not empty, so random picks any free field.
			if (!btn5.getText().equals("")) {
				if (btn1.getText().equals("") && btn3.getText().equals("") && btn7.getText().equals("")
						&& btn9.getText().equals("")) {
					Random random = new Random();
					// nextInt(4) gives 0 to 3; adding 1 gives 1 to 4, mapped below to the corners
					// 1, 3, 7 and 9.
					int RandomBroj = random.nextInt(4);
					RandomBroj++;
					if (RandomBroj == 1) {
						kopce(1);
					}

					if (RandomBroj == 2) {
						kopce(3);
					}

					if (RandomBroj == 3) {
						kopce(7);
					}

					if (RandomBroj == 4) {
						kopce(9);
					}
				} else {
					// The centre is taken and some corner is filled, so any free field is played.
					random(znak);
				}
			} else {
				// The centre is free and the computer takes it. Example: the player X opens on 1,
				// nothing else matches, cell 5 is empty, so kopce(5).
				kopce(5);


			}
		} else if (pozicija != "1" && potezi != 9) {
			// Any code but "1" means no block was played this turn, and random fills a free cell.
			// The potezi check keeps random off a full board, where computer would keep drawing
			// without ever finding a free cell.
			random (znak);

		}
		// pobednik runs after every reply, whichever step produced it.
		pobednik(znak);
	}

	/**
	 * Draws a cell from 1 to 9 and passes it, with both candidate texts, to computer, which
	 * retries through this method until the cell is free. znak1 has to be the player's mark,
	 * because only texts built with it and with pc_znak count as taken.
	 */
	public void random(String znak1) {

		// --------------------- Grizni-ka nekoja kopcina ---------------

		Random random = new Random();
		// nextInt(9) gives 0 to 8; adding 1 makes the cell number 1 to 9.
		int RandomBroj = random.nextInt(9);
		RandomBroj++;
		// Example: a draw of 4 with pc_znak "O" and znak1 "X" gives pcr "4O" and mojr "4X".
		String pcr = RandomBroj + pc_znak;
		String mojr = RandomBroj + znak1;
		computer(RandomBroj, znak1, mojr, pcr);
	}

	/**
	 * Each cell's text starts with its own digit, so only cell Broj can ever equal mojr or pcr.
	 * The eighteen comparisons therefore amount to testing whether that one cell holds either
	 * mark.
	 */
	public void computer(int Broj, String znak1, String mojr, String pcr) {
		if (btn1.getText().equals(mojr) || btn2.getText().equals(mojr) || btn3.getText().equals(mojr)
				|| btn4.getText().equals(mojr) || btn5.getText().equals(mojr) || btn6.getText().equals(mojr)
				|| btn7.getText().equals(mojr) || btn8.getText().equals(mojr) || btn9.getText().equals(mojr)
				|| btn1.getText().equals(pcr) || btn2.getText().equals(pcr) || btn3.getText().equals(pcr)
				|| btn4.getText().equals(pcr) || btn5.getText().equals(pcr) || btn6.getText().equals(pcr)
				|| btn7.getText().equals(pcr) || btn8.getText().equals(pcr) || btn9.getText().equals(pcr)) {
			// The cell is taken, so it draws again. Each retry nests another random and computer
			// call, and with one free cell it takes nine draws on average.
			random(znak1);
		} else {
			// The cell is free, so the computer's mark goes there.
			kopce(Broj);
		}
	}

	/**
	 * Checks the board after each reply. The player's eight lines are tested first, rows then
	 * columns then diagonals; then the computer's lines, starting with 2-5-8. A draw is declared
	 * when neither side has a line and potezi has reached 9. A win hides the six other cells,
	 * raises the winner's counter, shows the round toast unless it is the fifth win, sets perm and
	 * redraws the scores. The closing checks show the match message when either counter is 5.
	 */
	public void pobednik(String znak) {

		// Row 1-2-3 for the player. With moj_znak "X", the texts must read "1X", "2X" and "3X".
		if (btn1.getText().toString().equals("1" + moj_znak) && btn2.getText().toString().equals("2" + moj_znak)
				&& btn3.getText().toString().equals("3" + moj_znak)) {

			// The toast shows the player's mark; any moj_znak other than "X" shows nula.
			if (moj_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}
			// The six cells off the line become INVISIBLE. They keep their place in the layout but
			// take no taps, and the three line cells are already disabled, so the board is frozen
			// until Nova.
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			// Set before the counter is raised; with perm true, pressing new game will not add a
			// computer point for this round.
			perm = true;
			// A fifth win skips the round message; the match message at the end of this method
			// replaces it.
			moj_pobedi++;

			if (moj_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();

			}
			// Redraws the strip with the new count and zeroes potezi.
			initCrticki();

		} else if (btn4.getText().toString().equals("4" + moj_znak) && btn5.getText().toString().equals("5" + moj_znak)
				&& btn6.getText().toString().equals("6" + moj_znak)) {
			// Row 4-5-6 for the player; cells 1 to 3 and 7 to 9 are hidden.
			if (moj_znak.equals("X")) {

				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			moj_pobedi++;
			if (moj_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn7.getText().toString().equals("7" + moj_znak) && btn8.getText().toString().equals("8" + moj_znak)
				&& btn9.getText().toString().equals("9" + moj_znak)) {
			// Row 7-8-9 for the player; the two rows above are hidden.
			if (moj_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}

			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			moj_pobedi++;
			if (moj_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn1.getText().toString().equals("1" + moj_znak) && btn4.getText().toString().equals("4" + moj_znak)
				&& btn7.getText().toString().equals("7" + moj_znak)) {
			// Column 1-4-7 for the player.
			if (moj_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			moj_pobedi++;
			if (moj_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn2.getText().toString().equals("2" + moj_znak) && btn5.getText().toString().equals("5" + moj_znak)
				&& btn8.getText().toString().equals("8" + moj_znak)) {
			// Column 2-5-8 for the player.
			if (moj_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}
			btn1.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			moj_pobedi++;
			if (moj_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn3.getText().toString().equals("3" + moj_znak) && btn6.getText().toString().equals("6" + moj_znak)
				&& btn9.getText().toString().equals("9" + moj_znak)) {
			// Column 3-6-9 for the player.
			if (moj_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			moj_pobedi++;
			if (moj_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn1.getText().toString().equals("1" + moj_znak) && btn5.getText().toString().equals("5" + moj_znak)
				&& btn9.getText().toString().equals("9" + moj_znak)) {
			// Diagonal 1-5-9 for the player.
			if (moj_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}

			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			moj_pobedi++;
			if (moj_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn3.getText().toString().equals("3" + moj_znak) && btn5.getText().toString().equals("5" + moj_znak)
				&& btn7.getText().toString().equals("7" + moj_znak)) {
			// Diagonal 3-5-7 for the player.
			if (moj_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}

			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			moj_pobedi++;

			if (moj_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn2.getText().toString().equals("2" + pc_znak) && btn5.getText().toString().equals("5" + pc_znak)
				&& btn8.getText().toString().equals("8" + pc_znak)) {
			// Reached only when no player line holds. The computer's lines follow in the order
			// 2-5-8, 4-5-6, 7-8-9, 1-4-7, 1-2-3, 3-6-9, 1-5-9, 3-5-7, and the toast shows the
			// computer's mark.
			if (pc_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}
			btn1.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			// The computer's counter is raised here; a fifth win is announced by the block at the
			// end.
			pc_pobedi++;
			if (pc_pobedi != 5) {
				// The round toast uses the same win text for a computer win; the mark image shows
				// whose line it is.
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn4.getText().toString().equals("4" + pc_znak) && btn5.getText().toString().equals("5" + pc_znak)
				&& btn6.getText().toString().equals("6" + pc_znak)) {
			if (pc_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			pc_pobedi++;
			if (pc_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn7.getText().toString().equals("7" + pc_znak) && btn8.getText().toString().equals("8" + pc_znak)
				&& btn9.getText().toString().equals("9" + pc_znak)) {
			if (pc_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}

			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			pc_pobedi++;
			if (pc_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn1.getText().toString().equals("1" + pc_znak) && btn4.getText().toString().equals("4" + pc_znak)
				&& btn7.getText().toString().equals("7" + pc_znak)) {
			if (pc_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			pc_pobedi++;
			if (pc_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn1.getText().toString().equals("1" + pc_znak) && btn2.getText().toString().equals("2" + pc_znak)
				&& btn3.getText().toString().equals("3" + pc_znak)) {
			if (pc_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			pc_pobedi++;
			if (pc_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn3.getText().toString().equals("3" + pc_znak) && btn6.getText().toString().equals("6" + pc_znak)
				&& btn9.getText().toString().equals("9" + pc_znak)) {
			if (pc_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			pc_pobedi++;

			if (pc_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn1.getText().toString().equals("1" + pc_znak) && btn5.getText().toString().equals("5" + pc_znak)
				&& btn9.getText().toString().equals("9" + pc_znak)) {
			if (pc_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}

			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			pc_pobedi++;

			if (pc_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (btn3.getText().toString().equals("3" + pc_znak) && btn5.getText().toString().equals("5" + pc_znak)
				&& btn7.getText().toString().equals("7" + pc_znak)) {
			if (pc_znak.equals("X")) {
				image.setImageResource(iks);

			} else {
				image.setImageResource(nula);
			}
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			pc_pobedi++;
			if (pc_pobedi != 5) {
				text.setText(R.string.win);
				toast.show();
			}
			perm = true;
			initCrticki();
		}

		else if (potezi >= 9) {
			// No line and at least nine marks means a draw. The image is hidden so the toast shows
			// only text, and Nova's delayed runnable shows it again. No counter changes, and
			// potezi is not reset here; Nova does that.
			image.setVisibility(View.GONE);
			text.setText(R.string.nereseno);
			toast.show();
			// With perm set, the next Nova does not count this round as abandoned.
			perm = true;
		}

		// Match end, checked after every round result. Example: the player's fifth line makes
		// moj_pobedi 5; the round toast was skipped above, and this block schedules the match
		// toast.
		if (moj_pobedi == 5) {
			// Kept off until the runnable below re-enables it, so a new round cannot start before
			// the match message is up.
			btnNova.setEnabled(false);
			toast.setDuration(Toast.LENGTH_SHORT);
			if (moj_znak.equals("X")) {
				image.setImageResource(iks);
			} else {
				image.setImageResource(nula);
			}			
			
			
			// Runs 300 ms later on the UI thread and switches the toast to the match layout: text2
			// and text1 shown, text hidden. Nova hides text2 at once and restores the rest in its
			// own runnable.
			handler.postDelayed(new Runnable() {
				
				public void run() {
					text2.setVisibility(View.VISIBLE);
					text2.setText(R.string.congradz);
					text1.setVisibility(View.VISIBLE);
					text1.setText(R.string.youwin);
					text.setVisibility(View.GONE);
					toast.show();
					// New round allowed again; Nova will then reset both counters after its 1000
					// ms delay.
					btnNova.setEnabled(true);
				}
			}, 300);
			// Keeps the finished match from counting as an abandoned round in Nova.
			perm = true;	
		}

		else if (pc_pobedi == 5) {
			// ----- Spored kojot znak | shifer ednata od papushkite ima pobedeno ---
			toast.setDuration(Toast.LENGTH_SHORT);
			// The computer reached five wins; btnNova stays off until the delayed message is
			// shown.
			btnNova.setEnabled(false);
			if (pc_znak.equals("X")) {
				image.setImageResource(iks);
			} else {
				image.setImageResource(nula);
			}			
			
			
			// Shows the lost-match message 300 ms later with the computer's mark already set in
			// image.
			handler.postDelayed(new Runnable() {
				
				public void run() {					
					text1.setText(R.string.youwin);
					text.setText(R.string.youlose);
					toast.show();
					btnNova.setEnabled(true);
				}
			}, 300);
			// Same as for the player: the next Nova adds no forfeit point.
			perm = true;
		}
	}
	
	/**
	 * Only called from onCreate, so moj_znak stays fixed for the life of the activity.
	 */
	public void setMoj_znak(String moj_znak) {
		this.moj_znak = moj_znak;
	}

	/**
	 * Read by btn1..btn9 for the mark to draw and to pass to intelect.
	 */
	public String getMoj_znak() {
		return moj_znak;
	}

	/**
	 * Cancels a toast that may still be showing, so it does not outlive the activity. There is no
	 * toast when initMain never ran.
	 */
	@Override
	public void onDestroy() {
		if (toast != null) {
			toast.cancel();
		}
		super.onDestroy();
	}
	
	/**
	 * Redraws both score strips from the counters and sets potezi to 0. It therefore also serves
	 * as the per-round move reset called by initMain, Nova and every winning branch of pobednik.
	 */
	public void initCrticki() {
		potezi = 0;
		// Counts 0 to 4 pick the empty image or ed1 through ce4; any count above 4 shows fin.
		if (moj_pobedi == 0) {
			human_rez.setBackgroundResource(R.drawable.trans);
		} else if (moj_pobedi == 1) {
			human_rez.setBackgroundResource(R.drawable.ed1);
		} else if (moj_pobedi == 2) {
			human_rez.setBackgroundResource(R.drawable.dv2);
		} else if (moj_pobedi == 3) {
			human_rez.setBackgroundResource(R.drawable.tr3);
		} else if (moj_pobedi == 4) {
			human_rez.setBackgroundResource(R.drawable.ce4);
		} else {
			human_rez.setBackgroundResource(R.drawable.fin);
		}

		// Only 0 to 5 are mapped here; any other value leaves android_rez as it was.
		if (pc_pobedi == 0) {
			android_rez.setBackgroundResource(R.drawable.trans);
		} else if (pc_pobedi == 1) {
			android_rez.setBackgroundResource(R.drawable.ed1);
		} else if (pc_pobedi == 2) {
			android_rez.setBackgroundResource(R.drawable.dv2);
		} else if (pc_pobedi == 3) {
			android_rez.setBackgroundResource(R.drawable.tr3);
		} else if (pc_pobedi == 4) {
			android_rez.setBackgroundResource(R.drawable.ce4);
		} else if (pc_pobedi == 5) {
			android_rez.setBackgroundResource(R.drawable.fin);
		}
	}

	/**
	 * Required by the ad layout's callback interface; the empty body means the callback does
	 * nothing here.
	 */
	@Override
	public void adWhirlGeneric() {
	}
}
