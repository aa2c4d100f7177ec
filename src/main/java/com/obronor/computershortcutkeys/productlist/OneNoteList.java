/*
 * Lists 30 fixed MS OneNote shortcut entries and toggles a favorite on long press. onCreate must
 * run first, since it sets the activity and SharedPreference fields that onCreateView and
 * onItemLongClick use. onCreateView then rebuilds the list, wraps it in a ProductListAdapter and
 * registers the fragment as the long-click listener. On a press, the tag of the row's heart
 * ImageView decides whether the entry at that position is added to or removed from the stored
 * favorites.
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

public class OneNoteList extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Replaced on each onCreateView so that the new adapter and the long-click handler index the
     * same list.
     */
    List<Product> products;
    ListView productListView;
    ProductListAdapter productListAdapter;
    Activity activity;
    SharedPreference sharedPreference;

    /**
     * Kept public and empty because Android re-creates fragments with a no-argument constructor.
     */
    public OneNoteList() {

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
        findViewsById(view);
        setProducts();
        // Built after setProducts so it receives the filled list rather than a previous or null
        // one.
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);
        productListView.setOnItemLongClickListener(this);

        return view;
    }


    private void setProducts() {

        // A new ArrayList per call prevents the 30 entries from being appended twice when the view
        // is recreated.
        products = new ArrayList<Product>();

        // The first arguments run from 727 to 756 in order, and every entry uses "MS OneNote" as
        // its last argument.
        products.add(new Product(727, "Ctrl + M", "Open a  new  Window", "MS OneNote"));
        // The \n inside the description breaks it onto a second line.
        products.add(new Product(728, "Ctrl + shift + M", "Open a small oneNote window to create\na side", "MS OneNote"));
        products.add(new Product(729, "Ctrl + Alt + D", "Dock the oneNote window", "MS OneNote"));
        products.add(new Product(730, "Ctrl + shift + H", "Highlight selected text", "MS OneNote"));
        products.add(new Product(731, "Ctrl + A", "Select All", "MS OneNote"));
        products.add(new Product(732, "Ctrl + C", "Copy", "MS OneNote"));
        products.add(new Product(733, "Ctrl + X", "Cut", "MS OneNote"));
        products.add(new Product(734, "Ctrl + V", "Paste", "MS OneNote"));
        products.add(new Product(735, "Ctrl + Z", "Undo", "MS OneNote"));
        products.add(new Product(736, "Ctrl + Y", "Redo", "MS OneNote"));
        products.add(new Product(737, "Ctrl + B", "Bold", "MS OneNote"));
        products.add(new Product(738, "Ctrl + I", "Italic", "MS OneNote"));
        products.add(new Product(739, "Ctrl + U", "Underline", "MS OneNote"));
        products.add(new Product(740, "Home", "Move to the beginning to the line", "MS OneNote"));
        products.add(new Product(741, "End", "Move to the End of the line", "MS OneNote"));
        products.add(new Product(742, "Left arrow", "Move one Character to the left", "MS OneNote"));
        products.add(new Product(743, "Right arrow", "Move one character to the right", "MS OneNote"));
        products.add(new Product(744, "Shift + Enter", "Insert a line break", "MS OneNote"));
        products.add(new Product(745, "F7", "Check Spelling", "MS OneNote"));
        products.add(new Product(746, "Ctrl + K", "Insert hyperlink", "MS OneNote"));
        products.add(new Product(747, "Ctrl + O", "File open", "MS OneNote"));
        products.add(new Product(748, "Enter", "Create a row above the current one in\na table", "MS OneNote"));
        products.add(new Product(749, "Ctrl + =", "Apply or remove subscript formatting\nfrom the selected text", "MS OneNote"));
        products.add(new Product(750, "Ctrl + Shift + =", "Apply or remove superscript formatting\nfrom the selected text", "MS OneNote"));
        products.add(new Product(751, "Ctrl + T", "Create a new section", "MS OneNote"));
        products.add(new Product(752, "Ctrl + page Down", "Go to the next page in the selection", "MS OneNote"));
        products.add(new Product(753, "Ctrl + page Up", "Go to the previous Page in the selection", "MS OneNote"));
        products.add(new Product(754, "Ctrl  + Tab", "Go to the next section", "MS OneNote"));
        products.add(new Product(755, "Ctrl + Shift + Tab", "Go to the previous section", "MS OneNote"));
        products.add(new Product(756, "Ctrl + Shift  + R", "Show or hide rule lines on the current\npage", "MS OneNote"));

    }

    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {

        // The row's heart icon carries the favorite state in its tag, which this method sets to
        // "grey" or "red".
        final ImageView img = view.findViewById(R.id.imgbtn_favorite);

        // A case-insensitive "grey" means not yet a favorite. For example, a long press at
        // position 5 on a grey row adds the Ctrl + C Copy entry (732) and switches the tag to
        // "red".
        if (img.getTag().toString().equalsIgnoreCase("grey")) {
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            img.setTag("red");
            img.setImageResource(R.drawable.heart_red);
        } else {
            // Any tag other than "grey" falls through to removal, which also resets the icon to
            // the grey heart.
            sharedPreference.removeFavorite(activity, products.get(position));
            img.setTag("grey");
            img.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // Returning false leaves the long press unconsumed as far as the ListView is concerned.
        return false;
    }
}
