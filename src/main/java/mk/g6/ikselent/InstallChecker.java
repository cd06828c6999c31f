package mk.g6.ikselent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

/**
 * Static checks run at startup: OS level, CPU architecture, run count and whether another package
 * is installed.
 */
public class InstallChecker 
{
    
    /**
     * Provera za verzijata na Android i ARM arhitekturata na procesorot
     * @param minimalSdkVersion minimalna verzija na android OS
     * @param minArmArch minimalna ARM arhitektura na procesorot
     */
    public static boolean CheckRequirements(int minimalSdkVersion, int minArmArch)
    {
    	// A value of 0 or less for either limit skips that check.
    	if(minimalSdkVersion>0 && minimalSdkVersion>Build.VERSION.SDK_INT)
    		return false;
    	
    	// When cpuinfo cannot be read or lacks the field, cpuVer is 0, so any positive minArmArch
    	// fails.
    	int cpuVer = numberAfter(ReadCPUinfo(), "CPU architecture: ");
    	if(minArmArch>0 && minArmArch>cpuVer)
    	{
    		return false;
    	}
    	
    	return true;
    }
    
    
    /**
     * Broj kolku pati e startuvana aplikacijata
     */
    public static int runNumber(Context context)        
    {
    	SharedPreferences pref = context.getSharedPreferences("inst", Context.MODE_PRIVATE);
    	// Returns the count before this run, so the first launch yields 0; the stored value is
    	// incremented each call.
    	int runNum = pref.getInt("RUN_COUNT", 0);
    	
    	pref.edit().putInt("RUN_COUNT", runNum+1).commit();
    	
    	
    	return runNum;
    }
    
    /**
     * Go vrakja brojot koj sledi po zborot word vo str, ili 0 ako nema broj
     */
    private static int numberAfter(String str, String word)
    {
    	try
    	{ 	
	    	// If word is missing, indexOf gives -1 and index becomes word.length()-1, so parsing
	    	// starts at a wrong place; a failure there ends in the catch and 0.
	    	int index = str.toLowerCase().indexOf(word.toLowerCase()) + word.length();
	    	String sub = str.substring(index);
	    	int ch=0;
	    	// Stops at the first non-digit; running off the end throws and yields 0. "CPU
	    	// architecture: 7" gives 7.
	    	for(ch=0;sub.charAt(ch)>='0' && sub.charAt(ch)<='9';ch++);
	    	
	    	// No digits makes parseInt of "" throw, so the result is 0.
	    	return Integer.parseInt(sub.substring(0, ch));
    	}
    	catch(Exception ex)
    	{
    		
    	}
    	
    	return 0;
    }
    
    /**
     * Ja cita sodrzinata na /proc/cpuinfo
     */
    private static String ReadCPUinfo() 
    {
    	String a = "";
        ProcessBuilder cmd;

        try{
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            cmd = new ProcessBuilder(args);
            
            Process process = cmd.start();
            
            
            InputStream in = process.getInputStream();
            byte[] re = new byte[1024];
            int n;
            while((n = in.read(re)) != -1)
            {
               System.out.println(new String(re));
               // Only the n bytes just read are appended, so no stale bytes from a longer read stay.
               a = a + new String(re, 0, n);
            }
            in.close();
        } catch (IOException ex) 
        {
            ex.printStackTrace();
        }
        
        return a;
    }
    
    /**
     * Proveruva dali aplikacijata e instalirana
     * @param context aktivitit povikuva metod
     * @param pkgName paketot na aplikacijata koja se proveruva
     */
    public static boolean IsInstalled(Context context, String pkgName)
    {
    	// Any exception other than NameNotFoundException propagates; only that one means not
    	// installed.
    	boolean found = true;
    	try
    	{
	    	PackageManager pm=context.getPackageManager();
	    	pm.getApplicationInfo(pkgName,
	    	PackageManager.GET_META_DATA);
    	}
    	catch(PackageManager.NameNotFoundException ex)
    	{
    		found = false;
    	}
    	
    	return found;
    }
}
