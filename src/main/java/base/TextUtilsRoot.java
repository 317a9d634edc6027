package base;

/**
 * Empty base of app.text.TextUtilsCompat; it declares no members.
 */
public class TextUtilsRoot {
}
