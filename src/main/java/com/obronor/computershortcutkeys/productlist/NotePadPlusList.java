/*
 * Shows a fixed list of Notepad++ shortcut entries in a ListView and lets a long press on a row
 * toggle that entry as a favorite. onCreate caches the host activity and a SharedPreference
 * helper. onCreateView inflates the layout, builds the entries and binds them through a
 * ProductListAdapter. onItemLongClick uses the same products list to find the entry behind a
 * pressed row. Each row's toggle state is read from and written to the tag and image of its heart
 * ImageView, while the favorite itself is stored through SharedPreference.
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
 * Registers itself as the list's long-click listener, so the fragment both builds the rows and
 * reacts to presses on them.
 */
public class NotePadPlusList extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Rebuilt on every onCreateView and handed to the new adapter, so a row position given to
     * onItemLongClick is also an index into this list.
     */
    List<Product> products;
    ListView productListView;
    ProductListAdapter productListAdapter;
    /**
     * Set in onCreate and used as the Context for the adapter, the SharedPreference calls and the
     * toasts; it stays null until onCreate has run.
     */
    Activity activity;
    SharedPreference sharedPreference;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * public and take no parameters.
     */
    public NotePadPlusList() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // The ListView must be found before setAdapter and the listener are applied to it below.
        findViewsById(view);
        // Must run before the adapter is constructed, because the adapter is given the products
        // field as it stands at that moment.
        setProducts();
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);
        // Passing this routes long presses on rows to onItemLongClick below.
        productListView.setOnItemLongClickListener(this);
        return view;
    }


    private void setProducts() {

        // A fresh list each call, so recreating the view does not append a second copy of the 61
        // entries.
        products = new ArrayList<Product>();

        // The first argument runs from 1360 to 1420 in list order with no gaps, and every entry
        // uses the same last argument.
        products.add(new Product(1360, "Ctrl + C", "Copy", "Notepad++"));
        products.add(new Product(1361, "Ctrl + X", "Cut", "Notepad++"));
        products.add(new Product(1362, "Ctrl + V", "Paste", "Notepad++"));
        products.add(new Product(1363, "Ctrl + A", "Select All", "Notepad++"));
        products.add(new Product(1364, "Ctrl + S", "Save", "Notepad++"));
        products.add(new Product(1365, "Ctrl + Alt + S", "Save As", "Notepad++"));
        products.add(new Product(1366, "Ctrl + Shift + S", "Save All", "Notepad++"));
        products.add(new Product(1367, "Ctrl + Z", "Undo", "Notepad++"));
        products.add(new Product(1368, "Ctrl + Y", "Redo", "Notepad++"));
        products.add(new Product(1369, "Ctrl + O", "Open File", "Notepad++"));
        products.add(new Product(1370, "Ctrl + N", "New File", "Notepad++"));
        products.add(new Product(1371, "Ctrl + W", "Close Current Document", "Notepad++"));
        products.add(new Product(1372, "Ctrl + P", "Print", "Notepad++"));
        products.add(new Product(1373, "Alt + F4", "Exit", "Notepad++"));
        products.add(new Product(1374, "Ctrl + Tab", "Next Document", "Notepad++"));
        products.add(new Product(1375, "Ctrl + Shift + Tab", "Previous Document", "Notepad++"));
        products.add(new Product(1376, "Ctrl + Page Up", "Next document", "Notepad++"));
        products.add(new Product(1377, "Ctrl + Page Down", "Previous document", "Notepad++"));
        products.add(new Product(1378, "Ctrl + F", "Find", "Notepad++"));
        products.add(new Product(1379, "Ctrl + H", "Replace", "Notepad++"));
        products.add(new Product(1380, "F3", "Find Next", "Notepad++"));
        products.add(new Product(1381, "Shift + F3", "Find Previous", "Notepad++"));
        products.add(new Product(1382, "Ctrl + Shift + F", "Find in Files", "Notepad++"));
        products.add(new Product(1383, "Ctrl + D", "Duplicate Current Line", "Notepad++"));
        products.add(new Product(1384, "Alt + C", "Column Editor", "Notepad++"));
        products.add(new Product(1385, "Ctrl + K", "Toggle single line comment", "Notepad++"));
        products.add(new Product(1386, "Ctrl + Shift + K", "Block comment", "Notepad++"));
        products.add(new Product(1387, "Tab", "Increase line indent", "Notepad++"));
        products.add(new Product(1388, "Shift + Tab", "Decrease line indent", "Notepad++"));
        // The embedded \n splits this description into two lines of text.
        products.add(new Product(1389, "Ctrl + T", "Switch the current line position with the\nprevious line position", "Notepad++"));
        products.add(new Product(1390, "Ctrl + Backspace", "Delete to start of word", "Notepad++"));
        products.add(new Product(1391, "Ctrl + Shift + Backspace", "Delete to start of line", "Notepad++"));
        products.add(new Product(1392, "Ctrl + L", "Delete Current Line", "Notepad++"));
        products.add(new Product(1393, "Ctrl + U", "Convert to lower case", "Notepad++"));
        products.add(new Product(1394, "Ctrl + Shift + U", "Convert to UPPER CASE", "Notepad++"));
        products.add(new Product(1395, "Ctrl + I", "Split Lines", "Notepad++"));
        products.add(new Product(1396, "Ctrl + J", "Join Lines", "Notepad++"));
        products.add(new Product(1397, "Ctrl + G", "Launch Go To Line Dialog", "Notepad++"));
        products.add(new Product(1398, "Ctrl + Q", "Block Comment/ Uncomment", "Notepad++"));
        products.add(new Product(1399, "Ctrl  + Shift + Q", "Stream Comment", "Notepad++"));
        products.add(new Product(1400, "Ctrl + Alt + R", "Text Direction RTL", "Notepad++"));
        products.add(new Product(1401, "Ctrl + Alt + L", "Text Direction LTR", "Notepad++"));
        products.add(new Product(1402, "Ctrl + F2", "Toggle Bookmark", "Notepad++"));
        products.add(new Product(1403, "F2", "Go To Next Bookmark", "Notepad++"));
        products.add(new Product(1404, "Shift + F2", "Go To Previous Bookmark", "Notepad++"));
        products.add(new Product(1405, "F11", "Toggle Full Screen Mode", "Notepad++"));
        products.add(new Product(1406, "F12", "Toggle Post-It Mode", "Notepad++"));
        products.add(new Product(1407, "Ctrl + Shift + R", "Start to record /Stop recording the\nmacro", "Notepad++"));
        products.add(new Product(1408, "Ctrl + Shift + P", "Play recorded macro", "Notepad++"));
        products.add(new Product(1409, "Alt + Shift + S", "Trim Trailing and Save", "Notepad++"));
        products.add(new Product(1410, "F5", "Launch Run Dialog", "Notepad++"));
        products.add(new Product(1411, "Alt + F1", "Get PHP help", "Notepad++"));
        products.add(new Product(1412, "Alt + F2", "Google search", "Notepad++"));
        products.add(new Product(1413, "Alt + F3", "Wikipedia search", "Notepad++"));
        products.add(new Product(1414, "Alt + F5", "Open file (name at cursor)", "Notepad++"));
        products.add(new Product(1415, "Alt + F6", "Open file in another instance (name at\ncursor)", "Notepad++"));
        products.add(new Product(1416, "Ctrl + Alt + Shift + R", "Open in Chrome", "Notepad++"));
        products.add(new Product(1417, "Ctrl + Alt + Shift + X", "Open in Firefox", "Notepad++"));
        products.add(new Product(1418, "Ctrl + Alt + Shift + I", "Open in IE", "Notepad++"));
        products.add(new Product(1419, "Ctrl + Alt + Shift + F", "Open in Safari", "Notepad++"));
        products.add(new Product(1420, "Ctrl + Alt + Shift + O", "Send via Outlook", "Notepad++"));
    }


    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {


        // The heart icon inside the pressed row holds that row's favorite state in its tag.
        final ImageView img = view.findViewById(R.id.imgbtn_favorite);

        // Only a tag equal to "grey", ignoring case, adds; any other tag value takes the removal
        // branch. For example, a long press on position 4 while its tag is "grey" stores the Ctrl
        // + S Save entry (1364) and turns the heart red. A second long press on the same row finds
        // "red" and removes it again.
        if (img.getTag().toString().equalsIgnoreCase("grey")) {
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // Tag and drawable are switched together so the next long press reads the new state.
            img.setTag("red");
            img.setImageResource(R.drawable.heart_red);
        } else {
            sharedPreference.removeFavorite(activity, products.get(position));
            img.setTag("grey");
            img.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // Returning false tells the ListView the long press was not consumed by this listener.
        return false;
    }
}
