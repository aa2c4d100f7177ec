/*
 * Shows a fixed list of Microsoft Edge keyboard shortcuts in a fragment and toggles a favourite on
 * long press, in the same way as the other list fragments. onCreate keeps the host activity and a
 * SharedPreference helper, onCreateView fills products and hands it to a ProductListAdapter, and
 * onItemLongClick uses the pressed row's position to find the product to add or remove. The heart
 * icon's tag on each row holds the favourite state between presses.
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
 * In this class, we retrieve all products of particular clients, using Product class
 * and set them into product list view using ProductListAdapter class
 */

public class EdgeList extends Fragment implements AdapterView.OnItemLongClickListener {
    /**
     * Rebuilt on every onCreateView around the freshly built products list.
     */
    ProductListAdapter productListAdapter;
    /**
     * Shared by the adapter and onItemLongClick; a row's position is its index here.
     */
    List<Product> products;
    ListView productListView;
    Activity activity;
    SharedPreference sharedPreference;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept while the fragment is attached so later callbacks have a context for toasts and
        // SharedPreference calls.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        View view= inflater.inflate(R.layout.fragment_product_list,container,false);

        findViewsById(view);

        // Must run before the adapter is created, otherwise the adapter would get a null list.
        setProducts();                                                                              //call function to set all products details

        productListAdapter = new ProductListAdapter(activity, products,"true");               //get list view adapter
        productListView.setAdapter(productListAdapter);                                             //set view adapter in list view
        // Registers this fragment so long presses reach onItemLongClick.
        productListView.setOnItemLongClickListener(this);
        return view;
    }

    /**
     * Builds 43 entries, numbered 322 to 364 in order, each labelled "MS Edge"; some key and
     * action texts contain \n, which puts a line break inside the string.
     */
    private void setProducts() {
        products = new ArrayList<>();
        products.add(new Product(322,"Ctrl + N", "Open a new window", "MS Edge" ));
        products.add(new Product(323,"Ctrl + Shift + P", "Open a new InPrivate Browsing window", "MS Edge" ));
        products.add(new Product(324,"Ctrl + T", "Open a new tab", "MS Edge" ));
        products.add(new Product(325,"Ctrl + W", "Close current tab", "MS Edge" ));
        products.add(new Product(326,"Ctrl + K", "Duplicate tab (switching to newly\ncreated tab)", "MS Edge" ));
        products.add(new Product(327,"Ctrl + Shift + K", "Duplicate tab (remaining on current tab)", "MS Edge" ));
        products.add(new Product(328,"Ctrl + Shift + N", "Moves current tab to new window", "MS Edge" ));
        products.add(new Product(329,"Ctrl + Shift + T", "Open a previously closed tab", "MS Edge" ));
        products.add(new Product(330,"Ctrl + R (or F5)", "Refresh the page", "MS Edge" ));
        products.add(new Product(331,"Ctrl + Plus(+)", "Zoom in (25%)", "MS Edge" ));
        products.add(new Product(332,"Ctrl + Minus(-)", "Zoom out (25%)", "MS Edge" ));
        products.add(new Product(333,"Ctrl + 0(zero)", "Reset zoom level", "MS Edge" ));
        products.add(new Product(334,"Ctrl + H", "Open history", "MS Edge" ));
        products.add(new Product(335,"Ctrl + J", "Open downloads", "MS Edge" ));
        products.add(new Product(336,"Ctrl + P", "Print the current page", "MS Edge" ));
        products.add(new Product(337,"Ctrl + I", "Open favorites", "MS Edge" ));
        products.add(new Product(338,"Ctrl + M", "Open reading list", "MS Edge" ));
        products.add(new Product(339,"Ctrl + D", "Add current site to favorites or reading\nlist", "MS Edge" ));
        products.add(new Product(340,"Ctrl + Shift + B", "Toggle favorites bar (show/hide)", "MS Edge" ));
        products.add(new Product(341,"Ctrl + Tab", "Switch to the next tab", "MS Edge" ));
        products.add(new Product(342,"Ctrl + Shift + Tab", "Switch to the previous tab", "MS Edge" ));
        products.add(new Product(343,"Alt + Tab", "Switch to window", "MS Edge" ));
        products.add(new Product(344,"Ctrl + 1,2,3,...,8","Switch to a specific tab number","MS Edge" ));
        products.add(new Product(345,"Ctrl + 9", "Switch to the last tab", "MS Edge" ));
        products.add(new Product(346,"Alt + Home", "Open home page", "MS Edge" ));
        products.add(new Product(347,"Backspace\n(or Alt + Left arrow)", "Go back", "MS Edge" ));
        products.add(new Product(348,"Alt + Right arrow", "Go forward", "MS Edge" ));
        products.add(new Product(349,"PageUp\n(or Shift + Space)", "Scroll page up", "MS Edge" ));
        products.add(new Product(350,"PageDown (or Spacebar)", "Scroll page down", "MS Edge" ));
        products.add(new Product(351,"Ctrl + Home", "Scroll to top of page", "MS Edge" ));
        products.add(new Product(352,"Ctrl + End", "Scroll to bottom of page", "MS Edge" ));
        products.add(new Product(353,"Home", "Jump to top of page", "MS Edge" ));
        products.add(new Product(354,"End", "Jump to end of Page", "MS Edge" ));
        products.add(new Product(355,"Shift + Spacebar", "page Up", "MS Edge" ));
        products.add(new Product(356,"Esc", "Stop loading the page", "MS Edge" ));
        products.add(new Product(357,"Alt + F4", "Quit application", "MS Edge" ));
        products.add(new Product(358,"F12", "Open developer tools pane", "MS Edge" ));
        products.add(new Product(359,"Ctrl + L\n(or F4 or Alt + D)", "Select the address bar", "MS Edge" ));
        products.add(new Product(360,"Ctrl + Shift + L", "Search with copied text", "MS Edge" ));
        products.add(new Product(361,"Ctrl + F", "Find on Page", "MS Edge" ));
        products.add(new Product(362,"Ctrl + E", "Open Search in address bar", "MS Edge" ));
        products.add(new Product(363,"Ctrl + Shift + R", "Enter reading view", "MS Edge" ));
        products.add(new Product(364,"Alt + Spacebar + N", "Minimize Edge", "MS Edge" ));

    }

    /**
     * Must be given the inflated layout, since the list view lives inside it.
     */
    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    /**
     * Reads the tag on the pressed row's heart icon. "grey" (any case) adds products.get(position)
     * and switches to red, and anything else removes it and switches to grey. For example, a long
     * press on position 3 acts on the product numbered 325 ("Ctrl + W").
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        ImageView imageView = view.findViewById(R.id.imgbtn_favorite);

        // The tag, not the image, decides the branch, so tag and image must be changed together in
        // both branches.
        if (imageView.getTag().toString().equalsIgnoreCase("grey")) {
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            imageView.setTag("red");
            imageView.setImageResource(R.drawable.heart_red);
        } else {
            sharedPreference.removeFavorite(activity, products.get(position));
            imageView.setTag("grey");
            imageView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // false leaves the long press unconsumed, so the list view's own long-press handling may
        // still run.
        return false;
    }
}
