package app.ui.dimens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

public class DimensTest
{
	@Test
	public void fieldsReadTheirValues()
	{
		assertEquals(2131165944, Dimens.abc_action_bar_content_inset_material);
		assertEquals(2131166049, Dimens.design_appbar_elevation);
		assertEquals(2131166067, Dimens.design_fab_size_mini);
		assertEquals(2131166298, Dimens.mtrl_textinput_box_stroke_width_focused);
	}

	@Test
	public void valuesAreDistinctAndRiseWithTheNames() throws Exception
	{
		Field[] fields = Dimens.class.getDeclaredFields();
		// GETDECLAREDFIELDS GIVES NO SET ORDER, SO THE FIELDS ARE SORTED BY NAME BEFORE NEIGHBOURS
		// ARE COMPARED.
		Arrays.sort(fields, Comparator.comparing(Field::getName));
		for (int i = 1; i < fields.length; i++)
		{
			// STRICT LESS-THAN CHECKS BOTH RULES AT ONCE: NO SHARED VALUES AND RISING ORDER.
			// GETINT(NULL) NEEDS EVERY FIELD TO BE A STATIC INT.
			assertTrue(fields[i].getName(), fields[i - 1].getInt(null) < fields[i].getInt(null));
		}
		// ADDING OR DROPPING A FIELD CHANGES THIS COUNT.
		assertEquals(343, fields.length);
	}
}
