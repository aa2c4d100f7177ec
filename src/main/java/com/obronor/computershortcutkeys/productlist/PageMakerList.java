/*
 * Shows 81 fixed PageMaker keyboard shortcuts in a ListView, where a long press on a row adds or
 * removes that shortcut as a favorite. onCreate keeps the host activity and a SharedPreference
 * helper for later calls. onCreateView inflates the shared product-list layout, builds the
 * products list and binds it through a ProductListAdapter, with this fragment as the long-press
 * listener. The handler turns the pressed position into products.get(position), which is correct
 * only while the adapter shows this exact list in this order. Whether a row counts as a favorite
 * is decided from the string tag on its heart image, which the handler also updates.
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
 * One fragment object acts both as the screen and as the long-press listener it registers on its
 * own list.
 */
public class PageMakerList extends Fragment implements AdapterView.OnItemLongClickListener {
    //--------------------------Variables and Objects declaration--------------
    Activity activity;
    /**
     * Backing list for the adapter; its index order is the row order the long-press handler
     * depends on.
     */
    List<Product> products;
    /**
     * Built in onCreateView from products and the literal string "true".
     */
    ProductListAdapter productListAdapter;
    /**
     * Helper that stores and removes favorites; it is created in onCreate.
     */
    SharedPreference sharedPreference;
    //------------ Widgets variables declaration-----------------------
    ListView productListView;
    /**
     * The fragment is attached here, so getActivity returns the host activity, which is kept for
     * the adapter, the toasts and the favorite calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=getActivity();
        sharedPreference=new SharedPreference();

    }

    /**
     * Order matters here: the ListView must be found and the products built before the adapter is
     * created and set.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is the same one used by the other shortcut lists; it is inflated without
        // attaching, leaving attachment to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Assigns productListView, which setAdapter below would otherwise find null.
        findViewsById(view);
        // Builds the list that the adapter is given, so it must run first.
        setProducts();
        // For Binding the ProductListAdapter
        productListAdapter = new ProductListAdapter(activity, products, "true");
        // For SettingAdapter to listView
        productListView.setAdapter(productListAdapter);
        // Long presses on any row are routed to onItemLongClick in this class.
        productListView.setOnItemLongClickListener(this);
        return view;
    }
    // For setting products
    private void setProducts() {
        // Replaced with a fresh list on every onCreateView, so a recreated view never sees a stale
        // list. Entries run 1082 to 1162 with no gaps, one per add call.
        products = new ArrayList<>();
        products.add(new Product(1082, "Ctrl + N", "Create new Document", "PageMaker"));
        products.add(new Product(1083, "Ctrl + O", "Open File", "PageMaker"));
        products.add(new Product(1084, "Ctrl + W", "Close", "PageMaker"));
        products.add(new Product(1085, "Ctrl + S", "Save", "PageMaker"));
        products.add(new Product(1086, "Ctrl + Shift + S", "Save As", "PageMaker"));
        products.add(new Product(1087, "Ctrl + D", "place a vector/raster/image", "PageMaker"));
        products.add(new Product(1088, "Ctrl + shift + D", "link manager view", "PageMaker"));
        products.add(new Product(1089, "Ctrl + shift + P", "Document setup", "PageMaker"));
        products.add(new Product(1090, "Ctrl + P", "Print", "PageMaker"));
        products.add(new Product(1091, "Ctrl + Q", "Exit", "PageMaker"));
        products.add(new Product(1092, "Ctrl + E", "Edit", "PageMaker"));
        products.add(new Product(1093, "Ctrl + K", "General", "PageMaker"));
        products.add(new Product(1094, "Ctrl + A", "Select All", "PageMaker"));
        // "Ctrl + E" is also used by entry 1092; the two rows differ only in their first argument
        // and description.
        products.add(new Product(1095, "Ctrl + E", "Edit Story", "PageMaker"));
        products.add(new Product(1096, "Ctrl + J", "Colors palette", "PageMaker"));
        products.add(new Product(1097, "Ctrl + B", "Style palette", "PageMaker"));
        products.add(new Product(1098, "Ctrl + 3", "Define style", "PageMaker"));
        products.add(new Product(1099, "Ctrl + shift + 8", "Master page palette", "PageMaker"));
        // Entries 1084 and 1100 share the description "Close" but use different keys.
        products.add(new Product(1100, "Alt + F4", "Close", "PageMaker"));
        // Entries 1101 to 1112 cover the tool shortcuts, first Shift with F2 to F7, then Shift +
        // Alt with F1 to F7, with no F6 entry in the second run.
        products.add(new Product(1101, "Shift + F2", "Rotation Tool", "PageMaker"));
        products.add(new Product(1102, "Shift + F3", "Line Tool", "PageMaker"));
        products.add(new Product(1103, "Shift + F4", "Rectangle Tool", "PageMaker"));
        products.add(new Product(1104, "Shift + F5", "ellipse Tool", "PageMaker"));
        products.add(new Product(1105, "Shift + f6", "Polygon Tool", "PageMaker"));
        products.add(new Product(1106, "Shift + F7", "Hand Tool", "PageMaker"));
        products.add(new Product(1107, "Shift + Alt + F1", "Text Tool", "PageMaker"));
        products.add(new Product(1108, "Shift + Alt + F2", "Cropping Tool", "PageMaker"));
        products.add(new Product(1109, "Shift + Alt + F3", "Constrained line Tool", "PageMaker"));
        products.add(new Product(1110, "Shift + Alt + F4", "Rectangle Frame Tool", "PageMaker"));
        products.add(new Product(1111, "Shift + Alt + F5", "Ellipse Frame Tool", "PageMaker"));
        products.add(new Product(1112, "Shift + Alt + F7", "zoom Tool", "PageMaker"));
        // Same key text as entry 1088, differing only in the first argument and the capital letter
        // of the description.
        products.add(new Product(1113, "Ctrl + shift + D", "Link manager view", "PageMaker"));
        products.add(new Product(1114, "Shift + Alt + D", "Links", "PageMaker"));
        // Entries 1089 and 1115 share the description "Document setup" with different keys.
        products.add(new Product(1115, "Shift + Alt + P", "Document setup", "PageMaker"));
        products.add(new Product(1116, "Shift + Alt + A", "Deselect All", "PageMaker"));
        products.add(new Product(1117, "Alt + Ctrl + G", "Go To Page", "PageMaker"));
        products.add(new Product(1118, "Ctrl + Page Up", "Go Back", "PageMaker"));
        products.add(new Product(1119, "Ctrl + Page Down", "Go Forward", "PageMaker"));
        products.add(new Product(1120, "Page Up", "Move to previous", "PageMaker"));
        products.add(new Product(1121, "Page Down", "Move to Next", "PageMaker"));
        products.add(new Product(1122, "Ctrl + Shift + B", "Bold", "PageMaker"));
        products.add(new Product(1123, "Ctrl + Shift + I", "Italic", "PageMaker"));
        products.add(new Product(1124, "Ctrl + Shift + U", "Underline", "PageMaker"));
        products.add(new Product(1125, "Ctrl + Shift + K", "All Caps", "PageMaker"));
        products.add(new Product(1126, "Ctrl + Shift + /", "Strike through", "PageMaker"));
        products.add(new Product(1127, "Ctrl + Shift + \\", "Super script", "PageMaker"));
        products.add(new Product(1128, "Ctrl + /", "Subscript", "PageMaker"));
        products.add(new Product(1129, "Ctrl + Shift + V", "Reverse", "PageMaker"));
        products.add(new Product(1130, "Ctrl + Shift + Spacebar", "Normal formatting", "PageMaker"));
        products.add(new Product(1131, "Ctrl + Shift + X", "Horizontal Scale", "PageMaker"));
        products.add(new Product(1132, "Ctrl + T", "Character", "PageMaker"));
        products.add(new Product(1133, "Ctrl + M", "Paragraph", "PageMaker"));
        products.add(new Product(1134, "Ctrl + I", "Indent tabs", "PageMaker"));
        products.add(new Product(1135, "Ctrl + Shift + >", "Increase font size", "PageMaker"));
        products.add(new Product(1136, "Ctrl + Shift + <", "Decrease font size", "PageMaker"));
        products.add(new Product(1137, "Ctrl + Shift + L", "Align Left", "PageMaker"));
        products.add(new Product(1138, "Ctrl + Shift + E", "Align center", "PageMaker"));
        products.add(new Product(1139, "Ctrl + Shift + R", "Align Right", "PageMaker"));
        products.add(new Product(1140, "Ctrl + Shift + J", "Justify", "PageMaker"));
        products.add(new Product(1141, "Ctrl + U", "Fill and stroke", "PageMaker"));
        products.add(new Product(1142, "Alt + Ctrl + F", "Frame option", "PageMaker"));
        products.add(new Product(1143, "Shift + Ctrl + ]", "Bring to front", "PageMaker"));
        products.add(new Product(1144, "Shift + Ctrl + [", "Send to back", "PageMaker"));
        products.add(new Product(1145, "Alt + Ctrl + E", "Text Wrap", "PageMaker"));
        products.add(new Product(1146, "Ctrl + L", "Lock Position", "PageMaker"));
        products.add(new Product(1147, "Alt + Ctrl + L", "Unlock ", "PageMaker"));
        products.add(new Product(1148, "Ctrl + 6", "Mask", "PageMaker"));
        products.add(new Product(1149, "Shift + Ctrl + 6", "Unmask", "PageMaker"));
        products.add(new Product(1150, "Ctrl + F", "Find", "PageMaker"));
        products.add(new Product(1151, "Ctrl + H ", "Replace", "PageMaker"));
        // "Ctrl + L" is also used by entry 1146 for another command.
        products.add(new Product(1152, "Ctrl + L", "Check Spelling", "PageMaker"));
        products.add(new Product(1153, "Ctrl + Y", "Index Entry", "PageMaker"));
        products.add(new Product(1154, "Ctrl + plus(+)", "Zoom in", "PageMaker"));
        products.add(new Product(1155, "Ctrl + Minus(-)", "Zoom out", "PageMaker"));
        products.add(new Product(1156, "Ctrl + 0", "fit page in window", "PageMaker"));
        products.add(new Product(1157, "Ctrl + 5", "Zoom  50%", "PageMaker"));
        products.add(new Product(1158, "Ctrl + 7", "Zoom 75%", "PageMaker"));
        products.add(new Product(1159, "Ctrl + 1", "Zoom 100%", "PageMaker"));
        products.add(new Product(1160, "Alt +Spacebar","Open control menu box", "PageMaker"));
        // Entry 1117 uses the same keys for "Go To Page".
        products.add(new Product(1161, "Alt + Ctrl + G", "go to", "PageMaker"));
        products.add(new Product(1162, "Ctrl +[", "character space", "PageMaker"));

    }

    // For finding views by id
    private void findViewsById(View view) {
        // Looks up the ListView by id inside the inflated view, not in the activity.
        productListView = view.findViewById(R.id.list_product);
    }
    // For setting OnLongClick events to items
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The heart image is searched in the pressed row only, so another row's icon is never
        // touched.
        ImageView favoriteView = view.findViewById(R.id.imgbtn_favorite);
        // Getting the tag from view
        if (favoriteView.getTag().toString().equalsIgnoreCase("grey")) {
            // Only a "grey" tag, compared without regard to case, leads to adding; products.get(i)
            // picks the entry shown at the pressed position.
            sharedPreference.addFavorite(activity, products.get(i));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // After adding, the tag becomes "red", so the next long press on this row removes the
            // favorite.
            favoriteView.setTag("red");
            favoriteView.setImageResource(R.drawable.heart_red);
        } else {
            // Any tag other than "grey" lands here and removes the entry from favorites.
            sharedPreference.removeFavorite(activity, products.get(i));
            // The tag goes back to "grey" so that the following long press adds the entry again.
            favoriteView.setTag("grey");
            favoriteView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // false tells the list that the long press was not consumed.
        return false;
    }
}
