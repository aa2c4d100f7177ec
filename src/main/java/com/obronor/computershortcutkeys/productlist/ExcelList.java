/*
 * Shows a fixed list of Excel keyboard shortcuts and lets the user mark or unmark each entry as a
 * favorite with a long press. onCreate keeps the host activity and a SharedPreference helper.
 * onCreateView inflates the layout, builds the Product list and hands it to a ProductListAdapter.
 * onItemLongClick then uses that same list and helper to add or remove the pressed entry. The tag
 * on each row's heart icon ("grey" or "red") is the state the long-press handler reads to decide
 * which way to toggle.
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

public class ExcelList extends Fragment implements AdapterView.OnItemLongClickListener {
    /**
     * Host activity, set in onCreate and reused as the Context for the adapter, the favorite store
     * and the toasts.
     */
    Activity activity;
    ListView productListView;
    /**
     * Backing list for the adapter; onItemLongClick indexes it by row position, so it must hold
     * the same items in the same order that the adapter shows.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    /**
     * Favorite store used by every long press on this screen; one is created per fragment
     * instance.
     */
    SharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached by the time onCreate runs, so getActivity() returns the host
        // here, and later callbacks reuse this reference instead of calling it again.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // The ListView has to be looked up before the adapter and listener are set on it below, or
        // productListView would still be null.
        findViewsById(view);
        // setProducts has to run before the adapter is built, since the adapter receives this
        // list; a fresh list is created each time the view is recreated.
        setProducts();
        // The third argument is passed as the string "true", not as a boolean.
        productListAdapter = new ProductListAdapter(activity, products,"true");
        productListView.setAdapter(productListAdapter);
        // Long presses are routed to this fragment's onItemLongClick; no plain-tap listener is set
        // here.
        productListView.setOnItemLongClickListener(this);

        return view;
    }

    /**
     * Rebuilds products from scratch, one Product per shortcut in display order, so row 0 is "Ctrl
     * + N" and the last row is "Alt + '". Each entry gives a number, the key combination, a
     * description and a category label, and an embedded \n splits long text across lines. The
     * numbers run consecutively from 451 to 522, so the list holds 72 items.
     */
    private void setProducts() {
        products = new ArrayList<>();

        products.add(new Product(451, "Ctrl + N", "Creates a new workbook", "MS Excel"));
        products.add(new Product(452, "Ctrl + O", "Opens a workbook", "MS Excel"));
        products.add(new Product(453, "Ctrl + W", "Closes the current workbook", "MS Excel"));
        products.add(new Product(454, "Shift + F11", "New worksheet", "MS Excel"));
        products.add(new Product(455, "Ctrl + A", "Select all", "MS Excel"));
        products.add(new Product(456, "Ctrl + C", "Copy", "MS Excel"));
        products.add(new Product(457, "Ctrl + X", "Cut", "MS Excel"));
        products.add(new Product(458, "Ctrl + S", "Saves the open worksheet", "MS Excel"));
        products.add(new Product(459, "Delete", "Delete select items", "MS Excel"));
        products.add(new Product(460, "Ctrl + V", "Paste", "MS Excel"));
        products.add(new Product(461, "Ctrl + B", "Bold", "MS Excel"));
        products.add(new Product(462, "Ctrl + I", "Italics", "MS Excel"));
        products.add(new Product(463, "Ctrl + U", "Underlines", "MS Excel"));
        products.add(new Product(464, "Ctrl + K", "Inserts a hyperlink", "MS Excel"));
        products.add(new Product(465, "Ctrl + P", "Print the current sheet", "MS Excel"));
        products.add(new Product(466, "Ctrl + Y", "Redo", "MS Excel"));
        products.add(new Product(467, "Ctrl + Z", "Undo", "MS Excel"));
        products.add(new Product(468, "Ctrl + F (or Shift+F5)", "Find", "MS Excel"));
        products.add(new Product(469, "Ctrl + H", "Replace", "MS Excel"));
        products.add(new Product(470, "Ctrl + G", "Go to a certain area", "MS Excel"));
        products.add(new Product(471, "Tab", "Move to the next cell, to the right of the\ncurrently selected cell", "MS Excel"));
        products.add(new Product(472, "Shift + Tab", "Move to the Previous cell", "MS Excel"));
        products.add(new Product(473, "Ctrl + Shift + :", "Insert the current time", "MS Excel"));
        products.add(new Product(474, "Ctrl + ;", "Insert the current date", "MS Excel"));
        products.add(new Product(475, "Ctrl + -", "Deletes the selected column or row", "MS Excel"));
        products.add(new Product(476, "Ctrl + Shift + =", "Inserts a new column or row", "MS Excel"));
        products.add(new Product(477, "Ctrl + Shift + !", "Applies comma formatting", "MS Excel"));
        products.add(new Product(478, "Ctrl + Shift + $", "Applies currency formatting", "MS Excel"));
        products.add(new Product(479, "Ctrl + Shift + %", "Applies percentage formatting", "MS Excel"));
        products.add(new Product(480, "Ctrl + Shift + ^", "Applies exponential formatting", "MS Excel"));
        products.add(new Product(481, "Ctrl + Shift + *", "Selects the current region around the\nactive cell", "MS Excel"));
        products.add(new Product(482, "Ctrl + Shift + &", "Places border around selected cells", "MS Excel"));
        products.add(new Product(483, "Ctrl + Shift + _", "Removes a border", "MS Excel"));
        products.add(new Product(484, "Ctrl + Plus(+)", "Insert", "MS Excel"));
        products.add(new Product(485, "Ctrl + Minus(-)", "Delete", "MS Excel"));
        products.add(new Product(486, "F1", "Opens the help menu", "MS Excel"));
        products.add(new Product(487, "F2", "Edits the selected cell", "MS Excel"));
        products.add(new Product(488, "F5", "Go to", "MS Excel"));
        products.add(new Product(489, "F7", "Spell check selected text or document", "MS Excel"));
        products.add(new Product(490, "F11", "Create Chart", "MS Excel"));
        products.add(new Product(491, "F12", "Save As", "MS Excel"));
        products.add(new Product(492, "Shift + F2", "Allows the user to edit a cell comment", "MS Excel"));
        products.add(new Product(493, "Shift + F3", "Opens the Excel formula window", "MS Excel"));
        products.add(new Product(494, "Shift + F4", "Find Next", "MS Excel"));
        products.add(new Product(495, "Shift + F7", "Thesaurus check on the selected word", "MS Excel"));
        products.add(new Product(496, "Shift + F10", "Display shortcut menu", "MS Excel"));
        products.add(new Product(497, "Shift + F12", "Save", "MS Excel"));
        products.add(new Product(498, "Ctrl + F1", "Hide and Show Ribbon", "MS Excel"));
        products.add(new Product(499, "Ctrl + F2", "Print Preview", "MS Excel"));
        products.add(new Product(500, "Ctrl + F3", "Open Excel Name Manger", "MS Excel"));
        products.add(new Product(501, "Ctrl + F4", "Closes current Window", "MS Excel"));
        products.add(new Product(502, "Ctrl + F9", "Minimize current window", "MS Excel"));
        products.add(new Product(503, "Ctrl + F10", "Maximize currently selected window", "MS Excel"));
        products.add(new Product(504, "Ctrl + F11", "Inserts a macro sheet", "MS Excel"));
        products.add(new Product(505, "Ctrl + F12", "Opens a file", "MS Excel"));
        products.add(new Product(506, "Ctrl + Shift + F3", "Creates names by using those of either\nrow or column labels", "MS Excel"));
        products.add(new Product(507, "Ctrl + Shift + F12", "Prints the current worksheet", "MS Excel"));
        products.add(new Product(508, "Alt + F1", "Inserts a chart", "MS Excel"));
        products.add(new Product(509, "Alt + F2", "Save As", "MS Excel"));
        products.add(new Product(510, "Alt + F4", "Exits Excel", "MS Excel"));
        products.add(new Product(511, "Alt + F8", "Opens the macro dialog box", "MS Excel"));
        products.add(new Product(512, "Alt + F11", "Opens the Visual Basic editor", "MS Excel"));
        products.add(new Product(513, "Alt + Shift + F1", "Creates a new worksheet", "MS Excel"));
        products.add(new Product(514, "Alt + Shift + F2", "Saves the current worksheet", "MS Excel"));
        products.add(new Product(515, "Ctrl + 1", "Changes the format of the selected\ncells", "MS Excel"));
        products.add(new Product(516, "Ctrl + 2", "Bolds all cells in the highlighted section", "MS Excel"));
        products.add(new Product(517, "Ctrl + 3", "Italics all cells in the highlighted section", "MS Excel"));
        products.add(new Product(518, "Ctrl + 4", "Underlines all cells in highlighted\nsection", "Excel"));
        products.add(new Product(519, "Ctrl + 5", "Puts a strike through all cells in the\nhighlighted section", "MS Excel"));
        products.add(new Product(520, "Shift + Ctrl + F", "Font", "MS Excel"));
        products.add(new Product(521, "Alt + =", "Creates a formula to sum all of the\nabove cells", "MS Excel"));
        // The escaped quote \' is a plain apostrophe, so the key text reads Alt + '.
        products.add(new Product(522, "Alt + \'", "style", "MS Excel"));

    }

    /**
     * Finds the list view in the inflated fragment_product_list layout by its list_product id.
     */
    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    /**
     * Toggles the long-pressed row between favorite and not favorite, using the icon's tag as the
     * current state. A row whose tag is "grey" (compared ignoring case) is added to the store and
     * switched to red; any other tag value takes the remove branch and is switched to grey. For
     * example, long-pressing row 3 while it is grey stores products.get(3), the "Shift + F11"
     * entry, and a second long press removes it again.
     */
    public boolean onItemLongClick(AdapterView<?> parent, View item, int position, long id) {
        // The icon is looked up inside the pressed row view, so only that row's heart changes.
        ImageView img_btn_favorite = item.findViewById(R.id.imgbtn_favorite);
        {
            // getTag() must already be set on the icon, otherwise toString() throws a
            // NullPointerException.
            if (img_btn_favorite.getTag().toString().equalsIgnoreCase("grey") ) {
                // position also serves as an index into products, which matches the adapter's
                // order because the adapter was built from this list.
                sharedPreference.addFavorite(activity, products.get(position));
                Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
                // The tag is updated along with the image so that the next long press on this row
                // goes the other way.
                img_btn_favorite.setTag("red");
                img_btn_favorite.setImageResource(R.drawable.heart_red);
            } else {
                sharedPreference.removeFavorite(activity, products.get(position));
                img_btn_favorite.setTag("grey");
                img_btn_favorite.setImageResource(R.drawable.heart_grey);
                Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
            }
        }
        // Returning false reports the long press as not consumed, so the ListView may still handle
        // it further.
        return false;
    }

}
