/*
 * Lists 33 fixed MS Paint keyboard shortcuts and toggles a row between favorite and non-favorite
 * on long press. The fragment keeps the host activity and a SharedPreference helper from onCreate,
 * and onCreateView wires a ListView to a ProductListAdapter built over the products list.
 * onItemLongClick maps the pressed position straight to an index in products, so the adapter must
 * show that list unchanged and in order. The heart image's tag, "grey" or any other value, selects
 * adding or removing, and is flipped after each press.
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

public class PaintList extends Fragment implements AdapterView.OnItemLongClickListener {
    //--------------------------Variables and Objects declaration--------------
    Activity activity;
    /**
     * List the adapter displays; row positions equal indexes here.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    /**
     * Helper for storing and removing favorites, set up in onCreate.
     */
    SharedPreference sharedPreference;
    //------------ Widgets variables declaration-----------------------
    ListView productListView;
    /**
     * Caches getActivity while the fragment is attached and creates the favorites helper before
     * onCreateView needs either.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=getActivity();
        sharedPreference=new SharedPreference();

    }

    /**
     * Finds the list, then builds products, then the adapter; the adapter needs both the list view
     * and the products.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view.
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        findViewsById(view);
        setProducts();
        // For Binding the ProductListAdapter
        productListAdapter = new ProductListAdapter(activity, products, "true");
        // For SettingAdapter to listView
        productListView.setAdapter(productListAdapter);
        // This fragment handles long presses for every row.
        productListView.setOnItemLongClickListener(this);
        return view;
    }
    // For setting products
    private void setProducts() {
        // Rebuilt on each onCreateView so the adapter and the handler use the same list. Entries
        // are numbered 1421 to 1453 in display order.
        products = new ArrayList<>();
        products.add(new Product(1421, "Ctrl + A", "Select entire canvas", "MS Paint"));
        products.add(new Product(1422, "Ctrl + C", "Copy selected area", "MS Paint"));
        products.add(new Product(1423, "Ctrl + X", "Cut selected area", "MS Paint"));
        products.add(new Product(1424, "Ctrl + V", "Paste clipboard data", "MS Paint"));
        products.add(new Product(1425, "Ctrl + Z", "Undo", "MS Paint"));
        products.add(new Product(1426, "Ctrl + Y", "Redo", "MS Paint"));
        products.add(new Product(1427, "Ctrl + N", "Create a new picture", "MS Paint"));
        products.add(new Product(1428, "Ctrl + O", "Open a picture", "MS Paint"));
        products.add(new Product(1429, "Ctrl + S", "Save changes to a picture", "MS Paint"));
        products.add(new Product(1430, "F12", "Save the picture as a new file", "MS Paint"));
        products.add(new Product(1431, "F11", "View a picture in full screen mode", "MS Paint"));
        products.add(new Product(1432, "F1", "Open Paint Help", "MS Paint"));
        products.add(new Product(1433, "Ctrl + P", "Print the picture", "MS Paint"));
        products.add(new Product(1434, "Alt + F4", "Close the window", "MS Paint"));
        products.add(new Product(1435, "Ctrl + Page Up", "Zoom in", "MS Paint"));
        products.add(new Product(1436, "Ctrl + Page Down", "Zoom out", "MS Paint"));
        products.add(new Product(1437, "Ctrl + B", "Bold selected text", "MS Paint"));
        products.add(new Product(1438, "Ctrl + I", "Italics selected text", "MS Paint"));
        products.add(new Product(1439, "Ctrl + U", "Underline selected text", "MS Paint"));
        // The four arrow-key entries carry an embedded line break inside the description.
        products.add(new Product(1440, "Right Arrow", "Move the selection or active shape\nright by one pixel", "MS Paint"));
        products.add(new Product(1441, "Left Arrow", "Move the selection or active shape\nleft by one pixel", "MS Paint"));
        products.add(new Product(1442, "Down Arrow", "Move the selection or active shape\ndown by one pixel", "MS Paint"));
        products.add(new Product(1443, "Up Arrow", "Move the selection or active shape up\nby one pixel", "MS Paint"));
        products.add(new Product(1444, "Esc", "Cancel a selection", "MS Paint"));
        products.add(new Product(1445, "Delete", "Delete a selection", "MS Paint"));
        products.add(new Product(1446, "Ctrl + E", "Shows image properties", "MS Paint"));
        products.add(new Product(1447, "Ctrl + G", "Toggles grid lines", "MS Paint"));
        products.add(new Product(1448, "Ctrl + R", "Show or hide the ruler", "MS Paint"));
        products.add(new Product(1449, "Ctrl + W", "Open the Resize and Skew dialog box", "MS Paint"));
        // Entries 1450 and 1451 are the Ctrl plus and Ctrl minus pair for brush and outline width.
        products.add(new Product(1450, "Ctrl + Plus(+)", "Increase the width of a brush, line, or\nshape outline by one pixel", "MS Paint"));
        products.add(new Product(1451, "Ctrl + Minus(-)", "Decrease the width of a brush, line or\nshape outline by one pixel", "MS Paint"));
        products.add(new Product(1452, "F10 (or Alt)", "Display keytips", "MS Paint"));
        products.add(new Product(1453, "Shift + F10", "Show the current shortcut menu", "MS Paint"));
    }

    // For finding views by id
    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }
    // For setting OnLongClick events to items
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Taken from the pressed row's view, so only that row's heart changes.
        ImageView favoriteView = view.findViewById(R.id.imgbtn_favorite);
        // Getting the tag from view
        if (favoriteView.getTag().toString().equalsIgnoreCase("grey")) {
            // A "grey" tag in any case means not yet a favorite, so the entry at position i is
            // added.
            sharedPreference.addFavorite(activity, products.get(i));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // Setting "red" sends the next long press on this row to the remove branch.
            favoriteView.setTag("red");
            favoriteView.setImageResource(R.drawable.heart_red);
        } else {
            // Any tag other than "grey" reaches this branch and removes the entry.
            sharedPreference.removeFavorite(activity, products.get(i));
            // Back to "grey", so a further long press adds the entry again.
            favoriteView.setTag("grey");
            favoriteView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // Signals that the long press was not consumed.
        return false;
    }
}
