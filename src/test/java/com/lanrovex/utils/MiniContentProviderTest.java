package com.lanrovex.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import com.libwork.libcommon.PreferenceStore;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ROBOLECTRIC GIVES EACH TEST A FRESH APPLICATION, SO STORED VALUES DO NOT CARRY OVER. EVERY TEST
 * STARTS FROM THE DEFAULT TAG AND LEVEL "0".
 */
@RunWith(RobolectricTestRunner.class)
public class MiniContentProviderTest
{
	private static final String BASE = "content://com.bangla.countrycurrency.xvsgkuftiw.tag.provider/";
	private static final String DEFAULT_TAG = "aa0123456789aa";

	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	private String type(String path)
	{
		return resolver.getType(Uri.parse(BASE + path));
	}

	private Uri insert(String... keysAndValues) throws Exception
	{
		ContentValues values = new ContentValues();
		// ARGUMENTS ALTERNATE KEY THEN VALUE. AN ODD COUNT THROWS ON THE LAST KEY.
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			values.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		Uri result = resolver.insert(Uri.parse(BASE + "levels"), values);
		//THE SERIAL EXECUTOR RUNS THIS ONLY AFTER EVERY PRELOAD STARTED BEFORE IT
		FutureTask<Void> barrier = new FutureTask<>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(barrier);
		// GET BLOCKS UNTIL THE BARRIER HAS RUN, SO PRELOAD WRITES ARE IN PLACE BEFORE THE CALLER
		// CHECKS THEM.
		barrier.get();
		return result;
	}

	private String stored(String key)
	{
		// AN UNSET KEY READS AS "", WHICH THE TESTS USE TO SHOW NOTHING WAS PRELOADED.
		return PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).getString(key);
	}

	@Test
	public void tagPathsGiveTheCurrentTag() throws Exception
	{
		for (String path : new String[] {"words", "levels", "levelsdcbhddbg"})
		{
			assertEquals(DEFAULT_TAG, type(path));
		}
		insert("pt", "bn_taka");
		for (String path : new String[] {"words", "levels", "levelsdcbhddbg"})
		{
			assertEquals("bn_taka", type(path));
		}
		// A NEW PROVIDER INSTANCE STILL GIVES THE NEW TAG, SO THE TAG OUTLIVES THE FIRST INSTANCE.
		MiniContentProvider again = Robolectric.buildContentProvider(MiniContentProvider.class).create().get();
		assertEquals("bn_taka", again.getType(Uri.parse(BASE + "levels")));
	}

	@Test
	public void newTagPreloadsValuesAndLevel() throws Exception
	{
		assertEquals("0", type("items"));
		assertEquals("0", type("itemsdcbhddbg"));
		// INSERT RETURNS NO URI EVEN WHEN IT PRELOADS. THE EXTRA KEY IS STORED AS SENT.
		assertNull(insert("pt", "bn_taka", "rate", "117.5"));
		assertEquals("11", type("items"));
		assertEquals("11", type("itemsdcbhddbg"));
		assertEquals("117.5", stored("rate"));
	}

	@Test
	public void sameTagOrNoTagPreloadsNothing() throws Exception
	{
		// NULL VALUES RETURN NULL RATHER THAN THROWING.
		assertNull(resolver.insert(Uri.parse(BASE + "levels"), null));
		// VALUES WITHOUT "PT" ARE IGNORED WHOLE: TAG, LEVEL AND RATE ALL STAY UNSET.
		insert("rate", "1");
		assertEquals(DEFAULT_TAG, type("levels"));
		assertEquals("0", type("items"));
		assertEquals("", stored("rate"));

		insert("pt", "bn_taka");
		// REPEATING THE CURRENT TAG PRELOADS NOTHING, SO RATE STAYS UNSET EVEN THOUGH IT WAS SENT.
		insert("pt", "bn_taka", "rate", "2");
		assertEquals("bn_taka", type("levels"));
		assertEquals("", stored("rate"));
	}

	@Test
	public void queryGivesAnEmptyWordsCursor()
	{
		//WITH TWO, ONE OR NO SELECTION ARGUMENTS
		for (String[] args : new String[][] {{"part", "key"}, {"part"}, null})
		{
			// A NULL PROJECTION STILL GIVES THE SINGLE "WORDS" COLUMN.
			try (Cursor cursor = resolver.query(Uri.parse(BASE + "words"), null, null, args, null))
			{
				assertArrayEquals(new String[] {"words"}, cursor.getColumnNames());
				assertEquals(0, cursor.getCount());
			}
		}
	}

	@Test
	public void otherCallsChangeNothing() throws Exception
	{
		insert("pt", "bn_taka");
		assertNull(type("unknown"));
		assertEquals(0, resolver.update(Uri.parse(BASE + "levels"), new ContentValues(), null, null));
		assertEquals(0, resolver.delete(Uri.parse(BASE + "levels"), null, null));
		assertEquals("bn_taka", type("levels"));
		assertEquals("11", type("items"));
	}
}
