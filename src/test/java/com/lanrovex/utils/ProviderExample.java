package com.lanrovex.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import java.util.Arrays;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: plays an app that calls the provider through its ContentResolver.
 * Run as: mvn -q test -Dtest=ProviderExample -Dpt=TAG (without -Dpt it inserts empty values).
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderExample
{
	private static final String BASE = "content://com.bangla.countrycurrency.xvsgkuftiw.tag.provider/";

	@Test
	public void run() throws Exception
	{
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		System.out.println("tag: " + resolver.getType(Uri.parse(BASE + "levels")));

		ContentValues values = new ContentValues();
		// WITHOUT -DPT THE VALUES ARE EMPTY, SO THE TAG AND LEVEL STAY AS THEY WERE AND BOTH
		// PRINTED TAGS MATCH.
		String pt = System.getProperty("pt");
		if (pt != null)
		{
			values.put("pt", pt);
		}
		resolver.insert(Uri.parse(BASE + "levels"), values);

		//WAIT FOR THE PRELOAD: TASKS ON THE SERIAL EXECUTOR RUN ONE AFTER ANOTHER
		FutureTask<Void> barrier = new FutureTask<>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(barrier);
		// WITHOUT THIS WAIT THE LINES BELOW COULD RUN BEFORE THE PRELOAD AND PRINT THE OLD TAG AND
		// LEVEL.
		barrier.get();

		System.out.println("tag: " + resolver.getType(Uri.parse(BASE + "levels")));
		// THE LEVEL COMES BACK AS THE TYPE OF THE "ITEMS" PATH.
		System.out.println("level: " + resolver.getType(Uri.parse(BASE + "items")));
		// THE CURSOR HAS NO ROWS, SO ONLY ITS COLUMN NAMES ARE PRINTED.
		try (Cursor cursor = resolver.query(Uri.parse(BASE + "words"), null, null, new String[] {"part", "key"}, null))
		{
			System.out.println("columns: " + Arrays.toString(cursor.getColumnNames()));
		}
	}
}
