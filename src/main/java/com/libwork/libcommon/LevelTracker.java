package com.libwork.libcommon;

import android.content.Context;

public class LevelTracker
{
	private static final String LEVEL_KEY = "CURRENT_LEVEL";
	
	private static final LevelTracker instance = new LevelTracker();

	public static LevelTracker getInstance()
	{
		return instance;
	}

	public int getLevel(Context context)
	{
		// PARSEINT THROWS IF THE STORED TEXT IS NOT A WHOLE NUMBER. A LEVEL NEVER SET READS AS 0.
		return Integer.parseInt(PreferenceStore.getInstance(context).getString(LEVEL_KEY, "0"));
	}

	public void setLevel(Context context, int level)
	{
		PreferenceStore.getInstance(context).putString(LEVEL_KEY, Integer.toString(level));
	}
}
