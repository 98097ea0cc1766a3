/*
 * Reflects over R's nested classes and checks each public field's int id: top byte 0x7f, a second
 * byte common to its class and distinct between classes, and no repeats inside a class.
 */
package com.sellerex.books23996;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHasAppIdsUnderItsOwnTypeByte() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> ids = new HashSet<>();
      int typeByte = -1;
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        String name = type.getSimpleName() + "." + f.getName();
        assertEquals(name, 0x7f, id >>> 24);
        if (typeByte < 0) {
          // The first field fixes the class's type byte; e.g. 0x7f020001 gives 0x02.
          typeByte = id >>> 16 & 0xff;
          assertTrue(name + " shares a type byte", typeBytes.add(typeByte));
        }
        assertEquals(name, typeByte, id >>> 16 & 0xff);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
    assertFalse(typeBytes.isEmpty());
  }
}
