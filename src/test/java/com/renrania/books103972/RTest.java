/*
 * Checks that every field in R's nested classes has top byte 0x7f, shares its upper 16 bits with
 * its class's first field, and is unique across all classes.
 */
package com.renrania.books103972;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdIsUniqueAndOfItsClassType() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeBits = null;
      for (Field f : type.getDeclaredFields()) {
        // getInt(null) needs static int fields; anything else throws and fails the test.
        int id = f.getInt(null);
        String name = type.getSimpleName() + "." + f.getName();
        if (typeBits == null) {
          // For example, a first id of 0x7f040001 fixes 0x7f04 for the rest of that class.
          typeBits = id >>> 16;
        }
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, (int) typeBits, id >>> 16);
        assertTrue(name + " repeats", seen.add(id));
      }
    }
  }
}
