/*
 * Checks the two drawable id tables by reading their public static final int fields through
 * reflection. Every test rebuilds name-to-value maps with ids, so the tests share no state and can
 * run in any order. The checks cover which table holds which ids and which numbers the first table
 * leaves out. They also require that a number never carries two names across both tables, that
 * names ascend alphabetically with their values, and that a name found in both tables has the same
 * value in each.
 */
package g;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;

/**
 * Reads the public static final int fields of g.c.a.Drawable and g.e.a.a.Drawable by reflection
 * and checks the ids and the rule that both tables state in their Javadoc.
 */
public final class DrawableTest {
  /** Returns the public static final int fields of a class as name to value, sorted by value. */
  private static Map<String, Integer> ids(Class<?> table) throws IllegalAccessException {
    List<Map.Entry<String, Integer>> fields = new ArrayList<>();
    for (Field field : table.getDeclaredFields()) {
      int modifiers = field.getModifiers();
      if (field.getType() == int.class && Modifier.isPublic(modifiers)
          && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)) {
        // A null receiver is accepted here because only static fields pass the filter above.
        fields.add(Map.entry(field.getName(), field.getInt(null)));
      }
    }
    // Sorting before filling the LinkedHashMap makes its iteration order follow value order, which
    // later checks on values() and keySet() rely on.
    fields.sort(Map.Entry.comparingByValue());
    Map<String, Integer> ids = new LinkedHashMap<>();
    fields.forEach(entry -> ids.put(entry.getKey(), entry.getValue()));
    return ids;
  }

  @Test
  public void onlyTheFirstTableHoldsTheMdBlock() throws IllegalAccessException {
    Map<String, Integer> md = ids(g.c.a.Drawable.class);
    // Removing through keySet() drops the entries from the map itself and keeps the remaining ones
    // in value order.
    md.keySet().removeIf(name -> !name.startsWith("md_"));
    // The md_ values must be exactly the 13 consecutive numbers 2131165363 through 2131165375, in
    // order, with no gap or repeat.
    assertEquals(IntStream.rangeClosed(2131165363, 2131165375).boxed().toList(),
        new ArrayList<>(md.values()));
    assertEquals(2131165363, md.get("md_btn_selected"));
    assertEquals(2131165375, md.get("md_transparent"));
    assertTrue(ids(g.e.a.a.Drawable.class).keySet().stream().noneMatch(n -> n.startsWith("md_")));
  }

  @Test
  public void theSecondTableFillsTheNumbersTheFirstSkips() throws IllegalAccessException {
    Map<String, Integer> first = ids(g.c.a.Drawable.class);
    Map<String, Integer> second = ids(g.e.a.a.Drawable.class);
    assertEquals(2131165194, second.get("abc_btn_check_material_anim"));
    assertEquals(2131165418, second.get("test_custom_background"));
    assertFalse(first.containsKey("abc_btn_check_material_anim"));
    assertFalse(first.containsKey("test_custom_background"));
    for (int skipped : new int[] {2131165194, 2131165200, 2131165226}) {
      assertFalse(first.containsValue(skipped), "g.c.a.Drawable skips " + skipped);
      assertTrue(second.containsValue(skipped), "g.e.a.a.Drawable holds " + skipped);
    }
  }

  @Test
  public void eachNumberHasOneNameAndEachTableIsAlphabeticalByValue()
      throws IllegalAccessException {
    Map<String, Integer> first = ids(g.c.a.Drawable.class);
    Map<String, Integer> second = ids(g.e.a.a.Drawable.class);
    Map<Integer, String> names = new HashMap<>();
    for (Map<String, Integer> table : List.of(first, second)) {
      List<String> byValue = new ArrayList<>(table.keySet());
      // Keys come out in value order, so matching their sorted copy means alphabetical order and
      // numeric order agree.
      assertEquals(byValue.stream().sorted().toList(), byValue);
      table.forEach((name, value) -> {
        // The names map spans both tables, so one number under two different names fails, even
        // across tables.
        String other = names.putIfAbsent(value, name);
        assertTrue(other == null || other.equals(name), value + " is " + other + " and " + name);
      });
    }
    first.forEach((name, value) -> {
      if (second.containsKey(name)) {
        assertEquals(value, second.get(name), name);
      }
    });
  }
}
