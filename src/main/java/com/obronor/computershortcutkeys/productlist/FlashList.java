/*
 * Shows Flash keyboard shortcuts as a scrollable list in a fragment, and lets a long press on a
 * row add or remove that shortcut as a favourite. onCreate caches the host activity and a
 * SharedPreference helper. onCreateView then inflates the layout, builds the shortcut list and
 * hands that same list to a ProductListAdapter on the ListView. The fragment is also the list's
 * long-press listener. Each long press reads a tag on the row's heart image to pick between adding
 * and removing the favourite, then flips the tag and icon so the next press does the opposite.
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

public class FlashList extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Rebuilt on every onCreateView. The same instance is given to the adapter, so a position
     * reported by the ListView indexes straight into it.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    ListView productListView;
    /**
     * Captured in onCreate, which the fragment lifecycle runs before onCreateView. It is therefore
     * set when the adapter is built and when long presses arrive, and it serves as the context for
     * the adapter, the favourite calls and the toasts.
     */
    Activity activity;
    /**
     * One helper per fragment instance, shared by every long press; onItemLongClick calls
     * addFavorite and removeFavorite on it.
     */
    SharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot uses the container only for layout parameters; the
        // fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Must come before setAdapter below, because productListView stays null until it is looked
        // up here.
        findViewsById(v);
        // The list has to exist before the adapter is constructed from it.
        setProducts();
        productListAdapter = new ProductListAdapter(activity, products,"true");
        productListView.setAdapter(productListAdapter);
        // Only long presses get a listener here; plain taps are not handled by this fragment.
        productListView.setOnItemLongClickListener(this);
        return v;
    }

    /**
     * Creates a new list on each call, so recreating the view replaces the rows instead of
     * appending a second copy. It holds 72 rows with ids 870 through 941 in order, each labelled
     * "Flash".
     */
    private void setProducts() {
        products = new ArrayList<>();
        // Arguments are id, key text, description and category label. Ids rise by one per row, so
        // a row appended after 941 would take 942, which IllustratorList already uses for its
        // first row.
        products.add(new Product(870, "Ctrl + N", "New", "Flash"));
        products.add(new Product(871, "Ctrl + O", "Open", "Flash"));
        products.add(new Product(872, "Ctrl + Alt + O", "Browse in Bridge", "Flash"));
        products.add(new Product(873, "Ctrl + W", "Close", "Flash"));
        products.add(new Product(874, "Ctrl + Alt + W", "Close All", "Flash"));
        products.add(new Product(875, "Ctrl + Q", "Exit", "Flash"));
        products.add(new Product(876, "Ctrl + C", "Copy", "Flash"));
        products.add(new Product(877, "Ctrl + X", "Cut", "Flash"));
        products.add(new Product(878, "Ctrl + V", "Paste in Center", "Flash"));
        products.add(new Product(879, "Ctrl + Shift + V", "Paste in Place", "Flash"));
        products.add(new Product(880, "Ctrl + A", "Select All", "Flash"));
        products.add(new Product(881, "Ctrl + Shift + A", "Deselect All", "Flash"));
        products.add(new Product(882, "Ctrl + S", "Save", "Flash"));
        products.add(new Product(883, "Ctrl + Shift + S", "Save As", "Flash"));
        products.add(new Product(884, "Ctrl + Z", "Undo", "Flash"));
        products.add(new Product(885, "Ctrl + Y", "Redo", "Flash"));
        products.add(new Product(886, "Ctrl + F", "Find", "Flash"));
        products.add(new Product(887, "F3", "Find Again", "Flash"));
        products.add(new Product(888, "Ctrl + G", "Go to Line", "Flash"));
        products.add(new Product(889, "Ctrl + U", "Preferences", "Flash"));
        products.add(new Product(890, "Ctrl + Shift + 8", "Hidden Characters", "Flash"));
        products.add(new Product(891, "Ctrl + Shift + W", "Word Wrap", "Flash"));
        products.add(new Product(892, "F4", "Hide Panels", "Flash"));
        products.add(new Product(893, "Alt + F5", "Debug Continue", "Flash"));
        products.add(new Product(894, "Alt + F12", "End Debug Session", "Flash"));
        products.add(new Product(895, "Alt + F6", "Step In", "Flash"));
        products.add(new Product(896, "Alt + F7", "Step Over", "Flash"));
        products.add(new Product(897, "Alt + F8", "Step Out", "Flash"));
        products.add(new Product(898, "Ctrl + B", "Toggle Breakpoint", "Flash"));
        products.add(new Product(899, "Ctrl + Shift + B", "Remove All Breakpoints", "Flash"));
        products.add(new Product(900, "Ctrl + Alt + T", "Timeline", "Flash"));
        products.add(new Product(901, "Ctrl + F2", "Tools", "Flash"));
        products.add(new Product(902, "Ctrl + F3", "Properties", "Flash"));
        // Alternative key combinations for one action share a single key string, separated by a
        // comma.
        products.add(new Product(903, "Ctrl + L, F11", "Library", "Flash"));
        products.add(new Product(904, "Shift + F8", "Project", "Flash"));
        products.add(new Product(905, "F9", "Actions", "Flash"));
        products.add(new Product(906, "Shift + F3", "Behaviors", "Flash"));
        products.add(new Product(907, "Alt + F2", "Compiler Errors", "Flash"));
        products.add(new Product(908, "Alt + F3", "Movie Explorer", "Flash"));
        products.add(new Product(909, "F2", "Output", "Flash"));
        products.add(new Product(910, "Ctrl + K", "Align", "Flash"));
        products.add(new Product(911, "Alt + Shift + F9", "Color", "Flash"));
        products.add(new Product(912, "Ctrl + I", "Info", "Flash"));
        products.add(new Product(913, "Ctrl + F9", "Swatches", "Flash"));
        products.add(new Product(914, "Ctrl + T", "Transform", "Flash"));
        products.add(new Product(915, "Ctrl + F7", "Components", "Flash"));
        products.add(new Product(916, "Shift + F7", "Component Inspector", "Flash"));
        products.add(new Product(917, "Alt + Shift + F11", "Accessibility", "Flash"));
        products.add(new Product(918, "Ctrl + F10", "History", "Flash"));
        products.add(new Product(919, "Shift + F2", "Scene", "Flash"));
        products.add(new Product(920, "Ctrl + F11", "Strings", "Flash"));
        products.add(new Product(921, "Ctrl + Shift + F10", "Web Services", "Flash"));
        products.add(new Product(922, "F1", "Flash Help", "Flash"));
        products.add(new Product(923, "Ctrl + R", "Import to Stage", "Flash"));
        products.add(new Product(924, "Ctrl + Shift + O", "Open External Library", "Flash"));
        products.add(new Product(925, "Ctrl + Shift + F12", "Publish Settings", "Flash"));
        products.add(new Product(926, "F12, Ctrl + F12", "Default", "Flash"));
        products.add(new Product(927, "Alt + Shift + F12", "Publish", "Flash"));
        products.add(new Product(928, "Ctrl +  P", "Open Print Window", "Flash"));
        products.add(new Product(929, "Ctrl + D", "Duplicate", "Flash"));
        products.add(new Product(930, "Shift + F5", "Remove Frames", "Flash"));
        products.add(new Product(931, "Ctrl + Alt + X", "Cut Frames", "Flash"));
        products.add(new Product(932, "Ctrl + Alt + C", "Copy Frames", "Flash"));
        products.add(new Product(933, "Ctrl + Alt + V", "Paste Frames", "Flash"));
        products.add(new Product(934, "Alt + Backspace", "Clear Frames", "Flash"));
        products.add(new Product(935, "Ctrl + Alt + A", "Select All Frames", "Flash"));
        products.add(new Product(936, "Page Up", "Previous", "Flash"));
        products.add(new Product(937, "Page Down", "Next", "Flash"));
        products.add(new Product(938, "Home", "First", "Flash"));
        products.add(new Product(939, "End", "Last", "Flash"));
        products.add(new Product(940, "Ctrl + =", "Zoom In", "Flash"));
        products.add(new Product(941, "Ctrl + -", "Zoom Out", "Flash"));
    }

    private void findViewsById(View v) {
        productListView = v.findViewById(R.id.list_product);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The heart image is looked up inside the pressed row's view. Its tag, not the stored
        // favourites, decides which branch runs.
        ImageView imgFav = view.findViewById(R.id.imgbtn_favorite);
        // The comparison ignores case, so "Grey" also matches. Any other tag, "red" included,
        // falls through to the remove branch. The image must already carry a tag, since getTag()
        // is dereferenced directly.
        if (imgFav.getTag().toString().equalsIgnoreCase("grey")) {
            // position can index products directly because the adapter was built from this same
            // list.
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // Tag and icon change together, so the next long press on this row takes the other
            // branch.
            imgFav.setTag("red");
            imgFav.setImageResource(R.drawable.heart_red);
        } else {
            sharedPreference.removeFavorite(activity, products.get(position));
            imgFav.setTag("grey");
            imgFav.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // Returning false reports the long press to the ListView as not consumed.
        return false;
    }
}
