/*
 * Empty subclass that adds nothing to what TextUtilsRoot provides.
 */
package app.text;

import base.TextUtilsRoot;

    public class TextUtilsCompat extends TextUtilsRoot {

    }
