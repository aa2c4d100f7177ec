/*
 * Presents Firefox keyboard shortcuts in a list and toggles an entry in or out of the favorites
 * with a long press. The host activity and a SharedPreference helper are captured in onCreate,
 * before onCreateView needs them. onCreateView inflates the layout, builds the Product list and
 * binds it to the ListView through a ProductListAdapter. The long-press handler uses that same
 * list by row position, and it reads and rewrites the heart icon's tag, which is the only record
 * on screen of whether a row is currently a favorite.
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

public class FireFoxList extends Fragment implements AdapterView.OnItemLongClickListener {
    Activity activity;
    ListView productListView;
    /**
     * Adapter source list, indexed by row position in onItemLongClick; it must not be reordered
     * after the adapter is built.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    /**
     * Favorite store that onItemLongClick adds to and removes from; created in onCreate.
     */
    SharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held here so long-press callbacks and toasts have a Context without looking it up again.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // productListView is null until this lookup runs, so it must precede the setAdapter call.
        findViewsById(view);
        // Builds the list first, because the adapter on the next line is constructed from it.
        setProducts();
        productListAdapter = new ProductListAdapter(activity, products,"true");
        productListView.setAdapter(productListAdapter);
        // Only long presses get a listener here; plain taps are not handled by this fragment.
        productListView.setOnItemLongClickListener(this);

        return view;
    }

    /**
     * Creates a new list of 49 shortcuts numbered 245 to 293, in the order they appear on screen.
     * Some keys list an alternative in parentheses, such as "Ctrl + F4 (or Ctrl + W)", and an
     * embedded \n breaks long keys or descriptions across lines.
     */
    private void setProducts() {
        products = new ArrayList<>();

        products.add(new Product(245, "Ctrl + T", "Opens a new tab", "Firefox"));
        products.add(new Product(246, "Ctrl + Shift + T", "Undo the close of a window", "Firefox"));
        products.add(new Product(247, "Ctrl + N", "Open New browser window", "Firefox"));
        products.add(new Product(248, "Ctrl + Shift + P", "Open a new Private Browsing window", "Firefox"));
        products.add(new Product(249, "Ctrl + F", "Find in page", "Firefox"));
        products.add(new Product(250, "Ctrl + S", "Save page As", "Firefox"));
        products.add(new Product(251, "Ctrl + A", "Select all", "Firefox"));
        products.add(new Product(252, "Ctrl + H", "View browsing history", "Firefox"));
        products.add(new Product(253, "Ctrl + J", "Display the download window", "Firefox"));
        products.add(new Product(254, "Ctrl + D", "Add a bookmark for the page currently\nopened", "Firefox"));
        products.add(new Product(255, "Ctrl + I", "Display available bookmarks", "Firefox"));
        products.add(new Product(256, "Ctrl + P", "Print current page or frame", "Firefox"));
        products.add(new Product(257, "Ctrl + plus(+)", "zoom in", "Firefox"));
        products.add(new Product(258, "Ctrl + minus(-)", "Zoom out", "Firefox"));
        products.add(new Product(259, "Ctrl + 0(Zero)", "Zoom Reset", "Firefox"));
        products.add(new Product(260, "Ctrl + F4 (or Ctrl + W)", "Closes the currently selected tab", "Firefox"));
        products.add(new Product(261, "Alt + F4 (or Ctrl + Shift + W)", "Close Window", "Firefox"));
        products.add(new Product(262, "Alt + Home", "Open your homepage", "Firefox"));
        products.add(new Product(263, "Alt + left arrow (or Backspace)", "Back", "Firefox"));
        products.add(new Product(264, "Alt + right arrow\n(or shift + Backspace)", "Forward", "Firefox"));
        products.add(new Product(265, "Page up", "Go up a screen", "Firefox"));
        products.add(new Product(266, "Page Down", "Go down a screen", "Firefox"));
        products.add(new Product(267, "End", "Go to Bottom of page", "Firefox"));
        products.add(new Product(268, "Home", "Go to top of page", "Firefox"));
        products.add(new Product(269, "Spacebar", "Moves down a page at a time", "Firefox"));
        products.add(new Product(270, "Shift + Spacebar", "Moves up a page at a time", "Firefox"));
        products.add(new Product(271, "F5", "Refresh current page, frame, or tab", "Firefox"));
        products.add(new Product(272, "Ctrl + F5", "Refresh the page, ignoring the Internet\ncache (force full refresh)", "Firefox"));
        products.add(new Product(273, "F11", "Display the current website in full Screen\nmode. Pressing F11 again will exit this\nmode", "Firefox"));
        products.add(new Product(274, "Esc", "Stop page or download from loading", "Firefox"));
        products.add(new Product(275, "Ctrl + K (or Ctrl + E)", "Move the cursor to the search box", "Firefox"));
        products.add(new Product(276, "Ctrl + L", "Move cursor to address box", "Firefox"));
        products.add(new Product(277, "Ctrl + O", "Access the Open File window to open\na file in Firefox", "Firefox"));
        products.add(new Product(278, "Alt + Down arrow", "Display all previous text entered in\na text box and available options on\ndrop-down menu", "Firefox"));
        products.add(new Product(279, "Alt + Left Arrow", "Back a page", "Firefox"));
        products.add(new Product(280, "Alt + Right Arrow", "Forward a page", "Firefox"));
        products.add(new Product(281, "Ctrl + y", "Redo", "Firefox"));
        products.add(new Product(282, "Ctrl + Z", "Undo", "Firefox"));
        products.add(new Product(283, "Ctrl + Tab", "Moves through each of the open tabs", "Firefox"));
        products.add(new Product(284, "Ctrl + Shift + Delete", "Open the Clear Data window to quickly\nclear private data", "Firefox"));
        products.add(new Product(285, "Ctrl + Shift + B", "Open the Bookmarks window, to view\nall bookmarks in Firefox", "Firefox"));
        products.add(new Product(286, "Ctrl + Shift + J", "Open the Browser Console", "Firefox"));
        products.add(new Product(287, "Ctrl + shift + A", "Add-ons", "Firefox"));
        products.add(new Product(288, "F12", "Toggle developer Tools", "Firefox"));
        products.add(new Product(289, "Ctrl + shift + K", "Web Console", "Firefox"));
        products.add(new Product(290, "Ctrl + Shift + C", "Inspector", "Firefox"));
        products.add(new Product(291, "Shift +F7", "Style Editor", "FireFox"));
        products.add(new Product(292, "Ctrl + Shift + D", "Bookmark All Tabs", "Firefox"));
        products.add(new Product(293, "Ctrl + R", "Reload", "Firefox"));
    }

    /**
     * Looks up the list view by its list_product id in the inflated layout.
     */
    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    /**
     * Flips the pressed row's favorite state, using the heart icon's tag as the current value.
     * With tag "grey" (compared ignoring case) the entry is stored, a toast confirms it, and the
     * icon becomes red. With any other tag the entry is removed, the icon becomes grey and a toast
     * confirms the removal. For example, long-pressing row 1 while it is grey saves the "Ctrl +
     * Shift + T" entry.
     */
    public boolean onItemLongClick(AdapterView<?> parent, View item, int position, long id) {
        ImageView img_btn_favorite = item.findViewById(R.id.imgbtn_favorite);
        {
            // The icon must carry a tag by now, or toString() throws a NullPointerException.
            if (img_btn_favorite.getTag().toString().equalsIgnoreCase("grey") ) {
                // position is used directly as the index into products, matching the adapter
                // because both use the same list.
                sharedPreference.addFavorite(activity, products.get(position));
                Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
                // The tag and the image change together, so the next long press on this row takes
                // the other branch.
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
