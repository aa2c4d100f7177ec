/*
 * Lists Internet Explorer keyboard shortcuts and lets a long press mark or unmark an entry as a
 * favorite. onCreate keeps the host activity and a SharedPreference helper. onCreateView inflates
 * the layout, fills the product list and binds it through a ProductListAdapter. onItemLongClick
 * adds or removes the pressed Product, using the row icon's "grey" or "red" tag to know its
 * current state.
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

public class ExplorerList extends Fragment implements AdapterView.OnItemLongClickListener {
    Activity activity;
    ListView productListView;
    /**
     * Source list for the adapter; onItemLongClick reads it by row position, so its order must
     * match what the list shows.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    SharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved once here so later callbacks have a Context without calling getActivity() again.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Must come before setAdapter below, which needs productListView to be non-null.
        findViewsById(view);
        // The list has to exist before the adapter is constructed from it.
        setProducts();
        productListAdapter = new ProductListAdapter(activity, products,"true");
        productListView.setAdapter(productListAdapter);
        productListView.setOnItemLongClickListener(this);

        return view;
    }

    /**
     * Fills a new list with 28 entries, numbered 294 to 321, in the order they appear on screen.
     * An embedded \n splits long key or description text over lines, as in "Alt + Left Arrow\n(or
     * Backspace)".
     */
    private void setProducts() {
        products = new ArrayList<>();

        products.add(new Product(294, "Ctrl + N", "Open New browser window", "Internet Explorer"));
        products.add(new Product(295, "Ctrl + T", "Opens a new tab", "Internet Explorer"));
        products.add(new Product(296, "Ctrl + shift + P", "Open a new Private Browsing Window", "Internet Explorer"));
        products.add(new Product(297, "Ctrl + D", "Add a favorite for the page currently\nopened", "Internet Explorer"));
        products.add(new Product(298, "Ctrl + I", "display the favorites bar", "Internet Explorer"));
        products.add(new Product(299, "Ctrl + P", "Print current page or frame", "Internet Explorer"));
        products.add(new Product(300, "Ctrl + A", "Select all", "Internet Explorer"));
        products.add(new Product(301, "Ctrl + J", "View Downloads", "Internet Explorer"));
        products.add(new Product(302, "Ctrl + H", "Open the History bar", "Internet Explorer"));
        products.add(new Product(303, "Ctrl + F", "Find on this Page", "Internet Explorer"));
        products.add(new Product(304, "Ctrl + W", "Close current browser window", "Internet Explorer"));
        products.add(new Product(305, "Ctrl + E", "Open the Search bar", "Internet Explorer"));
        products.add(new Product(306, "Ctrl + O", "Go to a new location", "Internet Explorer"));
        products.add(new Product(307, "Ctrl + Enter", "Quickly complete an address", "Internet Explorer"));
        products.add(new Product(308, "F1", "Get Help and Support", "Internet Explorer"));
        products.add(new Product(309, "Alt + Left Arrow\n(or Backspace)", "Go to the previous page", "Internet Explorer"));
        products.add(new Product(310, "Alt + Right Arrow", "Forward a page", "Internet Explorer"));
        products.add(new Product(311, "Alt", "Displays the File/Edit/View menu bar\nat the top", "Internet Explorer"));
        products.add(new Product(312, "F5", "Refresh current page, frame, or tab", "Internet Explorer"));
        products.add(new Product(313, "F11 (or Alt + Enter)", "Display the current website in full Screen\nmode. Pressing F11 again will exit this\nmode", "Internet Explorer"));
        products.add(new Product(314, "Esc", "Stop page or download from loading", "Internet Explorer"));
        products.add(new Product(315, "Ctrl + Plus(+)", "Zoom in of page", "Internet Explorer"));
        products.add(new Product(316, "Ctrl  + minus(-)", "Zoom out of page", "Internet Explorer"));
        products.add(new Product(317, "Ctrl+F4", "Closes the currently selected tab", "Internet Explorer"));
        products.add(new Product(318, "Ctrl + Tab", "Moves through each of the open tabs", "Internet Explorer"));
        products.add(new Product(319, "Spacebar", "Moves down a page at a time", "Internet Explorer"));
        products.add(new Product(320, "Shift + Spacebar", "Moves up a page at a time", "Internet Explorer"));
        products.add(new Product(321, "Alt + D", "Highlights the text in the address bar", "Internet Explorer"));
    }

    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    /**
     * A "grey" tag (in any case) means the entry is not yet a favorite, so it is added and the
     * icon turns red; any other tag removes it and turns the icon grey. Long-pressing row 0 while
     * it is grey, for example, stores the "Ctrl + N" entry.
     */
    public boolean onItemLongClick(AdapterView<?> parent, View item, int position, long id) {
        ImageView img_btn_favorite = item.findViewById(R.id.imgbtn_favorite);
        {
            // Throws a NullPointerException if the icon has no tag yet.
            if (img_btn_favorite.getTag().toString().equalsIgnoreCase("grey") ) {
                // The row position indexes products directly, relying on the adapter having been
                // built from this same list.
                sharedPreference.addFavorite(activity, products.get(position));
                Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
                // The next long press reads this tag, so it must change together with the image.
                img_btn_favorite.setTag("red");
                img_btn_favorite.setImageResource(R.drawable.heart_red);
            } else {
                sharedPreference.removeFavorite(activity, products.get(position));
                img_btn_favorite.setTag("grey");
                img_btn_favorite.setImageResource(R.drawable.heart_grey);
                Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
            }
        }
        // Returning false leaves the long press unconsumed, so the ListView may still handle it
        // further.
        return false;
    }

}
