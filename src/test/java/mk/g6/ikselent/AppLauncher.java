package mk.g6.ikselent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android's launcher does, with Robolectric as the host: the PackageManager
 * gives the MAIN/LAUNCHER activity, that activity is started from the intent, and a PNG of its
 * window is written under target/. Not part of the default test run; the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Android returns null here when the manifest declares no MAIN/LAUNCHER activity, and the
		// next line then throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

		View window = activity.getWindow().getDecorView();
		// Size comes from the layout pass in setup(); createBitmap throws on a zero width or
		// height.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// target/ must already exist, or FileOutputStream throws.
		File file = new File("target/app-start.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("The app's first screen: " + file);
	}
}
