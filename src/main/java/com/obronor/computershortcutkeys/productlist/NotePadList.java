/*
 * Shows a fixed list of 16 Notepad shortcut entries in a ListView through ProductListAdapter and
 * lets a long press toggle each entry as a favourite. onCreate keeps the host activity and a
 * SharedPreference helper. onCreateView builds the list before the adapter and registers the
 * listener last. The handler picks add or remove from the row's heart icon tag, then flips the tag
 * and image.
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

public class NotePadList extends Fragment implements AdapterView.OnItemLongClickListener {
    ListView productListView;
    Activity activity;
    List<Product> products;
    ProductListAdapter productListAdapter;
    SharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        findViewsById(view);
        // Runs before the adapter is built so the adapter and onItemLongClick index the same list.
        setProducts();
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);
        productListView.setOnItemLongClickListener(this);
        return view;
    }

    private void setProducts() {
        products = new ArrayList<>();
        // Numbers run 1344 to 1359, so position k holds 1344 + k; position 15 is the last entry,
        // 1359.
        products.add(new Product(1344, "Ctrl + A", "Select all", "Notepad"));
        products.add(new Product(1345, "Ctrl + C", "Copy", "Notepad"));
        products.add(new Product(1346, "Ctrl + X", "Cut", "Notepad"));
        products.add(new Product(1347, "Ctrl + V", "Paste", "Notepad"));
        products.add(new Product(1348, "Ctrl + N", "Create a New Text file", "Notepad"));
        products.add(new Product(1349, "Ctrl + O", "Open an existing text file", "Notepad"));
        products.add(new Product(1350, "Ctrl + S", "Save", "Notepad"));
        products.add(new Product(1351, "Ctrl + P", "Print", "Notepad"));
        products.add(new Product(1352, "Ctrl + Z", "Undo", "Notepad"));
        products.add(new Product(1353, "Delete", "Delete the active contents", "Notepad"));
        products.add(new Product(1354, "Ctrl + F", "Open Find", "Notepad"));
        products.add(new Product(1355, "Ctrl + H", "Open Replace", "Notepad"));
        products.add(new Product(1356, "F3", "Find the next word. If it is used Find\noption", "Notepad"));
        products.add(new Product(1357, "Ctrl + G", "Go to one line to another line", "Notepad"));
        products.add(new Product(1358, "F5", "Insert the System's Time and Date", "Notepad"));
        products.add(new Product(1359, "Alt or (F10)", "Highlight the Menu bar", "Notepad"));
    }

    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's heart icon tag stores its state as text and must be non-null for the check
        // below.
        ImageView imgFav = view.findViewById(R.id.imgbtn_favorite);
        // Only grey, ignoring case, counts as not yet a favourite. Example: long-press position 6
        // while grey adds number 1350 and the tag turns red; a second long press removes it.
        if (imgFav.getTag().toString().equalsIgnoreCase("grey")) {
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            imgFav.setTag("red");
            imgFav.setImageResource(R.drawable.heart_red);
        }else {
            sharedPreference.removeFavorite(activity, products.get(position));
            imgFav.setTag("grey");
            imgFav.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // False leaves the long press unconsumed, so the list may still run its default long-press
        // handling.
        return false;
    }

}
