/*
 * Checks InstallChecker's static helpers in Robolectric's app context: the run counter kept in the
 * "inst" preferences, the installed-package lookup, and the requirement check on an SDK level and
 * a second value.
 */
package mk.g6.ikselent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallCheckerTest {

	@Test
	public void runNumberGivesTheCountBeforeThisRunAndStoresTheNext() {
		Context context = Screens.context();

		// Each call returns the stored count and saves it plus one, so two calls return 0 and 1
		// and leave 2 stored.
		assertEquals(0, InstallChecker.runNumber(context));
		assertEquals(1, InstallChecker.runNumber(context));
		assertEquals(2, context.getSharedPreferences("inst", Context.MODE_PRIVATE).getInt("RUN_COUNT", 0));
	}

	@Test
	public void isInstalledFindsOnlyPackagesThatArePresent() {
		assertTrue(InstallChecker.IsInstalled(Screens.context(), "mk.g6.ikselent"));
		assertFalse(InstallChecker.IsInstalled(Screens.context(), "no.such.app"));
	}

	@Test
	public void requirementsFailOnANewerSdkOrAnUnreadableCpu() {
		// SDK levels up to 35 pass and 36 fails; a second argument of 7 fails even at level 0.
		assertTrue(InstallChecker.CheckRequirements(0, 0));
		assertTrue(InstallChecker.CheckRequirements(35, 0));
		assertFalse(InstallChecker.CheckRequirements(36, 0));
		assertFalse(InstallChecker.CheckRequirements(0, 7));
	}
}
