/*
 * Shows a fixed list of word-processor keyboard shortcuts and lets a long press on a row add it to
 * or remove it from the saved favorites. onCreate captures the host activity and creates the
 * preference helper. onCreateView inflates the layout, finds the list view, builds the shortcut
 * list, binds it through ProductListAdapter and registers this fragment as the long-click
 * listener. The long-click handler depends on the activity and list set by those two lifecycle
 * methods, and it uses the row position to fetch the matching Product. Each favorite change is
 * written through SharedPreference and shown on the row's heart icon.
 */
package com.obronor.computershortcutkeys.productlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.obronor.computershortcutkeys.R;

import java.util.ArrayList;
import java.util.List;

public class WordList extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Assigned in findViewsById, so it is null until onCreateView has run.
     */
    ListView productListView;
    ProductListAdapter productListAdapter;
    /**
     * Kept from onCreate and used as the Context for the adapter, the toasts and every
     * SharedPreference call.
     */
    Activity activity;
    SharedPreference sharedPreference;
    /**
     * Built anew on each onCreateView; the adapter and onItemLongClick share this one list, so a
     * row position is also an index into it.
     */
    List<Product> products;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onCreate runs after the fragment is attached, so
        // the cached reference is usable by every later callback.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Must run before setAdapter below, because it is the only place productListView is
        // assigned; reversing the order would throw a NullPointerException.
        findViewsById(rootView);
        // Fills products before the adapter is built, so the adapter gets a populated list rather
        // than null.
        setProducts();
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);


        // Registered after the adapter is set; the handler reads products by position, and those
        // positions exist only once the list is bound.
        productListView.setOnItemLongClickListener(this);

        return rootView;
    }

    private void setProducts() {
        // A fresh list on each call, so recreating the view replaces the Product objects the
        // adapter and handler see; favorite state survives only through SharedPreference.
        products = new ArrayList<>();
        // Each entry takes an id, the key combination, a description and a category label; ids
        // here run consecutively from 523 to 583, giving 61 entries, and embedded newlines in the
        // descriptions control where the row text wraps.
        products.add(new Product(523, "Ctrl + F", "Open find box", "MS Word"));
        products.add(new Product(524, "Ctrl + D", "Open the font preferences window", "MS Word"));
        products.add(new Product(525, "Ctrl + E", "Aligns the line or selected text to the\ncenter of the screen", "MS Word"));
        products.add(new Product(526, "Ctrl + J", "Aligns the selected text or line to justify\nthe screen", "MS Word"));
        products.add(new Product(527, "Ctrl + L", "Aligns the line or selected text to the\nleft of the screen", "MS Word"));
        products.add(new Product(528, "Ctrl + R", "Aligns the line or selected text to the\nright of the screen", "MS Word"));
        products.add(new Product(529, "Ctrl + M", "Indent the paragraph", "MS Word"));
        products.add(new Product(530, "Ctrl + N", "Opens new, blank document window", "MS Word"));
        products.add(new Product(531, "Ctrl + O", "Opens the dialog box or page for\nselecting a file to open", "MS Word"));
        products.add(new Product(532, "Ctrl + W", "Close the currently open document", "MS Word"));
        products.add(new Product(533, "Ctrl + A", "Select all", "MS Word"));
        products.add(new Product(534, "Ctrl + C", "Copy selected text", "MS Word"));
        products.add(new Product(535, "Ctrl + X", "Cut", "MS Word"));
        products.add(new Product(536, "Ctrl + V", "Paste", "MS Word"));
        products.add(new Product(537, "Ctrl + S (or Shift+F12)", "Save", "MS Word"));
        products.add(new Product(538, "Ctrl + B", "Bold highlighted selection", "MS Word"));
        products.add(new Product(539, "Ctrl + I", "Italic", "MS Word"));
        products.add(new Product(540, "Ctrl + U", "Underline", "MS Word"));
        products.add(new Product(541, "Ctrl + K", "Insert a hyperlink", "MS Word"));
        products.add(new Product(542, "Ctrl + P(or Ctrl+Shift+F12)", "Open the print window", "MS Word"));
        products.add(new Product(543, "Ctrl + Y", "Redo", "MS Word"));
        products.add(new Product(544, "Ctrl + Z", "Undo", "MS Word"));
        products.add(new Product(545, "Ctrl + Shift + L", "Quickly create a bullet point", "MS Word"));
        products.add(new Product(546, "Ctrl + Shift + F", "Change the font", "MS Word"));
        products.add(new Product(547, "Ctrl + [", "Decrease selected font", "MS Word"));
        products.add(new Product(548, "Ctrl  + ]", "Increase selected font", "MS Word"));
        products.add(new Product(549, "F12", "Save As", "MS Word"));
        products.add(new Product(550, "Shift + F3", "Change the text in Microsoft Word\nfrom uppercase to lowercase or a\ncapital letter at the beginning of every\nword", "MS Word"));
        products.add(new Product(551, "Shift + F7", "Runs a Thesaurus check on the selected\nword", "MS Word"));
        products.add(new Product(552, "Shift + Enter", "Create a soft break instead of a new\nparagraph", "MS Word"));
        products.add(new Product(553, "Shift + Alt + D", "Insert the current date", "MS Word"));
        products.add(new Product(554, "Shift + Alt + T", "Insert the current time", "MS Word"));
        products.add(new Product(555, "Ctrl + Shift + *", "View or hide non printing characters", "MS Word"));
        products.add(new Product(556, "Ctrl + left arrow", "Moves one word to the left", "MS Word"));
        products.add(new Product(557, "Ctrl + right arrow", "Moves one word to the right", "MS Word"));
        products.add(new Product(558, "Ctrl + up arrow", "Moves to the beginning of the line or\nparagraph", "MS Word"));
        products.add(new Product(559, "Ctrl + down arrow", "Moves to the end of the paragraph", "MS Word"));
        products.add(new Product(560, "Ctrl + Delete", "Deletes word to right of cursor", "MS Word"));
        products.add(new Product(561, "Ctrl + Backspace", "Deletes word to left of cursor", "MS Word"));
        products.add(new Product(562, "Ctrl + End", "Moves the cursor to the end of the\ndocument", "MS Word"));
        products.add(new Product(563, "Ctrl + Home", "Moves the cursor to the beginning of\nthe document", "MS Word"));
        products.add(new Product(564, "Ctrl + Spacebar", "Reset highlighted text to the default\nfont", "MS Word"));
        products.add(new Product(565, "Alt + Ctrl + F2", "Open new document", "MS Word"));
        products.add(new Product(566, "Ctrl + F1", "Open the Task Pane", "MS Word"));
        products.add(new Product(567, "Ctrl + F2", "Display the print preview", "MS Word"));
        products.add(new Product(568, "Ctrl + Shift + F6", "Switches to another open Microsoft\nWord document", "MS Word"));
        products.add(new Product(569, "F1", "Open Help", "MS Word"));
        products.add(new Product(570, "F5", "Open the Find, Replace, and Go To\nwindow", "MS Word"));
        products.add(new Product(571, "F7", "Spellcheck and grammar check selected\ntext or document", "MS Word"));
        products.add(new Product(572, "Ctrl + 1", "Single-space lines", "MS Word"));
        products.add(new Product(573, "Ctrl + 2", "Double-space lines", "MS Word"));
        products.add(new Product(574, "Ctrl + 5", "1.5-line spacing", "MS Word"));
        products.add(new Product(575, "Ctrl + Alt + 1", "Changes text to heading 1", "MS Word"));
        products.add(new Product(576, "Ctrl + Alt + 2", "Changes text to heading 2", "MS Word"));
        products.add(new Product(577, "Ctrl + Alt + 3", "Changes text to heading 3", "MS Word"));
        products.add(new Product(578, "Ctrl + Alt + T", "Trademark symbol", "MS Word"));
        products.add(new Product(579, "Ctrl + Alt + C", "Copyright symbol", "MS Word"));
        products.add(new Product(580, "Ctrl + Alt + R", "Registered Trademark symbol", "MS Word"));
        products.add(new Product(581, "Ctrl + / + c", "Insert a cent sign (\u00a2) symbol", "MS Word"));
        products.add(new Product(582, "Ctrl + Enter", "Page break", "MS Word"));
        products.add(new Product(583, "Shift + Enter", "A line break", "MS Word"));
    }

    private void findViewsById(View rootView) {
        // Returns null if the inflated layout has no view with this id, which would make the
        // setAdapter call in onCreateView fail.
        productListView = rootView.findViewById(R.id.list_product);

    }

    /**
     * Toggles the favorite state of the long-pressed row, choosing add or remove from the heart
     * icon's tag.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // The heart icon's tag holds the current favorite state ("grey" or "red")
        ImageView imageView = view.findViewById(R.id.imgbtn_favorite);
        // The tag is the only record of favorite state in this handler; it is read from the row's
        // view, not from SharedPreference, so the adapter must set it on every row it binds or
        // this call throws on a null tag.
        // Any tag other than "grey" (case-insensitive) is treated as already favorited and takes
        // the remove branch.
        if (imageView.getTag().toString().equalsIgnoreCase("grey")) {
            // The position is used directly as an index into products, so the adapter must show
            // rows in the same order as this list.
            sharedPreference.addFavorite(activity, products.get(position));
            // The toast text comes from string resources, so it follows the device locale.
            Toast.makeText(activity,
                    activity.getResources().getString(R.string.add_favr),
                    Toast.LENGTH_SHORT).show();
            // Updating the tag is what makes the next long press take the other branch: a grey row
            // is added and set to red, and a second press then reads red, removes it and sets it
            // back to grey.
            imageView.setTag("red");
            imageView.setImageResource(R.drawable.heart_red);

        } else {
            // Gets the same Product that was added, looked up by position; whether it matches the
            // stored entry depends on how SharedPreference compares products.
            sharedPreference.removeFavorite(activity, products.get(position));
            // Reset to grey so that a later long press on this row adds it again.
            imageView.setTag("grey");
            imageView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity,
                    activity.getResources().getString(R.string.remove_favr),
                    Toast.LENGTH_SHORT).show();

        }

        // Returning false reports the long press as unhandled, so the list can go on with its
        // default long-press handling, such as showing a context menu if one is registered.
        return false;
    }
}
