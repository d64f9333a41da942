/**
 * Prints four drawable ids as a caller compiled against the library reads them: one name that both
 * tables hold, once from each, an md_ id that only g.c.a.Drawable holds, and an id that only
 * g.e.a.a.Drawable holds.
 */
public final class DrawableIds {
  public static void main(String[] args) {
    // Both tables hold this name, and the test requires one value in both.
    System.out.println("g.c.a.Drawable.abc_btn_check_material = "
        + g.c.a.Drawable.abc_btn_check_material);
    System.out.println("g.e.a.a.Drawable.abc_btn_check_material = "
        + g.e.a.a.Drawable.abc_btn_check_material);
    System.out.println("g.c.a.Drawable.md_btn_selected = " + g.c.a.Drawable.md_btn_selected);
    // Only the second table holds this number.
    System.out.println("g.e.a.a.Drawable.abc_btn_check_material_anim = "
        + g.e.a.a.Drawable.abc_btn_check_material_anim);
  }
}
