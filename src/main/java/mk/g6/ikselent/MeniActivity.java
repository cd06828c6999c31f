/*
 * Runs the start menu of a tic-tac-toe game. It reads saved colour and background choices from
 * private preferences, skins the logo, background and mark images with them, and launches a game
 * screen for play against the computer or another player. initMenu does all the setup and runs
 * again when the settings screen returns result code 1, so changed options show without recreating
 * the activity. On creation it also counts launches and, on some of them, may show a dialog
 * offering another application.
 */
package mk.g6.ikselent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.adwhirl.AdWhirlLayout;

/**
 * Meni na aplikacijata. Od ovoj prozor korisnikot moze:<br>
 *     -Da ja pocne igrata protiv kompjuterot ili protiv drug igrac<br>
 *     -Da izbere znak X ili O<br>
 *     -Da gi otvori opciite (pozadina, boja na X i O)<br>
 */
public class MeniActivity extends Activity implements AdWhirlLayout.AdWhirlInterface
{
	
	/**
	 * Name of the preference file that initMenu reads for the background and colour indexes.
	 */
	public static final String APP_OPTIONZ = "ikselentOptionz"; 
	Handler handler = new Handler();
	
    public ImageButton btnStart;
    public ImageButton options;
    public RadioButton rdbComp;
    public RadioButton rdbIgrac;
    public RadioButton rdbX;
    public RadioButton rdbO;
    public LinearLayout meni;
    public LinearLayout logo;
    public TextView lblInfo1;
    public TextView lblInfo2;
    
    public String pole;
    public int potezi;
    public String ime;
    public String ime1;
    public String ime2;
    public Bundle bun;
    public Bundle bun1;
    public Bundle bun2;
    public String moj_znak;
    public String pc_znak;
    
    public ImageView android_img;
    public ImageView android_rez;
    public ImageView human_img;
    public ImageView human_rez;
    public Button btn1;
    public Button btn2;
    public Button btn3;
    public Button btn4;
    public Button btn5;
    public Button btn6;
    public Button btn7;
    public Button btn8;
    public Button btn9;
    public Button btnNazad;
    public Button btnNova;
    public LinearLayout igra1;
    public TextView text;
    public TextView text1;
    public TextView text2;
    public Toast toast;
    public View tostot;
    
    public LinearLayout options_layer;
    public Spinner spnPapers;
    public Spinner spnColorx;
    public Spinner spnColoro;
    public Button btnBack;
    
    public int moj_pobedi = 0;
    public int pc_pobedi = 0;
    
    public int Type = 0;
    public int Colorx = 0;
    public int Coloro = 0;
    
    /**
     * Drawables used for the X and O marks; Znak replaces these defaults from Colorx and Coloro
     * before the preview uses them.
     */
    public int iks = R.drawable.x;
    public int nula = R.drawable.o;
    
    
    @Override
    public void adWhirlGeneric()
	{
	}
	
	
	@Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data)
    {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1 reloads the settings; RESULT_OK (-1) and RESULT_CANCELED (0) leave
		// the menu as it was.
		if(resultCode == 1)
		{
			initMenu();
		}
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		initMenu();
		
		
		// runNumber returns the count before incrementing it, so this passes on the first launch
		// (0), then the 11th (10), the 21st (20) and so on; each call also stores the increment.
		if(InstallChecker.runNumber(this)%10==0)
		{
			// Requires SDK 4 or newer and a "CPU architecture" of at least 7 in /proc/cpuinfo; if
			// that number can't be read it counts as 0, the check fails and no dialog appears.
			if(!InstallChecker.CheckRequirements(4, 7))
				return;
			
			if(!InstallChecker.IsInstalled(this, "mk.g6.ixelent"))
			{
				// Non-cancellable dialog: the positive button opens the market listing for the
				// package checked above, and Cancel just closes it.
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Tic Tac Toe Online!")
					   .setIcon(R.drawable.tteonline)
				       .setMessage("Check out the newest concept of playing Tic Tac Toe and enjoy in completely new experience. Multiplayer feature, enables you to play (TicTacToe) together with your friends and people from all around the world.")
				       .setCancelable(false)
				       .setPositiveButton("Download free", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				        	   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=mk.g6.ixelent")));
				           }
				       })
				       .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int which) {
				        	  
				           }
				       });
				AlertDialog alert = builder.create();
				alert.show();
			}
		}
	}

	/**
	 * Gi vcituva postavkite i go podesuva menito (pozadina, logo i znacite X i O).
	 */
	public void initMenu()
	{
		SharedPreferences settings = getSharedPreferences(APP_OPTIONZ, MODE_PRIVATE);
    	
    	// Defaults when nothing is saved: background 6, X colour 2, O colour 4.
    	Type = settings.getInt("appBackground", 6);
    	Colorx = settings.getInt("appColorx", 2);
    	Coloro = settings.getInt("appColoro", 4);
    	
    	 btnStart = (ImageButton) findViewById(R.id.btnStart);
    	 options = (ImageButton) findViewById(R.id.btnOptions);
		rdbComp = (RadioButton) findViewById(R.id.rdbComp);
		rdbIgrac = (RadioButton) findViewById(R.id.rdbIgrac);
		lblInfo1 = (TextView) findViewById(R.id.lblInfo1);
		lblInfo2 = (TextView) findViewById(R.id.lblInfo2);
		rdbX = (RadioButton) findViewById(R.id.rdbX);
		rdbO = (RadioButton) findViewById(R.id.rdbO);
		meni = (LinearLayout)findViewById(R.id.meni);
		logo = (LinearLayout)findViewById(R.id.logo);
    	// Listeners are set on every call, each replacing the one from the previous call.
    	btnStart.setOnClickListener(new View.OnClickListener() 
    	{		
			@Override
			public void onClick(View v)
			{
				Start();				
			}
		});
		options.setOnClickListener(new View.OnClickListener()
		{
			
			public void onClick(View v) 
			{
				Intent intent = new Intent(getBaseContext(), SettingsActivity.class);
				// Request code 1; the result comes back through onActivityResult.
				startActivityForResult(intent, 1);
			};
		});
		// The logo follows the X colour: 0 to 3 pick specific images and any other value picks the
		// last one.
		if(Colorx == 0)
	    	logo.setBackgroundResource(R.drawable.logo);
	    else if(Colorx == 1)
	    	logo.setBackgroundResource(R.drawable.logo_sivo);
	    else if(Colorx == 2)
	    	logo.setBackgroundResource(R.drawable.logo_crveno);
	    else if(Colorx == 3)
	    	logo.setBackgroundResource(R.drawable.logo_zeleno);
	    else
	    	logo.setBackgroundResource(R.drawable.logo_plavo);
	    // Only values 0 to 7 set a background; any other Type leaves the previous background in
	    // place.
	    if(Type == 0)
	    	meni.setBackgroundResource(R.drawable.menu_bg);
	    else if(Type == 1)
	    	meni.setBackgroundResource(R.drawable.menu_bg2);
	    else if(Type == 2)
	    	meni.setBackgroundResource(R.drawable.menu_bg3);
	    else if(Type == 3)
	    	meni.setBackgroundResource(R.drawable.menu_bg4);
	    else if(Type == 4)
	    	meni.setBackgroundResource(R.drawable.menu_bg5);
	    else if(Type == 5)
	    	meni.setBackgroundResource(R.drawable.menu_bg6);
	    else if(Type == 6)
	    	meni.setBackgroundResource(R.drawable.menu_bg7);
	    else if(Type == 7)
	    	meni.setBackgroundResource(R.drawable.menu_bg8);
	    
	    // Must run before the preview below, which reads iks and nula.
	    Znak();
	    //Makes the text of the X and O radio buttons transparent. 
	    rdbX.setTextColor(Color.TRANSPARENT);
        rdbO.setTextColor(Color.TRANSPARENT);
    	// Shows the currently checked mark in lblInfo2 at start; the two listeners keep it in step
    	// with later taps.
    	if (rdbX.isChecked())
    		lblInfo2.setBackgroundResource(iks);
    	else
    		lblInfo2.setBackgroundResource(nula);
		      	    
		rdbX.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v){
    			
    			lblInfo2.setBackgroundResource(iks); 

    		}
    	});
        
    	rdbO.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v){
    			
    			lblInfo2.setBackgroundResource(nula);

    		}
    	});
    	
    	
		
	}

	/**
	 * Gi izbira slikite za X i O spored izbranite boi.
	 */
	public void Znak()
	{		
	    // Same mapping as the logo: 0 to 3 choose a coloured image and anything else the final
	    // one, so the default Colorx 2 gives x_crven and the default Coloro 4 gives o_plav.
	    if(Colorx == 0)
	    	iks = R.drawable.x;
	    else if(Colorx == 1)
	    	iks = R.drawable.x_siv;
	    else if(Colorx == 2)
	    	iks = R.drawable.x_crven;
	    else if(Colorx == 3)
	    	iks = R.drawable.x_zelen;
	    else
	    	iks = R.drawable.x_plav;
    	if(Coloro == 0)
	    	nula = R.drawable.o;
	    else if(Coloro == 1)
	    	nula = R.drawable.o_siv;
	    else if(Coloro == 2)
	    	nula = R.drawable.o_crven;
	    else if(Coloro == 3)
	    	nula = R.drawable.o_zelen;
	    else
	    	nula = R.drawable.o_plav;
	}

	/**
	 * Ja startuva igrata protiv kompjuterot ili protiv drug igrac so izbraniot znak.
	 */
	public void Start()
	{
		// Resets the move and win counters held by this menu; only the chosen marks are put into
		// the intents.
		potezi = 0;
		moj_pobedi = 0;
		pc_pobedi = 0;
		// Against the computer, the player's mark goes in "mojZnak" and the opposite one in
		// "pcZnak"; choosing X shows an "Easy" toast and O shows "Hard".
		if(rdbComp.isChecked())
		{
			if(rdbX.isChecked())
			{
				Toast.makeText(this, "Easy", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(this,AndroidActivity.class);
				intent.putExtra("pcZnak", "O");
				intent.putExtra("mojZnak", "X");
				startActivity(intent);
			}
			else
			{
				Toast.makeText(this, "Hard", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(this,AndroidActivity.class);
				intent.putExtra("pcZnak", "X");
				intent.putExtra("mojZnak", "O");
				startActivity(intent);
			}
		}		
		// Checked on its own rather than as an else; for two players only the chosen mark is
		// passed, under "znak".
		if(rdbIgrac.isChecked())
		{
			if(rdbX.isChecked())
			{
				Intent intent = new Intent(this,PlayerActivity.class);			
				intent.putExtra("znak", "X");				
				startActivity(intent);
			}
			else
			{
				Intent intent = new Intent(this,PlayerActivity.class);
				intent.putExtra("znak", "O");
				startActivity(intent);
			}
		}
	}
}
