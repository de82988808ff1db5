/*
 * Builds a dialog sheet as an ordered, mixed list of rows: the static helpers append Header, Item,
 * Text and DialogButton objects to items in call order. A button's position is the size of items
 * at the moment it is added, so it counts every earlier row, not only earlier buttons. The row
 * classes are immutable holders, but items itself is mutable and exposed to whatever code renders
 * the rows.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.R;

/**
 * A dialog sheet's rows in order: headers, items, text and buttons (DialogButton). Each trailing int
 * mask is Kotlin's default-argument bits; defaulted arguments already arrive holding their defaults.
 */
public class DialogSheet {
    public final Context context;
    /**
     * Mixed element types, so any reader must check each element's class before using it.
     */
    public final List<Object> items = new ArrayList<>();

    public DialogSheet(Context context) {
        this.context = context;
    }

    /** A primary button; role defaults to POSITIVE. */
    public static void addButton(DialogSheet sheet, CharSequence text, ButtonRole role, String id, View.OnClickListener listener, int mask) {
        // The position is read before the add, e.g. after one header and two items the button gets
        // 3; a null role falls back to POSITIVE.
        sheet.items.add(new DialogButton(text, sheet.items.size(), R.layout.dialog_sheet_button, role == null ? ButtonRole.POSITIVE : role, id, listener));
    }

    public static void addHeader(DialogSheet sheet, CharSequence text) {
        sheet.items.add(new Header(text));
    }

    public static void addItem(DialogSheet sheet, String id, CharSequence title, CharSequence description, Icon icon, View.OnClickListener onClick, boolean selected, int mask) {
        sheet.items.add(new Item(id, title, description, icon, onClick, selected));
    }

    /** An icon from one of the app's drawables. */
    public static Icon icon(int drawable) {
        // Icons resolve against the package of the R class, so only drawables of that package can
        // be found this way.
        return Icon.createWithResource(R.class.getPackage().getName(), drawable);
    }

    /** linksClickable: the text's ClickableSpans respond to taps. */
    public static void addText(DialogSheet sheet, CharSequence text, boolean linksClickable, int mask) {
        sheet.items.add(new Text(text, linksClickable));
    }

    public static final class Header {
        public final CharSequence text;

        Header(CharSequence text) {
            this.text = text;
        }
    }

    public static final class Item {
        public final String id;
        public final CharSequence title;
        public final CharSequence description;
        public final Icon icon;
        public final View.OnClickListener onClick;
        public final boolean selected;

        Item(String id, CharSequence title, CharSequence description, Icon icon, View.OnClickListener onClick, boolean selected) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.icon = icon;
            this.onClick = onClick;
            this.selected = selected;
        }
    }

    public static final class Text {
        public final CharSequence text;
        public final boolean linksClickable;

        Text(CharSequence text, boolean linksClickable) {
            this.text = text;
            this.linksClickable = linksClickable;
        }
    }
}
