/*
 * Shows a fixed list of keyboard shortcuts, all tagged with the category string "MS PowerPoint",
 * in a ListView and toggles a row's favorite state on a long press. onCreate keeps the host
 * activity and a SharedPreference helper. onCreateView inflates the layout, finds the ListView,
 * builds the Product list and attaches a ProductListAdapter built on that same list. Because the
 * long-click handler indexes the same list by row position, the two stay aligned. The heart icon's
 * tag records each row's state, and the add or remove call goes to SharedPreference.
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

/**
 * Acts as its own long-click listener, so onItemLongClick runs for each row once onCreateView
 * registers it.
 */
public class PowerPointList extends Fragment implements AdapterView.OnItemLongClickListener {
    ProductListAdapter productListAdapter;
    ListView productListView;
    /**
     * Shared by the adapter and onItemLongClick, so a row position maps directly to an index here.
     */
    List<Product> products;
    Activity activity;
    SharedPreference sharedPreference;


    /**
     * Sets activity and sharedPreference before onCreateView and the long-click handler use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    /**
     * Steps must keep this order: find the ListView, fill products, build the adapter from them,
     * then attach the adapter and the listener.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        findViewsById(view);
        // Replaces the list each time the view is created instead of adding to an earlier one.
        setProducts();
        // The third constructor argument is the string literal "true", passed as is.
        productListAdapter = new ProductListAdapter(activity, products,"true");
        productListView.setAdapter(productListAdapter);
        productListView.setOnItemLongClickListener(this);

        return view;
    }

    /**
     * Each Product holds an id, the shortcut text, a description and the category "MS PowerPoint".
     * The ids run consecutively from 628 to 689, giving 62 entries, in display order. For example,
     * position 0 is id 628 "Ctrl + M".
     */
    private void setProducts() {
        products = new ArrayList<>();
        products.add(new Product(628, "Ctrl + M", "Insert a new slide", "MS PowerPoint"));
        products.add(new Product(629, "Ctrl + D", "Duplicate the current side", "MS PowerPoint"));
        products.add(new Product(630, "Ctrl + N", "New Slide", "MS PowerPoint"));
        products.add(new Product(631, "Ctrl + O", "Open File", "MS PowerPoint"));
        products.add(new Product(632, "Ctrl + X", "Cut selected object or text", "MS PowerPoint"));
        products.add(new Product(633, "Ctrl + C", "Copy selected object or text", "MS PowerPoint"));
        products.add(new Product(634, "Ctrl + V", "Paste", "MS PowerPoint"));
        products.add(new Product(635, "Ctrl + S", "Save the Presentation", "MS PowerPoint"));
        products.add(new Product(636, "Ctrl + Z", "Undo", "MS PowerPoint"));
        products.add(new Product(637, "Ctrl + Y", "Redo", "MS PowerPoint"));
        products.add(new Product(638, "Ctrl + B", "make selected text bold", "MS PowerPoint"));
        products.add(new Product(639, "F5", "Run a presentation", "MS PowerPoint"));
        products.add(new Product(640, "Esc", "End presentation", "MS PowerPoint"));
        products.add(new Product(641, "N", "Slide Show: Next Slide", "MS PowerPoint"));
        products.add(new Product(642, "P", "Slide Show: Previous slide", "MS PowerPoint"));
        products.add(new Product(643, "B", "Make the screen go black during a show", "MS PowerPoint"));
        products.add(new Product(644, "Slide Number + Enter", "During Presentation, go to slide number", "MS PowerPoint"));
        products.add(new Product(645, "Page Up", "Go to previous slide", "MS PowerPoint"));
        products.add(new Product(646, "Page Down", "Go to next slide", "MS PowerPoint"));
        products.add(new Product(647, "Alt + N then P", "Insert a Picture", "MS PowerPoint"));
        products.add(new Product(648, "Alt + G then H", "select   Themes", "MS PowerPoint"));
        products.add(new Product(649, "Alt + H then L", "Select a slide layout", "MS PowerPoint"));
        products.add(new Product(650, "Alt + F", "Move to File tab", "MS PowerPoint"));
        products.add(new Product(651, "Alt + H", "Move to Home tab", "MS PowerPoint"));
        products.add(new Product(652, "Alt + N", "Move to Insert tab", "MS PowerPoint"));
        products.add(new Product(653, "Alt + G", "Move to Design tab", "MS PowerPoint"));
        products.add(new Product(654, "Alt + A", "Move to Animations tab", "MS PowerPoint"));
        products.add(new Product(655, "Alt + T", "Move to Transitions tab", "MS PowerPoint"));
        products.add(new Product(656, "Alt + S", "Move to Slide Show tab", "MS PowerPoint"));
        products.add(new Product(657, "Alt + R", "Move to Review tab", "MS PowerPoint"));
        products.add(new Product(658, "Alt + W", "Move to View tab", "MS PowerPoint"));
        products.add(new Product(659, "Ctrl + E", "Center a paragraph", "MS PowerPoint"));
        products.add(new Product(660, "Ctrl + J", "Justify a paragraph", "MS PowerPoint"));
        products.add(new Product(661, "Ctrl + L", "Left align a paragraph", "MS PowerPoint"));
        products.add(new Product(662, "Ctrl + R", "Right align a paragraph", "MS PowerPoint"));
        products.add(new Product(663, "Alt + Shift + Left arrow", "Promote a paragraph in an outline", "MS PowerPoint"));
        products.add(new Product(664, "Alt + Shift + Right arrow", "Demote a paragraph in an outline", "MS PowerPoint"));
        products.add(new Product(665, "Alt + Shift + Up arrow", "Move selected outline paragraphs up", "MS PowerPoint"));
        products.add(new Product(666, "Alt + Shift + Down arrow", "Move selected outline paragraphs down", "MS PowerPoint"));
        products.add(new Product(667, "Ctrl + H", "Replace", "MS PowerPoint"));
        products.add(new Product(668, "Ctrl + F", "Find", "MS PowerPoint"));
        products.add(new Product(669, "Ctrl + F1", "Expand or collapse the ribbon", "MS PowerPoint"));
        products.add(new Product(670, "Ctrl + A", "Select All", "MS PowerPoint"));
        products.add(new Product(671, "Ctrl + Backspace", "Delete one word to the left", "MS PowerPoint"));
        products.add(new Product(672, "Ctrl + Delete", "Delete one word to the right", "MS PowerPoint"));
        products.add(new Product(673, "Shift + F9", "Show or hide the grid", "MS PowerPoint"));
        products.add(new Product(674, "Alt + F9", "Show or hide the guides", "MS PowerPoint"));
        products.add(new Product(675, "Ctrl + T (or Ctrl + Shift + F)", "Display the font dialog box", "MS PowerPoint"));
        products.add(new Product(676, "Shift + F3", "Change case", "MS PowerPoint"));
        products.add(new Product(677, "Ctrl + P", "Print", "MS PowerPoint"));
        products.add(new Product(678, "Ctrl + K", "Insert hyperlink", "MS PowerPoint"));
        // The shortcut "Esc" also appears at id 640 with a different description. The ids keep the
        // two entries distinct.
        products.add(new Product(679, "Esc", "Turn off the pen tool during a show", "MS PowerPoint"));
        products.add(new Product(680, "Ctrl + Equal(=)", "Apply superscript formatting", "MS PowerPoint"));
        products.add(new Product(681, "Ctrl + Shift + Plus(+)", "Apply subscript formatting", "MS PowerPoint"));
        products.add(new Product(682, "Ctrl + Spacebar", "Remove manual character formatting", "MS PowerPoint"));
        products.add(new Product(683, "F1", "Help", "MS PowerPoint"));
        products.add(new Product(684, "F2", "Edit in selected placeholder", "MS PowerPoint"));
        products.add(new Product(685, "F7", "Spellcheck", "MS PowerPoint"));
        products.add(new Product(686, "F12", "Opens Save As dialog box", "MS PowerPoint"));
        products.add(new Product(687, "Alt + W then Q", "Zoom", "MS PowerPoint"));
        // The description strings here contain explicit "\n" characters, so the text carries its
        // own line breaks.
        products.add(new Product(688, "Ctrl + Shift + Tab", "Switch between outline and thumbnail\npane", "MS PowerPoint"));
        products.add(new Product(689, "Ctrl + Enter", "Move to next placeholder (if on slide’s\nlast placeholder, this inserts a new\nslide)", "MS PowerPoint"));

    }

    /**
     * Looks up the ListView inside the inflated layout so the fragment uses its own list.
     */
    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    /**
     * Decides between adding and removing from the row's heart icon tag. "grey" in any letter case
     * adds, and any other value removes.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ImageView imageView = view.findViewById(R.id.imgbtn_favorite);

        // For example, a row tagged "grey" is added and retagged "red", and a long press on the
        // same row afterwards removes it and sets "grey" again.
        if (imageView.getTag().toString().equalsIgnoreCase("grey")) {
            // position indexes the same products list the adapter shows, so this is the pressed
            // row's Product.
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            imageView.setTag("red");
            imageView.setImageResource(R.drawable.heart_red);

        } else {
            // The tag and icon are reset together so the next long press on this row takes the add
            // branch.
            sharedPreference.removeFavorite(activity, products.get(position));
            imageView.setTag("grey");
            imageView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();

        }
        // Returning false leaves the long press marked as not consumed.
        return false;

    }
}
