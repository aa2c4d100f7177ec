/*
 * Presents 38 fixed Opera shortcut entries in a ListView and flips an entry in or out of the
 * stored favorites on a long press. The fragment keeps the host activity and a SharedPreference
 * helper from onCreate, then fills products and a ProductListAdapter in onCreateView.
 * onItemLongClick reuses products to map a row position back to its entry. Each row's state lives
 * in the tag of its heart image, which the handler reads and then overwrites along with the
 * drawable.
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

public class OperaList extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Indexed by the row position that onItemLongClick receives, so it must be the same list
     * passed to the current adapter.
     */
    List<Product> products;
    ListView productListView;
    ProductListAdapter productListAdapter;
    Activity activity;
    SharedPreference sharedPreference;

    /**
     * Required empty public constructor for framework re-creation of the fragment.
     */
    public OperaList() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as the Context for the adapter, the favorite calls and the toasts.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        findViewsById(view);
        setProducts();
        // Constructed after setProducts so it gets the freshly filled list.
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);
        // With this set, long presses on rows arrive at onItemLongClick.
        productListView.setOnItemLongClickListener(this);
        return view;
    }


    private void setProducts() {

        // Starting from an empty list on each call keeps the 38 entries from doubling if the view
        // is created again.
        products = new ArrayList<Product>();

        // First arguments run from 365 to 402 in order, one per entry, and every entry names
        // "Opera" last.
        products.add(new Product(365, "Ctrl + J", "Open Downloads page", "Opera"));
        products.add(new Product(366, "Ctrl + H", "Open History page", "Opera"));
        products.add(new Product(367, "Ctrl + F", "Find on page", "Opera"));
        products.add(new Product(368, "Ctrl + S", "Save a page locally", "Opera"));
        products.add(new Product(369, "Ctrl + W", "Close current tab", "Opera"));
        products.add(new Product(370, "Alt + F4", "Close current window", "Opera"));
        products.add(new Product(371, "Win + M", "Minimize a window", "Opera"));
        products.add(new Product(372, "Ctrl + T", "Open new tab", "Opera"));
        products.add(new Product(373, "Ctrl + N", "Open new window", "Opera"));
        products.add(new Product(374, "Ctrl + Shift + N", "Open new private window", "Opera"));
        products.add(new Product(375, "Ctrl + P", "Print current page", "Opera"));
        products.add(new Product(376, "Alt + P", "Open Preferences (Settings) page", "Opera"));
        products.add(new Product(377, "Ctrl + Shift + X", "Quit", "Opera"));
        products.add(new Product(378, "F11", "Enter full-screen mode", "Opera"));
        products.add(new Product(379, "Ctrl + Plus(+)", "Zoom in", "Opera"));
        products.add(new Product(380, "Ctrl +Minus(-)", "Zoom out", "Opera"));
        products.add(new Product(381, "Ctrl+0(Zero)", "Reset zoom to 100%", "Opera"));
        products.add(new Product(382, "F1", "Open help", "Opera"));
        products.add(new Product(383, "Alt + Right arrow", "Go forward one page", "Opera"));
        products.add(new Product(384, "Alt + Left arrow", "Go back one page", "Opera"));
        products.add(new Product(385, "End", "Go to bottom of page", "Opera"));
        products.add(new Product(386, "Home", "Go to top of page", "Opera"));
        products.add(new Product(387, "Spacebar", "Page down", "Opera"));
        products.add(new Product(388, "Shift + Spacebar", "Page up", "Opera"));
        products.add(new Product(389, "Ctrl + R", "Reload the current page", "Opera"));
        products.add(new Product(390, "Ctrl + U", "View current page source", "Opera"));
        products.add(new Product(391, "Ctrl + L", "Focus address bar", "Opera"));
        products.add(new Product(392, "Ctrl + Shift + E", "Open Extensions page", "Opera"));
        products.add(new Product(393, "Ctrl + O", "Open local file", "Opera"));
        products.add(new Product(394, "Ctrl + M", "Activate tab menu", "Opera"));
        products.add(new Product(395, "Ctrl + Tab", "Cycle forward through open tabs", "Opera"));
        products.add(new Product(396, "Shift + Ctrl + Tab", "Cycle back through open tabs", "Opera"));
        products.add(new Product(397, "Alt + Tab", "Cycle through open windows", "Opera"));
        products.add(new Product(398, "Tab", "Cycle forward through page elements", "Opera"));
        products.add(new Product(399, "Shift + Tab", "Cycle back through page elements", "Opera"));
        products.add(new Product(400, "Ctrl + Shift + T", "Reopen last closed tab", "Opera"));
        // One entry stands for the whole Ctrl + 1 to 8 range rather than one entry per tab number.
        products.add(new Product(401, "Ctrl + 1,2,3,...,8", "Switch to a specific tab number", "Opera"));
        products.add(new Product(402, "Ctrl + 9", "Switch to the last tab", "Opera"));

    }


    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {


        // The heart icon of the pressed row; its tag is the only record of that row's state that
        // this handler checks.
        final ImageView img = view.findViewById(R.id.imgbtn_favorite);

        // For example, a long press at position 7 on a "grey" row adds the Ctrl + T entry (372),
        // shows the add_favr toast and leaves the heart red with tag "red"; any non-grey tag
        // removes the entry instead.
        if (img.getTag().toString().equalsIgnoreCase("grey")) {
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            img.setTag("red");
            img.setImageResource(R.drawable.heart_red);
        } else {
            // Removal mirrors the add branch and restores the grey tag and drawable, so repeated
            // long presses alternate.
            sharedPreference.removeFavorite(activity, products.get(position));
            img.setTag("grey");
            img.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // A false return marks the long press as not consumed for the ListView.
        return false;
    }
}
