/*
 * Shows a fixed list of browser keyboard shortcuts in a ListView and lets a long click toggle an
 * entry as a favorite. onCreate captures the host activity and a SharedPreference helper.
 * onCreateView then inflates the layout, builds the product list and hands both to a
 * ProductListAdapter. A long click reads the row's heart icon tag to decide whether to add or
 * remove the matching Product through SharedPreference, then flips the icon. The list order and
 * the adapter rows must stay in step, because the clicked position indexes straight into the list.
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

public class SafariList extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Host activity captured in onCreate and used as the Context for the adapter, the preference
     * calls and the toasts. It is null until onCreate has run.
     */
    Activity activity;
    ListView productListView;
    /**
     * Backs the adapter. A long-clicked row's position is used as an index into this list, so the
     * list's order must match the adapter's rows.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    /**
     * Helper that stores and removes favorites. It is created once per fragment instance in
     * onCreate and reused by every long click.
     */
    SharedPreference sharedPreference;


    public SafariList() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The fragment is attached by the time onCreate runs, so getActivity() returns the host
        // here, and onCreateView, which needs it, only runs later.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_product_list, container, false);

        findViewsById(rootView);
        // Builds a new list each time the view is created, so a recreated view starts from the
        // same 48 entries instead of reusing an earlier list.
        setProducts();

        // The third argument is the string "true", not a boolean. How it is read is decided inside
        // ProductListAdapter.
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);

        // Registers this fragment itself as the listener, so long clicks arrive in onItemLongClick
        // below.
        productListView.setOnItemLongClickListener(this);

        return rootView;
    }


    private void setProducts()
    {
        // Ids run consecutively from 403 to 450, giving 48 entries, each with the category
        // "Safari". Adding or reordering entries changes which Product a given row position
        // resolves to.
        products = new ArrayList<>();

        products.add(new Product(403, "Command + W (or Command+F4)", "Close the current tab", "Safari"));
        products.add(new Product(404, "Alt + F4", "Close the browser", "Safari"));
        products.add(new Product(405, "Command + Shift + T", "Reopen the last closed tab", "Safari"));
        products.add(new Product(406, "Esc", "Stop", "Safari"));
        products.add(new Product(407, "Command + T", "Open new tab", "Safari"));
        products.add(new Product(408, "Command + N", "Open new browser window", "Safari"));
        products.add(new Product(409, "Alt + Left Arrow (or Delete)", "Back", "Safari"));
        products.add(new Product(410, "Alt + Right Arrow (or Shift + Delete)", "Forward", "Safari"));
        products.add(new Product(411, "Command + Up arrow", "Scroll to top-left corner of web page", "Safari"));
        // The embedded newline makes this description show on two lines.
        products.add(new Product(412, "Command + Down arrow", "Scroll to bottom-right corner of\nweb page", "Safari"));
        products.add(new Product(413, "Left/Right Arrow", "Scroll page horizontally", "Safari"));
        products.add(new Product(414, "Up/down Arrow", "Scroll Page vertically", "Safari"));
        products.add(new Product(415, "Option + Arrow Keys", "Scroll Page by full screen", "Safari"));
        products.add(new Product(416, "Command + Home", "Homepage", "Safari"));
        products.add(new Product(417, "Command + P", "Print current page", "Safari"));
        products.add(new Product(418, "Command + S", "Save Current page", "Safari"));
        products.add(new Product(419, "Command + Ctrl + S", "Save browser window", "Safari"));
        products.add(new Product(420, "Command + A", "Select all", "Safari"));
        products.add(new Product(421, "Command + B", "Show/hide favorites bar", "Safari"));
        products.add(new Product(422, "Command + Option + B", "Show all bookmarks", "Safari"));
        products.add(new Product(423, "Command + D", "Add bookmark", "Safari"));
        products.add(new Product(424, "Command + H", "Hide browser", "Safari"));
        products.add(new Product(425, "Command + J", "Go to selection", "Safari"));
        products.add(new Product(426, "Command + M", "Minimize", "Safari"));
        products.add(new Product(427, "Command + Option + M", "Minimize all", "Safari"));
        products.add(new Product(428, "Command + Q", "Close browser", "Safari"));
        products.add(new Product(429, "Command + Shift + W", "Close window", "Safari"));
        products.add(new Product(430, "Command + Shift + H", "Go to Home Page", "Safari"));
        products.add(new Product(431, "Command + Shift + F", "Full Screen mode", "Safari"));
        products.add(new Product(432, "Command + O", "Open a file of computer in browser", "Safari"));
        products.add(new Product(433, "Command + ?", "Help", "Safari"));
        products.add(new Product(434, "Command + 1", "Switch to first tab", "Safari"));
        products.add(new Product(435, "Command + 9", "Switch to last tab", "Safari"));
        products.add(new Product(436, "Command + Tab", "Switch to next tab", "Safari"));
        products.add(new Product(437, "Command + 1,2,3,...,8", "Switch to specified tab", "Safari"));
        products.add(new Product(438, "Command + Shift + Tab", "Switch to previous tab", "Safari"));
        products.add(new Product(439, "Command + Plus(+)", "Zoom in", "Safari"));
        products.add(new Product(440, "Command + Minus(-)", "Zoom out", "Safari"));
        products.add(new Product(441, "Command + 0(Zero)", "Default Zoom level", "Safari"));
        products.add(new Product(442, "F11 (or Spacebar)", "Full Screen Mode", "Safari"));
        products.add(new Product(443, "Command + L", "Go to address bar", "Safari"));
        products.add(new Product(444, "Command + Enter", "Quickly complete an address", "Safari"));
        products.add(new Product(445, "Alt + Enter", "Open the location in address bar", "Safari"));
        products.add(new Product(446, "Command + K (or Command + E)", "Go to address bar for search", "Safari"));
        products.add(new Product(447, "Command + F", "Open the page search box", "Safari"));
        products.add(new Product(448, "F12", "Open developer tools", "Safari"));
        products.add(new Product(449, "F5 (or Command + R)", "Reload", "Safari"));
        products.add(new Product(450, "Command + F5", "Reload and skip cache", "Safari"));

    }


    /**
     * Must run before the adapter is attached, since onCreateView uses productListView right
     * afterwards.
     */
    private void findViewsById(View rootView) {
        productListView = rootView.findViewById(R.id.list_product);
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {

        ImageView imageView = view.findViewById(R.id.imgbtn_favorite);
        // The tag string, not the drawable, carries the state: "grey" in any letter case means not
        // yet a favorite, and every other tag value, such as "red", takes the remove branch. The
        // adapter must already have set a tag on this image, because toString() is called on it.
        if (imageView.getTag().toString().equalsIgnoreCase("grey"))
        {
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // Tag and image change together, so the next long click on this row takes the opposite
            // branch.
            imageView.setTag("red");
            imageView.setImageResource(R.drawable.heart_red);
        }
        else
        {
            sharedPreference.removeFavorite(activity, products.get(position));
            imageView.setTag("grey");
            imageView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }

        // Returning false reports the long click as not consumed.
        return false;
    }
}
