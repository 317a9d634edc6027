package app.text;

/**
 * Empty base of CharSequenceUtils; it declares no members.
 */
public class TextUtilsBase {
}
