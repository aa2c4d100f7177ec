/*
 * Builds a fixed, in-memory list of Chrome keyboard shortcuts and shows it in a ListView, where a
 * long press on a row toggles that entry as a favorite. onCreate captures the host activity and a
 * SharedPreference helper. onCreateView then inflates the layout, finds the list view, fills the
 * products list and binds it through a ProductListAdapter. The long-click handler uses the row
 * position to pick the Product, and the tag on the row's heart image to decide whether to add or
 * remove it. It then flips that tag and the image so the next long press does the opposite.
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
 * A simple {@link Fragment} subclass.
 */
public class ChromeList extends Fragment implements AdapterView.OnItemLongClickListener {


    // activity instance variable for the host Activity
    Activity activity;

    // productListAdapter instance variable for ProductListAdapter
    ProductListAdapter productListAdapter;

    //products instance variable fo List class
    List<Product> products;

    //productListView instance variable for ListView
    ListView productListView;

    // SharedPreference instance variable for SharedPReference
    SharedPreference sharedPreference;


    /**
     * The fragment framework re-creates fragments through a public no-argument constructor, so
     * nothing is passed in here; all setup happens in the lifecycle callbacks below.
     */
    public ChromeList() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is kept because the adapter, the toasts, the resource lookups and both
        // favorite calls all need a context; onCreate runs before onCreateView, so it is set
        // before any of them use it.
        activity = getActivity();
        // One helper instance serves every long press on this fragment, for both adding and
        // removing favorites.
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // This must run before setAdapter below, because it is what assigns productListView;
        // without it the adapter call would hit a null field.
        findViewsById(view);
        // The list is filled before the adapter is built so the adapter receives a complete list;
        // each new view gets a freshly built list.
        setProducts();
        // The adapter and the long-click handler share this same products list, which is what lets
        // a row position be used as an index into it.
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);
        productListView.setOnItemLongClickListener(this);
        return view;
    }

    private void setProducts() {

        // A new list is made on every call, so creating the view again does not append a second
        // copy of every shortcut.
        products = new ArrayList<>();

        // Each entry takes a numeric id, the key combination, the description and the label
        // "Chrome"; ids run consecutively from 202 to 244, giving 43 entries, and the embedded \n
        // characters break long descriptions onto several lines.
        products.add(new Product(202, "Ctrl + T", "Opens a new tab", "Chrome"));
        products.add(new Product(203, "Ctrl + Shift + T", "Reopen the last closed tab, and jumped\nto it", "Chrome"));
        products.add(new Product(204, "Ctrl + N", "Open New browser window", "Chrome"));
        products.add(new Product(205, "Ctrl + Shift + N", "Open a new window in incognito\n(private) mode", "Chrome"));
        products.add(new Product(206, "Ctrl + H", "Open browser history in a new tab", "Chrome"));
        products.add(new Product(207, "Ctrl + J", "Display the downloads window", "Chrome"));
        products.add(new Product(208, "Ctrl + O", "Open a file in the browser", "Chrome"));
        products.add(new Product(209, "Ctrl + R (or F5)", "Refresh the current page or frame", "Chrome"));
        products.add(new Product(210, "Ctrl + S", "Saves the current page", "Chrome"));
        products.add(new Product(211, "Ctrl + A", "Select everything on a page", "Chrome"));
        products.add(new Product(212, "Ctrl + D", "Add a bookmark for the page currently\nopened", "Chrome"));
        products.add(new Product(213, "Ctrl + P", "Print current page or Frame", "Chrome"));
        products.add(new Product(214, "Ctrl + L (or Alt + D)", "Move the cursor to the browser\naddress bar and highlight everything\nin it", "Chrome"));
        products.add(new Product(215, "Ctrl + U", "View a web page's  source code", "Chrome"));
        products.add(new Product(216, "Ctrl + F", "Open the \"find\" bar to search text\non the current page", "Chrome"));
        products.add(new Product(217, "Ctrl + Enter", "quickly complete an address", "Chrome"));
        products.add(new Product(218, "Ctrl + W", "Closes the currently selected tab", "Chrome"));
        products.add(new Product(219, "Ctrl + Shift + W", "Closes the currently selected window", "Chrome"));
        products.add(new Product(220, "Ctrl + 1 through Ctrl + 8", "Pressing Ctrl and any number 1 through\n8 will move to the corresponding tab in\nyour tab bar", "Chrome"));
        products.add(new Product(221, "Ctrl+9", "Switch to last tab", "Chrome"));
        products.add(new Product(222, "Ctrl + Shift + Delete", "Open the Clear Data window to quickly\nclear private data", "Chrome"));
        products.add(new Product(223, "Ctrl + Shift + O", "Open the Bookmark manager", "Chrome"));
        products.add(new Product(224, "Ctrl + Tab", "Moves through each of the open tabs\ngoing to the right", "Chrome"));
        products.add(new Product(225, "Ctrl + Shift + Tab", "Moves through each of the open tabs\ngoing to the left", "Chrome"));
        products.add(new Product(226, "Alt + Left Arrow", "Back a page", "Chrome"));
        products.add(new Product(227, "Alt + Right arrow", "Forward a page", "Chrome"));
        products.add(new Product(228, "Alt + Home", "Open your Homepage", "Chrome"));
        products.add(new Product(229, "Alt + Tab", "Toggle between browser windows", "Chrome"));
        products.add(new Product(230, "Esc", "Stop page or download from loading", "Chrome"));
        products.add(new Product(231, "F11", "Display the current website in full-screen\nmode. Pressing F11 again will exit this\nmode", "Chrome"));
        products.add(new Product(232, "Spacebar", "Moves down a page at a time", "Chrome"));
        products.add(new Product(233, "Shift + Spacebar", "Moves up a page at a time", "Chrome"));
        products.add(new Product(234, "Home", "Go to top of page", "Chrome"));
        products.add(new Product(235, "End", "Go to bottom of page", "Chrome"));
        products.add(new Product(236, "Alt  + Home", "Open your home page", "Chrome"));
        products.add(new Product(237, "Ctrl + Plus(+)", "Zoom in of page", "Chrome"));
        products.add(new Product(238, "Ctrl  + Minus(-)", "Zoom out of page", "Chrome"));
        products.add(new Product(239, "Ctrl + 0(Zero)", "Reset browser zoom to default", "Chrome"));
        products.add(new Product(240, "Ctrl + Shift + J", "Open developer Tools", "Chrome"));
        products.add(new Product(241, "Shift + Esc", "Opens the Task Manager", "Chrome"));
        products.add(new Product(242, "F1", "Opens the Help Center in a new Tab", "Chrome"));
        products.add(new Product(243, "Ctrl + Shift + B", "Toggle the bookmarks bar between\nhidden and shown", "Chrome"));


        // This last entry carries id 244 and closes the consecutive range that starts at 202.
        products.add(new Product(244, "Ctrl + K (or Ctrl + E)", "Moves your text  cursor to the omnibox\nso that you can begin typing your search\nquery and perform a Google search", "Chrome"));
    }

    private void findViewsById(View view) {

        // The view is looked up inside the inflated fragment_product_list layout, so it belongs to
        // this fragment's own view.
        productListView = view.findViewById(R.id.list_product);
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // add or remove the item in the wish list
        ImageView imageView = view.findViewById(R.id.imgbtn_favorite);
        // The row's heart image tag records its current state: a tag equal to "grey" (case
        // ignored) means the entry is not yet a favorite, and any other tag sends the press to the
        // removal branch.
        if (imageView.getTag().toString().equalsIgnoreCase("grey")) {
            // position indexes straight into products, so this assumes the rows appear in the same
            // order as the list built in setProducts.
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // The tag and the image change together so the next press on this row takes the other
            // branch: a grey row becomes red after one long press and grey again after a second.
            imageView.setTag("red");
            imageView.setImageResource(R.drawable.heart_red);
        } else {
            sharedPreference.removeFavorite(activity, products.get(position));
            imageView.setTag("grey");
            imageView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }


        // Returning false leaves the long click unconsumed, so other handlers for the event can
        // still run after the favorite toggle.
        return false;
    }
}
