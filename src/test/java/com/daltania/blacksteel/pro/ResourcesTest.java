/*
 * Walks every nested class of R by reflection and checks that each constant's id maps back to its
 * own type and entry name. It also checks that every drawable loads and that the two raw texts are
 * not empty.
 */
package com.daltania.blacksteel.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	public void everyIdOfRNamesItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int count = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				// The field name is the failure message here and the type name in the next check,
				// so a mismatch names the other half.
				assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(type.getSimpleName(), field.getName(), res.getResourceEntryName(id));
				if (type == R.drawable.class) {
					assertNotNull(field.getName(), res.getDrawable(id, null));
				}
				count++;
			}
		}
		// The total count of constants over all R classes, so adding or removing any resource
		// makes this fail.
		assertEquals(339, count);
		for (int raw : new int[] { R.raw.theme_description, R.raw.preview_description }) {
			try (InputStream in = res.openRawResource(raw)) {
				assertTrue(in.readAllBytes().length > 0);
			}
		}
	}
}
