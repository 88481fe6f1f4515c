/*
 * Static helpers that end the app's process, open a store listing for a package name through a
 * market URI, or send promotional text through the system share chooser, with any exception from
 * starting an activity swallowed.
 */
package com.evlatec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Helper {
	final private static String TITLE = "Share Via";
	public static void exit() 
	{
		// Kills the current process by its own pid, so pending activity lifecycle callbacks such
		// as onDestroy do not run.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	public static void rate(Context ctx, String pkg)
	{
		try {
			// pkg is appended unchanged, so a null pkg becomes the text "null" in the URI.
			Uri uri = Uri.parse("market://details?id=" + pkg);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			ctx.startActivity(goToMarket);
		} catch (Exception e) 
		{
		}
	}
	public static void share(Context ctx, String pkg) 
	{  
	    try { 
	        Intent sendIntent = new Intent(Intent.ACTION_SEND); 
	        sendIntent.setType("text/plain"); 
	        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "A Cool Classic game: Dm Snake"); 
	        sendIntent.putExtra(Intent.EXTRA_TEXT, "I just found a Cool Classic game \"Dm Snake\" on market. I highly recommend you to have a try.\n\nhttps://play.google.com/store/apps/details?id=" + pkg + "\n\n" + 
	        		"With in-game achievements, Nice UI and animation, Easy operation, 2 game modes( Classic Mode and Immortal Mode ), 4 worlds with 64 levels, 5 difficulty settings " +
	        		"With 90 Snakes, Dm Snake is the best classic snake game, addictive fun !"); 
	        // The chooser titled TITLE lists the matching apps every time instead of opening a
	        // remembered default.
	        Intent shareIntent = Intent.createChooser(sendIntent, TITLE); 
	        ctx.startActivity(shareIntent); 
	    } catch(Exception e) 
	    { 
	    } 
	}
}
