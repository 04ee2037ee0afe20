/*
 * Runs under Robolectric to check that the resource id classes of four packages resolve to entries
 * with matching names, then that the config XML's root element is a widget carrying this package's
 * id.
 */
package com.samsung.samsungclubb2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RTest {
	/**
	 * Resources come from the Robolectric application, so every package's ids are looked up in one
	 * resource table.
	 */
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void eachPackageReadsItsResourcesById() throws Exception {
		for (String pkg : new String[] {"com.bralerio.samsungvip", "com.lanvaria.myapp214872", "com.samsung.clubb2b", "com.samsung.samsungclubb2b"}) {
			for (String type : new String[] {"drawable", "string", "xml"}) {
				// The nested R class is loaded by its binary name with "$"; if one is absent,
				// Class.forName throws and the test fails.
				for (Field field : Class.forName(pkg + ".R$" + type).getFields()) {
					// Fields are static, so no instance is passed.
					int id = field.getInt(null);
					assertEquals(field.getName(), resources.getResourceEntryName(id));
					if (type.equals("string")) {
						// Every string resource in these packages is expected to read "MyApp".
						assertEquals("MyApp", resources.getString(id));
					} else if (type.equals("drawable")) {
						assertNotNull(resources.getDrawable(id, null));
					}
				}
			}
		}
		XmlResourceParser config = resources.getXml(R.xml.config);
		// Skips the start-document event and anything else before the first element.
		while (config.next() != XmlPullParser.START_TAG) {
		}
		assertEquals("widget", config.getName());
		assertEquals("com.samsung.samsungclubb2b", config.getAttributeValue(null, "id"));
	}
}
