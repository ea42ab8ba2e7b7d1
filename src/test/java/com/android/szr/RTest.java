/*
 * Checks that three resource classes in different packages declare the same entries with equal
 * integer ids, and that no two entries share an id; the helper flattens each class's nested types
 * into one map keyed like "string.app_name".
 */
package com.android.szr;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class RTest {

    private static Map<String, Integer> ids(Class<?> r) throws IllegalAccessException {
        Map<String, Integer> ids = new TreeMap<>();
        for (Class<?> type : r.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads a static field, so a non-static or non-int field makes this
                // throw.
                ids.put(type.getSimpleName() + "." + field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    @Test
    public void everyPackageHoldsTheSameDistinctIds() throws IllegalAccessException {
        Map<String, Integer> ids = ids(com.torvinia.gjApp.R.class);
        assertEquals(new HashSet<>(Arrays.asList("drawable.screen", "mipmap.icon", "string.activity_name",
                "string.app_name", "string.launcher_name", "xml.camera_provider_paths", "xml.config")), ids.keySet());
        assertEquals(ids, ids(R.class));
        assertEquals(ids, ids(com.android.szrStewark.R.class));
        // Two entries sharing an id would leave the set smaller than the map.
        assertEquals(ids.size(), new HashSet<>(ids.values()).size());
    }
}
