package com.lanrovex.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.libwork.libcommon.PreloadTask;
import com.libwork.libcommon.PreferenceStore;
import com.libwork.libcommon.LevelTracker;

public class MiniContentProvider extends ContentProvider
{
	//PROVIDER INFO
	private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	
	//URI CODES
	private static final int URI_SETTINGS = 0;				
	private static final int URI_LEVELS = 101;				
	private static final int URI_LEVELS_REG_SHARED = 102;				
	private static final int URI_ITEMS = 201;				
	private static final int URI_ITEMS_REG_SHARED = 202;				
	
	private Context context;
			
	//CONSTRUCTOR
	public MiniContentProvider() 
	{
		super();
	}

	private void registerUris()
	{		
		uriMatcher.addURI("com.bangla.countrycurrency.xvsgkuftiw.tag.provider", "words", URI_SETTINGS);
		uriMatcher.addURI("com.bangla.countrycurrency.xvsgkuftiw.tag.provider", "levels", URI_LEVELS);
		uriMatcher.addURI("com.bangla.countrycurrency.xvsgkuftiw.tag.provider", "levelsdcbhddbg", URI_LEVELS_REG_SHARED);		
		uriMatcher.addURI("com.bangla.countrycurrency.xvsgkuftiw.tag.provider", "items", URI_ITEMS);
		uriMatcher.addURI("com.bangla.countrycurrency.xvsgkuftiw.tag.provider", "itemsdcbhddbg", URI_ITEMS_REG_SHARED);		
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) 
	{
		
		return 0;
	}

	@Override
	public String getType(Uri uri) 
	{
		switch(uriMatcher.match(uri))
		{
		case URI_SETTINGS:
		case URI_LEVELS:
		case URI_LEVELS_REG_SHARED:				
			//GET CURRENT TAG
			return PreferenceStore.getInstance(context).getString("CURRENT_TAG", "aa0123456789aa"); 			
		case URI_ITEMS:
		case URI_ITEMS_REG_SHARED:				
			return Integer.toString(LevelTracker.getInstance().getLevel(context));
		default:
			return null;		
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues contentValues) 
	{
		if (contentValues != null && contentValues.containsKey("pt"))
		{
			if(!PreferenceStore.getInstance(context).getString("CURRENT_TAG").equals(contentValues.getAsString("pt")))	
			{
				//SET CURRENT TAG
				PreferenceStore.getInstance(context).putString("CURRENT_TAG", contentValues.getAsString("pt"));
				new PreloadTask(context, contentValues, 11).execute(context);
			}
		}
		
		return null;
	}

	@Override
	public boolean onCreate() 
	{		
		//REGISTER URI'S
		registerUris();
		context = getContext();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) 
	{		
		return createEmptyCursor(selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : null,
				selectionArgs != null && selectionArgs.length > 1 ? selectionArgs[1] : null);
	}
	
	private Cursor createEmptyCursor(String partKey, String keyValue) 
	{
		return new MatrixCursor(new String[] {"words"});
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) 
	{
		
		return 0;
	}

}
