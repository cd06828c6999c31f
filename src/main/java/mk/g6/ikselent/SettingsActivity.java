/*
 * Shows a settings screen where the player picks a board background and colours for X and O from
 * three spinners. Each choice is saved at once under its own key in the private preferences file
 * named by APP_OPTIONZ. onCreate reads the stored indices, with defaults 6, 2 and 4, and then
 * Options binds the views, fills each spinner from an array of string resources and preselects the
 * stored index. Each selection listener writes its position back and updates the matching field,
 * but only the background choice also repaints the options layout through initBackground. Leaving
 * through the back button or finish returns result code 1 to the caller.
 */
package mk.g6.ikselent;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.adwhirl.AdWhirlLayout;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends Activity implements AdWhirlLayout.AdWhirlInterface {

	// inicijalizacija na varijablite
	public int moj_pobedi = 0;

	public int pc_pobedi = 0;

	public String pole;

	public int potezi;

	public Bundle bun, bun1, bun2;

	public RadioButton rdbIgrac, rdbComp;
	public Button btnStart;
	public ImageButton btnBack;
    public Toast toast;
	
	public ImageView human_img, android_img, android_rez, human_rez;

	public int Type;

	public int Colorx = 0, Coloro = 0;

	public int iks = R.drawable.x, nula = R.drawable.o;
	public LinearLayout logo, meni, igra1, options_layer;
	/**
	 * Name of the preferences file used for every read and write here; its keys appBackground,
	 * appColorx and appColoro hold spinner positions, not resource ids.
	 */
	public static final String APP_OPTIONZ = "ikselentOptionz";
	public Spinner spnPapers, spnColorx, spnColoro;
	/**
	 * Position p here must match the branch for Type == p in initBackground, so 0 gives menu_bg
	 * and 6 gives menu_bg7; both lists must change together.
	 */
	public int[] arrPaper = { R.string.Paper1, R.string.Paper2,
			R.string.Paper3, R.string.Paper4, R.string.Paper5, R.string.Paper6,
			R.string.Paper7, R.string.Paper8 };

	/**
	 * The stored colour value is a position in this array, so the default 2 selects its third
	 * entry.
	 */
	public int[] arrColorx = { R.string.Black, R.string.Gray, R.string.Red,
			R.string.Green, R.string.Blue };
	public int[] arrColoro = { R.string.Black, R.string.Gray, R.string.Red,
			R.string.Green, R.string.Blue };

    public TextView lblInfo1,lblInfo2;
	public View tostot;
	public TextView text,text1,text2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.options);
        SharedPreferences settings = getSharedPreferences(APP_OPTIONZ, MODE_PRIVATE);
        // A missing key falls back to 6, which initBackground paints as menu_bg7.
        Type = settings.getInt("appBackground", 6);
		Colorx = settings.getInt("appColorx", 2);
		Coloro = settings.getInt("appColoro", 4);

        // Must follow setContentView, because Options looks its views up with findViewById.
        Options();

        AdWhirlLayout adWhirlLayout = (AdWhirlLayout) findViewById(R.id.adwhirl_layout);
		  AdWhirlHelper.setup(adWhirlLayout, this);
    }

    // INICIJALIZACIJA NO OPTIONS

 	public void Options() {
 		options_layer = (LinearLayout) findViewById(R.id.options_layer);
 		spnPapers = (Spinner) findViewById(R.id.spnPapers);
 		spnColorx = (Spinner) findViewById(R.id.spnColorx);
 		spnColoro = (Spinner) findViewById(R.id.spnColoro);
 		btnBack = (ImageButton) findViewById(R.id.btnBack);

 		btnBack.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 				finish();
 			}
 		});

 		// Runs after options_layer is assigned above, so the stored background shows before any
 		// spinner is filled.
 		initBackground();

 		// SPINNER ZA ISHAR NA POLJETO

 		List<String> listaBackground = new ArrayList<String>();
 		for (int paper : arrPaper)
 			listaBackground.add(getString(paper));

 		spnPapers.setAdapter(new ArrayAdapter(this,
 				android.R.layout.simple_dropdown_item_1line, listaBackground));
 		// The selection is set before the listener is attached; if the listener still hears the
 		// initial selection, it only stores the same position again.
 		spnPapers.setSelection(Type);

 		spnPapers.setOnItemSelectedListener(new OnItemSelectedListener() {
 			public void onItemSelected(AdapterView<?> parent, View view,
 					int pos, long id) {
 				SharedPreferences settings = getSharedPreferences(APP_OPTIONZ,
 						MODE_PRIVATE);
 	            SharedPreferences.Editor editor = settings.edit();
 				Type = pos;

                // commit writes synchronously, so the new position is saved before this screen can
                // finish.
                editor.putInt("appBackground", pos);

 				// Commit the edits!
                editor.commit();
 				// Repaints with the Type set just above; the colour spinners have no matching
 				// visual step on this screen.
 				initBackground();
 			}

 			public void onNothingSelected(AdapterView<?> parent) {
 			}
 		});

 		// SPINNER ZA BOJA NA X

 		List<String> ColorListX = new ArrayList<String>();
 		for (int color : arrColorx)
 			ColorListX.add(getString(color));
 		spnColorx.setAdapter(new ArrayAdapter(this,
 				android.R.layout.simple_dropdown_item_1line, ColorListX));
 		spnColorx.setSelection(Colorx);
 		spnColorx.setOnItemSelectedListener(new OnItemSelectedListener() {
 			public void onItemSelected(AdapterView<?> parent, View view,
 					int pos, long id) {
		            SharedPreferences settings = getSharedPreferences(APP_OPTIONZ,
			 						MODE_PRIVATE);
		 	           SharedPreferences.Editor editor = settings.edit();

 				// Colour choices are only stored here; nothing in this class draws with Colorx or
 				// Coloro.
 				Colorx = pos;
 				editor.putInt("appColorx", pos);

 				// Commit the edits!
 				editor.commit();
 			}

 			public void onNothingSelected(AdapterView<?> parent) {
 			}
 		});

 		// SPINNER ZA BOJA NA O

 		List<String> ColorListO = new ArrayList<String>();
 		for (int color : arrColoro)
 			ColorListO.add(getString(color));
 		spnColoro.setAdapter(new ArrayAdapter(this,
 				android.R.layout.simple_dropdown_item_1line, ColorListO));
 		spnColoro.setSelection(Coloro);
 		spnColoro.setOnItemSelectedListener(new OnItemSelectedListener() {
 			public void onItemSelected(AdapterView<?> parent, View view,
 					int pos, long id) {
 				SharedPreferences settings = getSharedPreferences(APP_OPTIONZ,
 						MODE_PRIVATE);
 	            SharedPreferences.Editor editor = settings.edit();

 				editor.putInt("appColoro", pos);

 				// Commit the edits!
 				editor.commit();
 				Coloro = pos;
 			}

 			public void onNothingSelected(AdapterView<?> parent) {
 			}
 		});

 	}

 // VCHITUVANJE NA BACKGROUNDOT

 	public void initBackground() {

 		// A Type outside 0 to 7 matches no branch and leaves the current background unchanged.
 		if (Type == 0)
 			options_layer.setBackgroundResource(R.drawable.menu_bg);
 		else if (Type == 1)
 			options_layer.setBackgroundResource(R.drawable.menu_bg2);
 		else if (Type == 2)
 			options_layer.setBackgroundResource(R.drawable.menu_bg3);
 		else if (Type == 3)
 			options_layer.setBackgroundResource(R.drawable.menu_bg4);
 		else if (Type == 4)
 			options_layer.setBackgroundResource(R.drawable.menu_bg5);
 		else if (Type == 5)
 			options_layer.setBackgroundResource(R.drawable.menu_bg6);
 		else if (Type == 6)
 			options_layer.setBackgroundResource(R.drawable.menu_bg7);
 		else if (Type == 7)
 			options_layer.setBackgroundResource(R.drawable.menu_bg8);

 	}
 	
	/**
	 * Required by AdWhirlLayout.AdWhirlInterface and left empty here.
	 */
	@Override
	public void adWhirlGeneric() {
	}

		  @Override
		  public void finish() {
		    // Every exit, including the back button's finish call, reports result code 1 to the
		    // activity that started this one.
		    setResult(1);
		    super.finish();
		  }
}
