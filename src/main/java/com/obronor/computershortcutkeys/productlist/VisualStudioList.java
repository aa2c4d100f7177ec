/*
 * Shows a fixed list of Visual Studio shortcuts in a list view and lets a long press toggle a row
 * as a favourite. onCreate runs first and keeps the host activity and one SharedPreference helper.
 * onCreateView then inflates the layout, finds the list view, builds the shortcut list, and binds
 * it through a ProductListAdapter. Each long press reads the row's heart image tag to choose
 * between adding and removing the row's Product through the SharedPreference helper. The
 * long-press handler then updates that tag and image and shows a toast.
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
 * Registers itself as the list's long-click listener, so the fragment's own fields stay the only
 * state the handler needs.
 */
public class VisualStudioList extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Captured once in onCreate and reused for the adapter, the favourite calls, the toasts and
     * resource lookups.
     */
    Activity activity;
    /**
     * Rebuilt on every onCreateView, so it is always the same list the current adapter was given,
     * and a row position from the list view indexes straight into it.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    ListView productListView;
    /**
     * One helper per fragment instance, created in onCreate before any view or long press can need
     * it.
     */
    SharedPreference sharedPreference;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken here rather than in each handler; it stays null if the fragment is not yet
        // attached when onCreate runs.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false for attachToRoot returns the inflated view unattached, and the fragment
        // manager adds it to the container.
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        findViewsById(view);

        // Must run before the adapter is built, because the adapter takes the products reference
        // at construction and would otherwise receive null.
        setProducts();

        // The third argument is passed as the literal string "true".
        productListAdapter = new ProductListAdapter(activity, products,"true");
        productListView.setAdapter(productListAdapter);
        // Only long presses are handled; ordinary taps get no listener here.
        productListView.setOnItemLongClickListener(this);


        return view;


    }



    /**
     * Builds a fresh list of 66 entries with ids 1551 through 1616, each with key text,
     * description and the category "Visual Studio". List order is display order, so a row's
     * position equals the entry's index here.
     */
    private void setProducts() {

        products = new ArrayList<>();
        products.add(new Product(1551,"Ctrl + O","Open File","Visual Studio"));
        products.add(new Product(1552,"Ctrl + Shift + O","Open Output Window","Visual Studio"));
        products.add(new Product(1553,"Ctrl + S","Save Current File","Visual Studio"));
        products.add(new Product(1554,"Ctrl + Shift + S","Save All Files","Visual Studio"));
        products.add(new Product(1555,"Ctrl + Shift + N","Add New Project","Visual Studio"));
        products.add(new Product(1556,"F4 (or Alt + Enter)","Open Properties window","Visual Studio"));
        products.add(new Product(1557,"Ctrl + Alt + I","Open Immediate window","Visual Studio"));
        products.add(new Product(1558,"Ctrl + Shift + B","Build","Visual Studio"));
        products.add(new Product(1559,"F5","Run","Visual Studio"));
        products.add(new Product(1560,"Ctrl + Shift + F5","Restart","Visual Studio"));
        products.add(new Product(1561,"Ctrl + Alt + W","Add Watch","Visual Studio"));
        products.add(new Product(1562,"Shift + F9 (or Ctrl + Alt + Q)","Quick Watch","Visual Studio"));
        products.add(new Product(1563,"F2","Rename","Visual Studio"));
        products.add(new Product(1564,"Ctrl + F4","Close Current item","Visual Studio"));
        products.add(new Product(1565,"Ctrl + W","Close All the document","Visual Studio"));
        // The "\n" puts a line break inside the key text itself.
        products.add(new Product(1566,"Ctrl + tab\n(or Ctrl + Alt + Down Arrow)",
                "Navigate to the previously opened file","Visual Studio"));
        products.add(new Product(1567,"Ctrl + Shift + F","Search in files","Visual Studio"));
        products.add(new Product(1568,"Ctrl + Shift + H","Replace in files","Visual Studio"));
        products.add(new Product(1569,"Ctrl + ,","Navigate","Visual Studio"));
        products.add(new Product(1570,"Ctrl + N","Add New File","Visual Studio"));
        products.add(new Product(1571,"Ctrl + Shift + A","Add New Item","Visual Studio"));
        products.add(new Product(1572,"Alt + Shift + A","Add Existing Item","Visual Studio"));
        products.add(new Product(1573,"Ctrl + K + C","Comment","Visual Studio"));
        products.add(new Product(1574,"Ctrl + K + U","Remove comment","Visual Studio"));
        products.add(new Product(1575,"Ctrl + .","Quick fix","Visual Studio"));
        products.add(new Product(1576,"F9","Add/Remove Break Point","Visual Studio"));
        products.add(new Product(1577,"Ctrl + Shift + f9","Delete all break point","Visual Studio"));
        products.add(new Product(1578,"Ctrl + K + D","Format code","Visual Studio"));
        products.add(new Product(1579,"F12","Got to definition","Visual Studio"));
        products.add(new Product(1580,"Ctrl + F12","Go to implementation","Visual Studio"));
        products.add(new Product(1581,"Alt + F12","Peek definition","Visual Studio"));
        products.add(new Product(1582,"Shift + F12","Find reference","Visual Studio"));
        products.add(new Product(1583,"Ctrl + -","Navigate backward","Visual Studio"));
        products.add(new Product(1584,"Ctrl + Shift + -","Navigate forward ","Visual Studio"));
        products.add(new Product(1585,"Esc","Leave Bookmark window and focus on\neditor","Visual Studio"));
        products.add(new Product(1586,"Ctrl + P","Print","Visual Studio"));
        products.add(new Product(1587,"Shift + Alt + Enter","Toggle full Screen mode","Visual Studio"));
        products.add(new Product(1588,"Ctrl + F6 / Ctrl + Shift + F6","Go to Next / Go to Previous Window","Visual Studio"));
        products.add(new Product(1589,"Ctrl + 1","Diagram","Visual Studio"));
        products.add(new Product(1590,"Ctrl + 2","Criteria","Visual Studio"));
        products.add(new Product(1591,"Ctrl + 3","SQL","Visual Studio"));
        products.add(new Product(1592,"Ctrl + 4","Results","Visual Studio"));
        products.add(new Product(1593,"Ctrl + K + K ","Toggle Bookmark","Visual Studio"));
        products.add(new Product(1594,"Ctrl + K + N","Go to next Bookmark","Visual Studio"));
        products.add(new Product(1595,"Ctrl + K + P","Go to previous Bookmark","Visual Studio"));
        products.add(new Product(1596,"Ctrl + Shift + K + N ","Go to next Bookmark in folder","Visual Studio"));
        products.add(new Product(1597,"Ctrl + Shift + K + P","Go to previous Bookmark in folder","Visual Studio"));
        products.add(new Product(1598,"Ctrl + K + W","Open Bookmark Window","Visual Studio"));
        products.add(new Product(1599,"Ctrl + K + L","Clear all Bookmark","Visual Studio"));
        products.add(new Product(1600,"Ctrl + M + M","Collapse / Un-Collapse current preset\narea","Visual Studio"));
        products.add(new Product(1601,"Ctrl + M + O","Collapse Declaration Bodies","Visual Studio"));
        products.add(new Product(1602,"Ctrl + M + A","Collapse All","Visual Studio"));
        products.add(new Product(1603,"Ctrl + M + X","Uncollapse All","Visual Studio"));
        products.add(new Product(1604,"Ctrl + L","Delete current line or selection of lines\nto add to clipboard","Visual Studio"));
        products.add(new Product(1605,"Ctrl + Shift + L","Open solution explorer window","Visual Studio"));
        products.add(new Product(1606,"Ctrl + Delete","Delete Word to right of cursor","Visual Studio"));
        products.add(new Product(1607,"Ctrl + Backspace","Delete word to let of cursor","Visual Studio"));
        products.add(new Product(1608,"Ctrl + Shift + U","Make Uppercase","Visual Studio"));
        products.add(new Product(1609,"Ctrl + U","Make Lowercase","Visual Studio"));
        products.add(new Product(1610,"F6","Build Solutions","Visual Studio"));
        products.add(new Product(1611,"Ctrl + Alt + F7","Rebuild Solution","Visual Studio"));
        products.add(new Product(1612,"Ctrl + / + E","Show Error list","Visual Studio"));
        products.add(new Product(1613,"F11","Debug / Step into","Visual Studio"));
        products.add(new Product(1614,"F10","Debug / Step over","Visual Studio"));
        products.add(new Product(1615,"Shift + F11","Debug/ Step out","Visual Studio"));
        products.add(new Product(1616,"Ctrl + F10","Debug/ Run to cursor","Visual Studio"));

    }

    /**
     * Looks the list up in the just-inflated view, so it must be called with that view before
     * productListView is used.
     */
    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // Looks inside the pressed row, not the fragment's root view, so each row's own heart
        // image is read and changed. The row's tag must already be set, since toString is called
        // on it.
        ImageView imgBtnFavorite = view.findViewById(R.id.imgbtn_favorite);
        // The match ignores case, so "grey" or "GREY" takes the add branch. For example, a long
        // press at position 2 reads products.get(2), which is id 1553 "Ctrl + S". If that row's
        // tag is "grey", the entry is added, and the tag becomes "red" with the red heart. A
        // second press then finds "red" and removes it.
        if(imgBtnFavorite.getTag().toString().equalsIgnoreCase("grey"))
        {
            sharedPreference.addFavorite(activity,products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            imgBtnFavorite.setTag("red");
            imgBtnFavorite.setImageResource(R.drawable.heart_red);


        } else {
            // Any tag other than "grey" lands here, so an unexpected tag value is treated as
            // "already a favourite" and removed.
            sharedPreference.removeFavorite(activity,products.get(position));
            imgBtnFavorite.setTag("grey");
            imgBtnFavorite.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }

        // Returning false reports the long press as not consumed, so the list view may go on with
        // its own long-press handling.
        return false;
    }
}
