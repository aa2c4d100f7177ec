/*
 * Builds a fixed list of Linux shortcut entries (each a number, key text, description and platform
 * label), shows it through ProductListAdapter, and lets a long press toggle an entry as a
 * favourite. onCreate keeps the host activity and a SharedPreference helper. onCreateView inflates
 * the layout, finds the ListView, fills the list, then gives that same list to the adapter and
 * registers this fragment for long presses. The long-press handler reads the row's heart icon tag
 * to choose add or remove, updates SharedPreference with the entry at that position, then flips
 * the icon and shows a toast.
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

public class LinuxListFragment extends Fragment implements AdapterView.OnItemLongClickListener {
    ListView productListView;
    Activity activity;
    /**
     * Rebuilt on every onCreateView; list view positions index straight into it, so its order is
     * the on-screen order.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    SharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the toast and preference calls in onItemLongClick; at onCreate the fragment is
        // already attached, so getActivity returns the host here.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        findViewsById(view);
        // Must come before the adapter is built so the adapter and onItemLongClick share this one
        // list object.
        setProducts();
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);
        productListView.setOnItemLongClickListener(this);
        return view;
    }

    private void setProducts() {
        products = new ArrayList<>();
        // Numbers run 177 to 201 in order, so position 0 holds 177 and position 24 holds 201; all
        // 25 entries carry the same platform label, and \n in a description starts a new text
        // line.
        products.add(new Product(177, "Ctrl + A (or Home)", "Moves the cursor to the beginning of\nthe line", "Linux"));
        products.add(new Product(178, "Ctrl + E (or End)", "Moves the cursor to the end of the line", "Linux"));
        products.add(new Product(179, "Ctrl + B", "Moves the cursor backward one\ncharacter", "Linux"));
        products.add(new Product(180, "Alt + B (or Ctrl + left arrow)", "Moves the cursor backward one word", "Linux"));
        products.add(new Product(181, "Ctrl + F", "Moves the cursor forward one\ncharacter", "Linux"));
        products.add(new Product(182, "Alt + F (or Ctrl + right arrow)", "Moves the cursor forward  one word", "Linux"));
        products.add(new Product(183, "Ctrl + C", "Cancels the currently running command", "Linux"));
        products.add(new Product(184, "Ctrl + D", "Logs out of the current session", "Linux"));
        products.add(new Product(185, "Ctrl + H", "Erase one character. Similar to pressing\nbackspace", "Linux"));
        products.add(new Product(186, "Ctrl + L", "Clear the screen. This is similar to\nrunning the “clear” command", "Linux"));
        products.add(new Product(187, "Ctrl + P", "Paste previous line(s)", "Linux"));
        products.add(new Product(188, "Ctrl + S", "Stops all output on-screen (XOFF)", "Linux"));
        products.add(new Product(189, "Ctrl + Q", "Resume output to the screen after\nstopping it with Ctrl + S", "Linux"));
        products.add(new Product(190, "Ctrl + R", "Allows you to search for a previously\nused command or switch", "Linux"));
        products.add(new Product(191, "Ctrl + U", "Erases the complete line", "Linux"));
        products.add(new Product(192, "Ctrl + W", "Deletes the last word typed. For example,\nif you typed mv file1 file2, this shortcut\nwould delete file2", "Linux"));
        products.add(new Product(193, "Ctrl + K", "erases everything from the current\ncursor position to the end of the line", "Linux"));
        products.add(new Product(194, "Ctrl + Y", "This will paste the erased text that you\nsaw with Ctrl + W, Ctrl + U and Ctrl + K\nshortcuts. Comes handy in case you\nerased wrong text or if you need to use\nthe erased text someplace else", "Linux"));
        products.add(new Product(195, "Ctrl + Z", "Cancels the current operation" , "Linux"));
        products.add(new Product(196, "Ctrl + Alt + D", "Minimizes all application windows\nand shows the desktop", "Linux"));
        products.add(new Product(197, "Ctrl + Alt + L", "Locks the screen", "Linux"));
        products.add(new Product(198, "Ctrl +Alt + T", "Opens a new terminal window", "Linux"));
        products.add(new Product(199, "Ctrl + Alt + Up/Down arrow", "Switches between workspaces (if you\nare a power user and use workspaces)", "Linux"));
        products.add(new Product(200, "Alt+F2", "Open the console to run a command\n(must be a power user)", "Linux"));
        products.add(new Product(201, "Arrow Up/Down", "Scroll through previously used\ncommands", "Linux"));
    }



    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The icon's tag stores its favourite state as text; the branch below needs getTag to
        // return non-null.
        ImageView imgFav = view.findViewById(R.id.imgbtn_favorite);
        // Only a tag equal to grey, ignoring case, means not yet a favourite; any other tag takes
        // the remove branch. Example: long-press position 3 while grey adds products.get(3),
        // number 180, and the tag becomes red.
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
        // Returning false leaves the long press unconsumed, so the list may go on to its default
        // long-press handling, such as a registered context menu.
        return false;
    }
}
