/*
 * Shows a fixed list of 37 Outlook keyboard shortcuts in a ListView and lets a long press on a row
 * toggle that entry as a favorite. onCreate caches the host activity and a SharedPreference
 * helper. onCreateView then inflates the layout, finds the list, fills the products list and hands
 * it to a ProductListAdapter. The long-press handler uses the row position as an index into that
 * same list, so the list must be built before the adapter and kept in the same order. Favorite
 * state is read from and written to the tag on each row's heart image.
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

public class OutLookList extends Fragment implements AdapterView.OnItemLongClickListener {
    //--------------------------Variables and Objects declaration--------------
    Activity activity;
    /**
     * Rows shown by the adapter, in display order; position i in onItemLongClick is read as an
     * index into this list.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    /**
     * Created once in onCreate and used, together with the cached activity, to add or remove
     * favorites.
     */
    SharedPreference sharedPreference;
    //------------ Widgets variables declaration-----------------------
    ListView productListView;

    /**
     * Runs before onCreateView, so activity and sharedPreference are already set when the views
     * and the long-press handler use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        sharedPreference = new SharedPreference();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout params.
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        findViewsById(view);
        // Must come before the adapter is built, since the adapter receives this list.
        setProducts();
        // For Binding the ProductListAdapter
        productListAdapter = new ProductListAdapter(activity, products, "true");
        // For SettingAdapter to listView
        productListView.setAdapter(productListAdapter);
        // Registers this fragment, so onItemLongClick receives long presses on every row.
        productListView.setOnItemLongClickListener(this);
        return view;
    }

    // For setting products
    private void setProducts() {
        // A new list replaces the old one on each onCreateView, so the adapter and the long-press
        // handler always share one list. Entries are numbered 690 through 726 in display order.
        products = new ArrayList<>();
        products.add(new Product(690, "Ctrl + Shift + M", "Open a new message", "MS Outlook"));
        products.add(new Product(691, "Ctrl + R", "Reply to an e-mail", "MS Outlook"));
        products.add(new Product(692, "Ctrl + Shift + R", "Reply all", "MS Outlook"));
        products.add(new Product(693, "Ctrl +F", "Forward an e-mail", "MS Outlook"));
        products.add(new Product(694, "Alt + S", "Send the e-mail", "MS Outlook"));
        products.add(new Product(695, "Ctrl + S", "Save as draft", "MS Outlook"));
        products.add(new Product(696, "Ctrl + N", "Create a new e-mail (when in the Mail\nsection)", "MS Outlook"));
        products.add(new Product(697, "Ctrl + O", "Open a received message", "MS Outlook"));
        products.add(new Product(698, "Ctrl + Q", "Mark selected e-mail as read", "MS Outlook"));
        products.add(new Product(699, "Ctrl + U", "Mark selected e-mail as unread", "MS Outlook"));
        products.add(new Product(700, "F9", "Send and receive all", "MS Outlook"));
        products.add(new Product(701, "F7", "Spellcheck", "MS Outlook"));
        products.add(new Product(702, "F3", "Go to the Search box", "MS Outlook"));
        products.add(new Product(703, "Ctrl  + A", "Select All", "MS Outlook"));
        products.add(new Product(704, "Ctrl + D", "Delete item", "MS Outlook"));
        products.add(new Product(705, "Ctrl + K", "Insert a hyperlink", "MS Outlook"));
        products.add(new Product(706, "Ctrl + Shift + K", "Add a new task", "MS Outlook"));
        products.add(new Product(707, "Ctrl + Shift + I", "Open the Inbox", "MS Outlook"));
        products.add(new Product(708, "Ctrl + Shift + O", "Open the Outbox", "MS Outlook"));
        products.add(new Product(709, "Ctrl + Shift + L", "Insert bulleted list", "MS Outlook"));
        products.add(new Product(710, "Ctrl + Shift + G", "Flag message for follow up", "MS Outlook"));
        products.add(new Product(711, "Ctrl + Shift + A", "Create a new appointment in your\ncalendar (when in the Calendar\nsection)", "MS Outlook"));
        products.add(new Product(712, "Ctrl + Shift + C", "Create a new contact", "MS Outlook"));
        products.add(new Product(713, "Ctrl + Shift + B", "Address Book", "MS Outlook"));
        products.add(new Product(714, "Ctrl + Shift + V", "Move e-mail to folder", "MS Outlook"));
        products.add(new Product(715, "Ctrl + Shift + J", "Create a new journal entry", "MS Outlook"));
        products.add(new Product(716, "Ctrl + .", "Switch to next message", "MS Outlook"));
        products.add(new Product(717, "Ctrl + ,", "Switch to previous message", "MS Outlook"));
        products.add(new Product(718, "Ctrl + L", "Left align text", "MS Outlook"));
        products.add(new Product(719, "Ctrl + E", "Center align text", "MS Outlook"));
        // The key text "Ctrl + R" also appears on entry 691 with another description; only the
        // first argument and the description tell the two apart.
        products.add(new Product(720, "Ctrl + R", "Right align text", "MS Outlook"));

        products.add(new Product(721, "Alt + J", "Move to the Subject field", "MS Outlook"));
        products.add(new Product(722, "Alt + F4", "Close the active window", "MS Outlook"));
        products.add(new Product(723, "Alt + F", "Open File Tab", "MS Outlook"));
        products.add(new Product(724, "Ctrl + P", "Open the Print window", "MS Outlook"));
        products.add(new Product(725, "Alt + .", "Open Address Book", "MS Outlook"));
        products.add(new Product(726, "Alt + A", "Open Action drop-down menu", "MS Outlook"));

    }

    // For finding views by id
    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);

    }

    // For setting OnLongClick events to items
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The heart image is looked up inside the pressed row's view, so only that row's icon
        // changes.
        ImageView favoriteView = view.findViewById(R.id.imgbtn_favorite);
        // Getting the tag from view
        if (favoriteView.getTag().toString().equalsIgnoreCase("grey")) {
            // A tag of "grey", in any letter case, means the entry is not yet a favorite, so
            // products.get(i) is added. Any other tag, such as "red", falls through to the remove
            // branch.
            sharedPreference.addFavorite(activity, products.get(i));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // Flipping the tag to "red" makes the next long press on this row take the remove
            // branch.
            favoriteView.setTag("red");
            favoriteView.setImageResource(R.drawable.heart_red);
        } else {
            sharedPreference.removeFavorite(activity, products.get(i));
            // Resetting the tag to "grey" makes the next long press add the entry again.
            favoriteView.setTag("grey");
            favoriteView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();

        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
