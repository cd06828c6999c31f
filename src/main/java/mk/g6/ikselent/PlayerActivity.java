/*
 * Runs a two-player noughts-and-crosses match on a 3x3 grid of buttons, first to five wins. Each
 * tap goes through a btnN method, which uses the move count to choose the mark, draws it, locks
 * the cell and then calls presmetaj. presmetaj reads the board back from the button texts, shows a
 * toast for a win or a draw, and on a win hides the cells off the winning line and bumps a
 * counter. It then calls initMain again so the score images are redrawn. Nova clears the board
 * between games and resets both counters once either has reached five.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adwhirl.AdWhirlLayout;

public class PlayerActivity extends Activity implements AdWhirlLayout.AdWhirlInterface {
	/**
	 * pole holds the digit of the cell just tapped; moj_znak is the text mark for odd-numbered
	 * moves and is only ever assigned "X".
	 */
	private String pole, moj_znak;
	/**
	 * The nine cells. Each played cell's text is its digit followed by a mark, such as "7O", and
	 * Nova sets it to "" when it clears the board; presmetaj reads the whole board from these
	 * texts.
	 */
	private Button btn1, btn2, btn3, btn4, btn5,
	btn6, btn7, btn8, btn9;	
	public ImageButton btnNova, btnNazad;
	/**
	 * Moves made in the current game; odd values belong to the first player. Only Nova resets it,
	 * so after a full board it reaches 9, which presmetaj treats as a draw.
	 */
	private int potezi;
	/**
	 * Text mark for even-numbered moves; it starts as "O" and is only ever set to "O".
	 */
	private String pc_znak = "O";
	/**
	 * Colorx and Coloro are colour choices where 0 to 3 pick a specific picture and any other
	 * value falls to the last option; Type1 picks the board background, and values outside 0 to 7
	 * leave it unchanged.
	 */
	public int Colorx, Coloro, Type1;
	public LinearLayout igra2;
	public ImageView human_img, human_rez, android_img, android_rez;

	public static final String APP_OPTIONZ = "ikselentOptionz";
	/**
	 * Posts the delayed end-of-match toast back to the thread that built the activity.
	 */
	Handler handler = new Handler();
	/**
	 * iks is the picture drawn on odd moves and nula the one drawn on even moves; Znak overwrites
	 * both in initMain before any move can be made.
	 */
	public int nula = R.drawable.x;
	public int iks = R.drawable.o;
	/**
	 * Wins of the "X"-text side (moj_pobedi) and the "O"-text side (tvoj_pobedi); they are shown
	 * as score images, and a match ends at 5.
	 */
	public int moj_pobedi = 0;
	public int tvoj_pobedi = 0;
	/**
	 * Value of the "znak" extra; "O" swaps which picture the first player draws, while every other
	 * value keeps X for the first player.
	 */
	public String prv;
	/**
	 * Rebound on every presmetaj call to a freshly inflated toast view; the delayed runnables read
	 * these fields when they run, not when they are posted.
	 */
	public TextView text, text1, text2;
	public View tostot;
	public Toast toast;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The layout has to be set first, since initMain looks up every view by id.
		initMain();

	}

	/**
	 * Builds or refreshes the screen. It is called from onCreate and again after every win, so it
	 * re-reads the extras and preferences, rebinds the views and listeners, and redraws the
	 * scores, but it never touches potezi or the cell contents.
	 */
	public void initMain(){
		// When the bundle has no "znak" key, prv keeps its earlier value; Znak calls prv.equals,
		// so prv must be set by the time it runs.
		Bundle b = getIntent().getExtras();
		if (!b.isEmpty()){
			if (b.containsKey("znak")) {
				prv = b.getString("znak");
			}
		}

		// When nothing is stored yet, the defaults are background 6, X colour 2 and O colour 4.
		SharedPreferences appPreferences = getSharedPreferences(APP_OPTIONZ, MODE_PRIVATE);
		Type1 = appPreferences.getInt("appBackground", 6);
		Colorx = appPreferences.getInt("appColorx", 2);
		Coloro = appPreferences.getInt("appColoro", 4);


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
		igra2 = (LinearLayout) findViewById(R.id.igra1);

		// The 17-pixel top padding applies only when the screen height in pixels exactly equals
		// AndroidActivity.SCREEN_SIZE_H.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = metrics.heightPixels;
		if (height == AndroidActivity.SCREEN_SIZE_H){
			igra2.setPadding(0, 17, 0, 0);
		}


		// Portraits: colour 0 to 3 selects a picture, and anything else falls to hum_plav.
		human_img = (ImageView) findViewById(R.id.human_img);
		human_rez = (ImageView) findViewById(R.id.human_rez);
		android_img = (ImageView) findViewById(R.id.android_img);
		android_rez = (ImageView) findViewById(R.id.android_rez);

		//х
		if (Colorx == 0){
			human_img.setBackgroundResource(R.drawable.hum);
		}else if (Colorx == 1){
			human_img.setBackgroundResource(R.drawable.hum_siv);
		}else if (Colorx == 2){
			human_img.setBackgroundResource(R.drawable.hum_crven);
		}else if (Colorx == 3){
			human_img.setBackgroundResource(R.drawable.hum_zelen);
		}else{
			human_img.setBackgroundResource(R.drawable.hum_plav);
		}
		//о
		if (Coloro == 0){
			android_img.setBackgroundResource(R.drawable.hum);
		}else if (Coloro == 1){
			android_img.setBackgroundResource(R.drawable.hum_siv);
		}else if (Coloro == 2){
			android_img.setBackgroundResource(R.drawable.hum_crven);
		}else if (Coloro == 3){
			android_img.setBackgroundResource(R.drawable.hum_zelen);
		}else{
			android_img.setBackgroundResource(R.drawable.hum_plav);
		}

		// Score images: 0 gives a transparent image, 1 to 4 give numbered images, and 5 or more
		// give fin. For example, after the third X-side win moj_pobedi is 3 and human_rez shows
		// tr3.
		if (moj_pobedi == 0){
			human_rez.setBackgroundResource(R.drawable.trans);
		}else if (moj_pobedi == 1){
			human_rez.setBackgroundResource(R.drawable.ed1);
		}else if (moj_pobedi == 2){
			human_rez.setBackgroundResource(R.drawable.dv2);
		}else if (moj_pobedi == 3){
			human_rez.setBackgroundResource(R.drawable.tr3);
		}else if (moj_pobedi == 4){
			human_rez.setBackgroundResource(R.drawable.ce4);
		}else{
			human_rez.setBackgroundResource(R.drawable.fin);
		}

		if (tvoj_pobedi == 0){
			android_rez.setBackgroundResource(R.drawable.trans);
		}else if (tvoj_pobedi == 1){
			android_rez.setBackgroundResource(R.drawable.ed1);
		}else if (tvoj_pobedi == 2){
			android_rez.setBackgroundResource(R.drawable.dv2);
		}else if (tvoj_pobedi == 3){
			android_rez.setBackgroundResource(R.drawable.tr3);
		}else if (tvoj_pobedi == 4){
			android_rez.setBackgroundResource(R.drawable.ce4);
		}else{
			android_rez.setBackgroundResource(R.drawable.fin);
		}

		// Any Type1 outside 0 to 7 matches no branch, so the layout keeps the background it
		// already has.
		if (Type1 == 0){
			igra2.setBackgroundResource(R.drawable.menu_bg);
		}else if (Type1 == 1){
			igra2.setBackgroundResource(R.drawable.menu_bg2);
		}else if (Type1 == 2){
			igra2.setBackgroundResource(R.drawable.menu_bg3);
		}else if (Type1 == 3){
			igra2.setBackgroundResource(R.drawable.menu_bg4);
		}else if (Type1 == 4){
			igra2.setBackgroundResource(R.drawable.menu_bg5);
		}else if (Type1 == 5){
			igra2.setBackgroundResource(R.drawable.menu_bg6);
		}else if (Type1 == 6){
			igra2.setBackgroundResource(R.drawable.menu_bg7);
		}else if (Type1 == 7){
			igra2.setBackgroundResource(R.drawable.menu_bg8);
		}

		// Each listener passes its own digit, which becomes the prefix of that cell's text; btn5
		// passes "5", so a first-player move there reads "5X".
		btn1.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				btn1("1");
			}
		});
		btn2.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				btn2("2");
			}
		});
		btn3.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				btn3("3");
			}
		});
		btn4.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				btn4("4");
			}
		});
		btn5.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				btn5("5");
			}
		});
		btn6.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				btn6("6");
			}
		});
		btn7.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				btn7("7");
			}
		});
		btn8.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				btn8("8");
			}
		});
		btn9.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				btn9("9");
			}
		});
		btnNova.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Nova();
			}
		});
		btnNazad.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Nazad();
			}
		});

		// Znak runs last so the mark pictures reflect the colour preferences just read.
		Znak();

	}

	/**
	 * Picks the mark pictures. If prv is "O", the odd-move picture iks becomes an O by Coloro and
	 * nula an X by Colorx; otherwise the roles are reversed. Example: prv "O", Coloro 4 and Colorx
	 * 2 give iks = o_plav (else branch) and nula = x_crven.
	 */
	public void Znak(){
		if(prv.equals("O")){
			if (Coloro == 0){
				iks = R.drawable.o;
			}else if (Coloro == 1){
				iks = R.drawable.o_siv;
			}else if (Coloro == 2){
				iks = R.drawable.o_crven;
			}else if (Coloro == 3){
				iks = R.drawable.o_zelen;
			}else{
				iks = R.drawable.o_plav;
			}

			if (Colorx == 0){
				nula = R.drawable.x;
			}else if (Colorx == 1){
				nula = R.drawable.x_siv;
			}else if (Colorx == 2){
				nula = R.drawable.x_crven;
			}else if (Colorx == 3){
				nula = R.drawable.x_zelen;
			}else{
				nula = R.drawable.x_plav;
			}
		} else {

			if (Colorx == 0){
				iks = R.drawable.x;
			}else if (Colorx == 1){
				iks = R.drawable.x_siv;
			}else if (Colorx == 2){
				iks = R.drawable.x_crven;
			}else if (Colorx == 3){
				iks = R.drawable.x_zelen;
			}else{
				iks = R.drawable.x_plav;
			}

			if (Coloro == 0){
				nula = R.drawable.o;
			}else if (Coloro == 1){
				nula = R.drawable.o_siv;
			}else if (Coloro == 2){
				nula = R.drawable.o_crven;
			}else if (Coloro == 3){
				nula = R.drawable.o_zelen;
			}else{
				nula = R.drawable.o_plav;
			}
		}
	}
	/**
	 * Starts the next game. Setting the texts to "" means no earlier line can match, and making
	 * the cells visible and enabled undoes both the lock from a move and the hiding from a win.
	 */
	public void Nova(){
		potezi = 0;
		btn1.setBackgroundResource(R.drawable.transparent);
		btn2.setBackgroundResource(R.drawable.transparent);
		btn3.setBackgroundResource(R.drawable.transparent);
		btn4.setBackgroundResource(R.drawable.transparent);
		btn5.setBackgroundResource(R.drawable.transparent);
		btn6.setBackgroundResource(R.drawable.transparent);
		btn7.setBackgroundResource(R.drawable.transparent);
		btn8.setBackgroundResource(R.drawable.transparent);
		btn9.setBackgroundResource(R.drawable.transparent);
		btn1.setText("");
		btn2.setText("");
		btn3.setText("");
		btn4.setText("");
		btn5.setText("");
		btn6.setText("");
		btn7.setText("");
		btn8.setText("");
		btn9.setText("");
		btn1.setVisibility(View.VISIBLE);
		btn2.setVisibility(View.VISIBLE);
		btn3.setVisibility(View.VISIBLE);
		btn4.setVisibility(View.VISIBLE);
		btn5.setVisibility(View.VISIBLE);
		btn6.setVisibility(View.VISIBLE);
		btn7.setVisibility(View.VISIBLE);
		btn8.setVisibility(View.VISIBLE);
		btn9.setVisibility(View.VISIBLE);
		btn1.setEnabled(true);
		btn2.setEnabled(true);
		btn3.setEnabled(true);
		btn4.setEnabled(true);
		btn5.setEnabled(true);
		btn6.setEnabled(true);
		btn7.setEnabled(true);
		btn8.setEnabled(true);
		btn9.setEnabled(true);

		// Reaching five wins ends the match, so the next game starts both counters and score
		// images from zero; below five, the counts carry over.
		if (moj_pobedi == 5 || tvoj_pobedi ==5){
			moj_pobedi = 0;
			tvoj_pobedi = 0;
			human_rez.setBackgroundResource(R.drawable.trans);
			android_rez.setBackgroundResource(R.drawable.trans);
		}

	}
	/**
	 * Plays one move on cell 1. potezi is incremented before the parity test, so the first tap of
	 * a game sees 1 and draws iks with text "1X", while a second tap here would see 2 and draw
	 * nula with "1O".
	 */
	public void btn1(String click){
		pole = click;
		potezi++;
		// The odd values are listed up to 9, the most moves a board can take.
		if (potezi == 1||potezi == 3||potezi == 5||potezi == 7||potezi == 9){
			btn1.setBackgroundResource(iks);
			moj_znak = "X";
			btn1.setText(pole + moj_znak);
		}else{	
			btn1.setBackgroundResource(nula);
			pc_znak = "O";
			btn1.setText(pole + pc_znak);
		}
		// A transparent colour keeps the "1X" style text from showing over the picture, but it
		// can still be read back by presmetaj.
		btn1.setTextColor(Color.TRANSPARENT);
		// Disabling the cell stops it from being played twice in one game; Nova enables it again.
		btn1.setEnabled(false);
		// presmetaj rereads the marks from every cell's text, so it only uses the position
		// argument to receive the value.
		presmetaj(pole,moj_znak);
	}
	/**
	 * Same move logic as btn1, applied to cell 2.
	 */
	public void btn2(String click){
		pole = click;
		potezi++;
		if (potezi == 1||potezi == 3||potezi == 5||potezi == 7||potezi == 9){
			btn2.setBackgroundResource(iks);
			moj_znak = "X";
			btn2.setText(pole + moj_znak);	
		}else{	
			btn2.setBackgroundResource(nula);
			pc_znak = "O";
			btn2.setText(pole + pc_znak);
		}
		btn2.setTextColor(Color.TRANSPARENT);
		btn2.setEnabled(false);
		presmetaj(pole,moj_znak);
	}
	/**
	 * Same move logic as btn1, applied to cell 3.
	 */
	public void btn3(String click){
		pole = click;
		potezi++;
		if (potezi == 1||potezi == 3||potezi == 5||potezi == 7||potezi == 9){
			btn3.setBackgroundResource(iks);
			moj_znak = "X";
			btn3.setText(pole + moj_znak);
		}else{	
			btn3.setBackgroundResource(nula);
			pc_znak = "O";
			btn3.setText(pole + pc_znak);
		}
		btn3.setTextColor(Color.TRANSPARENT);
		btn3.setEnabled(false);
		presmetaj(pole,moj_znak);
	}
	/**
	 * Same move logic as btn1, applied to cell 4.
	 */
	public void btn4(String click){
		pole = click;
		potezi++;
		if (potezi == 1||potezi == 3||potezi == 5||potezi == 7||potezi == 9){
			btn4.setBackgroundResource(iks);
			moj_znak = "X";
			btn4.setText(pole + moj_znak);
		}else{	
			btn4.setBackgroundResource(nula);
			pc_znak = "O";
			btn4.setText(pole + pc_znak);

		}
		btn4.setTextColor(Color.TRANSPARENT);
		btn4.setEnabled(false);
		presmetaj(pole,moj_znak);
	}
	/**
	 * Same move logic as btn1, applied to cell 5.
	 */
	public void btn5(String click){
		pole = click;
		potezi++;
		if (potezi == 1||potezi == 3||potezi == 5||potezi == 7||potezi == 9){
			btn5.setBackgroundResource(iks);
			moj_znak = "X";
			btn5.setText(pole + moj_znak);
		}else{	
			btn5.setBackgroundResource(nula);
			pc_znak = "O";
			btn5.setText(pole + pc_znak);

		}
		btn5.setTextColor(Color.TRANSPARENT);
		btn5.setEnabled(false);
		presmetaj(pole,moj_znak);
	}
	/**
	 * Same move logic as btn1, applied to cell 6.
	 */
	public void btn6(String click){
		pole = click;
		potezi++;
		if (potezi == 1||potezi == 3||potezi == 5||potezi == 7||potezi == 9){
			btn6.setBackgroundResource(iks);
			moj_znak = "X";
			btn6.setText(pole + moj_znak);
		}else{	
			btn6.setBackgroundResource(nula);
			pc_znak = "O";
			btn6.setText(pole + pc_znak);
		}
		btn6.setTextColor(Color.TRANSPARENT);
		btn6.setEnabled(false);
		presmetaj(pole,moj_znak);
	}
	/**
	 * Same move logic as btn1, applied to cell 7.
	 */
	public void btn7(String click){
		pole = click;
		potezi++;
		if (potezi == 1||potezi == 3||potezi == 5||potezi == 7||potezi == 9){
			btn7.setBackgroundResource(iks);
			moj_znak = "X";
			btn7.setText(pole + moj_znak);
		}else{	
			btn7.setBackgroundResource(nula);
			pc_znak = "O";
			btn7.setText(pole + pc_znak);
		}
		btn7.setTextColor(Color.TRANSPARENT);
		btn7.setEnabled(false);
		presmetaj(pole,moj_znak);
	}
	/**
	 * Same move logic as btn1, applied to cell 8.
	 */
	public void btn8(String click){
		pole = click;
		potezi++;
		if (potezi == 1||potezi == 3||potezi == 5||potezi == 7||potezi == 9){
			btn8.setBackgroundResource(iks);
			moj_znak = "X";
			btn8.setText(pole + moj_znak);
		}else{	
			btn8.setBackgroundResource(nula);
			pc_znak = "O";
			btn8.setText(pole + pc_znak);
		}
		btn8.setTextColor(Color.TRANSPARENT);
		btn8.setEnabled(false);
		presmetaj(pole,moj_znak);
	}
	/**
	 * Same move logic as btn1, applied to cell 9.
	 */
	public void btn9(String click){
		pole = click;
		potezi++;
		if (potezi == 1||potezi == 3||potezi == 5||potezi == 7||potezi == 9){
			btn9.setBackgroundResource(iks);
			moj_znak = "X";
			btn9.setText(pole + moj_znak);
		}else{	
			btn9.setBackgroundResource(nula);
			pc_znak = "O";
			btn9.setText(pole + pc_znak);
		}
		btn9.setTextColor(Color.TRANSPARENT);
		btn9.setEnabled(false);
		presmetaj(pole,moj_znak);
	}

	/**
	 * Closes the screen; the win counts live only in fields here, so they end with the activity.
	 */
	public void Nazad(){	
		finish();
	}
	/**
	 * Checks the board after a move. It tests the three rows, the three columns and the two
	 * diagonals for the moj_znak text, then the same eight lines for pc_znak, and otherwise falls
	 * back to a draw. The first match shows a toast, hides the other six cells, counts the win and
	 * calls initMain.
	 */
	public void presmetaj(String pozicija, String znak){
		LayoutInflater inflater = getLayoutInflater();
		// A new toast view is inflated on every call, so each result starts from the same default
		// layout.
		tostot = inflater.inflate(R.layout.tost, (ViewGroup) findViewById(R.id.toast_layout));
		ImageView image = (ImageView) tostot.findViewById(R.id.image);
		text = (TextView) tostot.findViewById(R.id.text);
		text1 = (TextView) tostot.findViewById(R.id.text1);
		text2 = (TextView) tostot.findViewById(R.id.text2);
		// The two extra lines stay hidden for an ordinary win or draw; only the end-of-match
		// runnable shows them.
		text2.setVisibility(View.GONE);
		text1.setVisibility(View.GONE);
		image.setVisibility(View.VISIBLE);
		toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);		
		toast.setDuration(Toast.LENGTH_SHORT);

		// Example trace: X on 1, O on 4, X on 2, O on 5, X on 3. The fifth move makes the texts
		// "1X", "2X" and "3X", so this top-row branch matches.
		if(btn1.getText().toString().equals("1"+moj_znak) && btn2.getText().toString().equals("2"+moj_znak) && btn3.getText().toString().equals("3"+moj_znak) ) {
			// moj_znak is always "X" here, so the toast uses iks, the same picture odd moves drew
			// on the board.
			if (moj_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			// Hiding the six cells off the line freezes the board, because invisible views receive
			// no taps and the three winning cells are already disabled; play resumes only through
			// Nova.
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			// The counter goes up before initMain so the redrawn score image shows the new total,
			// for example ed1 after the first win.
			moj_pobedi ++;
			initMain();
		}else if(btn4.getText().toString().equals("4"+moj_znak) && btn5.getText().toString().equals("5"+moj_znak) && btn6.getText().toString().equals("6"+moj_znak)) {
			if (moj_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			// Middle row 4-5-6: the rows above and below are hidden.
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			moj_pobedi ++;
			initMain();
		}else if(btn7.getText().toString().equals("7"+moj_znak) && btn8.getText().toString().equals("8"+moj_znak) && btn9.getText().toString().equals("9"+moj_znak)) {
			if (moj_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			// Bottom row 7-8-9: the two upper rows are hidden.
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			moj_pobedi ++;
			initMain();
		}else if(btn1.getText().toString().equals("1"+moj_znak) && btn4.getText().toString().equals("4"+moj_znak) && btn7.getText().toString().equals("7"+moj_znak)) { 
			if (moj_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			// Left column 1-4-7: the other two columns are hidden.
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			moj_pobedi ++;
			initMain();
		}else if(btn2.getText().toString().equals("2"+moj_znak) && btn5.getText().toString().equals("5"+moj_znak) && btn8.getText().toString().equals("8"+moj_znak) ){
			if (moj_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			// Middle column 2-5-8: the outer columns are hidden.
			btn1.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			moj_pobedi ++;
			initMain();
		}else if(btn3.getText().toString().equals("3"+moj_znak) && btn6.getText().toString().equals("6"+moj_znak) && btn9.getText().toString().equals("9"+moj_znak)  ) {
			if (moj_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			// Right column 3-6-9: the other two columns are hidden.
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			moj_pobedi ++;
			initMain();
		}else if(btn1.getText().toString().equals("1"+moj_znak) && btn5.getText().toString().equals("5"+moj_znak) && btn9.getText().toString().equals("9"+moj_znak)  ) {
			if (moj_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			// Diagonal 1-5-9: the six cells off the diagonal are hidden.
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			moj_pobedi ++;
			initMain();
		}else if(btn3.getText().toString().equals("3"+moj_znak) && btn5.getText().toString().equals("5"+moj_znak) && btn7.getText().toString().equals("7"+moj_znak)  ) {
			if (moj_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();			
			// Diagonal 3-5-7: the six cells off the diagonal are hidden.
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			moj_pobedi ++;
			initMain();
		}else if(btn1.getText().toString().equals("1"+pc_znak) && btn2.getText().toString().equals("2"+pc_znak) && btn3.getText().toString().equals("3"+pc_znak) ) {
			// The same eight lines are now checked for the even-move "O" text, and a match counts
			// toward tvoj_pobedi. Because the "X" side is tested first and each move adds only one
			// mark, only the player who just moved can complete a line.
			if (pc_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			tvoj_pobedi ++;
			initMain();
		}else if(btn4.getText().toString().equals("4"+pc_znak) && btn5.getText().toString().equals("5"+pc_znak) && btn6.getText().toString().equals("6"+pc_znak)) {
			if (pc_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			tvoj_pobedi ++;
			initMain();
		}else if(btn7.getText().toString().equals("7"+pc_znak) && btn8.getText().toString().equals("8"+pc_znak) && btn9.getText().toString().equals("9"+pc_znak)) {
			if (pc_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			tvoj_pobedi ++;
			initMain();
		}else if(btn1.getText().toString().equals("1"+pc_znak) && btn4.getText().toString().equals("4"+pc_znak) && btn7.getText().toString().equals("7"+pc_znak)) { 
			if (pc_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			tvoj_pobedi ++;
			initMain();
		}else if(btn2.getText().toString().equals("2"+pc_znak) && btn5.getText().toString().equals("5"+pc_znak) && btn8.getText().toString().equals("8"+pc_znak) ){
			if (pc_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			btn1.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			tvoj_pobedi ++;
			initMain();
		}else if(btn3.getText().toString().equals("3"+pc_znak) && btn6.getText().toString().equals("6"+pc_znak) && btn9.getText().toString().equals("9"+pc_znak)  ) {
			if (pc_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn5.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			tvoj_pobedi ++;
			initMain();
		}else if(btn1.getText().toString().equals("1"+pc_znak) && btn5.getText().toString().equals("5"+pc_znak) && btn9.getText().toString().equals("9"+pc_znak)  ) {
			if (pc_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();
			btn2.setVisibility(View.INVISIBLE);
			btn3.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn7.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			tvoj_pobedi ++;
			initMain();
		}else if(btn3.getText().toString().equals("3"+pc_znak) && btn5.getText().toString().equals("5"+pc_znak) && btn7.getText().toString().equals("7"+pc_znak)  ) {
			if (pc_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}	
			text.setText(R.string.win);
			toast.setView(tostot);
			toast.show();			
			btn1.setVisibility(View.INVISIBLE);
			btn2.setVisibility(View.INVISIBLE);
			btn4.setVisibility(View.INVISIBLE);
			btn6.setVisibility(View.INVISIBLE);
			btn8.setVisibility(View.INVISIBLE);
			btn9.setVisibility(View.INVISIBLE);
			tvoj_pobedi ++;
			initMain();
		}else if(potezi >= 9){
			// A draw is reported only when no line matched, so a win on the ninth move is reported
			// as a win; no mark is shown for a draw.
			image.setVisibility(View.GONE);
			text.setText(R.string.nereseno);
			toast.setView(tostot);
			toast.show();			
		}
		// Runs at the end of every call, including the call whose win made the count reach 5.
		if (moj_pobedi == 5){
			// The long duration is meant for the second show, posted below.
			toast.setDuration(Toast.LENGTH_LONG);
			if (moj_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			// The runnable fires 2300 ms after the win toast, adds the congratulation lines and
			// shows the toast again. It reads the toast, tostot and text fields at that moment.
			handler.postDelayed(new Runnable(){		
				@Override
				public void run() {
					text2.setVisibility(View.VISIBLE);
					text2.setText(R.string.congradz);
					text1.setVisibility(View.VISIBLE);
					text1.setText(R.string.youwin);
					toast.setView(tostot);
					toast.show();
				}    
			}, 2300);
		}else if(tvoj_pobedi == 5){
			// The O side's fifth win gets the same delayed message, with the picture chosen from
			// pc_znak.
			toast.setDuration(Toast.LENGTH_LONG);
			if (pc_znak.equals("X")){
				image.setImageResource(iks);
				
			} else {
				image.setImageResource(nula);
				
			}
			handler.postDelayed(new Runnable(){		
				@Override
				public void run() {
					text2.setVisibility(View.VISIBLE);
					text2.setText(R.string.congradz);
					text1.setVisibility(View.VISIBLE);
					text1.setText(R.string.youwin);
					toast.setView(tostot);
					toast.show();
				}  
			}, 2300);	
		}
	}
	@Override
	public void adWhirlGeneric() {
		
	}
}
