package com.libwork.libcommon;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

public class PreloadTask extends AsyncTask<Context, Void, Void>
{
	private final ContentValues values;
	private final int level;

	//CONSTRUCTOR
	public PreloadTask(Context context, ContentValues values, int level)
	{
		this.values = values;
		this.level = level;
	}

	@Override
	protected Void doInBackground(Context... params)
	{
		// ONLY THE FIRST CONTEXT PASSED TO EXECUTE IS USED. EXECUTING WITH NONE THROWS.
		PreferenceStore store = PreferenceStore.getInstance(params[0]);
		
		//SAVE THE VALUES HANDED IN, THEN RECORD THE LEVEL
		for (String key : values.keySet())
		{
			// EVERY VALUE IS STORED AS TEXT, SO 117.5 COMES BACK AS "117.5".
			store.putString(key, values.getAsString(key));
		}
		LevelTracker.getInstance().setLevel(params[0], level);
		return null;
	}
}
