package com.libwork.libcommon;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore
{
	private static final String PREFERENCES_NAME = "libcommon";
	
	private final SharedPreferences preferences;
	
	//CONSTRUCTOR
	private PreferenceStore(Context context)
	{
		preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	//THE APP'S OWN PREFERENCES FILE HOLDS THE VALUES, SO NOTHING IS KEPT HERE
	public static PreferenceStore getInstance(Context context)
	{
		return new PreferenceStore(context);
	}

	public String getString(String key, String defValue)
	{
		return preferences.getString(key, defValue);
	}

	public String getString(String key)
	{
		// A MISSING KEY READS AS THE EMPTY STRING, NEVER NULL.
		return getString(key, "");
	}

	public void putString(String key, String value)
	{
		// APPLY WRITES TO DISK IN THE BACKGROUND, BUT LATER READS IN THIS PROCESS ALREADY SEE THE
		// NEW VALUE.
		preferences.edit().putString(key, value).apply();
	}
}
