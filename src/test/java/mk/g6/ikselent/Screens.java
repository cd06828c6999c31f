package mk.g6.ikselent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Starts the screens the way the app does, and reads back what they show. */
final class Screens {

	private Screens() {
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences options() {
		return context().getSharedPreferences(MeniActivity.APP_OPTIONZ, Context.MODE_PRIVATE);
	}

	/** Opens the menu from the launcher's intent. */
	static MeniActivity launch() {
		// Built the way the launcher builds it, so the menu sees a MAIN/LAUNCHER intent.
		Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		return Robolectric.buildActivity(MeniActivity.class, intent).setup().get();
	}

	/** Chooses the mode and sign in the menu, taps Start and opens the game that the menu sends. */
	static <T extends Activity> T start(Class<T> game, String sign) {
		MeniActivity menu = launch();
		(game == AndroidActivity.class ? menu.rdbComp : menu.rdbIgrac).performClick();
		(sign.equals("X") ? menu.rdbX : menu.rdbO).performClick();
		menu.btnStart.performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(game, intent).setup().get();
	}

	static void idle(long millis) {
		// Moves the main looper's clock forward, running the delayed posts that fall due within
		// that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static int id(Drawable drawable) {
		// Gives 0 for no drawable, otherwise the resource the drawable was made from.
		return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}

	static int background(View view) {
		return id(view.getBackground());
	}

	static Button[] fields(Activity game) {
		// Index i holds field i + 1.
		int[] ids = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7,
				R.id.btn8, R.id.btn9 };
		Button[] fields = new Button[9];
		for (int i = 0; i < 9; i++) {
			fields[i] = game.findViewById(ids[i]);
		}
		return fields;
	}

	/** The text of the given view in the latest toast. */
	static String toastText(int id) {
		// A toast must have been shown with a custom view holding this id.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(id)).getText().toString();
	}

	static int hidden(Activity game) {
		int count = 0;
		for (Button field : fields(game)) {
			// Counts INVISIBLE only; GONE fields are not counted.
			count += field.getVisibility() == View.INVISIBLE ? 1 : 0;
		}
		return count;
	}

	/** How many of the fields carry the given sign ("" counts the free ones). */
	static int marks(String sign, Button... fields) {
		int count = 0;
		for (Button field : fields) {
			String text = field.getText().toString();
			// Fields read as place plus sign, such as "5O", so the sign is matched at the end.
			if (sign.isEmpty() ? text.isEmpty() : text.endsWith(sign)) {
				count++;
			}
		}
		return count;
	}
}
