/*
 * Builds a fixed, in-memory list of CorelDRAW keyboard shortcuts and shows it in a ListView, where
 * a long press on a row adds the shortcut to the saved favorites or removes it. Setup is split
 * across the fragment lifecycle. onCreate stores the host activity and creates the
 * SharedPreference helper. onCreateView inflates the list layout, locates the ListView, fills the
 * products list and hands that list to a ProductListAdapter, registering this fragment as the
 * long-click listener. On a long press, the heart image's tag chooses add or remove, the chosen
 * Product comes from products at the pressed position, and the tag and drawable are then flipped
 * to match.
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
public class CorelDrawList extends Fragment implements AdapterView.OnItemLongClickListener {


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
     * The no-argument public constructor is what the fragment framework uses to re-create this
     * fragment, so it takes no data and leaves all fields unset until the lifecycle methods run.
     */
    public CorelDrawList() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the base fragment finishes its own creation before
        // this class reads getActivity().
        super.onCreate(savedInstanceState);
        // The stored activity is used later as the context for the adapter, the toast messages,
        // string resource lookups and the favorite add and remove calls; it is set here, before
        // onCreateView needs it.
        activity = getActivity();
        // A single helper created here is reused by every long press while this fragment instance
        // lives.
        sharedPreference = new SharedPreference();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Assigning productListView has to happen before setAdapter and setOnItemLongClickListener
        // below, since both are called on that field.
        findViewsById(view);
        // The products list must exist before the adapter is created, because the adapter is given
        // the list itself rather than being filled afterwards.
        setProducts();
        // The adapter receives the same products object that onItemLongClick reads, so a clicked
        // row position maps straight to the Product at that index.
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);
        // The fragment is its own long-click listener, which routes every long press on a row to
        // onItemLongClick below.
        productListView.setOnItemLongClickListener(this);
        return view;
    }

    private void setProducts() {

        // Starting from a new list on each call keeps the entries from being added twice when the
        // view is created again, for example after returning to this fragment.
        products = new ArrayList<>();

        // Entries take an id, the key text, the description and the label "Corel Draw". The ids
        // climb by one from 1262 to 1343, which gives 82 entries, and this range lies apart from
        // the 202 to 244 range used by the Chrome list.
        products.add(new Product(1262, "Ctrl + D", "Duplicates the selected object(s)", "Corel Draw"));
        products.add(new Product(1263, "Ctrl + I", "Imports text or objects", "Corel Draw"));
        products.add(new Product(1264, "Ctrl + N", "Creates a new drawing", "Corel Draw"));
        products.add(new Product(1265, "Ctrl + O", "Opens an existing drawing", "Corel Draw"));
        products.add(new Product(1266, "Ctrl + J", "Opens the dialog for setting CorelDRAW\noptions", "Corel Draw"));
        products.add(new Product(1267, "Shift + F12", "Opens the Outline Color dialog box", "Corel Draw"));
        products.add(new Product(1268, "F12", "Opens the Outline Pen dialog box", "Corel Draw"));
        products.add(new Product(1269, "Ctrl + W", "Refresh Window", "Corel Draw"));
        products.add(new Product(1270, "Ctrl + R", "Repeats the last operation", "Corel Draw"));
        // Single-letter keys such as "L" and "R" are stored as plain strings, just like the longer
        // combinations, so the adapter shows them in the same way.
        products.add(new Product(1271, "L", "Aligns selected objects to the left", "Corel Draw"));
        products.add(new Product(1272, "R", "Aligns selected objects to the right", "Corel Draw"));
        products.add(new Product(1273, "Alt + F12", "Aligns text to the baseline", "Corel Draw"));
        products.add(new Product(1274, "T", "Aligns selected objects to the top", "Corel Draw"));
        products.add(new Product(1275, "B", "Aligns selected objects to the bottom", "Corel Draw"));
        // A \n inside a description forces a line break at that point, so this text appears on two
        // lines.
        products.add(new Product(1276, "E", "Horizontally aligns the centers of the\nselected objects", "Corel Draw"));
        products.add(new Product(1277, "C", "Vertically aligns the centers of the\nselected objects", "Corel Draw"));
        products.add(new Product(1278, "Ctrl + page Down", "Back One", "Corel Draw"));
        products.add(new Product(1279, "Ctrl + Page UP", "Forward One", "Corel Draw"));
        products.add(new Product(1280, "Alt + Down Arrow", "Pan Down", "Corel Draw"));
        products.add(new Product(1281, "Alt + Left Arrow", "Pan Left", "Corel Draw"));
        products.add(new Product(1282, "Alt + Right Arrow", "Pan Right", "Corel Draw"));
        products.add(new Product(1283, "Alt + Up Arrow", "Pan Up", "Corel Draw"));
        products.add(new Product(1284, "Ctrl + Home", "To Front Of Page", "Corel Draw"));
        products.add(new Product(1285, "Ctrl + End", "To Back Of Page", "Corel Draw"));
        products.add(new Product(1286, "Shift + Page Up", "To Front Of Layer", "Corel Draw"));
        products.add(new Product(1287, "Shift + Page Down", "To Back Of Layer", "Corel Draw"));
        products.add(new Product(1288, "Ctrl + Space", "Toggles between the current tool and\nthe Pick tool", "Corel Draw"));
        products.add(new Product(1289, "Shift + F9", "Toggles between the last two used\nview qualities", "Corel Draw"));
        products.add(new Product(1290, "Ctrl + K", "Breaks apart the selected object", "Corel Draw"));
        products.add(new Product(1291, "Ctrl + B", "Brightness/Contrast/Intensity", "Corel Draw"));
        products.add(new Product(1292, "Ctrl + Enter", "Bring up Property Bar", "Corel Draw"));
        products.add(new Product(1293, "Ctrl + T", "Character Formatting", "Corel Draw"));
        products.add(new Product(1294, "Ctrl + Shift + B", "Color Balance", "Corel Draw"));
        products.add(new Product(1295, "Ctrl + L", "Combines the selected objects", "Corel Draw"));
        products.add(new Product(1296, "Ctrl + F9", "Opens the Contour Docker Window", "Corel Draw"));
        products.add(new Product(1297, "Ctrl + Q", "Converts the selected object to a curve", "Corel Draw"));
        products.add(new Product(1298, "Ctrl + Shift + Q", "Converts an outline to an object", "Corel Draw"));
        products.add(new Product(1299, "Ctrl + C", "Copy", "Corel Draw"));
        products.add(new Product(1300, "Ctrl + X", "Cut", "Corel Draw"));
        products.add(new Product(1301, "Ctrl + V", "Paste", "Corel Draw"));
        products.add(new Product(1302, "Ctrl + Z", "Undo", "Corel Draw"));
        products.add(new Product(1303, "Ctrl + Shift + Z", "Redo", "Corel Draw"));
        products.add(new Product(1304, "Ctrl + S", "Saves the active drawing", "Corel Draw"));
        products.add(new Product(1305, "Ctrl + A", "Select all ", "Corel Draw"));
        products.add(new Product(1306, "Ctrl + F12", "Spell Check", "Corel Draw"));
        products.add(new Product(1307, "Ctrl + Shift + D", "Shows Step and Repeat docker", "Corel Draw"));
        products.add(new Product(1308, "Ctrl + Shift + O", "Stop Recording", "Corel Draw"));
        products.add(new Product(1309, "Ctrl + F3", "Symbol Manager Docker", "Corel Draw"));
        products.add(new Product(1310, "Shift + B", "Distribute Bottom", "Corel Draw"));
        products.add(new Product(1311, "Shift + E", "Distribute Centers Horizontally", "Corel Draw"));
        products.add(new Product(1312, "Shift + C", "Distribute Centers Vertically", "Corel Draw"));
        products.add(new Product(1313, "Shift + L", "Distributes selected objects to the left", "Corel Draw"));
        products.add(new Product(1314, "Shift + R", "Distributes selected objects to the right", "Corel Draw"));
        products.add(new Product(1315, "Shift + P", "Distribute Spacing Horizontally", "Corel Draw"));
        products.add(new Product(1316, "Shift + A", "Distribute Spacing Vertically", "Corel Draw"));
        products.add(new Product(1317, "Shift + T", "Distribute Top", "Corel Draw"));
        products.add(new Product(1318, "Alt + Shift + D", "Shows or hides the Dynamic Guides", "Corel Draw"));
        products.add(new Product(1319, "Ctrl + Shift + T", "Opens the Edit Text dialog box", "Corel Draw"));
        products.add(new Product(1320, "Alt + F4", "Exit", "Corel Draw"));
        products.add(new Product(1321, "Ctrl + E", "Exports text or objects to another\nformat", "Corel Draw"));
        products.add(new Product(1322, "F11", "Applies fountain fills to objects", "Corel Draw"));
        products.add(new Product(1323, "F5", "Draws lines and curves in Freehand\nmode", "Corel Draw"));
        products.add(new Product(1324, "F9", "Full-Screen Preview", "Corel Draw"));
        products.add(new Product(1325, "Ctrl + F5", "Graphic and Text Styles", "Corel Draw"));
        products.add(new Product(1326, "Ctrl + G", "Group", "Corel Draw"));
        products.add(new Product(1327, "Ctrl + U", "Ungroup", "Corel Draw"));
        products.add(new Product(1328, "Shift + F11", "Applies uniform color fills to objects", "Corel Draw"));
        products.add(new Product(1329, "Ctrl + M", "Show/Hide Bullet", "Corel Draw"));
        products.add(new Product(1330, "Ctrl + F2", "Opens the View Manager Docker\nWindow", "Corel Draw"));
        products.add(new Product(1331, "Ctrl + F11", "Opens the Insert Character Docker\nWindow", "Corel Draw"));
        products.add(new Product(1332, "Alt + F3", "Opens the Lens Docker Window", "Corel Draw"));
        products.add(new Product(1333, "Alt + F7", "Opens the Position Docker Window", "Corel Draw"));
        products.add(new Product(1334, "Alt + F8", "Opens the Rotate Docker Window", "Corel Draw"));
        products.add(new Product(1335, "Alt + F11", "Macro Editor", "Corel Draw"));
        products.add(new Product(1336, "Ctrl + Shift + R", "Record Temporary Macro", "Corel Draw"));
        products.add(new Product(1337, "F6", "Draws rectangles", "Corel Draw"));
        products.add(new Product(1338, "Ctrl + Shift + P", "Run Temporary Macro", "Corel Draw"));
        products.add(new Product(1339, "Alt + F9", "Opens the Scale Docker", "Corel Draw"));
        products.add(new Product(1340, "F10", "Shape", "Corel Draw"));
        products.add(new Product(1341, "Alt + F10", "Opens the Size Docker", "Corel Draw"));
        products.add(new Product(1342, "Ctrl + Y", "Snaps objects to the grid (toggle", "Corel Draw"));
        // With id 1343 this is the last of the 82 shortcuts; a new one added at the end would
        // continue from 1344 to keep the ids consecutive.
        products.add(new Product(1343, "Alt + Z", "Snaps objects to other objects (toggle)", "Corel Draw"));


    }

    private void findViewsById(View view) {

        // The ListView is found in the view inflated from fragment_product_list, the same layout
        // the Chrome list uses.
        productListView = view.findViewById(R.id.list_product);
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // add or remove the item in the wish list
        ImageView imageView = view.findViewById(R.id.imgbtn_favorite);
        // The tag on the row's heart image is the only state checked here. A tag reading "grey",
        // with case ignored, means add. Any other value means remove.
        if (imageView.getTag().toString().equalsIgnoreCase("grey")) {
            // position is used as a direct index into products, so row order on screen has to
            // match the order in which setProducts added the entries.
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // Setting the tag to "red" along with the red heart image makes the next long press on
            // the same row go to the removal branch. For example, a first press on the "Ctrl + D"
            // row adds entry 1262 and a second press removes it.
            imageView.setTag("red");
            imageView.setImageResource(R.drawable.heart_red);
        } else {
            // Removal receives the Product at the same position from products, the same way the
            // add branch does.
            sharedPreference.removeFavorite(activity, products.get(position));
            // Resetting the tag to "grey" brings the row back to its starting state, so the
            // following long press adds the entry again.
            imageView.setTag("grey");
            imageView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }


        // Returning false marks the long click as not consumed, so the list view may still pass
        // the event on to other handling after the toggle.
        return false;
    }
}
