/*
 * Checks under Robolectric that generated resource constants resolve and load, and that the
 * inflated test layout contains its views. Each test instance inflates the layout once in a field,
 * and both tests look views up in it.
 */
package com.welrarex.hcjs;

import static org.junit.Assert.*;

import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final View layout = inflater.inflate(R.layout.activity_main_test, null);

    @Test
    public void everyConstantNamesAResourceThatLoads() throws Exception {
        var res = inflater.getContext().getResources();
        for (Class<?> index : new Class<?>[] {R.class, com.welrarex.hcjs.resources.R.class}) {
            for (Class<?> type : index.getClasses()) {
                String kind = type.getSimpleName();
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    assertEquals(kind, res.getResourceTypeName(id));
                    // R field names replace dots with underscores, so an entry named Theme.App
                    // must match the field Theme_App.
                    assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                    if (kind.equals("string")) assertFalse(res.getString(id).isEmpty());
                    if (kind.matches("drawable|mipmap")) assertNotNull(BitmapFactory.decodeResource(res, id));
                    // Each style must define colorPrimary.
                    if (kind.equals("style")) assertTrue(res.newTheme()
                            .obtainStyledAttributes(id, new int[] {android.R.attr.colorPrimary}).hasValue(0));
                    // An id not found in the layout must still resolve here, because getValue
                    // throws Resources.NotFoundException for an unknown id and fails the test.
                    if (kind.equals("id") && layout.findViewById(id) == null) res.getValue(id, new TypedValue(), true);
                }
            }
        }
    }

    @Test
    public void layoutHoldsItsViews() throws Exception {
        assertEquals(R.id.frameLayout1, layout.getId());
        // Every id in the second R index must name a view somewhere under the root.
        for (Field view : com.welrarex.hcjs.resources.R.id.class.getFields()) {
            assertNotNull(layout.findViewById(view.getInt(null)));
        }
    }
}
